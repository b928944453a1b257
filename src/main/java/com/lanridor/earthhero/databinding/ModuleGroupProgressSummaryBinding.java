/*
 * Holds typed references to the views of the group progress summary layout: a ConstraintLayout
 * root plus icon and text views for actions completed, earth points, earth points since group, and
 * emissions. Callers either inflate the layout, which builds the view tree and passes it to bind,
 * or call bind directly on an existing tree. bind looks up all fourteen child views by id in a
 * fixed order and builds the object only when every one is found. Otherwise it throws an exception
 * naming the first id that was absent. Once constructed, the references are final and never
 * change.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Because the
 * constructor is private, instances come only from bind or from the inflate methods that end in
 * bind.
 */
public final class ModuleGroupProgressSummaryBinding implements ViewBinding {
  /**
   * This is the view passed to bind, kept with its concrete type. bind casts it, so a root of any
   * other class fails with ClassCastException before an object exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor. The fields hold non-null values
   * because bind constructs the object only after every lookup has succeeded.
   */
  @NonNull
  public final ImageView groupSummaryActionsCompletedIcon;

  @NonNull
  public final MaterialTextView groupSummaryActionsCompletedTitle;

  @NonNull
  public final MaterialTextView groupSummaryActionsCompletedTitleValue;

  @NonNull
  public final ImageView groupSummaryEarthPointsIcon;

  @NonNull
  public final ImageView groupSummaryEarthPointsSinceGroupIcon;

  @NonNull
  public final MaterialTextView groupSummaryEarthPointsSinceGroupSubTitle;

  @NonNull
  public final MaterialTextView groupSummaryEarthPointsSinceGroupTitle;

  @NonNull
  public final MaterialTextView groupSummaryEarthPointsSinceGroupTitleValue;

  @NonNull
  public final MaterialTextView groupSummaryEarthPointsTitle;

  @NonNull
  public final MaterialTextView groupSummaryEarthPointsTitleValue;

  @NonNull
  public final ImageView groupSummaryEmissionsIcon;

  @NonNull
  public final MaterialTextView groupSummaryEmissionsTitle;

  @NonNull
  public final MaterialTextView groupSummaryEmissionsTitleValue;

  @NonNull
  public final MaterialTextView homeSummaryEarthPointsSinceGroupSubTitleValue;

