/*
 * Lets the user edit the home part of their profile: the number of adults in the household and one
 * energy source each for heating, cooling, cooking and water heating. onCreate loads a
 * UserInformation from the shared-preferences repository, builds a one-row text-input list from
 * it, binds the four button groups, highlights the stored choices and wires up an information
 * pop-up. A button tap writes the matching enum into userInformation, then updateWithSelection
 * saves it, reloads it and repaints every group from the reloaded values. A changed adults value
 * is parsed, raised to 1 if zero or negative, and saved the same way. loadProfile must run before
 * anything that reads userInformation, and every button field must be assigned before the first
 * repaint.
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
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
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
import java.text.NumberFormat
import java.text.ParseException

/**
 * Keeps one UserInformation as state shared by all handlers. Every accepted change mutates it in
 * place and saves it at once, so there is no separate save step when the activity closes.
 */
class RefineHomeActivity : AppCompatActivity() {

    //Selection Buttons
    private lateinit var homeHeatingNoneButton: Button
    /**
     * Each block of buttons below is one single-choice group. The tap handlers tell buttons apart
     * by identity (===) against these fields, so a field must hold the same object its listener
     * was given.
     */
    private lateinit var homeHeatingElectricityButton: Button
    private lateinit var homeHeatingNaturalGasButton: Button
    private lateinit var homeHeatingHeatingOilButton: Button
    private lateinit var homeHeatingPropaneButton: Button
    private lateinit var homeHeatingWoodPelletsButton: Button
    private lateinit var homeHeatingBioGasButton: Button

    private lateinit var homeCoolingNoneButton: Button
    private lateinit var homeCoolingElectricityButton: Button
    private lateinit var homeCoolingNaturalGasButton: Button
    private lateinit var homeCoolingPropaneButton: Button
    private lateinit var homeCoolingBioGasButton: Button

    /**
     * The cooking group has no "none" button, unlike heating and cooling, so the user cannot
     * choose "none" here. A stored value with no matching button falls into the empty else branch
     * of setSelectionButtons and leaves the group unhighlighted.
     */
    private lateinit var homeCookingElectricityButton: Button
    private lateinit var homeCookingNaturalGasButton: Button
    private lateinit var homeCookingPropaneButton: Button
    private lateinit var homeCookingWoodPelletsButton: Button
    private lateinit var homeCookingBioGasButton: Button

    /**
     * The water-heating group also has no "none" button. It does have heating oil, which the
     * cooling and cooking groups lack.
     */
    private lateinit var homeWaterHeatingElectricityButton: Button
    private lateinit var homeWaterHeatingNaturalGasButton: Button
    private lateinit var homeWaterHeatingHeatingOilButton: Button
    private lateinit var homeWaterHeatingPropaneButton: Button
    private lateinit var homeWaterHeatingWoodPelletsButton: Button
    private lateinit var homeWaterHeatingBioGasButton: Button

    //EditText & Recycler View
    private lateinit var mRecyclerView: RecyclerView
    /**
     * Adapter over textInputList. It reports edits back by row position through
     * setTextChangeListener.
     */
    private lateinit var mAdapter: EditTextRecylcerAdapter
    private lateinit var mLayoutManager: RecyclerView.LayoutManager

    /**
     * Raw text of the adults field as last typed. It stays null until the first edit that is not
     * skipped, and it is parsed only by parseAdultsInHousehold.
     */
    private var adultsInHouseholdString: String? = null
    /**
     * Resolved in onCreate before createRecyclerList, because each list item is built with this
     * colour and takes it as it is then.
     */
    private lateinit var editTextBorderColor: ColorStateList
    /**
     * Holds exactly one item, the adults field, so row position 0 in the text-change callback
     * always means adults.
     */
    private lateinit var textInputList: ArrayList<EditTextRecyclerItem>
    /**
     * Starts true and is cleared by the first text-change callback for row 0. It is never set
     * back, so only one callback per activity instance is skipped.
     */
    var ignoreFirstTextChangeAdults = true

    /**
     * The default instance lives only until loadProfile replaces it in onCreate. After that it is
     * mutated by the handlers and replaced again after every button save.
     */
    var userInformation = UserInformation()

    companion object {
        private const val TAG = "RefineHomeActivity"
    }

