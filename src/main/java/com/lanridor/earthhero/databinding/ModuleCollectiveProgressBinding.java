/*
 * Holds typed references to the seventeen required child views of the module_collective_progress
 * layout and to its ConstraintLayout root, so callers can set text and images without repeated
 * lookups. Instances come only from the static factories. Both inflate overloads build the view
 * tree and pass it to bind, which looks up each child by resource id and calls the private
 * constructor once every one is found. If any child is absent, bind throws instead of returning a
 * partly filled binding, and the final fields keep each binding tied to the one tree it was built
 * from.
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

public final class ModuleCollectiveProgressBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to ConstraintLayout, so binding
   * a view of another class fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields follow the alphabetical order of their resource ids. Three groups each have a
   * title, a title value, a subtitle and a subtitle value; only the actions-completed and
   * emissions groups also have an icon.
   */
  @NonNull
  public final ImageView homeCollectiveActionsCompletedIcon;

  @NonNull
  public final MaterialTextView homeCollectiveActionsCompletedSubtitle;

  @NonNull
  public final MaterialTextView homeCollectiveActionsCompletedSubtitleValue;

  @NonNull
  public final MaterialTextView homeCollectiveActionsCompletedTitle;

  @NonNull
  public final MaterialTextView homeCollectiveActionsCompletedTitleValue;

  @NonNull
  public final ImageView homeCollectiveActionsHomeIcon;

  @NonNull
  public final ImageView homeCollectiveEmissionsIcon;

  @NonNull
  public final MaterialTextView homeCollectiveEmissionsSubtitle;

  @NonNull
  public final MaterialTextView homeCollectiveEmissionsSubtitleValue;

  @NonNull
  public final MaterialTextView homeCollectiveEmissionsTitle;

  @NonNull
  public final MaterialTextView homeCollectiveEmissionsTitleValue;

  @NonNull
  public final MaterialTextView homeCollectiveProgressTitle;

  @NonNull
  public final MaterialTextView homeCollectiveTotalEarthHeroesSubtitle;

  @NonNull
  public final MaterialTextView homeCollectiveTotalEarthHeroesSubtitleValue;

  @NonNull
  public final MaterialTextView homeCollectiveTotalEarthHeroesTitle;

  @NonNull
  public final MaterialTextView homeCollectiveTotalEarthHeroesTitleValue;

  @NonNull
  public final ImageView imgWorldMap;

  /**
   * Private so that a binding is made only by bind after every lookup has succeeded. The parameter
   * order matches the order in which bind passes its locals, so adding a view means changing the
   * field, this list and the call in bind together.
   */
  private ModuleCollectiveProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeCollectiveActionsCompletedIcon,
      @NonNull MaterialTextView homeCollectiveActionsCompletedSubtitle,
      @NonNull MaterialTextView homeCollectiveActionsCompletedSubtitleValue,
      @NonNull MaterialTextView homeCollectiveActionsCompletedTitle,
      @NonNull MaterialTextView homeCollectiveActionsCompletedTitleValue,
      @NonNull ImageView homeCollectiveActionsHomeIcon, @NonNull ImageView homeCollectiveEmissionsIcon,
      @NonNull MaterialTextView homeCollectiveEmissionsSubtitle,
      @NonNull MaterialTextView homeCollectiveEmissionsSubtitleValue,
      @NonNull MaterialTextView homeCollectiveEmissionsTitle,
      @NonNull MaterialTextView homeCollectiveEmissionsTitleValue,
      @NonNull MaterialTextView homeCollectiveProgressTitle,
      @NonNull MaterialTextView homeCollectiveTotalEarthHeroesSubtitle,
      @NonNull MaterialTextView homeCollectiveTotalEarthHeroesSubtitleValue,
      @NonNull MaterialTextView homeCollectiveTotalEarthHeroesTitle,
      @NonNull MaterialTextView homeCollectiveTotalEarthHeroesTitleValue,
      @NonNull ImageView imgWorldMap) {
    this.rootView = rootView;
    this.homeCollectiveActionsCompletedIcon = homeCollectiveActionsCompletedIcon;
    this.homeCollectiveActionsCompletedSubtitle = homeCollectiveActionsCompletedSubtitle;
    this.homeCollectiveActionsCompletedSubtitleValue = homeCollectiveActionsCompletedSubtitleValue;
    this.homeCollectiveActionsCompletedTitle = homeCollectiveActionsCompletedTitle;
    this.homeCollectiveActionsCompletedTitleValue = homeCollectiveActionsCompletedTitleValue;
    this.homeCollectiveActionsHomeIcon = homeCollectiveActionsHomeIcon;
    this.homeCollectiveEmissionsIcon = homeCollectiveEmissionsIcon;
    this.homeCollectiveEmissionsSubtitle = homeCollectiveEmissionsSubtitle;
    this.homeCollectiveEmissionsSubtitleValue = homeCollectiveEmissionsSubtitleValue;
    this.homeCollectiveEmissionsTitle = homeCollectiveEmissionsTitle;
    this.homeCollectiveEmissionsTitleValue = homeCollectiveEmissionsTitleValue;
    this.homeCollectiveProgressTitle = homeCollectiveProgressTitle;
    this.homeCollectiveTotalEarthHeroesSubtitle = homeCollectiveTotalEarthHeroesSubtitle;
    this.homeCollectiveTotalEarthHeroesSubtitleValue = homeCollectiveTotalEarthHeroesSubtitleValue;
    this.homeCollectiveTotalEarthHeroesTitle = homeCollectiveTotalEarthHeroesTitle;
    this.homeCollectiveTotalEarthHeroesTitleValue = homeCollectiveTotalEarthHeroesTitleValue;
    this.imgWorldMap = imgWorldMap;
  }

  /**
   * Returns the root with its ConstraintLayout type instead of plain View, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params derived from a parent and
   * the caller must add it to a container.
   */
  @NonNull
  public static ModuleCollectiveProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCollectiveProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the layout's own root is returned instead of the parent;
    // a non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.module_collective_progress, parent, false);
    // Attaching is done by hand, so attachToParent true needs a non-null parent, because addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing child fails here before the
    // caller receives a binding.
    return bind(root);
  }

  @NonNull
  public static ModuleCollectiveProgressBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup sets id first and breaks out of this block on null. Lookups run in field order
    // and stop at the first absent view, so only that view is reported even if several are
    // missing. For example, if home_collective_emissions_icon is missing, the six earlier lookups
    // succeed, id stays at R.id.home_collective_emissions_icon, and the ten later lookups are
    // never tried.
    missingId: {
      id = R.id.home_collective_actions_completed_icon;
      // findChildViewById returns null when no child under the root has this id. The result is
      // assigned straight to ImageView, so a view of another class with this id throws
      // ClassCastException instead of counting as missing.
      ImageView homeCollectiveActionsCompletedIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeCollectiveActionsCompletedIcon == null) {
        break missingId;
      }

      id = R.id.home_collective_actions_completed_subtitle;
      MaterialTextView homeCollectiveActionsCompletedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (homeCollectiveActionsCompletedSubtitle == null) {
        break missingId;
      }

      id = R.id.home_collective_actions_completed_subtitle_value;
      MaterialTextView homeCollectiveActionsCompletedSubtitleValue = ViewBindings.findChildViewById(rootView, id);
      if (homeCollectiveActionsCompletedSubtitleValue == null) {
        break missingId;
      }

      id = R.id.home_collective_actions_completed_title;
      MaterialTextView homeCollectiveActionsCompletedTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeCollectiveActionsCompletedTitle == null) {
        break missingId;
      }

      id = R.id.home_collective_actions_completed_title_value;
      MaterialTextView homeCollectiveActionsCompletedTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (homeCollectiveActionsCompletedTitleValue == null) {
        break missingId;
      }

      id = R.id.home_collective_actions_home_icon;
      ImageView homeCollectiveActionsHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeCollectiveActionsHomeIcon == null) {
        break missingId;
      }

      id = R.id.home_collective_emissions_icon;
      ImageView homeCollectiveEmissionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeCollectiveEmissionsIcon == null) {
        break missingId;
      }

      id = R.id.home_collective_emissions_subtitle;
      MaterialTextView homeCollectiveEmissionsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (homeCollectiveEmissionsSubtitle == null) {
        break missingId;
      }

      id = R.id.home_collective_emissions_subtitle_value;
      MaterialTextView homeCollectiveEmissionsSubtitleValue = ViewBindings.findChildViewById(rootView, id);
      if (homeCollectiveEmissionsSubtitleValue == null) {
        break missingId;
      }

      id = R.id.home_collective_emissions_title;
      MaterialTextView homeCollectiveEmissionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeCollectiveEmissionsTitle == null) {
        break missingId;
      }

      id = R.id.home_collective_emissions_title_value;
      MaterialTextView homeCollectiveEmissionsTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (homeCollectiveEmissionsTitleValue == null) {
        break missingId;
      }

      id = R.id.home_collective_progress_title;
      MaterialTextView homeCollectiveProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeCollectiveProgressTitle == null) {
        break missingId;
      }

      id = R.id.home_collective_total_earth_heroes_subtitle;
      MaterialTextView homeCollectiveTotalEarthHeroesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (homeCollectiveTotalEarthHeroesSubtitle == null) {
        break missingId;
      }

      id = R.id.home_collective_total_earth_heroes_subtitle_value;
      MaterialTextView homeCollectiveTotalEarthHeroesSubtitleValue = ViewBindings.findChildViewById(rootView, id);
      if (homeCollectiveTotalEarthHeroesSubtitleValue == null) {
        break missingId;
      }

      id = R.id.home_collective_total_earth_heroes_title;
      MaterialTextView homeCollectiveTotalEarthHeroesTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeCollectiveTotalEarthHeroesTitle == null) {
        break missingId;
      }

      id = R.id.home_collective_total_earth_heroes_title_value;
      MaterialTextView homeCollectiveTotalEarthHeroesTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (homeCollectiveTotalEarthHeroesTitleValue == null) {
        break missingId;
      }

      id = R.id.img_world_map;
      ImageView imgWorldMap = ViewBindings.findChildViewById(rootView, id);
      if (imgWorldMap == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new ModuleCollectiveProgressBinding((ConstraintLayout) rootView,
          homeCollectiveActionsCompletedIcon, homeCollectiveActionsCompletedSubtitle,
          homeCollectiveActionsCompletedSubtitleValue, homeCollectiveActionsCompletedTitle,
          homeCollectiveActionsCompletedTitleValue, homeCollectiveActionsHomeIcon,
          homeCollectiveEmissionsIcon, homeCollectiveEmissionsSubtitle,
          homeCollectiveEmissionsSubtitleValue, homeCollectiveEmissionsTitle,
          homeCollectiveEmissionsTitleValue, homeCollectiveProgressTitle,
          homeCollectiveTotalEarthHeroesSubtitle, homeCollectiveTotalEarthHeroesSubtitleValue,
          homeCollectiveTotalEarthHeroesTitle, homeCollectiveTotalEarthHeroesTitleValue,
          imgWorldMap);
    }
    // getResourceName turns the numeric id into its package:type/name form, such as a name ending
    // in id/img_world_map, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
