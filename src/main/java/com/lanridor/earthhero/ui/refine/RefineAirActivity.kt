/*
 * Lets the user refine air-travel inputs in two linked forms: a simple one (round trips, percent
 * economy, percent business) and a detailed one (distance flown per cabin class), with an info
 * pop-up explaining them. onCreate loads the stored UserInformation, builds one item list per form
 * from it, hands each list to an EditTextRecylcerAdapter and wires the pop-up. Each edit reaches a
 * listener keyed by row position, is parsed into userInformation, and the other form's values are
 * recomputed from it. The profile is then saved locally and to Firestore, and both lists are
 * rebuilt. Distances are held in miles and converted to kilometres only for display and parsing
 * when the system is metric, while the ignoreFirstTextChange flags are shared between the
 * listeners and refreshRecylerViews, which re-arms them after each rebuild.
 */
package com.lanridor.earthhero.ui.refine

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.MeasurementSystem
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.firestore.FirestoreTasks
import com.lanridor.earthhero.ui.common.ShadedBackgroundView
import com.lanridor.earthhero.ui.common.infopopupviews.InfoPopUpViewThreeQuestions
import com.lanridor.earthhero.ui.intro.MainActivity
import com.github.mmin18.widget.RealtimeBlurView
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.NumberFormat
import java.text.ParseException

class RefineAirActivity: AppCompatActivity(){

    /**
     * Rows are in fixed order, 0 round trips, 1 percent economy, 2 percent business, and the
     * listener in setupSimpleInputRecyclerView dispatches on exactly these positions, so
     * reordering the list means changing that when block too.
     */
    private lateinit var simpleInputRecyclerView: RecyclerView
    private lateinit var simpleInputAdapter: EditTextRecylcerAdapter
    private lateinit var simpleInputLayoutManager: RecyclerView.LayoutManager
    private lateinit var simpleInputList: ArrayList<EditTextRecyclerItem>

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var detailedInputRecyclerView: RecyclerView
    private lateinit var detailedInputAdapter: EditTextRecylcerAdapter
    private lateinit var detailedInputLayoutManager: RecyclerView.LayoutManager
    /**
     * Rows are in fixed order, 0 economy, 1 business, 2 first class, each a distance in the user's
     * chosen unit rounded to a whole number.
     */
    private lateinit var detailedInputList: ArrayList<EditTextRecyclerItem>

    /**
     * Every row item captures this colour list when it is built, so it must be loaded before
     * either create*List function runs.
     */
    private lateinit var editTextBorderColor: ColorStateList

    // Used for the Pop_uo
    private lateinit var infoPopUpView: InfoPopUpViewThreeQuestions
    /**
     * Dimming layer shown behind the pop-up; it fades to 0.7 alpha on open and back to 0 on close,
     * and tapping it closes the pop-up.
     */
    private lateinit var infoShadedBackground: ShadedBackgroundView
    private lateinit var infoBlurredBackground: RealtimeBlurView
    private lateinit var infoPopUpViewLayout: ConstraintLayout
    private lateinit var infoButton: Button
    private lateinit var infoCloseButton: Button
    private lateinit var infoPlusButton1: ImageButton
    private lateinit var infoPlusButton2: ImageButton
    private lateinit var infoPlusButton3: ImageButton
    private lateinit var infoTitle: TextView
    private lateinit var infoQuestion1Title: TextView
    private lateinit var infoQuestion2Title: TextView
    private lateinit var infoQuestion3Title: TextView
    private lateinit var infoQuestion1Body: TextView
    private lateinit var infoQuestion2Body: TextView
    private lateinit var infoQuestion3Body: TextView


    // This will be the object the user inputs are saved to
    var userInformation = UserInformation()

    // These Strings are for the simple input section of the activity
    private var roundtripsString: String = ""
    /**
     * Latest raw text from each field, stored before the matching parse function runs because
     * those functions take no argument and read these fields.
     */
    private var percentEconomyString: String = ""
    private var percentBusinessString: String = ""

