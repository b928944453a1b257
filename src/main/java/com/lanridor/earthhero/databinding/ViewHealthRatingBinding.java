/*
 * Binds the health rating layout, whose ConstraintLayout root holds a RatingBarSvg and a TextView.
 * Both inflate overloads inflate the layout and pass it to bind, which finds the two children by
 * id and builds the instance. A missing child ends in a NullPointerException naming its id rather
 * than a binding with a null field.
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

public final class ViewHealthRatingBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so the layout must have a ConstraintLayout at
   * its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBarSvg healthRating;

  @NonNull
  public final TextView ratingHealthText;

  private ViewHealthRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatingBarSvg healthRating, @NonNull TextView ratingHealthText) {
    this.rootView = rootView;
    this.healthRating = healthRating;
    this.ratingHealthText = ratingHealthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHealthRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static ViewHealthRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_health_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHealthRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always names the view currently being looked up, so after a break it identifies the
    // missing one; healthRating is checked before ratingHealthText.
    missingId: {
      id = R.id.healthRating;
      RatingBarSvg healthRating = ViewBindings.findChildViewById(rootView, id);
      if (healthRating == null) {
        break missingId;
      }

      id = R.id.ratingHealthText;
      TextView ratingHealthText = ViewBindings.findChildViewById(rootView, id);
      if (ratingHealthText == null) {
        break missingId;
      }

      return new ViewHealthRatingBinding((ConstraintLayout) rootView, healthRating,
          ratingHealthText);
    }
    // getResourceName gives the package-qualified name, such as
    // com.lanridor.earthhero:id/ratingHealthText when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
