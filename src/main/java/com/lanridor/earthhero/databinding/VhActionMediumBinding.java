/*
 * Binds the vh_action_medium layout to typed fields: a ConstraintLayout root with an ease rating
 * text, an image, an ImpactRatingView and a title. The field names, types and lookup order match
 * the compact action binding, but the views come from a separate layout, so that layout must keep
 * all four ids for bind to succeed. bind returns a full binding or throws naming the first missing
 * id.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.lanridor.earthhero.ui.common.ImpactRatingView;
import com.google.android.material.textview.MaterialTextView;

public final class VhActionMediumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView easeRating;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImpactRatingView impactRating;

  @NonNull
  public final MaterialTextView title;

  /**
   * Called only by bind, after all four lookups have succeeded.
   */
  private VhActionMediumBinding(@NonNull ConstraintLayout rootView, @NonNull TextView easeRating,
      @NonNull ImageView image, @NonNull ImpactRatingView impactRating,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.easeRating = easeRating;
    this.image = image;
    this.impactRating = impactRating;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhActionMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhActionMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.vh_action_medium, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhActionMediumBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // If impact_rating is missing, ease_rating and image are found first, id stays
    // R.id.impact_rating, and that name is reported.
    missingId: {
      id = R.id.ease_rating;
      TextView easeRating = ViewBindings.findChildViewById(rootView, id);
      if (easeRating == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.impact_rating;
      ImpactRatingView impactRating = ViewBindings.findChildViewById(rootView, id);
      if (impactRating == null) {
        break missingId;
      }

      id = R.id.title;
      // The layout's title view must be a MaterialTextView or a subclass of it, or this assignment
      // throws ClassCastException.
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new VhActionMediumBinding((ConstraintLayout) rootView, easeRating, image, impactRating,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
