/*
 * Builds the footprint screen from the user record in UserInfoRepository: three stacked bars
 * compare the user's emissions by category with their country's and the EARTHLING_EMISSIONS
 * figures, with dashed target lines, a filled line chart of past emissions and a six-question info
 * pop-up. onCreateView only looks up views and wires click handlers. onStart rebuilds everything
 * else on each start: it switches intro-mode visibility, may clear a target the user has reached,
 * then draws the bars, target lines and chart. setupStackedBars writes maxTotalEmissions, and the
 * target-line lambdas posted by setupTargetLines read it, so the bars must be set up first.
 * Finally onStart sets a checklist flag that is stored as JSON in shared preferences.
 */
package com.lanridor.earthhero.ui.dashboard

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.constant.EmissionsData
import com.lanridor.earthhero.data.model.EmissionComparison
import com.lanridor.earthhero.data.model.Emissions
import com.lanridor.earthhero.data.model.FeaturesToTryInformation
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.store.UserInfoRepository
import com.lanridor.earthhero.feature.calculator.EmissionsCalculator
import com.lanridor.earthhero.feature.firestore.FirestoreTasks
import com.lanridor.earthhero.ui.common.FootprintComparisonView
import com.lanridor.earthhero.ui.common.ShadedBackgroundView
import com.lanridor.earthhero.ui.common.infopopupviews.InfoPopUpViewSixQuestions
import com.lanridor.earthhero.ui.common.reminder.AlarmSchedulerManager
import com.lanridor.earthhero.ui.graph.StackedBarSegment
import com.lanridor.earthhero.ui.graph.StackedBarView
import com.lanridor.earthhero.ui.intro.FinalIntroMessageActivity
import com.lanridor.earthhero.ui.intro.MainActivity
import com.lanridor.earthhero.util.CountryResourcesHelper
import com.lanridor.earthhero.util.EmissionsFormatter
import com.lanridor.earthhero.util.LineChartXAxisValueFormatter
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mmin18.widget.RealtimeBlurView
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone

/**
 * Every lateinit view field below is assigned in onCreateView, so any method that touches them,
 * including the click handlers and onStart, is only valid after onCreateView has run.
 */
class MyEmissionsFragment : Fragment() {

    // class members
    private lateinit var columnContainer: ConstraintLayout
    /**
     * Both target lines are moved by changing their bottom margin in setupTargetLines, on the same
     * vertical scale as the stacked bars.
     */
    private lateinit var targetTwentyThirtyLine: ImageView
    private lateinit var targetUserLine: ImageView
    /**
     * The top legend is found in onCreateView, but the bottom legend is found only at its end;
     * setupTargetLines fades the "Your target" entries of both legends with alpha, so both must be
     * assigned before onStart.
     */
    private lateinit var legendTopView: MyEmissionsLegendView
    private lateinit var legendBottomView: MyEmissionsLegendView
    /**
     * Opens the set-target screen; setupTargetLines changes its label depending on whether the
     * user has a target.
     */
    private lateinit var setTargetButton: MaterialButton
    private lateinit var lineChart: LineChart

    // stacked bar
    private val percentOffset = 0.82f
    /**
     * Largest of the three bar totals, in the same units as Emissions.totalEmissions(). Each bar's
     * percent height is its total divided by this value, times percentOffset (0.82), so the
     * tallest bar fills 82% of its slot. setupTargetLines reuses the same scale so the lines match
     * the bars.
     */
    private var maxTotalEmissions = 0.0


    // UI Components
    private lateinit var infoBlurredBackground: RealtimeBlurView
    /**
     * Shown at 0.7 alpha behind the pop-up; a tap on it closes the pop-up, like the close button
     * does.
     */
    private lateinit var infoShadedBackground: ShadedBackgroundView
    private lateinit var infoPopUpView: InfoPopUpViewSixQuestions
    private lateinit var infoPopUpViewLayout: ConstraintLayout
    private lateinit var infoButton: Button
    private lateinit var infoCloseButton: Button
    private lateinit var infoTitle: TextView
    /**
     * Each plus button swaps between plus and minus icons as its question body is expanded or
     * collapsed.
     */
    private lateinit var infoPlusButton1: ImageButton
    private lateinit var infoPlusButton2: ImageButton
    private lateinit var infoPlusButton3: ImageButton
    private lateinit var infoPlusButton4: ImageButton
    private lateinit var infoPlusButton5: ImageButton
    private lateinit var infoPlusButton6: ImageButton
    private lateinit var infoQuestion1Title: TextView
    private lateinit var infoQuestion2Title: TextView
    private lateinit var infoQuestion3Title: TextView
    private lateinit var infoQuestion4Title: TextView
    private lateinit var infoQuestion5Title: TextView
    private lateinit var infoQuestion6Title: TextView
    /**
     * The question bodies start in whatever visibility the layout gives them; each
     * infoButtonNTapped flips one between VISIBLE and GONE.
     */
    private lateinit var infoQuestion1Body: TextView
    private lateinit var infoQuestion2Body: TextView
    private lateinit var infoQuestion3Body: TextView
    private lateinit var infoQuestion4Body: TextView
    private lateinit var infoQuestion5Body: TextView
    private lateinit var infoQuestion6Body: TextView

    // featuresToTry Checklist
    private var featuresToTryInformation: FeaturesToTryInformation = FeaturesToTryInformation()


    /**
     * Turns featuresToTryInformation to and from the JSON string kept in shared preferences.
     */
    private val gson = Gson()

