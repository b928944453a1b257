/*
 * Wraps the pop-up inflated from R.layout.module_info_pop_up_four_questions and holds its
 * ConstraintLayout root, a title, four question texts, four body texts, four image buttons, a
 * scroll view and two buttons in final fields. Either inflate overload builds the view tree and
 * hands it to bind, which resolves every child by id and is the only caller of the private
 * constructor. An instance therefore exists only when all sixteen id lookups succeed; otherwise
 * bind throws on the first id it cannot find. The object holds no other state and does not change
 * after construction.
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

/**
 * Implementing ViewBinding lets an instance be passed wherever only getRoot is needed.
 */
public final class ModuleInfoPopUpFourQuestionsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind stores the same ConstraintLayout object here and in
   * infoPopUpModuleConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView actionsListBody1;

  @NonNull
  public final MaterialTextView actionsListBody2;

  @NonNull
  public final MaterialTextView actionsListBody3;

  @NonNull
  public final MaterialTextView actionsListBody4;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button infoButtonIcon;

  /**
   * This is the root itself, not a child: bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout infoPopUpModuleConstraintLayout;

  @NonNull
  public final MaterialTextView infoQuestion1;

  @NonNull
  public final MaterialTextView infoQuestion2;

  @NonNull
  public final MaterialTextView infoQuestion3;

  @NonNull
  public final MaterialTextView infoQuestion4;

  @NonNull
  public final ScrollView infoScrollView;

  @NonNull
  public final MaterialTextView infoTitleTextView;

  @NonNull
  public final ImageButton plusButton1;

  @NonNull
  public final ImageButton plusButton2;

  @NonNull
  public final ImageButton plusButton3;

  @NonNull
  public final ImageButton plusButton4;

  /**
   * Private, so instances come only from bind, which has already checked each child for null; the
   * constructor itself checks nothing.
   */
  private ModuleInfoPopUpFourQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView actionsListBody1, @NonNull MaterialTextView actionsListBody2,
      @NonNull MaterialTextView actionsListBody3, @NonNull MaterialTextView actionsListBody4,
      @NonNull Button closeButton, @NonNull Button infoButtonIcon,
      @NonNull ConstraintLayout infoPopUpModuleConstraintLayout,
      @NonNull MaterialTextView infoQuestion1, @NonNull MaterialTextView infoQuestion2,
      @NonNull MaterialTextView infoQuestion3, @NonNull MaterialTextView infoQuestion4,
      @NonNull ScrollView infoScrollView, @NonNull MaterialTextView infoTitleTextView,
      @NonNull ImageButton plusButton1, @NonNull ImageButton plusButton2,
      @NonNull ImageButton plusButton3, @NonNull ImageButton plusButton4) {
    this.rootView = rootView;
    this.actionsListBody1 = actionsListBody1;
    this.actionsListBody2 = actionsListBody2;
    this.actionsListBody3 = actionsListBody3;
    this.actionsListBody4 = actionsListBody4;
    this.closeButton = closeButton;
    this.infoButtonIcon = infoButtonIcon;
    this.infoPopUpModuleConstraintLayout = infoPopUpModuleConstraintLayout;
    this.infoQuestion1 = infoQuestion1;
    this.infoQuestion2 = infoQuestion2;
    this.infoQuestion3 = infoQuestion3;
    this.infoQuestion4 = infoQuestion4;
    this.infoScrollView = infoScrollView;
    this.infoTitleTextView = infoTitleTextView;
    this.plusButton1 = plusButton1;
    this.plusButton2 = plusButton2;
    this.plusButton3 = plusButton3;
    this.plusButton4 = plusButton4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleInfoPopUpFourQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so layout_
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleInfoPopUpFourQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false because LayoutInflater returns the parent rather than the new root
    // when it attaches, and bind needs the new root.
    View root = inflater.inflate(R.layout.module_info_pop_up_four_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a layout that lacks a view throws while its root is already a
    // child of parent.
    return bind(root);
  }

  @NonNull
  public static ModuleInfoPopUpFourQuestionsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A null result breaks past the return, so the code after this block runs only on failure. If
    // closeButton and plus_button4 are both absent, the break at closeButton comes first and the
    // message names closeButton.
    missingId: {
      id = R.id.actions_list_body1;
      // findChildViewById searches the descendants of rootView; its result is cast to the declared
      // type, so a view with this id but another class throws ClassCastException instead of
      // breaking out.
      MaterialTextView actionsListBody1 = ViewBindings.findChildViewById(rootView, id);
      if (actionsListBody1 == null) {
        break missingId;
      }

      id = R.id.actions_list_body2;
      MaterialTextView actionsListBody2 = ViewBindings.findChildViewById(rootView, id);
      if (actionsListBody2 == null) {
        break missingId;
      }

      id = R.id.actions_list_body3;
      MaterialTextView actionsListBody3 = ViewBindings.findChildViewById(rootView, id);
      if (actionsListBody3 == null) {
        break missingId;
      }

      id = R.id.actions_list_body4;
      MaterialTextView actionsListBody4 = ViewBindings.findChildViewById(rootView, id);
      if (actionsListBody4 == null) {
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

      id = R.id.info_question3;
      MaterialTextView infoQuestion3 = ViewBindings.findChildViewById(rootView, id);
      if (infoQuestion3 == null) {
        break missingId;
      }

      id = R.id.info_question4;
      MaterialTextView infoQuestion4 = ViewBindings.findChildViewById(rootView, id);
      if (infoQuestion4 == null) {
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

      id = R.id.plus_button3;
      ImageButton plusButton3 = ViewBindings.findChildViewById(rootView, id);
      if (plusButton3 == null) {
        break missingId;
      }

      id = R.id.plus_button4;
      ImageButton plusButton4 = ViewBindings.findChildViewById(rootView, id);
      if (plusButton4 == null) {
        break missingId;
      }

      // Reached only after every lookup found a view; the root is cast again for the private
      // field, so both root fields hold one object.
      return new ModuleInfoPopUpFourQuestionsBinding((ConstraintLayout) rootView, actionsListBody1,
          actionsListBody2, actionsListBody3, actionsListBody4, closeButton, infoButtonIcon,
          infoPopUpModuleConstraintLayout, infoQuestion1, infoQuestion2, infoQuestion3,
          infoQuestion4, infoScrollView, infoTitleTextView, plusButton1, plusButton2, plusButton3,
          plusButton4);
    }
    // getResourceName expands the id into its full package:id/entry form, so a missing fourth plus
    // button gives a name ending in id/plus_button4.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause; a
    // layout lacking any of the sixteen views fails here on every bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
