/*
 * Lets the user refine home-energy inputs: the share of renewable electricity and the yearly
 * amounts of electricity, natural gas, heating oil, propane, wood pellets and bio gas. onCreate
 * loads one UserInformation from SharedPrefsUserInfoRepository and binds a seek bar and six
 * one-row RecyclerViews to it. Every listener edits that shared object and then calls saveProfile.
 * Each fuel is stored in one base unit (therms, gallons or pounds). The create*RecyclerList
 * methods convert the stored value into the chosen unit for display, the parse* methods convert
 * typed text back, and the *TypeAlertDialog methods switch units and rebuild the row.
 */
package com.lanridor.earthhero.ui.refine

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.BioGasMethaneMetric
import com.lanridor.earthhero.data.model.HeatingOilMetric
import com.lanridor.earthhero.data.model.NaturalGasMetric
import com.lanridor.earthhero.data.model.PropaneMetric
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.model.WoodPelletsMetric
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.firestore.FirestoreTasks
import com.lanridor.earthhero.ui.common.ShadedBackgroundView
import com.lanridor.earthhero.ui.common.infopopupviews.InfoPopUpViewFourQuestions
import com.lanridor.earthhero.ui.intro.MainActivity
import com.github.mmin18.widget.RealtimeBlurView
import com.google.firebase.analytics.FirebaseAnalytics

import java.text.NumberFormat
import java.text.ParseException
import java.util.ArrayList

/**
 * Each handler in this activity reads and writes the same fields, so the flags, raw strings and
 * userInformation together form the screen's state; none of it is restored from
 * savedInstanceState, and onCreate rebuilds it from storage each time.
 */
class RefineEnergyActivity : AppCompatActivity() {

    // Models
    var userInformation = UserInformation()

    // Set Seekbar
    private var percentCleanElectrictySeekBar: SeekBar? = null

    // Seekbar Number Labels
    private lateinit var seekBarTextView0: TextView
    /**
     * Labels 0 to 4 pair with the fractions 0, 0.25, 0.5, 0.75 and 1.0 that
     * highlightSelectedNumber tests. Only the label whose fraction exactly equals the stored value
     * turns white; all the others are midtone.
     */
    private lateinit var seekBarTextView1: TextView
    private lateinit var seekBarTextView2: TextView
    private lateinit var seekBarTextView3: TextView
    private lateinit var seekBarTextView4: TextView

    // Colors
    private lateinit var editTextBorderColor: ColorStateList

    // Seekbar Dots
    private lateinit var dot0: ImageView
    /**
     * The dots sit under the same five marks. highlightSelectedNumber gives the energy drawable to
     * every dot whose mark is at or below the stored fraction, and the water-base drawable to the
     * rest.
     */
    private lateinit var dot1: ImageView
    private lateinit var dot2: ImageView
    private lateinit var dot3: ImageView
    private lateinit var dot4: ImageView

    /**
     * Overlays that reach alpha 1 only on the mark exactly equal to the stored fraction. That one
     * fades in over 300 ms; the other four are set to 0 at once.
     */
    private lateinit var dotHighlight0: ImageView
    private lateinit var dotHighlight1: ImageView
    private lateinit var dotHighlight2: ImageView
    private lateinit var dotHighlight3: ImageView
    private lateinit var dotHighlight4: ImageView

    // Electricity Recycler
    private lateinit var electricityInputList: ArrayList<EditTextRecyclerItem>
    /**
     * Starts true, so the first text callback that the electricity row reports is dropped instead
     * of being parsed and saved. The handler clears it once, and nothing here sets it back.
     */
    var ignoreFirstTextChangeElectricity = true

    // Natural Gas Recycler
    private lateinit var naturalGasInputList: ArrayList<EditTextRecyclerItem>
    /**
     * Latest raw text from the natural gas field, in whichever unit the row shows. parseNaturalGas
     * reads it with !!, so it is assigned just before every call to that method.
     */
    var thermsNaturalGasString: String? = null
    /**
     * Gates the first text callback of the natural gas row, the same way as the electricity flag.
     */
    var ignoreFirstTextChangeNaturalGas = true
    /**
     * Read by the row's tap listener. While true, one callback is swallowed and the flag is
     * cleared; while false, the unit dialog opens, and naturalGasTypeAlertDialog sets the flag
     * true again. Handled and ignored callbacks therefore alternate.
     */
    var ignoreFirstNaturalGasTap = true

    // Heating Oil Recycler
    private lateinit var heatingOilInputList: ArrayList<EditTextRecyclerItem>
    /**
     * Raw heating oil text in the displayed unit, which may be liters, kWh or kg rather than
     * gallons; the two flags below work like the natural gas pair.
     */
    var gallonsHeatingOilString: String? = null
    var ignoreFirstTextChangeHeatingOil = true
    var ignoreFirstHeatingOilTap = true

    // Propane Recycler
    private lateinit var propaneInputList: ArrayList<EditTextRecyclerItem>
    /**
     * Raw propane text in the displayed unit; the flags below gate the first text callback and
     * alternate tap callbacks, as for natural gas.
     */
    var gallonsPropaneString: String? = null
    var ignoreFirstTextChangePropane = true
    var ignoreFirstPropaneTap = true

    // Wood Pellets Recycler
    private lateinit var woodPelletsInputList: ArrayList<EditTextRecyclerItem>
    /**
     * Raw wood pellets text in the displayed unit, which may be kg or kWh rather than pounds; the
     * flags follow the same pattern.
     */
    var poundsWoodPelletsString: String? = null
    var ignoreFirstTextChangeWoodPellets = true
    var ignoreFirstWoodPelletsTap = true

    // Bio Gas Recycler
    private lateinit var bioGasInputList: ArrayList<EditTextRecyclerItem>
    /**
     * Raw bio gas text in the displayed unit; the flags below follow the natural gas pattern.
     */
    var thermsBioGasString: String? = null
    var ignoreFirstTextChangeBioGas = true
    var ignoreFirstBioGasTap = true

    /**
     * Holds the builder of whichever unit dialog was opened last. Each dialog method overwrites it
     * before calling show.
     */
    var builder: AlertDialog.Builder? = null

    // Info PopUp
    private lateinit var infoPopUpView: InfoPopUpViewFourQuestions
    private lateinit var infoShadedBackground: ShadedBackgroundView
    private lateinit var infoBlurredBackground: RealtimeBlurView
    private lateinit var infoPopUpViewLayout: ConstraintLayout
    /**
     * The info button opens the pop-up. The close button and both background layers close it.
     */
    private lateinit var infoButton: Button
    private lateinit var infoCloseButton: Button
    private lateinit var infoPlusButton1: ImageButton
    private lateinit var infoPlusButton2: ImageButton
    private lateinit var infoPlusButton3: ImageButton
    private lateinit var infoPlusButton4: ImageButton
    private lateinit var infoQuestion1Title: TextView
    private lateinit var infoQuestion2Title: TextView
    private lateinit var infoQuestion3Title: TextView
    private lateinit var infoQuestion4Title: TextView
    private lateinit var infoQuestion1Body: TextView
    private lateinit var infoQuestion2Body: TextView
    private lateinit var infoQuestion3Body: TextView
    private lateinit var infoQuestion4Body: TextView

