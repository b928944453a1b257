/*
 * Binds the fragment_action_refine_start layout, a LinearLayout root holding a ScrollView and a
 * start button, to typed fields. inflate passes the freshly inflated root to bind. bind finds
 * scrollView and then start below the root, and throws NullPointerException naming the first id
 * that is absent. The ScrollView is a child here, not the root, so getRoot returns the
 * LinearLayout.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentActionRefineStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton start;

  private FragmentActionRefineStartBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView scrollView, @NonNull MaterialButton start) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.start = start;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionRefineStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionRefineStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the view is added below only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_action_refine_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionRefineStartBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If the ScrollView is found but start is not, id is R.id.start at the break, and the
    // exception names that id.
    missingId: {
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.start;
      MaterialButton start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Both views were found. The root cast fails with ClassCastException for any type other than
      // LinearLayout.
      return new FragmentActionRefineStartBinding((LinearLayout) rootView, scrollView, start);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
