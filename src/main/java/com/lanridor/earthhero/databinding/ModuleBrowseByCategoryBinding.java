/*
 * Binds the module_browse_by_category layout, a ConstraintLayout root holding a RecyclerView, a
 * LinearLayout and an AppCompatTextView, to typed final fields. Both inflate overloads create the
 * view tree and pass it to bind. bind resolves all three children by ID and builds an instance
 * only when every one is present.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;

public final class ModuleBrowseByCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named exactly like its layout ID R.id.RecyclerViewBrowseByCategory, including the capital R.
   */
  @NonNull
  public final RecyclerView RecyclerViewBrowseByCategory;

  @NonNull
  public final LinearLayout categoryTitleLinearLayout;

  @NonNull
  public final AppCompatTextView textViewBrowseByCategoryTitle;

  private ModuleBrowseByCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RecyclerViewBrowseByCategory,
      @NonNull LinearLayout categoryTitleLinearLayout,
      @NonNull AppCompatTextView textViewBrowseByCategoryTitle) {
    this.rootView = rootView;
    this.RecyclerViewBrowseByCategory = RecyclerViewBrowseByCategory;
    this.categoryTitleLinearLayout = categoryTitleLinearLayout;
    this.textViewBrowseByCategoryTitle = textViewBrowseByCategoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBrowseByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBrowseByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the root itself. The explicit
    // addView attaches it only when asked.
    View root = inflater.inflate(R.layout.module_browse_by_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBrowseByCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // IDs are checked in field order. If both the RecyclerView and the title text view are
      // missing, the error names RecyclerViewBrowseByCategory because the first break wins.
      id = R.id.RecyclerViewBrowseByCategory;
      RecyclerView RecyclerViewBrowseByCategory = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerViewBrowseByCategory == null) {
        break missingId;
      }

      // The cover-images binding looks up this same ID and textViewBrowseByCategoryTitle as well.
      // Each lookup is limited to the rootView passed in, so each binding gets the views of its
      // own tree.
      id = R.id.category_title_linearLayout;
      LinearLayout categoryTitleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleLinearLayout == null) {
        break missingId;
      }

      id = R.id.textViewBrowseByCategoryTitle;
      // The assignment fixes the expected class, so a view under this ID that is not an
      // AppCompatTextView throws ClassCastException here.
      AppCompatTextView textViewBrowseByCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBrowseByCategoryTitle == null) {
        break missingId;
      }

      // If bind is handed a root that is not a ConstraintLayout, this cast throws
      // ClassCastException.
      return new ModuleBrowseByCategoryBinding((ConstraintLayout) rootView,
          RecyclerViewBrowseByCategory, categoryTitleLinearLayout, textViewBrowseByCategoryTitle);
    }
    // The resource name of the first missing ID, in package:id/entry form, becomes the message
    // suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