  /**
   * The parameter order must match the argument order in bind's return statement. Since many
   * parameters share a type, swapping two of them still compiles but binds the wrong view to a
   * field.
   */
  private ModuleGroupProgressSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView groupSummaryActionsCompletedIcon,
      @NonNull MaterialTextView groupSummaryActionsCompletedTitle,
      @NonNull MaterialTextView groupSummaryActionsCompletedTitleValue,
      @NonNull ImageView groupSummaryEarthPointsIcon,
      @NonNull ImageView groupSummaryEarthPointsSinceGroupIcon,
      @NonNull MaterialTextView groupSummaryEarthPointsSinceGroupSubTitle,
      @NonNull MaterialTextView groupSummaryEarthPointsSinceGroupTitle,
      @NonNull MaterialTextView groupSummaryEarthPointsSinceGroupTitleValue,
      @NonNull MaterialTextView groupSummaryEarthPointsTitle,
      @NonNull MaterialTextView groupSummaryEarthPointsTitleValue,
      @NonNull ImageView groupSummaryEmissionsIcon,
      @NonNull MaterialTextView groupSummaryEmissionsTitle,
      @NonNull MaterialTextView groupSummaryEmissionsTitleValue,
      @NonNull MaterialTextView homeSummaryEarthPointsSinceGroupSubTitleValue) {
    this.rootView = rootView;
    this.groupSummaryActionsCompletedIcon = groupSummaryActionsCompletedIcon;
    this.groupSummaryActionsCompletedTitle = groupSummaryActionsCompletedTitle;
    this.groupSummaryActionsCompletedTitleValue = groupSummaryActionsCompletedTitleValue;
    this.groupSummaryEarthPointsIcon = groupSummaryEarthPointsIcon;
    this.groupSummaryEarthPointsSinceGroupIcon = groupSummaryEarthPointsSinceGroupIcon;
    this.groupSummaryEarthPointsSinceGroupSubTitle = groupSummaryEarthPointsSinceGroupSubTitle;
    this.groupSummaryEarthPointsSinceGroupTitle = groupSummaryEarthPointsSinceGroupTitle;
    this.groupSummaryEarthPointsSinceGroupTitleValue = groupSummaryEarthPointsSinceGroupTitleValue;
    this.groupSummaryEarthPointsTitle = groupSummaryEarthPointsTitle;
    this.groupSummaryEarthPointsTitleValue = groupSummaryEarthPointsTitleValue;
    this.groupSummaryEmissionsIcon = groupSummaryEmissionsIcon;
    this.groupSummaryEmissionsTitle = groupSummaryEmissionsTitle;
    this.groupSummaryEmissionsTitleValue = groupSummaryEmissionsTitleValue;
    this.homeSummaryEarthPointsSinceGroupSubTitleValue = homeSummaryEarthPointsSinceGroupSubTitleValue;
  }

  /**
   * Returns exactly the root that bind received, typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params, so layout
   * attributes on the root are not applied. Use the three-argument form when the view will live
   * inside a container.
   */
  @NonNull
  public static ModuleGroupProgressSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleGroupProgressSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent serves only to build layout params for
    // the root. Attaching, when asked, happens through addView afterwards, and bind runs on the
    // same root either way.
    View root = inflater.inflate(R.layout.module_group_progress_summary, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view tree that already exists. rootView must be this layout's ConstraintLayout root,
   * and each required child is found by id beneath it.
   */
  @NonNull
  public static ModuleGroupProgressSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit. Each null result breaks out with id
    // still holding the id that failed, skipping the constructor and falling through to the throw.
    // Lookups stop at the first miss, so only one missing view is reported even if several are
    // absent.
    missingId: {
      id = R.id.group_summary_actions_completed_icon;
      ImageView groupSummaryActionsCompletedIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupSummaryActionsCompletedIcon == null) {
        break missingId;
      }

      id = R.id.group_summary_actions_completed_title;
      MaterialTextView groupSummaryActionsCompletedTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupSummaryActionsCompletedTitle == null) {
        break missingId;
      }

      // For example, if the first two views exist but this one does not, the break here leaves id
      // equal to R.id.group_summary_actions_completed_title_value, and the exception message names
      // that entry.
      id = R.id.group_summary_actions_completed_title_value;
      MaterialTextView groupSummaryActionsCompletedTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (groupSummaryActionsCompletedTitleValue == null) {
        break missingId;
      }

      id = R.id.group_summary_earth_points_icon;
      ImageView groupSummaryEarthPointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupSummaryEarthPointsIcon == null) {
        break missingId;
      }

      id = R.id.group_summary_earth_points_since_group_icon;
      ImageView groupSummaryEarthPointsSinceGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupSummaryEarthPointsSinceGroupIcon == null) {
        break missingId;
      }

      id = R.id.group_summary_earth_points_since_group_sub_title;
      MaterialTextView groupSummaryEarthPointsSinceGroupSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupSummaryEarthPointsSinceGroupSubTitle == null) {
        break missingId;
      }

      id = R.id.group_summary_earth_points_since_group_title;
      MaterialTextView groupSummaryEarthPointsSinceGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupSummaryEarthPointsSinceGroupTitle == null) {
        break missingId;
      }

      id = R.id.group_summary_earth_points_since_group_title_value;
      MaterialTextView groupSummaryEarthPointsSinceGroupTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (groupSummaryEarthPointsSinceGroupTitleValue == null) {
        break missingId;
      }

      id = R.id.group_summary_earth_points_title;
      MaterialTextView groupSummaryEarthPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupSummaryEarthPointsTitle == null) {
        break missingId;
      }

      id = R.id.group_summary_earth_points_title_value;
      MaterialTextView groupSummaryEarthPointsTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (groupSummaryEarthPointsTitleValue == null) {
        break missingId;
      }

      id = R.id.group_summary_emissions_icon;
      ImageView groupSummaryEmissionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupSummaryEmissionsIcon == null) {
        break missingId;
      }

      id = R.id.group_summary_emissions_title;
      MaterialTextView groupSummaryEmissionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupSummaryEmissionsTitle == null) {
        break missingId;
      }

      id = R.id.group_summary_emissions_title_value;
      MaterialTextView groupSummaryEmissionsTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (groupSummaryEmissionsTitleValue == null) {
        break missingId;
      }

      id = R.id.home_summary_earth_points_since_group_sub_title_value;
      MaterialTextView homeSummaryEarthPointsSinceGroupSubTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (homeSummaryEarthPointsSinceGroupSubTitleValue == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups returned non-null. The cast assumes
      // the root is a ConstraintLayout.
      return new ModuleGroupProgressSummaryBinding((ConstraintLayout) rootView,
          groupSummaryActionsCompletedIcon, groupSummaryActionsCompletedTitle,
          groupSummaryActionsCompletedTitleValue, groupSummaryEarthPointsIcon,
          groupSummaryEarthPointsSinceGroupIcon, groupSummaryEarthPointsSinceGroupSubTitle,
          groupSummaryEarthPointsSinceGroupTitle, groupSummaryEarthPointsSinceGroupTitleValue,
          groupSummaryEarthPointsTitle, groupSummaryEarthPointsTitleValue, groupSummaryEmissionsIcon,
          groupSummaryEmissionsTitle, groupSummaryEmissionsTitleValue,
          homeSummaryEarthPointsSinceGroupSubTitleValue);
    }
    // getResourceName turns the numeric id into its full name (package, type and entry) so the
    // message is readable. It throws Resources.NotFoundException instead if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
