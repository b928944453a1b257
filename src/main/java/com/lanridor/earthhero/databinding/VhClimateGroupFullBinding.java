/*
 * Caches the title, description and image views of the vh_climate_group_full layout behind one
 * object whose fields are final and non-null. inflate builds the layout and delegates to bind.
 * bind resolves the three children in a fixed order and throws, naming the id, as soon as one is
 * absent. The root is expected to be a ConstraintLayout.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class VhClimateGroupFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addClimateGroupTitle;

  @NonNull
  public final MaterialTextView distilledDescription;

  @NonNull
  public final ShapeableImageView image;

  private VhClimateGroupFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addClimateGroupTitle,
      @NonNull MaterialTextView distilledDescription, @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.addClimateGroupTitle = addClimateGroupTitle;
    this.distilledDescription = distilledDescription;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhClimateGroupFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhClimateGroupFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflation still uses parent's layout params, and
    // attachment is done afterwards only when attachToParent is true; that case requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.vh_climate_group_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhClimateGroupFullBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the child that failed; for example a missing image leaves id equal to R.id.image
    // after the first two lookups succeed.
    missingId: {
      id = R.id.add_climate_group_title;
      AppCompatTextView addClimateGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (addClimateGroupTitle == null) {
        break missingId;
      }

      id = R.id.distilled_description;
      MaterialTextView distilledDescription = ViewBindings.findChildViewById(rootView, id);
      if (distilledDescription == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views; the cast fails with
      // ClassCastException for a root of another type.
      return new VhClimateGroupFullBinding((ConstraintLayout) rootView, addClimateGroupTitle,
          distilledDescription, image);
    }
    // Resolves the failing id to its resource name so the thrown message identifies the view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
