/*
 * Binds the module_browse_all_actions layout, a ConstraintLayout root with six required children:
 * a nested ConstraintLayout, two ImageViews and three text views of different classes. The inflate
 * overloads create the tree and hand it to bind, which finds each child once by ID. The final
 * fields then keep those exact view objects for the life of the binding.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.textview.MaterialTextView;

public final class ModuleBrowseAllActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout browseAllActionsImgConstraintLayout;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final ImageView imgBtnBrowseAll;

  @NonNull
  public final TextView textViewAllActions;

  @NonNull
  public final AppCompatTextView textViewBrowseAllActionsTitle;

  @NonNull
  public final MaterialTextView textViewNumOfItem;

  /**
   * Private, so the only way to get an instance is through bind, after every child has been found
   * non-null.
   */
  private ModuleBrowseAllActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout browseAllActionsImgConstraintLayout, @NonNull ImageView iconSearch,
      @NonNull ImageView imgBtnBrowseAll, @NonNull TextView textViewAllActions,
      @NonNull AppCompatTextView textViewBrowseAllActionsTitle,
      @NonNull MaterialTextView textViewNumOfItem) {
    this.rootView = rootView;
    this.browseAllActionsImgConstraintLayout = browseAllActionsImgConstraintLayout;
    this.iconSearch = iconSearch;
    this.imgBtnBrowseAll = imgBtnBrowseAll;
    this.textViewAllActions = textViewAllActions;
    this.textViewBrowseAllActionsTitle = textViewBrowseAllActionsTitle;
    this.textViewNumOfItem = textViewNumOfItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBrowseAllActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBrowseAllActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent instead of the root. Passing false
    // and calling addView below keeps the returned view the layout root in both cases.
    View root = inflater.inflate(R.layout.module_browse_all_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBrowseAllActionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The return inside this labelled block is its only normal exit. Each break carries the
    // current id to the error path below, so the order of the checks decides which ID is reported.
    missingId: {
      id = R.id.browse_all_actions_img_constraint_layout;
      // findChildViewById takes its return type from this variable, so a view of another class
      // under this ID throws ClassCastException rather than returning null.
      ConstraintLayout browseAllActionsImgConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (browseAllActionsImgConstraintLayout == null) {
        break missingId;
      }

      // Example: if the nested ConstraintLayout is found but icon_search is absent, id still holds
      // R.id.icon_search when the break fires. That is the ID reported, even if later views are
      // missing too.
      id = R.id.icon_search;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.imgBtnBrowseAll;
      ImageView imgBtnBrowseAll = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBrowseAll == null) {
        break missingId;
      }

      id = R.id.textViewAllActions;
      TextView textViewAllActions = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllActions == null) {
        break missingId;
      }

      id = R.id.textViewBrowseAllActionsTitle;
      AppCompatTextView textViewBrowseAllActionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBrowseAllActionsTitle == null) {
        break missingId;
      }

      id = R.id.textViewNumOfItem;
      MaterialTextView textViewNumOfItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumOfItem == null) {
        break missingId;
      }

      return new ModuleBrowseAllActionsBinding((ConstraintLayout) rootView,
          browseAllActionsImgConstraintLayout, iconSearch, imgBtnBrowseAll, textViewAllActions,
          textViewBrowseAllActionsTitle, textViewNumOfItem);
    }
    // getResourceName gives a full name of the form package:id/entry, such as one ending in
    // id/textViewNumOfItem, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
