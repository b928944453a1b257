/*
 * Shows a form where the user refines travel inputs: car type, distances by car, taxi or ride
 * share, motorcycle, train, bus, electric bicycle and bicycle, car and motorcycle fuel efficiency,
 * and average adults in the car. loadProfile copies stored values from
 * SharedPrefsUserInfoRepository into userInformation and into double working fields.
 * createRecyclerList converts those doubles for display when the system is metric or the country
 * is GB, and three EditTextRecylcerAdapter lists show them. Each accepted text change is parsed
 * with the locale NumberFormat, converted back to the stored unit, written onto userInformation
 * and persisted at once through saveProfile. Car type buttons rewrite the type, and a preset
 * efficiency for fuel-burning types, before the lists are rebuilt; an info pop-up with six
 * expandable questions slides in over a shaded, blurred backdrop.
 */
package com.lanridor.earthhero.ui.refine

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.constant.CountriesThatUseLper100km
import com.lanridor.earthhero.data.model.CarType
import com.lanridor.earthhero.data.model.MeasurementSystem
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.firestore.FirestoreTasks
import com.lanridor.earthhero.ui.common.ShadedBackgroundView
import com.lanridor.earthhero.ui.common.infopopupviews.InfoPopUpViewSixQuestions
import com.lanridor.earthhero.ui.intro.MainActivity
import com.github.mmin18.widget.RealtimeBlurView
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import java.text.ParseException
import javax.inject.Inject

/**
 * Hilt injects firebaseAnalytics through the Hilt_RefineVehicleFragment base, and
 * fragment_refine_vehicle is passed up the constructor chain as the layout the fragment inflates.
 * Every view field is lateinit and is bound during onViewCreated, so no method that touches a view
 * may run before that.
 */