    // These Strings are for the detailed input section of the activity
    private var distanceEconomyString: String = ""
    private var distanceBusinessString: String = ""
    private var distanceFirstClassString: String = ""

    // These are for tracking if it's the first change recorded by an editText (Sometimes the onTextChanged
    // is called immediately after initialization without value ever actually changing so we have to check
    // for that
    private var ignoreFirstTextChangeRoundTrips: Boolean = true
    /**
     * Each flag starts true so the first listener call per field is dropped;
     * resetTextChangeTrackers sets them all back to true after every rebuild of the lists.
     */
    private var ignoreFirstTextChangeEconomy: Boolean = true
    private var ignoreFirstTextChangeBusiness: Boolean = true
    private var ignoreFirstTextChangeEconomyDistance: Boolean = true
    private var ignoreFirstTextChangeBusinessDistance: Boolean = true
    private var ignoreFirstTextChangeFirstClassDistance: Boolean = true


    /**
     * Order matters: userInformation and editTextBorderColor must be set before the lists are
     * built, and each list before its adapter is created from it; setupInfoPopUp also reads the
     * loaded measurement system.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_refine_air)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)

        toolbar.setNavigationOnClickListener { onBackPressed() }

        // Replaces the default-constructed object with the stored profile, so every later display
        // and parse works on saved values.
        userInformation = SharedPrefsUserInfoRepository.instance().get()

        // getColorStateList returns a nullable value; the !! turns a missing resource into an
        // exception at startup.
        editTextBorderColor = ContextCompat.getColorStateList(this, R.color.refine_air_textinputlayout)!!

        // Create the first recyler view/constraint layout
        createSimpleInputRecyclerList()
        // The adapter is constructed from simpleInputList, so the list must exist first or the
        // lateinit access would throw.
        setupSimpleInputRecyclerView()

        // Create the second recyler view/constraint layout
        createDetailedInputRecyclerList()
        setupDetailedInputRecyclerView()

        // Setup the Info Button Pop up
        setupInfoPopUp()


        val detailedQuestion = findViewById<TextView>(R.id.refine_air_detailed_question)
        // The detailed prompt names the unit the distance rows are shown in, matching the
        // conversion in createDetailedInputRecyclerList.
        if (userInformation.measurementSystem == MeasurementSystem.METRIC){
            detailedQuestion.text = resources.getString(R.string.refine_air_detailed_question_metric)
        }else{
            detailedQuestion.text = resources.getString(R.string.refine_air_detailed_question_imperial)
        }
    }

    /**
     * Called after every successful parse: the repository copy is written first, then the
     * Firestore save is triggered, then an analytics event is logged with the category "Air -
     * Simple" whichever field was edited.
     */
    fun saveProfile(){
        SharedPrefsUserInfoRepository.instance().save(userInformation)
        FirestoreTasks.saveCurrentUserInformation()

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("refine_category", "Air - Simple")
        firebaseAnalytics.logEvent("refined_carbon_inputs", bundle)
    }