    /**
     * Order matters here. userInformation must be loaded before setSeekBar and the list builders
     * read it. The seek bar progress is also set before its listener is attached, so the loaded
     * value is shown as stored and is neither rounded nor saved.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_refine_energy)

        // Toolbar and tap on up toolbar button
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        // Acts like the system back button. Nothing is saved on leaving, because each edit was
        // saved when it was made.
        toolbar.setNavigationOnClickListener { onBackPressed() }

        // Load saved user information
        userInformation = SharedPrefsUserInfoRepository.instance().get()

        // Info pop up setup
        setupInfoPopUp()

        // Set SeekBar
        percentCleanElectrictySeekBar = findViewById(R.id.seekBarElectricity)

        // Set dots and labels below SeekBar
        dot0 = findViewById(R.id.dot0)
        dot1 = findViewById(R.id.dot1)
        dot2 = findViewById(R.id.dot2)
        dot3 = findViewById(R.id.dot3)
        dot4 = findViewById(R.id.dot4)

        dotHighlight0 = findViewById(R.id.dotHighlight0)
        dotHighlight1 = findViewById(R.id.dotHighlight1)
        dotHighlight2 = findViewById(R.id.dotHighlight2)
        dotHighlight3 = findViewById(R.id.dotHighlight3)
        dotHighlight4 = findViewById(R.id.dotHighlight4)

        seekBarTextView0 = findViewById(R.id.textViewLabel0)
        seekBarTextView1 = findViewById(R.id.textViewLabel1)
        seekBarTextView2 = findViewById(R.id.textViewLabel2)
        seekBarTextView3 = findViewById(R.id.textViewLabel3)
        seekBarTextView4 = findViewById(R.id.textViewLabel4)

        // setSeekBar must run before seekBarListenerSetup; with the order swapped, the initial
        // progress would pass through the rounding listener and write the profile back unchanged
        // in value but with an extra save.
        setSeekBar()
        // Colours the marks once for the loaded value. After this, highlighting only happens when
        // a drag ends.
        highlightSelectedNumber()

        // Set border
        editTextBorderColor = ContextCompat.getColorStateList(
            this,
            R.color.refine_energy_textinputlayout
        )!!

        // Set listeners
        seekBarListenerSetup()

        // editTextBorderColor is a lateinit that every create*RecyclerList call reads. It is
        // loaded just above these builders; moving them earlier would throw on first access.
        createElectricityRecyclerList()
        setupElectricityRecyclerView()

        // For each fuel, the item list is built first and then the RecyclerView, because the setup
        // method passes that list to a new adapter.
        createNaturalGasRecyclerList()
        setupNaturalGasRecyclerView()

        createHeatingOilRecyclerList()
        setupHeatingOilRecyclerView()

        createPropaneRecyclerList()
        setupPropaneRecyclerView()

        createWoodPelletsRecyclerList()
        setupWoodPelletsRecyclerView()

        createBioGasRecyclerList()
        setupBioGasRecyclerView()
    }

    /**
     * Persists the whole profile locally, then calls FirestoreTasks.saveCurrentUserInformation,
     * then logs a "refined_carbon_inputs" analytics event with refine_category "Energy". It runs
     * on every accepted keystroke, every seek-bar release and every unit choice, so typing a
     * four-digit number can save and log up to four times.
     */
    fun saveProfile() {
        // Save the user information
        SharedPrefsUserInfoRepository.instance().save(userInformation)

        // Save to Firestore
        FirestoreTasks.saveCurrentUserInformation()

        // Log data for Firebase Analytics
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The bundle carries only the category. The changed value and unit are not included in the
        // event.
        val params = Bundle()
        params.putString("refine_category", "Energy")
        mFirebaseAnalytics.logEvent("refined_carbon_inputs", params)
    }

    /**
     * Turns the stored fraction into a whole percent for the bar. toInt drops any fraction: 0.357
     * becomes 35.7 and then 35.
     */
    private fun setSeekBar() {
        val percentClean = userInformation!!.electricityPercentRenewable
        val percentCleanAsInt = (percentClean * 100).toInt()
        // Runs before the listener is attached, so the value is not rounded to a multiple of 5
        // here.
        percentCleanElectrictySeekBar!!.progress = percentCleanAsInt
    }

    /**
     * The listener keeps userInformation in step with the bar during a drag, and defers saving and
     * highlighting until the drag ends.
     */
    private fun seekBarListenerSetup() {

        percentCleanElectrictySeekBar!!.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Called for drags and for programmatic changes alike; fromUser is not checked.
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Update progress bar to round to nearest 5%
                val progressRoundedToNearest5 = Math.round(progress / 5f) * 5
                percentCleanElectrictySeekBar!!.progress = progressRoundedToNearest5
                // Stored as a fraction, so 35 becomes 0.35. The marks 0, 25, 50, 75 and 100 become
                // exactly 0.0, 0.25, 0.5, 0.75 and 1.0, which lets highlightSelectedNumber compare
                // them with ==.
                userInformation.electricityPercentRenewable =
                    progressRoundedToNearest5.toDouble() / 100.0
            }

