/*
 * Binds the module_climate_groups layout, a ConstraintLayout root with five required children: a
 * RecyclerView, a LinearLayoutCompat, a MaterialButton and two AppCompatTextViews. The inflate
 * overloads create the tree and hand it to bind, which resolves each child once by ID and then
 * builds the binding through the private constructor. The final fields keep those same view
 * objects afterwards.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.button.MaterialButton;

public final class ModuleClimateGroupsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView climateGroupsRecyclerView;

  /**
   * Typed as LinearLayoutCompat, so the view under R.id.linearLayout in this layout must be that
   * class or a subclass.
   */
  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final MaterialButton seeAllClimateGroups;

  @NonNull
  public final AppCompatTextView subTitleClimateGroupsTextView;

  @NonNull
  public final AppCompatTextView titleClimateGroupsTextView;

  /**
   * Private, so the only way to get an instance is through bind, which passes only non-null views.
   */
  private ModuleClimateGroupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView climateGroupsRecyclerView,
      @NonNull LinearLayoutCompat linearLayout,
      @NonNull MaterialButton seeAllClimateGroups,
      @NonNull AppCompatTextView subTitleClimateGroupsTextView,
      @NonNull AppCompatTextView titleClimateGroupsTextView) {
    this.rootView = rootView;
    this.climateGroupsRecyclerView = climateGroupsRecyclerView;
    this.linearLayout = linearLayout;
    this.seeAllClimateGroups = seeAllClimateGroups;
    this.subTitleClimateGroupsTextView = subTitleClimateGroupsTextView;
    this.titleClimateGroupsTextView = titleClimateGroupsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleClimateGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleClimateGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than parent. addView then
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.module_climate_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleClimateGroupsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The order of these checks sets which ID is reported. For example, with both title text
      // views missing, id holds R.id.sub_title_climate_groups_text_view at the break, and that is
      // the one named.
      id = R.id.climate_groups_recycler_view;
      RecyclerView climateGroupsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (climateGroupsRecyclerView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.see_all_climate_groups;
      // The inferred target type means a view under this ID that is not a MaterialButton throws
      // ClassCastException here instead of reaching the missing-view message.
      MaterialButton seeAllClimateGroups = ViewBindings.findChildViewById(rootView, id);
      if (seeAllClimateGroups == null) {
        break missingId;
      }

      id = R.id.sub_title_climate_groups_text_view;
      AppCompatTextView subTitleClimateGroupsTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleClimateGroupsTextView == null) {
        break missingId;
      }

      id = R.id.title_climate_groups_text_view;
      // The last check. Passing it means all five children were found and the constructor below
      // gets no null argument.
      AppCompatTextView titleClimateGroupsTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleClimateGroupsTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ModuleClimateGroupsBinding((ConstraintLayout) rootView, climateGroupsRecyclerView,
          linearLayout, seeAllClimateGroups, subTitleClimateGroupsTextView, titleClimateGroupsTextView);
    }
    // Reached only through a break. getResourceName turns the stored id into a package:id/entry
    // string, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