    /**
     * Inflates the layout and caches the views it needs. It also wires the navigation buttons and
     * the pop-up. Data-dependent content is left to onStart, so it refreshes whenever the fragment
     * starts again, for example after returning from the set-target or refine screens.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_my_emissions, container, false)

        // Its measured height is what setupTargetLines turns into pixel margins for the target
        // lines.
        columnContainer = view.findViewById(R.id.ColumnConstraintContainer)

        targetTwentyThirtyLine = view.findViewById(R.id.image_view_twenty_thirty_line)
        targetUserLine = view.findViewById(R.id.image_view_user_line)

        legendTopView = view.findViewById(R.id.top_legend_view)

        setTargetButton = view.findViewById<MaterialButton>(R.id.set_target_button)
        // Every navigation action here starts from the user fragment destination, so these calls
        // only work while this fragment is the current destination in the nav graph.
        setTargetButton.setOnClickListener {
            findNavController().navigate(R.id.action_user_fragment_to_set_target_fragment)
        }

        val refineProfileButton = view.findViewById<View>(R.id.refine_profile_button)
        refineProfileButton.setOnClickListener {
            findNavController().navigate(R.id.action_user_fragment_to_refine_fragment)
        }

        val accountButton = view.findViewById<View>(R.id.account_settings_button)
        accountButton.setOnClickListener {
            findNavController().navigate(R.id.action_user_fragment_to_account_settings_fragment)
        }

        // Info pop-up
        infoPopUpView = view.findViewById(R.id.info_pop_up_view)
        // The IDs for questions 5 and 6 use a different naming pattern from 1 to 4, so check the
        // layout when adding or renaming questions.
        infoShadedBackground = view.findViewById(R.id.shaded_info_background_view)
        infoBlurredBackground = view.findViewById(R.id.blurred_info_background_view)
        infoPopUpViewLayout = view.findViewById(R.id.info_pop_up_module_constraint_layout)
        infoButton = view.findViewById(R.id.info_button)
        infoCloseButton = view.findViewById(R.id.closeButton)
        infoTitle = view.findViewById(R.id.infoTitleTextView)
        infoPlusButton1 = view.findViewById(R.id.plus_button1)
        infoPlusButton2 = view.findViewById(R.id.plus_button2)
        infoPlusButton3 = view.findViewById(R.id.plus_button3)
        infoPlusButton4 = view.findViewById(R.id.plus_button4)
        infoPlusButton5 = view.findViewById(R.id.actions_list_plus_button5)
        infoPlusButton6 = view.findViewById(R.id.actions_list_plus_button6)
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
        // Must run after all the info fields above are assigned, because it sets their texts and
        // click listeners straight away.
        setupInfoPopUp()

        // Intro flow button
        var nextButton = view.findViewById<MaterialButton>(R.id.next_button)
        // Only reachable in intro mode; onStart hides this button otherwise. It starts
        // FinalIntroMessageActivity with a plain intent and no extras.
        nextButton.setOnClickListener {
            val intent = Intent(context, FinalIntroMessageActivity::class.java)
            startActivity(intent)
        }

        // Line Chart setup
        lineChart =  (view.findViewById(R.id.emissions_line_chart) as LineChart)
        // Set once per view creation because the subtitle text does not depend on the user record.
        setupLineChartSubTitleTextViewText(view)

        // bottom legend view
        legendBottomView = view.findViewById(R.id.bottom_legend_view)

        // Returned without data bound; the bars, headers and chart stay empty until onStart fills
        // them.
        return view
    }

    /**
     * Runs on every start. It reads the user record again, chooses intro or normal visibility,
     * checks the target, and then rebuilds the comparison views, stacked bars, target lines and
     * line chart from the current data.
     */
    override fun onStart() {
        super.onStart()
        // onStart follows onCreateView, so the view returned there is present here; the later
        // view!! calls rely on the same thing.
        val fragmentView: View = view!!

        // Get the user information and set UI
        val userInformation = UserInfoRepository.instance().get()

        // hide intro flow button, for intro flow unhide elements

        val bundle = arguments
        // The boolean "isIntro" argument selects intro mode. A missing bundle or key compares as
        // not true and takes the normal branch.
        if (bundle?.getBoolean("isIntro") == true) {
            // run intro flow
            println("Intro Flow")
            var nextButton = view!!.findViewById<MaterialButton>(R.id.next_button)
            nextButton.visibility = View.VISIBLE
            // make other stuff invisible
            legendTopView.findViewById<View>(R.id.imageTwentyThirtyBox).visibility = View.GONE
            legendTopView.findViewById<View>(R.id.textViewTwentyThirty).visibility = View.GONE
            legendTopView.findViewById<View>(R.id.imageViewYourTargetBox).visibility = View.GONE
            legendTopView.findViewById<View>(R.id.textViewYourTarget).visibility = View.GONE
            // The 2030 line and its legend entries are hidden in intro mode; the user target line
            // is handled separately by setupTargetLines.
            targetTwentyThirtyLine.visibility = View.GONE
            var buttonToInvis = view!!.findViewById<MaterialButton>(R.id.refine_profile_button)
            buttonToInvis.visibility = View.GONE
            setTargetButton.visibility = View.GONE
            fragmentView.findViewById<View>(R.id.emissions_line_chart_title).visibility = View.GONE
            fragmentView.findViewById<View>(R.id.emissions_line_chart_sub_title).visibility = View.GONE
            lineChart.visibility = View.GONE
            fragmentView.findViewById<View>(R.id.bottom_legend_view).visibility = View.GONE
        } else {
            // Normal mode reverses each change made in intro mode except for lineChart, whose
            // visibility this branch does not touch.
            var nextButton = view!!.findViewById<MaterialButton>(R.id.next_button)
            nextButton.visibility = View.GONE
            // make other stuff visible
            legendTopView.findViewById<View>(R.id.imageTwentyThirtyBox).visibility = View.VISIBLE
            legendTopView.findViewById<View>(R.id.textViewTwentyThirty).visibility = View.VISIBLE
            legendTopView.findViewById<View>(R.id.imageViewYourTargetBox).visibility = View.VISIBLE
            legendTopView.findViewById<View>(R.id.textViewYourTarget).visibility = View.VISIBLE
            targetTwentyThirtyLine.visibility = View.VISIBLE
            var buttonToInvis = view!!.findViewById<MaterialButton>(R.id.refine_profile_button)
            buttonToInvis.visibility = View.VISIBLE
            setTargetButton.visibility = View.VISIBLE
            fragmentView.findViewById<View>(R.id.emissions_line_chart_title).visibility = View.VISIBLE
            fragmentView.findViewById<View>(R.id.emissions_line_chart_sub_title).visibility = View.VISIBLE
            fragmentView.findViewById<View>(R.id.bottom_legend_view).visibility = View.VISIBLE
        }

        // check if user has met target
        checkIfTargetReached()

        // Binds the summary views to the record read at the top of onStart. The target check just
        // above reads its own copy from the repository.
        fragmentView.findViewById<OverviewInfoView>(R.id.overview_info).bind(userInformation)
        fragmentView.findViewById<FootprintComparisonView>(R.id.footprint_comparison)
            .bind(EmissionComparison.forUser(userInformation))

        // Stacked Bar Graph
        val countryCode = CountryResourcesHelper.getCountryCode(userInformation)
        // The country code chooses both the label under the middle bar and the EmissionsData row
        // used for the country bar below.
        setupCountryBottomText(countryCode, fragmentView.findViewById(R.id.countryBottomText))
        // The user's emissions are computed from a sanitized copy of the record. Header text and
        // bar height both come from this same object, so they stay consistent.
        val userEmissions = EmissionsCalculator.userEmissions(userInformation.sanitize())
        val countryEmissions = EmissionsData.getEmissions(countryCode)
        val earthlingEmissions = EmissionsData.EARTHLING_EMISSIONS
        setupColumnHeaders(fragmentView, userEmissions, countryEmissions, earthlingEmissions)
        // setupStackedBars must run before setupTargetLines because it stores the
        // maxTotalEmissions that the target lines scale against.
        setupStackedBars(fragmentView, userEmissions, countryEmissions, earthlingEmissions)
        setupTargetLines()

        // Line Chart
        setupEmissionsLineChart()

        // featuresToTry Checklist
        loadFeaturesToTryChecklist()
        // The saved checklist is loaded first so that setting this one flag and saving again keeps
        // any other flags already stored.
        featuresToTryInformation.calculateProfileCheckOn = true
        saveFeaturesToTryState()

    }

    /* This function scales every stacked bar against the largest total emissions of the three bars, so that the
     * bars are of scale correspondingly. The largest bar takes up 82% of its allotted space and the other
     * bars take up a proportional share of theirs.
     * */
    private fun setupStackedBars(
        fragmentView: View,
        userEmissions: Emissions,
        countryEmissions: Emissions,
        earthling: Emissions
    ) {

        // First, determine the total user emissions and what percentage the User's stacked bar should take up.
        maxTotalEmissions = calculateMaxTotalEmissions(userEmissions, countryEmissions, earthling)
        // Each bar gets its category segments first, then its height as a fraction of its
        // constraint slot.
        val userStackedBar = fragmentView.findViewById<StackedBarView>(R.id.user_stacked_bar)
        userStackedBar.bind(segmentEmissions(userEmissions))
        // Worked example: user 16000, country 8000, earthling 4000 gives a max of 16000 and
        // heights of 0.82, 0.41 and 0.205.
        val userPercentHeight = (userEmissions.totalEmissions() / maxTotalEmissions).toFloat() * percentOffset
        setPercentHeight(userStackedBar, userPercentHeight)

        // Next, set the country bar percent height while keeping the previous determination for user height stagnant
        val countryStackedBar = fragmentView.findViewById<StackedBarView>(R.id.country_stacked_bar)
        countryStackedBar.bind(segmentEmissions(countryEmissions))
        val countryPercentHeight = (countryEmissions.totalEmissions() / maxTotalEmissions).toFloat() * percentOffset
        setPercentHeight(countryStackedBar, countryPercentHeight)

        // Lastly, add the earthling average stacked bar
        val earthlingStackedBar = fragmentView.findViewById<StackedBarView>(R.id.earthling_stacked_bar)
        earthlingStackedBar.bind(segmentEmissions(earthling))
        val earthlingPercentHeight = (earthling.totalEmissions() / maxTotalEmissions).toFloat() * percentOffset
        setPercentHeight(earthlingStackedBar, earthlingPercentHeight)
    }

