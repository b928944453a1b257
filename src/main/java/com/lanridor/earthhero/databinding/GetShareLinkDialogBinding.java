/*
 * Inflates or binds the get_share_link_dialog layout and holds its root FrameLayout together with
 * a MaterialButton and a title TextView. Both inflate overloads finish in bind, which resolves the
 * two IDs in order and throws if either is absent, so callers never see a partially filled
 * binding.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.button.MaterialButton;

public final class GetShareLinkDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton getLink;

  @NonNull
  public final TextView title;

  private GetShareLinkDialogBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton getLink, @NonNull TextView title) {
    this.rootView = rootView;
    this.getLink = getLink;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetShareLinkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetShareLinkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, even if a parent is given; attachment happens below and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.get_share_link_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetShareLinkDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The button is looked up first, so if both views are missing the error names getLink rather
      // than title.
      id = R.id.getLink;
      MaterialButton getLink = ViewBindings.findChildViewById(rootView, id);
      if (getLink == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new GetShareLinkDialogBinding((FrameLayout) rootView, getLink, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
