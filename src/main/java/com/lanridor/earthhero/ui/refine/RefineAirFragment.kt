/*
 * Lets the user refine air-travel inputs in two linked forms, each a RecyclerView of editable text
 * rows: a simple form with round trips and economy and business percentages, and a detailed form
 * with a distance per cabin class. onViewCreated loads the shared UserInformation, builds both
 * item lists from it, and wires each adapter's text-change listener to a parse method for the
 * edited row. Each successful parse writes into userInformation, derives the other form's values
 * from it, saves the profile and rebuilds the lists. Per-row flags drop the first text callback
 * after each rebuild. Distances are kept in miles and shown or typed in kilometres only when the
 * user's measurement system is metric, and a separate info pop-up with three expandable questions
 * slides in over a shaded, blurred background.
 */
package com.lanridor.earthhero.ui.refine

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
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
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import java.text.ParseException
import javax.inject.Inject

/**
 * Hilt generates Hilt_RefineAirFragment as the base class, and the layout id passed to it is
 * inflated as this fragment's view.
 */
@AndroidEntryPoint(Fragment::class)
class RefineAirFragment : Hilt_RefineAirFragment(R.layout.fragment_refine_air) {

    /**
     * Hilt fills this in before the view is created, so saveProfile can log from any text
     * listener.
     */
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Holds the latest raw text of the round-trip row. Each of these string fields is assigned in
     * a text listener right before its parse method reads it, so no parse method runs before its
     * string is set.
     */
    private lateinit var roundtripsString: String
    /**
     * One flag per editable row. While a flag is true, the next text callback for that row is
     * dropped and the flag is cleared. All flags start true, so the first callback after the lists
     * are bound is not parsed back into the profile.
     */
    private var ignoreFirstTextChangeRoundTrips = true
    private var ignoreFirstTextChangeEconomy = true
    private var ignoreFirstTextChangeBusiness = true
    private var ignoreFirstTextChangeEconomyDistance = true
    private var ignoreFirstTextChangeBusinessDistance = true
    private var ignoreFirstTextChangeFirstClassDistance = true
    /**
     * Working copy of the profile. onViewCreated replaces it with the stored one, and the parse
     * methods then mutate it in place. In the code here, distances are stored in miles whatever
     * the measurement system, and percentTimeFlyingEconomy is a fraction, so 0.8 means 80%.
     */
    var userInformation: UserInformation = UserInformation()
    private lateinit var percentEconomyString: String
    private lateinit var percentBusinessString: String
    private lateinit var distanceEconomyString: String
    private lateinit var distanceBusinessString: String
    private lateinit var distanceFirstClassString: String

    /**
     * Simple form. Its rows are round trips, economy percentage and business percentage, in that
     * order, and the listener's id matches these positions.
     */
    private lateinit var simpleInputRecyclerView: RecyclerView
    private lateinit var simpleInputAdapter: EditTextRecylcerAdapter
    private lateinit var simpleInputLayoutManager: RecyclerView.LayoutManager
    private lateinit var simpleInputList: ArrayList<EditTextRecyclerItem>
    /**
     * Detailed form. Its rows are economy, business and first-class distance, in that order, shown
     * in km or miles.
     */
    private lateinit var detailedInputRecyclerView: RecyclerView
    private lateinit var detailedInputAdapter: EditTextRecylcerAdapter
    private lateinit var detailedInputLayoutManager: RecyclerView.LayoutManager
    private lateinit var detailedInputList: ArrayList<EditTextRecyclerItem>
    /**
     * Border colour given to every row item, so it must be loaded before either list is built.
     */
    private lateinit var editTextBorderColor: ColorStateList
    private lateinit var scrollView: ScrollView

