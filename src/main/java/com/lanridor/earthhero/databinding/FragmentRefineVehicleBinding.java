/*
 * Wraps the view tree of the fragment_refine_vehicle layout in one object whose public final
 * fields give typed access to 27 child views and whose root is a ConstraintLayout. Callers either
 * call inflate, which inflates the layout and then hands its root to bind, or call bind directly
 * on a view tree they already have. bind looks up every child by its resource id and, only when
 * all are found, calls the private constructor, which stores each reference. Because of this, no
 * field of a returned binding is null. If any id is absent, no binding is built and the call
 * throws instead.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.lanridor.earthhero.ui.common.ShadedBackgroundView;
import com.lanridor.earthhero.ui.common.infopopupviews.InfoPopUpViewSixQuestions;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentRefineVehicleBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts it to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.blurred_info_background_view; like every public field here it is assigned
   * once in the constructor and is non-null in any binding that bind returns.
   */
  @NonNull
  public final RealtimeBlurView blurredInfoBackgroundView;

  /**
   * Typed as the app's own InfoPopUpViewSixQuestions, so the view under R.id.info_pop_up_view must
   * be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final InfoPopUpViewSixQuestions infoPopUpView;

  /**
   * The three RecyclerView fields are bound only as views; no adapter or layout manager is set
   * here, so callers must configure them after binding.
   */
  @NonNull
  public final RecyclerView recyclerViewCarDetails;

  @NonNull
  public final RecyclerView recyclerViewMotorcycleDetails;

  @NonNull
  public final RecyclerView recyclerViewVehicle;

  @NonNull
  public final ImageView refineBlueBackground;

  /**
   * First of nine MaterialButton fields for car types, each bound from its own
   * refine_profile_button_car_type_* id in the order declared.
   */
  @NonNull
  public final MaterialButton refineProfileButtonCarTypeBioFuel;

  @NonNull
  public final MaterialButton refineProfileButtonCarTypeBioFuel20;

  @NonNull
  public final MaterialButton refineProfileButtonCarTypeDiesel;

  @NonNull
  public final MaterialButton refineProfileButtonCarTypeElectric;

  @NonNull
  public final MaterialButton refineProfileButtonCarTypeGas;

  @NonNull
  public final MaterialButton refineProfileButtonCarTypeHybrid;

  @NonNull
  public final MaterialButton refineProfileButtonCarTypeNone;

  @NonNull
  public final MaterialButton refineProfileButtonCarTypePlugInHybrid;

  @NonNull
  public final MaterialButton refineProfileButtonCarTypeSustainableBioFuel;

  @NonNull
  public final MaterialTextView refineVehicleCarDetails;

  /**
   * Declared as a plain Button rather than MaterialButton, so only the Button API is reachable
   * through this field.
   */
  @NonNull
  public final Button refineVehicleInfoButton;

  @NonNull
  public final MaterialTextView refineVehicleMotorcycleDetails;

  @NonNull
  public final MaterialTextView refineVehicleQuestion;

  @NonNull
  public final MaterialTextView refineVehicleTitle;

  @NonNull
  public final ImageView refineVehicleTitleIcon;

  /**
   * Bound from R.id.refine_vehicle_type_flexbox_layout as a FlexboxLayout from the Google flexbox
   * library.
   */
  @NonNull
  public final FlexboxLayout refineVehicleTypeFlexboxLayout;

  @NonNull
  public final MaterialTextView refineVehicleTypeQuestion;

  /**
   * A FragmentContainerView reference only; which fragment, if any, it holds is decided by the
   * caller, not by this binding.
   */
  @NonNull
  public final FragmentContainerView relatedActionsContainer;

  @NonNull
  public final ScrollView scrollViewRefineVehicle;

  /**
   * Typed as the app's ShadedBackgroundView, bound from R.id.shaded_info_background_view.
   */
  @NonNull
  public final ShadedBackgroundView shadedInfoBackgroundView;

  /**
   * The androidx.appcompat Toolbar, not the platform android.widget.Toolbar, so the view under
   * R.id.toolbar must be the appcompat class.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field backed by a
   * successful lookup; it only stores references and does no checking of its own.
   */
  private FragmentRefineVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RealtimeBlurView blurredInfoBackgroundView,
      @NonNull InfoPopUpViewSixQuestions infoPopUpView,
      @NonNull RecyclerView recyclerViewCarDetails,
      @NonNull RecyclerView recyclerViewMotorcycleDetails,
      @NonNull RecyclerView recyclerViewVehicle, @NonNull ImageView refineBlueBackground,
      @NonNull MaterialButton refineProfileButtonCarTypeBioFuel,
      @NonNull MaterialButton refineProfileButtonCarTypeBioFuel20,
      @NonNull MaterialButton refineProfileButtonCarTypeDiesel,
      @NonNull MaterialButton refineProfileButtonCarTypeElectric,
      @NonNull MaterialButton refineProfileButtonCarTypeGas,
      @NonNull MaterialButton refineProfileButtonCarTypeHybrid,
      @NonNull MaterialButton refineProfileButtonCarTypeNone,
      @NonNull MaterialButton refineProfileButtonCarTypePlugInHybrid,
      @NonNull MaterialButton refineProfileButtonCarTypeSustainableBioFuel,
      @NonNull MaterialTextView refineVehicleCarDetails, @NonNull Button refineVehicleInfoButton,
      @NonNull MaterialTextView refineVehicleMotorcycleDetails,
      @NonNull MaterialTextView refineVehicleQuestion,
      @NonNull MaterialTextView refineVehicleTitle, @NonNull ImageView refineVehicleTitleIcon,
      @NonNull FlexboxLayout refineVehicleTypeFlexboxLayout,
      @NonNull MaterialTextView refineVehicleTypeQuestion,
      @NonNull FragmentContainerView relatedActionsContainer,
      @NonNull ScrollView scrollViewRefineVehicle,
      @NonNull ShadedBackgroundView shadedInfoBackgroundView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.blurredInfoBackgroundView = blurredInfoBackgroundView;
    this.infoPopUpView = infoPopUpView;
    this.recyclerViewCarDetails = recyclerViewCarDetails;
    this.recyclerViewMotorcycleDetails = recyclerViewMotorcycleDetails;
    this.recyclerViewVehicle = recyclerViewVehicle;
    this.refineBlueBackground = refineBlueBackground;
    this.refineProfileButtonCarTypeBioFuel = refineProfileButtonCarTypeBioFuel;
    this.refineProfileButtonCarTypeBioFuel20 = refineProfileButtonCarTypeBioFuel20;
    this.refineProfileButtonCarTypeDiesel = refineProfileButtonCarTypeDiesel;
    this.refineProfileButtonCarTypeElectric = refineProfileButtonCarTypeElectric;
    this.refineProfileButtonCarTypeGas = refineProfileButtonCarTypeGas;
    this.refineProfileButtonCarTypeHybrid = refineProfileButtonCarTypeHybrid;
    this.refineProfileButtonCarTypeNone = refineProfileButtonCarTypeNone;
    this.refineProfileButtonCarTypePlugInHybrid = refineProfileButtonCarTypePlugInHybrid;
    this.refineProfileButtonCarTypeSustainableBioFuel = refineProfileButtonCarTypeSustainableBioFuel;
    this.refineVehicleCarDetails = refineVehicleCarDetails;
    this.refineVehicleInfoButton = refineVehicleInfoButton;
    this.refineVehicleMotorcycleDetails = refineVehicleMotorcycleDetails;
    this.refineVehicleQuestion = refineVehicleQuestion;
    this.refineVehicleTitle = refineVehicleTitle;
    this.refineVehicleTitleIcon = refineVehicleTitleIcon;
    this.refineVehicleTypeFlexboxLayout = refineVehicleTypeFlexboxLayout;
    this.refineVehicleTypeQuestion = refineVehicleTypeQuestion;
    this.relatedActionsContainer = relatedActionsContainer;
    this.scrollViewRefineVehicle = scrollViewRefineVehicle;
    this.shadedInfoBackgroundView = shadedInfoBackgroundView;
    this.toolbar = toolbar;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers can
   * use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when no parent is known: the view is inflated without parent layout
   * params and is not attached anywhere.
   */
  @NonNull
  public static FragmentRefineVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false skips the addView branch in the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step; when attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentRefineVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested; the parent still supplies
    // LayoutParams for the root, and attaching is done separately below so that root is always the
    // inflated layout's own root view.
    View root = inflater.inflate(R.layout.fragment_refine_vehicle, parent, false);
    if (attachToParent) {
      // Adds the inflated root as the last child of parent before binding, so the returned
      // binding's getRoot is already in the parent's hierarchy.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id throws only after the view has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Takes an existing view tree, such as one a fragment got from its own inflation, and resolves
   * all 27 children; it returns a complete binding or throws, never a partial one.
   */
  @NonNull
  public static FragmentRefineVehicleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out to the code after it, and id still holds the
    // resource id that failed, so one error path serves all 27 lookups.
    missingId: {
      // id is reassigned before each lookup so that, on a break, it names exactly the view that
      // was not found.
      id = R.id.blurred_info_background_view;
      // findChildViewById searches the views under rootView for this id and returns null when none
      // matches; the assignment needs the found view to be a RealtimeBlurView.
      RealtimeBlurView blurredInfoBackgroundView = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in the written order and stop at the first null, so only the first absent id
      // is reported even if later ones are absent too.
      if (blurredInfoBackgroundView == null) {
        break missingId;
      }

      id = R.id.info_pop_up_view;
      InfoPopUpViewSixQuestions infoPopUpView = ViewBindings.findChildViewById(rootView, id);
      if (infoPopUpView == null) {
        break missingId;
      }

      id = R.id.recyclerViewCarDetails;
      RecyclerView recyclerViewCarDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCarDetails == null) {
        break missingId;
      }

      id = R.id.recyclerViewMotorcycleDetails;
      RecyclerView recyclerViewMotorcycleDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMotorcycleDetails == null) {
        break missingId;
      }

      id = R.id.recyclerViewVehicle;
      RecyclerView recyclerViewVehicle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVehicle == null) {
        break missingId;
      }

      id = R.id.refine_blue_background;
      ImageView refineBlueBackground = ViewBindings.findChildViewById(rootView, id);
      if (refineBlueBackground == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_car_type_bio_fuel;
      MaterialButton refineProfileButtonCarTypeBioFuel = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonCarTypeBioFuel == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_car_type_bio_fuel_20;
      MaterialButton refineProfileButtonCarTypeBioFuel20 = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonCarTypeBioFuel20 == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_car_type_diesel;
      MaterialButton refineProfileButtonCarTypeDiesel = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonCarTypeDiesel == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_car_type_electric;
      MaterialButton refineProfileButtonCarTypeElectric = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonCarTypeElectric == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_car_type_gas;
      MaterialButton refineProfileButtonCarTypeGas = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonCarTypeGas == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_car_type_hybrid;
      MaterialButton refineProfileButtonCarTypeHybrid = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonCarTypeHybrid == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_car_type_none;
      MaterialButton refineProfileButtonCarTypeNone = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonCarTypeNone == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_car_type_plug_in_hybrid;
      MaterialButton refineProfileButtonCarTypePlugInHybrid = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonCarTypePlugInHybrid == null) {
        break missingId;
      }

      id = R.id.refine_profile_button_car_type_sustainable_bio_fuel;
      MaterialButton refineProfileButtonCarTypeSustainableBioFuel = ViewBindings.findChildViewById(rootView, id);
      if (refineProfileButtonCarTypeSustainableBioFuel == null) {
        break missingId;
      }

      id = R.id.refine_vehicle_car_details;
      MaterialTextView refineVehicleCarDetails = ViewBindings.findChildViewById(rootView, id);
      if (refineVehicleCarDetails == null) {
        break missingId;
      }

      id = R.id.refine_vehicle_info_button;
      Button refineVehicleInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (refineVehicleInfoButton == null) {
        break missingId;
      }

      id = R.id.refine_vehicle_motorcycle_details;
      MaterialTextView refineVehicleMotorcycleDetails = ViewBindings.findChildViewById(rootView, id);
      if (refineVehicleMotorcycleDetails == null) {
        break missingId;
      }

      id = R.id.refine_vehicle_question;
      MaterialTextView refineVehicleQuestion = ViewBindings.findChildViewById(rootView, id);
      if (refineVehicleQuestion == null) {
        break missingId;
      }

      id = R.id.refine_vehicle_title;
      MaterialTextView refineVehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (refineVehicleTitle == null) {
        break missingId;
      }

      id = R.id.refine_vehicle_title_icon;
      ImageView refineVehicleTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (refineVehicleTitleIcon == null) {
        break missingId;
      }

      id = R.id.refine_vehicle_type_flexbox_layout;
      FlexboxLayout refineVehicleTypeFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (refineVehicleTypeFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.refine_vehicle_type_question;
      MaterialTextView refineVehicleTypeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (refineVehicleTypeQuestion == null) {
        break missingId;
      }

      id = R.id.related_actions_container;
      FragmentContainerView relatedActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (relatedActionsContainer == null) {
        break missingId;
      }

      id = R.id.scrollViewRefineVehicle;
      ScrollView scrollViewRefineVehicle = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewRefineVehicle == null) {
        break missingId;
      }

      id = R.id.shaded_info_background_view;
      ShadedBackgroundView shadedInfoBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (shadedInfoBackgroundView == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, all 27 references are non-null and the constructor below can
      // be called.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout here, after all lookups; a root of another type throws
      // ClassCastException instead of the missing-id error.
      return new FragmentRefineVehicleBinding((ConstraintLayout) rootView, blurredInfoBackgroundView,
          infoPopUpView, recyclerViewCarDetails, recyclerViewMotorcycleDetails,
          recyclerViewVehicle, refineBlueBackground, refineProfileButtonCarTypeBioFuel,
          refineProfileButtonCarTypeBioFuel20, refineProfileButtonCarTypeDiesel,
          refineProfileButtonCarTypeElectric, refineProfileButtonCarTypeGas,
          refineProfileButtonCarTypeHybrid, refineProfileButtonCarTypeNone,
          refineProfileButtonCarTypePlugInHybrid, refineProfileButtonCarTypeSustainableBioFuel,
          refineVehicleCarDetails, refineVehicleInfoButton, refineVehicleMotorcycleDetails,
          refineVehicleQuestion, refineVehicleTitle, refineVehicleTitleIcon,
          refineVehicleTypeFlexboxLayout, refineVehicleTypeQuestion, relatedActionsContainer,
          scrollViewRefineVehicle, shadedInfoBackgroundView, toolbar);
    }
    // Reached only by a break. For example, if refine_vehicle_car_details were absent, the ten
    // earlier lookups would succeed and id would hold R.id.refine_vehicle_car_details.
    // getResourceName would then turn it into a name in package:type/entry form ending in
    // id/refine_vehicle_car_details.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with a NullPointerException that names the missing view. The caller receives no
    // binding and must fix the layout or the binding class before any field can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