    /**
     * Formats round trips with up to one decimal (2.36 becomes "2.4" in an English locale) and the
     * economy share as a whole percent; the percent instance multiplies by 100, so 0.75 shows as
     * "75%".
     */
    private fun createSimpleInputRecyclerList(){

        // Uses the default locale for grouping and decimal separators, the same locale the parse
        // functions use, so a displayed value parses back to the same number.
        var numberFormat = NumberFormat.getInstance()
        numberFormat.maximumFractionDigits = 1
        val roundTripsForDisplay = numberFormat.format(userInformation.roundTripFlights)

        val percentFormat = NumberFormat.getPercentInstance()
        percentFormat.maximumFractionDigits = 0
        val economyPercentForDisplay = percentFormat.format(userInformation.percentTimeFlyingEconomy)
        // Business is not stored separately; it is the complement of the economy share, so with
        // 0.75 economy this row shows "25%".
        val businessPercentForDisplay = percentFormat.format(1 - userInformation.percentTimeFlyingEconomy)

        // A fresh list each call; refreshSimpleInputRecyclerList then hands this new list to the
        // adapter.
        simpleInputList = ArrayList()

        // Round Trip
        var itemTitle = getString(R.string.number_roundtrips)
        var itemValue = roundTripsForDisplay
        simpleInputList.add(EditTextRecyclerItem(itemTitle, itemValue, editTextBorderColor))

        // Percent Economy
        itemTitle = getString(R.string.percent_economy)
        itemValue = economyPercentForDisplay
        simpleInputList.add(EditTextRecyclerItem(itemTitle, itemValue, editTextBorderColor))

        // Percent Business
        itemTitle = getString(R.string.percent_economy_business)
        itemValue = businessPercentForDisplay
        simpleInputList.add(EditTextRecyclerItem(itemTitle, itemValue, editTextBorderColor))
    }

    private fun createDetailedInputRecyclerList(){

        detailedInputList = ArrayList()

        // Every parse function updates the distances into miles regardless of what units the user has selected
        // So I have to first convert them to the user's preferred units for display
        var distanceInMainUnits = if (userInformation.measurementSystem == MeasurementSystem.IMPERIAL){
            userInformation.distanceFlownEconomy
        }else{
            userInformation.distanceFlownEconomy * 1.609344
        }
        var distanceBusinessInMainUnits = if (userInformation.measurementSystem == MeasurementSystem.IMPERIAL){
            userInformation.distanceFlowBusinessClass
        }else{
            userInformation.distanceFlowBusinessClass * 1.609344
        }
        var distanceFirstClassInMainUnits = if (userInformation.measurementSystem == MeasurementSystem.IMPERIAL){
            userInformation.distanceFlownFirstClass
        }else{
            userInformation.distanceFlownFirstClass * 1.609344
        }

        val numberFormat = NumberFormat.getInstance()
        // Distances are shown as whole units only, so editing a row and reading it back can differ
        // by rounding.
        numberFormat.maximumFractionDigits = 0
        val distanceEconomyForDisplay = numberFormat.format(distanceInMainUnits)
        val distanceBusinessForDisplay = numberFormat.format(distanceBusinessInMainUnits)
        val distanceFirstForDisplay = numberFormat.format(distanceFirstClassInMainUnits)

        // Economy distance
        var itemTitle = getString(R.string.economy)
        var itemValue = distanceEconomyForDisplay
        detailedInputList.add(EditTextRecyclerItem(itemTitle, itemValue, editTextBorderColor))

        // Business distance
        itemTitle = getString(R.string.business_class)
        itemValue = distanceBusinessForDisplay
        detailedInputList.add(EditTextRecyclerItem(itemTitle, itemValue, editTextBorderColor))

        // FIrst Class distance
        itemTitle = getString(R.string.first_class)
        itemValue = distanceFirstForDisplay
        detailedInputList.add(EditTextRecyclerItem(itemTitle, itemValue, editTextBorderColor))
    }

    /**
     * Hands the rebuilt list to the adapter so the rows show the values just recomputed.
     */
    private fun refreshSimpleInputRecyclerList(){
        simpleInputAdapter.updateArrayList(simpleInputList)
    }

    private fun refreshDetailedInputRecyclerList(){
        detailedInputAdapter.updateArrayList(detailedInputList)
    }

    /**
     * Re-arms every field so the next listener call from each field after a rebuild is skipped
     * rather than parsed.
     */
    private fun resetTextChangeTrackers(){
        ignoreFirstTextChangeRoundTrips = true
        ignoreFirstTextChangeEconomy = true
        ignoreFirstTextChangeBusiness = true
        ignoreFirstTextChangeEconomyDistance = true
        ignoreFirstTextChangeBusinessDistance = true
        ignoreFirstTextChangeFirstClassDistance = true
    }