    /**
     * The order matters: the profile is loaded first, the input list is built from it, the buttons
     * are bound, and only then are the stored selections painted and the pop-up prepared.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_refine_home)

        val refineHomeToolbar = findViewById<Toolbar>(R.id.toolbar)
        refineHomeToolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        // The toolbar back arrow goes through onBackPressed, so it behaves the same as the system
        // back action.
        refineHomeToolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onBackPressed()
            }
        })

        // Must come before createRecyclerList and setSelectionButtons, which both read
        // userInformation. Otherwise they would show the defaults of a fresh UserInformation.
        loadProfile()

        //Start: EditText & Recycler View
        editTextBorderColor = ContextCompat.getColorStateList(this, R.color.refine_home_textinputlayout)!!
        // createRecyclerList must run first, because setupRecyclerView hands textInputList to the
        // adapter.
        createRecyclerList()
        setupRecyclerView()
        //End: EditText & Recycler View

        homeHeatingNoneButton = findViewById(R.id.refine_profile_button_heating_none)
        homeHeatingElectricityButton = findViewById(R.id.refine_profile_button_heating_electricity)
        homeHeatingNaturalGasButton = findViewById(R.id.refine_profile_button_heating_natural_gas)
        homeHeatingHeatingOilButton = findViewById(R.id.refine_profile_button_heating_heating_oil)
        homeHeatingPropaneButton = findViewById(R.id.refine_profile_button_heating_propane)
        homeHeatingWoodPelletsButton = findViewById(R.id.refine_profile_button_heating_wood_pellets)
        homeHeatingBioGasButton = findViewById(R.id.refine_profile_button_heating_bio_gas)
        // Every listener passes its own button field. The group handler maps that button to an
        // enum value by identity, so one handler serves the whole group.
        homeHeatingNoneButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                homeHeatingButtonTapped(homeHeatingNoneButton)
            }
        })
        homeHeatingElectricityButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                homeHeatingButtonTapped(homeHeatingElectricityButton)
            }
        })
        homeHeatingNaturalGasButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                homeHeatingButtonTapped(homeHeatingNaturalGasButton)
            }
        })
        homeHeatingHeatingOilButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                homeHeatingButtonTapped(homeHeatingHeatingOilButton)
            }
        })
        homeHeatingPropaneButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                homeHeatingButtonTapped(homeHeatingPropaneButton)
            }
        })
        homeHeatingWoodPelletsButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                homeHeatingButtonTapped(homeHeatingWoodPelletsButton)
            }
        })
        homeHeatingBioGasButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                homeHeatingButtonTapped(homeHeatingBioGasButton)
            }
        })

        // Same wiring for the cooling group, which has five buttons.
        homeCoolingNoneButton = findViewById(R.id.refine_profile_button_cooling_none)
        homeCoolingElectricityButton = findViewById(R.id.refine_profile_button_cooling_electricity)
        homeCoolingNaturalGasButton = findViewById(R.id.refine_profile_button_cooling_natural_gas)
        homeCoolingPropaneButton = findViewById(R.id.refine_profile_button_cooling_propane)
        homeCoolingBioGasButton = findViewById(R.id.refine_profile_button_cooling_bio_gas)
        homeCoolingNoneButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                homeCoolingButtonTapped(homeCoolingNoneButton)
            }
        })
        homeCoolingElectricityButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                homeCoolingButtonTapped(homeCoolingElectricityButton)
            }
        })
        homeCoolingNaturalGasButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                homeCoolingButtonTapped(homeCoolingNaturalGasButton)
            }
        })
        homeCoolingPropaneButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                homeCoolingButtonTapped(homeCoolingPropaneButton)
            }
        })
        homeCoolingBioGasButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                homeCoolingButtonTapped(homeCoolingBioGasButton)
            }
        })

        // Same wiring for the cooking group, which has five buttons and no "none".
        homeCookingElectricityButton = findViewById(R.id.refine_profile_button_cooking_electricity)
        homeCookingNaturalGasButton = findViewById(R.id.refine_profile_button_cooking_natural_gas)
        homeCookingPropaneButton = findViewById(R.id.refine_profile_button_cooking_propane)
        homeCookingWoodPelletsButton = findViewById(R.id.refine_profile_button_cooking_wood_pellets)
        homeCookingBioGasButton = findViewById(R.id.refine_profile_button_cooking_bio_gas)
        homeCookingElectricityButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                homeCookingButtonTapped(homeCookingElectricityButton)
            }
        })
        homeCookingNaturalGasButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                homeCookingButtonTapped(homeCookingNaturalGasButton)
            }
        })
        homeCookingPropaneButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                homeCookingButtonTapped(homeCookingPropaneButton)
            }
        })
        homeCookingWoodPelletsButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                homeCookingButtonTapped(homeCookingWoodPelletsButton)
            }
        })
        homeCookingBioGasButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                homeCookingButtonTapped(homeCookingBioGasButton)
            }
        })

        // Same wiring for the water-heating group, which has six buttons.
        homeWaterHeatingElectricityButton = findViewById(R.id.refine_profile_button_water_heating_electricity)
        homeWaterHeatingNaturalGasButton = findViewById(R.id.refine_profile_button_water_heating_natural_gas)
        homeWaterHeatingHeatingOilButton = findViewById(R.id.refine_profile_button_water_heating_heating_oil)
        homeWaterHeatingPropaneButton = findViewById(R.id.refine_profile_button_water_heating_propane)
        homeWaterHeatingWoodPelletsButton = findViewById(R.id.refine_profile_button_water_heating_wood_pellets)
        homeWaterHeatingBioGasButton = findViewById(R.id.refine_profile_button_water_heating_bio_gas)
        homeWaterHeatingElectricityButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                homeWaterHeatingButtonTapped(homeWaterHeatingElectricityButton)
            }
        })
        homeWaterHeatingNaturalGasButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                homeWaterHeatingButtonTapped(homeWaterHeatingNaturalGasButton)
            }
        })
        homeWaterHeatingHeatingOilButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                homeWaterHeatingButtonTapped(homeWaterHeatingHeatingOilButton)
            }
        })
        homeWaterHeatingPropaneButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                homeWaterHeatingButtonTapped(homeWaterHeatingPropaneButton)
            }
        })
        homeWaterHeatingWoodPelletsButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                homeWaterHeatingButtonTapped(homeWaterHeatingWoodPelletsButton)
            }
        })
        homeWaterHeatingBioGasButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                homeWaterHeatingButtonTapped(homeWaterHeatingBioGasButton)
            }
        })

        // Only paints the selected button in each group, without resetting the others. This first
        // call relies on all buttons starting in the layout's own unselected look.
        setSelectionButtons()
        setupInfoPopUp()
    }

    /**
     * Replaces the whole object rather than copying fields into it. Any reference to the previous
     * instance no longer points to what this activity edits.
     */
    private fun loadProfile() {
        userInformation = SharedPrefsUserInfoRepository.instance().get()
    }

