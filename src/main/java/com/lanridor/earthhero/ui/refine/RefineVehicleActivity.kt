/*
 * Lets the user refine transport inputs: one of nine car-type buttons, plus distances, fuel
 * economy and car occupancy typed into three RecyclerViews of text fields. loadProfile copies the
 * stored profile into working double fields. createRecyclerList and its siblings convert those
 * fields to the user's display units and build item lists, and the setup methods bind those lists
 * to adapters. Each adapter's text-change callback routes an edit by position to a parse method.
 * Each parse method converts the typed value back to stored units (miles and US miles per gallon),
 * writes it into userInformation and calls saveProfile. The working fields are shared mutable
 * state, so loadProfile must run before each list rebuild; a separate info pop-up shows six
 * expandable questions.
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
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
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
import java.text.NumberFormat
import java.text.ParseException
import java.util.ArrayList

class RefineVehicleActivity : AppCompatActivity() {

    /**
     * Assigned inside saveProfile on every call, so it is only initialised once a save has
     * happened; nothing reads it before that.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Items for the seven distance fields in the fixed order car, taxi/ride share, motorcycle,
     * train, bus, electric bicycle, bicycle. The position given to the vehicle list's listener
     * indexes this order, so adding or reordering items means changing the when in
     * setupRecyclerView too.
     */
    private lateinit var textInputList: ArrayList<EditTextRecyclerItem>
    /**
     * Holds zero items for CarType.NONE, one (adults) for electric and plug-in hybrid, and two
     * (fuel economy, then adults) otherwise. setupCarTypeRecyclerView picks its position mapping
     * from the same car type, so the two must agree.
     */
    private lateinit var textInputListCarDetails: ArrayList<EditTextRecyclerItem>
    /**
     * Always one fuel-economy item, labelled for the user's unit system.
     */
    private lateinit var textInputListMotorcycleDetails: ArrayList<EditTextRecyclerItem>
    /**
     * Resolved in onCreate before any list is built, because every EditTextRecyclerItem is
     * constructed with it.
     */
    private lateinit var editTextBorderColor: ColorStateList
    var builder: AlertDialog.Builder? = null

    private lateinit var carTypeNoneButton: Button
    private lateinit var carTypeElectricButton: Button
    private lateinit var carTypeHybridButton: Button
    private lateinit var carTypeGasButton: Button
    private lateinit var carTypeDieselButton: Button
    private lateinit var carTypeBioFuel20Button: Button
    private lateinit var carTypeBioFuelButton: Button
    private lateinit var carTypeSustainableBioFuelButton: Button
    private lateinit var carTypePlugInHybridButton: Button

    /**
     * Replaced by the repository copy in loadProfile; edits are made on this object and written
     * back by saveProfile.
     */
    var userInformation: UserInformation = UserInformation()
    /**
     * Working copies of profile values. loadProfile fills them in stored units (miles, US miles
     * per gallon), and createRecyclerList then converts them in place to display units. Each parse
     * method overwrites its own field with the value converted back before storing it.
     */
    var doubleDistanceDriven: Double = 0.0
    var doubleDistanceTaxiRideShare: Double = 0.0
    var doubleDistanceTrain: Double = 0.0
    var doubleDistanceBus: Double = 0.0
    var doubleDistanceElectricBicycle: Double = 0.0
    var doubleDistanceBicycle: Double = 0.0
    var doubleDistanceMotorcycle: Double = 0.0
    var doubleCarMilesPerGallon: Double = 0.0
    var doubleMotorcycleMilesPerGallon: Double = 0.0

    /**
     * Raw text from the most recent edit callback for each field. Each parse method reads its own
     * string rather than a parameter, so the listener sets it just before the matching parse call.
     */
    var distanceVehicleString : String?= null
    var distanceTaxiRideShareString : String?= null
    var distanceMotorcycleString : String?= null
    var distanceTrainString : String?= null
    var distanceBusString : String?= null
    var distanceElectricBicycleString : String?= null
    var distanceBicycleString : String?= null
    var adultsInCarString : String?= null
    var carMilesPerGallonString : String?= null
    var motorcycleMilesPerGallonString : String?= null

    /**
     * Per-field skip counters starting at 1: the first edit callback for a field bumps its counter
     * to 2 and returns, and every later callback is processed. They are never reset, even when
     * adapters are rebuilt, so only the first callback in the activity's life is dropped per
     * field.
     */
    var ignoreFirstTextChangeVehicle : Int = 1
    var ignoreFirstTextChangeCarMPG : Int = 1
    var ignoreFirstTextChangeAdultsCar : Int = 1
    var ignoreFirstTextChangeTaxiRideShare : Int = 1
    var ignoreFirstTextChangeMotorcycle: Int = 1
    var ignoreFirstTextChangeMotorcycleMPG : Int = 1
    var ignoreFirstTextChangeTrain : Int = 1
    var ignoreFirstTextChangeBus : Int = 1
    var ignoreFirstTextChangeElectricBicycle : Int = 1
    var ignoreFirstTextChangeBicycle : Int = 1

    /**
     * Display strings formatted by createRecyclerList with at most one decimal.
     * createCarTypeRecyclerList and createMotorcycleTypeRecyclerList read them, so
     * createRecyclerList has to run first or they are still null.
     */
    var stringCarMilesPerGallon : String?= null
    var stringMotorcycleMilesPerGallon : String?= null
    var stringAdultsInCar : String?= null

    /**
     * Set in onCreate before adjustTitleQuestionForUnitSystem dereferences it with !!.
     */
    var mainQuestionTextView: TextView? = null

    /**
     * Views of the info pop-up, all looked up in setupInfoPopUp; the tap handlers below assume it
     * has run.
     */
    private lateinit var infoPopUpView: InfoPopUpViewSixQuestions
    private lateinit var infoShadedBackground: ShadedBackgroundView
    private lateinit var infoBlurredBackground: RealtimeBlurView
    private lateinit var infoPopUpViewLayout: ConstraintLayout
    private lateinit var infoButton: Button
    private lateinit var infoCloseButton: Button
    private lateinit var infoPlusButton1 : ImageButton
    private lateinit var infoPlusButton2 : ImageButton
    private lateinit var infoPlusButton3 : ImageButton
    private lateinit var infoPlusButton4 : ImageButton
    private lateinit var infoPlusButton5 : ImageButton
    private lateinit var infoPlusButton6 : ImageButton
    private lateinit var infoTitle : TextView
    private lateinit var infoQuestion1Title : TextView
    private lateinit var infoQuestion2Title : TextView
    private lateinit var infoQuestion3Title : TextView
    private lateinit var infoQuestion4Title : TextView
    private lateinit var infoQuestion5Title : TextView
    private lateinit var infoQuestion6Title : TextView
    private lateinit var infoQuestion1Body : TextView
    private lateinit var infoQuestion2Body : TextView
    private lateinit var infoQuestion3Body : TextView
    private lateinit var infoQuestion4Body : TextView
    private lateinit var infoQuestion5Body : TextView
    private lateinit var infoQuestion6Body : TextView


    /**
     * Set-up order matters. loadProfile must come before the title and list building, and the
     * car-type buttons must be found before setSelectionButtons highlights one. createRecyclerList
     * must run before the other two list builders because it formats the fuel-economy and adults
     * strings they use, and each list must exist before its RecyclerView is set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_refine_vehicle)

        val toolbar: Toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        // The toolbar back arrow behaves like the system back button.
        toolbar.setNavigationOnClickListener { onBackPressed() }

        loadProfile()

        // The !! throws if the colour state list can't be resolved; the value must be set before
        // createRecyclerList builds items with it.
        editTextBorderColor = ContextCompat.getColorStateList(this, R.color.refine_vehicle_textinputlayout)!!

        mainQuestionTextView = findViewById(R.id.refine_vehicle_question)

        adjustTitleQuestionForUnitSystem()

        setupCarType()
        // If the stored car type is NONE and a positive driven distance is saved, this opens the
        // zero-out dialog already during onCreate.
        setSelectionButtons()

        createRecyclerList()
        createCarTypeRecyclerList()
        createMotorcycleTypeRecyclerList()

        setupRecyclerView()
        setupCarTypeRecyclerView()
        setupMotorcycleTypeRecyclerView()
        // Hides the motorcycle fuel-economy section until a motorcycle distance above zero is
        // stored.
        setMotorcycleMilesPerGallonVisibility()

        setupInfoPopUp()
    }

    /**
     * Only IMPERIAL picks the imperial wording; any other measurement system gets the metric
     * question.
     */
    private fun adjustTitleQuestionForUnitSystem() {

        if(userInformation.measurementSystem == MeasurementSystem.IMPERIAL) {
            val question = resources.getString(R.string.refine_vehicle_question_imperial)
            mainQuestionTextView!!.setText(question)
        }
        else {
            val question = resources.getString(R.string.refine_vehicle_question_metric)
            mainQuestionTextView!!.setText(question)
        }
    }

    /**
     * Reads a fresh profile from shared preferences and resets every working double to stored
     * units, undoing any display conversion made by createRecyclerList. Adults in car is not
     * copied here; it is read straight from userInformation wherever it is needed.
     */
    private fun loadProfile() {
        userInformation = SharedPrefsUserInfoRepository.instance().get()

        doubleDistanceDriven = userInformation.distanceDriven
        doubleDistanceTaxiRideShare = userInformation.distanceTaxiRideShare
        doubleDistanceMotorcycle = userInformation.distanceMotorcycle
        doubleDistanceTrain = userInformation.distanceRodeTrain
        doubleDistanceBus = userInformation.distanceRodeBus
        doubleDistanceElectricBicycle = userInformation.distanceElectricBicycle
        doubleDistanceBicycle = userInformation.distanceBicycle
        doubleCarMilesPerGallon = userInformation.carMilesPerGallon
        doubleMotorcycleMilesPerGallon = userInformation.motorcycleMilesPerGallon
    }

    /**
     * Called after every accepted edit and every car-type change. Each keystroke that parses
     * therefore writes shared preferences, runs the Firestore save and logs one
     * "refined_carbon_inputs" event with category "Vehicle". The local save runs before the
     * Firestore call.
     */
    fun saveProfile() {
        SharedPrefsUserInfoRepository.instance().save(userInformation)
        FirestoreTasks.saveCurrentUserInformation()

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("refine_category", "Vehicle")
        firebaseAnalytics.logEvent("refined_carbon_inputs", bundle)
    }

    /**
     * Looks up the nine car-type buttons and routes each tap to carTypeButtonTapped with the
     * button itself, which is matched by identity there.
     */
    private fun setupCarType() {
        carTypeNoneButton = findViewById<Button>(R.id.refine_profile_button_car_type_none)
        carTypeElectricButton = findViewById<Button>(R.id.refine_profile_button_car_type_electric)
        carTypePlugInHybridButton = findViewById<Button>(R.id.refine_profile_button_car_type_plug_in_hybrid)
        carTypeHybridButton = findViewById<Button>(R.id.refine_profile_button_car_type_hybrid)
        carTypeGasButton = findViewById<Button>(R.id.refine_profile_button_car_type_gas)
        carTypeDieselButton = findViewById<Button>(R.id.refine_profile_button_car_type_diesel)
        carTypeBioFuel20Button = findViewById<Button>(R.id.refine_profile_button_car_type_bio_fuel_20)
        carTypeBioFuelButton = findViewById<Button>(R.id.refine_profile_button_car_type_bio_fuel)
        carTypeSustainableBioFuelButton = findViewById<Button>(R.id.refine_profile_button_car_type_sustainable_bio_fuel)

        carTypeNoneButton.setOnClickListener { carTypeButtonTapped(carTypeNoneButton) }
        carTypeElectricButton.setOnClickListener { carTypeButtonTapped(carTypeElectricButton) }
        carTypePlugInHybridButton.setOnClickListener { carTypeButtonTapped(carTypePlugInHybridButton) }
        carTypeHybridButton.setOnClickListener { carTypeButtonTapped(carTypeHybridButton) }
        carTypeGasButton.setOnClickListener { carTypeButtonTapped(carTypeGasButton) }
        carTypeDieselButton.setOnClickListener { carTypeButtonTapped(carTypeDieselButton) }
        carTypeBioFuel20Button.setOnClickListener { carTypeButtonTapped(carTypeBioFuel20Button) }
        carTypeBioFuelButton.setOnClickListener { carTypeButtonTapped(carTypeBioFuelButton) }
        carTypeSustainableBioFuelButton.setOnClickListener { carTypeButtonTapped(carTypeSustainableBioFuelButton) }
    }

    /**
     * Maps the tapped button to a CarType. Hybrid, gas, diesel and the three biofuel types also
     * overwrite the stored fuel economy with a preset in stored units, replacing anything the user
     * typed; NONE, ELECTRIC and PLUG_IN_HYBRID leave it unchanged. A button that matches no branch
     * changes nothing but still triggers the refresh.
     */
    private fun carTypeButtonTapped(button: Button){
        if (button == carTypeNoneButton) {
            userInformation.carType = CarType.NONE
        }
        else if (button == carTypeElectricButton) {
            userInformation.carType = CarType.ELECTRIC
        }
        else if (button == carTypePlugInHybridButton) {
            userInformation.carType = CarType.PLUG_IN_HYBRID
        }
        else if (button == carTypeHybridButton) {
            userInformation.carType = CarType.HYBRID
            // Example: a user in a litres-per-100-km country who picks hybrid sees 235.21 / 45 ≈
            // 5.2 after the refresh.
            userInformation.carMilesPerGallon = 45.0
        }
        else if (button == carTypeGasButton) {
            userInformation.carType = CarType.GAS
            // Gas and diesel share 29.0; a GB imperial user sees 29 × 1.200949 ≈ 34.8 in the list.
            userInformation.carMilesPerGallon = 29.0
        }
        else if (button == carTypeDieselButton) {
            userInformation.carType = CarType.DIESEL
            userInformation.carMilesPerGallon = 29.0
        }
        else if (button == carTypeBioFuel20Button) {
            userInformation.carType = CarType.BIOFUEL20
            userInformation.carMilesPerGallon = 28.0
        }
        else if (button == carTypeBioFuelButton) {
            userInformation.carType = CarType.BIOFUEL
            userInformation.carMilesPerGallon = 26.0
        }
        else if (button == carTypeSustainableBioFuelButton) {
            userInformation.carType = CarType.SUSTAINABLEBIOFUEL
            userInformation.carMilesPerGallon = 26.0
        }

        updateWithSelection()
    }

    /**
     * Saves first so loadProfile reads the new car type and preset back into the working fields.
     * Clears every highlight before setting the selected one. createRecyclerList is needed here
     * because it reformats stringCarMilesPerGallon, which createCarTypeRecyclerList then uses for
     * the new preset.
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

    /**
     * Highlights the button for the stored car type but doesn't deselect the others, so callers
     * clear first. For NONE with a positive driven distance it also asks whether to zero that
     * distance. Any other value highlights nothing.
     */
    private fun setSelectionButtons() {
        when (userInformation.carType){
            CarType.NONE -> {
                showButtonSelected(carTypeNoneButton)

                if (userInformation.distanceDriven > 0.0){
                    onCarTypeNoneZeroOut()
                }
            }
            CarType.ELECTRIC -> showButtonSelected(carTypeElectricButton)
            CarType.PLUG_IN_HYBRID -> showButtonSelected(carTypePlugInHybridButton)
            CarType.HYBRID -> showButtonSelected(carTypeHybridButton)
            CarType.GAS -> showButtonSelected(carTypeGasButton)
            CarType.DIESEL -> showButtonSelected(carTypeDieselButton)
            CarType.BIOFUEL20 -> showButtonSelected(carTypeBioFuel20Button)
            CarType.BIOFUEL -> showButtonSelected(carTypeBioFuelButton)
            CarType.SUSTAINABLEBIOFUEL -> showButtonSelected(carTypeSustainableBioFuelButton)
            else -> {}
        }
    }

    /**
     * Builds a dialog with a custom coloured title view. Choosing zero sets distanceDriven to 0.0,
     * saves, reloads the working fields, and rebuilds and rebinds the distance list so the car
     * field shows 0. Cancel leaves the stored distance, so the dialog appears again whenever
     * setSelectionButtons runs with NONE selected.
     */
    private fun onCarTypeNoneZeroOut() {
        val builder = AlertDialog.Builder(this)
        val title = TextView(this).apply {
            text = getText(R.string.refine_vehicle_car_none)
            setBackgroundColor(ContextCompat.getColor(context, R.color.colorEarthBase))
            setPadding(100, 20, 100, 20)
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            // getDimension returns pixels and textSize expects scaled pixels, so dividing by
            // density recovers the dimension's dp value: 48 px at density 3.0 gives 16.
            textSize = resources.getDimension(R.dimen.standard_display_font_size_small) / resources.displayMetrics.density
        }
        builder.setCustomTitle(title)
        builder.setMessage(getString(R.string.refine_vehicle_car_none_message))
            .setPositiveButton(getString(R.string.refine_vehicle_car_none_zero)) { dialogInterface, i ->

                userInformation.distanceDriven = 0.0

                // Saves before reloading so loadProfile reads the zeroed distance back into
                // doubleDistanceDriven.
                saveProfile()
                // loadProfile must come before createRecyclerList, because createRecyclerList
                // converts the working fields in place and would otherwise convert already
                // converted values.
                loadProfile()
                createRecyclerList()
                // Only the distance list is rebound; the car-detail list is untouched by zeroing.
                setupRecyclerView()
            }
            .setNeutralButton(R.string.cancel) { _, _ -> }
            .show()
    }

    /**
     * Resets all nine buttons to transparent so setSelectionButtons leaves exactly one
     * highlighted.
     */
    private fun clearButtons() {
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
        button.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWaterBase))
    }

    private fun showButtonDeSelected(button: Button) {
        button.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Builds the seven distance items from the working fields, converting them to display units
     * first. It mutates the working fields and the shared display strings, so it assumes
     * loadProfile ran just before. A second call without a reload applies the conversions again: a
     * stored 100 miles would show 161 for a metric user, then 259.
     */
    private fun createRecyclerList() {


        val numberFormatDistance = NumberFormat.getInstance()
        // Distances are shown as whole numbers with the default locale's grouping, e.g. 1234.6
        // becomes "1,235" in an English locale; the parse methods read that format back.
        numberFormatDistance.maximumFractionDigits = 0

        if (userInformation.measurementSystem == MeasurementSystem.IMPERIAL) {
            // Stored economy is in US gallons, and a GB imperial user sees imperial gallons: 29 ×
            // 1.200949 ≈ 34.8. Imperial users elsewhere see the stored value unchanged.
            if (userInformation.userCountryCode == "GB") {
                doubleCarMilesPerGallon *= 1.200949
                doubleMotorcycleMilesPerGallon *= 1.200949
            }
        }
        if (userInformation.measurementSystem == MeasurementSystem.METRIC) {
            convertToMetric()
        }

        // Formatting happens after conversion, so metric users see kilometres.
        val stringValueVehicleDistance = numberFormatDistance.format(doubleDistanceDriven)
        val stringValueTaxiRideShareDistance = numberFormatDistance.format(doubleDistanceTaxiRideShare)
        val stringValueMotorcycleDistance = numberFormatDistance.format(doubleDistanceMotorcycle)
        val stringValueTrainDistance = numberFormatDistance.format(doubleDistanceTrain)
        val stringValueBusDistance = numberFormatDistance.format(doubleDistanceBus)
        val stringValueElectricBicycleDistance = numberFormatDistance.format(doubleDistanceElectricBicycle)
        val stringValueBicycleDistance = numberFormatDistance.format(doubleDistanceBicycle)


        val numberFormatOne = NumberFormat.getInstance()
        numberFormatOne.maximumFractionDigits = 1

        // Adults in car is not unit-dependent, so it is formatted straight from userInformation
        // with at most one decimal; 1.25 becomes "1.2" under the default half-even rounding.
        stringAdultsInCar = numberFormatOne.format(userInformation.averageNumberOfPeopleIntheCar)
        // These strings are in display units: 29 mpg becomes "8.1" for a litres-per-100-km user
        // and "12.3" for a kilometres-per-litre user.
        stringCarMilesPerGallon = numberFormatOne.format(doubleCarMilesPerGallon)
        stringMotorcycleMilesPerGallon = numberFormatOne.format(doubleMotorcycleMilesPerGallon)

        // A fresh list each call. setupRecyclerView hands whatever list this field holds at that
        // moment to a new adapter.
        textInputList = ArrayList()

        val textVehicleDistance = resources.getString(R.string.refine_vehicle_by_car)
        val textTaxiRideShareDistance = resources.getString(R.string.refine_vehicle_by_taxi_ride_share)
        val textMotorcycleDistance = resources.getString(R.string.refine_vehicle_by_motorcycle)
        val textTrainDistance = resources.getString(R.string.refine_vehicle_by_train)
        val textBusDistance = resources.getString(R.string.refine_vehicle_by_bus)
        val textElectricBicycleDistance = resources.getString(R.string.refine_vehicle_by_electric_bicyle)
        val textBicycleDistance = resources.getString(R.string.refine_vehicle_by_bicycle)

        // This item order fixes positions 0 to 6 as handled in setupRecyclerView.
        textInputList.add(EditTextRecyclerItem(textVehicleDistance, stringValueVehicleDistance, editTextBorderColor))
        textInputList.add(EditTextRecyclerItem(textTaxiRideShareDistance, stringValueTaxiRideShareDistance, editTextBorderColor))
        textInputList.add(EditTextRecyclerItem(textMotorcycleDistance, stringValueMotorcycleDistance, editTextBorderColor))
        textInputList.add(EditTextRecyclerItem(textTrainDistance, stringValueTrainDistance, editTextBorderColor))
        textInputList.add(EditTextRecyclerItem(textBusDistance, stringValueBusDistance, editTextBorderColor))
        textInputList.add(EditTextRecyclerItem(textElectricBicycleDistance, stringValueElectricBicycleDistance, editTextBorderColor))
        textInputList.add(EditTextRecyclerItem(textBicycleDistance, stringValueBicycleDistance, editTextBorderColor))
    }

    /**
     * No fuel-economy field for NONE, electric or plug-in hybrid. For other types the label
     * follows the unit system: imperial gets the miles-per-gallon label, metric countries in
     * CountriesThatUseLper100km get litres per 100 km, and the rest get kilometres per litre. This
     * matches the conversion createRecyclerList applied to stringCarMilesPerGallon.
     */
    private fun createCarTypeRecyclerList() {

        textInputListCarDetails = ArrayList()

        val textAdultsInCarDistance = resources.getString(R.string.refine_vehicle_average_adults)


        if (userInformation.carType == CarType.NONE) {
            // The result is the same empty list as the one created above, so the car-detail
            // RecyclerView has no items.
            textInputListCarDetails = ArrayList()
        }
        else if (userInformation.carType == CarType.ELECTRIC || userInformation.carType == CarType.PLUG_IN_HYBRID) {
            // The adults item sits at position 0 here, which the electric branch of
            // setupCarTypeRecyclerView expects.
            textInputListCarDetails.add(EditTextRecyclerItem(textAdultsInCarDistance, stringAdultsInCar, editTextBorderColor))

        }
        else {

            if (userInformation.measurementSystem == MeasurementSystem.IMPERIAL) {
                val textCarsMPG = resources.getString(R.string.refine_vehicle_miles_per_gallon_imperial)
                // Fuel economy at 0 and adults at 1, matching the non-electric listener.
                textInputListCarDetails.add(EditTextRecyclerItem(textCarsMPG, stringCarMilesPerGallon, editTextBorderColor))
                textInputListCarDetails.add(EditTextRecyclerItem(textAdultsInCarDistance, stringAdultsInCar, editTextBorderColor))
            }

            else {

                // The same country list chooses the conversion in convertToMetric and in the parse
                // methods, so label, shown value and parsed input stay in one unit.
                if (CountriesThatUseLper100km.getCountriesThatUseLper100km().contains(userInformation.userCountryCode)) {
                    val textCarsMPG = resources.getString(R.string.refine_vehicle_litres_per_100_km)
                    textInputListCarDetails.add(EditTextRecyclerItem(textCarsMPG, stringCarMilesPerGallon, editTextBorderColor))
                    textInputListCarDetails.add(EditTextRecyclerItem(textAdultsInCarDistance, stringAdultsInCar, editTextBorderColor))
                }
                else {
                    val textCarsMPG = resources.getString(R.string.refine_vehicle_kilometres_per_litre)
                    textInputListCarDetails.add(EditTextRecyclerItem(textCarsMPG, stringCarMilesPerGallon, editTextBorderColor))
                    textInputListCarDetails.add(EditTextRecyclerItem(textAdultsInCarDistance, stringAdultsInCar, editTextBorderColor))
                }
            }


        }


    }

    /**
     * Always one item, labelled with the same three-way unit rule as the car field and valued from
     * stringMotorcycleMilesPerGallon, so createRecyclerList must run first.
     */
    private fun createMotorcycleTypeRecyclerList() {

        textInputListMotorcycleDetails = ArrayList()

        if (userInformation.measurementSystem == MeasurementSystem.IMPERIAL) {
            val textMotorcycleMiles = resources.getString(R.string.refine_vehicle_miles_per_gallon_imperial)
            textInputListMotorcycleDetails.add(EditTextRecyclerItem(textMotorcycleMiles, stringMotorcycleMilesPerGallon, editTextBorderColor))
        }
        else {
            if (CountriesThatUseLper100km.getCountriesThatUseLper100km().contains(userInformation.userCountryCode)) {
                val textMotorcycleMiles = resources.getString(R.string.refine_vehicle_litres_per_100_km)
                textInputListMotorcycleDetails.add(EditTextRecyclerItem(textMotorcycleMiles, stringMotorcycleMilesPerGallon, editTextBorderColor))
            }
            else {
                val textMotorcycleMiles = resources.getString(R.string.refine_vehicle_kilometres_per_litre)
                textInputListMotorcycleDetails.add(EditTextRecyclerItem(textMotorcycleMiles, stringMotorcycleMilesPerGallon, editTextBorderColor))
            }
        }
    }

    /**
     * Converts the working fields in place from stored units to metric display units. Distances
     * use 1.609344 km per mile. Fuel economy becomes either litres per 100 km, 235.21 / mpg (29
     * mpg → 8.1), or kilometres per litre, mpg × 0.4251 (29 mpg → 12.3).
     */
    private fun convertToMetric() {

        doubleDistanceDriven *= 1.609344
        doubleDistanceTaxiRideShare *= 1.609344
        doubleDistanceMotorcycle *= 1.609344
        doubleDistanceTrain *= 1.609344
        doubleDistanceBus *= 1.609344
        doubleDistanceElectricBicycle *= 1.609344
        doubleDistanceBicycle *= 1.609344


        if (CountriesThatUseLper100km.getCountriesThatUseLper100km().contains(userInformation.userCountryCode)) {
            doubleCarMilesPerGallon = 235.21 / doubleCarMilesPerGallon
            doubleMotorcycleMilesPerGallon = 235.21 / doubleMotorcycleMilesPerGallon
        }
        else {
            doubleCarMilesPerGallon *= 0.4251
            doubleMotorcycleMilesPerGallon *= 0.4251
        }
    }

    /**
     * Creates a new layout manager and adapter over the current textInputList on every call,
     * replacing the previous adapter on that RecyclerView. The listener drops the marker text,
     * skips the first change per field via the counters, then stores the text and calls the parse
     * method for that position.
     */
    private fun setupRecyclerView() {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerViewVehicle)
        recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(this)
        val adapter = EditTextRecylcerAdapter(textInputList)



        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter



        adapter.setTextChangeListener(object: EditTextRecylcerAdapter.AddTextChangeListener {
            override fun textChangeListener(position: Int, text: String) {

                // Text equal to the marker "textViewTapped" is dropped before any counter or parse
                // work.
                if (text != "textViewTapped") {
                    when (position) {
                        0 -> {

                            // The first callback for this field only bumps the counter from 1 to
                            // 2; every later change is parsed.
                            if (ignoreFirstTextChangeVehicle < 2) {
                                ignoreFirstTextChangeVehicle = ignoreFirstTextChangeVehicle + 1
                                return
                            }
                            // Stored before the call because parseCarDistance reads this field.
                            distanceVehicleString = text
                            parseCarDistance()
                        }
                        1 -> {

                            if (ignoreFirstTextChangeTaxiRideShare < 2) {
                                ignoreFirstTextChangeTaxiRideShare = ignoreFirstTextChangeTaxiRideShare + 1
                                return
                            }
                            distanceTaxiRideShareString = text
                            parseTaxiRideShareDistance()
                        }
                        2 -> {

                            if (ignoreFirstTextChangeMotorcycle < 2) {
                                ignoreFirstTextChangeMotorcycle = ignoreFirstTextChangeMotorcycle + 1
                                return
                            }
                            distanceMotorcycleString = text
                            parseMotorcycleDistance()
                        }
                        3 -> {
                            if (ignoreFirstTextChangeTrain < 2) {
                                ignoreFirstTextChangeTrain = ignoreFirstTextChangeTrain + 1
                                return
                            }
                            distanceTrainString = text
                            parseTrainDistance()
                        }
                        4 -> {

                            if (ignoreFirstTextChangeBus < 2) {
                                ignoreFirstTextChangeBus = ignoreFirstTextChangeBus + 1
                                return
                            }
                            distanceBusString = text
                            parseBusDistance()
                        }
                        5 -> {

                            if (ignoreFirstTextChangeElectricBicycle < 2) {
                                ignoreFirstTextChangeElectricBicycle = ignoreFirstTextChangeElectricBicycle + 1
                                return
                            }
                            distanceElectricBicycleString = text
                            parseElectricBicycleDistance()
                        }
                        6 -> {

                            if (ignoreFirstTextChangeBicycle < 2) {
                                ignoreFirstTextChangeBicycle = ignoreFirstTextChangeBicycle + 1
                                return
                            }
                            distanceBicycleString = text
                            parseBicycleDistance()
                        }

                    }
                }
            }
        })
    }

    /**
     * Rebinds the car-detail list with a listener whose position mapping is chosen from the
     * current car type, so it must be called after createCarTypeRecyclerList for that same type.
     * For NONE the two-position mapping is attached, but the list has no items. The adults counter
     * is shared by both mappings, so its single skip is spent in whichever mapping fires first.
     */
    private fun setupCarTypeRecyclerView() {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerViewCarDetails)
        recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(this)
        val adapter = EditTextRecylcerAdapter(textInputListCarDetails)



        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter


        if (userInformation.carType == CarType.ELECTRIC || userInformation.carType == CarType.PLUG_IN_HYBRID){
            adapter.setTextChangeListener(object: EditTextRecylcerAdapter.AddTextChangeListener {
                override fun textChangeListener(position: Int, text: String) {

                    // Electric and plug-in hybrid lists hold only adults, at position 0.
                    when (position) {
                        0 -> {

                            if (text != "textViewTapped") {
                                if (ignoreFirstTextChangeAdultsCar < 2) {
                                    ignoreFirstTextChangeAdultsCar = ignoreFirstTextChangeAdultsCar + 1
                                    return
                                }
                                adultsInCarString = text
                                parseAdultsInCar()
                            }
                        }
                    }
                }
            })
        }
        else {
            adapter.setTextChangeListener(object: EditTextRecylcerAdapter.AddTextChangeListener {
                override fun textChangeListener(position: Int, text: String) {

                    // Position 0 is fuel economy and position 1 is adults, as built in
                    // createCarTypeRecyclerList.
                    when (position) {
                        0 -> {

                            if (text != "textViewTapped") {
                                if (ignoreFirstTextChangeCarMPG < 2) {
                                    ignoreFirstTextChangeCarMPG = ignoreFirstTextChangeCarMPG + 1
                                    return
                                }
                                carMilesPerGallonString = text
                                parseCarMilesPerGallon()
                            }
                        }
                        1 -> {
                            if (text != "textViewTapped") {
                                if (ignoreFirstTextChangeAdultsCar < 2) {
                                    ignoreFirstTextChangeAdultsCar = ignoreFirstTextChangeAdultsCar + 1
                                    return
                                }
                                adultsInCarString = text
                                parseAdultsInCar()
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * One-item list, so only position 0 is handled. Called from onCreate only; the list is not
     * rebuilt when the car type changes.
     */
    private fun setupMotorcycleTypeRecyclerView() {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerViewMotorcycleDetails)
        recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(this)
        val adapter = EditTextRecylcerAdapter(textInputListMotorcycleDetails)



        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter



        adapter.setTextChangeListener(object: EditTextRecylcerAdapter.AddTextChangeListener {
            override fun textChangeListener(position: Int, text: String) {

                when (position) {
                    0 -> {

                        if (text != "textViewTapped") {
                            if (ignoreFirstTextChangeMotorcycleMPG < 2) {
                                ignoreFirstTextChangeMotorcycleMPG = ignoreFirstTextChangeMotorcycleMPG + 1
                                return
                            }
                            motorcycleMilesPerGallonString = text
                            parseMotorcycleMilesPerGallon()
                        }
                    }
                }
            }
        })
    }

    /**
     * Driven by the stored motorcycle distance, not by the text field; a zero or negative distance
     * hides both the heading and the fuel-economy list.
     */
    private fun setMotorcycleMilesPerGallonVisibility() {

        val detailsText = findViewById<TextView>(R.id.refine_vehicle_motorcycle_details)
        val detailsList = findViewById<RecyclerView>(R.id.recyclerViewMotorcycleDetails)

        if (userInformation.distanceMotorcycle <= 0.0) {
            detailsText.visibility = View.GONE
            detailsList.visibility = View.GONE
        }
        else {
            detailsText.visibility = View.VISIBLE
            detailsList.visibility = View.VISIBLE
        }
    }

    /**
     * Parses with the default locale, so grouping separators such as "1,200" are accepted, and
     * trailing non-numeric text is ignored ("12km" gives 12). Metric input is kilometres and is
     * stored in miles: 100 km × 0.621372 ≈ 62.1 miles. Text that can't be parsed from its start,
     * including empty text, throws ParseException, which is printed and leaves the profile
     * unchanged.
     */
    private fun parseCarDistance() {
        val parse = NumberFormat.getInstance()
        try {
            // The !! on the string throws NullPointerException, not ParseException, if no text was
            // stored first.
            val myNumberDouble = parse.parse(distanceVehicleString!!)
            doubleDistanceDriven = myNumberDouble!!.toDouble()
            if (userInformation.measurementSystem == MeasurementSystem.METRIC) {
                // Only METRIC converts; imperial input is stored as typed, in miles.
                doubleDistanceDriven *= 0.621372
            }
            userInformation.distanceDriven = doubleDistanceDriven

            // Saved on every successful parse, which means on each qualifying keystroke.
            saveProfile()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Same flow as parseCarDistance, for the taxi and ride-share distance.
     */
    private fun parseTaxiRideShareDistance() {
        val parse = NumberFormat.getInstance()
        try {
            doubleDistanceTaxiRideShare = parse.parse(distanceTaxiRideShareString).toDouble()
            if (userInformation.measurementSystem == MeasurementSystem.METRIC) {
                doubleDistanceTaxiRideShare *= 0.621372
            }
            userInformation.distanceTaxiRideShare = doubleDistanceTaxiRideShare

            saveProfile()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Same flow as parseCarDistance. Afterwards it refreshes the motorcycle-details visibility, so
     * entering a positive distance reveals the fuel-economy field and entering 0 hides it.
     */
    private fun parseMotorcycleDistance() {
        val parse = NumberFormat.getInstance()
        try {
            val myNumberDouble = parse.parse(distanceMotorcycleString!!)
            doubleDistanceMotorcycle = myNumberDouble!!.toDouble()
            if (userInformation.measurementSystem == MeasurementSystem.METRIC) {
                doubleDistanceMotorcycle *= 0.621372
            }
            userInformation.distanceMotorcycle = doubleDistanceMotorcycle

            saveProfile()

            setMotorcycleMilesPerGallonVisibility()

        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * No unit conversion applies here. A zero or negative entry is replaced by 1.0 with a toast
     * and still saved, so "2.5" stores 2.5 while "0" stores 1.0.
     */
    private fun parseAdultsInCar() {
        val parse = NumberFormat.getInstance()
        try {
            val myNumberDouble = parse.parse(adultsInCarString!!)!!

            if (myNumberDouble.toDouble() <= 0) {
                userInformation.averageNumberOfPeopleIntheCar = 1.0
                Toast.makeText(this, R.string.refine_cannot_be_zero, Toast.LENGTH_LONG).show()
            }
            else {
                userInformation.averageNumberOfPeopleIntheCar = myNumberDouble.toDouble()
            }

            saveProfile()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Same flow as parseCarDistance, for the train distance.
     */
    private fun parseTrainDistance() {
        val parse = NumberFormat.getInstance()
        try {
            val myNumberDouble = parse.parse(distanceTrainString!!)
            doubleDistanceTrain = myNumberDouble!!.toDouble()
            if (userInformation.measurementSystem == MeasurementSystem.METRIC) {
                doubleDistanceTrain *= 0.621372
            }
            userInformation.distanceRodeTrain = doubleDistanceTrain

            saveProfile()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Same flow as parseCarDistance, for the bus distance.
     */
    private fun parseBusDistance() {
        val parse = NumberFormat.getInstance()
        try {
            val myNumberDouble = parse.parse(distanceBusString!!)
            doubleDistanceBus = myNumberDouble!!.toDouble()
            if (userInformation.measurementSystem == MeasurementSystem.METRIC) {
                doubleDistanceBus *= 0.621372
            }
            userInformation.distanceRodeBus = doubleDistanceBus

            saveProfile()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Same flow as parseCarDistance, for the electric bicycle distance.
     */
    private fun parseElectricBicycleDistance() {
        val parse = NumberFormat.getInstance()
        try {
            val myNumberDouble = parse.parse(distanceElectricBicycleString!!)
            doubleDistanceElectricBicycle = myNumberDouble!!.toDouble()
            if (userInformation.measurementSystem == MeasurementSystem.METRIC) {
                doubleDistanceElectricBicycle *= 0.621372
            }
            userInformation.distanceElectricBicycle = doubleDistanceElectricBicycle

            saveProfile()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Same flow as parseCarDistance, for the bicycle distance.
     */
    private fun parseBicycleDistance() {
        val parse = NumberFormat.getInstance()
        try {
            val myNumberDouble = parse.parse(distanceBicycleString!!)
            doubleDistanceBicycle = myNumberDouble!!.toDouble()
            if (userInformation.measurementSystem == MeasurementSystem.METRIC) {
                doubleDistanceBicycle *= 0.621372
            }
            userInformation.distanceBicycle = doubleDistanceBicycle

            saveProfile()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Input is in the user's display unit and is stored in US miles per gallon. GB imperial input
     * is scaled by 0.833 (40 → 33.3); other imperial input is stored as typed. Litres per 100 km
     * is inverted (235.21 / 8 ≈ 29.4) and kilometres per litre is scaled (12 × 2.35214 ≈ 28.2).
     * Each factor is the reciprocal of the one used for display, so a value survives the round
     * trip.
     */
    private fun parseCarMilesPerGallon() {
        val parse = NumberFormat.getInstance()
        try {
            val myNumberDouble = parse.parse(carMilesPerGallonString!!)
            doubleCarMilesPerGallon = myNumberDouble!!.toDouble()

            // The clamp runs before conversion, so for a litres-per-100-km user an entry of 0
            // becomes 1 L/100 km and is stored as 235.21.
            if (doubleCarMilesPerGallon <= 0) {
                doubleCarMilesPerGallon = 1.0
                Toast.makeText(this, R.string.refine_cannot_be_zero, Toast.LENGTH_LONG).show()
            }

            if (userInformation.measurementSystem == MeasurementSystem.IMPERIAL) {
                if (userInformation.userCountryCode == "GB") {
                    doubleCarMilesPerGallon *= 0.833
                }
            }
            if (userInformation.measurementSystem == MeasurementSystem.METRIC) {
                if (CountriesThatUseLper100km.getCountriesThatUseLper100km().contains(userInformation.userCountryCode)) {
                    doubleCarMilesPerGallon = 235.21 / doubleCarMilesPerGallon
                } else {
                    doubleCarMilesPerGallon *= 2.35214
                }
            }

            userInformation.carMilesPerGallon = doubleCarMilesPerGallon

            saveProfile()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Same clamping and conversions as parseCarMilesPerGallon, written to motorcycleMilesPerGallon
     * instead.
     */
    private fun parseMotorcycleMilesPerGallon() {
        val parse = NumberFormat.getInstance()
        try {
            doubleMotorcycleMilesPerGallon = parse.parse(motorcycleMilesPerGallonString).toDouble()

            if (doubleMotorcycleMilesPerGallon <= 0) {
                doubleMotorcycleMilesPerGallon = 1.0
                Toast.makeText(this, R.string.refine_cannot_be_zero, Toast.LENGTH_LONG).show()
            }

            if (userInformation.measurementSystem == MeasurementSystem.IMPERIAL) {
                if (userInformation.userCountryCode == "GB") {
                    doubleMotorcycleMilesPerGallon *= 0.833
                }
            }

            if (userInformation.measurementSystem == MeasurementSystem.METRIC) {
                if (CountriesThatUseLper100km.getCountriesThatUseLper100km().contains(userInformation.userCountryCode)) {
                    doubleMotorcycleMilesPerGallon = 235.21 / doubleMotorcycleMilesPerGallon
                } else {
                    doubleMotorcycleMilesPerGallon *= 2.35214
                }
            }

            userInformation.motorcycleMilesPerGallon = doubleMotorcycleMilesPerGallon

            saveProfile()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Looks up the pop-up views and fills the title and six question and answer texts. The info
     * button opens the pop-up, and the close button and either background close it. Each plus
     * button and its question title both toggle the same answer.
     */
    private fun setupInfoPopUp() {
        infoPopUpView = findViewById(R.id.info_pop_up_view)
        infoShadedBackground = findViewById(R.id.shaded_info_background_view)
        infoBlurredBackground = findViewById(R.id.blurred_info_background_view)
        infoPopUpViewLayout = findViewById(R.id.info_pop_up_module_constraint_layout)
        infoButton = findViewById(R.id.refine_vehicle_info_button)
        infoCloseButton = findViewById(R.id.closeButton)
        infoPlusButton1 = findViewById(R.id.plus_button1)
        infoPlusButton2 = findViewById(R.id.plus_button2)
        infoPlusButton3 = findViewById(R.id.plus_button3)
        infoPlusButton4 = findViewById(R.id.plus_button4)
        infoPlusButton5 = findViewById(R.id.actions_list_plus_button5)
        infoPlusButton6 = findViewById(R.id.actions_list_plus_button6)
        infoTitle = findViewById(R.id.infoTitleTextView)
        infoQuestion1Title = findViewById(R.id.info_question1)
        infoQuestion2Title = findViewById(R.id.info_question2)
        infoQuestion3Title = findViewById(R.id.info_question3)
        infoQuestion4Title = findViewById(R.id.info_question4)
        infoQuestion5Title = findViewById(R.id.actions_list_question5)
        infoQuestion6Title = findViewById(R.id.actions_list_question6)
        infoQuestion1Body = findViewById(R.id.actions_list_body1)
        infoQuestion2Body = findViewById(R.id.actions_list_body2)
        infoQuestion3Body = findViewById(R.id.actions_list_body3)
        infoQuestion4Body = findViewById(R.id.actions_list_body4)
        infoQuestion5Body = findViewById(R.id.actions_list_body5)
        infoQuestion6Body = findViewById(R.id.actions_list_body6)

        infoTitle.setText(resources.getString(R.string.refine_vehicle_title))
        infoQuestion1Title.setText(resources.getString(R.string.refine_vehicle_info_question1Title))
        infoQuestion2Title.setText(resources.getString(R.string.refine_vehicle_info_question2Title))
        infoQuestion3Title.setText(resources.getString(R.string.refine_vehicle_info_question3Title))
        infoQuestion4Title.setText(resources.getString(R.string.refine_vehicle_info_question4Title))
        infoQuestion5Title.setText(resources.getString(R.string.refine_vehicle_info_question5Title))
        infoQuestion6Title.setText(resources.getString(R.string.refine_vehicle_info_question6Title))
        infoQuestion1Body.setText(resources.getString(R.string.refine_vehicle_info_question1Body))
        infoQuestion2Body.setText(resources.getString(R.string.refine_vehicle_info_question2Body))
        infoQuestion3Body.setText(resources.getString(R.string.refine_vehicle_info_question3Body))
        infoQuestion4Body.setText(resources.getString(R.string.refine_vehicle_info_question4Body))
        infoQuestion5Body.setText(resources.getString(R.string.refine_vehicle_info_question5Body))
        infoQuestion6Body.setText(resources.getString(R.string.refine_vehicle_info_question6Body))

        infoButton.setOnClickListener { infoButtonTapped() }
        infoCloseButton.setOnClickListener { infoCloseButtonTapped() }
        infoShadedBackground.setOnClickListener { infoCloseButtonTapped() }
        infoBlurredBackground.setOnClickListener { infoCloseButtonTapped() }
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
     * Fades the shaded backdrop to 0.7 alpha over 300 ms and shows the blur. The pop-up is made
     * transparent, then slid down by MainActivity.screenHeight with fillAfter so it stays off
     * screen. When that ends it is made opaque and slid back to 0, so the user sees it rise from
     * the bottom after a hidden 300 ms phase.
     */
    private fun infoButtonTapped() {
        infoShadedBackground.visibility = View.VISIBLE
        infoShadedBackground.animate().alpha(0.7f).duration = 300
        infoBlurredBackground.visibility = View.VISIBLE

        infoPopUpView.alpha = 0f
        infoPopUpView.visibility = View.VISIBLE
        val animation = TranslateAnimation(
            0f, // fromXDelta
            0f, // toXDelta
            0f, // fromYDelta
            MainActivity.screenHeight
        )  // toYDelta
        animation.fillAfter = true
        animation.duration = 300

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Alpha is raised only now, once the view sits off screen, so the downward move
                // stays unseen.
                infoPopUpView.alpha = 1f
                val animation = TranslateAnimation(
                    0f, // fromXDelta
                    0f, // toXDelta
                    MainActivity.screenHeight,
                    0f
                )
                animation.fillAfter = true
                animation.duration = 300
                infoPopUpView.startAnimation(animation)
            }
        })
        infoPopUpView.startAnimation(animation)
    }

    /**
     * Reverses the opening: the shade fades to 0, the blur goes at once and the pop-up slides down
     * by the screen height. Only when the slide ends are the pop-up and shade set to GONE, so the
     * fade and slide can finish first.
     */
    private fun infoCloseButtonTapped(){
        infoShadedBackground.animate().alpha(0f).duration = 300
        infoBlurredBackground.visibility = View.GONE

        val animation = TranslateAnimation(
            0f, // fromXDelta
            0f, // toXDelta
            0f, // fromYDelta
            MainActivity.screenHeight
        )  // toYDelta
        animation.duration = 300

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                infoPopUpView.alpha = 0f
                infoPopUpView.visibility = View.GONE
                infoShadedBackground.visibility = View.GONE
            }
        })
        infoPopUpView.startAnimation(animation)
    }

    /**
     * Toggles answer 1 between VISIBLE and GONE and swaps the icon to minus when open and plus
     * when closed; questions 2 to 6 follow the same pattern.
     */
    private fun infoButton1Tapped() {
        if (infoQuestion1Body.visibility == View.VISIBLE) {
            infoQuestion1Body.visibility = View.GONE
            infoPlusButton1.setImageResource(R.drawable.ic_plus_water_dark)
        }
        else {
            infoQuestion1Body.visibility = View.VISIBLE
            infoPlusButton1.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    /**
     * Same toggle for question 2.
     */
    private fun infoButton2Tapped() {
        if (infoQuestion2Body.visibility == View.VISIBLE) {
            infoQuestion2Body.visibility = View.GONE
            infoPlusButton2.setImageResource(R.drawable.ic_plus_water_dark)
        }
        else {
            infoQuestion2Body.visibility = View.VISIBLE
            infoPlusButton2.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    /**
     * Same toggle for question 3.
     */
    private fun infoButton3Tapped() {
        if (infoQuestion3Body.visibility == View.VISIBLE) {
            infoQuestion3Body.visibility = View.GONE
            infoPlusButton3.setImageResource(R.drawable.ic_plus_water_dark)
        }
        else {
            infoQuestion3Body.visibility = View.VISIBLE
            infoPlusButton3.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    /**
     * Same toggle for question 4.
     */
    private fun infoButton4Tapped() {
        if (infoQuestion4Body.visibility == View.VISIBLE) {
            infoQuestion4Body.visibility = View.GONE
            infoPlusButton4.setImageResource(R.drawable.ic_plus_water_dark)
        }
        else {
            infoQuestion4Body.visibility = View.VISIBLE
            infoPlusButton4.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    /**
     * Same toggle for question 5.
     */
    private fun infoButton5Tapped() {
        if (infoQuestion5Body.visibility == View.VISIBLE) {
            infoQuestion5Body.visibility = View.GONE
            infoPlusButton5.setImageResource(R.drawable.ic_plus_water_dark)
        }
        else {
            infoQuestion5Body.visibility = View.VISIBLE
            infoPlusButton5.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    /**
     * Same toggle for question 6.
     */
    private fun infoButton6Tapped() {
        if (infoQuestion6Body.visibility == View.VISIBLE) {
            infoQuestion6Body.visibility = View.GONE
            infoPlusButton6.setImageResource(R.drawable.ic_plus_water_dark)
        }
        else {
            infoQuestion6Body.visibility = View.VISIBLE
            infoPlusButton6.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    companion object {
        private const val TAG = "RefineVehicleActivity"
    }
}