    // TODO: segmentUserEmissions creates segments for user's emissions and then offsets these segment values by
    // TODO: the offsets emissions based on the ratio for each segment. There is a good amount of recalculating here
    // TODO: that might not be necessary.
    private fun segmentUserEmissions(userEmissions: Emissions): List<StackedBarSegment> {

        // Spreads the user's offsets across the six categories in proportion to each category's
        // share of the total, and returns the net amounts as bar segments.
        val userTotalEmissions = userEmissions.totalEmissions()

        var airRemainder = 0.0
        var vehicleRemainder = 0.0
        var stuffRemainder = 0.0
        var energyRemainder = 0.0
        var foodRemainder = 0.0
        var wasteRemainder = 0.0

        // A zero total would make every ratio below divide by zero, so all remainders stay 0.0 and
        // the segments are empty.
        if (userTotalEmissions == 0.0) {
            airRemainder = 0.0
            vehicleRemainder = 0.0
            foodRemainder = 0.0
            energyRemainder = 0.0
            stuffRemainder = 0.0
            wasteRemainder = 0.0
        } else {
            val airRatio = userEmissions.airTravelkgCO2e / userTotalEmissions
            val vehicleRatio = userEmissions.vehicleTravelkgCO2e / userTotalEmissions
            val foodRatio = userEmissions.foodkgCO2e / userTotalEmissions
            val electricityRatio = userEmissions.electricitykgCO2e / userTotalEmissions
            val otherEnergyRatio = userEmissions.otherEnergykgCO2e / userTotalEmissions
            val stuffRatio = userEmissions.newStuffkgCO2e / userTotalEmissions
            val wasteRatio = userEmissions.wastekgCO2e / userTotalEmissions

            // Each category loses offsets times its share. With a total of 10000, offsets of 1000
            // and vehicle at 4000, the ratio is 0.4 and the remainder is 4000 - 400 = 3600.
            vehicleRemainder = userEmissions.vehicleTravelkgCO2e - vehicleRatio * userEmissions.offsetskgCO2e
            airRemainder = userEmissions.airTravelkgCO2e - airRatio * userEmissions.offsetskgCO2e
            foodRemainder = userEmissions.foodkgCO2e - foodRatio * userEmissions.offsetskgCO2e
            // Electricity and other energy are each reduced by their own share and then summed
            // into one energy segment, the same grouping segmentEmissions uses.
            energyRemainder =
                userEmissions.electricitykgCO2e - electricityRatio * userEmissions.offsetskgCO2e +
                        (userEmissions.otherEnergykgCO2e - otherEnergyRatio * userEmissions.offsetskgCO2e)
            stuffRemainder = userEmissions.newStuffkgCO2e - stuffRatio * userEmissions.offsetskgCO2e
            wasteRemainder = userEmissions.wastekgCO2e - userEmissions.offsetskgCO2e * wasteRatio

        }

        // Segment order and colours match segmentEmissions, so either list can be bound to a
        // StackedBarView without changing the legend.
        return listOf(
            StackedBarSegment.createFromResource(
                context!!,
                R.color.colorWasteDriver,
                wasteRemainder
            ),
            StackedBarSegment.createFromResource(
                context!!,
                R.color.colorStuffDriver,
                stuffRemainder
            ),
            StackedBarSegment.createFromResource(
                context!!,
                R.color.colorEnergyDriver,
                energyRemainder
            ),
            StackedBarSegment.createFromResource(
                context!!,
                R.color.colorFoodDriver,
                foodRemainder
            ),
            StackedBarSegment.createFromResource(
                context!!,
                R.color.colorAirDriver,
                airRemainder
            ),
            StackedBarSegment.createFromResource(
                context!!,
                R.color.colorVehicleDriver,
                vehicleRemainder
            )
        )
    }

    // segmentEmissions creates segments for the given emissions and then returns a segment list
    private fun segmentEmissions(userEmissions: Emissions): List<StackedBarSegment> {
        // Builds six colour-coded segments straight from the raw category values, without
        // subtracting offsets. Electricity and other energy are merged into one energy segment.
        // The order is waste, stuff, energy, food, air, vehicle, and the same colours are used for
        // the line chart bands.
        return listOf(
            StackedBarSegment.createFromResource(
                context!!,
                R.color.colorWasteDriver,
                userEmissions.wastekgCO2e
            ),
            StackedBarSegment.createFromResource(
                context!!,
                R.color.colorStuffDriver,
                userEmissions.newStuffkgCO2e
            ),
            StackedBarSegment.createFromResource(
                context!!,
                R.color.colorEnergyDriver,
                userEmissions.electricitykgCO2e + userEmissions.otherEnergykgCO2e
            ),
            StackedBarSegment.createFromResource(
                context!!,
                R.color.colorFoodDriver,
                userEmissions.foodkgCO2e
            ),
            StackedBarSegment.createFromResource(
                context!!,
                R.color.colorAirDriver,
                userEmissions.airTravelkgCO2e
            ),
            StackedBarSegment.createFromResource(
                context!!,
                R.color.colorVehicleDriver,
                userEmissions.vehicleTravelkgCO2e
            )
        )
    }

    /**
     * Returns the largest of the three totals, which becomes the shared vertical scale. For
     * example, totals of 9000, 12000 and 4000 give 12000.
     */
    private fun calculateMaxTotalEmissions(
        userEmissions: Emissions,
        countryEmissions: Emissions,
        earthling: Emissions
    ): Double {
        // This calculates the maximum total emissions across all three bars, such that we can correctly set their percent heights
        return kotlin.collections.listOf(
            userEmissions.totalEmissions(),
            countryEmissions.totalEmissions(),
            earthling.totalEmissions()
        )
            .max()!!
    }

    /**
     * The view must be a direct child of a ConstraintLayout, because its layout params are cast to
     * ConstraintLayout.LayoutParams. The height only works as a percentage when the view's height
     * is a match-constraint size.
     */
    private fun setPercentHeight(view: View, percentHeight: Float) {
        // This function sets the view's percent height such that the user stacked bar and avg. stacked bar can number proper scales
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        // Reassigning layoutParams makes the view request a new layout, so the new percentage is
        // applied on the next layout pass.
        layoutParams.matchConstraintPercentHeight = percentHeight
        view.layoutParams = layoutParams
    }

    /**
     * Writes each bar's total, in tonnes, above its column.
     */
    private fun setupColumnHeaders(
        fragmentView: View,
        userEmissions: Emissions,
        countryEmissions: Emissions,
        earthling: Emissions
    ) {
        // A default DecimalFormat follows the device locale, so the grouping and decimal
        // separators change with it.
        val df = DecimalFormat()
        // Set top text
        val userTopText = fragmentView.findViewById<TextView>(R.id.userTopText)
        // BufferType.SPANNABLE stores the text as a Spannable, so spans can be added to it later
        // without replacing the text.
        userTopText.setText(df.format(userEmissions.totalTonnes()), TextView.BufferType.SPANNABLE)
        val countryTopText = fragmentView.findViewById<TextView>(R.id.countryTopText)
        countryTopText.setText(df.format(countryEmissions.totalTonnes()), TextView.BufferType.SPANNABLE)
        val earthlingTopText = fragmentView.findViewById<TextView>(R.id.earthlingTopText)
        earthlingTopText.setText(df.format(earthling.totalTonnes()), TextView.BufferType.SPANNABLE)

    }

    /**
     * Resolves the country code to a string resource through CountryResourcesHelper and shows the
     * localized name under the country bar.
     */
    private fun setupCountryBottomText(
        countryCode: String,
        countryBottomTextView: TextView
    ) {
        val countryName = getString(CountryResourcesHelper.getStringId(countryCode))
        countryBottomTextView.setText(countryName, TextView.BufferType.SPANNABLE)
    }

