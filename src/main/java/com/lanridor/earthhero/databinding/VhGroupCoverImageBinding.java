/*
 * Holds the check and cover image views of the vh_group_cover_image layout. inflate creates the
 * tree and passes its root to bind. bind looks up both images by id, checkImageView first, and
 * throws naming whichever is missing first. The root must be a ConstraintLayout.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;

public final class VhGroupCoverImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final ImageView coverImageView;

  private VhGroupCoverImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkImageView, @NonNull ImageView coverImageView) {
    this.rootView = rootView;
    this.checkImageView = checkImageView;
    this.coverImageView = coverImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhGroupCoverImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhGroupCoverImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it gets parent's layout params, then added only if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.vh_group_cover_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhGroupCoverImageBinding bind(@NonNull View rootView) {
    int id;
    // If both images are missing, only checkImageView is reported, because it is looked up first
    // and the break skips the rest.
    missingId: {
      id = R.id.checkImageView;
      ImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      id = R.id.coverImageView;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      // Casting throws ClassCastException unless the root view is a ConstraintLayout.
      return new VhGroupCoverImageBinding((ConstraintLayout) rootView, checkImageView,
          coverImageView);
    }
    // The resource name makes the exception message identify which image id could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
