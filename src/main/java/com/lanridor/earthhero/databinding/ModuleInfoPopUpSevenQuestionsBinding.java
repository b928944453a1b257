/*
 * Wraps the pop-up inflated from R.layout.module_info_pop_up_seven_questions and holds a title,
 * seven body texts, seven question texts, seven image buttons, a scroll view and two buttons under
 * a ConstraintLayout root. The first four question texts and image buttons come from the
 * info_question and plus_button ids, while the fifth to seventh come from the
 * actions_list_question and actions_list_plus_button ids. The body texts use actions_list_body1 to
 * 7 throughout. Either inflate overload builds the tree and passes it to bind, which is the only
 * caller of the private constructor. An instance therefore exists only when all twenty-five
 * lookups succeed, and its fields never change afterwards.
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
 * Implementing ViewBinding exposes the root through getRoot for code that only knows the
 * interface.
 */
public final class ModuleInfoPopUpSevenQuestionsBinding implements ViewBinding {
  /**
   * Private, read through getRoot; holds the same ConstraintLayout object as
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
  public final MaterialTextView actionsListBody5;

  @NonNull
  public final MaterialTextView actionsListBody6;

  @NonNull
  public final MaterialTextView actionsListBody7;

  /**
   * Numbered 5 to 7 because plusButton1 to plusButton4 cover the first four, so a loop over all
   * seven buttons must draw on both field families.
   */
  @NonNull
  public final ImageButton actionsListPlusButton5;

  @NonNull
  public final ImageButton actionsListPlusButton6;

  @NonNull
  public final ImageButton actionsListPlusButton7;

  /**
   * Questions 5 to 7 are looked up under actions_list_question ids, while questions 1 to 4 use
   * info_question ids; a loop over all seven must switch families after the fourth.
   */
  @NonNull
  public final MaterialTextView actionsListQuestion5;

  @NonNull
  public final MaterialTextView actionsListQuestion6;

  @NonNull
  public final MaterialTextView actionsListQuestion7;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button infoButtonIcon;