    private fun setupSimpleInputRecyclerView(){

        simpleInputRecyclerView = findViewById(R.id.recyclerViewAirSimple)
        // The list's height does not depend on row content, which always has three rows here.
        simpleInputRecyclerView.setHasFixedSize(true)

        simpleInputLayoutManager = LinearLayoutManager(this)
        simpleInputAdapter = EditTextRecylcerAdapter(simpleInputList)

        simpleInputRecyclerView.layoutManager = simpleInputLayoutManager
        simpleInputRecyclerView.adapter = simpleInputAdapter

        // Position chooses which field and parser to use; for each field the first call after
        // creation or a refresh only clears its flag and returns, so for example the round-trip
        // row needs a second change before parseRoundtrips runs.
        simpleInputAdapter.setTextChangeListener(object: EditTextRecylcerAdapter.AddTextChangeListener{
            override fun textChangeListener(position: Int, textString: String) {
                when (position) {
                    0 -> {
                        if (ignoreFirstTextChangeRoundTrips){
                            ignoreFirstTextChangeRoundTrips = false
                            return
                        }
                        roundtripsString = textString
                        parseRoundtrips()
                    }
                    1 ->{
                        if (ignoreFirstTextChangeEconomy){
                            ignoreFirstTextChangeEconomy = false
                            return
                        }
                        percentEconomyString = textString
                        parsePercentageEconomy()
                    }
                    2 -> {
                        if (ignoreFirstTextChangeBusiness) {
                            ignoreFirstTextChangeBusiness = false
                            return
                        }

                        percentBusinessString = textString
                        parsePercentageBusiness()
                    }
                }
            }

        })
    }

    private fun setupDetailedInputRecyclerView(){
        detailedInputRecyclerView = findViewById(R.id.recyclerViewAirDetailed)
        detailedInputRecyclerView.setHasFixedSize(true)

        detailedInputLayoutManager = LinearLayoutManager(this)
        detailedInputAdapter = EditTextRecylcerAdapter(detailedInputList)

        detailedInputRecyclerView.layoutManager = detailedInputLayoutManager
        detailedInputRecyclerView.adapter = detailedInputAdapter

        // Same pattern as the simple list, but each accepted change updates one cabin distance and
        // then recomputes round trips and the economy share from all three distances.
        detailedInputAdapter.setTextChangeListener(object: EditTextRecylcerAdapter.AddTextChangeListener{
            override fun textChangeListener(position: Int, textString: String) {
                when (position){
                    0 -> {
                        if (ignoreFirstTextChangeEconomyDistance) {
                            ignoreFirstTextChangeEconomyDistance = false
                            return
                        }
                        distanceEconomyString = textString
                        parseEconomyDistance()
                    }
                    1 -> {
                        if (ignoreFirstTextChangeBusinessDistance) {
                            ignoreFirstTextChangeBusinessDistance = false
                            return
                        }
                        distanceBusinessString = textString
                        parseBusinessDistance()
                    }
                    2 -> {
                        if (ignoreFirstTextChangeFirstClassDistance){
                            ignoreFirstTextChangeFirstClassDistance = false
                            return
                        }
                        distanceFirstClassString = textString
                        parseFirstClassDistance()
                    }
                }
            }
        })
    }


    /**
     * Parses with the default locale; NumberFormat.parse reads the leading number and ignores
     * trailing text, so "3 trips" gives 3, while empty or non-numeric text throws ParseException
     * and leaves the profile unchanged and unsaved.
     */
    private fun parseRoundtrips(){
        val numberFormat = NumberFormat.getInstance()

        try{
            val returnedValue = numberFormat.parse(roundtripsString)
            userInformation.roundTripFlights = returnedValue!!.toDouble()
            // Rewrites all three detailed distances from the new round-trip count, which also
            // resets first class to zero.
            userInformation = updateDistanceFlownFromRoundtrips(userInformation)
            saveProfile()

            // Rebuilds both lists so the detailed form shows the recomputed distances and the
            // round-trip row shows the reformatted value.
            refreshRecylerViews()

        } catch (e: ParseException){
            e.printStackTrace()
        }
    }

