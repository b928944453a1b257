/*
 * Binds the vh_browse_by_category layout: a ConstraintLayout root with a category image, a
 * category text and an item text. inflate builds that layout and hands its root to bind. bind
 * looks up the three children by their camelCase ids and returns a binding only when all exist;
 * otherwise it throws a NullPointerException naming the first missing id.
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
import com.google.android.material.textview.MaterialTextView;

public final class VhBrowseByCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final MaterialTextView textItem;

  /**
   * Private; only bind creates instances, so every field is non-null.
   */
  private VhBrowseByCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCategory, @NonNull TextView textCategory,
      @NonNull MaterialTextView textItem) {
    this.rootView = rootView;
    this.imgCategory = imgCategory;
    this.textCategory = textCategory;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhBrowseByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhBrowseByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attaching is done separately below, before bind.
    View root = inflater.inflate(R.layout.vh_browse_by_category, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhBrowseByCategoryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // The order is imgCategory, textCategory, textItem. If only textItem is missing, the first two
    // are found, id ends at R.id.textItem, and that name is reported.
    missingId: {
      id = R.id.imgCategory;
      ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.textCategory;
      TextView textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      id = R.id.textItem;
      MaterialTextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new VhBrowseByCategoryBinding((ConstraintLayout) rootView, imgCategory, textCategory,
          textItem);
    }
    // getResourceName gives the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