  /**
   * The root itself, assigned by a cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout infoPopUpModuleConstraintLayout;

  /**
   * Questions 1 to 4 pair by number with plusButton1 to plusButton4 and actionsListBody1 to
   * actionsListBody4 only by their shared suffix; the code does not link them.
   */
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
   * Twenty-seven positional parameters, many of the same type: swapping two MaterialTextView or
   * ImageButton arguments in the call in bind would still compile but bind the wrong views.
   */
  private ModuleInfoPopUpSevenQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView actionsListBody1, @NonNull MaterialTextView actionsListBody2,
      @NonNull MaterialTextView actionsListBody3, @NonNull MaterialTextView actionsListBody4,
      @NonNull MaterialTextView actionsListBody5, @NonNull MaterialTextView actionsListBody6,
      @NonNull MaterialTextView actionsListBody7, @NonNull ImageButton actionsListPlusButton5,
      @NonNull ImageButton actionsListPlusButton6, @NonNull ImageButton actionsListPlusButton7,
      @NonNull MaterialTextView actionsListQuestion5,
      @NonNull MaterialTextView actionsListQuestion6,
      @NonNull MaterialTextView actionsListQuestion7, @NonNull Button closeButton,
      @NonNull Button infoButtonIcon, @NonNull ConstraintLayout infoPopUpModuleConstraintLayout,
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
    this.actionsListBody5 = actionsListBody5;
    this.actionsListBody6 = actionsListBody6;
    this.actionsListBody7 = actionsListBody7;
    this.actionsListPlusButton5 = actionsListPlusButton5;
    this.actionsListPlusButton6 = actionsListPlusButton6;
    this.actionsListPlusButton7 = actionsListPlusButton7;
    this.actionsListQuestion5 = actionsListQuestion5;
    this.actionsListQuestion6 = actionsListQuestion6;
    this.actionsListQuestion7 = actionsListQuestion7;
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
    // Returns the inflated or supplied root, not the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ModuleInfoPopUpSevenQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the layout_ attributes on the layout's root
    // element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleInfoPopUpSevenQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return parent, so attach is always false here
    // and done separately.
    View root = inflater.inflate(R.layout.module_info_pop_up_seven_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout that lacks a view throws with its root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ModuleInfoPopUpSevenQuestionsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the written order, and any null breaks out past the return to the throw. The
    // actions_list ids come before info_question, so if both actions_list_question6 and
    // info_question2 are missing, the message names actions_list_question6.
    missingId: {
      id = R.id.actions_list_body1;
      // Searches the descendants of rootView; a match of another class throws ClassCastException
      // at this assignment rather than breaking.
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

      id = R.id.actions_list_body5;
      MaterialTextView actionsListBody5 = ViewBindings.findChildViewById(rootView, id);
      if (actionsListBody5 == null) {
        break missingId;
      }

      id = R.id.actions_list_body6;
      MaterialTextView actionsListBody6 = ViewBindings.findChildViewById(rootView, id);
      if (actionsListBody6 == null) {
        break missingId;
      }

      id = R.id.actions_list_body7;
      MaterialTextView actionsListBody7 = ViewBindings.findChildViewById(rootView, id);
      if (actionsListBody7 == null) {
        break missingId;
      }

      id = R.id.actions_list_plus_button5;
      // The buttons for items 5 to 7 are found under actions_list_plus_button ids; plus_button5 to
      // plus_button7 are never looked up.
      ImageButton actionsListPlusButton5 = ViewBindings.findChildViewById(rootView, id);
      if (actionsListPlusButton5 == null) {
        break missingId;
      }

      id = R.id.actions_list_plus_button6;
      ImageButton actionsListPlusButton6 = ViewBindings.findChildViewById(rootView, id);
      if (actionsListPlusButton6 == null) {
        break missingId;
      }

      id = R.id.actions_list_plus_button7;
      ImageButton actionsListPlusButton7 = ViewBindings.findChildViewById(rootView, id);
      if (actionsListPlusButton7 == null) {
        break missingId;
      }

      id = R.id.actions_list_question5;
      MaterialTextView actionsListQuestion5 = ViewBindings.findChildViewById(rootView, id);
      if (actionsListQuestion5 == null) {
        break missingId;
      }

      id = R.id.actions_list_question6;
      MaterialTextView actionsListQuestion6 = ViewBindings.findChildViewById(rootView, id);
      if (actionsListQuestion6 == null) {
        break missingId;
      }

      id = R.id.actions_list_question7;
      MaterialTextView actionsListQuestion7 = ViewBindings.findChildViewById(rootView, id);
      if (actionsListQuestion7 == null) {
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

      // This cast is where a root of the wrong ViewGroup type fails with ClassCastException, after
      // the first fifteen lookups have passed.
      ConstraintLayout infoPopUpModuleConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.info_question1;
      // Questions 1 to 4 use the info_question ids, unlike questions 5 to 7 above, so renaming
      // either family in the layout needs a change here.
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

      // Reached only when all twenty-five lookups are non-null; the order must match the
      // constructor's parameter list exactly.
      return new ModuleInfoPopUpSevenQuestionsBinding((ConstraintLayout) rootView, actionsListBody1,
          actionsListBody2, actionsListBody3, actionsListBody4, actionsListBody5, actionsListBody6,
          actionsListBody7, actionsListPlusButton5, actionsListPlusButton6, actionsListPlusButton7,
          actionsListQuestion5, actionsListQuestion6, actionsListQuestion7, closeButton,
          infoButtonIcon, infoPopUpModuleConstraintLayout, infoQuestion1, infoQuestion2,
          infoQuestion3, infoQuestion4, infoScrollView, infoTitleTextView, plusButton1, plusButton2,
          plusButton3, plusButton4);
    }
    // id still holds the value assigned just before the failed lookup; for a missing seventh
    // actions-list button, the name ends in id/actions_list_plus_button7.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind declare nothing; a layout lacking any
    // of the twenty-five views makes each bind fail here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