@AndroidEntryPoint(Fragment::class)
class RefineVehicleFragment :
    Hilt_RefineVehicleFragment(R.layout.fragment_refine_vehicle) {

  /**
   * Starts as a default instance and is replaced by the repository's stored object in loadProfile;
   * edits mutate this object and saveProfile persists it.
   */
  var userInformation =
      UserInformation()

  /**
   * The pop-up, its shaded layer and its blur layer are animated together by infoButtonTapped and
   * infoCloseButtonTapped.
   */
  private lateinit var infoPopUpView: InfoPopUpViewSixQuestions
  private lateinit var infoShadedBackground: ShadedBackgroundView
  private lateinit var infoBlurredBackground: RealtimeBlurView
  private lateinit var infoPopUpViewLayout: ConstraintLayout
  private lateinit var infoButton: Button
  private lateinit var infoCloseButton: Button
  /**
   * Each plus button pairs with the question title and body of the same number; tapping either the
   * button or the title toggles that body and swaps the button's plus or minus icon.
   */
  private lateinit var infoPlusButton1: ImageButton
  private lateinit var infoPlusButton2: ImageButton
  private lateinit var infoPlusButton3: ImageButton
  private lateinit var infoPlusButton4: ImageButton
  private lateinit var infoPlusButton5: ImageButton
  private lateinit var infoPlusButton6: ImageButton
  private lateinit var infoTitle: TextView
  private lateinit var infoQuestion1Title: TextView
  private lateinit var infoQuestion2Title: TextView
  private lateinit var infoQuestion3Title: TextView
  private lateinit var infoQuestion4Title: TextView
  private lateinit var infoQuestion5Title: TextView
  private lateinit var infoQuestion6Title: TextView
  private lateinit var infoQuestion1Body: TextView
  private lateinit var infoQuestion2Body: TextView
  private lateinit var infoQuestion3Body: TextView
  private lateinit var infoQuestion4Body: TextView
  private lateinit var infoQuestion5Body: TextView
  private lateinit var infoQuestion6Body: TextView

  /**
   * Each button maps to one CarType in carTypeButtonTapped and setSelectionButtons; selection is
   * shown only by background colour.
   */
  private lateinit var carTypeNoneButton: Button
  private lateinit var carTypeElectricButton: Button
  private lateinit var carTypePlugInHybridButton: Button
  private lateinit var carTypeHybridButton: Button
  private lateinit var carTypeGasButton: Button
  private lateinit var carTypeDieselButton: Button
  private lateinit var carTypeBioFuel20Button: Button
  private lateinit var carTypeBioFuelButton: Button
  private lateinit var carTypeSustainableBioFuelButton: Button
  private lateinit var scrollView: ScrollView

  var builder: AlertDialog.Builder? = null
  /**
   * Working copies of stored distances and efficiencies. loadProfile fills them in the stored
   * unit, createRecyclerList rescales them in place into the display unit, and the parse methods
   * overwrite them with the converted-back stored value, so which unit a field holds depends on
   * which of these ran last.
   */
  var doubleDistanceDriven = 0.0
  var doubleDistanceTaxiRideShare = 0.0
  var doubleDistanceMotorcycle = 0.0
  var doubleDistanceTrain = 0.0
  var doubleDistanceBus = 0.0
  var doubleDistanceElectricBicycle = 0.0
  var doubleDistanceBicycle = 0.0
  var doubleCarMilesPerGallon = 0.0
  var doubleMotorcycleMilesPerGallon = 0.0

  /**
   * Raw text last received from each distance row, kept so the matching parse method can read it;
   * the parse methods assert them non-null.
   */
  var distanceVehicleString: String? = null
  var distanceTaxiRideShareString: String? = null
  var distanceMotorcycleString: String? = null
  var distanceTrainString: String? = null
  var distanceBusString: String? = null
  var distanceElectricBicycleString: String? = null
  var distanceBicycleString: String? = null

  /**
   * The string*-prefixed fields hold display text formatted by createRecyclerList and read by the
   * detail lists; the *String-suffixed fields hold text the user edited, waiting to be parsed.
   */
  var stringCarMilesPerGallon: String? = null
  var carMilesPerGallonString: String? = null
  var stringMotorcycleMilesPerGallon: String? = null
  var motorcycleMilesPerGallonString: String? = null
  var stringAdultsInCar: String? = null
  var adultsInCarString: String? = null

  /**
   * Row models for the three recyclers: seven distance rows whose add order is the position
   * setupRecyclerView switches on, zero to two car detail rows depending on car type, and one
   * motorcycle efficiency row.
   */
  private var textInputList: ArrayList<EditTextRecyclerItem>? = null
  private var textInputListCarDetails: ArrayList<EditTextRecyclerItem>? = null
  private var textInputListMotorcycleDetails: ArrayList<EditTextRecyclerItem>? = null
  /**
   * Passed into every row; as a lateinit it must be loaded before any create*RecyclerList call.
   */
  private lateinit var editTextBorderColor: ColorStateList
  var mainQuestionTextView: TextView? = null

  // text change listeners
  var ignoreFirstTextChangeVehicle = 1
  /**
   * Like ignoreFirstTextChangeVehicle above, each counter starts at 1; the first counted callback
   * for its row bumps it to 2 and is dropped, and later callbacks are parsed. Nothing resets them,
   * so after a list is rebuilt no callback is skipped. ignoreFirstTextChangeAdultsCar is shared by
   * the adults row in both car-detail listener variants.
   */
  var ignoreFirstTextChangeCarMPG = 1
  var ignoreFirstTextChangeAdultsCar = 1
  var ignoreFirstTextChangeTaxiRideShare = 1
  var ignoreFirstTextChangeMotorcycle = 1
  var ignoreFirstTextChangeMotorcycleMPG = 1
  var ignoreFirstTextChangeTrain = 1
  var ignoreFirstTextChangeBus = 1
  var ignoreFirstTextChangeElectricBicycle = 1
  var ignoreFirstTextChangeBicycle = 1

  /**
   * Injected by Hilt before onViewCreated; saveProfile logs through it on every save.
   */
  @Inject
  lateinit var firebaseAnalytics: FirebaseAnalytics

  /**
   * The calls below run in a fixed order. loadProfile must precede the title and button setup
   * because both read userInformation. editTextBorderColor must exist before rows are built, and
   * setupCarType must bind the buttons before setSelectionButtons colours them. createRecyclerList
   * must run before the car and motorcycle lists because it formats the strings they show.
   */
  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    super.onViewCreated(
        view,
        savedInstanceState
    )

    val toolbar: Toolbar = view.findViewById(R.id.toolbar)
    toolbar.setNavigationIcon(
        R.drawable.abc_ic_ab_back_material
    )
    // Only pops the back stack; nothing is written on leaving, since each edit was already saved
    // as it happened.
    toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

    // Load scrollview
    scrollView = view.findViewById(R.id.scrollViewRefineVehicle)

    // DATA
    loadProfile()

    // Border colours shared by every text row, asserted non-null here.
    editTextBorderColor = ContextCompat.getColorStateList(
        requireContext(),
        R.color.refine_vehicle_textinputlayout
    )!!

    // SET UP TITLE
    mainQuestionTextView = view.findViewById(R.id.refine_vehicle_question)
    adjustTitleQuestionForUnitSystem()

    // SET UP FORM VIEWS
    // car type buttons
    setupCarType(view)
    // With car type NONE and a positive distance driven, this opens the zero-out dialog as soon as
    // the screen appears.
    setSelectionButtons()
    // recycler view
    createRecyclerList()
    createCarTypeRecyclerList()
    createMotorcycleTypeRecyclerList()
    setupRecyclerView()
    setupCarTypeRecyclerView()
    setupMotorcycleTypeRecyclerView()
    // Must follow setupMotorcycleTypeRecyclerView, since it shows or hides that recycler together
    // with its heading.
    setMotorcycleMilesPerGallonVisibility()

    // INFO POP UP
    setupInfoPopUp(view)
  }

  // SET UP IMPERIAL/METRIC UNITS IN TITLE QUESTION
  private fun adjustTitleQuestionForUnitSystem() {
    val questionTitleString: String
    // Only IMPERIAL selects the imperial wording; any other measurementSystem value gets the
    // metric string.
    if (userInformation.measurementSystem == MeasurementSystem.IMPERIAL) {
      questionTitleString = resources.getString(R.string.refine_vehicle_question_imperial)
      mainQuestionTextView!!.text = questionTitleString
    } else {
      questionTitleString = resources.getString(R.string.refine_vehicle_question_metric)
      mainQuestionTextView!!.text = questionTitleString
    }
  }

  // PROFILE LOAD/SETUP
  private fun loadProfile() {
    // Resets every double working copy to its stored value. Callers run this right before
    // createRecyclerList because that method rescales the doubles in place; without the reset a
    // second call would convert twice, for example 29 becoming 12.33 and then 5.24 on the
    // km-per-litre path.
    userInformation = SharedPrefsUserInfoRepository.instance()
        .get()
    doubleDistanceDriven =
        userInformation.distanceDriven
    doubleDistanceTaxiRideShare =
        userInformation.distanceTaxiRideShare
    doubleDistanceMotorcycle =
        userInformation.distanceMotorcycle
    doubleDistanceTrain =
        userInformation.distanceRodeTrain
    doubleDistanceBus =
        userInformation.distanceRodeBus
    doubleDistanceElectricBicycle =
        userInformation.distanceElectricBicycle
    doubleDistanceBicycle =
        userInformation.distanceBicycle
    doubleCarMilesPerGallon =
        userInformation.carMilesPerGallon
    doubleMotorcycleMilesPerGallon =
        userInformation.motorcycleMilesPerGallon
  }

  /**
   * Each call does a local save, a Firestore push and an analytics event, and the parse methods
   * call it on every accepted text change.
   */
  fun saveProfile() {
    SharedPrefsUserInfoRepository.instance()
        .save(userInformation)
    FirestoreTasks.saveCurrentUserInformation()
    // FIREBASE EVENTS

    val bundle = Bundle()
    bundle.putString(
        "refine_category",
        "Vehicle"
    )
    // Logged on every save, including saves from car type taps and from the zero-out dialog.
    firebaseAnalytics.logEvent(
        "refined_carbon_inputs",
        bundle
    )
  }

  // CAR TYPE BUTTONS
  private fun setupCarType(view: View) {
    // INITIALISE BUTTONS
    carTypeNoneButton =
        view.findViewById(R.id.refine_profile_button_car_type_none)
    // All nine buttons route to carTypeButtonTapped with themselves as the argument, and that
    // method matches them by reference.
    carTypeElectricButton =
        view.findViewById(R.id.refine_profile_button_car_type_electric)
    carTypePlugInHybridButton =
        view.findViewById(R.id.refine_profile_button_car_type_plug_in_hybrid)
    carTypeHybridButton =
        view.findViewById(R.id.refine_profile_button_car_type_hybrid)
    carTypeGasButton =
        view.findViewById(R.id.refine_profile_button_car_type_gas)
    carTypeDieselButton =
        view.findViewById(R.id.refine_profile_button_car_type_diesel)
    carTypeBioFuel20Button =
        view.findViewById(R.id.refine_profile_button_car_type_bio_fuel_20)
    carTypeBioFuelButton =
        view.findViewById(R.id.refine_profile_button_car_type_bio_fuel)
    carTypeSustainableBioFuelButton =
        view.findViewById(R.id.refine_profile_button_car_type_sustainable_bio_fuel)

    // SET LISTENERS
    carTypeNoneButton.setOnClickListener { carTypeButtonTapped(carTypeNoneButton) }
    carTypeElectricButton.setOnClickListener { carTypeButtonTapped(carTypeElectricButton) }
    carTypePlugInHybridButton.setOnClickListener {
      carTypeButtonTapped(
          carTypePlugInHybridButton
      )
    }
    carTypeHybridButton.setOnClickListener { carTypeButtonTapped(carTypeHybridButton) }
    carTypeGasButton.setOnClickListener { carTypeButtonTapped(carTypeGasButton) }
    carTypeDieselButton.setOnClickListener { carTypeButtonTapped(carTypeDieselButton) }
    carTypeBioFuel20Button.setOnClickListener { carTypeButtonTapped(carTypeBioFuel20Button) }
    carTypeBioFuelButton.setOnClickListener { carTypeButtonTapped(carTypeBioFuelButton) }
    carTypeSustainableBioFuelButton.setOnClickListener {
      carTypeButtonTapped(
          carTypeSustainableBioFuelButton
      )
    }
  }

  /**
   * Compared by reference to the bound buttons, so an unknown button falls through and only
   * updateWithSelection runs. NONE, ELECTRIC and PLUG_IN_HYBRID keep the stored carMilesPerGallon;
   * every other type overwrites it, so tapping the already selected Gas button still resets a
   * user-entered efficiency to 29.0.
   */
  private fun carTypeButtonTapped(button: Button) {
    if (button === carTypeNoneButton) {
      userInformation.carType =
          CarType.NONE
    } else if (button === carTypeElectricButton) {
      userInformation.carType =
          CarType.ELECTRIC
    } else if (button === carTypePlugInHybridButton) {
      userInformation.carType =
          CarType.PLUG_IN_HYBRID
    } else if (button === carTypeHybridButton) {
      userInformation.carType =
          CarType.HYBRID
      // Presets are in the stored efficiency unit and are converted on display: a metric
      // km-per-litre user sees 45 as 45 × 0.4251 ≈ 19.1 after the rebuild.
      userInformation.carMilesPerGallon =
          45.0
    } else if (button === carTypeGasButton) {
      userInformation.carType =
          CarType.GAS
      userInformation.carMilesPerGallon =
          29.0
    } else if (button === carTypeDieselButton) {
      userInformation.carType =
          CarType.DIESEL
      userInformation.carMilesPerGallon =
          29.0
    } else if (button === carTypeBioFuel20Button) {
      userInformation.carType =
          CarType.BIOFUEL20
      userInformation.carMilesPerGallon =
          28.0
    } else if (button === carTypeBioFuelButton) {
      userInformation.carType =
          CarType.BIOFUEL
      userInformation.carMilesPerGallon =
          26.0
    } else if (button === carTypeSustainableBioFuelButton) {
      userInformation.carType =
          CarType.SUSTAINABLEBIOFUEL
      userInformation.carMilesPerGallon =
          26.0
    }
    // The type change is saved and redrawn at once, with no confirm step.
    updateWithSelection()
  }

  /**
   * Saves first so loadProfile reads back the new type and preset, then clears all nine highlights
   * before one is set. createRecyclerList reruns because it refreshes stringCarMilesPerGallon and
   * stringAdultsInCar from the reloaded values. createCarTypeRecyclerList then picks rows for the
   * new type, and setupCarTypeRecyclerView binds a new adapter with the matching listener; the
   * distance recycler keeps the adapter bound in onViewCreated.
   */
  private fun updateWithSelection() {
    saveProfile()
    loadProfile()
    clearButtons()
    setSelectionButtons()
    createRecyclerList()
    createCarTypeRecyclerList()
    setupCarTypeRecyclerView()
  }

  private fun setSelectionButtons() {
    // For a known type exactly one button is highlighted; the else branch highlights none.
    when (userInformation.carType) {
      CarType.NONE -> {
        showButtonSelected(carTypeNoneButton)
        // Runs on screen open and after every type tap while the type is NONE, so a positive
        // stored car distance prompts each time.
        if (userInformation.distanceDriven > 0.0) {
          onCarTypeNoneZeroOut()
        }
      }
      CarType.ELECTRIC -> {
        showButtonSelected(carTypeElectricButton)
      }
      CarType.PLUG_IN_HYBRID -> {
        showButtonSelected(carTypePlugInHybridButton)
      }
      CarType.HYBRID -> {
        showButtonSelected(carTypeHybridButton)
      }
      CarType.GAS -> {
        showButtonSelected(carTypeGasButton)
      }
      CarType.DIESEL -> {
        showButtonSelected(carTypeDieselButton)
      }
      CarType.BIOFUEL20 -> {
        showButtonSelected(carTypeBioFuel20Button)
      }
      CarType.BIOFUEL -> {
        showButtonSelected(carTypeBioFuelButton)
      }
      CarType.SUSTAINABLEBIOFUEL -> {
        showButtonSelected(carTypeSustainableBioFuelButton)
      }
      else -> {
      }
    }
  }

  private fun onCarTypeNoneZeroOut() {
    // Confirm zeroes the car distance and rebuilds and rebinds the distance list; Cancel closes
    // and leaves the positive distance stored.
    val builder = AlertDialog.Builder(requireContext())
    val title = TextView(requireContext())
    title.text = getText(R.string.refine_vehicle_car_none)
    title.setBackgroundColor(
        ContextCompat.getColor(
            title.context,
            R.color.colorEarthBase
        )
    )
    title.setPadding(
        100,
        20,
        100,
        20
    )
    title.gravity = Gravity.CENTER
    title.setTextColor(
        Color.WHITE
    )
    // getDimension returns pixels and dividing by density gives dp, which setTextSize treats as
    // sp; for example 36 px on a density 2.0 screen becomes 18.
    title.textSize =
        title.resources.getDimension(R.dimen.standard_display_font_size_small) /
        title.resources.displayMetrics.density
    builder.setCustomTitle(title)
    builder.setMessage(getString(R.string.refine_vehicle_car_none_message))
    builder.setPositiveButton(
        getString(R.string.refine_vehicle_car_none_zero)
    ) { _, _ ->
      userInformation.distanceDriven =
          0.0
      // Save before reload so loadProfile resets doubleDistanceDriven to 0.0; the rebuilt list
      // then shows "0" and a new adapter is bound so the row is redrawn.
      saveProfile()
      loadProfile()
      createRecyclerList()
      setupRecyclerView()
    }
    builder.setNeutralButton(
        R.string.cancel
    ) { _, _ -> }
    builder.show()
  }

  private fun clearButtons() {
    // Resets all nine to transparent so no earlier highlight remains when setSelectionButtons
    // marks the new one.
    showButtonDeSelected(carTypeNoneButton)
    showButtonDeSelected(carTypeElectricButton)
    showButtonDeSelected(carTypePlugInHybridButton)
    showButtonDeSelected(carTypeHybridButton)
    showButtonDeSelected(carTypeGasButton)
    showButtonDeSelected(carTypeDieselButton)
    showButtonDeSelected(carTypeBioFuel20Button)
    showButtonDeSelected(carTypeBioFuelButton)
    showButtonDeSelected(carTypeSustainableBioFuelButton)
  }

  private fun showButtonSelected(button: Button) {
    // colorWaterBase marks the selected button; showButtonDeSelected reverts it to transparent.
    button.setBackgroundColor(
        ContextCompat.getColor(
            requireContext(),
            R.color.colorWaterBase
        )
    )
  }

  private fun showButtonDeSelected(button: Button) {
    button.setBackgroundColor(Color.TRANSPARENT)
  }

  // RECYCLER VIEW LIST OF CAR TRAVEL DETAILS
  private fun createRecyclerList() {
    // Make an object for number formatter, allow for no decimal places
    val formatter = NumberFormat.getInstance()
    // Distances round to whole numbers, so 1609.344 shows as "1,609" in a locale with comma
    // grouping.
    formatter.maximumFractionDigits = 0

    // Setup miles per gallon
    if (userInformation.measurementSystem == MeasurementSystem.IMPERIAL && userInformation.userCountryCode == "GB") {
      // GB imperial users see efficiency times 1.200949, so a stored 29.0 shows as 34.8;
      // parseCarMilesPerGallon multiplies by 0.833 on the way back, and 1.200949 × 0.833 ≈ 1.0004.
      doubleCarMilesPerGallon *= 1.200949
      doubleMotorcycleMilesPerGallon *= 1.200949
    }

    // Cannot apply together with the GB branch above, since that one needs IMPERIAL and this one
    // METRIC.
    if (userInformation.measurementSystem == MeasurementSystem.METRIC) {
      convertToMetric()
    }

    // Create string for EditTexts
    val stringDoubleCarDistance = formatter.format(doubleDistanceDriven)
    // Formatting reads the doubles after any conversion above, so every string is in the display
    // unit.
    val stringDoubleTaxiRideShareDistance = formatter.format(doubleDistanceTaxiRideShare)
    val stringDoubleMotorcycleDistance = formatter.format(doubleDistanceMotorcycle)
    val stringDoubleTrainDistance = formatter.format(doubleDistanceTrain)
    val stringDoubleBusDistance = formatter.format(doubleDistanceBus)
    val stringDoubleBicycleElectricDistance = formatter.format(doubleDistanceElectricBicycle)
    val stringDoubleBicycleDistance = formatter.format(doubleDistanceBicycle)

    // One decimal place for adults and efficiencies: 12.33 shows as "12.3" and 8.11 as "8.1".
    val formatter1p = NumberFormat.getInstance()
    formatter1p.maximumFractionDigits = 1
    // averageNumberOfPeopleIntheCar is read straight from userInformation and is never
    // unit-converted.
    stringAdultsInCar = formatter1p.format(userInformation.averageNumberOfPeopleIntheCar)
    stringCarMilesPerGallon = formatter1p.format(doubleCarMilesPerGallon)
    stringMotorcycleMilesPerGallon = formatter1p.format(doubleMotorcycleMilesPerGallon)
    // A new list on every call; the order added below fixes positions 0 to 6 as car, taxi or ride
    // share, motorcycle, train, bus, electric bicycle, bicycle.
    textInputList = arrayListOf()

    // Get strings from resources
    val stringByCar = resources.getString(R.string.refine_vehicle_by_car)
    val stringByTaxiRideShare = resources.getString(R.string.refine_vehicle_by_taxi_ride_share)
    val stringByMotorcycle = resources.getString(R.string.refine_vehicle_by_motorcycle)
    val stringByTrain = resources.getString(R.string.refine_vehicle_by_train)
    val stringByBus = resources.getString(R.string.refine_vehicle_by_bus)
    val stringByBicycleElectric =
        resources.getString(R.string.refine_vehicle_by_electric_bicyle)
    val stringByBicyle = resources.getString(R.string.refine_vehicle_by_bicycle)

    textInputList!!.add(
        EditTextRecyclerItem(
            stringByCar,
            stringDoubleCarDistance,
            editTextBorderColor
        )
    )
    textInputList!!.add(
        EditTextRecyclerItem(
            stringByTaxiRideShare,
            stringDoubleTaxiRideShareDistance,
            editTextBorderColor
        )
    )
    textInputList!!.add(
        EditTextRecyclerItem(
            stringByMotorcycle,
            stringDoubleMotorcycleDistance,
            editTextBorderColor
        )
    )
    textInputList!!.add(
        EditTextRecyclerItem(
            stringByTrain,
            stringDoubleTrainDistance,
            editTextBorderColor
        )
    )
    textInputList!!.add(
        EditTextRecyclerItem(
            stringByBus,
            stringDoubleBusDistance,
            editTextBorderColor
        )
    )
    textInputList!!.add(
        EditTextRecyclerItem(
            stringByBicycleElectric,
            stringDoubleBicycleElectricDistance,
            editTextBorderColor
        )
    )
    textInputList!!.add(
        EditTextRecyclerItem(
            stringByBicyle,
            stringDoubleBicycleDistance,
            editTextBorderColor
        )
    )
  }

  /**
   * Reads stringAdultsInCar and stringCarMilesPerGallon, so createRecyclerList must have run since
   * the last loadProfile. NONE yields an empty list, ELECTRIC and PLUG_IN_HYBRID one adults row at
   * position 0, and every other type an efficiency row at 0 and adults at 1.
   * setupCarTypeRecyclerView splits on type the same way to read these positions.
   */
  private fun createCarTypeRecyclerList() {
    // Get strings from resources
    textInputListCarDetails = arrayListOf()
    val stringAverageAdultsInCar =
        resources.getString(R.string.refine_vehicle_average_adults)

    if (userInformation.carType === CarType.NONE) {
      textInputListCarDetails = arrayListOf()
    } else if (userInformation.carType === CarType.ELECTRIC || userInformation.carType === CarType.PLUG_IN_HYBRID) {
      textInputListCarDetails!!.add(
          EditTextRecyclerItem(
              stringAverageAdultsInCar,
              stringAdultsInCar,
              editTextBorderColor
          )
      )
    } else {
      // The three efficiency branches differ only in label; the value is always
      // stringCarMilesPerGallon, already converted by createRecyclerList along the same IMPERIAL
      // and country-list split used here.
      if (userInformation.measurementSystem === MeasurementSystem.IMPERIAL) {
        var stringCarTypeGallon =
            resources.getString(R.string.refine_vehicle_miles_per_gallon_imperial)
        textInputListCarDetails!!.add(
            EditTextRecyclerItem(
                stringCarTypeGallon,
                stringCarMilesPerGallon,
                editTextBorderColor
            )
        )
        textInputListCarDetails!!.add(
            EditTextRecyclerItem(
                stringAverageAdultsInCar,
                stringAdultsInCar,
                editTextBorderColor
            )
        )
      } else {
        // Membership of userCountryCode in this list picks the refine_vehicle_litres_per_100_km
        // label; other metric countries get refine_vehicle_kilometres_per_litre, matching the
        // split in convertToMetric.
        val europeMilesPerGalCountries: Array<String> =
            CountriesThatUseLper100km.getCountriesThatUseLper100km()
        if (listOf(*europeMilesPerGalCountries).contains(userInformation.userCountryCode)) {
          var stringCarTypeGallon =
              resources.getString(R.string.refine_vehicle_litres_per_100_km)
          textInputListCarDetails!!.add(
              EditTextRecyclerItem(
                  stringCarTypeGallon,
                  stringCarMilesPerGallon,
                  editTextBorderColor
              )
          )
          textInputListCarDetails!!.add(
              EditTextRecyclerItem(
                  stringAverageAdultsInCar,
                  stringAdultsInCar,
                  editTextBorderColor
              )
          )
        } else {
          var stringCarTypeGallon =
              resources.getString(R.string.refine_vehicle_kilometres_per_litre)
          textInputListCarDetails!!.add(
              EditTextRecyclerItem(
                  stringCarTypeGallon,
                  stringCarMilesPerGallon,
                  editTextBorderColor
              )
          )
          textInputListCarDetails!!.add(
              EditTextRecyclerItem(
                  stringAverageAdultsInCar,
                  stringAdultsInCar,
                  editTextBorderColor
              )
          )
        }
      }
    }
  }

  /**
   * Always one row at position 0, built only in onViewCreated and not rebuilt on car type changes;
   * its label follows the same IMPERIAL and country-list split as the car list.
   */
  private fun createMotorcycleTypeRecyclerList() {
    textInputListMotorcycleDetails = arrayListOf()

    if (userInformation.measurementSystem === MeasurementSystem.IMPERIAL) {
      val stringCarTypeGallon =
          resources.getString(R.string.refine_vehicle_miles_per_gallon_imperial)
      textInputListMotorcycleDetails!!.add(
          EditTextRecyclerItem(
              stringCarTypeGallon,
              stringMotorcycleMilesPerGallon,
              editTextBorderColor
          )
      )
    } else {
      val europeMilesPerGalCountries: Array<String> =
          CountriesThatUseLper100km.getCountriesThatUseLper100km()
      if (listOf(*europeMilesPerGalCountries).contains(userInformation.userCountryCode)) {
        val stringCarTypeGallon =
            resources.getString(R.string.refine_vehicle_litres_per_100_km)
        textInputListMotorcycleDetails!!.add(
            EditTextRecyclerItem(
                stringCarTypeGallon,
                stringMotorcycleMilesPerGallon,
                editTextBorderColor
            )
        )
      } else {
        val stringCarTypeGallon =
            resources.getString(R.string.refine_vehicle_kilometres_per_litre)
        textInputListMotorcycleDetails!!.add(
            EditTextRecyclerItem(
                stringCarTypeGallon,
                stringMotorcycleMilesPerGallon,
                editTextBorderColor
            )
        )
      }
    }
  }

  // convert measurements to metric
  private fun convertToMetric() {
    // Multiplies each stored distance by 1.609344, the kilometres in a mile: a stored 1000 becomes
    // 1609.344. The parse methods reverse this with 0.621372.
    doubleDistanceDriven *= 1.609344
    doubleDistanceTaxiRideShare *= 1.609344
    doubleDistanceMotorcycle *= 1.609344
    doubleDistanceTrain *= 1.609344
    doubleDistanceBus *= 1.609344
    doubleDistanceElectricBicycle *= 1.609344
    doubleDistanceBicycle *= 1.609344
    val europeMilesPerGalCountries: Array<String> =
        CountriesThatUseLper100km.getCountriesThatUseLper100km()
    // Listed countries get 235.21 divided by the stored value, so 29 becomes about 8.11, and
    // parseCarMilesPerGallon divides 235.21 by the input again to get back 29. Other metric
    // countries get 29 × 0.4251 ≈ 12.33, reversed on parse by × 2.35214, a round trip within about
    // 0.01%.
    if (listOf(*europeMilesPerGalCountries).contains(userInformation.userCountryCode)) {
      doubleCarMilesPerGallon = 235.21 / doubleCarMilesPerGallon
      doubleMotorcycleMilesPerGallon = 235.21 / doubleMotorcycleMilesPerGallon
    } else {
      doubleCarMilesPerGallon *= 0.4251
      doubleMotorcycleMilesPerGallon *= 0.4251
    }
  }

  private fun setupRecyclerView() {
    // Found through the activity's view hierarchy; binds a new adapter over textInputList, so it
    // must follow createRecyclerList.
    val recyclerView =
        requireActivity().findViewById<RecyclerView>(R.id.recyclerViewVehicle)
    val layoutManager = LinearLayoutManager(requireContext())
    val adapter = EditTextRecylcerAdapter(textInputList)
    recyclerView.layoutManager = layoutManager
    recyclerView.adapter = adapter

    // Respond to when users enter travel
    adapter.setTextChangeListener(object : EditTextRecylcerAdapter.AddTextChangeListener {
      override fun textChangeListener(
          position: Int,
          newText: String?
      ) {
        // The "textViewTapped" value is filtered before the position switch and does not advance
        // any skip counter.
        if (newText == "textViewTapped") {
          return
        }

        // Positions follow the add order in createRecyclerList; any position outside 0 to 6 is
        // ignored.
        when (position) {
          0 -> {
            // Don't save the default value, only save if changed
            if (ignoreFirstTextChangeVehicle < 2) {
              ignoreFirstTextChangeVehicle++
              return
            }
            distanceVehicleString = newText
            // Parsing saves right away, so each accepted change is persisted with no separate
            // submit.
            parseCarDistance()
          }

          1 -> {
            // Don't save the default value, only save if changed
            if (ignoreFirstTextChangeTaxiRideShare < 2) {
              ignoreFirstTextChangeTaxiRideShare++
              return
            }
            distanceTaxiRideShareString = newText
            parseTaxiRideShareDistance()
          }

          2 -> {
            // Don't save the default value, only save if changed
            if (ignoreFirstTextChangeMotorcycle < 2) {
              ignoreFirstTextChangeMotorcycle++
              return
            }
            distanceMotorcycleString = newText
            // Motorcycle parsing also shows or hides the motorcycle efficiency section.
            parseMotorcycleDistance()
          }

          3 -> {
            // Don't save the default value, only save if changed
            if (ignoreFirstTextChangeTrain < 2) {
              ignoreFirstTextChangeTrain++
              return
            }
            distanceTrainString = newText
            parseTrainDistance()
          }

          4 -> {
            // Don't save the default value, only save if changed
            if (ignoreFirstTextChangeBus < 2) {
              ignoreFirstTextChangeBus++
              return
            }
            distanceBusString = newText
            parseBusDistance()
          }

          5 -> {
            // Don't save the default value, only save if changed
            if (ignoreFirstTextChangeElectricBicycle < 2) {
              ignoreFirstTextChangeElectricBicycle++
              return
            }
            distanceElectricBicycleString = newText
            parseElectricBicycleDistance()
          }

          6 -> {
            // Don't save the default value, only save if changed
            if (ignoreFirstTextChangeBicycle < 2) {
              ignoreFirstTextChangeBicycle++
              return
            }
            distanceBicycleString = newText
            parseBicycleDistance()
          }
        }
      }
    })
  }

  /**
   * The listener variant must match the list createCarTypeRecyclerList built: for ELECTRIC and
   * PLUG_IN_HYBRID adults are at position 0, otherwise efficiency is at 0 and adults at 1. NONE
   * gets the second variant over an empty list with no rows to report.
   */
  private fun setupCarTypeRecyclerView() {
    val recyclerView =
        requireActivity().findViewById<RecyclerView>(R.id.recyclerViewCarDetails)
    val layoutManager = LinearLayoutManager(requireContext())
    val adapter = EditTextRecylcerAdapter(textInputListCarDetails)
    recyclerView.layoutManager = layoutManager
    recyclerView.adapter = adapter

    if (userInformation.carType === CarType.ELECTRIC || userInformation.carType === CarType.PLUG_IN_HYBRID) {
      // Respond to when users enter adults in car
      adapter.setTextChangeListener(object : EditTextRecylcerAdapter.AddTextChangeListener {
        override fun textChangeListener(
            position: Int,
            newText: String?
        ) {
          when (position) {
            0 -> {
              // Here the "textViewTapped" check sits inside each position branch, with the same
              // effect as in setupRecyclerView for the positions handled.
              if (newText == "textViewTapped") {
                return
              }
              // Don't save the default value, only save if changed
              if (ignoreFirstTextChangeAdultsCar < 2) {
                ignoreFirstTextChangeAdultsCar++
                return
              }
              adultsInCarString = newText
              parseAdultsInCar()
            }
          }
        }
      })
    } else {
      // Respond to when users change MPG or number in car
      adapter.setTextChangeListener(object : EditTextRecylcerAdapter.AddTextChangeListener {
        override fun textChangeListener(
            position: Int,
            newText: String?
        ) {
          when (position) {
            0 -> {
              if (newText == "textViewTapped") {
                return
              }
              // Don't save the default value, only save if changed
              if (ignoreFirstTextChangeCarMPG < 2) {
                ignoreFirstTextChangeCarMPG++
                return
              }
              carMilesPerGallonString = newText
              parseCarMilesPerGallon()
            }

            1 -> {
              if (newText == "textViewTapped") {
                return
              }
              // Don't save the default value, only save if changed
              if (ignoreFirstTextChangeAdultsCar < 2) {
                ignoreFirstTextChangeAdultsCar++
                return
              }
              adultsInCarString = newText
              parseAdultsInCar()
            }
          }
        }
      })
    }
  }

  /**
   * One efficiency row, so only position 0 is handled.
   */
  private fun setupMotorcycleTypeRecyclerView() {
    val recyclerView =
        requireActivity().findViewById<RecyclerView>(R.id.recyclerViewMotorcycleDetails)
    val layoutManager = LinearLayoutManager(requireContext())
    val adapter = EditTextRecylcerAdapter(textInputListMotorcycleDetails)
    recyclerView.layoutManager = layoutManager
    recyclerView.adapter = adapter

    // Respond to when users enter motocycle fuel efficiency
    adapter.setTextChangeListener(object : EditTextRecylcerAdapter.AddTextChangeListener {
      override fun textChangeListener(
          position: Int,
          newText: String?
      ) {
        when (position) {
          0 -> {
            if (newText == "textViewTapped") {
              return
            }
            // Don't save the default value, only save if changed
            if (ignoreFirstTextChangeMotorcycleMPG < 2) {
              ignoreFirstTextChangeMotorcycleMPG++
              return
            }
            motorcycleMilesPerGallonString = newText
            parseMotorcycleMilesPerGallon()
          }
        }
      }
    })
  }

  /**
   * Reads the stored userInformation.distanceMotorcycle, so any positive distance shows the
   * heading and list, and zero or negative hides both.
   */
  private fun setMotorcycleMilesPerGallonVisibility() {
    val motorcycleTextView =
        requireActivity().findViewById<TextView>(R.id.refine_vehicle_motorcycle_details)
    val motorcycleRecyclerView =
        requireActivity().findViewById<RecyclerView>(R.id.recyclerViewMotorcycleDetails)
    if (userInformation.distanceMotorcycle <= 0) {
      motorcycleTextView.visibility = View.GONE
      motorcycleRecyclerView.visibility = View.GONE
    } else {
      motorcycleTextView.visibility = View.VISIBLE
      motorcycleRecyclerView.visibility = View.VISIBLE
    }
  }

  // PARSE
  private fun parseCarDistance() {
    // The default-locale NumberFormat matches the one that produced the display text, so "1,609"
    // parses back as 1609. Parsing reads a leading number and stops at the first unusable
    // character, so "12km" gives 12. Text with no leading number, including an empty field, throws
    // ParseException, which is printed and leaves the stored value unchanged.
    val formatter = NumberFormat.getInstance()
    try {
      val carDistance =
          formatter.parse(distanceVehicleString!!)!!
              .toDouble()
      doubleDistanceDriven = carDistance
      // Metric input is multiplied by 0.621372 back to the stored unit: 1609 becomes about 999.8.
      // Imperial input is stored as typed.
      if (userInformation.measurementSystem === MeasurementSystem.METRIC) {
        doubleDistanceDriven *= 0.621372
      }
      userInformation.distanceDriven =
          doubleDistanceDriven
      saveProfile()
    } catch (e: ParseException) {
      e.printStackTrace()
    }
  }

  /**
   * Same parse, convert and save steps as parseCarDistance, writing distanceTaxiRideShare.
   */
  private fun parseTaxiRideShareDistance() {
    val formatter = NumberFormat.getInstance()
    try {
      val carDistance =
          formatter.parse(distanceTaxiRideShareString!!)!!
              .toDouble()
      doubleDistanceTaxiRideShare = carDistance
      if (userInformation.measurementSystem === MeasurementSystem.METRIC) {
        doubleDistanceTaxiRideShare *= 0.621372
      }
      userInformation.distanceTaxiRideShare =
          doubleDistanceTaxiRideShare
      saveProfile()
    } catch (e: ParseException) {
      e.printStackTrace()
    }
  }

  /**
   * Same steps as parseCarDistance, then setMotorcycleMilesPerGallonVisibility reruns after saving
   * so the section appears once the distance rises above zero and hides when it returns to zero.
   */
  private fun parseMotorcycleDistance() {
    val formatter = NumberFormat.getInstance()
    try {
      val carDistance =
          formatter.parse(distanceMotorcycleString!!)!!
              .toDouble()
      doubleDistanceMotorcycle = carDistance
      if (userInformation.measurementSystem === MeasurementSystem.METRIC) {
        doubleDistanceMotorcycle *= 0.621372
      }
      userInformation.distanceMotorcycle =
          doubleDistanceMotorcycle
      saveProfile()
      setMotorcycleMilesPerGallonVisibility()
    } catch (e: ParseException) {
      e.printStackTrace()
    }
  }

  /**
   * A value at or below zero is stored as 1.0 with a toast, while the text field keeps what the
   * user typed. Positive values, fractions included, are stored as parsed, with no unit
   * conversion.
   */
  private fun parseAdultsInCar() {
    val formatter = NumberFormat.getInstance()
    try {
      if (formatter.parse(adultsInCarString!!)!!
              .toDouble() <= 0
      ) {
        userInformation.averageNumberOfPeopleIntheCar =
            1.0
        Toast.makeText(
            requireContext(),
            R.string.refine_cannot_be_zero,
            Toast.LENGTH_LONG
        )
            .show()
      } else {
        userInformation.averageNumberOfPeopleIntheCar = formatter.parse(
            adultsInCarString!!
        )!!
            .toDouble()
      }
      saveProfile()
    } catch (e: ParseException) {
      e.printStackTrace()
    }
  }

  /**
   * Same steps as parseCarDistance, writing distanceRodeTrain.
   */
  private fun parseTrainDistance() {
    val formatter = NumberFormat.getInstance()
    try {
      var carDistance =
          formatter.parse(distanceTrainString!!)!!
              .toDouble()
      doubleDistanceTrain = carDistance
      if (userInformation.measurementSystem === MeasurementSystem.METRIC) {
        doubleDistanceTrain *= 0.621372
      }
      userInformation.distanceRodeTrain =
          doubleDistanceTrain
      saveProfile()
    } catch (e: ParseException) {
      e.printStackTrace()
    }
  }

  /**
   * Same steps as parseCarDistance, writing distanceRodeBus.
   */
  private fun parseBusDistance() {
    val formatter = NumberFormat.getInstance()
    try {
      var carDistance =
          formatter.parse(distanceBusString!!)!!
              .toDouble()
      doubleDistanceBus = carDistance
      if (userInformation.measurementSystem === MeasurementSystem.METRIC) {
        doubleDistanceBus *= 0.621372
      }
      userInformation.distanceRodeBus =
          doubleDistanceBus
      saveProfile()
    } catch (e: ParseException) {
      e.printStackTrace()
    }
  }

  /**
   * Same steps as parseCarDistance, writing distanceElectricBicycle.
   */
  private fun parseElectricBicycleDistance() {
    val formatter = NumberFormat.getInstance()
    try {
      var carDistance =
          formatter.parse(distanceElectricBicycleString!!)!!
              .toDouble()
      doubleDistanceElectricBicycle = carDistance
      if (userInformation.measurementSystem === MeasurementSystem.METRIC) {
        doubleDistanceElectricBicycle *= 0.621372
      }
      userInformation.distanceElectricBicycle =
          doubleDistanceElectricBicycle
      saveProfile()
    } catch (e: ParseException) {
      e.printStackTrace()
    }
  }

  /**
   * Same steps as parseCarDistance, writing distanceBicycle.
   */
  private fun parseBicycleDistance() {
    val formatter = NumberFormat.getInstance()
    try {
      var carDistance =
          formatter.parse(distanceBicycleString!!)!!
              .toDouble()
      doubleDistanceBicycle = carDistance
      if (userInformation.measurementSystem === MeasurementSystem.METRIC) {
        doubleDistanceBicycle *= 0.621372
      }
      userInformation.distanceBicycle =
          doubleDistanceBicycle
      saveProfile()
    } catch (e: ParseException) {
      e.printStackTrace()
    }
  }

  /**
   * Clamps before converting, then converts back to the stored unit. GB imperial multiplies by
   * 0.833 (34.8 → about 28.99), listed metric countries store 235.21 divided by the input (8 →
   * about 29.4), and other metric countries multiply by 2.35214 (12.3 → about 28.93). Other
   * imperial input is stored as typed.
   */
  private fun parseCarMilesPerGallon() {
    val formatter = NumberFormat.getInstance()
    try {
      doubleCarMilesPerGallon = formatter.parse(
          carMilesPerGallonString!!
      )!!
          .toDouble()

      // A clamped entry in a listed metric country becomes 235.21 / 1.0 = 235.21 stored.
      if (doubleCarMilesPerGallon <= 0) {
        doubleCarMilesPerGallon = 1.0
        Toast.makeText(
            requireContext(),
            R.string.refine_cannot_be_zero,
            Toast.LENGTH_LONG
        )
            .show()
      }
      if (userInformation.measurementSystem === MeasurementSystem.IMPERIAL && userInformation.userCountryCode == "GB") {
        doubleCarMilesPerGallon *= 0.833
      }
      if (userInformation.measurementSystem === MeasurementSystem.METRIC) {
        val europeMilesPerGalCountries: Array<String> =
            CountriesThatUseLper100km.getCountriesThatUseLper100km()
        if (listOf(*europeMilesPerGalCountries).contains(userInformation.userCountryCode)) {
          doubleCarMilesPerGallon = 235.21 / doubleCarMilesPerGallon
        } else {
          doubleCarMilesPerGallon *= 2.35214
        }
      }
      userInformation.carMilesPerGallon =
          doubleCarMilesPerGallon
      saveProfile()
    } catch (e: ParseException) {
      e.printStackTrace()
    }
  }

  /**
   * Mirrors parseCarMilesPerGallon step for step, including the clamp to 1.0, writing
   * motorcycleMilesPerGallon.
   */
  private fun parseMotorcycleMilesPerGallon() {
    val formatter = NumberFormat.getInstance()
    try {
      doubleMotorcycleMilesPerGallon = formatter.parse(
          motorcycleMilesPerGallonString!!
      )!!
          .toDouble()
      if (doubleMotorcycleMilesPerGallon <= 0) {
        doubleMotorcycleMilesPerGallon = 1.0
        Toast.makeText(
            requireContext(),
            R.string.refine_cannot_be_zero,
            Toast.LENGTH_LONG
        )
            .show()
      }
      if (userInformation.measurementSystem === MeasurementSystem.IMPERIAL && userInformation.userCountryCode == "GB") {
        doubleMotorcycleMilesPerGallon *= 0.833
      }
      if (userInformation.measurementSystem === MeasurementSystem.METRIC) {
        val europeMilesPerGalCountries: Array<String> =
            CountriesThatUseLper100km.getCountriesThatUseLper100km()
        if (listOf(*europeMilesPerGalCountries).contains(userInformation.userCountryCode)) {
          doubleMotorcycleMilesPerGallon = 235.21 / doubleMotorcycleMilesPerGallon
        } else {
          doubleMotorcycleMilesPerGallon *= 2.35214
        }
      }
      userInformation.motorcycleMilesPerGallon =
          doubleMotorcycleMilesPerGallon
      saveProfile()
    } catch (e: ParseException) {
      e.printStackTrace()
    }
  }

  // INFO POP UP
  private fun setupInfoPopUp(view: View) {
    // Binds the pop-up views, fills the title, six question titles and six bodies from
    // refine_vehicle_* strings, then wires taps: the info button opens the pop-up, and the close
    // button and both backdrop layers close it.
    infoPopUpView =
        view.findViewById(R.id.info_pop_up_view)
    infoShadedBackground =
        view.findViewById(R.id.shaded_info_background_view)
    infoBlurredBackground =
        view.findViewById(R.id.blurred_info_background_view)
    infoPopUpViewLayout =
        view.findViewById(R.id.info_pop_up_module_constraint_layout)
    infoButton =
        view.findViewById(R.id.refine_vehicle_info_button)
    infoCloseButton =
        view.findViewById(R.id.closeButton)

    // Buttons and titles five and six use actions_list_* ids while one to four use plus_button*
    // and info_question* ids; all six bodies use actions_list_body* ids.
    infoPlusButton1 = view.findViewById(R.id.plus_button1)
    infoPlusButton2 = view.findViewById(R.id.plus_button2)
    infoPlusButton3 = view.findViewById(R.id.plus_button3)
    infoPlusButton4 = view.findViewById(R.id.plus_button4)
    infoPlusButton5 = view.findViewById(R.id.actions_list_plus_button5)
    infoPlusButton6 = view.findViewById(R.id.actions_list_plus_button6)

    infoTitle = view.findViewById(R.id.infoTitleTextView)
    infoQuestion1Title = view.findViewById(R.id.info_question1)
    infoQuestion2Title = view.findViewById(R.id.info_question2)
    infoQuestion3Title = view.findViewById(R.id.info_question3)
    infoQuestion4Title = view.findViewById(R.id.info_question4)
    infoQuestion5Title = view.findViewById(R.id.actions_list_question5)
    infoQuestion6Title = view.findViewById(R.id.actions_list_question6)

    infoQuestion1Body = view.findViewById(R.id.actions_list_body1)
    infoQuestion2Body = view.findViewById(R.id.actions_list_body2)
    infoQuestion3Body = view.findViewById(R.id.actions_list_body3)
    infoQuestion4Body = view.findViewById(R.id.actions_list_body4)
    infoQuestion5Body = view.findViewById(R.id.actions_list_body5)
    infoQuestion6Body = view.findViewById(R.id.actions_list_body6)

    val titleText =
        view.resources.getString(R.string.refine_vehicle_title)
    val question1Text =
        view.resources.getString(R.string.refine_vehicle_info_question1Title)
    val question2Text =
        view.resources.getString(R.string.refine_vehicle_info_question2Title)
    val question3Text =
        view.resources.getString(R.string.refine_vehicle_info_question3Title)
    val question4Text =
        view.resources.getString(R.string.refine_vehicle_info_question4Title)
    val question5Text =
        view.resources.getString(R.string.refine_vehicle_info_question5Title)
    val question6Text =
        view.resources.getString(R.string.refine_vehicle_info_question6Title)

    val body1 = view.resources.getString(R.string.refine_vehicle_info_question1Body)
    val body2 = view.resources.getString(R.string.refine_vehicle_info_question2Body)
    val body3 = view.resources.getString(R.string.refine_vehicle_info_question3Body)
    val body4 = view.resources.getString(R.string.refine_vehicle_info_question4Body)
    val body5 = view.resources.getString(R.string.refine_vehicle_info_question5Body)
    val body6 = view.resources.getString(R.string.refine_vehicle_info_question6Body)

    infoTitle.text = titleText
    infoQuestion1Title.text = question1Text
    infoQuestion2Title.text = question2Text
    infoQuestion3Title.text = question3Text
    infoQuestion4Title.text = question4Text
    infoQuestion5Title.text = question5Text
    infoQuestion6Title.text = question6Text

    infoQuestion1Body.text = body1
    infoQuestion2Body.text = body2
    infoQuestion3Body.text = body3
    infoQuestion4Body.text = body4
    infoQuestion5Body.text = body5
    infoQuestion6Body.text = body6

    // buttons

    infoButton.setOnClickListener { infoButtonTapped() }
    infoCloseButton.setOnClickListener { infoCloseButtonTapped() }
    infoShadedBackground.setOnClickListener { infoCloseButtonTapped() }
    infoBlurredBackground.setOnClickListener { infoCloseButtonTapped() }

    // Each question toggles from both its plus button and its title text.
    infoPlusButton1.setOnClickListener { infoButton1Tapped() }
    infoQuestion1Title.setOnClickListener { infoButton1Tapped() }

    infoPlusButton2.setOnClickListener { infoButton2Tapped() }
    infoQuestion2Title.setOnClickListener { infoButton2Tapped() }

    infoPlusButton3.setOnClickListener { infoButton3Tapped() }
    infoQuestion3Title.setOnClickListener { infoButton3Tapped() }

    infoPlusButton4.setOnClickListener { infoButton4Tapped() }
    infoQuestion4Title.setOnClickListener { infoButton4Tapped() }

    infoPlusButton5.setOnClickListener { infoButton5Tapped() }
    infoQuestion5Title.setOnClickListener { infoButton5Tapped() }

    infoPlusButton6.setOnClickListener { infoButton6Tapped() }
    infoQuestion6Title.setOnClickListener { infoButton6Tapped() }
  }

  /**
   * The shaded layer fades to 0.7 alpha over 300 ms and the blur shows at once. The pop-up becomes
   * visible at alpha 0 and first slides down by MainActivity.screenHeight over 300 ms. When that
   * ends, alpha goes to 1 and a second 300 ms slide brings it from screenHeight back to 0, so
   * opening takes about 600 ms with the first half invisible.
   */
  private fun infoButtonTapped() {
    infoShadedBackground.visibility =
        View.VISIBLE
    // The duration set after alpha still applies, because a ViewPropertyAnimator starts on the
    // next frame.
    infoShadedBackground.animate()
        .alpha(0.7f)
        .duration = 300
    infoBlurredBackground.visibility =
        View.VISIBLE
    infoPopUpView.alpha = 0f
    infoPopUpView.visibility = View.VISIBLE

    val animate = TranslateAnimation(
        0f,
        0f,
        0f,
        MainActivity.screenHeight.toFloat()
    )
    // fillAfter holds the pop-up at the end of the down-slide, so it stays off-screen until the
    // up-slide starts.
    animate.fillAfter = true
    animate.duration = 300
    animate.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationStart(animation: Animation) {}
      override fun onAnimationEnd(animation: Animation) {
        infoPopUpView.alpha = 1f
        val animate = TranslateAnimation(
            0f,
            0f,
            MainActivity.screenHeight.toFloat(),
            0f
        )
        animate.fillAfter = true
        animate.duration = 300
        infoPopUpView.startAnimation(animate)
      }

      override fun onAnimationRepeat(animation: Animation) {}
    })
    infoPopUpView.startAnimation(animate)
  }

  private fun infoCloseButtonTapped() {
    // Fades the shade to 0 and hides the blur at once, then slides the pop-up down by screenHeight
    // over 300 ms. The end listener hides the pop-up and the shade and sets pop-up alpha to 0, so
    // the next infoButtonTapped starts from the same state.
    infoShadedBackground.animate()
        .alpha(0f)
        .duration = 300
    infoBlurredBackground.visibility =
        View.GONE

    val animate = TranslateAnimation(
        0f,
        0f,
        0f,
        MainActivity.screenHeight.toFloat()
    )
    animate.duration = 300
    animate.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationStart(animation: Animation) {}
      override fun onAnimationEnd(animation: Animation) {
        infoPopUpView.alpha = 0f
        infoPopUpView.visibility = View.GONE
        infoShadedBackground.visibility =
            View.GONE
      }

      override fun onAnimationRepeat(animation: Animation) {}
    })
    infoPopUpView.startAnimation(animate)
  }

  /**
   * Toggles on the body's current visibility: VISIBLE becomes GONE with the plus icon, and
   * anything else becomes VISIBLE with the minus icon, so the first tap depends on the layout's
   * initial visibility. infoButton2Tapped to infoButton6Tapped repeat this for their own body and
   * button.
   */
  private fun infoButton1Tapped() {
    if (infoQuestion1Body.visibility == View.VISIBLE) {
      infoQuestion1Body.visibility = View.GONE
      infoPlusButton1.setImageResource(R.drawable.ic_plus_water_dark)
    } else {
      infoQuestion1Body.visibility = View.VISIBLE
      infoPlusButton1.setImageResource(R.drawable.ic_minus_water_dark)
    }
  }

  private fun infoButton2Tapped() {
    if (infoQuestion2Body.visibility == View.VISIBLE) {
      infoQuestion2Body.visibility = View.GONE
      infoPlusButton2.setImageResource(R.drawable.ic_plus_water_dark)
    } else {
      infoQuestion2Body.visibility = View.VISIBLE
      infoPlusButton2.setImageResource(R.drawable.ic_minus_water_dark)
    }
  }

  private fun infoButton3Tapped() {
    if (infoQuestion3Body.visibility == View.VISIBLE) {
      infoQuestion3Body.visibility = View.GONE
      infoPlusButton3.setImageResource(R.drawable.ic_plus_water_dark)
    } else {
      infoQuestion3Body.visibility = View.VISIBLE
      infoPlusButton3.setImageResource(R.drawable.ic_minus_water_dark)
    }
  }

  private fun infoButton4Tapped() {
    if (infoQuestion4Body.visibility == View.VISIBLE) {
      infoQuestion4Body.visibility = View.GONE
      infoPlusButton4.setImageResource(R.drawable.ic_plus_water_dark)
    } else {
      infoQuestion4Body.visibility = View.VISIBLE
      infoPlusButton4.setImageResource(R.drawable.ic_minus_water_dark)
    }
  }

  private fun infoButton5Tapped() {
    if (infoQuestion5Body.visibility == View.VISIBLE) {
      infoQuestion5Body.visibility = View.GONE
      infoPlusButton5.setImageResource(R.drawable.ic_plus_water_dark)
    } else {
      infoQuestion5Body.visibility = View.VISIBLE
      infoPlusButton5.setImageResource(R.drawable.ic_minus_water_dark)
    }
  }

  private fun infoButton6Tapped() {
    if (infoQuestion6Body.visibility == View.VISIBLE) {
      infoQuestion6Body.visibility = View.GONE
      infoPlusButton6.setImageResource(R.drawable.ic_plus_water_dark)
    } else {
      infoQuestion6Body.visibility = View.VISIBLE
      infoPlusButton6.setImageResource(R.drawable.ic_minus_water_dark)
    }
  }
}
