/*
 * Shows and edits the home-energy part of the user's profile: the number of people in the
 * household, typed into a one-row RecyclerView text field, and one chosen method each for heating,
 * cooling, cooking and water heating, picked from groups of buttons. onViewCreated loads the
 * profile from SharedPrefsUserInfoRepository into userInformation, builds the text row, binds
 * every button to its group's tap handler and highlights the stored choices. Each button tap, and
 * each accepted household-size edit, writes into userInformation and calls saveProfile, which
 * stores the profile locally, calls FirestoreTasks.saveCurrentUserInformation and logs an
 * analytics event. Button taps then reload the profile and repaint every group. A three-question
 * info pop-up slides in and out with TranslateAnimations and lets each answer be expanded or
 * collapsed.
 */
package com.lanridor.earthhero.ui.refine

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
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
import com.lanridor.earthhero.data.model.HomeCookingMethod
import com.lanridor.earthhero.data.model.HomeCoolingMethod
import com.lanridor.earthhero.data.model.HomeHeatingMethod
import com.lanridor.earthhero.data.model.HomeWaterHeatingMethod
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
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class RefineHomeFragment : Hilt_RefineHomeFragment(R.layout.fragment_refine_home) {
    /**
     * The profile being edited. loadProfile replaces this reference with whatever the repository
     * returns, so keep no other long-lived references to an older instance; edits made through
     * them would not be saved.
     */
    var userInformation: UserInformation = UserInformation()
    /**
     * RecyclerView plumbing for the single household-size row; all four fields are assigned in
     * setupRecyclerView and createRecyclerList during onViewCreated.
     */
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mAdapter: EditTextRecylcerAdapter
    private lateinit var mLayoutManager: RecyclerView.LayoutManager
    /**
     * Border tint handed to each EditTextRecyclerItem; it must be read before createRecyclerList
     * runs, because that method passes it into the item.
     */
    private lateinit var editTextBorderColor: ColorStateList
    /**
     * Holds exactly one item, so row index 0 in the text-change listener always means the
     * household-size field.
     */
    private lateinit var textInputList: ArrayList<EditTextRecyclerItem>

    /**
     * Looked up in onViewCreated but not read anywhere else in this class.
     */
    private lateinit var scrollView: ScrollView
    /**
     * Views of the info pop-up; all are looked up in setupInfoPopUp and must not be touched before
     * it has run.
     */
    private lateinit var infoPopUpView: InfoPopUpViewThreeQuestions
    private lateinit var infoShadedBackground: ShadedBackgroundView
    private lateinit var infoBlurredBackground: RealtimeBlurView
    private lateinit var infoPopUpViewLayout: ConstraintLayout
    private lateinit var infoTitle: TextView
    private lateinit var infoQuestion1Title: TextView
    private lateinit var infoQuestion2Title: TextView
    private lateinit var infoQuestion3Title: TextView
    private lateinit var infoQuestion1Body: TextView
    private lateinit var infoQuestion2Body: TextView
    private lateinit var infoQuestion3Body: TextView
    private lateinit var infoButton: Button
    private lateinit var infoCloseButton: Button
    private lateinit var infoPlusButton1: ImageButton
    private lateinit var infoPlusButton2: ImageButton
    private lateinit var infoPlusButton3: ImageButton
    /**
     * Supplied by Hilt; saveProfile uses it to log one event per saved change.
     */
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    // Edit text number of adults
    private var adultsInHouseholdString : String? = null
    /**
     * Nothing in onViewCreated sets this back to true, so it is true only until the first row-0
     * callback for this fragment instance; after that, every callback is parsed and saved.
     */
    private var ignoreFirstTextChangeAdults = true // On opening fragment does not trigger text changed

    /**
     * One button per selectable method in each group. The groups differ in size: heating has 11
     * buttons, cooling 6, cooking 7 and water heating 9, and only heating and cooling have a None
     * option.
     */
    private lateinit var homeHeatingNoneButton: Button
    private lateinit var homeHeatingElectricityButton: Button
    private lateinit var homeHeatingNaturalGasButton: Button
    private lateinit var homeHeatingHeatingOilButton: Button
    private lateinit var homeHeatingPropaneButton: Button
    private lateinit var homeHeatingWoodPelletsButton: Button
    private lateinit var homeHeatingWoodLogsButton: Button
    private lateinit var homeHeatingBioGasButton: Button
    private lateinit var homeHeatingSolarButton: Button
    private lateinit var homeHeatingHeatPumpButton: Button
    private lateinit var homeHeatingDistrictHeatingButton: Button
    private lateinit var homeCoolingNoneButton: Button
    private lateinit var homeCoolingElectricityButton: Button
    private lateinit var homeCoolingNaturalGasButton: Button
    private lateinit var homeCoolingPropaneButton: Button
    private lateinit var homeCoolingBioGasButton: Button
    private lateinit var homeCoolingSolarButton: Button
    private lateinit var homeCookingElectricityButton: Button
    private lateinit var homeCookingNaturalGasButton: Button
    private lateinit var homeCookingPropaneButton: Button
    private lateinit var homeCookingWoodPelletsButton: Button
    private lateinit var homeCookingWoodLogsButton: Button
    private lateinit var homeCookingBioGasButton: Button
    private lateinit var homeCookingSolarButton: Button
    private lateinit var homeWaterHeatingElectricityButton: Button
    private lateinit var homeWaterHeatingNaturalGasButton: Button
    private lateinit var homeWaterHeatingHeatingOilButton: Button
    private lateinit var homeWaterHeatingPropaneButton: Button
    private lateinit var homeWaterHeatingWoodPelletsButton: Button
    private lateinit var homeWaterHeatingWoodLogsButton: Button
    private lateinit var homeWaterHeatingBioGasButton: Button
    private lateinit var homeWaterHeatingSolarButton: Button
    private lateinit var homeWaterHeatingDistrictHeatingButton: Button

    /**
     * Order matters here: the profile must be loaded before the text row is built from it, and
     * every button must be assigned before setSelectionButtons reads them, or the lateinit access
     * throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup toolbar and back button
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        // The back arrow only pops this destination; nothing is saved here, because each change
        // has already been saved when it was made.
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // Assigned for completeness; no other method in this class reads scrollView.
        scrollView = view.findViewById(R.id.scrollViewRefineHome)

        // Must come before createRecyclerList and setSelectionButtons, since both read
        // userInformation.
        loadProfile()
        // Create text input list
        editTextBorderColor = ContextCompat.getColorStateList(requireContext(), R.color.refine_home_textinputlayout)!!
        // The list is built before the adapter is created, because setupRecyclerView passes
        // textInputList to the adapter constructor.
        createRecyclerList()
        setupRecyclerView()

        // Heating buttons
        homeHeatingNoneButton = view.findViewById(R.id.refine_profile_button_heating_none)
        homeHeatingElectricityButton = view.findViewById(R.id.refine_profile_button_heating_electricity)
        homeHeatingNaturalGasButton = view.findViewById(R.id.refine_profile_button_heating_natural_gas)
        homeHeatingHeatingOilButton = view.findViewById(R.id.refine_profile_button_heating_heating_oil)
        homeHeatingPropaneButton = view.findViewById(R.id.refine_profile_button_heating_propane)
        homeHeatingWoodPelletsButton = view.findViewById(R.id.refine_profile_button_heating_wood_pellets)
        homeHeatingWoodLogsButton = view.findViewById(R.id.refine_profile_button_heating_wood_logs)
        homeHeatingBioGasButton = view.findViewById(R.id.refine_profile_button_heating_bio_gas)
        homeHeatingSolarButton = view.findViewById(R.id.refine_profile_button_heating_solar)
        homeHeatingHeatPumpButton = view.findViewById(R.id.refine_profile_button_heating_heatpump)
        homeHeatingDistrictHeatingButton = view.findViewById(R.id.refine_profile_button_heating_district_heating)
        homeHeatingNoneButton.setOnClickListener {
            homeHeatingButtonTapped(homeHeatingNoneButton)
        }
        homeHeatingElectricityButton.setOnClickListener {
            homeHeatingButtonTapped(homeHeatingElectricityButton)
        }
        homeHeatingNaturalGasButton.setOnClickListener {
            homeHeatingButtonTapped(homeHeatingNaturalGasButton)
        }
        homeHeatingHeatingOilButton.setOnClickListener {
            homeHeatingButtonTapped(homeHeatingHeatingOilButton)
        }
        homeHeatingPropaneButton.setOnClickListener {
            homeHeatingButtonTapped(homeHeatingPropaneButton)
        }
        homeHeatingWoodPelletsButton.setOnClickListener {
            homeHeatingButtonTapped(homeHeatingWoodPelletsButton)
        }
        homeHeatingWoodLogsButton.setOnClickListener {
            homeHeatingButtonTapped(homeHeatingWoodLogsButton)
        }
        homeHeatingBioGasButton.setOnClickListener {
            homeHeatingButtonTapped(homeHeatingBioGasButton)
        }
        homeHeatingSolarButton.setOnClickListener {
            homeHeatingButtonTapped(homeHeatingSolarButton)
        }
        homeHeatingHeatPumpButton.setOnClickListener {
            homeHeatingButtonTapped(homeHeatingHeatPumpButton)
        }
        homeHeatingDistrictHeatingButton.setOnClickListener {
            homeHeatingButtonTapped(homeHeatingDistrictHeatingButton)
        }

        // Cooling
        homeCoolingNoneButton = view.findViewById(R.id.refine_profile_button_cooling_none)
        homeCoolingElectricityButton = view.findViewById(R.id.refine_profile_button_cooling_electricity)
        homeCoolingNaturalGasButton = view.findViewById(R.id.refine_profile_button_cooling_natural_gas)
        homeCoolingPropaneButton = view.findViewById(R.id.refine_profile_button_cooling_propane)
        homeCoolingBioGasButton = view.findViewById(R.id.refine_profile_button_cooling_bio_gas)
        homeCoolingSolarButton = view.findViewById(R.id.refine_profile_button_cooling_solar)
        homeCoolingNoneButton.setOnClickListener {
            homeCoolingButtonTapped(homeCoolingNoneButton)
        }
        homeCoolingElectricityButton.setOnClickListener {
            homeCoolingButtonTapped(homeCoolingElectricityButton)
        }
        homeCoolingNaturalGasButton.setOnClickListener {
            homeCoolingButtonTapped(homeCoolingNaturalGasButton)
        }
        homeCoolingPropaneButton.setOnClickListener {
            homeCoolingButtonTapped(homeCoolingPropaneButton)
        }
        homeCoolingBioGasButton.setOnClickListener {
            homeCoolingButtonTapped(homeCoolingBioGasButton)
        }
        homeCoolingSolarButton.setOnClickListener {
            homeCoolingButtonTapped(homeCoolingSolarButton)
        }

        // Cooking
        homeCookingElectricityButton = view.findViewById(R.id.refine_profile_button_cooking_electricity)
        homeCookingNaturalGasButton = view.findViewById(R.id.refine_profile_button_cooking_natural_gas)
        homeCookingPropaneButton = view.findViewById(R.id.refine_profile_button_cooking_propane)
        homeCookingWoodPelletsButton = view.findViewById(R.id.refine_profile_button_cooking_wood_pellets)
        homeCookingWoodLogsButton = view.findViewById(R.id.refine_profile_button_cooking_wood_logs)
        homeCookingBioGasButton = view.findViewById(R.id.refine_profile_button_cooking_bio_gas)
        homeCookingSolarButton = view.findViewById(R.id.refine_profile_button_cooking_solar)
        homeCookingElectricityButton.setOnClickListener {
            homeCookingButtonTapped(homeCookingElectricityButton)
        }
        homeCookingNaturalGasButton.setOnClickListener {
            homeCookingButtonTapped(homeCookingNaturalGasButton)
        }
        homeCookingPropaneButton.setOnClickListener {
            homeCookingButtonTapped(homeCookingPropaneButton)
        }
        homeCookingWoodPelletsButton.setOnClickListener {
            homeCookingButtonTapped(homeCookingWoodPelletsButton)
        }
        homeCookingWoodLogsButton.setOnClickListener {
            homeCookingButtonTapped(homeCookingWoodLogsButton)
        }
        homeCookingBioGasButton.setOnClickListener {
            homeCookingButtonTapped(homeCookingBioGasButton)
        }
        homeCookingSolarButton.setOnClickListener {
            homeCookingButtonTapped(homeCookingSolarButton)
        }

        // Hot water heating
        homeWaterHeatingElectricityButton = view.findViewById(R.id.refine_profile_button_water_heating_electricity)
        homeWaterHeatingNaturalGasButton = view.findViewById(R.id.refine_profile_button_water_heating_natural_gas)
        homeWaterHeatingHeatingOilButton = view.findViewById(R.id.refine_profile_button_water_heating_heating_oil)
        homeWaterHeatingPropaneButton = view.findViewById(R.id.refine_profile_button_water_heating_propane)
        homeWaterHeatingWoodPelletsButton = view.findViewById(R.id.refine_profile_button_water_heating_wood_pellets)
        homeWaterHeatingWoodLogsButton = view.findViewById(R.id.refine_profile_button_water_heating_wood_logs)
        homeWaterHeatingBioGasButton = view.findViewById(R.id.refine_profile_button_water_heating_bio_gas)
        homeWaterHeatingSolarButton = view.findViewById(R.id.refine_profile_button_water_heating_solar)
        homeWaterHeatingDistrictHeatingButton = view.findViewById(R.id.refine_profile_button_water_heating_district_heating)
        homeWaterHeatingElectricityButton.setOnClickListener {
            homeWaterHeatingButtonTapped(homeWaterHeatingElectricityButton)
        }
        homeWaterHeatingNaturalGasButton.setOnClickListener {
            homeWaterHeatingButtonTapped(homeWaterHeatingNaturalGasButton)
        }
        homeWaterHeatingHeatingOilButton.setOnClickListener {
            homeWaterHeatingButtonTapped(homeWaterHeatingHeatingOilButton)
        }
        homeWaterHeatingPropaneButton.setOnClickListener {
            homeWaterHeatingButtonTapped(homeWaterHeatingPropaneButton)
        }
        homeWaterHeatingWoodPelletsButton.setOnClickListener {
            homeWaterHeatingButtonTapped(homeWaterHeatingWoodPelletsButton)
        }
        homeWaterHeatingWoodLogsButton.setOnClickListener {
            homeWaterHeatingButtonTapped(homeWaterHeatingWoodLogsButton)
        }
        homeWaterHeatingBioGasButton.setOnClickListener {
            homeWaterHeatingButtonTapped(homeWaterHeatingBioGasButton)
        }
        homeWaterHeatingSolarButton.setOnClickListener {
            homeWaterHeatingButtonTapped(homeWaterHeatingSolarButton)
        }
        homeWaterHeatingDistrictHeatingButton.setOnClickListener {
            homeWaterHeatingButtonTapped(homeWaterHeatingDistrictHeatingButton)
        }

        // Highlights the stored choices only after every button is bound; setupInfoPopUp then
        // wires the info overlay, which needs requireView() and so can only run once the view
        // exists.
        setSelectionButtons()
        setupInfoPopUp()
    }

    /**
     * Overwrites the in-memory profile with the repository's current value, throwing away any edit
     * that has not yet been saved.
     */
    private fun loadProfile() {
        userInformation = SharedPrefsUserInfoRepository.instance().get()
    }

    /**
     * Persists the current userInformation, triggers the Firestore sync and logs a
     * refined_carbon_inputs event with refine_category set to Home. The Firestore call takes no
     * argument, so it does not receive userInformation directly from this method. Every button tap
     * and every accepted household-size edit passes through here, so each one produces its own
     * analytics event.
     */
    fun saveProfile() {
        SharedPrefsUserInfoRepository.instance().save(userInformation)
        FirestoreTasks.saveCurrentUserInformation()
        val bundle = Bundle()
        bundle.putString("refine_category", "Home")
        firebaseAnalytics.logEvent("refined_carbon_inputs", bundle)
    }

    /**
     * Formats the stored household size with the default locale and at most one fraction digit, so
     * 2.0 shows as "2", 1.5 as "1.5" and 3.14 as "3.1"; grouping also applies, so in an English
     * locale 1234.0 becomes "1,234".
     */
    private fun createRecyclerList() {
        val numFormat = NumberFormat.getInstance()
        numFormat.maximumFractionDigits = 1
        val formattedString = numFormat.format(userInformation.numberOfPeopleInHousehold)
        textInputList = ArrayList()
        textInputList.add(EditTextRecyclerItem(getString(R.string.refine_adults_home), formattedString, editTextBorderColor))
    }

    /**
     * Uses requireView(), so it may only be called after the view exists, as it is from
     * onViewCreated.
     */
    private fun setupRecyclerView() {
        mRecyclerView = requireView().findViewById(R.id.recyclerViewNumberOfAdults)
        mLayoutManager = LinearLayoutManager(requireContext())
        mAdapter = EditTextRecylcerAdapter(textInputList)
        mRecyclerView.layoutManager = mLayoutManager
        mRecyclerView.adapter = mAdapter

        // The adapter reports edits as (row index, full text). Only index 0 is handled; the first
        // callback is dropped and each later one updates adultsInHouseholdString and is parsed
        // immediately.
        mAdapter.setTextChangeListener(object : EditTextRecylcerAdapter.AddTextChangeListener
        {
            override fun textChangeListener(index: Int, text: String)
            {
                when(index)
                {
                    0 -> {
                        if (ignoreFirstTextChangeAdults) {
                            ignoreFirstTextChangeAdults = false
                        } else {
                            adultsInHouseholdString = text
                            parseAdultsInHousehold()
                        }
                    }
                }
            }
        })
    }

    /**
     * Parses the latest text with the default-locale NumberFormat and saves on every accepted
     * change. In an English locale "2.5" stores 2.5, while "0" or "-3" stores 1.0 and shows a
     * toast. Text that cannot be parsed at all, including an empty field, throws ParseException;
     * it is only logged, and the previous value stays in userInformation.
     */
    private fun parseAdultsInHousehold() {
        val numberFormat = NumberFormat.getInstance()
        try {
            // NumberFormat.parse reads from the start of the string and may stop early, so input
            // such as "3abc" is accepted as 3.
            val number = numberFormat.parse(adultsInHouseholdString!!)!!
            // Zero and negative counts are replaced by 1.0 instead of being rejected, so the
            // stored household size stays positive.
            if (number.toDouble() <= 0) {
                userInformation.numberOfPeopleInHousehold = 1.0
                Toast.makeText(requireContext(), R.string.refine_cannot_be_zero, Toast.LENGTH_LONG).show()
            } else {
                userInformation.numberOfPeopleInHousehold = number.toDouble()
            }
            // Runs for both branches, so the clamped value of 1.0 is saved as well.
            saveProfile()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Only paints the selected button in each group and never clears the others, so before a
     * repaint clearButtons must run first, as updateWithSelection does. Each when is a statement,
     * so an enum value with no branch here leaves its group without any highlight.
     */
    private fun setSelectionButtons() {
        // Heating
        when (userInformation.homeHeatingMethod) {
            HomeHeatingMethod.NONE -> showButtonSelected(homeHeatingNoneButton)
            HomeHeatingMethod.ELECTRICITY -> showButtonSelected(homeHeatingElectricityButton)
            HomeHeatingMethod.NATURAL_GAS -> showButtonSelected(homeHeatingNaturalGasButton)
            HomeHeatingMethod.HEATING_OIL -> showButtonSelected(homeHeatingHeatingOilButton)
            HomeHeatingMethod.PROPANE -> showButtonSelected(homeHeatingPropaneButton)
            HomeHeatingMethod.WOOD_PELLETS -> showButtonSelected(homeHeatingWoodPelletsButton)
            HomeHeatingMethod.WOOD_LOGS -> showButtonSelected(homeHeatingWoodLogsButton)
            HomeHeatingMethod.BIO_GAS -> showButtonSelected(homeHeatingBioGasButton)
            HomeHeatingMethod.SOLAR -> showButtonSelected(homeHeatingSolarButton)
            HomeHeatingMethod.HEAT_PUMP -> showButtonSelected(homeHeatingHeatPumpButton)
            HomeHeatingMethod.DISTRICT_HEATING -> showButtonSelected(homeHeatingDistrictHeatingButton)
        }

        // Cooling
        when (userInformation.homeCoolingMethod) {
            HomeCoolingMethod.NONE -> showButtonSelected(homeCoolingNoneButton)
            HomeCoolingMethod.ELECTRICITY -> showButtonSelected(homeCoolingElectricityButton)
            HomeCoolingMethod.NATURAL_GAS -> showButtonSelected(homeCoolingNaturalGasButton)
            HomeCoolingMethod.PROPANE -> showButtonSelected(homeCoolingPropaneButton)
            HomeCoolingMethod.BIO_GAS -> showButtonSelected(homeCoolingBioGasButton)
            HomeCoolingMethod.SOLAR -> showButtonSelected(homeCoolingSolarButton)
        }

        // Cooking
        when (userInformation.homeCookingMethod) {
            HomeCookingMethod.ELECTRICITY -> showButtonSelected(homeCookingElectricityButton)
            HomeCookingMethod.NATURAL_GAS -> showButtonSelected(homeCookingNaturalGasButton)
            HomeCookingMethod.PROPANE -> showButtonSelected(homeCookingPropaneButton)
            // The cooking enum spells this value WOOD_PELLET, unlike the WOOD_PELLETS used by
            // heating and water heating.
            HomeCookingMethod.WOOD_PELLET -> showButtonSelected(homeCookingWoodPelletsButton)
            HomeCookingMethod.WOOD_LOGS -> showButtonSelected(homeCookingWoodLogsButton)
            HomeCookingMethod.BIO_GAS -> showButtonSelected(homeCookingBioGasButton)
            HomeCookingMethod.SOLAR -> showButtonSelected(homeCookingSolarButton)
        }

        // Water Heating
        when (userInformation.homeWaterHeatingMethod) {
            HomeWaterHeatingMethod.ELECTRICITY -> showButtonSelected(homeWaterHeatingElectricityButton)
            HomeWaterHeatingMethod.NATURAL_GAS -> showButtonSelected(homeWaterHeatingNaturalGasButton)
            HomeWaterHeatingMethod.HEATING_OIL -> showButtonSelected(homeWaterHeatingHeatingOilButton)
            HomeWaterHeatingMethod.PROPANE -> showButtonSelected(homeWaterHeatingPropaneButton)
            HomeWaterHeatingMethod.WOOD_PELLETS -> showButtonSelected(homeWaterHeatingWoodPelletsButton)
            HomeWaterHeatingMethod.WOOD_LOGS -> showButtonSelected(homeWaterHeatingWoodLogsButton)
            HomeWaterHeatingMethod.BIO_GAS -> showButtonSelected(homeWaterHeatingBioGasButton)
            HomeWaterHeatingMethod.SOLAR -> showButtonSelected(homeWaterHeatingSolarButton)
            HomeWaterHeatingMethod.DISTRICT_HEATING -> showButtonSelected(homeWaterHeatingDistrictHeatingButton)
        }
    }

    /**
     * Informational dialog shown after a Solar choice. The choice has already been stored and is
     * kept whatever the user does; the OK handler is empty and the dialog closes when that button
     * is pressed.
     */
    private fun showSolarDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getText(R.string.category_energy))
        builder.setMessage(getText(R.string.refine_home_dialog_msg))
        builder.setPositiveButton(getText(R.string.ok)) { _, _ -> //do nothing

        }
        val dialog: AlertDialog = builder.create()
        // A tap outside does not dismiss the dialog, so the user has to press OK or use back to
        // close it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Maps the tapped button to a HomeHeatingMethod by reference comparison against the fields; a
     * button not listed falls through, leaving the value unchanged, but updateWithSelection still
     * saves and repaints.
     */
    private fun homeHeatingButtonTapped(button: Button) {
        when (button) {
            homeHeatingNoneButton -> userInformation.homeHeatingMethod = HomeHeatingMethod.NONE
            homeHeatingElectricityButton -> userInformation.homeHeatingMethod = HomeHeatingMethod.ELECTRICITY
            homeHeatingNaturalGasButton -> userInformation.homeHeatingMethod = HomeHeatingMethod.NATURAL_GAS
            homeHeatingHeatingOilButton -> userInformation.homeHeatingMethod = HomeHeatingMethod.HEATING_OIL
            homeHeatingPropaneButton -> userInformation.homeHeatingMethod = HomeHeatingMethod.PROPANE
            homeHeatingWoodPelletsButton -> userInformation.homeHeatingMethod = HomeHeatingMethod.WOOD_PELLETS
            homeHeatingWoodLogsButton -> userInformation.homeHeatingMethod = HomeHeatingMethod.WOOD_LOGS
            homeHeatingBioGasButton -> userInformation.homeHeatingMethod = HomeHeatingMethod.BIO_GAS
            // Solar is the only option that also opens the dialog; the value is set first, so it
            // is stored even if the dialog is never read.
            homeHeatingSolarButton -> {
                userInformation.homeHeatingMethod = HomeHeatingMethod.SOLAR
                showSolarDialog()
            }
            homeHeatingHeatPumpButton -> userInformation.homeHeatingMethod = HomeHeatingMethod.HEAT_PUMP
            homeHeatingDistrictHeatingButton -> userInformation.homeHeatingMethod = HomeHeatingMethod.DISTRICT_HEATING
        }
        // Saves and redraws after every tap, even when the tapped button was already the selected
        // one.
        updateWithSelection()
    }

    /**
     * Same flow as heating: store the mapped HomeCoolingMethod, show the dialog for Solar, then
     * save and repaint.
     */
    private fun homeCoolingButtonTapped(button: Button) {
        when (button) {
            homeCoolingNoneButton -> userInformation.homeCoolingMethod = HomeCoolingMethod.NONE
            homeCoolingElectricityButton -> userInformation.homeCoolingMethod = HomeCoolingMethod.ELECTRICITY
            homeCoolingNaturalGasButton -> userInformation.homeCoolingMethod = HomeCoolingMethod.NATURAL_GAS
            homeCoolingPropaneButton -> userInformation.homeCoolingMethod = HomeCoolingMethod.PROPANE
            homeCoolingBioGasButton -> userInformation.homeCoolingMethod = HomeCoolingMethod.BIO_GAS
            homeCoolingSolarButton -> {
                userInformation.homeCoolingMethod = HomeCoolingMethod.SOLAR
                showSolarDialog()
            }
        }
        updateWithSelection()
    }

    /**
     * Same flow for cooking; there is no NONE branch because the group has no None button.
     */
    private fun homeCookingButtonTapped(button: Button) {
        when (button) {
            homeCookingElectricityButton -> userInformation.homeCookingMethod = HomeCookingMethod.ELECTRICITY
            homeCookingNaturalGasButton -> userInformation.homeCookingMethod = HomeCookingMethod.NATURAL_GAS
            homeCookingPropaneButton -> userInformation.homeCookingMethod = HomeCookingMethod.PROPANE
            homeCookingWoodPelletsButton -> userInformation.homeCookingMethod = HomeCookingMethod.WOOD_PELLET
            homeCookingWoodLogsButton -> userInformation.homeCookingMethod = HomeCookingMethod.WOOD_LOGS
            homeCookingBioGasButton -> userInformation.homeCookingMethod = HomeCookingMethod.BIO_GAS
            homeCookingSolarButton -> {
                userInformation.homeCookingMethod = HomeCookingMethod.SOLAR
                showSolarDialog()
            }
        }
        updateWithSelection()
    }

    /**
     * Same flow for water heating, again with the dialog only for Solar.
     */
    private fun homeWaterHeatingButtonTapped(button: Button) {
        when (button) {
            homeWaterHeatingElectricityButton -> userInformation.homeWaterHeatingMethod = HomeWaterHeatingMethod.ELECTRICITY
            homeWaterHeatingNaturalGasButton -> userInformation.homeWaterHeatingMethod = HomeWaterHeatingMethod.NATURAL_GAS
            homeWaterHeatingHeatingOilButton -> userInformation.homeWaterHeatingMethod = HomeWaterHeatingMethod.HEATING_OIL
            homeWaterHeatingPropaneButton -> userInformation.homeWaterHeatingMethod = HomeWaterHeatingMethod.PROPANE
            homeWaterHeatingWoodPelletsButton -> userInformation.homeWaterHeatingMethod = HomeWaterHeatingMethod.WOOD_PELLETS
            homeWaterHeatingWoodLogsButton -> userInformation.homeWaterHeatingMethod = HomeWaterHeatingMethod.WOOD_LOGS
            homeWaterHeatingBioGasButton -> userInformation.homeWaterHeatingMethod = HomeWaterHeatingMethod.BIO_GAS
            homeWaterHeatingSolarButton -> {
                userInformation.homeWaterHeatingMethod = HomeWaterHeatingMethod.SOLAR
                showSolarDialog()
            }
            homeWaterHeatingDistrictHeatingButton -> userInformation.homeWaterHeatingMethod = HomeWaterHeatingMethod.DISTRICT_HEATING
        }
        updateWithSelection()
    }

    /**
     * Save must come before load: reversed, the reload would overwrite the just-tapped choice with
     * the previously stored one. Clearing before setting is needed because setSelectionButtons
     * only ever highlights.
     */
    private fun updateWithSelection() {
        saveProfile()
        loadProfile()
        clearButtons()
        setSelectionButtons()
    }

    /**
     * Resets every button in all four groups to a transparent background; a newly added button has
     * to be listed here as well as in setSelectionButtons, or it will stay highlighted.
     */
    private fun clearButtons() {
        showButtonDeSelected(homeHeatingNoneButton)
        showButtonDeSelected(homeHeatingElectricityButton)
        showButtonDeSelected(homeHeatingNaturalGasButton)
        showButtonDeSelected(homeHeatingHeatingOilButton)
        showButtonDeSelected(homeHeatingPropaneButton)
        showButtonDeSelected(homeHeatingWoodPelletsButton)
        showButtonDeSelected(homeHeatingWoodLogsButton)
        showButtonDeSelected(homeHeatingBioGasButton)
        showButtonDeSelected(homeHeatingSolarButton)
        showButtonDeSelected(homeHeatingHeatPumpButton)
        showButtonDeSelected(homeHeatingDistrictHeatingButton)
        showButtonDeSelected(homeCoolingNoneButton)
        showButtonDeSelected(homeCoolingElectricityButton)
        showButtonDeSelected(homeCoolingNaturalGasButton)
        showButtonDeSelected(homeCoolingPropaneButton)
        showButtonDeSelected(homeCoolingBioGasButton)
        showButtonDeSelected(homeCoolingSolarButton)
        showButtonDeSelected(homeCookingElectricityButton)
        showButtonDeSelected(homeCookingNaturalGasButton)
        showButtonDeSelected(homeCookingPropaneButton)
        showButtonDeSelected(homeCookingWoodPelletsButton)
        showButtonDeSelected(homeCookingWoodLogsButton)
        showButtonDeSelected(homeCookingBioGasButton)
        showButtonDeSelected(homeCookingSolarButton)
        showButtonDeSelected(homeWaterHeatingElectricityButton)
        showButtonDeSelected(homeWaterHeatingNaturalGasButton)
        showButtonDeSelected(homeWaterHeatingHeatingOilButton)
        showButtonDeSelected(homeWaterHeatingPropaneButton)
        showButtonDeSelected(homeWaterHeatingWoodPelletsButton)
        showButtonDeSelected(homeWaterHeatingWoodLogsButton)
        showButtonDeSelected(homeWaterHeatingBioGasButton)
        showButtonDeSelected(homeWaterHeatingSolarButton)
        showButtonDeSelected(homeWaterHeatingDistrictHeatingButton)
    }

    /**
     * The selected state is shown only through the background colour; no checked or selected view
     * state is set.
     */
    private fun showButtonSelected(button: Button) {
        button.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorEarthDark))
    }
    /**
     * Transparent lets the layout behind the button show through.
     */
    private fun showButtonDeSelected(button: Button) {
        button.setBackgroundColor(Color.TRANSPARENT)
    }


    // INFO POP UP
    private fun setupInfoPopUp() {
        // Every view here is looked up from the fragment's root view, so the pop-up must be part
        // of fragment_refine_home; the fixed texts are filled in once, when the view is created.
        val rootView = requireView()
        infoPopUpView = rootView.findViewById(R.id.info_pop_up_view)
        infoShadedBackground = rootView.findViewById(R.id.shaded_info_background_view)
        infoBlurredBackground = rootView.findViewById(R.id.blurred_info_background_view)
        infoPopUpViewLayout = rootView.findViewById(R.id.info_pop_up_module_constraint_layout)
        infoButton = rootView.findViewById(R.id.info_button)
        infoCloseButton = rootView.findViewById(R.id.closeButton)
        infoTitle = rootView.findViewById(R.id.infoTitleTextView)
        infoPlusButton1 = rootView.findViewById(R.id.plus_button1)
        infoPlusButton2 = rootView.findViewById(R.id.plus_button2)
        infoPlusButton3 = rootView.findViewById(R.id.plus_button3)
        infoQuestion1Title = rootView.findViewById(R.id.info_question1)
        infoQuestion2Title = rootView.findViewById(R.id.info_question2)
        infoQuestion3Title = rootView.findViewById(R.id.info_question3)
        infoQuestion1Body = rootView.findViewById(R.id.actions_list_body1)
        infoQuestion2Body = rootView.findViewById(R.id.actions_list_body2)
        infoQuestion3Body = rootView.findViewById(R.id.actions_list_body3)

        infoTitle.text = resources.getString(R.string.bottom_navigation_home)
        infoQuestion1Title.text = resources.getString(R.string.refine_home_info_question1Title)
        infoQuestion2Title.text = resources.getString(R.string.refine_home_info_question2Title)
        infoQuestion3Title.text = resources.getString(R.string.refine_home_info_question3Title)
        infoQuestion1Body.text = resources.getString(R.string.refine_home_info_question1Body)
        infoQuestion2Body.text = resources.getString(R.string.refine_home_info_question2Body)
        infoQuestion3Body.text = resources.getString(R.string.refine_home_info_question3Body)

        // The close button and both background layers all close the pop-up, so a tap anywhere
        // outside the card dismisses it.
        infoButton.setOnClickListener { infoButtonTapped() }
        infoCloseButton.setOnClickListener { infoCloseButtonTapped() }
        infoShadedBackground.setOnClickListener { infoCloseButtonTapped() }
        infoBlurredBackground.setOnClickListener { infoCloseButtonTapped() }

        // The plus icon and the question title share one toggle, so tapping either expands or
        // collapses the same answer.
        infoPlusButton1.setOnClickListener { infoButton1Tapped() }
        infoQuestion1Title.setOnClickListener { infoButton1Tapped() }
        infoPlusButton2.setOnClickListener { infoButton2Tapped() }
        infoQuestion2Title.setOnClickListener { infoButton2Tapped() }
        infoPlusButton3.setOnClickListener { infoButton3Tapped() }
        infoQuestion3Title.setOnClickListener { infoButton3Tapped() }
    }

    /**
     * The opening runs in two phases. The card is made visible at alpha 0 and moved down by
     * MainActivity.screenHeight over 300 ms, with fillAfter holding it off-screen. When that ends
     * it becomes opaque and slides back up to its place over another 300 ms, so it settles about
     * 600 ms after the tap. Meanwhile the shaded layer fades to 0.7 alpha.
     */
    private fun infoButtonTapped() {
        infoShadedBackground.visibility = View.VISIBLE
        // ViewPropertyAnimator starts on the next frame, so setting duration after alpha() still
        // applies to this fade.
        infoShadedBackground.animate().alpha(0.7f).duration = 300
        infoBlurredBackground.visibility = View.VISIBLE
        infoPopUpView.alpha = 0f
        infoPopUpView.visibility = View.VISIBLE
        // Both deltas are in pixels relative to the card's laid-out position; the Y move uses
        // MainActivity.screenHeight as its distance.
        val customAnimation: TranslateAnimation = TranslateAnimation(0f, 0f, 0f, MainActivity.screenHeight)
        customAnimation.fillAfter = true
        customAnimation.duration = 300
        customAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) { }

            override fun onAnimationEnd(animation: Animation?) {
                infoPopUpView.alpha = 1f
                val customAnimation2: TranslateAnimation = TranslateAnimation(
                    0f, 0f, MainActivity.screenHeight, 0f)
                customAnimation2.fillAfter = true
                customAnimation2.duration = 300
                infoPopUpView.startAnimation(customAnimation2)
            }
            override fun onAnimationStart(animation: Animation?) { }
        })
        infoPopUpView.startAnimation(customAnimation)
    }

    /**
     * The blur layer disappears at once while the shade fades to 0 and the card slides down by
     * screenHeight over 300 ms. The card and the shade are set to GONE only when the slide ends.
     */
    private fun infoCloseButtonTapped() {
        infoShadedBackground.animate().alpha(0f).duration = 300
        infoBlurredBackground.visibility = View.GONE
        // There is no fillAfter here, so the card would snap back when the animation ends; setting
        // it to GONE in onAnimationEnd keeps that snap from being seen.
        val customAnimation: TranslateAnimation = TranslateAnimation(0f, 0f, 0f, MainActivity.screenHeight)
        customAnimation.duration = 300
        customAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) { }

            override fun onAnimationEnd(animation: Animation?) {
                // Alpha is reset to 0 so that the next opening, which also starts at alpha 0,
                // begins from the same state.
                infoPopUpView.alpha = 0f
                infoPopUpView.visibility = View.GONE
                infoShadedBackground.visibility = View.GONE
            }
            override fun onAnimationStart(animation: Animation?) { }
        })
        infoPopUpView.startAnimation(customAnimation)
    }

    /**
     * Toggles the first answer between GONE and VISIBLE and swaps the icon to match: plus means
     * collapsed, minus means expanded. The state lives only in the view's visibility, so it lasts
     * only as long as the view.
     */
    private fun infoButton1Tapped() {
        if (infoQuestion1Body.visibility == View.VISIBLE) {
            // shrink
            infoQuestion1Body.visibility = View.GONE
            infoPlusButton1.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            // expand
            infoQuestion1Body.visibility = View.VISIBLE
            infoPlusButton1.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    /**
     * Same toggle for the second answer and its icon.
     */
    private fun infoButton2Tapped() {
        if (infoQuestion2Body.visibility == View.VISIBLE) {
            // shrink
            infoQuestion2Body.visibility = View.GONE
            infoPlusButton2.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            // expand
            infoQuestion2Body.visibility = View.VISIBLE
            infoPlusButton2.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    /**
     * Same toggle for the third answer and its icon.
     */
    private fun infoButton3Tapped() {
        if (infoQuestion3Body.visibility == View.VISIBLE) {
            // shrink
            infoQuestion3Body.visibility = View.GONE
            infoPlusButton3.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            // expand
            infoQuestion3Body.visibility = View.VISIBLE
            infoPlusButton3.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

}