    /**
     * Accepts "80%" through the percent format, which divides by 100, or a bare "80" divided here,
     * both giving 0.8; values outside 0–100 are stored as given.
     */
    private fun parsePercentageEconomy(){
        val percentFormat = NumberFormat.getPercentInstance()
        val numberFormat = NumberFormat.getInstance()

        try{
            val returnedValue: Number
            if (percentEconomyString.contains("%")){
                returnedValue = percentFormat.parse(percentEconomyString)!!
                userInformation.percentTimeFlyingEconomy = returnedValue.toDouble()
            } else {
                returnedValue = numberFormat.parse(percentEconomyString)!!
                userInformation.percentTimeFlyingEconomy = returnedValue.toDouble() / 100
            }
            userInformation = updateDistanceFlownFromRoundtrips(userInformation)
            saveProfile()

            refreshRecylerViews()

        }catch (e: ParseException){
            e.printStackTrace()
        }
    }

    /**
     * Business input is stored as the economy complement: "30" or "30%" gives an economy share of
     * 0.7, which the business row then shows back as 30%.
     */
    private fun parsePercentageBusiness(){
        val percentFormat = NumberFormat.getPercentInstance()
        val numberFormat = NumberFormat.getInstance()

        try{
            val returnedValue: Number
            if (percentBusinessString.contains("%")){
                returnedValue = percentFormat.parse(percentBusinessString)!!
                userInformation.percentTimeFlyingEconomy = 1 - returnedValue.toDouble()
            } else {
                returnedValue = numberFormat.parse(percentBusinessString)!!
                userInformation.percentTimeFlyingEconomy = 1 - returnedValue.toDouble() / 100
            }
            userInformation = updateDistanceFlownFromRoundtrips(userInformation)
            saveProfile()

            refreshRecylerViews()

        }catch (e: ParseException){
            e.printStackTrace()
        }
    }

    /**
     * The parsed number is in the user's unit despite the variable name; for metric it is
     * converted to miles, so 1000 km is stored as 621.372 miles before updateRoundTrips derives
     * the simple-form values.
     */
    private fun parseEconomyDistance(){
        val numberFormat = NumberFormat.getInstance()

        try {
            val returnedValue = numberFormat.parse(distanceEconomyString)
            val distanceInMiles = returnedValue!!.toDouble()
            userInformation.distanceFlownEconomy = if (userInformation.measurementSystem == MeasurementSystem.METRIC){
                distanceInMiles * 0.621372
            }else{
                distanceInMiles
            }
            // Must run after the distance is stored, since it recomputes round trips and the
            // economy share from all three stored distances.
            updateRoundTrips()
            saveProfile()

            refreshRecylerViews()

        }catch (e: ParseException){
            e.printStackTrace()
        }
    }

    /**
     * Same flow as parseEconomyDistance for the business-class distance: parse in the default
     * locale, convert kilometres to miles for metric, then derive round trips and share.
     */
    private fun parseBusinessDistance(){
        val numberFormat = NumberFormat.getInstance()

        try {
            val returnedValue = numberFormat.parse(distanceBusinessString)
            val distanceInMiles = returnedValue!!.toDouble()
            userInformation.distanceFlowBusinessClass = if (userInformation.measurementSystem == MeasurementSystem.METRIC){
                distanceInMiles * 0.621372
            }else{
                distanceInMiles
            }
            updateRoundTrips()
            saveProfile()

            refreshRecylerViews()

        }catch (e: ParseException){
            e.printStackTrace()
        }
    }