    /**
     * Runs after each accepted change: every button tap, and every adults value that parses. Each
     * run does one local save, one remote save and one "refined_carbon_inputs" analytics event
     * with refine_category set to "Home". The remote call takes no argument and is made after the
     * local save.
     */
    fun saveProfile() {
        SharedPrefsUserInfoRepository.instance().save(userInformation)
        FirestoreTasks.saveCurrentUserInformation()

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("refine_category", "Home")
        firebaseAnalytics.logEvent("refined_carbon_inputs", bundle)
    }

    //Start: EditText & Recycler View
    private fun createRecyclerList() {
        // Uses the device locale's number format, limited to one fraction digit. So 2.0 shows as
        // "2", 2.5 as "2.5" in English or "2,5" in German, and 2.25 rounds to "2.2" under the
        // format's default half-even rounding.
        val decimalFormatter = NumberFormat.getInstance()
        decimalFormatter.maximumFractionDigits = 1
        val numberOfPeopleInHousehold = decimalFormatter.format(userInformation.numberOfPeopleInHousehold)

        // Builds a fresh list on each call. The adapter keeps the instance it was given in
        // setupRecyclerView, so calling this again later would not reach the adapter.
        textInputList = ArrayList()
        textInputList.add(
            EditTextRecyclerItem(
                getString(R.string.refine_adults_home),
                numberOfPeopleInHousehold,
                editTextBorderColor
            )
        )
    }

