/*
 * Binds the module_earth_points_progress_summary layout, whose views are inflated straight into a
 * caller-supplied parent that then serves as the binding's root. inflate adds the layout to the
 * parent and binds the parent itself, so getRoot returns that parent as a plain View. bind finds
 * seven required children by id (an icon, a progress bar, four text views and a button) and throws
 * a NullPointerException naming the first one absent.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

public final class ModuleEarthPointsProgressSummaryBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever parent the caller passed to inflate, or whatever
   * view was given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView homeSummaryEarthPointsIcon;

  @NonNull
  public final ProgressBar impactNextLevelProgressBar;

  @NonNull
  public final TextView impactProgressCollectPoints;

  @NonNull
  public final TextView impactProgressNextLevelPoints;

  @NonNull
  public final MaterialTextView impactProgressSubtitle;

  @NonNull
  public final TextView impactProgressTitle;

  @NonNull
  public final Button infoButtonImpactProgress;

  private ModuleEarthPointsProgressSummaryBinding(@NonNull View rootView,
      @NonNull ImageView homeSummaryEarthPointsIcon,
      @NonNull ProgressBar impactNextLevelProgressBar,
      @NonNull TextView impactProgressCollectPoints,
      @NonNull TextView impactProgressNextLevelPoints,
      @NonNull MaterialTextView impactProgressSubtitle, @NonNull TextView impactProgressTitle,
      @NonNull Button infoButtonImpactProgress) {
    this.rootView = rootView;
    this.homeSummaryEarthPointsIcon = homeSummaryEarthPointsIcon;
    this.impactNextLevelProgressBar = impactNextLevelProgressBar;
    this.impactProgressCollectPoints = impactProgressCollectPoints;
    this.impactProgressNextLevelPoints = impactProgressNextLevelPoints;
    this.impactProgressSubtitle = impactProgressSubtitle;
    this.impactProgressTitle = impactProgressTitle;
    this.infoButtonImpactProgress = infoButtonImpactProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, and requireNonNull rejects a null parent with a
   * NullPointerException whose message is "parent" before any inflation happens.
   */
  @NonNull
  public static ModuleEarthPointsProgressSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent because parent is non-null,
    // so callers get no attachToParent choice.
    inflater.inflate(R.layout.module_earth_points_progress_summary, parent);
    // The parent is bound instead of the inflated view, so the lookups search within the whole
    // parent.
    return bind(parent);
  }

  @NonNull
  public static ModuleEarthPointsProgressSummaryBinding bind(@NonNull View rootView) {
    int id;
    // As in the other bindings, id is set before each lookup so that the error path can name the
    // first missing view. For example, if info_button_impact_progress is the only one absent, the
    // six earlier lookups succeed and the message names that id.
    missingId: {
      id = R.id.home_summary_earth_points_icon;
      ImageView homeSummaryEarthPointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeSummaryEarthPointsIcon == null) {
        break missingId;
      }

      id = R.id.impact_next_level_progress_bar;
      ProgressBar impactNextLevelProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (impactNextLevelProgressBar == null) {
        break missingId;
      }

      id = R.id.impact_progress_collect_points;
      TextView impactProgressCollectPoints = ViewBindings.findChildViewById(rootView, id);
      if (impactProgressCollectPoints == null) {
        break missingId;
      }

      id = R.id.impact_progress_next_level_points;
      TextView impactProgressNextLevelPoints = ViewBindings.findChildViewById(rootView, id);
      if (impactProgressNextLevelPoints == null) {
        break missingId;
      }

      id = R.id.impact_progress_subtitle;
      MaterialTextView impactProgressSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (impactProgressSubtitle == null) {
        break missingId;
      }

      id = R.id.impact_progress_title;
      TextView impactProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (impactProgressTitle == null) {
        break missingId;
      }

      id = R.id.info_button_impact_progress;
      Button infoButtonImpactProgress = ViewBindings.findChildViewById(rootView, id);
      if (infoButtonImpactProgress == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View containing the seven children can
      // be bound, not only one inflated by this class.
      return new ModuleEarthPointsProgressSummaryBinding(rootView, homeSummaryEarthPointsIcon,
          impactNextLevelProgressBar, impactProgressCollectPoints, impactProgressNextLevelPoints,
          impactProgressSubtitle, impactProgressTitle, infoButtonImpactProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