    /**
     * Views of the info pop-up, looked up once in setupInfoPopUp.
     */
    private lateinit var infoPopUpViewLayout: ConstraintLayout
    private lateinit var infoPopUpView: InfoPopUpViewThreeQuestions
    private lateinit var infoShadedBackground: ShadedBackgroundView
    private lateinit var infoBlurredBackground: RealtimeBlurView
    private lateinit var infoButton: Button
    private lateinit var infoTitle: TextView
    private lateinit var infoCloseButton: Button
    private lateinit var infoQuestion1Title: TextView
    private lateinit var infoQuestion2Title: TextView
    private lateinit var infoQuestion3Title: TextView
    private lateinit var infoQuestion1Body: TextView
    private lateinit var infoQuestion2Body: TextView
    private lateinit var infoQuestion3Body: TextView
    private lateinit var infoPlusButton1: ImageButton
    private lateinit var infoPlusButton2: ImageButton
    private lateinit var infoPlusButton3: ImageButton

    /**
     * The order of steps matters. userInformation and editTextBorderColor must be set before the
     * item lists are built, and each list must exist before its adapter is created from it. The !!
     * makes a missing colour resource fail here, at setup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar: Toolbar = view.findViewById(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        // The back arrow only pops this destination, because each accepted edit has already been
        // saved as it was typed.
        toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        scrollView = view.findViewById<ScrollView>(R.id.scrollView)
        // Replaces the default UserInformation with the stored profile. Every step below reads
        // from it.
        userInformation = SharedPrefsUserInfoRepository.instance().get()
        editTextBorderColor = ContextCompat.getColorStateList(requireActivity(), R.color.refine_air_textinputlayout)!!
        createSimpleInputRecyclerList()
        setupSimpleInputRecyclerView()
        createDetailedInputRecyclerList()
        setupDetailedInputRecyclerView()
        setupInfoPopUp(view)
        val detailedQuestion = view.findViewById<TextView>(R.id.refine_air_detailed_question)
        // The question wording follows the stored measurement system, matching the units used in
        // the detailed list.
        if (userInformation.measurementSystem == MeasurementSystem.METRIC) {
            detailedQuestion.text = resources.getString(R.string.refine_air_detailed_question_metric)
        } else {
            detailedQuestion.text = resources.getString(R.string.refine_air_detailed_question_imperial)
        }
    }

    /**
     * Saves the working profile locally, then calls FirestoreTasks.saveCurrentUserInformation,
     * then logs a refined_carbon_inputs analytics event. Every successful parse calls this, so an
     * accepted value is saved on each keystroke.
     */
    fun saveProfile() {
        SharedPrefsUserInfoRepository.instance().save(userInformation)
        FirestoreTasks.saveCurrentUserInformation()
        firebaseAnalytics.logEvent("refined_carbon_inputs", Bundle().apply {
            putString("refine_category", "Air - Simple")
        })
    }

    /**
     * Builds the three simple rows from userInformation using the default locale, so separators
     * follow the device language.
     */
    private fun createSimpleInputRecyclerList() {
        val numberFormat: NumberFormat = NumberFormat.getInstance()
        numberFormat.maximumFractionDigits = 1
        // Round trips are shown with at most one decimal, so 3.0 appears as "3".
        val roundtrips = numberFormat.format(userInformation.roundTripFlights)

        val percentFormat = NumberFormat.getPercentInstance()
        percentFormat.maximumFractionDigits = 0
        val economy = percentFormat.format(userInformation.percentTimeFlyingEconomy)
        // The business share is always shown as the complement of economy, so with 0.8 stored the
        // rows read 80% and 20%. The code keeps no separate business share.
        val business = percentFormat.format(1-userInformation.percentTimeFlyingEconomy)
        
        // A fresh list is made on each call, and refreshSimpleInputRecyclerList hands it to the
        // adapter.
        simpleInputList = arrayListOf()        
        simpleInputList.add(
            EditTextRecyclerItem(
                getString(R.string.number_roundtrips), roundtrips, editTextBorderColor
            )
        )
        simpleInputList.add(
            EditTextRecyclerItem(
                getString(R.string.percent_economy), economy, editTextBorderColor
            )
        )
        simpleInputList.add(
            EditTextRecyclerItem(
                getString(R.string.percent_economy_business), business, editTextBorderColor
            )
        )
    }

