/*
 * Gives typed access to the title, frame layout and image inside the vh_climate_group_medium
 * layout. Both inflate overloads create the view tree and then call bind. bind finds the three
 * children by id in a fixed order and builds the holder only when every one is present; otherwise
 * it throws with the missing id's name.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class VhClimateGroupMediumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addClimateGroupTitle;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ShapeableImageView image;

  private VhClimateGroupMediumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addClimateGroupTitle, @NonNull FrameLayout frameLayout,
      @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.addClimateGroupTitle = addClimateGroupTitle;
    this.frameLayout = frameLayout;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhClimateGroupMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhClimateGroupMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps layout params from parent without adding the view,
    // so attachment happens only through the explicit addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.vh_climate_group_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhClimateGroupMediumBinding bind(@NonNull View rootView) {
    int id;
    // Setting id just before each lookup means the break path always reports the first absent
    // child; if frame_layout is missing, the lookup of add_climate_group_title succeeds and the
    // second lookup breaks with id set to R.id.frame_layout.
    missingId: {
      id = R.id.add_climate_group_title;
      AppCompatTextView addClimateGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (addClimateGroupTitle == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new VhClimateGroupMediumBinding((ConstraintLayout) rootView, addClimateGroupTitle,
          frameLayout, image);
    }
    // Converts the int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
