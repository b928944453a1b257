/*
 * Wraps the impact rating layout: a ConstraintLayout root with a RatingBarSvg named impactRating
 * and a TextView named ratingText. Inflating always goes through bind, which fetches both children
 * by id and only then builds the binding. Neither public field can therefore be null.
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

public final class ViewImpactRatingBinding implements ViewBinding {
  /**
   * Set from bind's argument by a cast to ConstraintLayout; any other root type throws
   * ClassCastException before the binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBarSvg impactRating;

  @NonNull
  public final TextView ratingText;

  private ViewImpactRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatingBarSvg impactRating, @NonNull TextView ratingText) {
    this.rootView = rootView;
    this.impactRating = impactRating;
    this.ratingText = ratingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImpactRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent may be null; with true it must exist, because the root is
   * added to it through addView after inflation.
   */
  @NonNull
  public static ViewImpactRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_impact_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImpactRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // impactRating is looked up first and ratingText second; id is updated before each search, so
    // a break leaves it on the child that was not found.
    missingId: {
      id = R.id.impactRating;
      RatingBarSvg impactRating = ViewBindings.findChildViewById(rootView, id);
      if (impactRating == null) {
        break missingId;
      }

      id = R.id.ratingText;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      // Reached only when both lookups found their views.
      return new ViewImpactRatingBinding((ConstraintLayout) rootView, impactRating, ratingText);
    }
    // Resolves the missing id to a name like com.lanridor.earthhero:id/ratingText, so the
    // NullPointerException tells which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