    /**
     * Same flow for first class; first class only enters the simple form through the total
     * distance and by lowering the economy share.
     */
    private fun parseFirstClassDistance(){
        val numberFormat = NumberFormat.getInstance()

        try {
            val returnedValue = numberFormat.parse(distanceFirstClassString)
            val distanceInMiles = returnedValue!!.toDouble()
            userInformation.distanceFlownFirstClass = if (userInformation.measurementSystem == MeasurementSystem.METRIC){
                distanceInMiles * 0.621372
            }else{
                distanceInMiles
            }

            updateRoundTrips()
            saveProfile()

            refreshRecylerViews()

        }catch (e: ParseException){
            e.printStackTrace()
        }
    }





    // Updates the detailed distance values based on the roundtrips and percentage in economy
    fun updateDistanceFlownFromRoundtrips(userInformation: UserInformation): UserInformation {

        // The distances are always saved in miles and then converted to kilometers when necessary
        if (userInformation.measurementSystem == MeasurementSystem.METRIC){
            // Metric assumes 1000 km per leg and two legs per round trip, split by economy share
            // and converted to miles: 3 round trips at 0.75 economy give 4500 × 0.621372 =
            // 2796.174 miles economy and 932.058 miles business.
            userInformation.distanceFlownEconomy = userInformation.roundTripFlights * 2 * 1000 * userInformation.percentTimeFlyingEconomy * 0.621372
            userInformation.distanceFlowBusinessClass = userInformation.roundTripFlights * 2 * 1000 * (1 - userInformation.percentTimeFlyingEconomy) * 0.621372
        }else{
            // Imperial assumes 700 miles per leg: 3 round trips at 0.75 economy give 3 × 2 × 700 ×
            // 0.75 = 3150 miles economy and 1050 business.
            userInformation.distanceFlownEconomy = userInformation.roundTripFlights * 2 * 700 * userInformation.percentTimeFlyingEconomy
            userInformation.distanceFlowBusinessClass = userInformation.roundTripFlights * 2 * 700 * (1 - userInformation.percentTimeFlyingEconomy)
        }
        // The simple form has no first-class share, so any simple-form edit clears the first-class
        // distance.
        userInformation.distanceFlownFirstClass = 0.0

        // Mutates and returns the same object passed in; callers assign the result back to
        // userInformation.
        return userInformation
    }

    /**
     * Inverse of updateDistanceFlownFromRoundtrips: total miles over both legs of the assumed
     * flight length; metric converts the total to kilometres and divides by 2000, so 3728.232
     * miles becomes about 6000 km and 3 round trips.
     */
    private fun updateRoundTrips(){
        // The distances are always saved in miles and then converted to kilometers when necessary
        val allDistances = userInformation.distanceFlownEconomy + userInformation.distanceFlowBusinessClass + userInformation.distanceFlownFirstClass

        if (userInformation.measurementSystem == MeasurementSystem.METRIC){
            userInformation.roundTripFlights = (1.609344 * allDistances) / 2000

        }else{
            // Imperial divides the total miles by 1400, so 3150 + 1050 + 0 miles gives 3 round
            // trips.
            userInformation.roundTripFlights = (userInformation.distanceFlownEconomy + userInformation.distanceFlowBusinessClass + userInformation.distanceFlownFirstClass) / (2 * 700)
        }


        // A zero total would divide by zero, so the share falls back to 1.0, showing 100% economy
        // and 0% business.
        if (allDistances == 0.0){
            userInformation.percentTimeFlyingEconomy = 1.0
        }else{
            // First class counts in the total, so economy 600, business 300 and first 100 miles
            // give 0.6, and the business row then shows 40%, covering both business and first
            // class.
            userInformation.percentTimeFlyingEconomy = (userInformation.distanceFlownEconomy / allDistances)
        }
    }

