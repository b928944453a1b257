/*
 * Binds the module_browse_create_group_cover_images layout, a ConstraintLayout root with a
 * LinearLayout, a RecyclerView and an AppCompatTextView, to typed final fields. Callers obtain an
 * instance through either inflate overload, which creates the tree and calls bind, or through bind
 * on an existing view. bind requires all three children and throws on the first one it cannot
 * find.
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

public final class ModuleBrowseCreateGroupCoverImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout categoryTitleLinearLayout;

  @NonNull
  public final RecyclerView recyclerViewBrowseCoverImages;

  @NonNull
  public final AppCompatTextView textViewBrowseByCategoryTitle;

  private ModuleBrowseCreateGroupCoverImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout categoryTitleLinearLayout,
      @NonNull RecyclerView recyclerViewBrowseCoverImages,
      @NonNull AppCompatTextView textViewBrowseByCategoryTitle) {
    this.rootView = rootView;
    this.categoryTitleLinearLayout = categoryTitleLinearLayout;
    this.recyclerViewBrowseCoverImages = recyclerViewBrowseCoverImages;
    this.textViewBrowseByCategoryTitle = textViewBrowseByCategoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBrowseCreateGroupCoverImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBrowseCreateGroupCoverImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is always the layout root; attaching is
    // done by the explicit addView.
    View root = inflater.inflate(R.layout.module_browse_create_group_cover_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBrowseCreateGroupCoverImagesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // This ID and textViewBrowseByCategoryTitle are also bound by the browse-by-category
      // binding. Lookups search only under this rootView, so the two layouts' views are resolved
      // separately.
      id = R.id.category_title_linearLayout;
      LinearLayout categoryTitleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleLinearLayout == null) {
        break missingId;
      }

      // Checks run top to bottom. If both the LinearLayout and this RecyclerView are missing, the
      // error names category_title_linearLayout, since that break comes first.
      id = R.id.recyclerViewBrowseCoverImages;
      RecyclerView recyclerViewBrowseCoverImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBrowseCoverImages == null) {
        break missingId;
      }

      id = R.id.textViewBrowseByCategoryTitle;
      // A view of the wrong class under this ID throws ClassCastException at this assignment
      // rather than returning null.
      AppCompatTextView textViewBrowseByCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBrowseByCategoryTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind receives a view that is not a
      // ConstraintLayout.
      return new ModuleBrowseCreateGroupCoverImagesBinding((ConstraintLayout) rootView,
          categoryTitleLinearLayout, recyclerViewBrowseCoverImages, textViewBrowseByCategoryTitle);
    }
    // id still holds the ID whose lookup failed. Its full package:id/entry name is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