    private fun setupRecyclerView() {
        mRecyclerView = findViewById(R.id.recyclerViewNumberOfAdults)
        // setHasFixedSize is valid here because the list always has exactly one row.
        mRecyclerView.setHasFixedSize(true)
        mLayoutManager = LinearLayoutManager(this)
        mAdapter = EditTextRecylcerAdapter(textInputList)

        mRecyclerView.setLayoutManager(mLayoutManager)
        mRecyclerView.setAdapter(mAdapter)

        // Positions other than 0 fall through the when with no effect, since the list has only the
        // adults row.
        mAdapter.setTextChangeListener(object : EditTextRecylcerAdapter.AddTextChangeListener {
            override fun textChangeListener(position: Int, editString: String?) {
                when (position) {
                    0 -> {
                        // The first change is the initial fill of the field, not user input
                        if (ignoreFirstTextChangeAdults) {
                            ignoreFirstTextChangeAdults = false
                            return
                        }
                        // The raw string is stored first because parseAdultsInHousehold reads it
                        // from the field and takes no parameter.
                        adultsInHouseholdString = editString
                        parseAdultsInHousehold()
                    }
                }
            }
        })
    }

    /**
     * Parses with the same locale format used to display the value, so a decimal comma works in
     * locales that use one. NumberFormat.parse reads a leading number and ignores the rest. For
     * example, "3 adults" gives 3.0, "2,5" in a German locale gives 2.5, and "0" or "-2" gives 1.0
     * along with a toast. Text with no leading number, such as an empty field, throws
     * ParseException; nothing is saved, and the earlier value stays in userInformation.
     */
    private fun parseAdultsInHousehold() {
        val decimalFormatter = NumberFormat.getInstance()
        val formattedNumber: Number
        try {
            formattedNumber = decimalFormatter.parse(adultsInHouseholdString!!)

            // Zero and negative counts are never stored. They are replaced by 1.0 and the user is
            // told why, but the edit text itself is left showing what they typed.
            if (formattedNumber.toDouble() <= 0) {
                userInformation.numberOfPeopleInHousehold = 1.0
                Toast.makeText(this, R.string.refine_cannot_be_zero, Toast.LENGTH_LONG).show()
            } else {
                userInformation.numberOfPeopleInHousehold = formattedNumber.toDouble()
            }
            // Reached on both branches, so a replaced value is saved too. Unlike the button path,
            // there is no reload or repaint afterwards.
            saveProfile()
        } catch (e: ParseException) {
            e.printStackTrace()
        }

    }
    //End: EditText & Recycler View

    private fun setSelectionButtons() {
        // Each when maps the stored enum to the one button to highlight. The empty else branches
        // cover values with no button in that group, which then shows no highlight.
        when (userInformation.homeHeatingMethod) {
            HomeHeatingMethod.NONE -> {
                showButtonSelected(homeHeatingNoneButton)
            }
            HomeHeatingMethod.ELECTRICITY -> {
                showButtonSelected(homeHeatingElectricityButton)
            }
            HomeHeatingMethod.NATURAL_GAS -> {
                showButtonSelected(homeHeatingNaturalGasButton)
            }
            HomeHeatingMethod.HEATING_OIL -> {
                showButtonSelected(homeHeatingHeatingOilButton)
            }
            HomeHeatingMethod.PROPANE -> {
                showButtonSelected(homeHeatingPropaneButton)
            }
            HomeHeatingMethod.WOOD_PELLETS -> {
                showButtonSelected(homeHeatingWoodPelletsButton)
            }
            HomeHeatingMethod.BIO_GAS -> {
                showButtonSelected(homeHeatingBioGasButton)
            }
            else -> {}
        }

        when (userInformation.homeCoolingMethod) {
            HomeCoolingMethod.NONE -> {
                showButtonSelected(homeCoolingNoneButton)
            }
            HomeCoolingMethod.ELECTRICITY -> {
                showButtonSelected(homeCoolingElectricityButton)
            }
            HomeCoolingMethod.NATURAL_GAS -> {
                showButtonSelected(homeCoolingNaturalGasButton)
            }
            HomeCoolingMethod.PROPANE -> {
                showButtonSelected(homeCoolingPropaneButton)
            }
            HomeCoolingMethod.BIO_GAS -> {
                showButtonSelected(homeCoolingBioGasButton)
            }
            else -> {}
        }

        // The cooking enum uses WOOD_PELLET (singular), while the heating and water-heating enums
        // use WOOD_PELLETS. The spelling must match HomeCookingMethod here and in
        // homeCookingButtonTapped.
        when (userInformation.homeCookingMethod) {
            HomeCookingMethod.ELECTRICITY -> {
                showButtonSelected(homeCookingElectricityButton)
            }
            HomeCookingMethod.NATURAL_GAS -> {
                showButtonSelected(homeCookingNaturalGasButton)
            }
            HomeCookingMethod.PROPANE -> {
                showButtonSelected(homeCookingPropaneButton)
            }
            HomeCookingMethod.WOOD_PELLET -> {
                showButtonSelected(homeCookingWoodPelletsButton)
            }
            HomeCookingMethod.BIO_GAS -> {
                showButtonSelected(homeCookingBioGasButton)
            }
            else -> {}
        }

        when (userInformation.homeWaterHeatingMethod) {
            HomeWaterHeatingMethod.ELECTRICITY -> {
                showButtonSelected(homeWaterHeatingElectricityButton)
            }
            HomeWaterHeatingMethod.NATURAL_GAS -> {
                showButtonSelected(homeWaterHeatingNaturalGasButton)
            }
            HomeWaterHeatingMethod.HEATING_OIL -> {
                showButtonSelected(homeWaterHeatingHeatingOilButton)
            }
            HomeWaterHeatingMethod.PROPANE -> {
                showButtonSelected(homeWaterHeatingPropaneButton)
            }
            HomeWaterHeatingMethod.WOOD_PELLETS -> {
                showButtonSelected(homeWaterHeatingWoodPelletsButton)
            }
            HomeWaterHeatingMethod.BIO_GAS -> {
                showButtonSelected(homeWaterHeatingBioGasButton)
            }
            else -> {}
        }
    }