    /**
     * Rebuilds both lists from userInformation and gives them to the adapters, and only then
     * re-arms the trackers, so the listener calls caused by the new row values are skipped.
     */
    private fun refreshRecylerViews(){

        // Refresh the first recyler view/constraint layout
        createSimpleInputRecyclerList()
        refreshSimpleInputRecyclerList()

        // Refresh the second recyler view/constraint layout
        createDetailedInputRecyclerList()
        refreshDetailedInputRecyclerList()

        // Reset the ignore firstTextChange
        resetTextChangeTrackers()
    }

    /**
     * Binds the pop-up views, fills their text, and routes every open, close and expand tap; the
     * second answer is picked by measurement system because it describes distances.
     */
    private fun setupInfoPopUp(){
        // This sets up the info pop up
        // Find the view module
        infoPopUpView = findViewById(R.id.info_pop_up_view)
        // Find the shaded view
        infoShadedBackground = findViewById(R.id.shaded_info_background_view)
        // Find the blurred view
        infoBlurredBackground = findViewById(R.id.blurred_info_background_view)
        // Find the constraint layout of the view module
        infoPopUpViewLayout = findViewById(R.id.info_pop_up_module_constraint_layout)

        // Setup the actions to turn on and off the shaded view and information view
        infoButton = findViewById(R.id.refine_air_info_button)      // This turns ethe info view on
        infoCloseButton = findViewById(R.id.closeButton)            // This turns the info view off

        // Setup the actions to show the correct elements when the questions are pressed are pressed
        infoPlusButton1 = findViewById(R.id.plus_button1)
        infoPlusButton2 = findViewById(R.id.plus_button2)
        infoPlusButton3 = findViewById(R.id.plus_button3)
        infoTitle = findViewById(R.id.infoTitleTextView)
        infoQuestion1Title = findViewById(R.id.info_question1)
        infoQuestion2Title = findViewById(R.id.info_question2)
        infoQuestion3Title = findViewById(R.id.info_question3)
        infoQuestion1Body = findViewById(R.id.actions_list_body1)
        infoQuestion2Body = findViewById(R.id.actions_list_body2)
        infoQuestion3Body = findViewById(R.id.actions_list_body3)

        infoTitle.text = resources.getString(R.string.refine_air_title)
        infoQuestion1Title.text = resources.getString(R.string.refine_air_info_question1Title)
        infoQuestion2Title.text = resources.getString(R.string.refine_air_info_question2Title)
        infoQuestion3Title.text = resources.getString(R.string.refine_air_info_question3Title)
        infoQuestion1Body.text = resources.getString(R.string.refine_air_info_question1Body)
        if (userInformation.measurementSystem == MeasurementSystem.METRIC){
            infoQuestion2Body.text = resources.getString(R.string.refine_air_info_question2Body_metric)
        }else{
            infoQuestion2Body.text = resources.getString(R.string.refine_air_info_question2Body_imperial)
        }
        infoQuestion3Body.text = resources.getString(R.string.refine_air_info_question3Body)

        // The close button and both background layers share one close handler, so tapping outside
        // the pop-up dismisses it.
        infoButton.setOnClickListener{ infoButtonTapped() }
        infoCloseButton.setOnClickListener{ infoCloseButtonTapped() }
        infoShadedBackground.setOnClickListener { infoCloseButtonTapped() }
        infoBlurredBackground.setOnClickListener { infoCloseButtonTapped() }
        // Each question's plus button and its title toggle the same answer body.
        infoPlusButton1.setOnClickListener { infoButton1Tapped() }
        infoQuestion1Title.setOnClickListener { infoButton1Tapped() }
        infoPlusButton2.setOnClickListener { infoButton2Tapped() }
        infoQuestion2Title.setOnClickListener { infoButton2Tapped() }
        infoPlusButton3.setOnClickListener { infoButton3Tapped() }
        infoQuestion3Title.setOnClickListener { infoButton3Tapped() }
    }