    /**
     * Builds the three distance rows from the stored miles. For metric they are multiplied by
     * 1.609344 to show kilometres, so 3360 miles shows as 5,407 km in an English locale.
     */
    private fun createDetailedInputRecyclerList() {
        detailedInputList = arrayListOf()
        val distanceEconomy =
            if (userInformation.measurementSystem == MeasurementSystem.IMPERIAL) {
                userInformation.distanceFlownEconomy
            } else {
                userInformation.distanceFlownEconomy * 1.609344
            }
        val distanceBusinessClass =
            if (userInformation.measurementSystem == MeasurementSystem.IMPERIAL) {
                userInformation.distanceFlowBusinessClass
            } else {
                userInformation.distanceFlowBusinessClass * 1.609344
            }
        val distanceFirstClass =
            if (userInformation.measurementSystem == MeasurementSystem.IMPERIAL) {
                userInformation.distanceFlownFirstClass
            } else {
                userInformation.distanceFlownFirstClass * 1.609344
            }
        // Values are shown as whole numbers only, so the shown value can differ slightly from the
        // stored miles. Re-entering 5407 km converts back through 0.621372 to about 3359.76 miles.
        val numberFormat: NumberFormat = NumberFormat.getInstance()
        numberFormat.maximumFractionDigits = 0
        val economyString = numberFormat.format(distanceEconomy)
        val businessString = numberFormat.format(distanceBusinessClass)
        val firstClassString = numberFormat.format(distanceFirstClass)
        detailedInputList = arrayListOf()
        detailedInputList.add(
            EditTextRecyclerItem(
                getString(R.string.economy), economyString, editTextBorderColor
            )
        )
        detailedInputList.add(
            EditTextRecyclerItem(
                getString(R.string.business_class), businessString, editTextBorderColor
            )
        )
        detailedInputList.add(
            EditTextRecyclerItem(
                getString(R.string.first_class), firstClassString, editTextBorderColor
            )
        )

    }

    /**
     * Pushes the current list object to the adapter. Each refresh method expects its matching
     * create method to have run first.
     */
    private fun refreshSimpleInputRecyclerList() {
        simpleInputAdapter.updateArrayList(simpleInputList)
    }

    private fun refreshDetailedInputRecyclerList() {
        detailedInputAdapter.updateArrayList(detailedInputList)
    }

    /**
     * Re-arms all six skip flags, so the next callback from each row after a rebuild is dropped
     * instead of parsed.
     */
    private fun resetTextChangeTrackers() {
        ignoreFirstTextChangeRoundTrips = true
        ignoreFirstTextChangeEconomy = true
        ignoreFirstTextChangeBusiness = true
        ignoreFirstTextChangeEconomyDistance = true
        ignoreFirstTextChangeBusinessDistance = true
        ignoreFirstTextChangeFirstClassDistance = true
    }

    /**
     * Looks the RecyclerView up through the activity rather than the fragment view. The listener
     * stores the text in the string field that each parser reads, then calls that parser.
     */
    private fun setupSimpleInputRecyclerView() {
        simpleInputRecyclerView = requireActivity().findViewById(R.id.recyclerViewAirSimple)
        simpleInputLayoutManager = LinearLayoutManager(requireContext())
        simpleInputAdapter = EditTextRecylcerAdapter(simpleInputList) 
        simpleInputRecyclerView.apply {
            layoutManager = simpleInputLayoutManager
            adapter = simpleInputAdapter
        }
        // The when ignores any id outside 0..2.
        simpleInputAdapter.setTextChangeListener { id, string ->
            when (id) {
                0 -> { // roundtrips
                    if (ignoreFirstTextChangeRoundTrips) {
                        ignoreFirstTextChangeRoundTrips = false
                        return@setTextChangeListener
                    }
                    roundtripsString = string
                    parseRoundtrips()
                }
                1 -> { // percentage economy
                    if (ignoreFirstTextChangeEconomy) {
                        ignoreFirstTextChangeEconomy = false
                        return@setTextChangeListener
                    }
                    percentEconomyString = string
                    parsePercentageEconomy()
                }
                2 -> { // percentage business
                    if (ignoreFirstTextChangeBusiness) {
                        ignoreFirstTextChangeBusiness = false
                        return@setTextChangeListener
                    }
                    percentBusinessString = string
                    parsePercentageBusiness()
                }
            }
        }
    }

