/*
 * Holds the views of the vh_action_compact layout: a ConstraintLayout root with an ease rating
 * text, an image, an ImpactRatingView and a title. inflate builds the tree, and bind looks up the
 * four children by id. bind returns a binding only when all four are present and otherwise throws
 * with the first missing id, so code using the fields needs no null checks of its own.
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

public final class VhActionCompactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView easeRating;

  @NonNull
  public final ImageView image;

  /**
   * The lookup result is cast to ImpactRatingView when assigned, so a view of another class under
   * impact_rating throws ClassCastException in bind.
   */
  @NonNull
  public final ImpactRatingView impactRating;

  @NonNull
  public final MaterialTextView title;

  /**
   * Private; bind is the only caller.
   */
  private VhActionCompactBinding(@NonNull ConstraintLayout rootView, @NonNull TextView easeRating,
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
  public static VhActionCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhActionCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is done by hand before bind.
    View root = inflater.inflate(R.layout.vh_action_compact, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhActionCompactBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // The order is ease_rating, image, impact_rating, title. If image and title are both missing,
    // only image is named, because the first break ends the search.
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
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new VhActionCompactBinding((ConstraintLayout) rootView, easeRating, image,
          impactRating, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