            // Empty because the listener interface requires it; the work happens on change and on
            // release.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Nothing needs to be here but this method has to be overridden in the listener
                // Do nothing
            }

            // Saving and re-highlighting wait until the finger lifts. A drag therefore updates
            // userInformation continuously but writes storage and logs analytics once.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Logs the stored fraction as a percent: 0.35 prints as 35.0%.
                Log.i(
                    TAG,
                    ("Percent clean energy " + userInformation.electricityPercentRenewable!! * 100.0 + "%")
                )
                // Saved before highlighting, so the stored value matches what the marks then show.
                saveProfile()

                // Highlight selected number
                highlightSelectedNumber()
            }
        })
    }

    // Highlight selected seekbar number
    private fun highlightSelectedNumber() {

        // Nine cases cover 0 to 1: the five exact marks and the four open bands between them. An
        // exact mark makes its label white and fades in its highlight. A band leaves every label
        // midtone and every highlight at 0. In both cases, dots up to the lower mark take the
        // energy drawable. A value outside 0 to 1 matches no branch and leaves the views
        // unchanged.
        if (userInformation.electricityPercentRenewable == 0.0) {

            // Set Number Colors
            seekBarTextView0.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorWhite)
            )
            seekBarTextView1.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )
            seekBarTextView2.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )
            seekBarTextView3.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )
            seekBarTextView4.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )

            // Set Dot Colors
            dot0.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot1.setImageResource(R.drawable.seekbar_dot_small_water_base)
            dot2.setImageResource(R.drawable.seekbar_dot_small_water_base)
            dot3.setImageResource(R.drawable.seekbar_dot_small_water_base)
            dot4.setImageResource(R.drawable.seekbar_dot_small_water_base)

            // Cancels any fade started by an earlier call first. Otherwise that fade could keep
            // raising a highlight toward 1 after this call set it to 0.
            cancelHighlightAnimations()

            // Highlight Animation
            dotHighlight0.animate().alpha(1f).duration = 300
            // Only the selected highlight animates; the others drop to 0 immediately.
            dotHighlight1.alpha = 0f
            dotHighlight2.alpha = 0f
            dotHighlight3.alpha = 0f
            dotHighlight4.alpha = 0f

        } else if (userInformation.electricityPercentRenewable!! > 0.0 && userInformation.electricityPercentRenewable!! < 0.25) {

            // Set Number Colors
            seekBarTextView0.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )
            seekBarTextView1.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )
            seekBarTextView2.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )
            seekBarTextView3.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )
            seekBarTextView4.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )

            // Set Dot Colors
            dot0.setImageResource(R.drawable.seekbar_dot_small_energy)
            // A value such as 0.1 lands in this band. Dot 0 keeps the energy drawable because 0 is
            // below 0.1, but no label or highlight lights up, since 0.1 is not a mark.
            dot1.setImageResource(R.drawable.seekbar_dot_small_water_base)
            dot2.setImageResource(R.drawable.seekbar_dot_small_water_base)
            dot3.setImageResource(R.drawable.seekbar_dot_small_water_base)
            dot4.setImageResource(R.drawable.seekbar_dot_small_water_base)

            cancelHighlightAnimations()

            // Cancel Highlight Animation
            dotHighlight0.alpha = 0f
            dotHighlight1.alpha = 0f
            dotHighlight2.alpha = 0f
            dotHighlight3.alpha = 0f
            dotHighlight4.alpha = 0f

        } else if (userInformation.electricityPercentRenewable == 0.25) {

            // Set Number Colors
            seekBarTextView0.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )
            seekBarTextView1.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorWhite)
            )
            seekBarTextView2.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )
            seekBarTextView3.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )
            seekBarTextView4.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )

            // Set Dot Colors
            dot0.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot1.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot2.setImageResource(R.drawable.seekbar_dot_small_water_base)
            dot3.setImageResource(R.drawable.seekbar_dot_small_water_base)
            dot4.setImageResource(R.drawable.seekbar_dot_small_water_base)

            cancelHighlightAnimations()

            // Highlight Animation
            dotHighlight0.alpha = 0f
            // At exactly 0.25, the second label turns white, the first two dots are energy, and
            // highlight 1 fades in.
            dotHighlight1.animate().alpha(1f).duration = 300
            dotHighlight2.alpha = 0f
            dotHighlight3.alpha = 0f
            dotHighlight4.alpha = 0f

        } else if (userInformation.electricityPercentRenewable!! > 0.25 && userInformation.electricityPercentRenewable!! < 0.5) {

            // Set Number Colors
            seekBarTextView0.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )
            seekBarTextView1.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )
            seekBarTextView2.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )
            seekBarTextView3.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )
            seekBarTextView4.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )

            // Set Dot Colors
            dot0.setImageResource(R.drawable.seekbar_dot_small_energy)
            // A value such as 0.4 lands here: dots 0 and 1 are energy because 0 and 0.25 are at or
            // below it, and nothing is highlighted.
            dot1.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot2.setImageResource(R.drawable.seekbar_dot_small_water_base)
            dot3.setImageResource(R.drawable.seekbar_dot_small_water_base)
            dot4.setImageResource(R.drawable.seekbar_dot_small_water_base)

            cancelHighlightAnimations()

            // Cancel Highlight Animation
            dotHighlight0.alpha = 0f
            dotHighlight1.alpha = 0f
            dotHighlight2.alpha = 0f
            dotHighlight3.alpha = 0f
            dotHighlight4.alpha = 0f

        } else if (userInformation.electricityPercentRenewable == 0.5) {

            // Set Number Colors
            seekBarTextView0.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )
            seekBarTextView1.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )
            seekBarTextView2.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorWhite)
            )
            seekBarTextView3.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )
            seekBarTextView4.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )

            // Set Dot Colors
            dot0.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot1.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot2.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot3.setImageResource(R.drawable.seekbar_dot_small_water_base)
            dot4.setImageResource(R.drawable.seekbar_dot_small_water_base)

            cancelHighlightAnimations()

            // Highlight Animation
            dotHighlight0.alpha = 0f
            dotHighlight1.alpha = 0f
            // At exactly 0.5, three dots are energy and the middle highlight fades in.
            dotHighlight2.animate().alpha(1f).duration = 300
            dotHighlight3.alpha = 0f
            dotHighlight4.alpha = 0f

        } else if (userInformation.electricityPercentRenewable!! > 0.5 && userInformation.electricityPercentRenewable!! < 0.75) {

            // Set Number Colors
            seekBarTextView0.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )
            seekBarTextView1.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )
            seekBarTextView2.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )
            seekBarTextView3.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )
            seekBarTextView4.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )

            // Set Dot Colors
            dot0.setImageResource(R.drawable.seekbar_dot_small_energy)
            // A value such as 0.6 lands here, with the first three dots lit and no highlight.
            dot1.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot2.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot3.setImageResource(R.drawable.seekbar_dot_small_water_base)
            dot4.setImageResource(R.drawable.seekbar_dot_small_water_base)

            cancelHighlightAnimations()

            // Cancel Highlight Animation
            dotHighlight0.alpha = 0f
            dotHighlight1.alpha = 0f
            dotHighlight2.alpha = 0f
            dotHighlight3.alpha = 0f
            dotHighlight4.alpha = 0f

        } else if (userInformation.electricityPercentRenewable == 0.75) {

            // Set Number Colors
            seekBarTextView0.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )
            seekBarTextView1.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )
            seekBarTextView2.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )
            seekBarTextView3.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorWhite)
            )
            seekBarTextView4.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )

            // Set Dot Colors
            dot0.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot1.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot2.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot3.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot4.setImageResource(R.drawable.seekbar_dot_small_water_base)

            cancelHighlightAnimations()

            // Highlight Animation
            dotHighlight0.alpha = 0f
            dotHighlight1.alpha = 0f
            dotHighlight2.alpha = 0f
            // At exactly 0.75, four dots are energy and highlight 3 fades in.
            dotHighlight3.animate().alpha(1f).duration = 300
            dotHighlight4.alpha = 0f

        } else if (userInformation.electricityPercentRenewable!! > 0.75 && userInformation.electricityPercentRenewable!! < 1) {

            // Set Number Colors
            seekBarTextView0.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )
            seekBarTextView1.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )
            seekBarTextView2.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )
            seekBarTextView3.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )
            seekBarTextView4.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )

            // Set Dot Colors
            dot0.setImageResource(R.drawable.seekbar_dot_small_energy)
            // A value such as 0.9 lands here: four dots are lit, the last dot stays water-base,
            // and nothing is highlighted.
            dot1.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot2.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot3.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot4.setImageResource(R.drawable.seekbar_dot_small_water_base)

            cancelHighlightAnimations()

            // Cancel Highlight Animations
            dotHighlight0.alpha = 0f
            dotHighlight1.alpha = 0f
            dotHighlight2.alpha = 0f
            dotHighlight3.alpha = 0f
            dotHighlight4.alpha = 0f

        } else if (userInformation.electricityPercentRenewable == 1.0) {

            // Set Number Colors
            seekBarTextView0.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )
            seekBarTextView1.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )
            seekBarTextView2.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )
            seekBarTextView3.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorMidtone)
            )
            seekBarTextView4.setTextColor(
                ContextCompat.getColor(this@RefineEnergyActivity, R.color.colorWhite)
            )

            // Set Dot Colors
            dot0.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot1.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot2.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot3.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot4.setImageResource(R.drawable.seekbar_dot_small_energy)

            cancelHighlightAnimations()

            // Highlight Animation
            dotHighlight0.alpha = 0f
            dotHighlight1.alpha = 0f
            dotHighlight2.alpha = 0f
            dotHighlight3.alpha = 0f
            // At 1.0, every dot is energy and only the last highlight fades in.
            dotHighlight4.animate().alpha(1f).duration = 300
        }
    }

    /**
     * Stops any pending or running alpha animation on the five highlights, leaving each at its
     * current alpha. The caller then sets the final alphas.
     */
    private fun cancelHighlightAnimations() {
        dotHighlight0.animate().cancel()
        dotHighlight1.animate().cancel()
        dotHighlight2.animate().cancel()
        dotHighlight3.animate().cancel()
        dotHighlight4.animate().cancel()
    }

    // Electricity Recycler Code
    private fun createElectricityRecyclerList() {
        // Format number to remove decimal point
        val myFormat = NumberFormat.getInstance()
        // With zero fraction digits the formatter rounds to a whole number. For example, 4321.6
        // kWh shows as 4,322 in an English locale; the grouping separator follows the device
        // locale.
        myFormat.maximumFractionDigits = 0
        val formattedElectricity =
            myFormat.format(userInformation.electricityAnnualkWh)

        // Always a fresh list with a single row. Electricity has no unit choice, so its label
        // carries no down triangle and it uses the plain adapter without a tap listener.
        electricityInputList = ArrayList()

        electricityInputList.add(
            EditTextRecyclerItem(
                getString(R.string.refine_annual) + " kWh",
                formattedElectricity.toString(),
                editTextBorderColor
            )
        )
    }

    /**
     * Each call creates a new adapter over electricityInputList and registers the text listener on
     * it.
     */
    private fun setupElectricityRecyclerView() {
        val electricityRecyclerView =
            findViewById<RecyclerView>(R.id.recyclerElectricity)
        electricityRecyclerView.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(this)
        val adapter = EditTextRecylcerAdapter(electricityInputList)
        electricityRecyclerView.layoutManager = mLayoutManager
        electricityRecyclerView.adapter = adapter

        // Listen for changes in Edit Text Fields
        adapter.setTextChangeListener(object : EditTextRecylcerAdapter.AddTextChangeListener {
            // The list holds only position 0, so other positions fall through the when and are
            // ignored.
            override fun textChangeListener(position: Int, text: String?) {
                when (position) {
                    0 -> {
                        if (ignoreFirstTextChangeElectricity) {
                            // Make sure text change isn't recognized when loading the screen
                            ignoreFirstTextChangeElectricity = false
                            return
                        }
                        kWhElectricityString = text
                        parseElectricity()
                    }
                }
            }
        })
    }

    /**
     * Latest electricity text, assigned just before parseElectricity reads it with !!.
     */
    var kWhElectricityString: String? = null

    // Parse text when an edit text field changes
    private fun parseElectricity() {
        // Uses the default-locale NumberFormat, like the formatter that filled the field, so
        // separators that formatter inserted parse back: "4,322" reads as 4322 in an English
        // locale.
        val format = NumberFormat.getInstance()
        // parse reads the longest leading number and ignores the rest, so "12 kWh" stores 12. An
        // empty or non-numeric field throws ParseException, which is printed; the stored value
        // stays as it was and nothing is saved.
        try {
            // Annual kWh
            userInformation.electricityAnnualkWh = format.parse(kWhElectricityString!!).toDouble()
            saveProfile()

        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }


    // Natural Gas Recycler Code
    private fun createNaturalGasRecyclerList() {
        // Format number to remove decimal point
        val myFormat = NumberFormat.getInstance()
        // Rounds to whole numbers in the device locale, as the electricity row does.
        myFormat.maximumFractionDigits = 0

        // A fresh list replaces the old one on every call, so rebuilding after a unit change never
        // leaves two rows. If naturalGasMetric matches none of the four cases, the list stays
        // empty and no row is shown.
        naturalGasInputList = ArrayList()

        // Shows the stored annual therms converted to the chosen unit; the stored number is not
        // changed here. For example, 100 therms shows as 2,933 in kWh (100 × 29.32972773 =
        // 2932.97), 285 in m3, 100 in ccf and 100 in therms.
        when (userInformation.naturalGasMetric) {

            NaturalGasMetric.KWH -> {

                // Multiple by amount kWh per therms
                var formattedAmount =
                    myFormat.format(userInformation.naturalGasThermsAnnually * 29.32972773)
                // The trailing down triangle appears only on rows whose unit can be switched by
                // tapping.
                naturalGasInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_kwh) + "  \u25BC",
                        formattedAmount.toString(),
                        editTextBorderColor
                    )
                )
            }

            NaturalGasMetric.THERMS -> {
                val formattedAmount =
                    myFormat.format(userInformation.naturalGasThermsAnnually)
                naturalGasInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_naturalgas_annual_therms) + "  \u25BC",
                        formattedAmount.toString(),
                        editTextBorderColor
                    )
                )
            }

            NaturalGasMetric.M3 -> {
                // Multiple by m3 per therm
                val formattedAmount =
                    myFormat.format(userInformation.naturalGasThermsAnnually * 2.850627138)
                naturalGasInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_m3) + "  \u25BC",
                        formattedAmount.toString(),
                        editTextBorderColor
                    )
                )
            }

            NaturalGasMetric.CCF -> {
                // Multiple by ccf per therm
                val formattedAmount =
                    myFormat.format(userInformation.naturalGasThermsAnnually * 0.99976129)
                naturalGasInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_ccf) + "  \u25BC",
                        formattedAmount.toString(),
                        editTextBorderColor
                    )
                )
            }

            else -> {}
        }
    }


    /**
     * Each call builds a new adapter and replaces the previous one on this RecyclerView, so both
     * listeners are registered again on the new adapter.
     */
    private fun setupNaturalGasRecyclerView() {
        val naturalGasRecyclerView =
            findViewById<RecyclerView>(R.id.recyclerNaturalGas)
        naturalGasRecyclerView.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(this)
        val adapter = EditTextPlusOnTouchRecyclerAdapter(naturalGasInputList)
        naturalGasRecyclerView.layoutManager = mLayoutManager
        naturalGasRecyclerView.adapter = adapter

        // Listen for changes in Edit Text Fields
        adapter.setTextChangeListener(object :
            EditTextPlusOnTouchRecyclerAdapter.AddTextChangeListener {
            override fun textChangeListener(position: Int, text: String?) {
                when (position) {
                    0 -> {
                        if (ignoreFirstTextChangeNaturalGas) {
                            // Make sure text change isn't recognized when loading the screen
                            ignoreFirstTextChangeNaturalGas = false
                            return
                        }
                        thermsNaturalGasString = text
                        parseNaturalGas()
                    }
                }
            }
        })

        // Listen for taps on TextView
        adapter.setTextViewOnTouchListener(object :
            EditTextPlusOnTouchRecyclerAdapter.AddTextViewOnTouchListener {
            // The first callback after loading, and the first after each dialog, are swallowed.
            // The next one opens the unit dialog.
            override fun textViewOnTouchListener(view: View) {
                if (ignoreFirstNaturalGasTap) {
                    // Make sure tap isn't recognized when loading the screen
                    ignoreFirstNaturalGasTap = false
                    return
                }
                naturalGasTypeAlertDialog()
            }
        })
    }

    // Parse text when an edit text field changes
    private fun parseNaturalGas() {
        // Parses the same way as the electricity field: leading number only, and on failure the
        // exception is printed and nothing is saved.
        val format = NumberFormat.getInstance()
        try {
            // Number
            var parsedNumber = format.parse(thermsNaturalGasString!!).toDouble()

            // Converts the typed value back to therms. Each factor is close to the reciprocal of
            // its display factor, so a shown value maps back to nearly the same therms: 2,933 kWh
            // × 0.0340951064 ≈ 100.0, and 285 m3 × 0.3508 ≈ 99.98. Therms fall through to else and
            // are stored as typed.
            when (userInformation.naturalGasMetric) {
                NaturalGasMetric.KWH -> {
                    // Annual kWh
                    parsedNumber *= 0.0340951064
                }

                NaturalGasMetric.M3 -> {
                    // Annual therms
                    parsedNumber *= 0.3508
                }

                NaturalGasMetric.CCF -> {
                    // Annual therms
                    parsedNumber *= 1.000238767
                }

                else -> {

                }
            }

            // Always stored in therms, whatever unit was typed.
            userInformation.naturalGasThermsAnnually = parsedNumber

            saveProfile()

        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    // Choose units for natural gas
    private fun naturalGasTypeAlertDialog() {
        // Re-arms the tap gate. The tap callback after this dialog is dropped, and the one after
        // that opens the dialog again.
        ignoreFirstNaturalGasTap = true
        // The item order must match the which indices below: 0 kWh, 1 therms, 2 m3, 3 ccf.
        val items = arrayOf<CharSequence>(
            resources.getString(R.string.refine_kwh),
            resources.getString(R.string.refine_naturalgas_therms),
            resources.getString(R.string.refine_m3),
            resources.getString(R.string.refine_ccf)
        )
        val title = resources.getString(R.string.refine_natural_gas)
        builder = AlertDialog.Builder(this).setTitle(title)
        // Choosing a unit changes only naturalGasMetric. The stored therms stay put, the choice is
        // saved, and the row is rebuilt so the same amount reappears in the new unit.
        builder!!.setItems(items,
            DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    0 -> { // Convert to kWh
                        userInformation.naturalGasMetric = NaturalGasMetric.KWH
                    }
                    1 -> { // Convert to therms
                        userInformation.naturalGasMetric = NaturalGasMetric.THERMS
                    }
                    2 -> { // Convert to m3
                        userInformation.naturalGasMetric = NaturalGasMetric.M3
                    }
                    3 -> { // Convert to ccf
                        userInformation.naturalGasMetric = NaturalGasMetric.CCF
                    }
                }
                saveProfile()
                // The list is rebuilt before setup because the new adapter is constructed from
                // naturalGasInputList.
                createNaturalGasRecyclerList()
                setupNaturalGasRecyclerView()
            })
        builder!!.show()
    }


    // Heating Oil Recycler Code
    private fun createHeatingOilRecyclerList() {
        // Format number to remove decimal point
        val myFormat = NumberFormat.getInstance()
        myFormat.maximumFractionDigits = 0

        // A fresh one-row list each call. An unmatched heatingOilMetric leaves it empty and shows
        // no row.
        heatingOilInputList = ArrayList()

        // The stored value is gallons. For example, 500 gallons shows as 1,893 liters (500 ×
        // 3.785412534 = 1892.7), 21,152 kWh and 1,870 kg.
        when (userInformation.heatingOilMetric) {

            HeatingOilMetric.GALLONS -> {

                val formattedAmount =
                    myFormat.format(userInformation.heatingOilGallonsAnnually)
                heatingOilInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_gallons) + "  \u25BC",
                        formattedAmount.toString(),
                        editTextBorderColor
                    )
                )
            }

            HeatingOilMetric.LITERS -> {
                // Multiple Gallons per annual by amount liters per gallon
                val formattedAmount =
                    myFormat.format(userInformation.heatingOilGallonsAnnually * 3.785412534)
                heatingOilInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_liters) + "  \u25BC",
                        formattedAmount.toString(),
                        editTextBorderColor
                    )
                )
            }

            HeatingOilMetric.KWH -> {
                // Mulitple gallons per annual by amount possible kWh per gallon
                val formattedAmount =
                    myFormat.format(userInformation.heatingOilGallonsAnnually * 42.303088108)
                heatingOilInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_kwh) + "  \u25BC",
                        formattedAmount.toString(),
                        editTextBorderColor
                    )
                )
            }

            HeatingOilMetric.KG -> {
                // Multiple by kg per gallon heating oil
                val formattedAmount =
                    myFormat.format(userInformation.heatingOilGallonsAnnually * 3.7405239437)
                heatingOilInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_kg) + "  \u25BC",
                        formattedAmount.toString(),
                        editTextBorderColor
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * Same structure as the natural gas setup, with a new adapter, a text listener and a tap
     * listener on each call.
     */
    private fun setupHeatingOilRecyclerView() {
        val heatingOilRecyclerView =
            findViewById<RecyclerView>(R.id.recyclerHeatingOil)
        heatingOilRecyclerView.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(this)
        val adapter = EditTextPlusOnTouchRecyclerAdapter(heatingOilInputList)
        heatingOilRecyclerView.layoutManager = mLayoutManager
        heatingOilRecyclerView.adapter = adapter

        // Listen for changes in Edit Text Fields
        adapter.setTextChangeListener(object :
            EditTextPlusOnTouchRecyclerAdapter.AddTextChangeListener {
            override fun textChangeListener(position: Int, text: String?) {
                when (position) {
                    0 -> {
                        if (ignoreFirstTextChangeHeatingOil) {
                            // Make sure text change isn't recognized when loading the screen
                            ignoreFirstTextChangeHeatingOil = false
                            return
                        }
                        gallonsHeatingOilString = text
                        parseHeatingOil()
                    }
                }
            }
        })

        // Listen for taps on Heating Oil Recycler Text View
        adapter.setTextViewOnTouchListener(object :
            EditTextPlusOnTouchRecyclerAdapter.AddTextViewOnTouchListener {
            // Alternates with heatingOilTypeAlertDialog: one callback is swallowed, the next opens
            // the dialog.
            override fun textViewOnTouchListener(view: View) {
                if (ignoreFirstHeatingOilTap) {
                    // Make sure tap isn't recognized when loading the screen
                    ignoreFirstHeatingOilTap = false
                    return
                }
                heatingOilTypeAlertDialog()
            }
        })
    }

    // Parse text when an edit text field changes
    private fun parseHeatingOil() {
        // Same parsing rules as the other fields: leading number only, and nothing is saved on a
        // ParseException.
        val format = NumberFormat.getInstance()
        try {
            // Number
            var parsedNumber = format.parse(gallonsHeatingOilString!!).toDouble()

            // Converts back to gallons with factors close to the reciprocals of the display
            // factors: 1,893 liters × 0.264172 ≈ 500.08 gallons, and 21,152 kWh × 0.0236389362 ≈
            // 500.01. Gallons fall through to else unchanged.
            when (userInformation.heatingOilMetric) {
                HeatingOilMetric.LITERS -> {
                    parsedNumber *= 0.264172
                }

                HeatingOilMetric.KWH -> {
                    parsedNumber *= 0.0236389362
                }

                HeatingOilMetric.KG -> {
                    parsedNumber *= 0.2673422267
                }

                else -> {

                }
            }

            // Always stored in gallons, whatever unit was typed.
            userInformation.heatingOilGallonsAnnually = parsedNumber

            saveProfile()

        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    // Heating Oil Units alert dialog
    private fun heatingOilTypeAlertDialog() {
        // Re-arms the tap gate, so the tap callback after the dialog is ignored.
        ignoreFirstHeatingOilTap = true
        // The item order must match the which indices below: 0 gallons, 1 liters, 2 kWh, 3 kg.
        val items = arrayOf<CharSequence>(
            resources.getString(R.string.refine_gallons),
            resources.getString(R.string.refine_liters),
            resources.getString(R.string.refine_kwh),
            resources.getString(R.string.refine_kg)
        )
        val title = resources.getString(R.string.refine_heatingoil_title)
        builder = AlertDialog.Builder(this).setTitle(title)
        builder!!.setItems(items,
            DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    0 -> { // Convert to Gallons
                        userInformation.heatingOilMetric = HeatingOilMetric.GALLONS
                    }
                    1 -> { // Convert to Liters
                        userInformation.heatingOilMetric = HeatingOilMetric.LITERS
                    }
                    2 -> { // Convert to kWh
                        userInformation.heatingOilMetric = HeatingOilMetric.KWH
                    }
                    3 -> { // Convert to Kilograms
                        userInformation.heatingOilMetric = HeatingOilMetric.KG
                    }
                }
                // Saves only the unit choice; the gallons are unchanged, and the rebuilt row shows
                // them in the new unit.
                saveProfile()
                createHeatingOilRecyclerList()
                setupHeatingOilRecyclerView()
            })
        builder!!.show()
    }


    // Propane Recycler Code
    private fun createPropaneRecyclerList() {
        // Format number to remove decimal point
        val myFormat = NumberFormat.getInstance()
        myFormat.maximumFractionDigits = 0

        // A fresh one-row list each call; an unmatched propaneMetric leaves it empty.
        propaneInputList = ArrayList()


        // The stored value is gallons. For example, 200 gallons shows as 757 liters, 5,113 kWh
        // (200 × 25.5654237664 = 5113.08) and 401 kg.
        when (userInformation.propaneMetric) {

            PropaneMetric.GALLONS -> {

                val formattedAmount =
                    myFormat.format(userInformation.propaneGallonsAnnually)
                propaneInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_gallons) + "  \u25BC",
                        formattedAmount.toString(),
                        editTextBorderColor
                    )
                )
            }

            PropaneMetric.LITERS -> {
                // Multiple gallons by liters per gallons
                val formattedAmount =
                    myFormat.format(userInformation.propaneGallonsAnnually * 3.785412534)
                propaneInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_liters) + "  \u25BC",
                        formattedAmount.toString(),
                        editTextBorderColor
                    )
                )
            }

            PropaneMetric.KWH -> {
                // Multiple gallons by kWh per gallons
                val formattedAmount =
                    myFormat.format(userInformation.propaneGallonsAnnually * 25.5654237664)
                propaneInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_kwh) + "  \u25BC",
                        formattedAmount.toString(),
                        editTextBorderColor
                    )
                )
            }

            PropaneMetric.KG -> {
                // Multiple by Kg per Gallons of propane
                val formattedAmount =
                    myFormat.format(userInformation.propaneGallonsAnnually * 2.0034357762)
                propaneInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_kg) + "  \u25BC",
                        formattedAmount.toString(),
                        editTextBorderColor
                    )
                )
            }

            else -> {}
        }
    }

    private fun setupPropaneRecyclerView() {
        val propaneRecyclerView =
            findViewById<RecyclerView>(R.id.recyclerPropane)
        propaneRecyclerView.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(this)
        // A new adapter per call, so listeners are registered again after every unit change.
        val adapter = EditTextPlusOnTouchRecyclerAdapter(propaneInputList)
        propaneRecyclerView.layoutManager = mLayoutManager
        propaneRecyclerView.adapter = adapter

        // Listen for changes in Edit Text Fields
        adapter.setTextChangeListener(object :
            EditTextPlusOnTouchRecyclerAdapter.AddTextChangeListener {
            override fun textChangeListener(position: Int, text: String?) {
                when (position) {
                    0 -> {
                        if (ignoreFirstTextChangePropane) {
                            // Make sure text change isn't recognized when loading the screen
                            ignoreFirstTextChangePropane = false
                            return
                        }
                        gallonsPropaneString = text
                        parsePropane()
                    }
                }
            }
        })

        // Listen for taps on Propane Recycler Text View
        adapter.setTextViewOnTouchListener(object :
            EditTextPlusOnTouchRecyclerAdapter.AddTextViewOnTouchListener {
            override fun textViewOnTouchListener(view: View) {
                // The first callback after loading, and the first after each propane dialog, are
                // dropped.
                if (ignoreFirstPropaneTap) {
                    // Make sure tap isn't recognized when loading the screen
                    ignoreFirstPropaneTap = false
                    return
                }
                propaneTypeAlertDialog()
            }
        })
    }

    // Parse text when an edit text field changes
    private fun parsePropane() {
        val format = NumberFormat.getInstance()
        try {
            // Number
            var parsedNumber = format.parse(gallonsPropaneString!!).toDouble()

            // Converts back to gallons: 401 kg × 0.499142529 ≈ 200.16 gallons, and 757 liters ×
            // 0.264172 ≈ 199.98. Typed gallons are stored as they are.
            when (userInformation.propaneMetric) {
                PropaneMetric.LITERS -> {
                    parsedNumber *= 0.264172
                }

                PropaneMetric.KWH -> {
                    parsedNumber *= 0.0391153305
                }

                PropaneMetric.KG -> {
                    parsedNumber *= 0.499142529
                }

                else -> {

                }
            }

            // Always stored in gallons, whatever unit was typed.
            userInformation.propaneGallonsAnnually = parsedNumber

            saveProfile()

        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    // Choose units for propane
    private fun propaneTypeAlertDialog() {
        // Re-arms the tap gate, so the tap callback after the dialog is ignored.
        ignoreFirstPropaneTap = true
        // The item order must match the which indices below: 0 gallons, 1 liters, 2 kWh, 3 kg.
        val items = arrayOf<CharSequence>(
            resources.getString(R.string.refine_gallons),
            resources.getString(R.string.refine_liters),
            resources.getString(R.string.refine_kwh),
            resources.getString(R.string.refine_kg)
        )
        val title = resources.getString(R.string.refine_propane_title)
        builder = AlertDialog.Builder(this).setTitle(title)
        builder!!.setItems(items,
            DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    0 -> { // Convert to Gallons
                        userInformation.propaneMetric = PropaneMetric.GALLONS
                    }
                    1 -> { // Convert to Liters
                        userInformation.propaneMetric = PropaneMetric.LITERS
                    }
                    2 -> { // Convert to kWh
                        userInformation.propaneMetric = PropaneMetric.KWH
                    }
                    3 -> { // Convert to Kilograms
                        userInformation.propaneMetric = PropaneMetric.KG
                    }
                }
                saveProfile()
                createPropaneRecyclerList()
                setupPropaneRecyclerView()
            })
        builder!!.show()
    }

    // Wood Pellets Recycler Code
    private fun createWoodPelletsRecyclerList() {
        // Format number to remove decimal point
        val myFormat = NumberFormat.getInstance()
        myFormat.maximumFractionDigits = 0

        // A fresh one-row list each call; an unmatched woodPelletsMetric leaves it empty.
        woodPelletsInputList = ArrayList()


        // The stored value is pounds. For example, 1,000 pounds shows as 454 kg (1000 × 0.453592 =
        // 453.59) or 2,123 kWh.
        when (userInformation.woodPelletsMetric) {

            WoodPelletsMetric.POUNDS -> {

                val formattedAmount =
                    myFormat.format(userInformation.woodPelletsPoundsAnnually)
                woodPelletsInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_pounds) + "  \u25BC",
                        formattedAmount.toString(),
                        editTextBorderColor
                    )
                )
            }

            WoodPelletsMetric.KG -> {
                // Multiple pounds by kg per pound
                val formattedAmount =
                    myFormat.format(userInformation.woodPelletsPoundsAnnually * 0.453592)
                woodPelletsInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_kg) + "  \u25BC",
                        formattedAmount.toString(),
                        editTextBorderColor
                    )
                )
            }

            WoodPelletsMetric.KWH -> {
                // Multiple pounds by kWh per pounds wood pellets
                val formattedAmount =
                    myFormat.format(userInformation.woodPelletsPoundsAnnually * 2.122555433)
                woodPelletsInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_kwh) + "  \u25BC",
                        formattedAmount.toString(),
                        editTextBorderColor
                    )
                )
            }

            else -> {}
        }
    }

    private fun setupWoodPelletsRecyclerView() {
        val woodPelletsRecyclerView =
            findViewById<RecyclerView>(R.id.recyclerWoodPellets)
        woodPelletsRecyclerView.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(this)
        // A new adapter per call, wired the same way as the other fuel rows.
        val adapter = EditTextPlusOnTouchRecyclerAdapter(woodPelletsInputList)
        woodPelletsRecyclerView.layoutManager = mLayoutManager
        woodPelletsRecyclerView.adapter = adapter

        // Listen for changes in Edit Text Fields
        adapter.setTextChangeListener(object :
            EditTextPlusOnTouchRecyclerAdapter.AddTextChangeListener {
            override fun textChangeListener(position: Int, text: String?) {
                when (position) {
                    0 -> {
                        if (ignoreFirstTextChangeWoodPellets) {
                            // Make sure text change isn't recognized when loading the screen
                            ignoreFirstTextChangeWoodPellets = false
                            return
                        }
                        poundsWoodPelletsString = text
                        parseWoodPellets()
                    }
                }
            }
        })

        // Listen for taps on Wood Pellets Recycler Text View
        adapter.setTextViewOnTouchListener(object :
            EditTextPlusOnTouchRecyclerAdapter.AddTextViewOnTouchListener {
            override fun textViewOnTouchListener(view: View) {
                // Swallows one callback, then lets the next open the dialog;
                // woodPelletsTypeAlertDialog sets the flag back.
                if (ignoreFirstWoodPelletsTap) {
                    // Make sure tap isn't recognized when loading the screen
                    ignoreFirstWoodPelletsTap = false
                    return
                }
                woodPelletsTypeAlertDialog()
            }
        })
    }

    // Parse text when an edit text field changes
    private fun parseWoodPellets() {
        val format = NumberFormat.getInstance()
        try {
            // Number
            var parsedNumber = format.parse(poundsWoodPelletsString!!).toDouble()

            // Converts back to pounds: 454 kg × 2.20462442 ≈ 1000.90 pounds, and 2,123 kWh ×
            // 0.471130216 ≈ 1000.21. Because the displayed amount was rounded, a shown value that
            // is re-entered can come back slightly off.
            when (userInformation.woodPelletsMetric) {
                WoodPelletsMetric.KG -> {
                    parsedNumber *= 2.20462442
                }

                WoodPelletsMetric.KWH -> {
                    parsedNumber *= 0.471130216
                }

                else -> {

                }
            }

            // Always stored in pounds, whatever unit was typed.
            userInformation.woodPelletsPoundsAnnually = parsedNumber

            saveProfile()

        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the other dialogs, this one offers three units, so which ranges only from 0 to 2.
     */
    private fun woodPelletsTypeAlertDialog() {
        // Re-arms the tap gate, so the tap callback after the dialog is ignored.
        ignoreFirstWoodPelletsTap = true
        val items = arrayOf<CharSequence>(
            resources.getString(R.string.refine_pounds),
            resources.getString(R.string.refine_kg),
            resources.getString(R.string.refine_kwh)
        )
        val title = resources.getString(R.string.refine_woodpellets_title)
        builder = AlertDialog.Builder(this).setTitle(title)
        builder!!.setItems(items,
            DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    0 -> { // Convert to Pounds
                        userInformation.woodPelletsMetric = WoodPelletsMetric.POUNDS
                    }
                    1 -> { // Convert to Kilograms
                        userInformation.woodPelletsMetric = WoodPelletsMetric.KG
                    }
                    2 -> { // Convert to kWh
                        userInformation.woodPelletsMetric = WoodPelletsMetric.KWH
                    }
                }
                // Saves the unit choice and rebuilds the row from the unchanged pounds.
                saveProfile()
                createWoodPelletsRecyclerList()
                setupWoodPelletsRecyclerView()
            })
        builder!!.show()
    }


    // Bio Gas Recycler Code
    private fun createBioGasRecyclerList() {
        // Format number to remove decimal point
        val myFormat = NumberFormat.getInstance()
        myFormat.maximumFractionDigits = 0

        // A fresh one-row list each call; an unmatched bioGasMethaneMetric leaves it empty.
        bioGasInputList = ArrayList()


        // Uses the same factors and the same therms label as natural gas, applied to
        // bioGasMethaneThermsAnnually: 100 therms shows as 2,933 kWh, 285 m3 or 100 ccf.
        when (userInformation.bioGasMethaneMetric) {

            BioGasMethaneMetric.KWH -> {

                // Multiple by amount kWh per therms
                var formattedAmount =
                    myFormat.format(userInformation.bioGasMethaneThermsAnnually * 29.32972773)
                bioGasInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_kwh) + "  \u25BC",
                        formattedAmount.toString(),
                        editTextBorderColor
                    )
                )
            }

            BioGasMethaneMetric.THERMS -> {
                val formattedAmount =
                    myFormat.format(userInformation.bioGasMethaneThermsAnnually)
                bioGasInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_naturalgas_annual_therms) + "  \u25BC",
                        formattedAmount.toString(),
                        editTextBorderColor
                    )
                )
            }

            BioGasMethaneMetric.M3 -> {
                // Multiple by m3 per therm
                val formattedAmount =
                    myFormat.format(userInformation.bioGasMethaneThermsAnnually * 2.850627138)
                bioGasInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_m3) + "  \u25BC",
                        formattedAmount.toString(),
                        editTextBorderColor
                    )
                )
            }

            BioGasMethaneMetric.CCF -> {
                // Multiple by ccf per therm
                val formattedAmount =
                    myFormat.format(userInformation.bioGasMethaneThermsAnnually * 0.99976129)
                bioGasInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_ccf) + "  \u25BC",
                        formattedAmount.toString(),
                        editTextBorderColor
                    )
                )
            }

            else -> {}
        }
    }


    private fun setupBioGasRecyclerView() {
        val bioGasRecyclerView =
            findViewById<RecyclerView>(R.id.recyclerBioGas)
        bioGasRecyclerView.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(this)
        // A new adapter per call, with the same two listeners as the natural gas row.
        val adapter = EditTextPlusOnTouchRecyclerAdapter(bioGasInputList)
        bioGasRecyclerView.layoutManager = mLayoutManager
        bioGasRecyclerView.adapter = adapter

        // Listen for changes in Edit Text Fields
        adapter.setTextChangeListener(object :
            EditTextPlusOnTouchRecyclerAdapter.AddTextChangeListener {
            override fun textChangeListener(position: Int, text: String?) {
                when (position) {
                    0 -> {
                        if (ignoreFirstTextChangeBioGas) {
                            // Make sure text change isn't recognized when loading the screen
                            ignoreFirstTextChangeBioGas = false
                            return
                        }
                        thermsBioGasString = text
                        parseBioGas()
                    }
                }
            }
        })

        // Listen for taps on TextView
        adapter.setTextViewOnTouchListener(object :
            EditTextPlusOnTouchRecyclerAdapter.AddTextViewOnTouchListener {
            override fun textViewOnTouchListener(view: View) {
                // Swallows one callback, then opens the dialog on the next; bioGasTypeAlertDialog
                // re-arms the flag.
                if (ignoreFirstBioGasTap) {
                    // Make sure tap isn't recognized when loading the screen
                    ignoreFirstBioGasTap = false
                    return
                }
                bioGasTypeAlertDialog()
            }
        })
    }

    // Parse text when an edit text field changes
    private fun parseBioGas() {
        val format = NumberFormat.getInstance()
        try {
            // Number
            var parsedNumber = format.parse(thermsBioGasString!!).toDouble()

            // Converts back to therms with the natural gas factors, e.g. 285 m3 × 0.3508 ≈ 99.98
            // therms; typed therms pass through else unchanged.
            when (userInformation.bioGasMethaneMetric) {
                BioGasMethaneMetric.KWH -> {
                    // Annual kWh
                    parsedNumber *= 0.0340951064
                }

                BioGasMethaneMetric.M3 -> {
                    // Annual therms
                    parsedNumber *= 0.3508
                }

                BioGasMethaneMetric.CCF -> {
                    // Annual therms
                    parsedNumber *= 1.000238767
                }

                else -> {

                }
            }

            // Always stored in therms, whatever unit was typed.
            userInformation.bioGasMethaneThermsAnnually = parsedNumber

            saveProfile()

        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    // Choose units for bio gas
    private fun bioGasTypeAlertDialog() {
        // Re-arms the tap gate, so the tap callback after the dialog is ignored.
        ignoreFirstBioGasTap = true
        // The item order must match the which indices below: 0 kWh, 1 therms, 2 m3, 3 ccf.
        val items = arrayOf<CharSequence>(
            resources.getString(R.string.refine_kwh),
            resources.getString(R.string.refine_naturalgas_therms),
            resources.getString(R.string.refine_m3),
            resources.getString(R.string.refine_ccf)
        )
        val title = resources.getString(R.string.refine_biogas_title)
        builder = AlertDialog.Builder(this).setTitle(title)
        builder!!.setItems(items,
            DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    0 -> { // Convert to kWh
                        userInformation.bioGasMethaneMetric = BioGasMethaneMetric.KWH
                    }
                    1 -> { // Convert to therms
                        userInformation.bioGasMethaneMetric = BioGasMethaneMetric.THERMS
                    }
                    2 -> { // Convert to m3
                        userInformation.bioGasMethaneMetric = BioGasMethaneMetric.M3
                    }
                    3 -> { // Convert to ccf
                        userInformation.bioGasMethaneMetric = BioGasMethaneMetric.CCF
                    }
                }
                // Saves the unit choice, then rebuilds the list before the RecyclerView, because
                // the new adapter reads bioGasInputList.
                saveProfile()
                createBioGasRecyclerList()
                setupBioGasRecyclerView()
            })
        builder!!.show()
    }

    /**
     * Binds the pop-up views and wires the taps. Each question's title text and its plus button
     * both toggle that question. Tapping either background layer closes the pop-up the same way as
     * the close button.
     */
    private fun setupInfoPopUp() {

        // Views used in pop up
        infoPopUpView = findViewById(R.id.info_pop_up_view)
        infoShadedBackground = findViewById(R.id.shaded_info_background_view)
        infoBlurredBackground = findViewById(R.id.blurred_info_background_view)
        infoPopUpViewLayout =
            findViewById(R.id.info_pop_up_module_constraint_layout)

        // Buttons and their text
        infoButton = findViewById(R.id.info_button)
        infoCloseButton = findViewById(R.id.closeButton)
        infoPlusButton1 = findViewById(R.id.plus_button1)
        infoPlusButton2 = findViewById(R.id.plus_button2)
        infoPlusButton3 = findViewById(R.id.plus_button3)
        infoPlusButton4 = findViewById(R.id.plus_button4)
        infoQuestion1Title = findViewById(R.id.info_question1)
        infoQuestion2Title = findViewById(R.id.info_question2)
        infoQuestion3Title = findViewById(R.id.info_question3)
        infoQuestion4Title = findViewById(R.id.info_question4)
        infoQuestion1Body = findViewById(R.id.actions_list_body1)
        infoQuestion2Body = findViewById(R.id.actions_list_body2)
        infoQuestion3Body = findViewById(R.id.actions_list_body3)
        infoQuestion4Body = findViewById(R.id.actions_list_body4)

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
    }

    /**
     * Opens the pop-up in two passes. First it slides the still-transparent view one screen height
     * down. Once that ends, it makes the view opaque and slides it back up into place, so the user
     * sees it rise from the bottom.
     */
    private fun infoButtonTapped() {

        // Background views
        infoShadedBackground.visibility = View.VISIBLE
        // The shade fades from its current alpha to 0.7 over 300 ms while the blur appears at
        // once.
        infoShadedBackground.animate().alpha(0.7f).duration = 300
        infoBlurredBackground.visibility = View.VISIBLE

        // Info pop up sliding view up
        infoPopUpView.alpha = 0f
        infoPopUpView.visibility = View.VISIBLE

        // Animation setup for sliding offscreen to the bottom
        val animation = TranslateAnimation(
            0f, 0f,
            0f,
            MainActivity.screenHeight.toFloat()
        )
        // fillAfter keeps the view at the end offset, so after the first pass it rests below the
        // screen while still invisible.
        animation.fillAfter = true
        animation.duration = 300
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {}
            override fun onAnimationRepeat(p0: Animation?) {}
            override fun onAnimationEnd(p0: Animation?) {
                // Becomes opaque only once it is offscreen, so the downward jump is never seen.
                infoPopUpView.alpha = 1f

                // New animation for sliding back up on top of main activity screen
                val animation1 = TranslateAnimation(
                    0f, 0f,
                    MainActivity.screenHeight.toFloat(), 0f
                )
                // Keeps the view at its layout position once the upward slide ends.
                animation1.fillAfter = true
                animation1.duration = 300
                infoPopUpView.startAnimation(animation1)
            }
        })
        // Start animation that slides the info pop up downward below screen
        infoPopUpView.startAnimation(animation)
    }

    /**
     * Fades the shade to 0 and hides the blur immediately, then slides the pop-up one screen
     * height down.
     */
    private fun infoCloseButtonTapped() {

        // Background views
        infoShadedBackground.animate().alpha(0f).duration = 300
        infoBlurredBackground.visibility = View.GONE

        // Info pop up slides down
        val animation = TranslateAnimation(
            0f, 0f,
            0f, MainActivity.screenHeight.toFloat()
        )
        // No fillAfter here, so the view would snap back to its layout position when the animation
        // ends. onAnimationEnd hides it with GONE at that moment.
        animation.duration = 300
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {}
            override fun onAnimationRepeat(p0: Animation?) {}
            override fun onAnimationEnd(p0: Animation?) {
                // Alpha is reset to 0 so the next open starts transparent. The shade is removed
                // only after the slide, once its own fade has had the same 300 ms.
                infoPopUpView.alpha = 0f
                infoPopUpView.visibility = View.GONE
                infoShadedBackground.visibility = View.GONE
            }
        })
        infoPopUpView.startAnimation(animation)
    }

    // Drop down questions and answers text views
    private fun infoButton1Tapped() {
        // Each tap flips the answer between shown and hidden and swaps the icon to match: minus
        // while open, plus while closed.
        if (infoQuestion1Body.visibility == View.VISIBLE) {
            infoQuestion1Body.visibility = View.GONE
            infoPlusButton1.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion1Body.visibility = View.VISIBLE
            infoPlusButton1.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    private fun infoButton2Tapped() {
        // Same toggle for the second question.
        if (infoQuestion2Body.visibility == View.VISIBLE) {
            infoQuestion2Body.visibility = View.GONE
            infoPlusButton2.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion2Body.visibility = View.VISIBLE
            infoPlusButton2.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    private fun infoButton3Tapped() {
        // Same toggle for the third question.
        if (infoQuestion3Body.visibility == View.VISIBLE) {
            infoQuestion3Body.visibility = View.GONE
            infoPlusButton3.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion3Body.visibility = View.VISIBLE
            infoPlusButton3.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    private fun infoButton4Tapped() {
        // Same toggle for the fourth question.
        if (infoQuestion4Body.visibility == View.VISIBLE) {
            infoQuestion4Body.visibility = View.GONE
            infoPlusButton4.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion4Body.visibility = View.VISIBLE
            infoPlusButton4.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    companion object {
        /**
         * Used only by the log line written when a seek-bar drag ends.
         */
        private const val TAG = "RefineEnergy"
    }

}