    /**
     * Same wiring as the simple form, for the three distance rows. The first callback per row is
     * dropped while its flag is set.
     */
    private fun setupDetailedInputRecyclerView() {
        detailedInputRecyclerView = requireActivity().findViewById(R.id.recyclerViewAirDetailed)
        detailedInputLayoutManager = LinearLayoutManager(requireContext())
        detailedInputAdapter = EditTextRecylcerAdapter(detailedInputList)
        detailedInputRecyclerView.apply {
            layoutManager = detailedInputLayoutManager
            adapter = detailedInputAdapter
        }
        detailedInputAdapter.setTextChangeListener { id, string ->
            when (id) {
                0 -> { // distance in economy
                    if (ignoreFirstTextChangeEconomyDistance) {
                        ignoreFirstTextChangeEconomyDistance = false
                        return@setTextChangeListener
                    }
                    distanceEconomyString = string
                    parseEconomyDistance()
                }
                1 -> { // distance in business
                    if (ignoreFirstTextChangeBusinessDistance) {
                        ignoreFirstTextChangeBusinessDistance = false
                        return@setTextChangeListener
                    }
                    distanceBusinessString = string
                    parseBusinessDistance()
                }
                2 -> { // distance in first
                    if (ignoreFirstTextChangeFirstClassDistance) {
                        ignoreFirstTextChangeFirstClassDistance = false
                        return@setTextChangeListener
                    }
                    distanceFirstClassString = string
                    parseFirstClassDistance()
                }
            }
        }
    }