    /**
     * Chooses the heating enum by comparing the tapped button against each field. A button that
     * matches none leaves homeHeatingMethod unchanged, but the profile is still saved and
     * repainted.
     */
    private fun homeHeatingButtonTapped(button: Button?) {
        if (button === homeHeatingNoneButton) {
            userInformation.homeHeatingMethod = HomeHeatingMethod.NONE
        } else if (button === homeHeatingElectricityButton) {
            userInformation.homeHeatingMethod = HomeHeatingMethod.ELECTRICITY
        } else if (button === homeHeatingNaturalGasButton) {
            userInformation.homeHeatingMethod = HomeHeatingMethod.NATURAL_GAS
        } else if (button === homeHeatingHeatingOilButton) {
            userInformation.homeHeatingMethod = HomeHeatingMethod.HEATING_OIL
        } else if (button === homeHeatingPropaneButton) {
            userInformation.homeHeatingMethod = HomeHeatingMethod.PROPANE
        } else if (button === homeHeatingWoodPelletsButton) {
            userInformation.homeHeatingMethod = HomeHeatingMethod.WOOD_PELLETS
        } else if (button === homeHeatingBioGasButton) {
            userInformation.homeHeatingMethod = HomeHeatingMethod.BIO_GAS
        }
        updateWithSelection()
    }

    /**
     * Same identity mapping for cooling. HEATING_OIL and WOOD_PELLETS cannot be reached from this
     * group.
     */
    private fun homeCoolingButtonTapped(button: Button?) {
        if (button === homeCoolingNoneButton) {
            userInformation.homeCoolingMethod = HomeCoolingMethod.NONE
        } else if (button === homeCoolingElectricityButton) {
            userInformation.homeCoolingMethod = HomeCoolingMethod.ELECTRICITY
        } else if (button === homeCoolingNaturalGasButton) {
            userInformation.homeCoolingMethod = HomeCoolingMethod.NATURAL_GAS
        } else if (button === homeCoolingPropaneButton) {
            userInformation.homeCoolingMethod = HomeCoolingMethod.PROPANE
        } else if (button === homeCoolingBioGasButton) {
            userInformation.homeCoolingMethod = HomeCoolingMethod.BIO_GAS
        }
        updateWithSelection()
    }

