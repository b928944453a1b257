/*
 * Binds the module_earth_month_challenge_button layout: a FrameLayout root plus eight required
 * children, namely two image buttons, four text views, a nested ConstraintLayout and a Guideline.
 * The inflate overloads create the view and hand it to bind, which looks up the children by id and
 * throws on the first one missing. The root itself is also published as a public field, so
 * rootView and moduleEarthMonthChallenge always refer to the same object.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.textview.MaterialTextView;

public final class ModuleEarthMonthChallengeButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton cancel30DayChallengeButton;

  @NonNull
  public final MaterialTextView challengeDescription;

  @NonNull
  public final AppCompatImageButton challengeImageButton;

  @NonNull
  public final MaterialTextView challengeTitle;

  @NonNull
  public final MaterialTextView dayNumber;

  @NonNull
  public final MaterialTextView earthMonthChallengeBottomText;

  /**
   * bind only checks that this nested ConstraintLayout exists; it is held like any other child.
   */
  @NonNull
  public final ConstraintLayout earthMonthChallengeText;

  /**
   * Guideline is a View subclass, so it can be looked up and held like any other child. It is
   * required, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineBottomText;

  /**
   * The same object as rootView, set in bind by casting the root instead of by an id lookup.
   */
  @NonNull
  public final FrameLayout moduleEarthMonthChallenge;

  private ModuleEarthMonthChallengeButtonBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton cancel30DayChallengeButton,
      @NonNull MaterialTextView challengeDescription,
      @NonNull AppCompatImageButton challengeImageButton,
      @NonNull MaterialTextView challengeTitle, @NonNull MaterialTextView dayNumber,
      @NonNull MaterialTextView earthMonthChallengeBottomText,
      @NonNull ConstraintLayout earthMonthChallengeText, @NonNull Guideline guidelineBottomText,
      @NonNull FrameLayout moduleEarthMonthChallenge) {
    this.rootView = rootView;
    this.cancel30DayChallengeButton = cancel30DayChallengeButton;
    this.challengeDescription = challengeDescription;
    this.challengeImageButton = challengeImageButton;
    this.challengeTitle = challengeTitle;
    this.dayNumber = dayNumber;
    this.earthMonthChallengeBottomText = earthMonthChallengeBottomText;
    this.earthMonthChallengeText = earthMonthChallengeText;
    this.guidelineBottomText = guidelineBottomText;
    this.moduleEarthMonthChallenge = moduleEarthMonthChallenge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEarthMonthChallengeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEarthMonthChallengeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the FrameLayout root as the returned view; attaching is done
    // explicitly below when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.module_earth_month_challenge_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEarthMonthChallengeButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id naming that view. For
    // example, a missing day_number leaves id at R.id.day_number after four successful lookups,
    // and the three remaining lookups are skipped.
    missingId: {
      id = R.id.cancel_30_day_challenge_button;
      AppCompatImageButton cancel30DayChallengeButton = ViewBindings.findChildViewById(rootView, id);
      if (cancel30DayChallengeButton == null) {
        break missingId;
      }

      id = R.id.challenge_description;
      MaterialTextView challengeDescription = ViewBindings.findChildViewById(rootView, id);
      if (challengeDescription == null) {
        break missingId;
      }

      id = R.id.challenge_image_button;
      AppCompatImageButton challengeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (challengeImageButton == null) {
        break missingId;
      }

      id = R.id.challenge_title;
      MaterialTextView challengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitle == null) {
        break missingId;
      }

      id = R.id.day_number;
      MaterialTextView dayNumber = ViewBindings.findChildViewById(rootView, id);
      if (dayNumber == null) {
        break missingId;
      }

      id = R.id.earth_month_challenge_bottom_text;
      MaterialTextView earthMonthChallengeBottomText = ViewBindings.findChildViewById(rootView, id);
      if (earthMonthChallengeBottomText == null) {
        break missingId;
      }

      id = R.id.earth_month_challenge_text;
      ConstraintLayout earthMonthChallengeText = ViewBindings.findChildViewById(rootView, id);
      if (earthMonthChallengeText == null) {
        break missingId;
      }

      // This id is camel case, unlike the others, so the layout must keep the exact spelling
      // guidelineBottomText for the lookup to succeed.
      id = R.id.guidelineBottomText;
      Guideline guidelineBottomText = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottomText == null) {
        break missingId;
      }

      // The root is taken by a cast instead of by an id lookup, because findChildViewById searches
      // beneath the root; a root that is not a FrameLayout fails here with ClassCastException.
      FrameLayout moduleEarthMonthChallenge = (FrameLayout) rootView;

      return new ModuleEarthMonthChallengeButtonBinding((FrameLayout) rootView,
          cancel30DayChallengeButton, challengeDescription, challengeImageButton, challengeTitle,
          dayNumber, earthMonthChallengeBottomText, earthMonthChallengeText, guidelineBottomText,
          moduleEarthMonthChallenge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
