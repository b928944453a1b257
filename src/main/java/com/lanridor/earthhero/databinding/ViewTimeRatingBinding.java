/*
 * Binds a TextView and a RatingBarSvg inside a ConstraintLayout root for the time rating layout.
 * inflate creates the layout, attaches it to a parent if asked, and passes it to bind. bind finds
 * both children by id, or throws naming the missing one.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.lanridor.earthhero.ui.common.RatingBarSvg;

public final class ViewTimeRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ratingTimeText;

  @NonNull
  public final RatingBarSvg timeRating;

  private ViewTimeRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ratingTimeText, @NonNull RatingBarSvg timeRating) {
    this.rootView = rootView;
    this.ratingTimeText = ratingTimeText;
    this.timeRating = timeRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent provides layout params without attaching the view. Attaching is done next,
    // only when requested, and needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.view_time_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each of the two lookups, so the exception after the block names whichever
    // view was not found. The text view is checked first.
    missingId: {
      id = R.id.ratingTimeText;
      TextView ratingTimeText = ViewBindings.findChildViewById(rootView, id);
      if (ratingTimeText == null) {
        break missingId;
      }

      id = R.id.timeRating;
      RatingBarSvg timeRating = ViewBindings.findChildViewById(rootView, id);
      if (timeRating == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // both children were found.
      return new ViewTimeRatingBinding((ConstraintLayout) rootView, ratingTimeText, timeRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
