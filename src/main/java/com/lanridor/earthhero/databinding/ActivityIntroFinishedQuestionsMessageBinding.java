/*
 * Binds the layout shown after the intro questions are finished: an earth image, a next button, a
 * popup ConstraintLayout, a bottom wave image and three text views. inflate builds the view tree
 * and passes it to bind. bind looks up the seven ids in a fixed order. It returns a binding only
 * when every view is found and otherwise throws, naming the first missing one.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.button.MaterialButton;

/**
 * Every public field is non-null after construction, since the constructor is private and bind
 * checks each value before calling it.
 */
public final class ActivityIntroFinishedQuestionsMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewEarthSpout;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * The popup is a ConstraintLayout nested under the root, distinct from the root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout popUpView;

  @NonNull
  public final ImageView quoteViewImageViewBottomWave;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView7;

  private ActivityIntroFinishedQuestionsMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewEarthSpout, @NonNull MaterialButton nextButton,
      @NonNull ConstraintLayout popUpView, @NonNull ImageView quoteViewImageViewBottomWave,
      @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView textView5,
      @NonNull AppCompatTextView textView7) {
    this.rootView = rootView;
    this.imageViewEarthSpout = imageViewEarthSpout;
    this.nextButton = nextButton;
    this.popUpView = popUpView;
    this.quoteViewImageViewBottomWave = quoteViewImageViewBottomWave;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroFinishedQuestionsMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroFinishedQuestionsMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflated root its layout params while attaching stays under the control of
    // attachToParent. Passing a null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.activity_intro_finished_questions_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroFinishedQuestionsMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The lookups run in constructor argument order, so when several views are absent the
    // exception names the first of them, for example popUpView before textView7.
    missingId: {
      id = R.id.imageViewEarthSpout;
      ImageView imageViewEarthSpout = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEarthSpout == null) {
        break missingId;
      }

      id = R.id.next_button;
      // The generic lookup casts to MaterialButton on assignment, so a view of another class under
      // this id throws a ClassCastException instead of reaching the missing-id branch.
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.popUpView;
      ConstraintLayout popUpView = ViewBindings.findChildViewById(rootView, id);
      if (popUpView == null) {
        break missingId;
      }

      id = R.id.quote_view_image_view_bottom_wave;
      ImageView quoteViewImageViewBottomWave = ViewBindings.findChildViewById(rootView, id);
      if (quoteViewImageViewBottomWave == null) {
        break missingId;
      }

      id = R.id.textView4;
      // These lookups expect AppCompatTextView; a plain TextView under one of these ids fails on
      // the cast.
      AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      AppCompatTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      AppCompatTextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown after all lookups have passed.
      return new ActivityIntroFinishedQuestionsMessageBinding((ConstraintLayout) rootView,
          imageViewEarthSpout, nextButton, popUpView, quoteViewImageViewBottomWave, textView4,
          textView5, textView7);
    }
    // id holds the last id tried, which is the one that failed, and its resource name forms the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
