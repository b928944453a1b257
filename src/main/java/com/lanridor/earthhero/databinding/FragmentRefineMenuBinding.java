/*
 * Inflates or wraps the refine-menu layout and keeps a direct, typed reference to each of its
 * named child views, so callers can use fields instead of repeated findViewById calls. Both
 * inflate overloads end in bind, which looks each id up under the root in a fixed order and passes
 * every result, in the same order, to the private constructor. The object is built only when all
 * lookups succeed; the first id that is absent stops the search and raises an exception naming
 * that id. The fields are final and set once, so a binding stays tied to the view tree it was
 * built from.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentRefineMenuBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot. bind casts whatever view it is given to
   * ConstraintLayout before storing it here, so the root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One ImageButton per category row: air, energy, food, home, offset, stuff, vehicle and waste.
   * Each is found by an id spelled exactly like its field name.
   */
  @NonNull
  public final ImageButton buttonAir;

  @NonNull
  public final ImageButton buttonEnergy;

  @NonNull
  public final ImageButton buttonFood;

  @NonNull
  public final ImageButton buttonHome;

  @NonNull
  public final ImageButton buttonOffset;

  @NonNull
  public final ImageButton buttonStuff;

  @NonNull
  public final ImageButton buttonVehicle;

  @NonNull
  public final ImageButton buttonWaste;

  /**
   * Row containers for the first four categories. The offset, stuff, vehicle and waste containers
   * are declared further down, next to the other fields that bind fills near the end of its
   * search.
   */
  @NonNull
  public final ConstraintLayout refineAirLayout;

  @NonNull
  public final ConstraintLayout refineEnergyLayout;

  @NonNull
  public final ConstraintLayout refineFoodLayout;

  @NonNull
  public final ConstraintLayout refineHomeLayout;

  /**
   * Backed by the id refine_menu_blue_background. Like the MaterialTextView fields below it, its
   * field name is the camel-case form of a snake-case resource id.
   */
  @NonNull
  public final ImageView refineMenuBlueBackground;

  /**
   * The co2e texts cover seven categories: air, energy, food, offset, stuff, vehicle and waste.
   * Home has no co2e field, and no emissions or spacer field either, so any code that loops over
   * categories must treat home separately.
   */
  @NonNull
  public final MaterialTextView refineMenuCo2eAir;

  @NonNull
  public final MaterialTextView refineMenuCo2eEnergy;

  @NonNull
  public final MaterialTextView refineMenuCo2eFood;

  @NonNull
  public final MaterialTextView refineMenuCo2eOffset;

  @NonNull
  public final MaterialTextView refineMenuCo2eStuff;

  @NonNull
  public final MaterialTextView refineMenuCo2eVehicle;

  @NonNull
  public final MaterialTextView refineMenuCo2eWaste;

  /**
   * Emissions texts for the same seven categories as the co2e fields above. Again there is no home
   * entry.
   */
  @NonNull
  public final MaterialTextView refineMenuEmissionsAir;

  @NonNull
  public final MaterialTextView refineMenuEmissionsEnergy;

  @NonNull
  public final MaterialTextView refineMenuEmissionsFood;

  @NonNull
  public final MaterialTextView refineMenuEmissionsOffset;

  @NonNull
  public final MaterialTextView refineMenuEmissionsStuff;

  @NonNull
  public final MaterialTextView refineMenuEmissionsVehicle;

  @NonNull
  public final MaterialTextView refineMenuEmissionsWaste;

  /**
   * Subtitle and title of the whole menu, separate from the per-category titles that follow.
   */
  @NonNull
  public final MaterialTextView refineMenuSubTitle;

  @NonNull
  public final MaterialTextView refineMenuTitle;

  /**
   * Per-category titles for all eight categories, home included. The ids for air and vehicle are
   * written with a capital letter (refine_menu_title_Air, refine_menu_title_Vehicle), while the
   * others are all lower case. The field names hide that difference.
   */
  @NonNull
  public final MaterialTextView refineMenuTitleAir;

  @NonNull
  public final MaterialTextView refineMenuTitleEnergy;

  @NonNull
  public final MaterialTextView refineMenuTitleFood;

  @NonNull
  public final MaterialTextView refineMenuTitleHome;

  @NonNull
  public final MaterialTextView refineMenuTitleOffset;

  @NonNull
  public final MaterialTextView refineMenuTitleStuff;

  @NonNull
  public final MaterialTextView refineMenuTitleVehicle;

  @NonNull
  public final MaterialTextView refineMenuTitleWaste;

  /**
   * Containers for the last four category rows. Together with the four declared earlier, each of
   * the eight categories has its own layout.
   */
  @NonNull
  public final ConstraintLayout refineOffsetLayout;

  @NonNull
  public final ConstraintLayout refineStuffLayout;

  @NonNull
  public final ConstraintLayout refineVehicleLayout;

  @NonNull
  public final ConstraintLayout refineWasteLayout;

  /**
   * The scroll container, found by the id scrollViewRefineMenu.
   */
  @NonNull
  public final ScrollView scrollViewRefineMenu;

  /**
   * Divider images for the seven categories that also have co2e and emissions texts. Home has
   * none.
   */
  @NonNull
  public final ImageView spacerLineAir;

  @NonNull
  public final ImageView spacerLineEnergy;

  @NonNull
  public final ImageView spacerLineFood;

  @NonNull
  public final ImageView spacerLineOffset;

  @NonNull
  public final ImageView spacerLineStuff;

  @NonNull
  public final ImageView spacerLineVehicle;

  @NonNull
  public final ImageView spacerLineWaste;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. Because findChildViewById
   * is generic, a view of another type under R.id.toolbar would fail with a ClassCastException
   * when it is assigned in bind, not with the missing-view exception.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance. Every parameter is positional, and many
   * neighbours share a type. Swapping two MaterialTextView arguments here or in the call in bind
   * would still compile, but it would silently wire the wrong view to a field. Any change to the
   * parameter order has to be mirrored in that call.
   */
  private FragmentRefineMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonAir, @NonNull ImageButton buttonEnergy,
      @NonNull ImageButton buttonFood, @NonNull ImageButton buttonHome,
      @NonNull ImageButton buttonOffset, @NonNull ImageButton buttonStuff,
      @NonNull ImageButton buttonVehicle, @NonNull ImageButton buttonWaste,
      @NonNull ConstraintLayout refineAirLayout, @NonNull ConstraintLayout refineEnergyLayout,
      @NonNull ConstraintLayout refineFoodLayout, @NonNull ConstraintLayout refineHomeLayout,
      @NonNull ImageView refineMenuBlueBackground, @NonNull MaterialTextView refineMenuCo2eAir,
      @NonNull MaterialTextView refineMenuCo2eEnergy, @NonNull MaterialTextView refineMenuCo2eFood,
      @NonNull MaterialTextView refineMenuCo2eOffset, @NonNull MaterialTextView refineMenuCo2eStuff,
      @NonNull MaterialTextView refineMenuCo2eVehicle, @NonNull MaterialTextView refineMenuCo2eWaste,
      @NonNull MaterialTextView refineMenuEmissionsAir,
      @NonNull MaterialTextView refineMenuEmissionsEnergy,
      @NonNull MaterialTextView refineMenuEmissionsFood,
      @NonNull MaterialTextView refineMenuEmissionsOffset,
      @NonNull MaterialTextView refineMenuEmissionsStuff,
      @NonNull MaterialTextView refineMenuEmissionsVehicle,
      @NonNull MaterialTextView refineMenuEmissionsWaste,
      @NonNull MaterialTextView refineMenuSubTitle, @NonNull MaterialTextView refineMenuTitle,
      @NonNull MaterialTextView refineMenuTitleAir,
      @NonNull MaterialTextView refineMenuTitleEnergy,
      @NonNull MaterialTextView refineMenuTitleFood, @NonNull MaterialTextView refineMenuTitleHome,
      @NonNull MaterialTextView refineMenuTitleOffset,
      @NonNull MaterialTextView refineMenuTitleStuff,
      @NonNull MaterialTextView refineMenuTitleVehicle,
      @NonNull MaterialTextView refineMenuTitleWaste,
      @NonNull ConstraintLayout refineOffsetLayout, @NonNull ConstraintLayout refineStuffLayout,
      @NonNull ConstraintLayout refineVehicleLayout, @NonNull ConstraintLayout refineWasteLayout,
      @NonNull ScrollView scrollViewRefineMenu, @NonNull ImageView spacerLineAir,
      @NonNull ImageView spacerLineEnergy, @NonNull ImageView spacerLineFood,
      @NonNull ImageView spacerLineOffset, @NonNull ImageView spacerLineStuff,
      @NonNull ImageView spacerLineVehicle, @NonNull ImageView spacerLineWaste,
      @NonNull Toolbar toolbar) {
    // Each assignment stores the reference as it was passed in. The views stay owned by the view
    // hierarchy, and the binding only points at them.
    this.rootView = rootView;
    this.buttonAir = buttonAir;
    this.buttonEnergy = buttonEnergy;
    this.buttonFood = buttonFood;
    this.buttonHome = buttonHome;
    this.buttonOffset = buttonOffset;
    this.buttonStuff = buttonStuff;
    this.buttonVehicle = buttonVehicle;
    this.buttonWaste = buttonWaste;
    this.refineAirLayout = refineAirLayout;
    this.refineEnergyLayout = refineEnergyLayout;
    this.refineFoodLayout = refineFoodLayout;
    this.refineHomeLayout = refineHomeLayout;
    this.refineMenuBlueBackground = refineMenuBlueBackground;
    this.refineMenuCo2eAir = refineMenuCo2eAir;
    this.refineMenuCo2eEnergy = refineMenuCo2eEnergy;
    this.refineMenuCo2eFood = refineMenuCo2eFood;
    this.refineMenuCo2eOffset = refineMenuCo2eOffset;
    this.refineMenuCo2eStuff = refineMenuCo2eStuff;
    this.refineMenuCo2eVehicle = refineMenuCo2eVehicle;
    this.refineMenuCo2eWaste = refineMenuCo2eWaste;
    this.refineMenuEmissionsAir = refineMenuEmissionsAir;
    this.refineMenuEmissionsEnergy = refineMenuEmissionsEnergy;
    this.refineMenuEmissionsFood = refineMenuEmissionsFood;
    this.refineMenuEmissionsOffset = refineMenuEmissionsOffset;
    this.refineMenuEmissionsStuff = refineMenuEmissionsStuff;
    this.refineMenuEmissionsVehicle = refineMenuEmissionsVehicle;
    this.refineMenuEmissionsWaste = refineMenuEmissionsWaste;
    this.refineMenuSubTitle = refineMenuSubTitle;
    this.refineMenuTitle = refineMenuTitle;
    this.refineMenuTitleAir = refineMenuTitleAir;
    this.refineMenuTitleEnergy = refineMenuTitleEnergy;
    this.refineMenuTitleFood = refineMenuTitleFood;
    this.refineMenuTitleHome = refineMenuTitleHome;
    this.refineMenuTitleOffset = refineMenuTitleOffset;
    this.refineMenuTitleStuff = refineMenuTitleStuff;
    this.refineMenuTitleVehicle = refineMenuTitleVehicle;
    this.refineMenuTitleWaste = refineMenuTitleWaste;
    this.refineOffsetLayout = refineOffsetLayout;
    this.refineStuffLayout = refineStuffLayout;
    this.refineVehicleLayout = refineVehicleLayout;
    this.refineWasteLayout = refineWasteLayout;
    this.scrollViewRefineMenu = scrollViewRefineMenu;
    this.spacerLineAir = spacerLineAir;
    this.spacerLineEnergy = spacerLineEnergy;
    this.spacerLineFood = spacerLineFood;
    this.spacerLineOffset = spacerLineOffset;
    this.spacerLineStuff = spacerLineStuff;
    this.spacerLineVehicle = spacerLineVehicle;
    this.spacerLineWaste = spacerLineWaste;
    this.toolbar = toolbar;
  }

  /**
   * Fulfils the ViewBinding contract. It returns the same ConstraintLayout that bind cast and
   * stored, so callers can place or return it as the content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. LayoutInflater only applies the layout root's own layout_*
   * attributes when it has a parent to build params from, so a caller who needs them should use
   * the three-argument overload instead.
   */
  @NonNull
  public static FragmentRefineMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only when parent is non-null, because the attach step calls
   * parent.addView directly. A null parent is fine when attachToParent is false.
   */
  @NonNull
  public static FragmentRefineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent rather than the inflated layout, and bind would then
    // search and cast the wrong view. A non-null parent is still passed so that the root's layout
    // params are generated from it.
    View root = inflater.inflate(R.layout.fragment_refine_menu, parent, false);
    // The attach step is done by hand after inflation, which keeps root pointing at the layout's
    // own top view no matter which way attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // From here on, inflation and binding share one path. A view tree inflated elsewhere can also
    // be bound by calling bind directly.
    return bind(root);
  }

  /**
   * Takes an existing view tree and fails fast unless every expected child is present. No instance
   * is ever returned with a missing view. Each lookup goes through ViewBindings.findChildViewById,
   * which searches the root's descendants by id.
   */
  @NonNull
  public static FragmentRefineMenuBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last value is still readable after a break.
    // At that point it holds the id of the lookup that failed.
    int id;
    // The labelled block works as a single exit for failures. Any break skips the constructor call
    // and falls through to the throw after the block, and the normal path leaves through the
    // return inside it.
    missingId: {
      // Lookups run in a fixed order, and only the first failure is reported. For example, if both
      // buttonFood and toolbar are missing, the buttonFood check breaks first, id holds
      // R.id.buttonFood, and the toolbar lookup never runs.
      id = R.id.buttonAir;
      ImageButton buttonAir = ViewBindings.findChildViewById(rootView, id);
      if (buttonAir == null) {
        break missingId;
      }

      id = R.id.buttonEnergy;
      ImageButton buttonEnergy = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnergy == null) {
        break missingId;
      }

      id = R.id.buttonFood;
      ImageButton buttonFood = ViewBindings.findChildViewById(rootView, id);
      if (buttonFood == null) {
        break missingId;
      }

      id = R.id.buttonHome;
      ImageButton buttonHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonHome == null) {
        break missingId;
      }

      id = R.id.buttonOffset;
      ImageButton buttonOffset = ViewBindings.findChildViewById(rootView, id);
      if (buttonOffset == null) {
        break missingId;
      }

      id = R.id.buttonStuff;
      ImageButton buttonStuff = ViewBindings.findChildViewById(rootView, id);
      if (buttonStuff == null) {
        break missingId;
      }

      id = R.id.buttonVehicle;
      ImageButton buttonVehicle = ViewBindings.findChildViewById(rootView, id);
      if (buttonVehicle == null) {
        break missingId;
      }

      id = R.id.buttonWaste;
      ImageButton buttonWaste = ViewBindings.findChildViewById(rootView, id);
      if (buttonWaste == null) {
        break missingId;
      }

      id = R.id.refineAirLayout;
      ConstraintLayout refineAirLayout = ViewBindings.findChildViewById(rootView, id);
      if (refineAirLayout == null) {
        break missingId;
      }

      id = R.id.refineEnergyLayout;
      ConstraintLayout refineEnergyLayout = ViewBindings.findChildViewById(rootView, id);
      if (refineEnergyLayout == null) {
        break missingId;
      }

      id = R.id.refineFoodLayout;
      ConstraintLayout refineFoodLayout = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodLayout == null) {
        break missingId;
      }

      id = R.id.refineHomeLayout;
      ConstraintLayout refineHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (refineHomeLayout == null) {
        break missingId;
      }

      // From here the resource ids are snake case, such as refine_menu_co2e_air for
      // refineMenuCo2eAir. Renaming an id in the layout means editing both the R.id reference here
      // and, if wanted, the field name.
      id = R.id.refine_menu_blue_background;
      ImageView refineMenuBlueBackground = ViewBindings.findChildViewById(rootView, id);
      if (refineMenuBlueBackground == null) {
        break missingId;
      }

      id = R.id.refine_menu_co2e_air;
      MaterialTextView refineMenuCo2eAir = ViewBindings.findChildViewById(rootView, id);
      if (refineMenuCo2eAir == null) {
        break missingId;
      }

      id = R.id.refine_menu_co2e_energy;
      MaterialTextView refineMenuCo2eEnergy = ViewBindings.findChildViewById(rootView, id);
      if (refineMenuCo2eEnergy == null) {
        break missingId;
      }

      id = R.id.refine_menu_co2e_food;
      MaterialTextView refineMenuCo2eFood = ViewBindings.findChildViewById(rootView, id);
      if (refineMenuCo2eFood == null) {
        break missingId;
      }

      id = R.id.refine_menu_co2e_offset;
      MaterialTextView refineMenuCo2eOffset = ViewBindings.findChildViewById(rootView, id);
      if (refineMenuCo2eOffset == null) {
        break missingId;
      }

      id = R.id.refine_menu_co2e_stuff;
      MaterialTextView refineMenuCo2eStuff = ViewBindings.findChildViewById(rootView, id);
      if (refineMenuCo2eStuff == null) {
        break missingId;
      }

      id = R.id.refine_menu_co2e_vehicle;
      MaterialTextView refineMenuCo2eVehicle = ViewBindings.findChildViewById(rootView, id);
      if (refineMenuCo2eVehicle == null) {
        break missingId;
      }

      id = R.id.refine_menu_co2e_waste;
      MaterialTextView refineMenuCo2eWaste = ViewBindings.findChildViewById(rootView, id);
      if (refineMenuCo2eWaste == null) {
        break missingId;
      }

      id = R.id.refine_menu_emissions_air;
      MaterialTextView refineMenuEmissionsAir = ViewBindings.findChildViewById(rootView, id);
      if (refineMenuEmissionsAir == null) {
        break missingId;
      }

      id = R.id.refine_menu_emissions_energy;
      MaterialTextView refineMenuEmissionsEnergy = ViewBindings.findChildViewById(rootView, id);
      if (refineMenuEmissionsEnergy == null) {
        break missingId;
      }

      id = R.id.refine_menu_emissions_food;
      MaterialTextView refineMenuEmissionsFood = ViewBindings.findChildViewById(rootView, id);
      if (refineMenuEmissionsFood == null) {
        break missingId;
      }

      id = R.id.refine_menu_emissions_offset;
      MaterialTextView refineMenuEmissionsOffset = ViewBindings.findChildViewById(rootView, id);
      if (refineMenuEmissionsOffset == null) {
        break missingId;
      }

      id = R.id.refine_menu_emissions_stuff;
      MaterialTextView refineMenuEmissionsStuff = ViewBindings.findChildViewById(rootView, id);
      if (refineMenuEmissionsStuff == null) {
        break missingId;
      }

      id = R.id.refine_menu_emissions_vehicle;
      MaterialTextView refineMenuEmissionsVehicle = ViewBindings.findChildViewById(rootView, id);
      if (refineMenuEmissionsVehicle == null) {
        break missingId;
      }

      id = R.id.refine_menu_emissions_waste;
      MaterialTextView refineMenuEmissionsWaste = ViewBindings.findChildViewById(rootView, id);
      if (refineMenuEmissionsWaste == null) {
        break missingId;
      }

      id = R.id.refine_menu_sub_title;
      MaterialTextView refineMenuSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (refineMenuSubTitle == null) {
        break missingId;
      }

      id = R.id.refine_menu_title;
      MaterialTextView refineMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (refineMenuTitle == null) {
        break missingId;
      }

      // The capital A in this id must match the layout exactly, because R.id.refine_menu_title_air
      // would be a different resource.
      id = R.id.refine_menu_title_Air;
      MaterialTextView refineMenuTitleAir = ViewBindings.findChildViewById(rootView, id);
      if (refineMenuTitleAir == null) {
        break missingId;
      }

      id = R.id.refine_menu_title_energy;
      MaterialTextView refineMenuTitleEnergy = ViewBindings.findChildViewById(rootView, id);
      if (refineMenuTitleEnergy == null) {
        break missingId;
      }

      id = R.id.refine_menu_title_food;
      MaterialTextView refineMenuTitleFood = ViewBindings.findChildViewById(rootView, id);
      if (refineMenuTitleFood == null) {
        break missingId;
      }

      id = R.id.refine_menu_title_home;
      MaterialTextView refineMenuTitleHome = ViewBindings.findChildViewById(rootView, id);
      if (refineMenuTitleHome == null) {
        break missingId;
      }

      id = R.id.refine_menu_title_offset;
      MaterialTextView refineMenuTitleOffset = ViewBindings.findChildViewById(rootView, id);
      if (refineMenuTitleOffset == null) {
        break missingId;
      }

      id = R.id.refine_menu_title_stuff;
      MaterialTextView refineMenuTitleStuff = ViewBindings.findChildViewById(rootView, id);
      if (refineMenuTitleStuff == null) {
        break missingId;
      }

      // Same as the air title: the id uses Vehicle with a capital V, unlike the other category
      // titles.
      id = R.id.refine_menu_title_Vehicle;
      MaterialTextView refineMenuTitleVehicle = ViewBindings.findChildViewById(rootView, id);
      if (refineMenuTitleVehicle == null) {
        break missingId;
      }

      id = R.id.refine_menu_title_waste;
      MaterialTextView refineMenuTitleWaste = ViewBindings.findChildViewById(rootView, id);
      if (refineMenuTitleWaste == null) {
        break missingId;
      }

      id = R.id.refineOffsetLayout;
      ConstraintLayout refineOffsetLayout = ViewBindings.findChildViewById(rootView, id);
      if (refineOffsetLayout == null) {
        break missingId;
      }

      id = R.id.refineStuffLayout;
      ConstraintLayout refineStuffLayout = ViewBindings.findChildViewById(rootView, id);
      if (refineStuffLayout == null) {
        break missingId;
      }

      id = R.id.refineVehicleLayout;
      ConstraintLayout refineVehicleLayout = ViewBindings.findChildViewById(rootView, id);
      if (refineVehicleLayout == null) {
        break missingId;
      }

      id = R.id.refineWasteLayout;
      ConstraintLayout refineWasteLayout = ViewBindings.findChildViewById(rootView, id);
      if (refineWasteLayout == null) {
        break missingId;
      }

      id = R.id.scrollViewRefineMenu;
      ScrollView scrollViewRefineMenu = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewRefineMenu == null) {
        break missingId;
      }

      id = R.id.spacerLineAir;
      ImageView spacerLineAir = ViewBindings.findChildViewById(rootView, id);
      if (spacerLineAir == null) {
        break missingId;
      }

      id = R.id.spacerLineEnergy;
      ImageView spacerLineEnergy = ViewBindings.findChildViewById(rootView, id);
      if (spacerLineEnergy == null) {
        break missingId;
      }

      id = R.id.spacerLineFood;
      ImageView spacerLineFood = ViewBindings.findChildViewById(rootView, id);
      if (spacerLineFood == null) {
        break missingId;
      }

      id = R.id.spacerLineOffset;
      ImageView spacerLineOffset = ViewBindings.findChildViewById(rootView, id);
      if (spacerLineOffset == null) {
        break missingId;
      }

      id = R.id.spacerLineStuff;
      ImageView spacerLineStuff = ViewBindings.findChildViewById(rootView, id);
      if (spacerLineStuff == null) {
        break missingId;
      }

      id = R.id.spacerLineVehicle;
      ImageView spacerLineVehicle = ViewBindings.findChildViewById(rootView, id);
      if (spacerLineVehicle == null) {
        break missingId;
      }

      id = R.id.spacerLineWaste;
      ImageView spacerLineWaste = ViewBindings.findChildViewById(rootView, id);
      if (spacerLineWaste == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means every earlier check found its
      // view.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups have succeeded. A root of
      // another type fails with a ClassCastException instead of the missing-view message. The
      // argument order must line up with the constructor's parameter list, one for one.
      return new FragmentRefineMenuBinding((ConstraintLayout) rootView, buttonAir, buttonEnergy,
          buttonFood, buttonHome, buttonOffset, buttonStuff, buttonVehicle, buttonWaste,
          refineAirLayout, refineEnergyLayout, refineFoodLayout, refineHomeLayout,
          refineMenuBlueBackground, refineMenuCo2eAir, refineMenuCo2eEnergy, refineMenuCo2eFood,
          refineMenuCo2eOffset, refineMenuCo2eStuff, refineMenuCo2eVehicle, refineMenuCo2eWaste,
          refineMenuEmissionsAir, refineMenuEmissionsEnergy, refineMenuEmissionsFood,
          refineMenuEmissionsOffset, refineMenuEmissionsStuff, refineMenuEmissionsVehicle,
          refineMenuEmissionsWaste, refineMenuSubTitle, refineMenuTitle, refineMenuTitleAir,
          refineMenuTitleEnergy, refineMenuTitleFood, refineMenuTitleHome, refineMenuTitleOffset,
          refineMenuTitleStuff, refineMenuTitleVehicle, refineMenuTitleWaste, refineOffsetLayout,
          refineStuffLayout, refineVehicleLayout, refineWasteLayout, scrollViewRefineMenu,
          spacerLineAir, spacerLineEnergy, spacerLineFood, spacerLineOffset, spacerLineStuff,
          spacerLineVehicle, spacerLineWaste, toolbar);
    }
    // Only reached after a break, so id is the first lookup that returned null. getResourceName
    // turns it into the full resource name for the message, for example
    // "com.lanridor.earthhero:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup surfaces as a NullPointerException carrying the resource name, never as a
    // null return or a half-filled binding. Any partial results in the locals above are simply
    // dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
