/*
 * Binds the first-time questions layout to typed fields: a question and subtitle, four answer
 * buttons, a row of five dot text views, their LinearLayout containers, a bottom text view and a
 * top spacer. inflate creates the view tree and passes it to bind. bind looks up fifteen ids in a
 * fixed order. It builds the binding only when all are found, and otherwise throws a
 * NullPointerException naming the first id that failed.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.button.MaterialButton;

/**
 * No field can be null once the binding exists, because bind checks each lookup before reaching
 * the private constructor.
 */
public final class ActivityIntroFirstTimeQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomTextView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final MaterialButton button4;

  /**
   * The five dots are held as plain TextView, while the question and subtitle texts use
   * AppCompatTextView. The lookup casts to exactly these declared types.
   */
  @NonNull
  public final TextView dot1;

  @NonNull
  public final TextView dot2;

  @NonNull
  public final TextView dot3;

  @NonNull
  public final TextView dot4;

  @NonNull
  public final TextView dot5;

  /**
   * The dots and the answer buttons each have their own LinearLayout container, both reached from
   * the root by id.
   */
  @NonNull
  public final LinearLayout dotsLinearLayout;

  @NonNull
  public final AppCompatTextView questionTextView;

  @NonNull
  public final LinearLayout questionsLinearLayout;

  @NonNull
  public final AppCompatTextView subTitleTextView;

  /**
   * topSpace is typed only as View, so any view class under this id passes the lookup. Only a
   * missing id makes it fail.
   */
  @NonNull
  public final View topSpace;

  private ActivityIntroFirstTimeQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomTextView, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull MaterialButton button3,
      @NonNull MaterialButton button4, @NonNull TextView dot1, @NonNull TextView dot2,
      @NonNull TextView dot3, @NonNull TextView dot4, @NonNull TextView dot5,
      @NonNull LinearLayout dotsLinearLayout, @NonNull AppCompatTextView questionTextView,
      @NonNull LinearLayout questionsLinearLayout, @NonNull AppCompatTextView subTitleTextView,
      @NonNull View topSpace) {
    this.rootView = rootView;
    this.bottomTextView = bottomTextView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dot5 = dot5;
    this.dotsLinearLayout = dotsLinearLayout;
    this.questionTextView = questionTextView;
    this.questionsLinearLayout = questionsLinearLayout;
    this.subTitleTextView = subTitleTextView;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroFirstTimeQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroFirstTimeQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the inflated root, and attaching happens only through
    // the addView below. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_intro_first_time_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroFirstTimeQuestionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in constructor argument order, so if both button3 and dot5 were absent, the
    // exception would name button3.
    missingId: {
      id = R.id.bottomTextView;
      AppCompatTextView bottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.button1;
      // The generic lookup casts on assignment, so a view under this id that is not a
      // MaterialButton throws a ClassCastException rather than being reported as missing.
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      MaterialButton button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      MaterialButton button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.dot1;
      // The dots only need to be TextView or a subclass; any other view class under these ids
      // fails on the cast.
      TextView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      TextView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      TextView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      TextView dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.dot5;
      TextView dot5 = ViewBindings.findChildViewById(rootView, id);
      if (dot5 == null) {
        break missingId;
      }

      id = R.id.dotsLinearLayout;
      // A container under this id that is not a LinearLayout, such as a ConstraintLayout, fails
      // with a ClassCastException here.
      LinearLayout dotsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsLinearLayout == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      AppCompatTextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.questionsLinearLayout;
      LinearLayout questionsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionsLinearLayout == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      AppCompatTextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.topSpace;
      // Because the target type is View, this check catches only an absent id, never a view of the
      // wrong class.
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout, or a ClassCastException
      // follows after all fifteen lookups have succeeded.
      return new ActivityIntroFirstTimeQuestionsBinding((ConstraintLayout) rootView, bottomTextView,
          button1, button2, button3, button4, dot1, dot2, dot3, dot4, dot5, dotsLinearLayout,
          questionTextView, questionsLinearLayout, subTitleTextView, topSpace);
    }
    // id still holds the id whose lookup failed, and getResourceName gives its readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