    /**
     * Parses with the default locale. NumberFormat.parse reads the leading number, so "3x" gives
     * 3. Empty or non-numeric text throws ParseException, which is printed and leaves the profile
     * unchanged. On success, the distances are recomputed from round trips and the economy share,
     * the first-class distance drops to 0, and only the detailed list is rebuilt.
     */
    private fun parseRoundtrips() {
        val numberFormat: NumberFormat = NumberFormat.getInstance()
        try {
            val roundtrips: Number = numberFormat.parse(roundtripsString)
            userInformation.roundTripFlights = roundtrips.toDouble()
            // Changing round trips reassigns all distances, so the detailed list must be
            // regenerated; the round-trip field keeps the text being typed.
            userInformation = updateDistanceFlownFromRoundtrips(userInformation)
            saveProfile()
            createDetailedInputRecyclerList()
            refreshDetailedInputRecyclerList()
            // Only the detailed flags are re-armed because only the detailed list was rebuilt. The
            // simple flags stay false, so further typing in the round-trip row keeps being parsed.
            ignoreFirstTextChangeEconomyDistance = true
            ignoreFirstTextChangeBusinessDistance = true
            ignoreFirstTextChangeFirstClassDistance = true
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Accepts either "80%", read by the percent format as 0.8, or "80", read as a plain number and
     * divided by 100, also 0.8. The new share redistributes the distances derived from round
     * trips, resets first class to 0, then saves and rebuilds both lists.
     */
    private fun parsePercentageEconomy() {
        val percentageNumberFormat: NumberFormat = NumberFormat.getPercentInstance()
        val numberFormat: NumberFormat = NumberFormat.getInstance()
        try {
            // The % check picks the parser because the percent format needs the % sign in its
            // input, while the plain format reads bare numbers.
            if (percentEconomyString.contains("%")) {
                val percentage: Number = percentageNumberFormat.parse(percentEconomyString)
                userInformation.percentTimeFlyingEconomy = percentage.toDouble()
            } else {
                val percentage: Number = numberFormat.parse(percentEconomyString)
                userInformation.percentTimeFlyingEconomy = percentage.toDouble() / 100
            }
            // Recomputing distances here also resets first class to 0, as in parseRoundtrips.
            userInformation = updateDistanceFlownFromRoundtrips(userInformation)
            saveProfile()
            refreshRecylerViews()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Works like parsePercentageEconomy but for the business row. The entered share is stored as
     * its complement, so "30%" or "30" sets percentTimeFlyingEconomy to 0.7.
     */
    private fun parsePercentageBusiness() {
        val percentageNumberFormat: NumberFormat = NumberFormat.getPercentInstance()
        val numberFormat: NumberFormat = NumberFormat.getInstance()
        try {
            if (percentBusinessString.contains("%")) {
                val percentage: Number = percentageNumberFormat.parse(percentBusinessString)
                userInformation.percentTimeFlyingEconomy = 1 - percentage.toDouble()
            } else {
                val percentage: Number = numberFormat.parse(percentBusinessString)
                userInformation.percentTimeFlyingEconomy = 1 - percentage.toDouble() / 100
            }
            userInformation = updateDistanceFlownFromRoundtrips(userInformation)
            saveProfile()
            refreshRecylerViews()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Reads a distance in the displayed unit. Metric input is multiplied by 0.621372 to store
     * miles, so 1000 km becomes 621.372 miles. The round-trip count and economy share are then
     * derived back from all three distances before saving and rebuilding both lists. Parse
     * failures are printed and change nothing.
     */
    private fun parseEconomyDistance() {
        val numberFormat: NumberFormat = NumberFormat.getInstance()
        try {
            val economyDistance: Number = numberFormat.parse(distanceEconomyString)
            val finalEconomyDistance = if (userInformation.measurementSystem == MeasurementSystem.METRIC) {
                economyDistance.toDouble() * 0.621372
            } else {
                economyDistance.toDouble()
            }
            userInformation.distanceFlownEconomy = finalEconomyDistance
            // This must run before saveProfile so that the saved round trips and share match the
            // new distance.
            updateRoundTrips()
            saveProfile()
            refreshRecylerViews()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Same steps as parseEconomyDistance, writing the business-class distance.
     */
    private fun parseBusinessDistance() {
        val numberFormat: NumberFormat = NumberFormat.getInstance()
        try {
            val businessDistance: Number = numberFormat.parse(distanceBusinessString)
            val finalBusinessDistance = if (userInformation.measurementSystem == MeasurementSystem.METRIC) {
                businessDistance.toDouble() * 0.621372
            } else {
                businessDistance.toDouble()
            }
            userInformation.distanceFlowBusinessClass = finalBusinessDistance
            updateRoundTrips()
            saveProfile()
            refreshRecylerViews()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Same steps as parseEconomyDistance, writing the first-class distance. First class adds to
     * the total in updateRoundTrips but not to the economy share. The simple form's business row,
     * shown as 1 minus economy, therefore includes the first-class share.
     */
    private fun parseFirstClassDistance() {
        val numberFormat: NumberFormat = NumberFormat.getInstance()
        try {
            val firstClassDistance: Number = numberFormat.parse(distanceFirstClassString)
            val finalFirstClassDistance = if (userInformation.measurementSystem == MeasurementSystem.METRIC) {
                firstClassDistance.toDouble() * 0.621372
            } else {
                firstClassDistance.toDouble()
            }
            userInformation.distanceFlownFirstClass = finalFirstClassDistance
            updateRoundTrips()
            saveProfile()
            refreshRecylerViews()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Works the other way from updateRoundTrips: it spreads round trips over economy and business
     * in miles. Each round trip is two legs, of 700 miles each for imperial or 1000 km each for
     * metric, converted to miles by 0.621372. For example, imperial with 3 round trips at 0.8
     * economy gives 3*2*700*0.8 = 3360 economy miles and 840 business miles. First class is set to
     * 0. The method mutates and returns the same object it receives.
     */
    fun updateDistanceFlownFromRoundtrips(userInformation: UserInformation): UserInformation {
        if (userInformation.measurementSystem == MeasurementSystem.METRIC) {
            userInformation.distanceFlownEconomy = userInformation.roundTripFlights * 2 * 1000 * userInformation.percentTimeFlyingEconomy * 0.621372
            userInformation.distanceFlowBusinessClass = userInformation.roundTripFlights * 2 * 1000 * (1-userInformation.percentTimeFlyingEconomy) * 0.621372
        } else {
            userInformation.distanceFlownEconomy = userInformation.roundTripFlights * 2 * 700 * userInformation.percentTimeFlyingEconomy
            userInformation.distanceFlowBusinessClass = userInformation.roundTripFlights * 2 * 700 * (1-userInformation.percentTimeFlyingEconomy)
        }
        userInformation.distanceFlownFirstClass = 0.0
        return userInformation
    }

    /**
     * Derives round trips and the economy share from the three stored mile distances. Metric
     * converts miles to km and divides by 2000, which is two 1000 km legs. Imperial divides by
     * 1400, so 4200 miles gives 3 round trips. With zero total miles, the share falls back to 1.0,
     * all economy, instead of dividing by zero.
     */
    private fun updateRoundTrips() {
        val totalNumberMiles = userInformation.distanceFlownEconomy + userInformation.distanceFlowBusinessClass + userInformation.distanceFlownFirstClass
        if (userInformation.measurementSystem == MeasurementSystem.METRIC) {
            userInformation.roundTripFlights = totalNumberMiles * 1.609344 / 2000
        } else {
            userInformation.roundTripFlights = (userInformation.distanceFlownEconomy + userInformation.distanceFlowBusinessClass + userInformation.distanceFlownFirstClass) / 1400
        }
        if (totalNumberMiles == 0.0) {
            userInformation.percentTimeFlyingEconomy = 1.0
        } else {
            userInformation.percentTimeFlyingEconomy = userInformation.distanceFlownEconomy / totalNumberMiles
        }
    }

    /**
     * Rebuilds both lists from userInformation, hands them to the adapters, and re-arms every skip
     * flag once both rebuilds have been pushed.
     */
    private fun refreshRecylerViews() {
        createSimpleInputRecyclerList()
        refreshSimpleInputRecyclerList()
        createDetailedInputRecyclerList()
        refreshDetailedInputRecyclerList()
        resetTextChangeTrackers()
    }

    /**
     * Looks up every pop-up view in the fragment's own view, fills in the fixed texts, and picks
     * the metric or imperial wording for question 2. It also wires the clicks: the info button
     * opens the pop-up, the close button and both background layers close it, and each question's
     * title and plus button toggle the same body.
     */
    private fun setupInfoPopUp(view: View) {
        infoPopUpView = view.findViewById(R.id.info_pop_up_view)
        infoShadedBackground = view.findViewById(R.id.shaded_info_background_view)
        infoBlurredBackground = view.findViewById(R.id.blurred_info_background_view)
        infoPopUpViewLayout =
            view.findViewById(R.id.info_pop_up_module_constraint_layout)
        infoButton = view.findViewById(R.id.refine_air_info_button)
        infoCloseButton = view.findViewById(R.id.closeButton)
        infoPlusButton1 = view.findViewById(R.id.plus_button1)
        infoPlusButton2 = view.findViewById(R.id.plus_button2)
        infoPlusButton3 = view.findViewById(R.id.plus_button3)
        infoTitle = view.findViewById(R.id.infoTitleTextView)
        infoQuestion1Title = view.findViewById(R.id.info_question1)
        infoQuestion2Title = view.findViewById(R.id.info_question2)
        infoQuestion3Title = view.findViewById(R.id.info_question3)
        infoQuestion1Body = view.findViewById(R.id.actions_list_body1)
        infoQuestion2Body = view.findViewById(R.id.actions_list_body2)
        infoQuestion3Body = view.findViewById(R.id.actions_list_body3)
        infoTitle.text = view.resources.getString(R.string.refine_air_title)
        infoQuestion1Title.text = view.resources.getString(R.string.refine_air_info_question1Title)
        infoQuestion2Title.text = view.resources.getString(R.string.refine_air_info_question2Title)
        infoQuestion3Title.text = view.resources.getString(R.string.refine_air_info_question3Title)
        infoQuestion1Body.text = view.resources.getString(R.string.refine_air_info_question1Body)
        infoQuestion3Body.text = view.resources.getString(R.string.refine_air_info_question3Body)
        if (userInformation.measurementSystem == MeasurementSystem.METRIC) {
            infoQuestion2Body.text = view.resources.getString(R.string.refine_air_info_question2Body_metric)
        } else {
            infoQuestion2Body.text = view.resources.getString(R.string.refine_air_info_question2Body_imperial)
        }
        infoButton.setOnClickListener {
            infoButtonTapped()
        }
        infoCloseButton.setOnClickListener {
            infoCloseButtonTapped()
        }
        infoShadedBackground.setOnClickListener {
            infoCloseButtonTapped()
        }
        infoBlurredBackground.setOnClickListener {
            infoCloseButtonTapped()
        }
        infoPlusButton1.setOnClickListener {
            infoButton1Tapped()
        }
        infoQuestion1Title.setOnClickListener {
            infoButton1Tapped()
        }
        infoPlusButton2.setOnClickListener {
            infoButton2Tapped()
        }
        infoQuestion2Title.setOnClickListener {
            infoButton2Tapped()
        }
        infoPlusButton3.setOnClickListener {
            infoButton3Tapped()
        }
        infoQuestion3Title.setOnClickListener {
            infoButton3Tapped()
        }
    }

    /**
     * Shows the shade, fading it to 0.7 alpha, and the blur layer, then animates the pop-up in two
     * 300 ms steps. First, while still transparent, it slides down by MainActivity.screenHeight,
     * and fillAfter holds it at that offset. When that step ends, the pop-up is made opaque and
     * slides from the offset back to its place, so it appears about 600 ms after the tap.
     */
    private fun infoButtonTapped() {
        infoShadedBackground.visibility = View.VISIBLE
        infoShadedBackground.animate().alpha(0.7f).setDuration(300)
        infoBlurredBackground.visibility = View.VISIBLE
        infoPopUpView.alpha = 0f
        infoPopUpView.visibility = View.VISIBLE

        val slide =
            TranslateAnimation(0f, 0f, 0f, MainActivity.screenHeight)
        slide.fillAfter = true
        slide.duration = 300

        slide.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                infoPopUpView.alpha = 1f
                val slide =
                    TranslateAnimation(0f, 0f, MainActivity.screenHeight, 0f)
                slide.fillAfter = true
                slide.duration = 300
                infoPopUpView.startAnimation(slide)
            }
        })

        infoPopUpView.startAnimation(slide)
    }

    /**
     * Reverses the opening. The shade fades out and the blur is hidden at once, then the pop-up
     * slides down by the screen height over 300 ms. Only when that slide ends are the pop-up and
     * the shade set to GONE.
     */
    private fun infoCloseButtonTapped() {
        infoShadedBackground.animate().alpha(0f).setDuration(300)
        infoBlurredBackground.visibility = View.GONE

        val slide =
            TranslateAnimation(0f, 0f, 0f, MainActivity.screenHeight)
        slide.duration = 300

        slide.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                infoPopUpView.alpha = 0f
                infoPopUpView.visibility = View.GONE
                infoShadedBackground.visibility = View.GONE
            }
        })

        infoPopUpView.startAnimation(slide)
    }

    /**
     * Toggles question 1's body and swaps the icon to minus while the body is open and plus while
     * it is closed. The methods for questions 2 and 3 do the same with their own views.
     */
    private fun infoButton1Tapped() {
        // isVisible reads the current state, so the title and the plus button share one toggle
        // without a separate flag.
        if (infoQuestion1Body.isVisible) {
            infoQuestion1Body.visibility = View.GONE
            infoPlusButton1.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion1Body.visibility = View.VISIBLE
            infoPlusButton1.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    private fun infoButton2Tapped() {
        if (infoQuestion2Body.isVisible) {
            infoQuestion2Body.visibility = View.GONE
            infoPlusButton2.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion2Body.visibility = View.VISIBLE
            infoPlusButton2.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    private fun infoButton3Tapped() {
        if (infoQuestion3Body.isVisible) {
            infoQuestion3Body.visibility = View.GONE
            infoPlusButton3.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion3Body.visibility = View.VISIBLE
            infoPlusButton3.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }
}
