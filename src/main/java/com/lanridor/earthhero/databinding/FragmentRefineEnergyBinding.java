/*
 * Looks up every view that the fragment_refine_energy layout must contain and holds them as typed,
 * non-null fields, so the fragment code reaches each one without its own findViewById calls. The
 * inflate overloads turn the layout resource into a view tree and hand its top view to bind. bind
 * checks each required ID in a fixed order and builds the object through the private constructor
 * only when all of them are found. Otherwise it reports the first missing ID by resource name.
 * Instances are created only through bind and are never changed after construction.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.lanridor.earthhero.ui.common.ShadedBackgroundView;
import com.lanridor.earthhero.ui.common.infopopupviews.InfoPopUpViewFourQuestions;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The constructor is private and bind is its only caller, so every instance holds all 54 public
 * view references plus the root, none of them null.
 */
public final class FragmentRefineEnergyBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and returned by getRoot; bind casts it to
   * ConstraintLayout just before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.blurred_info_background_view; several IDs here are snake_case while their
   * fields are camelCase, so search the layout for the snake_case form when renaming.
   */
  @NonNull
  public final RealtimeBlurView blurredInfoBackgroundView;

  /**
   * dot0 through dot4 are five ImageViews whose numeric suffix matches their IDs R.id.dot0 through
   * R.id.dot4, so code that walks them by index must keep that order.
   */
  @NonNull
  public final ImageView dot0;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final ImageView dot4;

  /**
   * dotHighlight0 through dotHighlight4 follow the same 0 to 4 numbering as dot0 to dot4, bound
   * from R.id.dotHighlight0 to R.id.dotHighlight4.
   */
  @NonNull
  public final ImageView dotHighlight0;

  @NonNull
  public final ImageView dotHighlight1;

  @NonNull
  public final ImageView dotHighlight2;

  @NonNull
  public final ImageView dotHighlight3;

  @NonNull
  public final ImageView dotHighlight4;

  /**
   * Declared as android.widget.Button, so the layout element with R.id.info_button must be a
   * Button or a subclass; otherwise the assignment in bind throws ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public final Button infoButton;

  /**
   * Uses the app's own InfoPopUpViewFourQuestions type, bound from R.id.info_pop_up_view; the
   * layout must declare that exact class or a subclass.
   */
  @NonNull
  public final InfoPopUpViewFourQuestions infoPopUpView;

  /**
   * Bound from R.id.layoutDotTicks; this ID and the two LinearLayout IDs below share their field's
   * camelCase spelling.
   */
  @NonNull
  public final LinearLayout layoutDotTicks;

  @NonNull
  public final LinearLayout layoutHighlightTicks;

  /**
   * Bound from R.id.layoutSeekBarElectricityTextView; only the electricity entry has a seek bar
   * and this layout alongside its recycler.
   */
  @NonNull
  public final LinearLayout layoutSeekBarElectricityTextView;

  /**
   * One of eight RecyclerViews, each named after an energy source; this class only stores the
   * references and sets no adapter or layout manager, so fragment code must attach those before
   * the lists show anything.
   */
  @NonNull
  public final RecyclerView recyclerBioGas;

  @NonNull
  public final RecyclerView recyclerDistrictHeating;

  @NonNull
  public final RecyclerView recyclerElectricity;

  @NonNull
  public final RecyclerView recyclerHeatingOil;

  @NonNull
  public final RecyclerView recyclerNaturalGas;

  @NonNull
  public final RecyclerView recyclerPropane;

  @NonNull
  public final RecyclerView recyclerWoodLogs;

  @NonNull
  public final RecyclerView recyclerWoodPellets;

  /**
   * Bound from R.id.refine_air_question; keep the field and ID names as they stand when matching
   * them against the layout.
   */
  @NonNull
  public final MaterialTextView refineAirQuestion;

  @NonNull
  public final MaterialTextView refineEnergyTitle;

  @NonNull
  public final ImageView refineEnergyTitleIcon;

  /**
   * Bound from R.id.refine_food_blue_background, an ImageView in this layout despite the name.
   */
  @NonNull
  public final ImageView refineFoodBlueBackground;

  /**
   * A MaterialButton bound from R.id.refine_update_energy_with_avg; click handling is not set
   * here.
   */
  @NonNull
  public final MaterialButton refineUpdateEnergyWithAvg;

  /**
   * The binding only holds this FragmentContainerView from R.id.related_actions_container and
   * places no fragment in it.
   */
  @NonNull
  public final FragmentContainerView relatedActionsContainer;

  /**
   * Bound from R.id.scrollView, an android.widget.ScrollView; a NestedScrollView in the layout
   * would fail the type check in bind.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * An AppCompatSeekBar from R.id.seekBarElectricity; no listener or range is set here, so its
   * values come from the layout XML until code changes them.
   */
  @NonNull
  public final AppCompatSeekBar seekBarElectricity;

  /**
   * The app's ShadedBackgroundView, bound from R.id.shaded_info_background_view; like
   * blurredInfoBackgroundView it is required, so removing it from the layout breaks bind.
   */
  @NonNull
  public final ShadedBackgroundView shadedInfoBackgroundView;

  /**
   * Seven energy names each have a Question and a Title text view: BioGas, DistrictHeating,
   * HeatingOil, NaturalGas, Propane, WoodLogs and WoodPellets.
   */
  @NonNull
  public final MaterialTextView textViewBioGasQuestion;

  @NonNull
  public final MaterialTextView textViewBioGasTitle;

  @NonNull
  public final MaterialTextView textViewDistrictHeatingQuestion;

  @NonNull
  public final MaterialTextView textViewDistrictHeatingTitle;

  /**
   * Electricity has a title field but no question field, unlike the other seven energy names.
   */
  @NonNull
  public final MaterialTextView textViewElectricityTitle;

  @NonNull
  public final MaterialTextView textViewHeatingOilQuestion;

  @NonNull
  public final MaterialTextView textViewHeatingOilTitle;

  /**
   * textViewLabel0 to textViewLabel4 are plain TextViews, not MaterialTextViews, numbered 0 to 4
   * like the dot and dotHighlight views.
   */
  @NonNull
  public final TextView textViewLabel0;

  @NonNull
  public final TextView textViewLabel1;

  @NonNull
  public final TextView textViewLabel2;

  @NonNull
  public final TextView textViewLabel3;

  @NonNull
  public final TextView textViewLabel4;

  @NonNull
  public final MaterialTextView textViewNaturalGasQuestion;

  @NonNull
  public final MaterialTextView textViewNaturalGasTitle;

  @NonNull
  public final MaterialTextView textViewPropaneQuestion;

  @NonNull
  public final MaterialTextView textViewPropaneTitle;

  @NonNull
  public final MaterialTextView textViewWoodLogsQuestion;

  @NonNull
  public final MaterialTextView textViewWoodLogsTitle;

  @NonNull
  public final MaterialTextView textViewWoodPelletsQuestion;

  @NonNull
  public final MaterialTextView textViewWoodPelletsTitle;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the layout must use the
   * appcompat class or the assignment in bind fails.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes every view already looked up and checked by bind; it does no checks of its own, so
   * calling it from anywhere else could break the non-null promise of the fields.
   */
  private FragmentRefineEnergyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RealtimeBlurView blurredInfoBackgroundView, @NonNull ImageView dot0,
      @NonNull ImageView dot1, @NonNull ImageView dot2, @NonNull ImageView dot3,
      @NonNull ImageView dot4, @NonNull ImageView dotHighlight0, @NonNull ImageView dotHighlight1,
      @NonNull ImageView dotHighlight2, @NonNull ImageView dotHighlight3,
      @NonNull ImageView dotHighlight4, @NonNull Button infoButton,
      @NonNull InfoPopUpViewFourQuestions infoPopUpView, @NonNull LinearLayout layoutDotTicks,
      @NonNull LinearLayout layoutHighlightTicks,
      @NonNull LinearLayout layoutSeekBarElectricityTextView,
      @NonNull RecyclerView recyclerBioGas, @NonNull RecyclerView recyclerDistrictHeating,
      @NonNull RecyclerView recyclerElectricity, @NonNull RecyclerView recyclerHeatingOil,
      @NonNull RecyclerView recyclerNaturalGas, @NonNull RecyclerView recyclerPropane,
      @NonNull RecyclerView recyclerWoodLogs, @NonNull RecyclerView recyclerWoodPellets,
      @NonNull MaterialTextView refineAirQuestion, @NonNull MaterialTextView refineEnergyTitle,
      @NonNull ImageView refineEnergyTitleIcon, @NonNull ImageView refineFoodBlueBackground,
      @NonNull MaterialButton refineUpdateEnergyWithAvg,
      @NonNull FragmentContainerView relatedActionsContainer, @NonNull ScrollView scrollView,
      @NonNull AppCompatSeekBar seekBarElectricity,
      @NonNull ShadedBackgroundView shadedInfoBackgroundView,
      @NonNull MaterialTextView textViewBioGasQuestion,
      @NonNull MaterialTextView textViewBioGasTitle,
      @NonNull MaterialTextView textViewDistrictHeatingQuestion,
      @NonNull MaterialTextView textViewDistrictHeatingTitle,
      @NonNull MaterialTextView textViewElectricityTitle,
      @NonNull MaterialTextView textViewHeatingOilQuestion,
      @NonNull MaterialTextView textViewHeatingOilTitle, @NonNull TextView textViewLabel0,
      @NonNull TextView textViewLabel1, @NonNull TextView textViewLabel2,
      @NonNull TextView textViewLabel3, @NonNull TextView textViewLabel4,
      @NonNull MaterialTextView textViewNaturalGasQuestion,
      @NonNull MaterialTextView textViewNaturalGasTitle,
      @NonNull MaterialTextView textViewPropaneQuestion,
      @NonNull MaterialTextView textViewPropaneTitle,
      @NonNull MaterialTextView textViewWoodLogsQuestion,
      @NonNull MaterialTextView textViewWoodLogsTitle,
      @NonNull MaterialTextView textViewWoodPelletsQuestion,
      @NonNull MaterialTextView textViewWoodPelletsTitle, @NonNull Toolbar toolbar) {
    // Plain field copies in declaration order; the argument order in bind's constructor call must
    // match this parameter list.
    this.rootView = rootView;
    this.blurredInfoBackgroundView = blurredInfoBackgroundView;
    this.dot0 = dot0;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dotHighlight0 = dotHighlight0;
    this.dotHighlight1 = dotHighlight1;
    this.dotHighlight2 = dotHighlight2;
    this.dotHighlight3 = dotHighlight3;
    this.dotHighlight4 = dotHighlight4;
    this.infoButton = infoButton;
    this.infoPopUpView = infoPopUpView;
    this.layoutDotTicks = layoutDotTicks;
    this.layoutHighlightTicks = layoutHighlightTicks;
    this.layoutSeekBarElectricityTextView = layoutSeekBarElectricityTextView;
    this.recyclerBioGas = recyclerBioGas;
    this.recyclerDistrictHeating = recyclerDistrictHeating;
    this.recyclerElectricity = recyclerElectricity;
    this.recyclerHeatingOil = recyclerHeatingOil;
    this.recyclerNaturalGas = recyclerNaturalGas;
    this.recyclerPropane = recyclerPropane;
    this.recyclerWoodLogs = recyclerWoodLogs;
    this.recyclerWoodPellets = recyclerWoodPellets;
    this.refineAirQuestion = refineAirQuestion;
    this.refineEnergyTitle = refineEnergyTitle;
    this.refineEnergyTitleIcon = refineEnergyTitleIcon;
    this.refineFoodBlueBackground = refineFoodBlueBackground;
    this.refineUpdateEnergyWithAvg = refineUpdateEnergyWithAvg;
    this.relatedActionsContainer = relatedActionsContainer;
    this.scrollView = scrollView;
    this.seekBarElectricity = seekBarElectricity;
    this.shadedInfoBackgroundView = shadedInfoBackgroundView;
    this.textViewBioGasQuestion = textViewBioGasQuestion;
    this.textViewBioGasTitle = textViewBioGasTitle;
    this.textViewDistrictHeatingQuestion = textViewDistrictHeatingQuestion;
    this.textViewDistrictHeatingTitle = textViewDistrictHeatingTitle;
    this.textViewElectricityTitle = textViewElectricityTitle;
    this.textViewHeatingOilQuestion = textViewHeatingOilQuestion;
    this.textViewHeatingOilTitle = textViewHeatingOilTitle;
    this.textViewLabel0 = textViewLabel0;
    this.textViewLabel1 = textViewLabel1;
    this.textViewLabel2 = textViewLabel2;
    this.textViewLabel3 = textViewLabel3;
    this.textViewLabel4 = textViewLabel4;
    this.textViewNaturalGasQuestion = textViewNaturalGasQuestion;
    this.textViewNaturalGasTitle = textViewNaturalGasTitle;
    this.textViewPropaneQuestion = textViewPropaneQuestion;
    this.textViewPropaneTitle = textViewPropaneTitle;
    this.textViewWoodLogsQuestion = textViewWoodLogsQuestion;
    this.textViewWoodLogsTitle = textViewWoodLogsTitle;
    this.textViewWoodPelletsQuestion = textViewWoodPelletsQuestion;
    this.textViewWoodPelletsTitle = textViewWoodPelletsTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, which is what a fragment should return from
    // onCreateView.
    return rootView;
  }

  @NonNull
  public static FragmentRefineEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_* attributes on the layout's top
    // element, because there is no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefineEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent instead of the
    // new view when it attaches, and bind needs the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_refine_energy, parent, false);
    // A non-null parent is required when attachToParent is true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is bound the same way whether or not it was attached, since bind reads only the
    // root's descendants.
    return bind(root);
  }

  @NonNull
  public static FragmentRefineEnergyBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it names exactly the view that was
    // not found.
    int id;
    // Any break leaves this labeled block and skips the return, so the code after the block runs
    // only when a lookup came back null.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure, so if both dot0 and toolbar
      // are absent, only dot0 is reported.
      id = R.id.blurred_info_background_view;
      RealtimeBlurView blurredInfoBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (blurredInfoBackgroundView == null) {
        break missingId;
      }

      id = R.id.dot0;
      ImageView dot0 = ViewBindings.findChildViewById(rootView, id);
      if (dot0 == null) {
        break missingId;
      }

      id = R.id.dot1;
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      ImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      ImageView dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.dotHighlight0;
      ImageView dotHighlight0 = ViewBindings.findChildViewById(rootView, id);
      if (dotHighlight0 == null) {
        break missingId;
      }

      id = R.id.dotHighlight1;
      ImageView dotHighlight1 = ViewBindings.findChildViewById(rootView, id);
      if (dotHighlight1 == null) {
        break missingId;
      }

      id = R.id.dotHighlight2;
      ImageView dotHighlight2 = ViewBindings.findChildViewById(rootView, id);
      if (dotHighlight2 == null) {
        break missingId;
      }

      id = R.id.dotHighlight3;
      ImageView dotHighlight3 = ViewBindings.findChildViewById(rootView, id);
      if (dotHighlight3 == null) {
        break missingId;
      }

      id = R.id.dotHighlight4;
      ImageView dotHighlight4 = ViewBindings.findChildViewById(rootView, id);
      if (dotHighlight4 == null) {
        break missingId;
      }

      id = R.id.info_button;
      // findChildViewById has a generic return type, so a view of the wrong class under this ID
      // fails here with ClassCastException, not with the missing-view message.
      Button infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.info_pop_up_view;
      InfoPopUpViewFourQuestions infoPopUpView = ViewBindings.findChildViewById(rootView, id);
      if (infoPopUpView == null) {
        break missingId;
      }

      id = R.id.layoutDotTicks;
      LinearLayout layoutDotTicks = ViewBindings.findChildViewById(rootView, id);
      if (layoutDotTicks == null) {
        break missingId;
      }

      id = R.id.layoutHighlightTicks;
      LinearLayout layoutHighlightTicks = ViewBindings.findChildViewById(rootView, id);
      if (layoutHighlightTicks == null) {
        break missingId;
      }

      id = R.id.layoutSeekBarElectricityTextView;
      LinearLayout layoutSeekBarElectricityTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekBarElectricityTextView == null) {
        break missingId;
      }

      id = R.id.recyclerBioGas;
      RecyclerView recyclerBioGas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBioGas == null) {
        break missingId;
      }

      id = R.id.recyclerDistrictHeating;
      RecyclerView recyclerDistrictHeating = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDistrictHeating == null) {
        break missingId;
      }

      id = R.id.recyclerElectricity;
      RecyclerView recyclerElectricity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerElectricity == null) {
        break missingId;
      }

      id = R.id.recyclerHeatingOil;
      RecyclerView recyclerHeatingOil = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHeatingOil == null) {
        break missingId;
      }

      id = R.id.recyclerNaturalGas;
      RecyclerView recyclerNaturalGas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNaturalGas == null) {
        break missingId;
      }

      id = R.id.recyclerPropane;
      RecyclerView recyclerPropane = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPropane == null) {
        break missingId;
      }

      id = R.id.recyclerWoodLogs;
      RecyclerView recyclerWoodLogs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWoodLogs == null) {
        break missingId;
      }

      id = R.id.recyclerWoodPellets;
      RecyclerView recyclerWoodPellets = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWoodPellets == null) {
        break missingId;
      }

      id = R.id.refine_air_question;
      MaterialTextView refineAirQuestion = ViewBindings.findChildViewById(rootView, id);
      if (refineAirQuestion == null) {
        break missingId;
      }

      id = R.id.refine_energy_title;
      MaterialTextView refineEnergyTitle = ViewBindings.findChildViewById(rootView, id);
      if (refineEnergyTitle == null) {
        break missingId;
      }

      id = R.id.refine_energy_title_icon;
      ImageView refineEnergyTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (refineEnergyTitleIcon == null) {
        break missingId;
      }

      id = R.id.refine_food_blue_background;
      ImageView refineFoodBlueBackground = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodBlueBackground == null) {
        break missingId;
      }

      id = R.id.refine_update_energy_with_avg;
      MaterialButton refineUpdateEnergyWithAvg = ViewBindings.findChildViewById(rootView, id);
      if (refineUpdateEnergyWithAvg == null) {
        break missingId;
      }

      id = R.id.related_actions_container;
      FragmentContainerView relatedActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (relatedActionsContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seekBarElectricity;
      AppCompatSeekBar seekBarElectricity = ViewBindings.findChildViewById(rootView, id);
      if (seekBarElectricity == null) {
        break missingId;
      }

      id = R.id.shaded_info_background_view;
      ShadedBackgroundView shadedInfoBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (shadedInfoBackgroundView == null) {
        break missingId;
      }

      id = R.id.textViewBioGasQuestion;
      MaterialTextView textViewBioGasQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewBioGasQuestion == null) {
        break missingId;
      }

      id = R.id.textViewBioGasTitle;
      MaterialTextView textViewBioGasTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBioGasTitle == null) {
        break missingId;
      }

      id = R.id.textViewDistrictHeatingQuestion;
      MaterialTextView textViewDistrictHeatingQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewDistrictHeatingQuestion == null) {
        break missingId;
      }

      id = R.id.textViewDistrictHeatingTitle;
      MaterialTextView textViewDistrictHeatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDistrictHeatingTitle == null) {
        break missingId;
      }

      id = R.id.textViewElectricityTitle;
      MaterialTextView textViewElectricityTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewElectricityTitle == null) {
        break missingId;
      }

      id = R.id.textViewHeatingOilQuestion;
      MaterialTextView textViewHeatingOilQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeatingOilQuestion == null) {
        break missingId;
      }

      id = R.id.textViewHeatingOilTitle;
      MaterialTextView textViewHeatingOilTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeatingOilTitle == null) {
        break missingId;
      }

      id = R.id.textViewLabel0;
      TextView textViewLabel0 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel0 == null) {
        break missingId;
      }

      id = R.id.textViewLabel1;
      TextView textViewLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel1 == null) {
        break missingId;
      }

      id = R.id.textViewLabel2;
      TextView textViewLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel2 == null) {
        break missingId;
      }

      id = R.id.textViewLabel3;
      TextView textViewLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel3 == null) {
        break missingId;
      }

      id = R.id.textViewLabel4;
      TextView textViewLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel4 == null) {
        break missingId;
      }

      id = R.id.textViewNaturalGasQuestion;
      MaterialTextView textViewNaturalGasQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewNaturalGasQuestion == null) {
        break missingId;
      }

      id = R.id.textViewNaturalGasTitle;
      MaterialTextView textViewNaturalGasTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNaturalGasTitle == null) {
        break missingId;
      }

      id = R.id.textViewPropaneQuestion;
      MaterialTextView textViewPropaneQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropaneQuestion == null) {
        break missingId;
      }

      id = R.id.textViewPropaneTitle;
      MaterialTextView textViewPropaneTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropaneTitle == null) {
        break missingId;
      }

      id = R.id.textViewWoodLogsQuestion;
      MaterialTextView textViewWoodLogsQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewWoodLogsQuestion == null) {
        break missingId;
      }

      id = R.id.textViewWoodLogsTitle;
      MaterialTextView textViewWoodLogsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewWoodLogsTitle == null) {
        break missingId;
      }

      id = R.id.textViewWoodPelletsQuestion;
      MaterialTextView textViewWoodPelletsQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewWoodPelletsQuestion == null) {
        break missingId;
      }

      id = R.id.textViewWoodPelletsTitle;
      MaterialTextView textViewWoodPelletsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewWoodPelletsTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when all lookups succeeded; the cast requires the layout's top element to be a
      // ConstraintLayout, otherwise it throws ClassCastException after all child checks passed.
      return new FragmentRefineEnergyBinding((ConstraintLayout) rootView, blurredInfoBackgroundView,
          dot0, dot1, dot2, dot3, dot4, dotHighlight0, dotHighlight1, dotHighlight2, dotHighlight3,
          dotHighlight4, infoButton, infoPopUpView, layoutDotTicks, layoutHighlightTicks,
          layoutSeekBarElectricityTextView, recyclerBioGas, recyclerDistrictHeating,
          recyclerElectricity, recyclerHeatingOil, recyclerNaturalGas, recyclerPropane,
          recyclerWoodLogs, recyclerWoodPellets, refineAirQuestion, refineEnergyTitle,
          refineEnergyTitleIcon, refineFoodBlueBackground, refineUpdateEnergyWithAvg,
          relatedActionsContainer, scrollView, seekBarElectricity, shadedInfoBackgroundView,
          textViewBioGasQuestion, textViewBioGasTitle, textViewDistrictHeatingQuestion,
          textViewDistrictHeatingTitle, textViewElectricityTitle, textViewHeatingOilQuestion,
          textViewHeatingOilTitle, textViewLabel0, textViewLabel1, textViewLabel2, textViewLabel3,
          textViewLabel4, textViewNaturalGasQuestion, textViewNaturalGasTitle,
          textViewPropaneQuestion, textViewPropaneTitle, textViewWoodLogsQuestion,
          textViewWoodLogsTitle, textViewWoodPelletsQuestion, textViewWoodPelletsTitle, toolbar);
    }
    // The label and this local share the name missingId without conflict, because Java keeps
    // labels separate from variables; getResourceName gives the package:type/entry form, so a
    // missing toolbar reports its ID as id/toolbar under the app's package.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled as NullPointerException with the resource name in the message, so
    // callers cannot tell it apart by type from other null errors and should read the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
