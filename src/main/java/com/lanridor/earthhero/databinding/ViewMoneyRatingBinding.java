/*
 * Holds the two children of the money rating layout, a RatingBarSvg and a TextView, under a
 * ConstraintLayout root. The inflate overloads inflate the layout without attaching it, optionally
 * add it to a parent, and call bind. bind resolves both children by id and throws with the missing
 * id's name if either lookup returns null.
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

public final class ViewMoneyRatingBinding implements ViewBinding {
  /**
   * Filled by casting bind's argument, so passing a root that is not a ConstraintLayout throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBarSvg moneyRating;

  @NonNull
  public final TextView ratingMoneyText;

  private ViewMoneyRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatingBarSvg moneyRating, @NonNull TextView ratingMoneyText) {
    this.rootView = rootView;
    this.moneyRating = moneyRating;
    this.ratingMoneyText = ratingMoneyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static ViewMoneyRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoneyRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_money_rating, parent, false);
    // Reached only with a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoneyRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks moneyRating, then ratingMoneyText, writing each id to id before the search; after a
    // break, id names the first absent child.
    missingId: {
      id = R.id.moneyRating;
      RatingBarSvg moneyRating = ViewBindings.findChildViewById(rootView, id);
      if (moneyRating == null) {
        break missingId;
      }

      id = R.id.ratingMoneyText;
      TextView ratingMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (ratingMoneyText == null) {
        break missingId;
      }

      // Only built after both lookups found their views.
      return new ViewMoneyRatingBinding((ConstraintLayout) rootView, moneyRating, ratingMoneyText);
    }
    // getResourceName gives a readable name such as com.lanridor.earthhero:id/moneyRating for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