    /**
     * Builds the chart subtitle as the base string followed by the CO2e unit in brackets, for
     * example "<subtitle> (<co2e>)".
     */
    private fun setupLineChartSubTitleTextViewText(view: View) {
        // TextUtils.concat keeps any spans carried by its parts, so formatting inside the co2e()
        // text survives into the TextView.
        val subTitle = TextUtils.concat(
            getString(R.string.carbon_results_subtitle),
            " (",
            EmissionsFormatter.co2e(),
            ")"
        )

        // Dispatch subtitle to all applicable layouts, given layout visibility
        view.findViewById<TextView>(R.id.emissions_relative_chart_sub_title)
            .setText(subTitle, TextView.BufferType.SPANNABLE)
        // The same text goes to two subtitle views. Only the line-chart one is hidden or shown in
        // onStart.
        view.findViewById<TextView>(R.id.emissions_line_chart_sub_title)
            .setText(subTitle, TextView.BufferType.SPANNABLE)

    }

    /**
     * Runs before the bars and lines are drawn. If the user's current total is below the saved
     * target, it shows the congratulation dialog and clears the target.
     */
    private fun checkIfTargetReached() {
        val userInformation = UserInfoRepository.instance().get()
        // A targetCO2e of 0 or less means no target is set, and setupTargetLines uses the same
        // test.
        if (userInformation.targetCO2e > 0) {
            // user has set a target
            val emissions = EmissionsCalculator.userEmissions(userInformation.sanitize())
            // The comparison is strictly less than, so a total exactly equal to the target does
            // not count as reached.
            if (emissions.totalEmissions() < userInformation.targetCO2e) {
                // user has reached target
                showTargetReachedAlert()
                // clear user's target
                userInformation.targetDate = 0
                // All three target fields are reset together, so targetCO2e > 0 reads as "no
                // target" again everywhere in this class.
                userInformation.targetPercentReduction = 0.0
                userInformation.targetCO2e = 0.0
                // removing any previous target reminders if there are any
                AlarmSchedulerManager.instance().cancelTargetReminders()
                // save user to repository, then to firestore
                UserInfoRepository.instance().save(userInformation)
                // The user is saved to the local repository first and then pushed to Firestore, so
                // the Firestore save sends the cleared target.
                FirestoreTasks.saveCurrentUserInformation()
            }
        }
    }

