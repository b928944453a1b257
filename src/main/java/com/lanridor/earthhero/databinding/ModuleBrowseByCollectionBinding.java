/*
 * Binds the module_browse_by_collection layout, a ConstraintLayout root with a RecyclerView, a
 * LinearLayout and an AppCompatTextView, to final fields. The inflate overloads build the tree and
 * funnel into bind, which must find all three children by ID before the private constructor runs.
 * A binding therefore never holds a null child reference.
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

public final class ModuleBrowseByCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView browseByCollectionRecyclerview;

  @NonNull
  public final LinearLayout collectionTitleLinearlayout;

  @NonNull
  public final AppCompatTextView collectionTitleTextview;

  private ModuleBrowseByCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView browseByCollectionRecyclerview,
      @NonNull LinearLayout collectionTitleLinearlayout,
      @NonNull AppCompatTextView collectionTitleTextview) {
    this.rootView = rootView;
    this.browseByCollectionRecyclerview = browseByCollectionRecyclerview;
    this.collectionTitleLinearlayout = collectionTitleLinearlayout;
    this.collectionTitleTextview = collectionTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBrowseByCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBrowseByCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root. The parent is used
    // only for layout params, and addView attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.module_browse_by_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBrowseByCollectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The checks run in field order. For example, if browse_by_collection_recyclerview is
      // present but both title views are absent, id holds R.id.collection_title_linearlayout at
      // the break, and only that ID is reported.
      id = R.id.browse_by_collection_recyclerview;
      RecyclerView browseByCollectionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (browseByCollectionRecyclerview == null) {
        break missingId;
      }

      id = R.id.collection_title_linearlayout;
      LinearLayout collectionTitleLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionTitleLinearlayout == null) {
        break missingId;
      }

      id = R.id.collection_title_textview;
      // The target type is inferred from this variable, so a view of another class under this ID
      // throws ClassCastException instead of taking the missing-view path.
      AppCompatTextView collectionTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (collectionTitleTextview == null) {
        break missingId;
      }

      // The unchecked root cast throws ClassCastException for any root that is not a
      // ConstraintLayout.
      return new ModuleBrowseByCollectionBinding((ConstraintLayout) rootView,
          browseByCollectionRecyclerview, collectionTitleLinearlayout, collectionTitleTextview);
    }
    // Reached only through a break. id names the first child not found, and getResourceName turns
    // it into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
