/*
 * Holds direct references to the views of the info pop-up layout: a title, a scroll view, two
 * buttons and three numbered sets of question text, body text and image button. Callers get an
 * instance from either inflate overload, which inflates the layout and passes the new root to
 * bind, or by calling bind on a root they already have. bind looks up each required view once and
 * hands them to the private constructor, so the fields need no further lookups and are never null.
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

public final class ModuleInfoPopUpThreeQuestionsBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind stores this same object in
   * infoPopUpModuleConstraintLayout as well.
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
  public final Button closeButton;

  @NonNull
  public final Button infoButtonIcon;

  /**
   * Not looked up by id: bind casts the root itself, so this field and getRoot refer to the same
   * ConstraintLayout.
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
  public final ScrollView infoScrollView;

  @NonNull
  public final MaterialTextView infoTitleTextView;

  @NonNull
  public final ImageButton plusButton1;

  @NonNull
  public final ImageButton plusButton2;

  @NonNull
  public final ImageButton plusButton3;

  private ModuleInfoPopUpThreeQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView actionsListBody1, @NonNull MaterialTextView actionsListBody2,
      @NonNull MaterialTextView actionsListBody3, @NonNull Button closeButton,
      @NonNull Button infoButtonIcon, @NonNull ConstraintLayout infoPopUpModuleConstraintLayout,
      @NonNull MaterialTextView infoQuestion1, @NonNull MaterialTextView infoQuestion2,
      @NonNull MaterialTextView infoQuestion3, @NonNull ScrollView infoScrollView,
      @NonNull MaterialTextView infoTitleTextView, @NonNull ImageButton plusButton1,
      @NonNull ImageButton plusButton2, @NonNull ImageButton plusButton3) {
    // Only stores references; every null check has already happened in bind, which is why this
    // constructor is private.
    this.rootView = rootView;
    this.actionsListBody1 = actionsListBody1;
    this.actionsListBody2 = actionsListBody2;
    this.actionsListBody3 = actionsListBody3;
    this.closeButton = closeButton;
    this.infoButtonIcon = infoButtonIcon;
    this.infoPopUpModuleConstraintLayout = infoPopUpModuleConstraintLayout;
    this.infoQuestion1 = infoQuestion1;
    this.infoQuestion2 = infoQuestion2;
    this.infoQuestion3 = infoQuestion3;
    this.infoScrollView = infoScrollView;
    this.infoTitleTextView = infoTitleTextView;
    this.plusButton1 = plusButton1;
    this.plusButton2 = plusButton2;
    this.plusButton3 = plusButton3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleInfoPopUpThreeQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams and the view is not
    // attached; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleInfoPopUpThreeQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so parent only supplies the root's layout
    // params. The root is added with addView below when requested, which means passing true with a
    // null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.module_info_pop_up_three_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleInfoPopUpThreeQuestionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view in this
    // order. If info_question1 and plus_button3 were both absent, the message would name only
    // info_question1.
    missingId: {
      id = R.id.actions_list_body1;
      // findChildViewById searches below rootView and returns null when nothing has this id. A
      // view found under the id but of another class fails this assignment with a
      // ClassCastException and never reaches the null check.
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

      // The root is cast rather than searched for, so a top view that is not a ConstraintLayout
      // throws ClassCastException here, after the first five lookups have succeeded.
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

      // Reached only when all thirteen lookups found their view.
      return new ModuleInfoPopUpThreeQuestionsBinding((ConstraintLayout) rootView,
          actionsListBody1, actionsListBody2, actionsListBody3, closeButton, infoButtonIcon,
          infoPopUpModuleConstraintLayout, infoQuestion1, infoQuestion2, infoQuestion3,
          infoScrollView, infoTitleTextView, plusButton1, plusButton2, plusButton3);
    }
    // getResourceName turns the numeric id into package:type/entry form, e.g.
    // com.lanridor.earthhero:id/plus_button2, so the message names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