    /**
     * The shade fades to 0.7 alpha over 300 ms while the pop-up, kept at alpha 0, is first moved
     * down by MainActivity.screenHeight with fillAfter so it stays there; when that ends it is
     * made opaque and slid back up to its place, so it appears to rise from below.
     */
    private fun infoButtonTapped(){
        // Turn on the shaded view
        infoShadedBackground.visibility = View.VISIBLE
        val animShadedView = infoShadedBackground.animate().alpha(0.7f)
        animShadedView.duration = 300
        // Turn on the blurred view
        infoBlurredBackground.visibility = View.VISIBLE
        // Setup the animation info view
        infoPopUpView.alpha = 0f
        infoPopUpView.visibility = View.VISIBLE
        // Prepare the infoTranslateAnimation
        val infoTranslateAnimation = TranslateAnimation(0f, 0f, 0f, MainActivity.screenHeight)
        infoTranslateAnimation.fillAfter = true
        infoTranslateAnimation.duration = 300
        infoTranslateAnimation.setAnimationListener( object: Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                infoPopUpView.alpha = 1f
                val slideInAnimation = TranslateAnimation(0f, 0f, MainActivity.screenHeight, 0f)
                slideInAnimation.fillAfter = true
                slideInAnimation.duration = 300
                infoPopUpView.startAnimation(slideInAnimation)
            }
            override fun onAnimationStart(animation: Animation?) {
            }

        })
        // Turn on the info view
        infoPopUpView.startAnimation(infoTranslateAnimation)
    }

    /**
     * The blur is hidden at once while the shade fades out and the pop-up slides down by
     * MainActivity.screenHeight over 300 ms; the pop-up and shade are set to GONE only when the
     * slide ends, so both stay visible while animating.
     */
    private fun infoCloseButtonTapped(){
        // Turn off the shaded view
        val animShadedView = infoShadedBackground.animate().alpha(0f)
        animShadedView.duration = 300
        // Turn off the blurred view
        infoBlurredBackground.visibility = View.GONE
        // Turn off the info view
        val infoTranslateAnimation = TranslateAnimation(0f, 0f, 0f, MainActivity.screenHeight)
        infoTranslateAnimation.duration = 300
        infoTranslateAnimation.setAnimationListener( object: Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                infoPopUpView.alpha = 0f
                infoPopUpView.visibility = View.GONE
                infoShadedBackground.visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animation?) {
            }

        })
        infoPopUpView.startAnimation(infoTranslateAnimation)
    }

    /**
     * Toggles the first answer between shown and hidden and swaps the icon to minus when open and
     * plus when closed, so the icon always matches the body's visibility.
     */
    private fun infoButton1Tapped(){
        if (infoQuestion1Body.visibility == View.VISIBLE){
            infoQuestion1Body.visibility = View.GONE
            infoPlusButton1.setImageResource(R.drawable.ic_plus_water_dark)
        }else{
            infoQuestion1Body.visibility = View.VISIBLE
            infoPlusButton1.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    /**
     * Same toggle for the second answer, whose text was chosen by measurement system in
     * setupInfoPopUp.
     */
    private fun infoButton2Tapped(){
        if (infoQuestion2Body.visibility == View.VISIBLE){
            infoQuestion2Body.visibility = View.GONE
            infoPlusButton2.setImageResource(R.drawable.ic_plus_water_dark)
        }else{
            infoQuestion2Body.visibility = View.VISIBLE
            infoPlusButton2.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    /**
     * Same toggle for the third answer and its plus button.
     */
    private fun infoButton3Tapped(){
        if (infoQuestion3Body.visibility == View.VISIBLE){
            infoQuestion3Body.visibility = View.GONE
            infoPlusButton3.setImageResource(R.drawable.ic_plus_water_dark)
        }else{
            infoQuestion3Body.visibility = View.VISIBLE
            infoPlusButton3.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }





    companion object {
        private const val TAG = "RefineAirSimpleActivity"
    }
}