    /**
     * Same identity mapping for cooking. There is no branch that sets a "none" value.
     */
    private fun homeCookingButtonTapped(button: Button?) {
        if (button === homeCookingElectricityButton) {
            userInformation.homeCookingMethod = HomeCookingMethod.ELECTRICITY
        } else if (button === homeCookingNaturalGasButton) {
            userInformation.homeCookingMethod = HomeCookingMethod.NATURAL_GAS
        } else if (button === homeCookingPropaneButton) {
            userInformation.homeCookingMethod = HomeCookingMethod.PROPANE
        } else if (button === homeCookingWoodPelletsButton) {
            userInformation.homeCookingMethod = HomeCookingMethod.WOOD_PELLET
        } else if (button === homeCookingBioGasButton) {
            userInformation.homeCookingMethod = HomeCookingMethod.BIO_GAS
        }
        updateWithSelection()
    }

    /**
     * Same identity mapping for water heating, covering its six buttons.
     */
    private fun homeWaterHeatingButtonTapped(button: Button?) {
        if (button === homeWaterHeatingElectricityButton) {
            userInformation.homeWaterHeatingMethod = HomeWaterHeatingMethod.ELECTRICITY
        } else if (button === homeWaterHeatingNaturalGasButton) {
            userInformation.homeWaterHeatingMethod = HomeWaterHeatingMethod.NATURAL_GAS
        } else if (button === homeWaterHeatingHeatingOilButton) {
            userInformation.homeWaterHeatingMethod = HomeWaterHeatingMethod.HEATING_OIL
        } else if (button === homeWaterHeatingPropaneButton) {
            userInformation.homeWaterHeatingMethod = HomeWaterHeatingMethod.PROPANE
        } else if (button === homeWaterHeatingWoodPelletsButton) {
            userInformation.homeWaterHeatingMethod = HomeWaterHeatingMethod.WOOD_PELLETS
        } else if (button === homeWaterHeatingBioGasButton) {
            userInformation.homeWaterHeatingMethod = HomeWaterHeatingMethod.BIO_GAS
        }
        updateWithSelection()
    }

    /**
     * Saves and then reloads, so the highlights reflect what the repository hands back rather than
     * only what was set in memory. Clearing comes first because setSelectionButtons only paints.
     * For example, changing heating from ELECTRICITY to PROPANE without the clear would leave both
     * buttons highlighted.
     */
    private fun updateWithSelection() {
        saveProfile()
        loadProfile()
        clearButtons()
        setSelectionButtons()
    }

    /**
     * Resets all 23 selection buttons across the four groups: 7 heating, 5 cooling, 5 cooking and
     * 6 water heating. A new button added to a group must also be added here, or its old highlight
     * would stay on.
     */
    private fun clearButtons() {
        showButtonDeSelected(homeHeatingNoneButton)
        showButtonDeSelected(homeHeatingElectricityButton)
        showButtonDeSelected(homeHeatingNaturalGasButton)
        showButtonDeSelected(homeHeatingHeatingOilButton)
        showButtonDeSelected(homeHeatingPropaneButton)
        showButtonDeSelected(homeHeatingWoodPelletsButton)
        showButtonDeSelected(homeHeatingBioGasButton)
        showButtonDeSelected(homeCoolingNoneButton)
        showButtonDeSelected(homeCoolingElectricityButton)
        showButtonDeSelected(homeCoolingNaturalGasButton)
        showButtonDeSelected(homeCoolingPropaneButton)
        showButtonDeSelected(homeCoolingBioGasButton)
        showButtonDeSelected(homeCookingElectricityButton)
        showButtonDeSelected(homeCookingNaturalGasButton)
        showButtonDeSelected(homeCookingPropaneButton)
        showButtonDeSelected(homeCookingWoodPelletsButton)
        showButtonDeSelected(homeCookingBioGasButton)
        showButtonDeSelected(homeWaterHeatingElectricityButton)
        showButtonDeSelected(homeWaterHeatingNaturalGasButton)
        showButtonDeSelected(homeWaterHeatingHeatingOilButton)
        showButtonDeSelected(homeWaterHeatingPropaneButton)
        showButtonDeSelected(homeWaterHeatingWoodPelletsButton)
        showButtonDeSelected(homeWaterHeatingBioGasButton)
    }

    /**
     * Selection is shown only by background colour. Nothing else marks a button as chosen, so the
     * colour is the only visible state.
     */
    private fun showButtonSelected(button: Button) {
        button.setBackgroundColor(ContextCompat.getColor(this, R.color.colorEarthDark))
    }

