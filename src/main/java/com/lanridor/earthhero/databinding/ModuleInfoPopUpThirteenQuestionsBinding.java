/*
 * Holds typed references to the views of the module_info_pop_up_thirteen_questions layout, so
 * callers can reach them without repeated lookups. Both inflate overloads go through the
 * three-argument form, which builds the view tree from the layout resource and hands its root to
 * bind. bind finds each required child by id and passes them all to the private constructor. It
 * stops at the first id it cannot find and throws, so every instance that exists has every field
 * filled. The root ConstraintLayout is kept both as the private rootView returned by getRoot and
 * as the public infoPopUpModuleConstraintLayout field.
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
 * Instances come only from bind, since the constructor is private, and every field is final and
 * set once, so a binding does not follow views added to or replaced in the tree later.
 */
public final class ModuleInfoPopUpThirteenQuestionsBinding implements ViewBinding {
  /**
   * Top view of the tree, cast to ConstraintLayout by bind; it is the same object as
   * infoPopUpModuleConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Body text views are numbered 1 to 13 and all use actions_list_body ids, unlike the question
   * views and buttons, which switch id families after number 4.
   */
  @NonNull
  public final MaterialTextView actionsListBody1;

  @NonNull
  public final MaterialTextView actionsListBody10;

  @NonNull
  public final MaterialTextView actionsListBody11;

  @NonNull
  public final MaterialTextView actionsListBody12;

  @NonNull
  public final MaterialTextView actionsListBody13;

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

  @NonNull
  public final MaterialTextView actionsListBody8;

  @NonNull
  public final MaterialTextView actionsListBody9;

  /**
   * Only numbers 5 to 13 use the actions_list_plus_button ids; the buttons for numbers 1 to 4 are
   * plusButton1 to plusButton4 further down.
   */
  @NonNull
  public final ImageButton actionsListPlusButton10;

  @NonNull
  public final ImageButton actionsListPlusButton11;

  @NonNull
  public final ImageButton actionsListPlusButton12;

  @NonNull
  public final ImageButton actionsListPlusButton13;

  @NonNull
  public final ImageButton actionsListPlusButton5;

  @NonNull
  public final ImageButton actionsListPlusButton6;

  @NonNull
  public final ImageButton actionsListPlusButton7;

  @NonNull
  public final ImageButton actionsListPlusButton8;

  @NonNull
  public final ImageButton actionsListPlusButton9;

  /**
   * Questions 5 to 13 come from actions_list_question ids, while questions 1 to 4 are
   * infoQuestion1 to infoQuestion4, so code that walks the questions by number has to switch
   * groups at 5.
   */
  @NonNull
  public final MaterialTextView actionsListQuestion10;

  @NonNull
  public final MaterialTextView actionsListQuestion11;

  @NonNull
  public final MaterialTextView actionsListQuestion12;

  @NonNull
  public final MaterialTextView actionsListQuestion13;

  @NonNull
  public final MaterialTextView actionsListQuestion5;

  @NonNull
  public final MaterialTextView actionsListQuestion6;

  @NonNull
  public final MaterialTextView actionsListQuestion7;

  @NonNull
  public final MaterialTextView actionsListQuestion8;

  @NonNull
  public final MaterialTextView actionsListQuestion9;

  /**
   * A plain Button, not an ImageButton like the plus buttons, found under a camel-case id.
   */
  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button infoButtonIcon;

