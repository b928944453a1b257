/*
 * Shows the user's emissions beside their country's and an earthling average as three stacked
 * bars, with target lines, a line chart and an info popup. onCreateView inflates the binding,
 * wires the buttons, binds the chart handler and collects the view model's state into
 * onStateChanged, which redraws the chart, the filter buttons and the intro-mode visibility.
 * onStart runs on each return to the screen. It re-reads the user information, clears a reached
 * target, then rebuilds the column headers, bars and target lines. maxTotalEmissions is shared
 * state: setupStackedBars sets it and setupTargetLines reads it, so that call order in onStart is
 * required. Every helper touches binding, which exists only between onCreateView and
 * onDestroyView.
 */
package com.lanridor.earthhero.ui.dashboard.emissions

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.constant.CountriesProvincesAndStates
import com.lanridor.earthhero.data.constant.EmissionsData
import com.lanridor.earthhero.data.model.Emissions
import com.lanridor.earthhero.data.model.FeaturesToTryInformation
import com.lanridor.earthhero.data.store.ReminderRepository
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.databinding.FragmentMyEmissionsBinding
import com.lanridor.earthhero.feature.calculator.EmissionsCalculator
import com.lanridor.earthhero.feature.firestore.FirestoreTasks
import com.lanridor.earthhero.ui.graph.StackedBarSegment
import com.lanridor.earthhero.ui.intro.FinalIntroMessageActivity
import com.lanridor.earthhero.ui.intro.MainActivity
import com.lanridor.earthhero.util.CountryResourcesHelper
import com.lanridor.earthhero.util.EmissionsFormatter
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class MyEmissionsFragment : Hilt_MyEmissionsFragment() {

    /**
     * Cleared in onDestroyView so the fragment holds no views while detached; reading binding
     * after that fails on the !! with a NullPointerException.
     */
    private var _binding: FragmentMyEmissionsBinding? = null
    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    // This value controls the height of the columns/stackedbars at the top of myEmissions screen
    private val percentOffset: Float = .78f // multiplier for the column heights

    /**
     * Starts as a default instance. loadFeaturesToTryChecklist replaces it only when stored JSON
     * exists, and saveFeaturesToTryState then writes the current value back, so on first run the
     * defaults are what get saved.
     */
    private var featuresToTryInformation = FeaturesToTryInformation()

    /**
     * Largest of the three column totals and the common denominator for every bar height and
     * target-line offset. If all three totals are 0.0, the ratios become NaN (0/0) or Infinity.
     */
    private var maxTotalEmissions = 0.0 // Initialized to zero, is set inside of setupStackedBars()

    /**
     * Scoped to this fragment, so the same view model and its state survive view recreation while
     * the fragment lives.
     */
    private val viewModel: MyEmissionsViewModel by viewModels()

    /**
     * Tied to the view, not the fragment: bound to the chart in onCreateView and unbound in
     * onDestroyView.
     */
    @Inject
    internal lateinit var lineChartViewHandler: LineChartViewHandler

    /**
     * Used only to cancel target reminders once checkIfTargetReached finds the target met.
     */
    @Inject
    lateinit var reminderRepository: ReminderRepository

    /**
     * Builds the view, wires every listener and starts state collection; it does no emissions
     * maths, which waits for onStart.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentMyEmissionsBinding.inflate(inflater, container, false)

        // The profile image and accountSettingsButton both lead to account settings, just as
        // refineEstimate and refineEstimateBtn both lead to the refine screen.
        binding.profile.setOnClickListener {
            findNavController().navigate(
                R.id.action_user_fragment_to_account_settings_fragment
            )
        }

        binding.setTargetButton.setOnClickListener {
            findNavController().navigate(
                R.id.action_user_fragment_to_set_target_fragment
            )
        }


        binding.refineModuleLayout.refineEstimate.setOnClickListener {
            findNavController().navigate(
                R.id.action_user_fragment_to_refine_fragment
            )
        }

        binding.refineModuleLayout.refineEstimateBtn.setOnClickListener {
            findNavController().navigate(
                R.id.action_user_fragment_to_refine_fragment
            )
        }

        binding.accountSettingsButton.setOnClickListener {
            findNavController().navigate(
                R.id.action_user_fragment_to_account_settings_fragment
            )
        }

        // Both helpers read binding, so they must run after the inflate above; setProfileImage
        // reads the stored picture index once, when the view is created.
        setProfileImage()
        setupInfoPopUp()

        // nextButton is visible only in intro mode (see updateIntroViewState), where it moves on
        // to FinalIntroMessageActivity instead of navigating inside this graph.
        binding.nextButton.setOnClickListener {
            startActivity(Intent(context, FinalIntroMessageActivity::class.java))
        }

        // Set once per view: the subtitle text does not depend on state.
        setupLineChartSubTitleTextViewText()

        // The filter buttons only report the click; their selected look comes back through the
        // state flow in setEmissionsPeriod, so the view model decides which filter is shown.
        binding.emissionsFilterMonth.setOnClickListener {
            viewModel.onEmissionsFilterApplied(MyEmissionsViewState.EmissionsPeriod.MONTH)
        }

        binding.emissionsFilterYear.setOnClickListener {
            viewModel.onEmissionsFilterApplied(MyEmissionsViewState.EmissionsPeriod.YEAR)
        }

        binding.emissionsFilterAll.setOnClickListener {
            viewModel.onEmissionsFilterApplied(MyEmissionsViewState.EmissionsPeriod.ALL_TIME)
        }

        // Bound before collection starts, so the first state's update or showNoData call already
        // has a chart view to draw on.
        lineChartViewHandler.bind(binding.emissionsLineChart)

        // Collected on the view's lifecycle scope: the handler uses binding, so collection stops
        // with the view.
        viewModel.state
            .onEach(::onStateChanged)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // By now listeners and collection are in place; bars and target lines stay empty until
        // onStart fills them.
        return binding.root
    }

    /**
     * The view lifecycle scope has already stopped the state collection, so nothing calls
     * onStateChanged after binding is nulled here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Releases the handler's reference to the chart view, which goes away with binding.
        lineChartViewHandler.unbind()
    }

    /**
     * Runs each time the fragment becomes visible, so target or refine changes made on other
     * screens show up on return; binding already exists because onCreateView came first.
     */
    override fun onStart() {
        super.onStart()
        // Tells the view model whether this screen is the intro variant; updateIntroViewState
        // later applies the showIntro flag it puts in the state.
        viewModel.onViewDisplayed(isIntro)

        val userInformation =
            SharedPrefsUserInfoRepository.instance().get()
        // Runs before setupTargetLines, which reads the user information again, so a target
        // cleared and saved here can already be missing when the target line is drawn.
        checkIfTargetReached()
        val countryCode =
            CountryResourcesHelper.getCountryCode(userInformation)
        // The country name shown under the middle column comes from the same code used for
        // countryEmissions below.
        setupCountryBottomText(countryCode, binding.countryBottomText)
        val userEmissions =
            EmissionsCalculator.userEmissions(userInformation.sanitize())
        val countryEmissions = EmissionsData.getEmissions(countryCode)
        val earthlingEmissions = EmissionsData.EARTHLING_EMISSIONS
        // Headers show tonnes; the bars below use the raw totals relative to each other, so scale
        // does not matter to them.
        setupColumnHeaders(userEmissions, countryEmissions, earthlingEmissions)
        // Must precede setupTargetLines: it sets maxTotalEmissions, which the target-line posts
        // divide by.
        setupStackedBars(userEmissions, countryEmissions, earthlingEmissions)
        setupTargetLines()
        // Load and save run back to back each time, so the stored JSON is rewritten on every
        // appearance even when nothing changed.
        loadFeaturesToTryChecklist()
        saveFeaturesToTryState()
    }

    /**
     * userProfilePictureIndex is turned into an Int and used as the position in the profileIcons
     * typed array; a null drawable leaves the layout's own image in place.
     */
    private fun setProfileImage() {
        val userInformation =
            SharedPrefsUserInfoRepository.instance().get()
        val profileImagesArrayId = userInformation.userProfilePictureIndex.toInt()
        val profileImagesArray =
            resources.obtainTypedArray(R.array.profileIcons)
        val profileImage = profileImagesArray.getDrawable(profileImagesArrayId)
        // Recycled after the drawable is read, because a TypedArray must not be used after
        // recycle.
        profileImagesArray.recycle()

        if (profileImage != null) {
            binding.profile.setImageDrawable(profileImage)
        }
    }

    /**
     * Called for every value the state flow emits; each call redraws the filter, chart, comparison
     * and intro visibility from that one state.
     */
    private fun onStateChanged(state: MyEmissionsViewState) {
        setEmissionsPeriod(state.emissionsPeriod)

        when (val emissionsData = state.emissionsData) {
            is MyEmissionsViewState.EmissionsData.NoData -> showNoEmissionsData()
            is MyEmissionsViewState.EmissionsData.Data -> showEmissionsData(emissionsData)
        }

        // A null comparison leaves whatever the footprint view showed before; it is not cleared.
        state.emissionComparison?.let { binding.footprintComparison.bind(it) }

        // Applied last because showEmissionsData and showNoEmissionsData make the chart titles
        // visible, and in intro mode this step must hide them again.
        updateIntroViewState(state.showIntro)
    }

    /**
     * In intro mode it shows only nextButton and hides profile, refine, target, settings,
     * comparison, target legend entries, filters and the chart; outside intro mode it reverses
     * each of these.
     */
    private fun updateIntroViewState(isIntro: Boolean) = with(binding) {
        nextButton.isVisible = isIntro
        profile.isGone = isIntro
        refineModuleLayout.refineEstimate.isGone = isIntro
        setTargetButton.isGone = isIntro
        accountSettingsButton.isGone = isIntro
        footprintComparison.isGone = isIntro
        topLegendView.binding.imageTwentyThirtyBox.isGone = isIntro
        topLegendView.binding.textViewTwentyThirty.isGone = isIntro
        topLegendView.binding.imageViewYourTargetBox.isGone = isIntro
        topLegendView.binding.textViewYourTarget.isGone = isIntro
        emissionsFilterGroup.isGone = isIntro
        emissionsLineChart.isGone = isIntro
        emissionsLineChartTitle.isGone = isIntro
        emissionsLineChartSubTitle.isGone = isIntro
    }

    /**
     * Hands the data to the chart handler, then shows the titles and the bottom legend, which
     * showNoEmissionsData hides.
     */
    private fun showEmissionsData(data: MyEmissionsViewState.EmissionsData.Data) {
        lineChartViewHandler.update(data)
        binding.emissionsLineChartTitle.isVisible = true
        binding.emissionsLineChartSubTitle.isVisible = true
        binding.bottomLegendView.isVisible = true
    }

    /**
     * Keeps the titles visible but hides the legend, since there are no plotted lines to explain.
     */
    private fun showNoEmissionsData() {
        binding.bottomLegendView.isGone = true
        binding.emissionsLineChartTitle.isVisible = true
        binding.emissionsLineChartSubTitle.isVisible = true
        lineChartViewHandler.showNoData()
    }

    /**
     * Each bar's height is its total over the largest total, times percentOffset. For totals of
     * user 10000, country 15000 and earthling 5000, max is 15000 and the heights are 0.52, 0.78
     * and 0.26, so the tallest bar is always 0.78.
     */
    private fun setupStackedBars(
        userEmissions: Emissions,
        countryEmissions: Emissions,
        earthlingEmissions: Emissions
    ) {
        maxTotalEmissions =
            calculateMaxTotalEmissions(userEmissions, countryEmissions, earthlingEmissions)

        binding.userStackedBar.bind(segmentEmissions(userEmissions))
        setPercentHeight(
            binding.userStackedBar,
            (userEmissions.totalEmissions() / maxTotalEmissions).toFloat() * percentOffset
        )

        binding.countryStackedBar.bind(segmentEmissions(countryEmissions))
        setPercentHeight(
            binding.countryStackedBar,
            (countryEmissions.totalEmissions() / maxTotalEmissions).toFloat() * percentOffset
        )

        binding.earthlingStackedBar.bind(segmentEmissions(earthlingEmissions))
        setPercentHeight(
            binding.earthlingStackedBar,
            (earthlingEmissions.totalEmissions() / maxTotalEmissions).toFloat() * percentOffset
        )
    }

    /**
     * Six segments per bar, in the order listed; electricity and other energy are added into one
     * energy segment, so a bar's segments add up to those six figures.
     */
    private fun segmentEmissions(emissions: Emissions): List<StackedBarSegment> = listOf(
        StackedBarSegment.createFromResource(
            requireContext(),
            R.color.colorWasteDriver,
            emissions.wastekgCO2e
        ),
        StackedBarSegment.createFromResource(
            requireContext(),
            R.color.colorStuffDriver,
            emissions.newStuffkgCO2e
        ),
        StackedBarSegment.createFromResource(
            requireContext(),
            R.color.colorEnergyDriver,
            emissions.electricitykgCO2e + emissions.otherEnergykgCO2e
        ),
        StackedBarSegment.createFromResource(
            requireContext(),
            R.color.colorFoodDriver,
            emissions.foodkgCO2e
        ),
        StackedBarSegment.createFromResource(
            requireContext(),
            R.color.colorAirDriver,
            emissions.airTravelkgCO2e
        ),
        StackedBarSegment.createFromResource(
            requireContext(),
            R.color.colorVehicleDriver,
            emissions.vehicleTravelkgCO2e
        )
    )

    /**
     * Kotlin's max() on this three-element list always has a value, so no empty-list case arises.
     */
    private fun calculateMaxTotalEmissions(
        userEmissions: Emissions,
        countryEmissions: Emissions,
        earthlingEmissions: Emissions
    ): Double = listOf(
        userEmissions.totalEmissions(),
        countryEmissions.totalEmissions(),
        earthlingEmissions.totalEmissions()
    ).max()

    /**
     * The cast needs the view's parent to be a ConstraintLayout, or it throws ClassCastException.
     * Assigning layoutParams back requests a layout pass so the new percent takes effect.
     */
    private fun setPercentHeight(view: View, percent: Float) {
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.matchConstraintPercentHeight = percent
        view.layoutParams = params
    }

    /**
     * A new DecimalFormat uses the default locale's pattern: grouping separators and at most three
     * fraction digits with half-even rounding, e.g. 12.3456 becomes "12.346".
     */
    private fun setupColumnHeaders(
        userEmissions: Emissions,
        countryEmissions: Emissions,
        earthlingEmissions: Emissions
    ) {
        binding.userTopText.setText(
            DecimalFormat().format(userEmissions.totalTonnes()),
            TextView.BufferType.SPANNABLE
        )
        binding.countryTopText.setText(
            DecimalFormat().format(countryEmissions.totalTonnes()),
            TextView.BufferType.SPANNABLE
        )
        binding.earthlingTopText.setText(
            DecimalFormat().format(earthlingEmissions.totalTonnes()),
            TextView.BufferType.SPANNABLE
        )
    }

    /**
     * German-language devices get the name from CountriesProvincesAndStates; every other language
     * uses the string resource that CountryResourcesHelper maps the code to.
     */
    private fun setupCountryBottomText(countryCode: String, countryBottomTextView: TextView) {
        val countryBottomText: String =
            if (Locale.getDefault().language == "de") CountriesProvincesAndStates.getCountryName(
                countryCode
            ).toString() else getString(
                CountryResourcesHelper.getStringId(
                    countryCode
                )
            )
        countryBottomTextView.setText(countryBottomText, TextView.BufferType.SPANNABLE)
    }

    /**
     * TextUtils.concat keeps any spans in the co2e() text, which is why both subtitles are set
     * with BufferType.SPANNABLE.
     */
    private fun setupLineChartSubTitleTextViewText() {
        val lineChartSubTitle = TextUtils.concat(
            getString(R.string.carbon_results_subtitle),
            " (",
            EmissionsFormatter.co2e(),
            ")"
        )

        // The relative-chart and line-chart subtitles get the same text.
        binding.emissionsRelativeChartSubTitle.setText(
            lineChartSubTitle,
            TextView.BufferType.SPANNABLE
        )
        binding.emissionsLineChartSubTitle.setText(lineChartSubTitle, TextView.BufferType.SPANNABLE)
    }

    /**
     * Does nothing unless a target is set (targetCO2e > 0) and the current total is strictly below
     * it. With a target of 8000, a total of 7999 counts as reached but 8000 does not.
     */
    private fun checkIfTargetReached() {
        val userInformation =
            SharedPrefsUserInfoRepository.instance().get()
        val targetSet = userInformation.targetCO2e > 0.0
        if (!(targetSet)) {
            return
        }

        val emissions = EmissionsCalculator.userEmissions(userInformation.sanitize())
        val userEmissions = emissions.totalEmissions()
        val targetReached = userEmissions < userInformation.targetCO2e
        if (!(targetReached)) {
            return
        }

        // After the alert, the target fields are zeroed, reminders cancelled and the result saved
        // locally, then to Firestore. Because targetCO2e is now 0, later onStart calls return
        // early, so each reached target alerts once.
        showTargetReachedAlert()
        userInformation.targetDate = 0
        userInformation.targetPercentReduction = 0.0
        userInformation.targetCO2e = 0.0
        reminderRepository.cancelTargetReminders()
        SharedPrefsUserInfoRepository.instance().save(userInformation)
        FirestoreTasks.saveCurrentUserInformation()
    }

    /**
     * Builds a dialog with a custom coloured title view and the view_target_reached body. Its
     * buttons either go to the set-target screen or just close.
     */
    private fun showTargetReachedAlert() {
        var alertDialog: AlertDialog? = null
        activity?.let { activity ->
            val title = TextView(requireContext())
            // Custom title view for the dialog
            title.setText(R.string.target_reached_title)
            title.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWaterDark))
            // Padding values are raw pixels, not dp.
            title.setPadding(100, 20, 100, 20)
            title.gravity = Gravity.CENTER
            title.setTextColor(Color.WHITE)
            // getDimension returns pixels; dividing by density gives a dp-sized number, which the
            // textSize setter then reads as sp.
            title.textSize =
                resources.getDimension(R.dimen.standard_display_font_size_small) / resources.displayMetrics.density

            val builder = AlertDialog.Builder(activity)
            val inflater = LayoutInflater.from(activity)
            val view: View = inflater.inflate(R.layout.view_target_reached, null)
            builder.setView(view)
            builder.setCustomTitle(title)
            // AlertDialog dismisses itself after either button, so the neutral listener needs no
            // body for the dialog to close.
            builder.setPositiveButton(
                getString(R.string.target_reached_button_1),
                DialogInterface.OnClickListener { _, _ ->
                    findNavController().navigate(
                        R.id.action_user_fragment_to_set_target_fragment
                    )
                }).setNeutralButton(
                getString(R.string.target_reached_button_2),
                DialogInterface.OnClickListener { _, _ ->
                    // User cancelled the dialog
                })
            alertDialog = builder.create()
        }
        alertDialog!!.show()
    }

    /**
     * Places the fixed 2500.0 line and, if one is set, the user's target line, using the same
     * ratio-times-percentOffset formula as the bars, turned into pixels of the container's height.
     */
    private fun setupTargetLines() {

        // Posted so it runs after layout, when the container height is known; in onStart before
        // layout the height would still be 0.
        binding.ColumnConstraintContainer.post {
            // Example: height 1000 px and maxTotalEmissions 15000 give 1000 × (2500/15000) × 0.78
            // = 130 px, used as the line's bottom margin.
            val y2030 =
                binding.ColumnConstraintContainer.height.toFloat() * (2500.0 / maxTotalEmissions).toFloat() * percentOffset

            val yPos1 = y2030
            val imageView_20_30_Line_Params =
                binding.imageViewTwentyThirtyLine.layoutParams as ViewGroup.MarginLayoutParams
            imageView_20_30_Line_Params.setMargins(
                imageView_20_30_Line_Params.leftMargin, imageView_20_30_Line_Params.topMargin,
                imageView_20_30_Line_Params.rightMargin, yPos1.toInt()
            )
            binding.imageViewTwentyThirtyLine.layoutParams = imageView_20_30_Line_Params

            val text_2030_Params =
                binding.text2030.layoutParams as ViewGroup.MarginLayoutParams
            // The label and arrow sit 15 px below the line's offset, so they line up just under
            // it.
            text_2030_Params.setMargins(
                text_2030_Params.leftMargin, text_2030_Params.topMargin,
                text_2030_Params.rightMargin,
                (yPos1.toInt() - 15)
            )
            binding.text2030.layoutParams = text_2030_Params


            val boxHeight_Params =
                binding.twentyThirtyBackground.layoutParams
            // The background box is 5 px taller than the line offset.
            boxHeight_Params.height = yPos1.toInt() + 5
            // Width is 0.95 − 0.13 = 0.82 of the container; for a 1000 px container that is 820
            // px.
            boxHeight_Params.width = ((binding.ColumnConstraintContainer.width * .95) - (binding.ColumnConstraintContainer.width * .13) ).toInt()

            val arrow2030Params =
                binding.arrow2030.layoutParams as ViewGroup.MarginLayoutParams
            arrow2030Params.setMargins(
                arrow2030Params.leftMargin, arrow2030Params.topMargin,
                arrow2030Params.rightMargin,
                yPos1.toInt() - 15
            )
            binding.arrow2030.layoutParams = arrow2030Params
        }

        val userInformation =
            SharedPrefsUserInfoRepository.instance().get()
        val targetSet = userInformation.targetCO2e > 0.0
        // Only the shown branch is posted, because it needs the measured height; the no-target
        // branch only hides views and can run at once.
        if (targetSet) {
            binding.ColumnConstraintContainer.post {
                // Same formula as the fixed line, with the user's targetCO2e as the value: a 7500
                // target over a 15000 max in 1000 px gives 390 px.
                val y1 = binding.ColumnConstraintContainer.height.toFloat() * (userInformation.targetCO2e / maxTotalEmissions).toFloat() * percentOffset

                val imageView_userLine_Params =
                    binding.imageViewUserLine.layoutParams as ViewGroup.MarginLayoutParams
                imageView_userLine_Params.setMargins(
                    imageView_userLine_Params.leftMargin, imageView_userLine_Params.topMargin,
                    imageView_userLine_Params.rightMargin, y1.toInt()
                )
                binding.imageViewUserLine.layoutParams = imageView_userLine_Params

                val textTargetParams =
                    binding.textTarget.layoutParams as ViewGroup.MarginLayoutParams
                textTargetParams.setMargins(
                    textTargetParams.leftMargin, textTargetParams.topMargin,
                    textTargetParams.rightMargin,
                    (y1.toInt() - 15)
                )
                binding.textTarget.layoutParams = textTargetParams

                val arrowTargetParams =
                    binding.arrowTarget.layoutParams as ViewGroup.MarginLayoutParams
                arrowTargetParams.setMargins(
                    arrowTargetParams.leftMargin, arrowTargetParams.topMargin,
                    arrowTargetParams.rightMargin,
                    y1.toInt() - 15
                )
                binding.arrowTarget.layoutParams = arrowTargetParams
                binding.imageViewUserLine.visibility = View.VISIBLE
                binding.textTarget.visibility = View.VISIBLE
                binding.arrowTarget.visibility = View.VISIBLE
                // Legend entries are faded with alpha instead of GONE, so the legend keeps its
                // layout whether or not a target exists.
                binding.topLegendView.binding.imageViewYourTargetBox.alpha = 1f
                binding.topLegendView.binding.textViewYourTarget.alpha = 1f
                binding.bottomLegendView.binding.imageViewYourTargetBox.alpha = 1f
                binding.bottomLegendView.binding.textViewYourTarget.alpha = 1f
                // The button text switches between starting a target and replacing the current
                // one.
                binding.setTargetButton.setText(R.string.target_new_target_button)
            }
        } else {
            // No target: hide the target line, its label and arrow, make the legend entries
            // transparent and show the set-a-target text.
            binding.imageViewUserLine.visibility = View.GONE
            binding.textTarget.visibility = View.GONE
            binding.arrowTarget.visibility = View.GONE
            binding.topLegendView.binding.textViewYourTarget.alpha = 0f
            binding.topLegendView.binding.imageViewYourTargetBox.alpha = 0f
            binding.bottomLegendView.binding.textViewYourTarget.alpha = 0f
            binding.bottomLegendView.binding.imageViewYourTargetBox.alpha = 0f
            binding.setTargetButton.setText(R.string.set_a_target)
        }
    }

    //----------------------------------
    // Set up Info Popup

    private fun setupInfoPopUp() {
        // Six question/answer pairs: titles and bodies come from matching string resources, and
        // each pair is opened and closed by the toggles below.
        binding.infoPopUpView.binding.infoTitleTextView.setText(
            R.string.carbon_results_info_title
        )
        binding.infoPopUpView.binding.infoQuestion1.setText(
            R.string.my_emissions_info_question1Title
        )
        binding.infoPopUpView.binding.infoQuestion2.setText(
            R.string.my_emissions_info_question2Title
        )
        binding.infoPopUpView.binding.infoQuestion3.setText(
            R.string.my_emissions_info_question3Title
        )
        binding.infoPopUpView.binding.infoQuestion4.setText(
            R.string.my_emissions_info_question4Title
        )
        binding.infoPopUpView.binding.actionsListQuestion5.setText(
            R.string.my_emissions_info_question5Title
        )
        binding.infoPopUpView.binding.actionsListQuestion6.setText(
            R.string.my_emissions_info_question6Title
        )
        binding.infoPopUpView.binding.actionsListBody1.setText(
            R.string.my_emissions_info_question1Body
        )
        binding.infoPopUpView.binding.actionsListBody2.setText(
            R.string.my_emissions_info_question2Body
        )
        binding.infoPopUpView.binding.actionsListBody3.setText(
            R.string.my_emissions_info_question3Body
        )
        binding.infoPopUpView.binding.actionsListBody4.setText(
            R.string.my_emissions_info_question4Body
        )
        binding.infoPopUpView.binding.actionsListBody5.setText(
            R.string.my_emissions_info_question5Body
        )
        binding.infoPopUpView.binding.actionsListBody6.setText(
            R.string.my_emissions_info_question6Body
        )

        // The popup opens from infoButton and closes from its close button or from a tap on the
        // shaded background.
        binding.infoButton.setOnClickListener {
            infoButtonTapped()
        }

        binding.infoPopUpView.binding.closeButton.setOnClickListener {
            infoCloseButtonTapped()
        }

        binding.shadedInfoBackgroundView.setOnClickListener {
            infoCloseButtonTapped()
        }

        // Each question can be toggled from its plus icon or its title text; both call the same
        // handler.
        binding.infoPopUpView.binding.plusButton1.setOnClickListener {
            infoButton1Tapped()
        }
        binding.infoPopUpView.binding.infoQuestion1.setOnClickListener {
            infoButton1Tapped()
        }

        binding.infoPopUpView.binding.plusButton2.setOnClickListener {
            infoButton2Tapped()
        }
        binding.infoPopUpView.binding.infoQuestion2.setOnClickListener {
            infoButton2Tapped()
        }

        binding.infoPopUpView.binding.plusButton3.setOnClickListener {
            infoButton3Tapped()
        }
        binding.infoPopUpView.binding.infoQuestion3.setOnClickListener {
            infoButton3Tapped()
        }

        binding.infoPopUpView.binding.plusButton4.setOnClickListener {
            infoButton4Tapped()
        }
        binding.infoPopUpView.binding.infoQuestion4.setOnClickListener {
            infoButton4Tapped()
        }

        binding.infoPopUpView.binding.actionsListPlusButton5.setOnClickListener {
            infoButton5Tapped()
        }
        binding.infoPopUpView.binding.actionsListQuestion5.setOnClickListener {
            infoButton5Tapped()
        }

        binding.infoPopUpView.binding.actionsListPlusButton6.setOnClickListener {
            infoButton6Tapped()
        }
        binding.infoPopUpView.binding.actionsListQuestion6.setOnClickListener {
            infoButton6Tapped()
        }
    }

    /**
     * The popup is made invisible (alpha 0) and slid down by MainActivity.screenHeight. When that
     * ends, it becomes opaque and slides back up to 0, so the user only sees it rise into place.
     * fillAfter keeps each end position.
     */
    private fun infoButtonTapped() {
        binding.shadedInfoBackgroundView.visibility = View.VISIBLE
        // ViewPropertyAnimator starts on its own, fading the shade to 0.7 over 300 ms, alongside
        // the popup animation.
        binding.shadedInfoBackgroundView.animate().alpha(.7f).setDuration(300)
        binding.blurredInfoBackgroundView.visibility = View.VISIBLE

        binding.infoPopUpView.alpha = 0f
        binding.infoPopUpView.visibility = View.VISIBLE
        val animSlideDown: TranslateAnimation =
            TranslateAnimation(0f, 0f, 0f, MainActivity.screenHeight)
        animSlideDown.fillAfter = true
        animSlideDown.setDuration(300)
        animSlideDown.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                binding.infoPopUpView.alpha = 1f
                val animSlideUp: TranslateAnimation =
                    TranslateAnimation(0f, 0f, MainActivity.screenHeight, 0f)
                animSlideUp.fillAfter = true
                animSlideUp.setDuration(300)
                binding.infoPopUpView.startAnimation(animSlideUp)
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        binding.infoPopUpView.startAnimation(animSlideDown)
    }

    /**
     * Fades the shade out, hides the blurred background at once and slides the popup down; only
     * when the slide ends are the popup and shade set GONE.
     */
    private fun infoCloseButtonTapped() {
        binding.shadedInfoBackgroundView.animate().alpha(.0f).setDuration(300)
        binding.blurredInfoBackgroundView.visibility = View.GONE

        val animationSet: TranslateAnimation =
            TranslateAnimation(0f, 0f, 0f, MainActivity.screenHeight)
        animationSet.setDuration(300)
        animationSet.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                binding.infoPopUpView.alpha = 0f
                binding.infoPopUpView.visibility = View.GONE
                binding.shadedInfoBackgroundView.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        binding.infoPopUpView.startAnimation(animationSet)
    }

    /**
     * Flips body 1 between VISIBLE and GONE and swaps the icon: plus while collapsed, minus while
     * expanded. Any state other than VISIBLE counts as collapsed.
     */
    private fun infoButton1Tapped() {
        var body1Visible = binding.infoPopUpView.binding.actionsListBody1.visibility == View.VISIBLE

        if (body1Visible) {
            binding.infoPopUpView.binding.actionsListBody1.visibility = View.GONE
            binding.infoPopUpView.binding.plusButton1.setImageResource(
                R.drawable.ic_plus_water_dark
            )
        } else {
            binding.infoPopUpView.binding.actionsListBody1.visibility = View.VISIBLE
            binding.infoPopUpView.binding.plusButton1.setImageResource(
                R.drawable.ic_minus_water_dark
            )
        }
    }

    /**
     * Same toggle as section 1, for body 2 and plusButton2.
     */
    private fun infoButton2Tapped() {
        var body2Visible = binding.infoPopUpView.binding.actionsListBody2.visibility == View.VISIBLE

        if (body2Visible) {
            binding.infoPopUpView.binding.actionsListBody2.visibility = View.GONE
            binding.infoPopUpView.binding.plusButton2.setImageResource(
                R.drawable.ic_plus_water_dark
            )
        } else {
            binding.infoPopUpView.binding.actionsListBody2.visibility = View.VISIBLE
            binding.infoPopUpView.binding.plusButton2.setImageResource(
                R.drawable.ic_minus_water_dark
            )
        }
    }

    /**
     * Same toggle as section 1, for body 3 and plusButton3.
     */
    private fun infoButton3Tapped() {
        var body3Visible = binding.infoPopUpView.binding.actionsListBody3.visibility == View.VISIBLE

        if (body3Visible) {
            binding.infoPopUpView.binding.actionsListBody3.visibility = View.GONE
            binding.infoPopUpView.binding.plusButton3.setImageResource(
                R.drawable.ic_plus_water_dark
            )
        } else {
            binding.infoPopUpView.binding.actionsListBody3.visibility = View.VISIBLE
            binding.infoPopUpView.binding.plusButton3.setImageResource(
                R.drawable.ic_minus_water_dark
            )
        }
    }

    /**
     * Same toggle as section 1, for body 4 and plusButton4.
     */
    private fun infoButton4Tapped() {
        var body4Visible = binding.infoPopUpView.binding.actionsListBody4.visibility == View.VISIBLE

        if (body4Visible) {
            binding.infoPopUpView.binding.actionsListBody4.visibility = View.GONE
            binding.infoPopUpView.binding.plusButton4.setImageResource(
                R.drawable.ic_plus_water_dark
            )
        } else {
            binding.infoPopUpView.binding.actionsListBody4.visibility = View.VISIBLE
            binding.infoPopUpView.binding.plusButton4.setImageResource(
                R.drawable.ic_minus_water_dark
            )
        }
    }

    /**
     * Same toggle, for body 5; its icon is actionsListPlusButton5 rather than a plusButton view.
     */
    private fun infoButton5Tapped() {
        var body5Visible = binding.infoPopUpView.binding.actionsListBody5.visibility == View.VISIBLE

        if (body5Visible) {
            binding.infoPopUpView.binding.actionsListBody5.visibility = View.GONE
            binding.infoPopUpView.binding.actionsListPlusButton5.setImageResource(
                R.drawable.ic_plus_water_dark
            )
        } else {
            binding.infoPopUpView.binding.actionsListBody5.visibility = View.VISIBLE
            binding.infoPopUpView.binding.actionsListPlusButton5.setImageResource(
                R.drawable.ic_minus_water_dark
            )
        }
    }

    /**
     * Same toggle, for body 6 and actionsListPlusButton6.
     */
    private fun infoButton6Tapped() {
        var body6Visible = binding.infoPopUpView.binding.actionsListBody6.visibility == View.VISIBLE

        if (body6Visible) {
            binding.infoPopUpView.binding.actionsListBody6.visibility = View.GONE
            binding.infoPopUpView.binding.actionsListPlusButton6.setImageResource(
                R.drawable.ic_plus_water_dark
            )
        } else {
            binding.infoPopUpView.binding.actionsListBody6.visibility = View.VISIBLE
            binding.infoPopUpView.binding.actionsListPlusButton6.setImageResource(
                R.drawable.ic_minus_water_dark
            )
        }
    }

    //----------------------------------
    // FeaturesToTry saving/loading mechanism

    private val gson = Gson()

    //restores FeaturesToTry information from SharedPreferences
    private fun loadFeaturesToTryChecklist() {
        // The preferences file and the key inside it share the name featuresToTryInformation, and
        // saveFeaturesToTryState uses the same pair.
        val prefs: SharedPreferences =
            requireContext().getSharedPreferences(
                "featuresToTryInformation",
                Context.MODE_PRIVATE
            )
        val jsonStringFromSharedPreferences: String? =
            prefs.getString("featuresToTryInformation", "")
        // A missing or empty value keeps the current instance. A non-empty value that is not valid
        // JSON for the class makes Gson throw JsonSyntaxException.
        if (!jsonStringFromSharedPreferences.isNullOrEmpty()) {
            featuresToTryInformation = gson.fromJson(
                jsonStringFromSharedPreferences,
                FeaturesToTryInformation::class.java
            )
        }
    }

    //saves FeaturesToTryInformation to SharedPrefs every time the screen appears.
    private fun saveFeaturesToTryState() {
        val prefs: SharedPreferences =
            requireContext().getSharedPreferences(
                "featuresToTryInformation",
                Context.MODE_PRIVATE
            )

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // onStart is not blocked.
        val editor = prefs.edit()

        val jsonStringToSaveInSharedPreferences = gson.toJson(featuresToTryInformation)
        editor.putString("featuresToTryInformation", jsonStringToSaveInSharedPreferences)
        editor.apply()
    }

    /**
     * Exactly one filter button is selected for any period value, since each compares against a
     * different enum constant.
     */
    private fun setEmissionsPeriod(period: MyEmissionsViewState.EmissionsPeriod) = with(binding) {
        emissionsFilterMonth.isSelected = period == MyEmissionsViewState.EmissionsPeriod.MONTH
        emissionsFilterYear.isSelected = period == MyEmissionsViewState.EmissionsPeriod.YEAR
        emissionsFilterAll.isSelected = period == MyEmissionsViewState.EmissionsPeriod.ALL_TIME
    }

    /**
     * Read from the fragment arguments each time; with no arguments or no isIntro key it is false.
     */
    private val isIntro: Boolean
        get() = arguments?.getBoolean("isIntro", false) ?: false
}
