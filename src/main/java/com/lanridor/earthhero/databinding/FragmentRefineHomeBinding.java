/*
 * Connects the views of the refine-home fragment layout to typed fields, so callers can reach each
 * widget directly instead of searching the hierarchy. Control runs from either inflate overload
 * into bind, which resolves every required id within the root view. If all are found, bind passes
 * the results to the private constructor. The first id that is not found ends the lookups, and
 * bind throws a NullPointerException that names that id's resource. The fields are final and set
 * once, so a binding reflects only the hierarchy it was built from, and inflating again yields a
 * separate instance. The bound views fall into four topics (cooking, cooling, heating and water
 * heating), each with a question text, a FlexboxLayout and option buttons, plus the shared info
 * popup, backgrounds, scroll view, list and toolbar.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.lanridor.earthhero.ui.common.ShadedBackgroundView;
import com.lanridor.earthhero.ui.common.infopopupviews.InfoPopUpViewThreeQuestions;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the layout's root through
 * getRoot. The public view fields are read directly by whoever holds the binding.
 */
public final class FragmentRefineHomeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed ConstraintLayout because bind casts the
   * view it receives. A root of any other type fails with ClassCastException, but only after every
   * child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first view bind looks up, so if it is absent the exception names this id even when later
   * views are also missing.
   */
  @NonNull
  public final RealtimeBlurView blurredInfoBackgroundView;

  @NonNull
  public final Button infoButton;

  /**
   * Typed to the project's InfoPopUpViewThreeQuestions class. The layout must declare that exact
   * class (or a subclass) for this id, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final InfoPopUpViewThreeQuestions infoPopUpView;

  /**
   * The only RecyclerView bound here. Its id is camelCase in R.id, like scrollViewRefineHome,
   * while most other ids are snake_case. Nothing in this class configures the view.
   */
  @NonNull
  public final RecyclerView recyclerViewNumberOfAdults;

  @NonNull
  public final ImageView refineHomeBlueBackground;

  @NonNull
  public final MaterialTextView refineHomeBottomTextview;

  /**
   * The container and each option button of the cooking topic are kept as separate fields. A
   * caller can address one button by name or work through the container, and neither path depends
   * on the other.
   */
  @NonNull
  public final FlexboxLayout refineHomeCookingFlexboxLayout;

  @NonNull
  public final MaterialTextView refineHomeCookingQuestion;

  @NonNull
  public final FlexboxLayout refineHomeCoolingFlexboxLayout;

  @NonNull
  public final MaterialTextView refineHomeCoolingQuestion;

  @NonNull
  public final FlexboxLayout refineHomeHeatingFlexboxLayout;

  @NonNull
  public final MaterialTextView refineHomeHeatingQuestion;

  @NonNull
  public final MaterialTextView refineHomeSubTitle;

  @NonNull
  public final MaterialTextView refineHomeTitle;

  @NonNull
  public final ImageView refineHomeTitleIcon;

  @NonNull
  public final FlexboxLayout refineHomeWaterHeatingFlexboxLayout;

  @NonNull
  public final MaterialTextView refineHomeWaterHeatingQuestion;

  /**
   * All option buttons share the MaterialButton type and the naming pattern refineProfileButton
   * plus topic plus option. Because they share a type, mixing two of them up is never caught by
   * the compiler.
   */
  @NonNull
  public final MaterialButton refineProfileButtonCookingBioGas;

  @NonNull
  public final MaterialButton refineProfileButtonCookingElectricity;

  @NonNull
  public final MaterialButton refineProfileButtonCookingNaturalGas;

  @NonNull
  public final MaterialButton refineProfileButtonCookingPropane;

  @NonNull
  public final MaterialButton refineProfileButtonCookingSolar;

  @NonNull
  public final MaterialButton refineProfileButtonCookingWoodLogs;

  @NonNull
  public final MaterialButton refineProfileButtonCookingWoodPellets;

  @NonNull
  public final MaterialButton refineProfileButtonCoolingBioGas;

  @NonNull
  public final MaterialButton refineProfileButtonCoolingElectricity;

  @NonNull
  public final MaterialButton refineProfileButtonCoolingNaturalGas;

  /**
   * Among the option fields, only the cooling and heating topics have a None button. The cooking
   * and water-heating topics have no such field.
   */
  @NonNull
  public final MaterialButton refineProfileButtonCoolingNone;

  @NonNull
  public final MaterialButton refineProfileButtonCoolingPropane;

  @NonNull
  public final MaterialButton refineProfileButtonCoolingSolar;

  @NonNull
  public final MaterialButton refineProfileButtonHeatingBioGas;

  @NonNull
  public final MaterialButton refineProfileButtonHeatingDistrictHeating;

  @NonNull
  public final MaterialButton refineProfileButtonHeatingElectricity;

  @NonNull
  public final MaterialButton refineProfileButtonHeatingHeatingOil;

  /**
   * The heat pump option exists only among the heating buttons. The water-heating topic has
   * district heating and heating oil buttons, but no heat pump button.
   */
  @NonNull
  public final MaterialButton refineProfileButtonHeatingHeatpump;

  @NonNull
  public final MaterialButton refineProfileButtonHeatingNaturalGas;

  @NonNull
  public final MaterialButton refineProfileButtonHeatingNone;

  @NonNull
  public final MaterialButton refineProfileButtonHeatingPropane;

  @NonNull
  public final MaterialButton refineProfileButtonHeatingSolar;

  @NonNull
  public final MaterialButton refineProfileButtonHeatingWoodLogs;

  @NonNull
  public final MaterialButton refineProfileButtonHeatingWoodPellets;

  @NonNull
  public final MaterialButton refineProfileButtonWaterHeatingBioGas;

  @NonNull
  public final MaterialButton refineProfileButtonWaterHeatingDistrictHeating;

  @NonNull
  public final MaterialButton refineProfileButtonWaterHeatingElectricity;

  @NonNull
  public final MaterialButton refineProfileButtonWaterHeatingHeatingOil;

  @NonNull
  public final MaterialButton refineProfileButtonWaterHeatingNaturalGas;

  @NonNull
  public final MaterialButton refineProfileButtonWaterHeatingPropane;

  @NonNull
  public final MaterialButton refineProfileButtonWaterHeatingSolar;

  @NonNull
  public final MaterialButton refineProfileButtonWaterHeatingWoodLogs;

  @NonNull
  public final MaterialButton refineProfileButtonWaterHeatingWoodPellets;

  /**
   * The ScrollView wrapping the page content. Its id, like the RecyclerView's, keeps camelCase in
   * R.id, so a search for a snake_case name will not find it.
   */
  @NonNull
  public final ScrollView scrollViewRefineHome;

  @NonNull
  public final ShadedBackgroundView shadedInfoBackgroundView;

  /**
   * Typed to the androidx appcompat Toolbar rather than the platform one. A layout declaring the
   * platform widget for this id would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance. The parameter order must match the
   * argument list bind passes exactly. Most parameters are MaterialButtons, so swapping two of
   * them still compiles but quietly wires each field to the other button.
   */
  private FragmentRefineHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RealtimeBlurView blurredInfoBackgroundView, @NonNull Button infoButton,
      @NonNull InfoPopUpViewThreeQuestions infoPopUpView,
      @NonNull RecyclerView recyclerViewNumberOfAdults, @NonNull ImageView refineHomeBlueBackground,
      @NonNull MaterialTextView refineHomeBottomTextview,
      @NonNull FlexboxLayout refineHomeCookingFlexboxLayout,
      @NonNull MaterialTextView refineHomeCookingQuestion,
      @NonNull FlexboxLayout refineHomeCoolingFlexboxLayout,
      @NonNull MaterialTextView refineHomeCoolingQuestion,
      @NonNull FlexboxLayout refineHomeHeatingFlexboxLayout,
      @NonNull MaterialTextView refineHomeHeatingQuestion,
      @NonNull MaterialTextView refineHomeSubTitle, @NonNull MaterialTextView refineHomeTitle,
      @NonNull ImageView refineHomeTitleIcon,
      @NonNull FlexboxLayout refineHomeWaterHeatingFlexboxLayout,
      @NonNull MaterialTextView refineHomeWaterHeatingQuestion,
      @NonNull MaterialButton refineProfileButtonCookingBioGas,
      @NonNull MaterialButton refineProfileButtonCookingElectricity,
      @NonNull MaterialButton refineProfileButtonCookingNaturalGas,
      @NonNull MaterialButton refineProfileButtonCookingPropane,
      @NonNull MaterialButton refineProfileButtonCookingSolar,
      @NonNull MaterialButton refineProfileButtonCookingWoodLogs,
      @NonNull MaterialButton refineProfileButtonCookingWoodPellets,
      @NonNull MaterialButton refineProfileButtonCoolingBioGas,
      @NonNull MaterialButton refineProfileButtonCoolingElectricity,
      @NonNull MaterialButton refineProfileButtonCoolingNaturalGas,
      @NonNull MaterialButton refineProfileButtonCoolingNone,
      @NonNull MaterialButton refineProfileButtonCoolingPropane,
      @NonNull MaterialButton refineProfileButtonCoolingSolar,
      @NonNull MaterialButton refineProfileButtonHeatingBioGas,
      @NonNull MaterialButton refineProfileButtonHeatingDistrictHeating,
      @NonNull MaterialButton refineProfileButtonHeatingElectricity,
      @NonNull MaterialButton refineProfileButtonHeatingHeatingOil,
      @NonNull MaterialButton refineProfileButtonHeatingHeatpump,
      @NonNull MaterialButton refineProfileButtonHeatingNaturalGas,
      @NonNull MaterialButton refineProfileButtonHeatingNone,
      @NonNull MaterialButton refineProfileButtonHeatingPropane,
      @NonNull MaterialButton refineProfileButtonHeatingSolar,
      @NonNull MaterialButton refineProfileButtonHeatingWoodLogs,
      @NonNull MaterialButton refineProfileButtonHeatingWoodPellets,
      @NonNull MaterialButton refineProfileButtonWaterHeatingBioGas,
      @NonNull MaterialButton refineProfileButtonWaterHeatingDistrictHeating,
      @NonNull MaterialButton refineProfileButtonWaterHeatingElectricity,
      @NonNull MaterialButton refineProfileButtonWaterHeatingHeatingOil,
      @NonNull MaterialButton refineProfileButtonWaterHeatingNaturalGas,
      @NonNull MaterialButton refineProfileButtonWaterHeatingPropane,
      @NonNull MaterialButton refineProfileButtonWaterHeatingSolar,
      @NonNull MaterialButton refineProfileButtonWaterHeatingWoodLogs,
      @NonNull MaterialButton refineProfileButtonWaterHeatingWoodPellets,
      @NonNull ScrollView scrollViewRefineHome,
      @NonNull ShadedBackgroundView shadedInfoBackgroundView, @NonNull Toolbar toolbar) {
    // No argument is checked for null here. Non-null values are guaranteed only because bind
    // breaks out before reaching the constructor whenever any lookup returns null.
    this.rootView = rootView;
    this.blurredInfoBackgroundView = blurredInfoBackgroundView;
    this.infoButton = infoButton;
    this.infoPopUpView = infoPopUpView;
    this.recyclerViewNumberOfAdults = recyclerViewNumberOfAdults;
    this.refineHomeBlueBackground = refineHomeBlueBackground;
    this.refineHomeBottomTextview = refineHomeBottomTextview;
    this.refineHomeCookingFlexboxLayout = refineHomeCookingFlexboxLayout;
    this.refineHomeCookingQuestion = refineHomeCookingQuestion;
    this.refineHomeCoolingFlexboxLayout = refineHomeCoolingFlexboxLayout;
    this.refineHomeCoolingQuestion = refineHomeCoolingQuestion;
    this.refineHomeHeatingFlexboxLayout = refineHomeHeatingFlexboxLayout;
    this.refineHomeHeatingQuestion = refineHomeHeatingQuestion;
    this.refineHomeSubTitle = refineHomeSubTitle;
    this.refineHomeTitle = refineHomeTitle;
    this.refineHomeTitleIcon = refineHomeTitleIcon;
    this.refineHomeWaterHeatingFlexboxLayout = refineHomeWaterHeatingFlexboxLayout;
    this.refineHomeWaterHeatingQuestion = refineHomeWaterHeatingQuestion;
    this.refineProfileButtonCookingBioGas = refineProfileButtonCookingBioGas;
    this.refineProfileButtonCookingElectricity = refineProfileButtonCookingElectricity;
    this.refineProfileButtonCookingNaturalGas = refineProfileButtonCookingNaturalGas;
    this.refineProfileButtonCookingPropane = refineProfileButtonCookingPropane;
    this.refineProfileButtonCookingSolar = refineProfileButtonCookingSolar;
    this.refineProfileButtonCookingWoodLogs = refineProfileButtonCookingWoodLogs;
    this.refineProfileButtonCookingWoodPellets = refineProfileButtonCookingWoodPellets;
    this.refineProfileButtonCoolingBioGas = refineProfileButtonCoolingBioGas;
    this.refineProfileButtonCoolingElectricity = refineProfileButtonCoolingElectricity;
    this.refineProfileButtonCoolingNaturalGas = refineProfileButtonCoolingNaturalGas;
    this.refineProfileButtonCoolingNone = refineProfileButtonCoolingNone;
    this.refineProfileButtonCoolingPropane = refineProfileButtonCoolingPropane;
    this.refineProfileButtonCoolingSolar = refineProfileButtonCoolingSolar;
    this.refineProfileButtonHeatingBioGas = refineProfileButtonHeatingBioGas;
    this.refineProfileButtonHeatingDistrictHeating = refineProfileButtonHeatingDistrictHeating;
    this.refineProfileButtonHeatingElectricity = refineProfileButtonHeatingElectricity;
    this.refineProfileButtonHeatingHeatingOil = refineProfileButtonHeatingHeatingOil;
    this.refineProfileButtonHeatingHeatpump = refineProfileButtonHeatingHeatpump;
    this.refineProfileButtonHeatingNaturalGas = refineProfileButtonHeatingNaturalGas;
    this.refineProfileButtonHeatingNone = refineProfileButtonHeatingNone;
    this.refineProfileButtonHeatingPropane = refineProfileButtonHeatingPropane;
    this.refineProfileButtonHeatingSolar = refineProfileButtonHeatingSolar;
    this.refineProfileButtonHeatingWoodLogs = refineProfileButtonHeatingWoodLogs;
    this.refineProfileButtonHeatingWoodPellets = refineProfileButtonHeatingWoodPellets;
    this.refineProfileButtonWaterHeatingBioGas = refineProfileButtonWaterHeatingBioGas;
    this.refineProfileButtonWaterHeatingDistrictHeating = refineProfileButtonWaterHeatingDistrictHeating;
    this.refineProfileButtonWaterHeatingElectricity = refineProfileButtonWaterHeatingElectricity;
    this.refineProfileButtonWaterHeatingHeatingOil = refineProfileButtonWaterHeatingHeatingOil;
    this.refineProfileButtonWaterHeatingNaturalGas = refineProfileButtonWaterHeatingNaturalGas;
    this.refineProfileButtonWaterHeatingPropane = refineProfileButtonWaterHeatingPropane;
    this.refineProfileButtonWaterHeatingSolar = refineProfileButtonWaterHeatingSolar;
    this.refineProfileButtonWaterHeatingWoodLogs = refineProfileButtonWaterHeatingWoodLogs;
    this.refineProfileButtonWaterHeatingWoodPellets = refineProfileButtonWaterHeatingWoodPellets;
    this.scrollViewRefineHome = scrollViewRefineHome;
    this.shadedInfoBackgroundView = shadedInfoBackgroundView;
    this.toolbar = toolbar;
  }

  /**
   * This override narrows the return type from View to ConstraintLayout, so callers get the layout
   * type without casting. It returns the same object passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. Because no parent is given, the inflater
   * builds no LayoutParams from the root's layout attributes, so the caller must supply them when
   * adding the root to a container.
   */
  @NonNull
  public static FragmentRefineHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null, because it is dereferenced directly to add the root. When it is false, parent is
   * used only while inflating.
   */
  @NonNull
  public static FragmentRefineHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, even when the caller asked to
    // attach. With true, LayoutInflater would return the parent instead of the layout root, and
    // bind would then run against the wrong view.
    View root = inflater.inflate(R.layout.fragment_refine_home, parent, false);
    // Attaching happens by hand after inflation, so the root gets added as the last child of
    // parent. The returned binding still refers to the inflated root, not to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a missing view fails the same way whether the layout was
    // attached or not.
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere, for example a fragment's existing view, as
   * long as it contains every required id. Each lookup's result type is inferred from the local
   * variable. A view that exists but has a different class throws ClassCastException at the
   * assignment, not the missing-view exception.
   */
  @NonNull
  public static FragmentRefineHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block's only normal exit is the return at its end. Every break skips that return
    // and lands on the code that builds the exception. The String declared after the block shares
    // the label's name, which is legal because labels have their own namespace.
    missingId: {
      // Lookups run in a fixed order, and only the first failure is reported. For example, if both
      // info_button and toolbar were absent, id would still hold R.id.info_button when the break
      // fires, so the message names only that one. Fixing it would then expose the toolbar failure
      // on the next run.
      id = R.id.blurred_info_background_view;
      RealtimeBlurView blurredInfoBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (blurredInfoBackgroundView == null) {
        break missingId;
      }

      id = R.id.info_button;
      Button infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.info_pop_up_view;
      InfoPopUpViewThreeQuestions infoPopUpView = ViewBindings.findChildViewById(rootView, id);
      if (infoPopUpView == null) {
        break missingId;
      }

      // Every view in this method is required. There is no optional-lookup path, so removing any
      // of these ids from the layout makes bind throw, and so does every inflate call.
      id = R.id.recyclerViewNumberOfAdults;
      RecyclerView recyclerViewNumberOfAdults = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNumberOfAdults == null) {
        break missingId;
      }

      id = R.id.refine_home_blue_background;
      ImageView refineHomeBlueBackground = ViewBindings.findChildViewById(rootView, id);
      if (refineHomeBlueBackground == null) {
        break missingId;
      }

      id = R.id.refine_home_bottom_textview;
      MaterialTextView refineHomeBottomTextview = ViewBindings.findChildViewById(rootView, id);
      if (refineHomeBottomTextview == null) {
        break missingId;
      }

      // Each topic is looked up as a FlexboxLayout followed by its question text. The ordering is
      // the same as the fields, so a missing view's position in this list shows which view it is.
      id = R.id.refine_home_cooking_flexbox_layout;
      FlexboxLayout refineHomeCookingFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (refineHomeCookingFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.refine_home_cooking_question;
      MaterialTextView refineHomeCookingQuestion = ViewBindings.findChildViewById(rootView, id);
      if (refineHomeCookingQuestion == null) {
        break missingId;
      }

      id = R.id.refine_home_cooling_flexbox_layout;
      FlexboxLayout refineHomeCoolingFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (refineHomeCoolingFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.refine_home_cooling_question;
      MaterialTextView refineHomeCoolingQuestion = ViewBindings.findChildViewById(rootView, id);
      if (refineHomeCoolingQuestion == null) {
        break missingId;
      }

      id = R.id.refine_home_heating_flexbox_layout;
      FlexboxLayout refineHomeHeatingFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (refineHomeHeatingFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.refine_home_heating_question;
      MaterialTextView refineHomeHeatingQuestion = ViewBindings.findChildViewById(rootView, id);
      if (refineHomeHeatingQuestion == null) {
        break missingId;
      }

      id = R.id.refine_home_sub_title;
      MaterialTextView refineHomeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (refineHomeSubTitle == null) {
        break missingId;
      }

      id = R.id.refine_home_title;
      MaterialTextView refineHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (refineHomeTitle == null) {
        break missingId;
      }

      id = R.id.refine_home_title_icon;
      ImageView refineHomeTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (refineHomeTitleIcon == null) {
        break missingId;
      }

      id = R.id.refine_home_water_heating_flexbox_layout;
      FlexboxLayout refineHomeWaterHeatingFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (refineHomeWaterHeatingFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.refine_home_water_heating_question;
      MaterialTextView refineHomeWaterHeatingQuestion = ViewBindings.findChildViewById(rootView, id);
      if (refineHomeWaterHeatingQuestion == null) {
        break missingId;
      }

      // Cooking option lookups, seven in total: bio gas, electricity, natural gas, propane, solar,
      // wood logs and wood pellets.
      id = R.id.refine_profile_button_cooking_bio_gas;
      MaterialButton refineProfileButtonCookingBioGas = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonCookingBioGas == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_cooking_electricity;
      MaterialButton refineProfileButtonCookingElectricity = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonCookingElectricity == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_cooking_natural_gas;
      MaterialButton refineProfileButtonCookingNaturalGas = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonCookingNaturalGas == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_cooking_propane;
      MaterialButton refineProfileButtonCookingPropane = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonCookingPropane == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_cooking_solar;
      MaterialButton refineProfileButtonCookingSolar = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonCookingSolar == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_cooking_wood_logs;
      MaterialButton refineProfileButtonCookingWoodLogs = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonCookingWoodLogs == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_cooking_wood_pellets;
      MaterialButton refineProfileButtonCookingWoodPellets = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonCookingWoodPellets == null) {
        break missingId;
      }

      // Cooling option lookups, six in total, including the None button that the cooking topic
      // lacks.
      id = R.id.refine_profile_button_cooling_bio_gas;
      MaterialButton refineProfileButtonCoolingBioGas = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonCoolingBioGas == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_cooling_electricity;
      MaterialButton refineProfileButtonCoolingElectricity = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonCoolingElectricity == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_cooling_natural_gas;
      MaterialButton refineProfileButtonCoolingNaturalGas = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonCoolingNaturalGas == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_cooling_none;
      MaterialButton refineProfileButtonCoolingNone = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonCoolingNone == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_cooling_propane;
      MaterialButton refineProfileButtonCoolingPropane = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonCoolingPropane == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_cooling_solar;
      MaterialButton refineProfileButtonCoolingSolar = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonCoolingSolar == null) {
        break missingId;
      }

      // Heating option lookups, eleven in total, the largest topic. It includes district heating,
      // heating oil, heat pump and a None button.
      id = R.id.refine_profile_button_heating_bio_gas;
      MaterialButton refineProfileButtonHeatingBioGas = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonHeatingBioGas == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_heating_district_heating;
      MaterialButton refineProfileButtonHeatingDistrictHeating = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonHeatingDistrictHeating == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_heating_electricity;
      MaterialButton refineProfileButtonHeatingElectricity = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonHeatingElectricity == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_heating_heating_oil;
      MaterialButton refineProfileButtonHeatingHeatingOil = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonHeatingHeatingOil == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_heating_heatpump;
      MaterialButton refineProfileButtonHeatingHeatpump = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonHeatingHeatpump == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_heating_natural_gas;
      MaterialButton refineProfileButtonHeatingNaturalGas = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonHeatingNaturalGas == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_heating_none;
      MaterialButton refineProfileButtonHeatingNone = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonHeatingNone == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_heating_propane;
      MaterialButton refineProfileButtonHeatingPropane = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonHeatingPropane == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_heating_solar;
      MaterialButton refineProfileButtonHeatingSolar = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonHeatingSolar == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_heating_wood_logs;
      MaterialButton refineProfileButtonHeatingWoodLogs = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonHeatingWoodLogs == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_heating_wood_pellets;
      MaterialButton refineProfileButtonHeatingWoodPellets = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonHeatingWoodPellets == null) {
        break missingId;
      }

      // Water-heating option lookups, nine in total. This topic has district heating and heating
      // oil but no heat pump or None button.
      id = R.id.refine_profile_button_water_heating_bio_gas;
      MaterialButton refineProfileButtonWaterHeatingBioGas = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonWaterHeatingBioGas == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_water_heating_district_heating;
      MaterialButton refineProfileButtonWaterHeatingDistrictHeating = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonWaterHeatingDistrictHeating == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_water_heating_electricity;
      MaterialButton refineProfileButtonWaterHeatingElectricity = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonWaterHeatingElectricity == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_water_heating_heating_oil;
      MaterialButton refineProfileButtonWaterHeatingHeatingOil = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonWaterHeatingHeatingOil == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_water_heating_natural_gas;
      MaterialButton refineProfileButtonWaterHeatingNaturalGas = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonWaterHeatingNaturalGas == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_water_heating_propane;
      MaterialButton refineProfileButtonWaterHeatingPropane = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonWaterHeatingPropane == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_water_heating_solar;
      MaterialButton refineProfileButtonWaterHeatingSolar = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonWaterHeatingSolar == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_water_heating_wood_logs;
      MaterialButton refineProfileButtonWaterHeatingWoodLogs = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonWaterHeatingWoodLogs == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_water_heating_wood_pellets;
      MaterialButton refineProfileButtonWaterHeatingWoodPellets = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonWaterHeatingWoodPellets == null) {
        break missingId;
      }

      // The scroll view is looked up late, after all the option buttons, even though it wraps the
      // page. Lookup order follows the field order, not the view nesting.
      id = R.id.scrollViewRefineHome;
      ScrollView scrollViewRefineHome = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewRefineHome == null) {
        break missingId;
      }

      id = R.id.shaded_info_background_view;
      ShadedBackgroundView shadedInfoBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (shadedInfoBackgroundView == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all of the preceding ids were found with
      // matching types.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after every child has been
      // found. A root of the wrong type therefore surfaces as ClassCastException, never as the
      // missing-view message. The argument order must stay in step with the constructor's
      // parameters.
      return new FragmentRefineHomeBinding((ConstraintLayout) rootView, blurredInfoBackgroundView,
          infoButton, infoPopUpView, recyclerViewNumberOfAdults, refineHomeBlueBackground,
          refineHomeBottomTextview, refineHomeCookingFlexboxLayout, refineHomeCookingQuestion,
          refineHomeCoolingFlexboxLayout, refineHomeCoolingQuestion, refineHomeHeatingFlexboxLayout,
          refineHomeHeatingQuestion, refineHomeSubTitle, refineHomeTitle, refineHomeTitleIcon,
          refineHomeWaterHeatingFlexboxLayout, refineHomeWaterHeatingQuestion,
          refineProfileButtonCookingBioGas, refineProfileButtonCookingElectricity,
          refineProfileButtonCookingNaturalGas, refineProfileButtonCookingPropane,
          refineProfileButtonCookingSolar, refineProfileButtonCookingWoodLogs,
          refineProfileButtonCookingWoodPellets, refineProfileButtonCoolingBioGas,
          refineProfileButtonCoolingElectricity, refineProfileButtonCoolingNaturalGas,
          refineProfileButtonCoolingNone, refineProfileButtonCoolingPropane,
          refineProfileButtonCoolingSolar, refineProfileButtonHeatingBioGas,
          refineProfileButtonHeatingDistrictHeating, refineProfileButtonHeatingElectricity,
          refineProfileButtonHeatingHeatingOil, refineProfileButtonHeatingHeatpump,
          refineProfileButtonHeatingNaturalGas, refineProfileButtonHeatingNone,
          refineProfileButtonHeatingPropane, refineProfileButtonHeatingSolar,
          refineProfileButtonHeatingWoodLogs, refineProfileButtonHeatingWoodPellets,
          refineProfileButtonWaterHeatingBioGas, refineProfileButtonWaterHeatingDistrictHeating,
          refineProfileButtonWaterHeatingElectricity, refineProfileButtonWaterHeatingHeatingOil,
          refineProfileButtonWaterHeatingNaturalGas, refineProfileButtonWaterHeatingPropane,
          refineProfileButtonWaterHeatingSolar, refineProfileButtonWaterHeatingWoodLogs,
          refineProfileButtonWaterHeatingWoodPellets, scrollViewRefineHome,
          shadedInfoBackgroundView, toolbar);
    }
    // Reached only through a break, so id holds the first id that was not found. getResourceName
    // turns it into the package:type/entry form. For the toolbar, for example, the text ends in
    // id/toolbar, which names the exact layout id to check.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException. A caller catching missing views must catch
    // that type, and the message begins with this fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