    private fun showButtonDeSelected(button: Button) {
        button.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * The pop-up view fields are assigned in setupInfoPopUp, which onCreate calls last. The tap
     * handlers below rely on that having run.
     */
    private lateinit var infoPopUpView: InfoPopUpViewThreeQuestions
    private lateinit var infoShadedBackground: ShadedBackgroundView
    private lateinit var infoBlurredBackground: RealtimeBlurView
    private lateinit var infoPopUpViewLayout: ConstraintLayout
    private lateinit var infoButton: Button
    private lateinit var infoCloseButton: Button
    private lateinit var infoTitle: TextView
    private lateinit var infoPlusButton1: ImageButton
    private lateinit var infoPlusButton2: ImageButton
    private lateinit var infoPlusButton3: ImageButton
    private lateinit var infoQuestion1Title: TextView
    private lateinit var infoQuestion2Title: TextView
    private lateinit var infoQuestion3Title: TextView
    private lateinit var infoQuestion1Body: TextView
    private lateinit var infoQuestion2Body: TextView
    private lateinit var infoQuestion3Body: TextView

    private fun setupInfoPopUp() {
        // Each cast throws ClassCastException at start-up if the layout holds a different view
        // type under that id.
        this.infoPopUpView = this.findViewById(R.id.info_pop_up_view) as InfoPopUpViewThreeQuestions
        this.infoShadedBackground = this.findViewById(R.id.shaded_info_background_view) as ShadedBackgroundView
        this.infoBlurredBackground = this.findViewById(R.id.blurred_info_background_view) as RealtimeBlurView
        this.infoPopUpViewLayout = this.findViewById(R.id.info_pop_up_module_constraint_layout) as ConstraintLayout
        this.infoButton = this.findViewById(R.id.info_button) as Button
        this.infoCloseButton = this.findViewById(R.id.closeButton) as Button
        this.infoTitle = this.findViewById(R.id.infoTitleTextView) as TextView
        this.infoPlusButton1 = this.findViewById(R.id.plus_button1) as ImageButton
        this.infoPlusButton2 = this.findViewById(R.id.plus_button2) as ImageButton
        this.infoPlusButton3 = this.findViewById(R.id.plus_button3) as ImageButton
        this.infoQuestion1Title = this.findViewById(R.id.info_question1) as TextView
        this.infoQuestion2Title = this.findViewById(R.id.info_question2) as TextView
        this.infoQuestion3Title = this.findViewById(R.id.info_question3) as TextView
        this.infoQuestion1Body = this.findViewById(R.id.actions_list_body1) as TextView
        this.infoQuestion2Body = this.findViewById(R.id.actions_list_body2) as TextView
        this.infoQuestion3Body = this.findViewById(R.id.actions_list_body3) as TextView

        // The pop-up title reuses the home label string from the bottom navigation.
        this.infoTitle.text = resources.getString(R.string.bottom_navigation_home)
        this.infoQuestion1Title.text = resources.getString(R.string.refine_home_info_question1Title)
        this.infoQuestion2Title.text = resources.getString(R.string.refine_home_info_question2Title)
        this.infoQuestion3Title.text = resources.getString(R.string.refine_home_info_question3Title)
        this.infoQuestion1Body.text = resources.getString(R.string.refine_home_info_question1Body)
        this.infoQuestion2Body.text = resources.getString(R.string.refine_home_info_question2Body)
        this.infoQuestion3Body.text = resources.getString(R.string.refine_home_info_question3Body)

        // The info button opens the pop-up. The close button and taps on either background layer
        // close it.
        this.infoButton.setOnClickListener { infoButtonTapped() }
        this.infoCloseButton.setOnClickListener { infoCloseButtonTapped() }
        this.infoShadedBackground.setOnClickListener { infoCloseButtonTapped() }
        this.infoBlurredBackground.setOnClickListener { infoCloseButtonTapped() }
        // The plus icon and its question title both toggle the same answer body, so either one can
        // be tapped.
        this.infoPlusButton1.setOnClickListener { infoButton1Tapped() }
        this.infoQuestion1Title.setOnClickListener { infoButton1Tapped() }
        this.infoPlusButton2.setOnClickListener { infoButton2Tapped() }
        this.infoQuestion2Title.setOnClickListener { infoButton2Tapped() }
        this.infoPlusButton3.setOnClickListener { infoButton3Tapped() }
        this.infoQuestion3Title.setOnClickListener { infoButton3Tapped() }
    }

    /**
     * Opens in two steps, each 300 ms long. First the pop-up, at alpha 0, is moved down by
     * MainActivity.screenHeight so the move cannot be seen. Then, in onAnimationEnd, it is made
     * opaque and slides back up to its place, so the user sees it rise from the bottom about 600
     * ms after the tap. The shade fades to 0.7 alpha during this, and the blur appears at once.
     */
    private fun infoButtonTapped() {
        this.infoShadedBackground.visibility = View.VISIBLE
        val shadedBackgroundAnimation = this.infoShadedBackground.animate().alpha(0.7f)
        shadedBackgroundAnimation.duration = 300

        this.infoBlurredBackground.visibility = View.VISIBLE

        this.infoPopUpView.alpha = 0f
        this.infoPopUpView.visibility = View.VISIBLE
        val infoModuleAnimation = TranslateAnimation(0f, 0f, 0f, MainActivity.screenHeight)
        // fillAfter keeps the pop-up at the off-screen offset after the first step. Without it,
        // the view would briefly jump back into place, now visible, before the return slide
        // starts.
        infoModuleAnimation.fillAfter = true
        infoModuleAnimation.duration = 300
        infoModuleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                this@RefineHomeActivity.infoPopUpView.alpha = 1f
                val infoModuleReturnAnimation = TranslateAnimation(0f, 0f, MainActivity.screenHeight, 0f)
                infoModuleReturnAnimation.fillAfter = true
                infoModuleReturnAnimation.duration = 300
                this@RefineHomeActivity.infoPopUpView.startAnimation(infoModuleReturnAnimation)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        this.infoPopUpView.startAnimation(infoModuleAnimation)
    }

    /**
     * Closes in the opposite order. The shade fades to 0 over 300 ms, the blur is hidden at once,
     * and the pop-up slides down by screenHeight over 300 ms. The shade stays VISIBLE while it
     * fades and is set to GONE only when the slide ends.
     */
    private fun infoCloseButtonTapped() {
        val shadedBackgroundAnimation = this.infoShadedBackground.animate().alpha(0.0f)
        shadedBackgroundAnimation.duration = 300

        this.infoBlurredBackground.visibility = View.GONE

        val infoModuleAwayAnimation = TranslateAnimation(0f, 0f, 0f, MainActivity.screenHeight)
        infoModuleAwayAnimation.duration = 300
        infoModuleAwayAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            // This slide has no fillAfter, so the view's offset is dropped when the animation
            // ends. Setting alpha to 0 and visibility to GONE here keeps it from showing again at
            // its resting place. The alpha of 0 also matches what infoButtonTapped expects when it
            // opens the pop-up next time.
            override fun onAnimationEnd(animation: Animation) {
                this@RefineHomeActivity.infoPopUpView.alpha = 0f

                this@RefineHomeActivity.infoPopUpView.visibility = View.GONE
                this@RefineHomeActivity.infoShadedBackground.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        this.infoPopUpView.startAnimation(infoModuleAwayAnimation)
    }

    /**
     * Toggles the first answer body, reading the current state from the body's own visibility with
     * no separate flag. The icon changes to match: minus when the body is shown, plus when it is
     * hidden.
     */
    private fun infoButton1Tapped() {
        if (this.infoQuestion1Body.visibility == View.VISIBLE) {
            this.infoQuestion1Body.visibility = View.GONE
            this.infoPlusButton1.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            this.infoQuestion1Body.visibility = View.VISIBLE
            this.infoPlusButton1.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    /**
     * Same toggle as infoButton1Tapped, for the second question's body and icon.
     */
    private fun infoButton2Tapped() {
        if (this.infoQuestion2Body.visibility == View.VISIBLE) {
            this.infoQuestion2Body.visibility = View.GONE
            this.infoPlusButton2.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            this.infoQuestion2Body.visibility = View.VISIBLE
            this.infoPlusButton2.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    /**
     * Same toggle as infoButton1Tapped, for the third question's body and icon.
     */
    private fun infoButton3Tapped() {
        if (this.infoQuestion3Body.visibility == View.VISIBLE) {
            this.infoQuestion3Body.visibility = View.GONE
            this.infoPlusButton3.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            this.infoQuestion3Body.visibility = View.VISIBLE
            this.infoPlusButton3.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }
}
