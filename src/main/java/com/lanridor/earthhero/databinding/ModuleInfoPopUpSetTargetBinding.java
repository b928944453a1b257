/*
 * Wraps the pop-up inflated from R.layout.module_info_pop_up_set_target and holds a title, two
 * question texts, two body texts, two image buttons, a scroll view and two buttons under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which alone calls the
 * private constructor, so an instance exists only when all ten id lookups succeed. Nothing is
 * mutable after construction.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.textview.MaterialTextView;

public final class ModuleInfoPopUpSetTargetBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as infoPopUpModuleConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView actionsListBody1;

  @NonNull
  public final MaterialTextView actionsListBody2;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button infoButtonIcon;

  /**
   * Filled by casting the root in bind, not by searching for an id.
   */
  @NonNull
  public final ConstraintLayout infoPopUpModuleConstraintLayout;

  @NonNull
  public final MaterialTextView infoQuestion1;

  @NonNull
  public final MaterialTextView infoQuestion2;

  @NonNull
  public final ScrollView infoScrollView;

  @NonNull
  public final MaterialTextView infoTitleTextView;

  @NonNull
  public final ImageButton plusButton1;

  @NonNull
  public final ImageButton plusButton2;

  /**
   * Only bind calls this, after checking each child view for null.
   */
  private ModuleInfoPopUpSetTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView actionsListBody1, @NonNull MaterialTextView actionsListBody2,
      @NonNull Button closeButton, @NonNull Button infoButtonIcon,
      @NonNull ConstraintLayout infoPopUpModuleConstraintLayout,
      @NonNull MaterialTextView infoQuestion1, @NonNull MaterialTextView infoQuestion2,
      @NonNull ScrollView infoScrollView, @NonNull MaterialTextView infoTitleTextView,
      @NonNull ImageButton plusButton1, @NonNull ImageButton plusButton2) {
    this.rootView = rootView;
    this.actionsListBody1 = actionsListBody1;
    this.actionsListBody2 = actionsListBody2;
    this.closeButton = closeButton;
    this.infoButtonIcon = infoButtonIcon;
    this.infoPopUpModuleConstraintLayout = infoPopUpModuleConstraintLayout;
    this.infoQuestion1 = infoQuestion1;
    this.infoQuestion2 = infoQuestion2;
    this.infoScrollView = infoScrollView;
    this.infoTitleTextView = infoTitleTextView;
    this.plusButton1 = plusButton1;
    this.plusButton2 = plusButton2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was inflated or passed to bind, never parent.
    return rootView;
  }

  @NonNull
  public static ModuleInfoPopUpSetTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from the layout's layout_ attributes and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleInfoPopUpSetTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here because the inflater would otherwise return parent instead of the new
    // root; attaching is done below on request.
    View root = inflater.inflate(R.layout.module_info_pop_up_set_target, parent, false);
    // A true flag with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleInfoPopUpSetTargetBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The checks run in the order written, and a break skips the return, so the first absent id in
    // this order is the one reported.
    missingId: {
      id = R.id.actions_list_body1;
      // Only descendants of rootView are searched; a view with the right id but a different class
      // throws ClassCastException rather than breaking out.
      MaterialTextView actionsListBody1 = ViewBindings.findChildViewById(rootView, id);
      if (actionsListBody1 == null) {
        break missingId;
      }

      id = R.id.actions_list_body2;
      MaterialTextView actionsListBody2 = ViewBindings.findChildViewById(rootView, id);
      if (actionsListBody2 == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.infoButtonIcon;
      Button infoButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoButtonIcon == null) {
        break missingId;
      }

      // If rootView is a ViewGroup other than a ConstraintLayout, the cast throws
      // ClassCastException after the first four lookups pass.
      ConstraintLayout infoPopUpModuleConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.info_question1;
      MaterialTextView infoQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (infoQuestion1 == null) {
        break missingId;
      }

      id = R.id.info_question2;
      MaterialTextView infoQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (infoQuestion2 == null) {
        break missingId;
      }

      id = R.id.info_scroll_view;
      ScrollView infoScrollView = ViewBindings.findChildViewById(rootView, id);
      if (infoScrollView == null) {
        break missingId;
      }

      id = R.id.infoTitleTextView;
      MaterialTextView infoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleTextView == null) {
        break missingId;
      }

      id = R.id.plus_button1;
      ImageButton plusButton1 = ViewBindings.findChildViewById(rootView, id);
      if (plusButton1 == null) {
        break missingId;
      }

      id = R.id.plus_button2;
      ImageButton plusButton2 = ViewBindings.findChildViewById(rootView, id);
      if (plusButton2 == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the rootView field and
      // infoPopUpModuleConstraintLayout receive the same cast object.
      return new ModuleInfoPopUpSetTargetBinding((ConstraintLayout) rootView, actionsListBody1,
          actionsListBody2, closeButton, infoButtonIcon, infoPopUpModuleConstraintLayout,
          infoQuestion1, infoQuestion2, infoScrollView, infoTitleTextView, plusButton1, plusButton2);
    }
    // If only plus_button2 is absent, id holds that id here and the name ends in id/plus_button2.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and bind declare no exceptions; each bind of a layout that lacks one
    // of the ten views fails here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
