/*
 * Binds the vh_action_full layout: a ConstraintLayout root holding eighteen child views. Among
 * them are four project rating views (HealthRatingView, ImpactRatingView, MoneyRatingView,
 * TimeRatingView), each paired by name with a title text. The rest are an ease rating with its
 * title, an image, a saved icon, a progress badge, savings text and target progress text. inflate
 * builds the tree from that layout and passes its root to bind. bind finds all eighteen children
 * by id in alphabetical order and returns a binding only if none is missing; otherwise it throws
 * naming the first absent id.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.lanridor.earthhero.ui.common.HealthRatingView;
import com.lanridor.earthhero.ui.common.ImpactRatingView;
import com.lanridor.earthhero.ui.common.MoneyRatingView;
import com.lanridor.earthhero.ui.common.TimeRatingView;
import com.google.android.material.textview.MaterialTextView;

public final class VhActionFullBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; held privately so only getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * easeRating is a MaterialTextView here, unlike the TextView of the same id in the compact and
   * medium bindings. The class declared for each layout decides which cast bind performs.
   */
  @NonNull
  public final MaterialTextView easeRating;

  @NonNull
  public final MaterialTextView easinessTitle;

  /**
   * The four rating fields use project view classes from ui.common, and bind casts each lookup to
   * its class. Changing a view's class in the layout therefore means changing it here too.
   */
  @NonNull
  public final HealthRatingView healthImpactRating;

  @NonNull
  public final MaterialTextView healthImpactTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImpactRatingView impactRating;

  @NonNull
  public final MaterialTextView impactTitle;

  @NonNull
  public final MoneyRatingView moneySavedRating;

  @NonNull
  public final MaterialTextView moneySavedTitle;

  /**
   * progressBadge, savings and savingsTitle are plain TextView while most text fields are
   * MaterialTextView. Each field type must be the view's class or a superclass of it.
   */
  @NonNull
  public final TextView progressBadge;

  @NonNull
  public final ImageView savedIcon;

  @NonNull
  public final TextView savings;

  @NonNull
  public final TextView savingsTitle;

  @NonNull
  public final MaterialTextView targetProgressTextView;

  @NonNull
  public final MaterialTextView targetProgressTitle;

  @NonNull
  public final TimeRatingView timeSavedRating;

  @NonNull
  public final MaterialTextView timeSavedTitle;

  @NonNull
  public final MaterialTextView title;

  /**
   * Nineteen arguments are matched by position, many of the same MaterialTextView type, so a
   * swapped pair would still compile; bind must pass them in exactly this order. Only bind calls
   * this, after all lookups have succeeded.
   */
  private VhActionFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView easeRating, @NonNull MaterialTextView easinessTitle,
      @NonNull HealthRatingView healthImpactRating, @NonNull MaterialTextView healthImpactTitle,
      @NonNull ImageView image, @NonNull ImpactRatingView impactRating,
      @NonNull MaterialTextView impactTitle, @NonNull MoneyRatingView moneySavedRating,
      @NonNull MaterialTextView moneySavedTitle, @NonNull TextView progressBadge,
      @NonNull ImageView savedIcon, @NonNull TextView savings, @NonNull TextView savingsTitle,
      @NonNull MaterialTextView targetProgressTextView,
      @NonNull MaterialTextView targetProgressTitle, @NonNull TimeRatingView timeSavedRating,
      @NonNull MaterialTextView timeSavedTitle, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.easeRating = easeRating;
    this.easinessTitle = easinessTitle;
    this.healthImpactRating = healthImpactRating;
    this.healthImpactTitle = healthImpactTitle;
    this.image = image;
    this.impactRating = impactRating;
    this.impactTitle = impactTitle;
    this.moneySavedRating = moneySavedRating;
    this.moneySavedTitle = moneySavedTitle;
    this.progressBadge = progressBadge;
    this.savedIcon = savedIcon;
    this.savings = savings;
    this.savingsTitle = savingsTitle;
    this.targetProgressTextView = targetProgressTextView;
    this.targetProgressTitle = targetProgressTitle;
    this.timeSavedRating = timeSavedRating;
    this.timeSavedTitle = timeSavedTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhActionFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhActionFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, before bind runs.
    View root = inflater.inflate(R.layout.vh_action_full, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhActionFullBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Eighteen lookups run in the alphabetical order of their ids. If both saved_icon and
    // time_saved_title are missing, the block breaks at saved_icon after ten views were found, and
    // only that id is reported.
    missingId: {
      id = R.id.ease_rating;
      MaterialTextView easeRating = ViewBindings.findChildViewById(rootView, id);
      if (easeRating == null) {
        break missingId;
      }

      id = R.id.easiness_title;
      MaterialTextView easinessTitle = ViewBindings.findChildViewById(rootView, id);
      if (easinessTitle == null) {
        break missingId;
      }

      id = R.id.health_impact_rating;
      HealthRatingView healthImpactRating = ViewBindings.findChildViewById(rootView, id);
      if (healthImpactRating == null) {
        break missingId;
      }

      id = R.id.health_impact_title;
      MaterialTextView healthImpactTitle = ViewBindings.findChildViewById(rootView, id);
      if (healthImpactTitle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.impact_rating;
      ImpactRatingView impactRating = ViewBindings.findChildViewById(rootView, id);
      if (impactRating == null) {
        break missingId;
      }

      id = R.id.impact_title;
      MaterialTextView impactTitle = ViewBindings.findChildViewById(rootView, id);
      if (impactTitle == null) {
        break missingId;
      }

      id = R.id.money_saved_rating;
      MoneyRatingView moneySavedRating = ViewBindings.findChildViewById(rootView, id);
      if (moneySavedRating == null) {
        break missingId;
      }

      id = R.id.money_saved_title;
      MaterialTextView moneySavedTitle = ViewBindings.findChildViewById(rootView, id);
      if (moneySavedTitle == null) {
        break missingId;
      }

      id = R.id.progress_badge;
      TextView progressBadge = ViewBindings.findChildViewById(rootView, id);
      if (progressBadge == null) {
        break missingId;
      }

      id = R.id.saved_icon;
      ImageView savedIcon = ViewBindings.findChildViewById(rootView, id);
      if (savedIcon == null) {
        break missingId;
      }

      id = R.id.savings;
      TextView savings = ViewBindings.findChildViewById(rootView, id);
      if (savings == null) {
        break missingId;
      }

      id = R.id.savings_title;
      TextView savingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (savingsTitle == null) {
        break missingId;
      }

      id = R.id.target_progress_text_view;
      MaterialTextView targetProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (targetProgressTextView == null) {
        break missingId;
      }

      id = R.id.target_progress_title;
      MaterialTextView targetProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (targetProgressTitle == null) {
        break missingId;
      }

      id = R.id.time_saved_rating;
      TimeRatingView timeSavedRating = ViewBindings.findChildViewById(rootView, id);
      if (timeSavedRating == null) {
        break missingId;
      }

      id = R.id.time_saved_title;
      MaterialTextView timeSavedTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeSavedTitle == null) {
        break missingId;
      }

      // title is checked last. id is overwritten before each lookup, so leaving the block from
      // here means title itself was missing.
      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other root type throws ClassCastException even with
      // every child found.
      return new VhActionFullBinding((ConstraintLayout) rootView, easeRating, easinessTitle,
          healthImpactRating, healthImpactTitle, image, impactRating, impactTitle, moneySavedRating,
          moneySavedTitle, progressBadge, savedIcon, savings, savingsTitle, targetProgressTextView,
          targetProgressTitle, timeSavedRating, timeSavedTitle, title);
    }
    // The message carries the resource name, such as one ending in id/saved_icon, rather than the
    // raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