  /**
   * Not looked up by id: bind stores the root itself here, so this field, rootView and getRoot all
   * refer to one ConstraintLayout.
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
   * Parameters are in alphabetical order of field name (Body1, Body10 … Body13, Body2), not
   * numeric order. Many neighbours share a type, so a swapped pair would still compile but would
   * bind the wrong view; the order must match the call in bind.
   */
  private ModuleInfoPopUpThirteenQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView actionsListBody1, @NonNull MaterialTextView actionsListBody10,
      @NonNull MaterialTextView actionsListBody11, @NonNull MaterialTextView actionsListBody12,
      @NonNull MaterialTextView actionsListBody13, @NonNull MaterialTextView actionsListBody2,
      @NonNull MaterialTextView actionsListBody3, @NonNull MaterialTextView actionsListBody4,
      @NonNull MaterialTextView actionsListBody5, @NonNull MaterialTextView actionsListBody6,
      @NonNull MaterialTextView actionsListBody7, @NonNull MaterialTextView actionsListBody8,
      @NonNull MaterialTextView actionsListBody9,
      @NonNull ImageButton actionsListPlusButton10,
      @NonNull ImageButton actionsListPlusButton11,
      @NonNull ImageButton actionsListPlusButton12,
      @NonNull ImageButton actionsListPlusButton13,
      @NonNull ImageButton actionsListPlusButton5,
      @NonNull ImageButton actionsListPlusButton6,
      @NonNull ImageButton actionsListPlusButton7,
      @NonNull ImageButton actionsListPlusButton8,
      @NonNull ImageButton actionsListPlusButton9,
      @NonNull MaterialTextView actionsListQuestion10,
      @NonNull MaterialTextView actionsListQuestion11,
      @NonNull MaterialTextView actionsListQuestion12,
      @NonNull MaterialTextView actionsListQuestion13,
      @NonNull MaterialTextView actionsListQuestion5,
      @NonNull MaterialTextView actionsListQuestion6,
      @NonNull MaterialTextView actionsListQuestion7,
      @NonNull MaterialTextView actionsListQuestion8,
      @NonNull MaterialTextView actionsListQuestion9, @NonNull Button closeButton,
      @NonNull Button infoButtonIcon, @NonNull ConstraintLayout infoPopUpModuleConstraintLayout,
      @NonNull MaterialTextView infoQuestion1, @NonNull MaterialTextView infoQuestion2,
      @NonNull MaterialTextView infoQuestion3, @NonNull MaterialTextView infoQuestion4,
      @NonNull ScrollView infoScrollView, @NonNull MaterialTextView infoTitleTextView,
      @NonNull ImageButton plusButton1, @NonNull ImageButton plusButton2,
      @NonNull ImageButton plusButton3, @NonNull ImageButton plusButton4) {
    // The constructor only stores references and checks nothing for null, which is why bind tests
    // each view before calling it.
    this.rootView = rootView;
    this.actionsListBody1 = actionsListBody1;
    this.actionsListBody10 = actionsListBody10;
    this.actionsListBody11 = actionsListBody11;
    this.actionsListBody12 = actionsListBody12;
    this.actionsListBody13 = actionsListBody13;
    this.actionsListBody2 = actionsListBody2;
    this.actionsListBody3 = actionsListBody3;
    this.actionsListBody4 = actionsListBody4;
    this.actionsListBody5 = actionsListBody5;
    this.actionsListBody6 = actionsListBody6;
    this.actionsListBody7 = actionsListBody7;
    this.actionsListBody8 = actionsListBody8;
    this.actionsListBody9 = actionsListBody9;
    this.actionsListPlusButton10 = actionsListPlusButton10;
    this.actionsListPlusButton11 = actionsListPlusButton11;
    this.actionsListPlusButton12 = actionsListPlusButton12;
    this.actionsListPlusButton13 = actionsListPlusButton13;
    this.actionsListPlusButton5 = actionsListPlusButton5;
    this.actionsListPlusButton6 = actionsListPlusButton6;
    this.actionsListPlusButton7 = actionsListPlusButton7;
    this.actionsListPlusButton8 = actionsListPlusButton8;
    this.actionsListPlusButton9 = actionsListPlusButton9;
    this.actionsListQuestion10 = actionsListQuestion10;
    this.actionsListQuestion11 = actionsListQuestion11;
    this.actionsListQuestion12 = actionsListQuestion12;
    this.actionsListQuestion13 = actionsListQuestion13;
    this.actionsListQuestion5 = actionsListQuestion5;
    this.actionsListQuestion6 = actionsListQuestion6;
    this.actionsListQuestion7 = actionsListQuestion7;
    this.actionsListQuestion8 = actionsListQuestion8;
    this.actionsListQuestion9 = actionsListQuestion9;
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

  /**
   * Returns the view that bind was given, so this is the view that callers attach or display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root gets no layout
   * parameters from a container and is not attached, so the caller must add it somewhere.
   */
  @NonNull
  public static ModuleInfoPopUpThirteenQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ModuleInfoPopUpThirteenQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so that the inflater can build layout parameters that suit it. attachToRoot
    // is always false here, so inflate returns the layout's own top view rather than parent, and
    // bind receives the right view.
    View root = inflater.inflate(R.layout.module_info_pop_up_thirteen_questions, parent, false);
    // Attaching is done by hand after inflation, which keeps root pointing at the layout's top
    // view in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the view has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Any view may be passed, not only one from inflate. It must contain a view for each of the 43
   * required ids, or a NullPointerException is thrown. It must also be a ConstraintLayout, or the
   * cast partway through the lookups throws a ClassCastException.
   */
  @NonNull
  public static ModuleInfoPopUpThirteenQuestionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; only a
    // run in which all lookups succeed reaches the return inside the block.
    missingId: {
      // id is written before each lookup so that after a break it still holds the id that failed,
      // which the error message depends on.
      id = R.id.actions_list_body1;
      // No explicit cast appears, because findChildViewById's return type is inferred from the
      // variable. A view of another type under this id fails here with a ClassCastException, not
      // with the missing-view error.
      MaterialTextView actionsListBody1 = ViewBindings.findChildViewById(rootView, id);
      // A null result means no child carries this id, so the remaining lookups are skipped.
      if (actionsListBody1 == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name, so body10 to body13 come before body2. If
      // both actions_list_body3 and actions_list_body10 are absent, the exception names
      // actions_list_body10.
      id = R.id.actions_list_body10;
      MaterialTextView actionsListBody10 = ViewBindings.findChildViewById(rootView, id);
      if (actionsListBody10 == null) {
        break missingId;
      }

      id = R.id.actions_list_body11;
      MaterialTextView actionsListBody11 = ViewBindings.findChildViewById(rootView, id);
      if (actionsListBody11 == null) {
        break missingId;
      }

      id = R.id.actions_list_body12;
      MaterialTextView actionsListBody12 = ViewBindings.findChildViewById(rootView, id);
      if (actionsListBody12 == null) {
        break missingId;
      }

      id = R.id.actions_list_body13;
      MaterialTextView actionsListBody13 = ViewBindings.findChildViewById(rootView, id);
      if (actionsListBody13 == null) {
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

      id = R.id.actions_list_body8;
      MaterialTextView actionsListBody8 = ViewBindings.findChildViewById(rootView, id);
      if (actionsListBody8 == null) {
        break missingId;
      }

      id = R.id.actions_list_body9;
      MaterialTextView actionsListBody9 = ViewBindings.findChildViewById(rootView, id);
      if (actionsListBody9 == null) {
        break missingId;
      }

      // Only buttons 5 to 13 are looked up here; buttons 1 to 4 use plus_button ids, which are
      // checked at the end of the block.
      id = R.id.actions_list_plus_button10;
      ImageButton actionsListPlusButton10 = ViewBindings.findChildViewById(rootView, id);
      if (actionsListPlusButton10 == null) {
        break missingId;
      }

      id = R.id.actions_list_plus_button11;
      ImageButton actionsListPlusButton11 = ViewBindings.findChildViewById(rootView, id);
      if (actionsListPlusButton11 == null) {
        break missingId;
      }

      id = R.id.actions_list_plus_button12;
      ImageButton actionsListPlusButton12 = ViewBindings.findChildViewById(rootView, id);
      if (actionsListPlusButton12 == null) {
        break missingId;
      }

      id = R.id.actions_list_plus_button13;
      ImageButton actionsListPlusButton13 = ViewBindings.findChildViewById(rootView, id);
      if (actionsListPlusButton13 == null) {
        break missingId;
      }

      id = R.id.actions_list_plus_button5;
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

      id = R.id.actions_list_plus_button8;
      ImageButton actionsListPlusButton8 = ViewBindings.findChildViewById(rootView, id);
      if (actionsListPlusButton8 == null) {
        break missingId;
      }

      id = R.id.actions_list_plus_button9;
      ImageButton actionsListPlusButton9 = ViewBindings.findChildViewById(rootView, id);
      if (actionsListPlusButton9 == null) {
        break missingId;
      }

      // Likewise only questions 5 to 13; questions 1 to 4 are found later under info_question ids.
      id = R.id.actions_list_question10;
      MaterialTextView actionsListQuestion10 = ViewBindings.findChildViewById(rootView, id);
      if (actionsListQuestion10 == null) {
        break missingId;
      }

      id = R.id.actions_list_question11;
      MaterialTextView actionsListQuestion11 = ViewBindings.findChildViewById(rootView, id);
      if (actionsListQuestion11 == null) {
        break missingId;
      }

      id = R.id.actions_list_question12;
      MaterialTextView actionsListQuestion12 = ViewBindings.findChildViewById(rootView, id);
      if (actionsListQuestion12 == null) {
        break missingId;
      }

      id = R.id.actions_list_question13;
      MaterialTextView actionsListQuestion13 = ViewBindings.findChildViewById(rootView, id);
      if (actionsListQuestion13 == null) {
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

      id = R.id.actions_list_question8;
      MaterialTextView actionsListQuestion8 = ViewBindings.findChildViewById(rootView, id);
      if (actionsListQuestion8 == null) {
        break missingId;
      }

      id = R.id.actions_list_question9;
      MaterialTextView actionsListQuestion9 = ViewBindings.findChildViewById(rootView, id);
      if (actionsListQuestion9 == null) {
        break missingId;
      }

      // This id and the next are camel case, unlike most ids here; the R.id names must match the
      // layout's ids exactly.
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

      // There is no lookup and no id update here: the root is reused as this field. The cast
      // throws a ClassCastException if the root is not a ConstraintLayout, a failure that never
      // reaches the missing-id message.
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

      // The scroll view is required like every other view and is found by the same id search from
      // the root.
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

      // plus_button1 to plus_button4 are the last four lookups, so a layout that lacks one of them
      // fails only after every earlier lookup has succeeded.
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

      // Reached only when all 43 lookups returned views. The arguments follow the constructor's
      // parameter order, with the root passed both as rootView and as
      // infoPopUpModuleConstraintLayout.
      return new ModuleInfoPopUpThirteenQuestionsBinding((ConstraintLayout) rootView,
          actionsListBody1, actionsListBody10, actionsListBody11, actionsListBody12,
          actionsListBody13, actionsListBody2, actionsListBody3, actionsListBody4,
          actionsListBody5, actionsListBody6, actionsListBody7, actionsListBody8,
          actionsListBody9, actionsListPlusButton10, actionsListPlusButton11,
          actionsListPlusButton12, actionsListPlusButton13, actionsListPlusButton5,
          actionsListPlusButton6, actionsListPlusButton7, actionsListPlusButton8,
          actionsListPlusButton9, actionsListQuestion10, actionsListQuestion11,
          actionsListQuestion12, actionsListQuestion13, actionsListQuestion5, actionsListQuestion6,
          actionsListQuestion7, actionsListQuestion8, actionsListQuestion9, closeButton,
          infoButtonIcon, infoPopUpModuleConstraintLayout, infoQuestion1, infoQuestion2,
          infoQuestion3, infoQuestion4, infoScrollView, infoTitleTextView, plusButton1, plusButton2,
          plusButton3, plusButton4);
    }
    // Reached only through a break, with id holding the id that failed. getResourceName turns it
    // into the package:type/entry name and throws Resources.NotFoundException if the id has no
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, for example one ending
    // in :id/actions_list_body10 when that lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
