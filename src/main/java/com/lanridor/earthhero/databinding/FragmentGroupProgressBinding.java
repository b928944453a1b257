/*
 * Binds the fragment_group_progress layout, a FrameLayout holding one GroupProgressSummaryView, to
 * a typed field. The inflate overloads create the layout and forward its root to bind, which
 * requires that one view and throws a NullPointerException naming its id when it is absent.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.lanridor.earthhero.ui.dashboard.GroupProgressSummaryView;

public final class FragmentGroupProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the app's own GroupProgressSummaryView, so the view with this id in the layout must
   * be that class or a subclass; otherwise assigning the lookup result in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final GroupProgressSummaryView progressGroupSummaryView;

  private FragmentGroupProgressBinding(@NonNull FrameLayout rootView,
      @NonNull GroupProgressSummaryView progressGroupSummaryView) {
    this.rootView = rootView;
    this.progressGroupSummaryView = progressGroupSummaryView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_group_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view if it is not found.
    int id;
    missingId: {
      id = R.id.progress_group_summary_view;
      GroupProgressSummaryView progressGroupSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (progressGroupSummaryView == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a FrameLayout, and getRoot returns it
      // with that type.
      return new FragmentGroupProgressBinding((FrameLayout) rootView, progressGroupSummaryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