    /**
     * Builds a dialog with a coloured custom title and the view_target_reached layout. "Set new
     * target" goes to the set-target screen, and the neutral button just dismisses.
     */
    private fun showTargetReachedAlert() {
        var alert: AlertDialog? = null
        // The hosting activity is used as the dialog context. The dialog is only built when the
        // fragment is attached.
        val context = activity
        if (context != null) {
            // Customize title with a colored background and white text
            val title = TextView(context)
            title.text = getText(R.string.target_reached_title)
            title.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWaterDark))
            // The padding values are in raw pixels, not dp.
            title.setPadding(100, 20, 100, 20) // Set padding, so it won't occupy the whole width.
            title.gravity = Gravity.CENTER
            title.setTextColor(Color.WHITE)
            // getDimension returns pixels, and the textSize setter reads its value as sp, so
            // dividing by density gives a size close to the dimension's dp value.
            val fontSize =
                resources.getDimension(R.dimen.standard_display_font_size_small) / resources.displayMetrics.density
            title.textSize = fontSize
            // Instantiate an AlertDialog.Builder with its constructor
            val builder = AlertDialog.Builder(context)
            val inflater = LayoutInflater.from(context)
            // Inflated with a null parent because AlertDialog attaches the view to its own
            // container when setView is applied.
            val dialog = inflater.inflate(R.layout.view_target_reached, null)
            builder.setView(dialog)
            builder.setCustomTitle(title)
            // Navigation runs from the button's lambda; the dialog is dismissed automatically when
            // a positive button is pressed.
            builder.setPositiveButton(
                context.getString(R.string.target_reached_button_1)
            ) { _, _ ->
                findNavController().navigate(R.id.action_user_fragment_to_set_target_fragment)
            }
            builder.setNeutralButton(
                context.getString(R.string.target_reached_button_2)
            ) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            // Create the AlertDialog
            alert = builder.create()
        }
        alert!!.show()
    }

    /**
     * Places the dashed 2030 line and, when a target exists, the user's target line as bottom
     * margins that match the stacked-bar scale. It also shows or fades the "Your target" legend
     * entries and sets the target button's label.
     */
    private fun setupTargetLines() {
        // Posted so that it runs after layout, when columnContainer.height is no longer 0. By then
        // maxTotalEmissions has been set by setupStackedBars.
        columnContainer.post {
            // Calculate the bottom margin that positions the target line
            // 2.5T is the 2030 goal
            val marginTop =
                (columnContainer.height.toFloat() * (2500.0 / maxTotalEmissions).toFloat() * percentOffset).toInt()
            val twentyThirtyLineLayoutParams =
                targetTwentyThirtyLine.layoutParams as MarginLayoutParams
            // The computed value is used as the bottom margin. With a container height of 1000 px
            // and a max of 10000, the margin is 1000 * 0.25 * 0.82 = 205 px, the same fraction a
            // 2500 bar gets from setPercentHeight.
            twentyThirtyLineLayoutParams.setMargins(
                twentyThirtyLineLayoutParams.leftMargin,
                twentyThirtyLineLayoutParams.topMargin,
                twentyThirtyLineLayoutParams.rightMargin,
                marginTop
            )
            targetTwentyThirtyLine.layoutParams = twentyThirtyLineLayoutParams

        }
        // The target is read again from the repository. checkIfTargetReached may have cleared it
        // earlier in onStart.
        val userInformation = UserInfoRepository.instance().get()
        if (userInformation.targetCO2e > 0) {
            // Posted for the same reason as the 2030 line, since the container height is needed.
            // With a target of 5000, a max of 10000 and a container of 1000 px, the margin is 1000
            // * 0.5 * 0.82 = 410 px.
            columnContainer.post {
                // Calculate the bottom margin that positions the user's target line
                val userMarginTop = (columnContainer.height.toFloat() * (userInformation.targetCO2e / maxTotalEmissions).toFloat() * percentOffset).toInt()
                val userTargetLineLayoutParams =
                    targetUserLine.layoutParams as MarginLayoutParams
                userTargetLineLayoutParams.setMargins(
                    userTargetLineLayoutParams.leftMargin,
                    userTargetLineLayoutParams.topMargin,
                    userTargetLineLayoutParams.rightMargin,
                    userMarginTop
                )
                targetUserLine.layoutParams = userTargetLineLayoutParams
                targetUserLine.visibility =View.VISIBLE

                // The legend entries are faded with alpha instead of visibility, so the legend
                // keeps its layout whether or not a target exists.
                legendTopView.findViewById<View>(R.id.imageViewYourTargetBox).alpha = 1F
                legendTopView.findViewById<View>(R.id.textViewYourTarget).alpha = 1F
                legendBottomView.findViewById<View>(R.id.imageViewYourTargetBox).alpha = 1F
                legendBottomView.findViewById<View>(R.id.textViewYourTarget).alpha = 1F

                // Inside the posted lambda, the button label only changes after layout. The
                // no-target branch below sets it at once.
                setTargetButton.text = resources.getString(R.string.target_new_target_button)
            }
        } else {
            // Without a target the line is GONE and the legend entries become fully transparent,
            // but they still take up space.
            targetUserLine.visibility = View.GONE
            legendTopView.findViewById<View>(R.id.textViewYourTarget).alpha = 0F
            legendTopView.findViewById<View>(R.id.imageViewYourTargetBox).alpha = 0F
            legendBottomView.findViewById<View>(R.id.textViewYourTarget).alpha = 0F
            legendBottomView.findViewById<View>(R.id.imageViewYourTargetBox).alpha = 0F

            setTargetButton.text = resources.getString(R.string.set_a_target)
        }

    }

    /**
     * Draws the emissions history as overlapping filled areas, with one data set per category and
     * the total in a light colour. Later sets are drawn over earlier ones, so the visible colour
     * bands stack into a breakdown by category. It also adds flat dashed lines for the 2.5 t value
     * and the user's target. With fewer than two history points it shows the no-data message
     * instead.
     */
    private fun setupEmissionsLineChart() {

        val userInformation = UserInfoRepository.instance().get()

        //Chart configuration and setup
        lineChart.isScaleXEnabled = false
        // Zoom is turned off on both axes, so the whole time range is always shown.
        lineChart.isScaleYEnabled = false

        // Hide the legend
        lineChart.legend.isEnabled = false

        // Hide the description
        lineChart.description.isEnabled = false

        // The extra bottom offset makes room for the rotated x-axis date labels.
        lineChart.setExtraBottomOffset(10F)

        // At least two timestamps are needed to draw a line, and the branch also makes sure
        // firstKey and lastKey below exist.
        if (userInformation.emissionsTiming.size > 1) {

            // Convert to the type needed for sorting
            val map = userInformation.emissionsTiming.map { (key, value) -> key.toDouble() to value }.toMap()
            // The map keys are turned into Doubles so the sorted maps order them by number and the
            // offset arithmetic below works. Each category map is assumed to share keys with the
            // total map; a missing key is logged and that point is skipped.
            var rawDataVehicle = userInformation.emissionsTimingVehicle.map { (key, value) -> key.toDouble() to value }.toMap()
            var rawDataAir = userInformation.emissionsTimingAir.map { (key, value) -> key.toDouble() to value }.toMap()
            var rawDataFood = userInformation.emissionsTimingFood.map { (key, value) -> key.toDouble() to value }.toMap()
            var rawDataEnergy = userInformation.emissionsTimingEnergy.map { (key, value) -> key.toDouble() to value }.toMap()
            var rawDataStuff = userInformation.emissionsTimingStuff.map { (key, value) -> key.toDouble() to value }.toMap()
            var rawDataWaste = userInformation.emissionsTimingWaste.map { (key, value) -> key.toDouble() to value }.toMap()
            var rawDataOffsets = userInformation.emissionsTimingOffsets.map { (key, value) -> key.toDouble() to value }.toMap()
            // Sort the data
            var rawDataSorted = map.toSortedMap()
            // toSortedMap orders the keys in ascending time order, which is the x order
            // MPAndroidChart expects for line entries.
            var rawDataVehicleSorted = rawDataVehicle.toSortedMap()
            var rawDataAirSorted = rawDataAir.toSortedMap()
            var rawDataFoodSorted = rawDataFood.toSortedMap()
            var rawDataEnergySorted = rawDataEnergy.toSortedMap()
            var rawDataStuffSorted = rawDataStuff.toSortedMap()
            var rawDataWasteSorted = rawDataWaste.toSortedMap()
            var rawDataOffsetsSorted = rawDataOffsets.toSortedMap()

            // Getting rid of the UTC offset
            var date = Date()

            // getOffset returns milliseconds for the current instant, so keys are read as epoch
            // milliseconds. One offset is applied to every point, even points from another
            // daylight-saving period.
            val tz = TimeZone.getDefault()                                              // current timezone
            val offset = tz.getOffset(date.time) as Int

            // Each list gathers the chart points for one data set, in the same order the sets are
            // added to dataSets later.
            val values = ArrayList<Entry>()

            val valuesVehicle = ArrayList<Entry>()

            val valuesAir = ArrayList<Entry>()

            val valuesFood = ArrayList<Entry>()

            val valuesEnergy = ArrayList<Entry>()

            val valuesStuff = ArrayList<Entry>()

            val valuesWaste = ArrayList<Entry>()

            val valuesTarget2030 = ArrayList<Entry>()

            val valuesTarget = ArrayList<Entry>()

            for ((key, value) in rawDataSorted) {
                // The x value is in seconds after removing the offset. For example, a key of
                // 1,600,000,000,000 with an offset of 3,600,000 gives 1,599,996,400.
                val xAxis = ((key - offset) / 1000)
                val yAxis = (value / 1000)
                values.add(Entry(xAxis.toFloat(), yAxis.toFloat()))
            }
            // The vehicle set uses the full total as its height, so its fill covers the light
            // total fill completely. Its colour only shows in the band above the air line.
            for ((key, value) in rawDataVehicleSorted) {
                val xAxis = ((key - offset) / 1000)
                val yAxisTotal = rawDataSorted[key]
                if (yAxisTotal != null) {
                    val yAxis = yAxisTotal / 1000
                    valuesVehicle.add(Entry(xAxis.toFloat(), yAxis.toFloat()))
                } else{
                    Log.e("MyEmissionsFragment", "Error setting line chart for Vehicle")
                }
            }
            // The air line sits at the total minus the net vehicle amount. With a total of 10000,
            // vehicle 4000 and offsets 1000, the net vehicle is 4000 - 0.4 * 1000 = 3600, so air
            // is drawn at 6.4 t.
            for ((key, value) in rawDataAirSorted) {
                val xAxis = ((key - offset) / 1000)
                val yAxisTotal = rawDataSorted[key]
                val yAxisVehicle = rawDataVehicleSorted[key]
                val yAxisOffsets = rawDataOffsetsSorted[key]
                if (yAxisTotal != null && yAxisVehicle != null&& yAxisOffsets != null) {
                    // The net value of a category is that category minus its share of the offsets,
                    // the same rule segmentUserEmissions uses.
                    val ratio = yAxisVehicle / yAxisTotal
                    val offsetValue = yAxisVehicle - (ratio * yAxisOffsets)
                    val yAxis = (yAxisTotal - offsetValue) / 1000
                    valuesAir.add(Entry(xAxis.toFloat(), yAxis.toFloat()))

                }
                else{
                    Log.e("MyEmissionsFragment", "Error setting line chart for Air")
                }
            }
            // Each later category is drawn lower by one more net band. Here the food line is the
            // total minus the net vehicle and net air values.
            for ((key, value) in rawDataFoodSorted) {
                val xAxis = ((key - offset) / 1000)
                val yAxisTotal = rawDataSorted[key]
                val yAxisVehicle = rawDataVehicleSorted[key]
                val yAxisAir = rawDataAirSorted[key]
                val yAxisOffsets = rawDataOffsetsSorted[key]
                if (yAxisTotal != null && yAxisVehicle != null && yAxisAir != null && yAxisOffsets!= null) {
                    // If a timestamp's total is 0, these ratios are NaN, and so is the point.
                    val ratioVehicle = yAxisVehicle / yAxisTotal
                    val offsetValueVehicle = yAxisVehicle - (ratioVehicle * yAxisOffsets)
                    val ratioAir = yAxisAir / yAxisTotal
                    val offsetValueAir = yAxisAir - (ratioAir * yAxisOffsets)
                    val yAxis = (yAxisTotal - offsetValueVehicle - offsetValueAir) / 1000
                    valuesFood.add(Entry(xAxis.toFloat(), yAxis.toFloat()))
                }
                else{
                    Log.e("MyEmissionsFragment", "Error setting line chart for Food")
                }
            }
            // The energy line drops the net vehicle, air and food bands from the total, so the
            // band between the energy and food lines shows net food.
            for ((key, value) in rawDataEnergySorted) {
                val xAxis = ((key - offset) / 1000)
                val yAxisTotal = rawDataSorted[key]
                val yAxisVehicle = rawDataVehicleSorted[key]
                val yAxisAir = rawDataAirSorted[key]
                val yAxisFood = rawDataFoodSorted[key]
                val yAxisOffsets = rawDataOffsetsSorted[key]
                if (yAxisTotal != null && yAxisVehicle != null && yAxisAir != null && yAxisFood !=null && yAxisOffsets!= null) {
                    val ratioVehicle = yAxisVehicle / yAxisTotal
                    val offsetValueVehicle = yAxisVehicle - (ratioVehicle * yAxisOffsets)
                    val ratioAir = yAxisAir / yAxisTotal
                    val offsetValueAir = yAxisAir - (ratioAir * yAxisOffsets)
                    val ratioFood =yAxisFood / yAxisTotal
                    val offsetValueFood = yAxisFood - (ratioFood * yAxisOffsets)
                    val yAxis = (yAxisTotal - offsetValueVehicle - offsetValueAir - offsetValueFood) / 1000
                    valuesEnergy.add(Entry(xAxis.toFloat(), yAxis.toFloat()))
                }

                else{
                    Log.e("MyEmissionsFragment", "Error setting line chart for Energy")
                }
            }
            // The stuff line drops four net bands, so the band between it and the energy line
            // shows net energy.
            for ((key, value) in rawDataStuffSorted) {
                val xAxis = ((key - offset) / 1000)
                val yAxisTotal = rawDataSorted[key]
                val yAxisVehicle = rawDataVehicleSorted[key]
                val yAxisAir = rawDataAirSorted[key]
                val yAxisFood = rawDataFoodSorted[key]
                val yAxisEnergy = rawDataEnergySorted[key]
                val yAxisOffsets = rawDataOffsetsSorted[key]
                if (yAxisTotal != null && yAxisVehicle != null && yAxisAir != null && yAxisFood !=null && yAxisEnergy != null && yAxisOffsets!= null) {
                    val ratioVehicle = yAxisVehicle / yAxisTotal
                    val offsetValueVehicle = yAxisVehicle - (ratioVehicle * yAxisOffsets)
                    val ratioAir = yAxisAir / yAxisTotal
                    val offsetValueAir = yAxisAir - (ratioAir * yAxisOffsets)
                    val ratioFood =yAxisFood / yAxisTotal
                    val offsetValueFood = yAxisFood - (ratioFood * yAxisOffsets)
                    val ratioEnergy =yAxisEnergy / yAxisTotal
                    val offsetValueEnergy = yAxisEnergy - (ratioEnergy * yAxisOffsets)
                    val yAxis = (yAxisTotal - offsetValueVehicle - offsetValueAir - offsetValueFood - offsetValueEnergy) / 1000
                    valuesStuff.add(Entry(xAxis.toFloat(), yAxis.toFloat()))
                }

                else{
                    Log.e("MyEmissionsFragment", "Error setting line chart for Stuff")
                }
            }
            // The waste line drops five net bands. The area from the axis up to it shows in the
            // waste colour, and the band above it up to the stuff line shows net stuff.
            for ((key, value) in rawDataFoodSorted) {
                val xAxis = ((key - offset) / 1000)
                val yAxisTotal = rawDataSorted[key]
                val yAxisVehicle = rawDataVehicleSorted[key]
                val yAxisAir = rawDataAirSorted[key]
                val yAxisFood = rawDataFoodSorted[key]
                val yAxisEnergy = rawDataEnergySorted[key]
                val yAxisStuff = rawDataStuffSorted[key]
                val yAxisOffsets = rawDataOffsetsSorted[key]
                if (yAxisTotal != null && yAxisVehicle != null && yAxisAir != null && yAxisFood !=null && yAxisEnergy != null && yAxisStuff!= null && yAxisOffsets!= null) {
                    val ratioVehicle = yAxisVehicle / yAxisTotal
                    val offsetValueVehicle = yAxisVehicle - (ratioVehicle * yAxisOffsets)
                    val ratioAir = yAxisAir / yAxisTotal
                    val offsetValueAir = yAxisAir - (ratioAir * yAxisOffsets)
                    val ratioFood =yAxisFood / yAxisTotal
                    val offsetValueFood = yAxisFood - (ratioFood * yAxisOffsets)
                    val ratioEnergy =yAxisEnergy / yAxisTotal
                    val offsetValueEnergy = yAxisEnergy - (ratioEnergy * yAxisOffsets)
                    val ratioStuff =yAxisStuff / yAxisTotal
                    val offsetValueStuff = yAxisStuff - (ratioStuff * yAxisOffsets)
                    val yAxis = (yAxisTotal - offsetValueVehicle - offsetValueAir - offsetValueFood - offsetValueEnergy - offsetValueStuff) / 1000
                    valuesWaste.add(Entry(xAxis.toFloat(), yAxis.toFloat()))
                }

                else{
                    Log.e("MyEmissionsFragment", "Error setting line chart for Waste")
                }
            }

            // Get first and last keys to know the earliest and latest points
            var firstKey = rawDataSorted.firstKey()
            // The first and last keys set the span of the two flat target lines, so each target
            // line is a single segment across the whole history.
            var lastKey = rawDataSorted.lastKey()

            // In tonnes, matching the 2500 used for the bar-chart 2030 line, since all y values
            // here are divided by 1000.
            val twentyThirtyTarget = 2.5f
            // setup the 2030 target line
            valuesTarget2030.add(Entry(((firstKey-offset)/1000).toFloat(), twentyThirtyTarget ))
            valuesTarget2030.add(Entry (((lastKey-offset)/1000) .toFloat(), twentyThirtyTarget))
            // set up the user's target if set by user
            if (userInformation.targetCO2e > 0) {
                // targetCO2e is divided by 1000 like the emissions values. With no target the list
                // stays empty, and its data set draws nothing.
                valuesTarget.add(Entry(((firstKey-offset)/1000).toFloat(), (userInformation.targetCO2e / 1000).toFloat()))
                valuesTarget.add(Entry (((lastKey-offset)/1000) .toFloat(), (userInformation.targetCO2e / 1000).toFloat()) )
            }

            // Only the left axis shows y labels; the right axis is turned off.
            lineChart.axisRight.isEnabled = false

            val subTitleTextSize = resources.getDimension(R.dimen.standard_SubTitle_Font_Size)
            // Converts the pixel dimension into the sp-like value MPAndroidChart axis text
            // expects, using the same divide-by-density step as the dialog title.
            val fontSize = subTitleTextSize / resources.displayMetrics.density

            // Setup the left axis
            lineChart.axisLeft.textSize = fontSize
            lineChart.axisLeft.textColor = ContextCompat.getColor(context!!, R.color.colorDark)
            lineChart.axisLeft.axisLineColor = ContextCompat.getColor(context!!, R.color.colorDark)
            // With force set to false, 5 is only a guide and the library may pick another number
            // of labels.
            lineChart.axisLeft.setLabelCount(5, false)
            // Pinning the minimum at 0 makes the filled areas start at zero instead of at the
            // smallest data value.
            lineChart.axisLeft.axisMinimum= 0F
            lineChart.axisLeft.setDrawGridLines(true)


            // Setup the XAxis
            lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
            lineChart.xAxis.textSize = fontSize
            lineChart.xAxis.textColor = ContextCompat.getColor(context!!, R.color.colorDark)
            lineChart.xAxis.axisLineColor = ContextCompat.getColor(context!!, R.color.colorDark)
            // Labels are rotated -90 degrees so that long date strings do not overlap; the yOffset
            // sets how far they sit from the axis.
            lineChart.xAxis.labelRotationAngle = -90f
            lineChart.xAxis.setDrawGridLines(false)
            lineChart.xAxis.yOffset = 15f
            // The formatter receives the offset-adjusted x values in seconds computed above.
            lineChart.xAxis.valueFormatter = LineChartXAxisValueFormatter()
            // Forced label counts put labels at evenly spaced positions. With 3 points there are 3
            // labels; from 5 points upward there are always 5.
            if (values.size < 5) {
                lineChart.xAxis.setLabelCount(values.size, true)
            } else {
                lineChart.xAxis.setLabelCount(5, true)
            }

            // populate and style total emissions line
            var setValues = LineDataSet(values, "none")
            // Every area set hides point circles, value text and highlight crosshairs, so only the
            // coloured fills and outlines show.
            setValues.setDrawCircles(false)
            setValues.setDrawValues(false)
            setValues.mode = LineDataSet.Mode.LINEAR
            setValues.color = ContextCompat.getColor(context!!, R.color.colorLight)
            setValues.fillColor = ContextCompat.getColor(context!!, R.color.colorLight)
            setValues.fillAlpha = 1000
            setValues.setDrawFilled(true)
            setValues.setDrawVerticalHighlightIndicator(false)
            setValues.setDrawHorizontalHighlightIndicator(false)

            // The fill colours match the colours used for the stacked-bar segments, so the chart
            // bands and the legend line up.
            var setValuesVehicle = LineDataSet(valuesVehicle, "none")
            setValuesVehicle.setDrawCircles(false)
            setValuesVehicle.setDrawValues(false)
            setValuesVehicle.mode = LineDataSet.Mode.LINEAR
            setValuesVehicle.color = ContextCompat.getColor(context!!, R.color.colorVehicleDriver)
            setValuesVehicle.fillColor = ContextCompat.getColor(context!!, R.color.colorVehicleDriver)
            setValuesVehicle.fillAlpha = 1000
            setValuesVehicle.setDrawFilled(true)
            setValuesVehicle.setDrawVerticalHighlightIndicator(false)
            setValuesVehicle.setDrawHorizontalHighlightIndicator(false)

            var setValuesAir = LineDataSet(valuesAir, "none")
            setValuesAir.setDrawCircles(false)
            setValuesAir.setDrawValues(false)
            setValuesAir.mode = LineDataSet.Mode.LINEAR
            setValuesAir.color = ContextCompat.getColor(context!!, R.color.colorAirDriver)
            setValuesAir.fillColor = ContextCompat.getColor(context!!, R.color.colorAirDriver)
            setValuesAir.fillAlpha = 1000
            setValuesAir.setDrawFilled(true)
            setValuesAir.setDrawVerticalHighlightIndicator(false)
            setValuesAir.setDrawHorizontalHighlightIndicator(false)

            var setValuesFood = LineDataSet(valuesFood, "none")
            setValuesFood.setDrawCircles(false)
            setValuesFood.setDrawValues(false)
            setValuesFood.mode = LineDataSet.Mode.LINEAR
            setValuesFood.color = ContextCompat.getColor(context!!, R.color.colorFoodDriver)
            setValuesFood.fillColor = ContextCompat.getColor(context!!, R.color.colorFoodDriver)
            setValuesFood.fillAlpha = 1000
            setValuesFood.setDrawFilled(true)
            setValuesFood.setDrawVerticalHighlightIndicator(false)
            setValuesFood.setDrawHorizontalHighlightIndicator(false)

            var setValuesEnergy = LineDataSet(valuesEnergy, "none")
            setValuesEnergy.setDrawCircles(false)
            setValuesEnergy.setDrawValues(false)
            setValuesEnergy.mode = LineDataSet.Mode.LINEAR
            setValuesEnergy.color = ContextCompat.getColor(context!!, R.color.colorEnergyDriver)
            setValuesEnergy.fillColor = ContextCompat.getColor(context!!, R.color.colorEnergyDriver)
            setValuesEnergy.fillAlpha = 1000
            setValuesEnergy.setDrawFilled(true)
            setValuesEnergy.setDrawVerticalHighlightIndicator(false)
            setValuesEnergy.setDrawHorizontalHighlightIndicator(false)

            var setValuesStuff = LineDataSet(valuesStuff, "none")
            setValuesStuff.setDrawCircles(false)
            setValuesStuff.setDrawValues(false)
            setValuesStuff.mode = LineDataSet.Mode.LINEAR
            setValuesStuff.color = ContextCompat.getColor(context!!, R.color.colorStuffDriver)
            setValuesStuff.fillColor = ContextCompat.getColor(context!!, R.color.colorStuffDriver)
            setValuesStuff.fillAlpha = 1000
            setValuesStuff.setDrawFilled(true)
            setValuesStuff.setDrawVerticalHighlightIndicator(false)
            setValuesStuff.setDrawHorizontalHighlightIndicator(false)

            var setValuesWaste = LineDataSet(valuesWaste, "none")
            setValuesWaste.setDrawCircles(false)
            setValuesWaste.setDrawValues(false)
            setValuesWaste.mode = LineDataSet.Mode.LINEAR
            setValuesWaste.color = ContextCompat.getColor(context!!, R.color.colorWasteDriver)
            setValuesWaste.fillColor = ContextCompat.getColor(context!!, R.color.colorWasteDriver)
            setValuesWaste.fillAlpha = 1000
            setValuesWaste.setDrawFilled(true)
            setValuesWaste.setDrawVerticalHighlightIndicator(false)
            setValuesWaste.setDrawHorizontalHighlightIndicator(false)

            // Configure 20-30 target line
            var set2030Target = LineDataSet(valuesTarget2030, "none")
            // The target sets draw no fill, so they appear as dashed lines over the stacked areas.
            set2030Target.setDrawCircles(false)
            set2030Target.setDrawValues(false)
            set2030Target.mode = LineDataSet.Mode.LINEAR
            set2030Target.lineWidth=2F
            set2030Target.color = ContextCompat.getColor(context!!, R.color.colorEarthDark)
            // The 2030 line uses 6 px dashes with 30 px gaps; the user target below uses 20/20 so
            // the two can be told apart.
            set2030Target.enableDashedLine(6f,30f,0f)
            set2030Target.setDrawVerticalHighlightIndicator(false)
            set2030Target.setDrawHorizontalHighlightIndicator(false)

            // Configure user's target line
            var setTarget = LineDataSet(valuesTarget, "none")
            // Built even when valuesTarget is empty, so the data set list always has the same nine
            // entries.
            setTarget.setDrawCircles(false)
            setTarget.setDrawValues(false)
            setTarget.mode = LineDataSet.Mode.LINEAR
            setTarget.lineWidth=2F
            setTarget.color = ContextCompat.getColor(context!!, R.color.colorAirDark)
            setTarget.enableDashedLine(20f,20f,0f)
            setTarget.setDrawVerticalHighlightIndicator(false)
            setTarget.setDrawHorizontalHighlightIndicator(false)

            // The order of addition is the drawing order: total first, then vehicle down to waste,
            // each covering the one before, and the two target lines last so they show on top of
            // the fills.
            var dataSets: MutableList<ILineDataSet> = ArrayList()
            dataSets.add(setValues)

            dataSets.add(setValuesVehicle)
            dataSets.add(setValuesAir)
            dataSets.add(setValuesFood)
            dataSets.add(setValuesEnergy)
            dataSets.add(setValuesStuff)
            dataSets.add(setValuesWaste)

            dataSets.add(set2030Target)
            dataSets.add(setTarget)

            // Every set is labelled "none", but the legend is turned off above, so the labels
            // never appear.
            var data = LineData(dataSets)

            // Assigning data replaces any earlier chart data, so a later onStart rebuilds the
            // chart fully instead of adding to it.
            lineChart.data = data
            lineChart.setBackgroundColor(ContextCompat.getColor(context!!, android.R.color.transparent))


            // These three views become visible here even after the intro branch of onStart hid
            // them, because this method runs later in onStart.
            view!!.findViewById<View>(R.id.emissions_line_chart_title).visibility = View.VISIBLE
            view!!.findViewById<View>(R.id.emissions_line_chart_sub_title).visibility = View.VISIBLE
            view!!.findViewById<View>(R.id.bottom_legend_view).visibility = View.VISIBLE

            // invalidate makes the chart redraw with the new data and axis settings.
            lineChart.invalidate()
        } else {

            // The no-data text and colours only show while the chart has no data assigned.
            lineChart.setNoDataText(getString(R.string.emissions_chart_no_data))
            lineChart.setNoDataTextColor(ContextCompat.getColor(context!!, R.color.colorWaterDark))
            lineChart.setBackgroundColor(ContextCompat.getColor(context!!, R.color.colorWaterLight))

            // The bottom legend is hidden when there is nothing to explain.
            view!!.findViewById<View>(R.id.bottom_legend_view).visibility = View.GONE

        }

    }

    /************************ Info Pop Up Functions ************************/
    private fun setupInfoPopUp() {

        // set text for questions on info pop-up
        infoTitle.setText(resources.getString(R.string.carbon_results_info_title))
        // The texts for the title and the six questions come from string resources. Only the
        // number in each resource name changes from question to question.
        infoQuestion1Title.setText(resources.getString(R.string.my_emissions_info_question1Title))
        infoQuestion2Title.setText(resources.getString(R.string.my_emissions_info_question2Title))
        infoQuestion3Title.setText(resources.getString(R.string.my_emissions_info_question3Title))
        infoQuestion4Title.setText(resources.getString(R.string.my_emissions_info_question4Title))
        infoQuestion5Title.setText(resources.getString(R.string.my_emissions_info_question5Title))
        infoQuestion6Title.setText(resources.getString(R.string.my_emissions_info_question6Title))

        infoQuestion1Body.setText(resources.getString(R.string.my_emissions_info_question1Body))
        infoQuestion2Body.setText(resources.getString(R.string.my_emissions_info_question2Body))
        infoQuestion3Body.setText(resources.getString(R.string.my_emissions_info_question3Body))
        infoQuestion4Body.setText(resources.getString(R.string.my_emissions_info_question4Body))
        infoQuestion5Body.setText(resources.getString(R.string.my_emissions_info_question5Body))
        infoQuestion6Body.setText(resources.getString(R.string.my_emissions_info_question6Body))

        // The info button opens the pop-up. The close button and a tap on the shaded background
        // both close it.
        infoButton.setOnClickListener { infoButtonTapped() }
        infoCloseButton.setOnClickListener { infoCloseButtonTapped() }
        // The shaded background also works as a tap-outside-to-close area while the pop-up is
        // open.
        infoShadedBackground.setOnClickListener { infoCloseButtonTapped() }

        // Each plus button and its question title call the same toggle, so tapping either one
        // expands or collapses that answer.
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
     * Opening happens in two steps. First the invisible pop-up, at alpha 0, is moved down by the
     * screen height and kept there. When that ends, alpha is set to 1 and the pop-up slides back
     * up to its place in 300 ms.
     */
    private fun infoButtonTapped() {
        infoShadedBackground.visibility = View.VISIBLE
        // ViewPropertyAnimator starts on its own, fading the shade to 0.7 alpha while the pop-up
        // moves.
        infoShadedBackground.animate().alpha(0.7f).setDuration(300)
        infoBlurredBackground.visibility = View.VISIBLE
        infoPopUpView.alpha = 0f
        infoPopUpView.visibility = View.VISIBLE
        // TranslateAnimation takes pixel deltas (fromX, toX, fromY, toY), so this moves the view
        // down by MainActivity.screenHeight.
        val animTranslate: Animation = TranslateAnimation(
            0f, 0f, 0f, MainActivity.screenHeight
        )
        // fillAfter keeps the view at the end position of the animation, so it stays off-screen
        // until the second animation starts.
        animTranslate.fillAfter = true
        animTranslate.duration = 300
        animTranslate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // Alpha is set to 1 only here, when the pop-up is already off-screen, so it never
            // flashes at its own position before sliding in.
            override fun onAnimationEnd(animation: Animation) {
                infoPopUpView.alpha = 1f
                // Once the exit animation is finished, animate up from the bottom the resulting popup view
                val animTranslate = TranslateAnimation(
                    0f, 0f, MainActivity.screenHeight, 0f
                )
                animTranslate.fillAfter = true
                animTranslate.duration = 300
                infoPopUpView.startAnimation(animTranslate)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        infoPopUpView.startAnimation(animTranslate)
    }

    /**
     * Closing runs the opening in reverse. The blur is removed at once, the shade fades out, and
     * the pop-up slides down by the screen height. When the slide ends, the pop-up and shade are
     * set to GONE.
     */
    private fun infoCloseButtonTapped() {
        // This fade and the 300 ms slide below run together, so the shade is fully transparent
        // when it is set to GONE.
        infoShadedBackground.animate().alpha(0.0f).setDuration(300)
        infoBlurredBackground.visibility = View.GONE
        val animTranslate = TranslateAnimation(
            0f, 0f, 0f, MainActivity.screenHeight
        )
        animTranslate.duration = 300
        animTranslate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // Hiding the pop-up and the shade only after the slide lets the exit animation play
            // out in full; the shade also stops catching taps then.
            override fun onAnimationEnd(animation: Animation) {
                infoPopUpView.alpha = 0f
                infoPopUpView.visibility = View.GONE
                infoShadedBackground.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        infoPopUpView.startAnimation(animTranslate)
    }


    /**
     * Flips question 1's body between GONE and VISIBLE and shows a minus icon when open and a plus
     * icon when closed. The other five toggles do the same for their own question.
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

    /**
     * Same toggle as question 1, applied to the second body and plus button.
     */
    private fun infoButton2Tapped() {
        if (infoQuestion2Body.visibility == View.VISIBLE) {
            infoQuestion2Body.visibility = View.GONE
            infoPlusButton2.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion2Body.visibility = View.VISIBLE
            infoPlusButton2.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    /**
     * Same toggle as question 1, applied to the third body and plus button.
     */
    private fun infoButton3Tapped() {
        if (infoQuestion3Body.visibility == View.VISIBLE) {
            infoQuestion3Body.visibility = View.GONE
            infoPlusButton3.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion3Body.visibility = View.VISIBLE
            infoPlusButton3.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    /**
     * Same toggle as question 1, applied to the fourth body and plus button.
     */
    private fun infoButton4Tapped() {
        if (infoQuestion4Body.visibility == View.VISIBLE) {
            infoQuestion4Body.visibility = View.GONE
            infoPlusButton4.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion4Body.visibility = View.VISIBLE
            infoPlusButton4.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    /**
     * Same toggle as question 1, applied to the fifth body and plus button.
     */
    private fun infoButton5Tapped() {
        if (infoQuestion5Body.visibility == View.VISIBLE) {
            infoQuestion5Body.visibility = View.GONE
            infoPlusButton5.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion5Body.visibility = View.VISIBLE
            infoPlusButton5.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    /**
     * Same toggle as question 1, applied to the sixth body and plus button.
     */
    private fun infoButton6Tapped() {
        if (infoQuestion6Body.visibility == View.VISIBLE) {
            infoQuestion6Body.visibility = View.GONE
            infoPlusButton6.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion6Body.visibility = View.VISIBLE
            infoPlusButton6.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }


    /**
     * Reads the checklist JSON stored under the "featuresToTryInformation" key of a private
     * preferences file with the same name, and parses it with Gson.
     */
    private fun loadFeaturesToTryChecklist() {
        val sharedPreferences =
            context!!.getSharedPreferences("featuresToTryInformation", Context.MODE_PRIVATE)
        val featuresToTryInformationJSon =
            sharedPreferences.getString("featuresToTryInformation", "")
        // A missing or empty entry leaves the default FeaturesToTryInformation in place, so a
        // first launch starts from a fresh object.
        if (!featuresToTryInformationJSon.isNullOrEmpty()) {
            featuresToTryInformation =
                gson.fromJson(featuresToTryInformationJSon, FeaturesToTryInformation::class.java)
        }
    }

    /**
     * Turns the whole checklist object into JSON and overwrites the single stored entry, so every
     * flag set on the object is saved at once.
     */
    private fun saveFeaturesToTryState() {
        val sharedPreferences =
            context!!.getSharedPreferences("featuresToTryInformation", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("featuresToTryInformation", gson.toJson(featuresToTryInformation))
        // apply writes to disk in the background, while the in-memory preferences update at once
        // for later reads in this process.
        editor.apply()
    }
}
