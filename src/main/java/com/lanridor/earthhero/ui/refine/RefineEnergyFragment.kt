/*
 * Lets the user refine home energy inputs. These are a clean-electricity percentage on a seek bar
 * that snaps to steps of 5, and yearly amounts for electricity, natural gas, heating oil, propane,
 * wood pellets, wood logs, biogas and district heating, each shown as a one-row RecyclerView.
 * onViewCreated loads a UserInformation from SharedPrefsUserInfoRepository into the shared
 * userInformation field. Parsed text, a finished seek bar drag, a unit choice and the
 * local-average button each write into that object and then call saveProfile. Amounts are stored
 * in one unit per fuel (therms, gallons, pounds or kWh); the selected metric only picks the factor
 * used to format the stored value for display and to convert typed text back. A separate info
 * pop-up slides in over shaded and blurred backgrounds and holds four expandable question
 * sections.
 */
package com.lanridor.earthhero.ui.refine

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.constant.PercentCleanElectricity
import com.lanridor.earthhero.data.model.BioGasMethaneMetric
import com.lanridor.earthhero.data.model.HeatingOilMetric
import com.lanridor.earthhero.data.model.NaturalGasMetric
import com.lanridor.earthhero.data.model.PropaneMetric
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.model.WoodLogsMetric
import com.lanridor.earthhero.data.model.WoodPelletsMetric
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.firestore.FirestoreTasks
import com.lanridor.earthhero.ui.common.ShadedBackgroundView
import com.lanridor.earthhero.ui.common.infopopupviews.InfoPopUpViewFourQuestions
import com.lanridor.earthhero.ui.intro.MainActivity
import com.github.mmin18.widget.RealtimeBlurView
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.hilt.android.AndroidEntryPoint

import java.text.NumberFormat
import java.text.ParseException

import javax.inject.Inject

import kotlin.math.roundToInt

import timber.log.Timber

/**
 * Fragment inflated from fragment_refine_energy; Hilt injects its dependencies through the
 * Hilt_RefineEnergyFragment base class, so firebaseAnalytics is only usable once injection has
 * happened, which for Hilt fragments is during attach and before onViewCreated.
 */
@AndroidEntryPoint(Fragment::class)
class RefineEnergyFragment : Hilt_RefineEnergyFragment(R.layout.fragment_refine_energy) {

    companion object {
        /**
         * Tag passed to Timber when logging the clean-energy percentage at the end of a seek bar
         * drag.
         */
        private const val TAG = "RefineEnergy"
    }

    /**
     * Used only by saveProfile to log the refined_carbon_inputs event; it must be injected before
     * any save runs.
     */
    @Inject lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Each unit dialog (natural gas, heating oil, propane, wood pellets, wood logs, biogas)
     * replaces this builder with a new one before showing it, so it holds whichever dialog was
     * opened most recently.
     */
    var builder: AlertDialog.Builder? = null
    /**
     * Working copy of the profile that all handlers read and edit; the default instance is
     * replaced with the repository's copy in onViewCreated before any view is filled, so values
     * shown never come from this blank default.
     */
    var userInformation: UserInformation = UserInformation()

    private lateinit var scrollView: ScrollView
    /**
     * Progress is the clean-electricity share in whole percent, while
     * userInformation.electricityPercentRenewable holds the same value as a fraction, for example
     * progress 40 for 0.4.
     */
    private lateinit var percentCleanElectrictySeekBar: SeekBar
    /**
     * Five markers under the seek bar standing for 0, 25, 50, 75 and 100 percent;
     * highlightSelectedNumber swaps each one's drawable depending on whether the stored fraction
     * has reached it.
     */
    private lateinit var dot0: ImageView
    private lateinit var dot1: ImageView
    private lateinit var dot2: ImageView
    private lateinit var dot3: ImageView
    private lateinit var dot4: ImageView
    /**
     * Highlight images over the five markers; only the one whose percentage equals the stored
     * value exactly is faded in, the others are held at alpha 0.
     */
    private lateinit var dotHighlight0: ImageView
    private lateinit var dotHighlight1: ImageView
    private lateinit var dotHighlight2: ImageView
    private lateinit var dotHighlight3: ImageView
    private lateinit var dotHighlight4: ImageView
    /**
     * Labels for the five seek bar stops; the label matching an exact stop turns white and the
     * rest stay mid-tone gray.
     */
    private lateinit var seekBarTextView0: TextView
    private lateinit var seekBarTextView1: TextView
    private lateinit var seekBarTextView2: TextView
    private lateinit var seekBarTextView3: TextView
    private lateinit var seekBarTextView4: TextView

    /**
     * Each list holds exactly one EditTextRecyclerItem (label, formatted value, border colors) and
     * is rebuilt from userInformation whenever its unit changes, which is why the text listeners
     * only react to index 0.
     */
    private lateinit var electricityInputList: ArrayList<EditTextRecyclerItem>
    private lateinit var naturalGasInputList: ArrayList<EditTextRecyclerItem>
    private lateinit var heatingOilInputList: ArrayList<EditTextRecyclerItem>
    private lateinit var propaneInputList: ArrayList<EditTextRecyclerItem>
    private lateinit var woodPelletsInputList: ArrayList<EditTextRecyclerItem>
    private lateinit var woodLogsInputList: ArrayList<EditTextRecyclerItem>
    private lateinit var bioGasInputList: ArrayList<EditTextRecyclerItem>
    private lateinit var districtHeatingInputList: ArrayList<EditTextRecyclerItem>
    /**
     * Border colors shared by every EditTextRecyclerItem; it must be loaded before any
     * create*RecyclerList call because each item is built with it.
     */
    private lateinit var editTextBorderColor: ColorStateList
    /**
     * Last raw text received from each field, kept only so the matching parse method can read it;
     * it is never turned back into a display value.
     */
    private var kWhElectricityString: String? = null
    private var thermsNaturalGasString: String? = null
    private var gallonsHeatingOilString: String? = null
    private var gallonsPropaneString: String? = null
    private var poundsWoodPelletsString: String? = null
    private var poundsWoodLogsString: String? = null
    private var thermsBioGasString: String? = null
    private var kWhDistrictHeatingString: String? = null

    /**
     * Button that replaces the clean-electricity share with the local or country average.
     */
    private lateinit var updateCleanEnergyWithLocalAvgButton: Button

    /**
     * Views of the info pop-up, its two backdrops, the open and close buttons, and four question
     * titles with their plus buttons and collapsible bodies, all found in setupInfoPopUp.
     */
    private lateinit var infoPopUpView: InfoPopUpViewFourQuestions
    private lateinit var infoShadedBackground: ShadedBackgroundView
    private lateinit var infoBlurredBackground: RealtimeBlurView
    private lateinit var infoPopUpViewLayout: ConstraintLayout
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
     * Builds the screen in an order the later steps rely on: the profile is loaded first, the seek
     * bar is positioned before its listener exists, and the border colors are read before the
     * eight input lists are created and bound to their RecyclerViews.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar's back icon pops this destination off the navigation back stack; the edits
        // themselves are already saved as they happen.
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }

        scrollView = requireView().findViewById(R.id.scrollView)

        // Every later step formats or changes this object, so it must be loaded before the seek
        // bar and lists are set up.
        userInformation = SharedPrefsUserInfoRepository.instance().get()

        setupInfoPopUp()

        setupUploadByLocalCleanEnergyUsageBtn()

        percentCleanElectrictySeekBar = requireView().findViewById(R.id.seekBarElectricity)
        dot0 = requireView().findViewById(R.id.dot0)
        dot1 = requireView().findViewById(R.id.dot1)
        dot2 = requireView().findViewById(R.id.dot2)
        dot3 = requireView().findViewById(R.id.dot3)
        dot4 = requireView().findViewById(R.id.dot4)
        dotHighlight0 = requireView().findViewById(R.id.dotHighlight0)
        dotHighlight1 = requireView().findViewById(R.id.dotHighlight1)
        dotHighlight2 = requireView().findViewById(R.id.dotHighlight2)
        dotHighlight3 = requireView().findViewById(R.id.dotHighlight3)
        dotHighlight4 = requireView().findViewById(R.id.dotHighlight4)
        seekBarTextView0 = requireView().findViewById(R.id.textViewLabel0)
        seekBarTextView1 = requireView().findViewById(R.id.textViewLabel1)
        seekBarTextView2 = requireView().findViewById(R.id.textViewLabel2)
        seekBarTextView3 = requireView().findViewById(R.id.textViewLabel3)
        seekBarTextView4 = requireView().findViewById(R.id.textViewLabel4)

        // Runs before seekBarListenerSetup attaches the listener, so putting the stored percentage
        // on the bar here neither snaps it to a step of 5 nor overwrites userInformation.
        setSeekBar()
        highlightSelectedNumber()

        // The non-null assertion throws if the color resource cannot be resolved, since the lists
        // below cannot be built without it.
        editTextBorderColor =
            ContextCompat.getColorStateList(requireContext(), R.color.refine_energy_textinputlayout)!!

        // From here on, both user drags and programmatic progress changes go through the snapping
        // listener.
        seekBarListenerSetup()

        // Each pair first formats the stored value into a one-item list and then creates the
        // adapter and attaches its text (and, for fuels with units, touch) listeners.
        createElectricityRecyclerList()
        setupElectricityRecyclerView()

        createNaturalGasRecyclerList()
        setupNaturalGasRecyclerView()

        createHeatingOilRecyclerList()
        setupHeatingOilRecyclerView()

        createPropaneRecyclerList()
        setupPropaneRecyclerView()

        createWoodPelletsRecyclerList()
        setupWoodPelletsRecyclerView()

        createWoodLogsRecyclerList()
        setupWoodLogsRecyclerView()

        createBioGasRecyclerList()
        setupBioGasRecyclerView()

        createDistrictHeatingRecyclerList()
        setupDistrictHeatingRecyclerView()

    }

    /**
     * Persists the whole profile locally, then calls FirestoreTasks to save the current user
     * information, then logs refined_carbon_inputs with refine_category "Energy". Every successful
     * parse calls this, so typing a number saves and logs once per accepted change rather than
     * once per edit session.
     */
    fun saveProfile() {
        SharedPrefsUserInfoRepository.instance().save(userInformation)
        FirestoreTasks.saveCurrentUserInformation()

        val params = Bundle()
        params.putString("refine_category",
            "Energy")
        firebaseAnalytics.logEvent("refined_carbon_inputs", params)
    }

    /**
     * Picks a clean-electricity fraction by falling back in order: the province or state entry in
     * the country's map, then the country average, then 0.0 when neither exists. The result is
     * saved and the seek bar and markers are refreshed.
     */
    private fun setPerCentCleanEnergyByLocalAvg() {
        val stateMap = PercentCleanElectricity.getProvinceStateMap(userInformation.userCountryCode)
        // A null map (country without province data) and a missing province key both leave
        // newPercent null here.
        var newPercent =
            stateMap?.get(userInformation.userProvinceState)
        if (newPercent == null) newPercent =
            PercentCleanElectricity.electricityPercentCleanCountryAverageMap[userInformation.userCountryCode]
        // With no entry for the country either, the share becomes zero, which lands in the first
        // highlight branch.
        if (newPercent == null) newPercent = 0.0

        userInformation.electricityPercentRenewable = newPercent
        saveProfile()
        // Moving the bar here runs the attached onProgressChanged, which snaps the value to a
        // multiple of 5 percent and writes that into userInformation after the save above.
        setSeekBar()
        highlightSelectedNumber()
    }


    /**
     * Converts the stored fraction to whole percent, truncating toward zero, for example 0.5 gives
     * progress 50.
     */
    private fun setSeekBar() {
        val percentage = (userInformation.electricityPercentRenewable * 100).toInt()
        percentCleanElectrictySeekBar.progress = percentage
    }

    /**
     * Snaps every progress change to the nearest multiple of 5 and mirrors it into userInformation
     * as a fraction, but saves, logs and refreshes the markers only when the user lifts their
     * finger, so a drag produces a single save.
     */
    private fun seekBarListenerSetup() {
        percentCleanElectrictySeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Snaps to the value closest to a multiple of 5
                val snappedProgressValue = (( progress / 5f ).roundToInt() ) * 5

                // Setting progress inside its own listener runs the listener once more with the
                // snapped value, which snaps to itself; the loop stops there because the progress
                // no longer changes. Example: 37 becomes round(7.4) × 5 = 35, and 38 becomes
                // round(7.6) × 5 = 40.
                percentCleanElectrictySeekBar.progress = snappedProgressValue
                // Dividing a snapped whole percent by 100 yields exactly 0.25, 0.5, 0.75 or 1.0 at
                // the labeled stops, which the exact comparisons in highlightSelectedNumber depend
                // on.
                userInformation.electricityPercentRenewable = snappedProgressValue.toDouble() / 100
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // Markers are only redrawn here and after the local-average update, not on each
            // progress change during a drag.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                Timber.tag(TAG).i("Clean energy = %s percent", userInformation.electricityPercentRenewable * 100)
                saveProfile()
                highlightSelectedNumber()
            }
        })
    }

    /**
     * Maps the stored fraction to marker drawables, label colors and highlights across nine cases:
     * the five exact stops 0, 0.25, 0.5, 0.75 and 1.0, and the four open ranges between them.
     * Markers at or below the value get the energy drawable; only an exact stop whitens its label
     * and fades its highlight in over 300 ms. Example: 0.35 falls between 0.25 and 0.5, so markers
     * 0 and 1 are filled, all labels stay gray and no highlight shows. A value below 0 or above 1
     * matches no branch and leaves the views as they were.
     */
    private fun highlightSelectedNumber() {
        if (userInformation.electricityPercentRenewable == 0.0) {
            seekBarTextView0.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            seekBarTextView1.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            seekBarTextView2.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            seekBarTextView3.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            seekBarTextView4.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            dot0.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot1.setImageResource(R.drawable.seekbar_dot_small_water_base)
            dot2.setImageResource(R.drawable.seekbar_dot_small_water_base)
            dot3.setImageResource(R.drawable.seekbar_dot_small_water_base)
            dot4.setImageResource(R.drawable.seekbar_dot_small_water_base)
            // Stopping any running fade first keeps an earlier fade-in from finishing after these
            // alpha values are set and lighting the wrong marker.
            cancelHighlightAnimations()
            // Only the fade-in is animated; the other highlights are cleared at once by setting
            // alpha directly.
            dotHighlight0.animate().alpha(1f).duration = 300
            dotHighlight1.alpha = 0f
            dotHighlight2.alpha = 0f
            dotHighlight3.alpha = 0f
            dotHighlight4.alpha = 0f

        } else if (userInformation.electricityPercentRenewable > 0.0 && userInformation.electricityPercentRenewable < 0.25) {
            // Strictly between 0 and 0.25: marker 0 is filled, but no label or highlight is
            // emphasized because the value sits on no stop.
            seekBarTextView0.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            seekBarTextView1.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            seekBarTextView2.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            seekBarTextView3.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            seekBarTextView4.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            dot0.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot1.setImageResource(R.drawable.seekbar_dot_small_water_base)
            dot2.setImageResource(R.drawable.seekbar_dot_small_water_base)
            dot3.setImageResource(R.drawable.seekbar_dot_small_water_base)
            dot4.setImageResource(R.drawable.seekbar_dot_small_water_base)
            cancelHighlightAnimations()
            dotHighlight0.alpha = 0f
            dotHighlight1.alpha = 0f
            dotHighlight2.alpha = 0f
            dotHighlight3.alpha = 0f
            dotHighlight4.alpha = 0f

        } else if (userInformation.electricityPercentRenewable == 0.25) {
            seekBarTextView0.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            seekBarTextView1.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            seekBarTextView2.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            seekBarTextView3.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            seekBarTextView4.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            dot0.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot1.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot2.setImageResource(R.drawable.seekbar_dot_small_water_base)
            dot3.setImageResource(R.drawable.seekbar_dot_small_water_base)
            dot4.setImageResource(R.drawable.seekbar_dot_small_water_base)
            cancelHighlightAnimations()
            dotHighlight0.alpha = 0f
            dotHighlight1.animate().alpha(1f).duration = 300
            dotHighlight2.alpha = 0f
            dotHighlight3.alpha = 0f
            dotHighlight4.alpha = 0f

        } else if (userInformation.electricityPercentRenewable > 0.25 && userInformation.electricityPercentRenewable < 0.5) {
            // Strictly between 0.25 and 0.5: markers 0 and 1 are filled and nothing is
            // highlighted.
            seekBarTextView0.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            seekBarTextView1.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            seekBarTextView2.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            seekBarTextView3.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            seekBarTextView4.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            dot0.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot1.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot2.setImageResource(R.drawable.seekbar_dot_small_water_base)
            dot3.setImageResource(R.drawable.seekbar_dot_small_water_base)
            dot4.setImageResource(R.drawable.seekbar_dot_small_water_base)
            cancelHighlightAnimations()
            dotHighlight0.alpha = 0f
            dotHighlight1.alpha = 0f
            dotHighlight2.alpha = 0f
            dotHighlight3.alpha = 0f
            dotHighlight4.alpha = 0f

        } else if (userInformation.electricityPercentRenewable == 0.5) {
            seekBarTextView0.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            seekBarTextView1.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            seekBarTextView2.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            seekBarTextView3.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            seekBarTextView4.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            dot0.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot1.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot2.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot3.setImageResource(R.drawable.seekbar_dot_small_water_base)
            dot4.setImageResource(R.drawable.seekbar_dot_small_water_base)
            cancelHighlightAnimations()
            dotHighlight0.alpha = 0f
            dotHighlight1.alpha = 0f
            dotHighlight2.animate().alpha(1f).duration = 300
            dotHighlight3.alpha = 0f
            dotHighlight4.alpha = 0f

        } else if (userInformation.electricityPercentRenewable > 0.5 && userInformation.electricityPercentRenewable < 0.75) {
            // Strictly between 0.5 and 0.75: markers 0 to 2 are filled and nothing is highlighted.
            seekBarTextView0.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            seekBarTextView1.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            seekBarTextView2.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            seekBarTextView3.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            seekBarTextView4.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            dot0.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot1.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot2.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot3.setImageResource(R.drawable.seekbar_dot_small_water_base)
            dot4.setImageResource(R.drawable.seekbar_dot_small_water_base)
            cancelHighlightAnimations()
            dotHighlight0.alpha = 0f
            dotHighlight1.alpha = 0f
            dotHighlight2.alpha = 0f
            dotHighlight3.alpha = 0f
            dotHighlight4.alpha = 0f

        } else if (userInformation.electricityPercentRenewable == 0.75) {
            seekBarTextView0.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            seekBarTextView1.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            seekBarTextView2.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            seekBarTextView3.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            seekBarTextView4.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            dot0.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot1.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot2.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot3.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot4.setImageResource(R.drawable.seekbar_dot_small_water_base)
            cancelHighlightAnimations()
            dotHighlight0.alpha = 0f
            dotHighlight1.alpha = 0f
            dotHighlight2.alpha = 0f
            dotHighlight3.animate().alpha(1f).duration = 300
            dotHighlight4.alpha = 0f

        } else if (userInformation.electricityPercentRenewable > 0.75 && userInformation.electricityPercentRenewable < 1.0) {
            // Strictly between 0.75 and 1.0: markers 0 to 3 are filled and nothing is highlighted.
            seekBarTextView0.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            seekBarTextView1.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            seekBarTextView2.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            seekBarTextView3.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            seekBarTextView4.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            dot0.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot1.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot2.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot3.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot4.setImageResource(R.drawable.seekbar_dot_small_water_base)
            cancelHighlightAnimations()
            dotHighlight0.alpha = 0f
            dotHighlight1.alpha = 0f
            dotHighlight2.alpha = 0f
            dotHighlight3.alpha = 0f
            dotHighlight4.alpha = 0f

        } else if (userInformation.electricityPercentRenewable == 1.0) {
            // At exactly 1.0 all five markers are filled and the last label and highlight are
            // emphasized.
            seekBarTextView0.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            seekBarTextView1.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            seekBarTextView2.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            seekBarTextView3.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayMidtone))
            seekBarTextView4.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            dot0.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot1.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot2.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot3.setImageResource(R.drawable.seekbar_dot_small_energy)
            dot4.setImageResource(R.drawable.seekbar_dot_small_energy)
            cancelHighlightAnimations()
            dotHighlight0.alpha = 0f
            dotHighlight1.alpha = 0f
            dotHighlight2.alpha = 0f
            dotHighlight3.alpha = 0f
            dotHighlight4.animate().alpha(1f).duration = 300
        }
    }

    /**
     * Cancels the view property animations of all five highlights so a fade started by an earlier
     * call cannot keep changing alpha.
     */
    private fun cancelHighlightAnimations() {
        dotHighlight0.animate().cancel()
        dotHighlight1.animate().cancel()
        dotHighlight2.animate().cancel()
        dotHighlight3.animate().cancel()
        dotHighlight4.animate().cancel()
    }

    /**
     * Electricity has no unit choice: the stored yearly kWh is shown directly under a label built
     * from refine_annual plus " kWh".
     */
    private fun createElectricityRecyclerList() {
        val formatter = NumberFormat.getInstance()
        // With no fraction digits the value is rounded for display and grouped per the default
        // locale, for example 3456.7 shows as "3,457" in a US locale; the stored value keeps its
        // decimals until the user edits the field.
        formatter.maximumFractionDigits = 0
        val kWhElectricity =
            formatter.format(userInformation.electricityAnnualkWh)
        electricityInputList = ArrayList()
        electricityInputList.add(
            EditTextRecyclerItem(getString(R.string.refine_annual)+" kWh",
                kWhElectricity, editTextBorderColor)
        )
    }

    /**
     * Uses the plain EditTextRecylcerAdapter, which gets no touch listener, because electricity
     * has no unit dialog.
     */
    private fun setupElectricityRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerElectricity)
        val layoutManager = LinearLayoutManager(requireContext())
        val editTextRecyclerAdapter =
            EditTextRecylcerAdapter(electricityInputList)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = editTextRecyclerAdapter

        editTextRecyclerAdapter.setTextChangeListener { index, text ->
            when (index) {
                0 -> {
                    // The first text callback after this adapter is created is dropped without
                    // parsing; only later callbacks update the stored value.
                    if(ignoreFirstTextChangeElectricity) {
                        ignoreFirstTextChangeElectricity = false
                        return@setTextChangeListener
                    }

                    // Electricity kWh Recycler Text Change Listener
                    kWhElectricityString = text
                    // The raw text is stored first because parseElectricity reads it from the
                    // field rather than taking it as an argument.
                    parseElectricity()
                }
            }
        }

    }

    /**
     * Starts true so the first callback from the initial adapter is skipped; nothing resets it
     * afterwards because electricity's adapter is never rebuilt.
     */
    private var ignoreFirstTextChangeElectricity = true

    /**
     * Parses the last electricity text with the default-locale NumberFormat and stores it as
     * yearly kWh, then saves. Parsing stops at the first character it cannot read, so "1,200 kWh"
     * gives 1200 in a US locale; text with no leading number throws ParseException, which is
     * printed and leaves the stored value and profile unchanged.
     */
    private fun parseElectricity() {
        val formatter = NumberFormat.getInstance()

        try {
            val kWhElectricity = formatter.parse(kWhElectricityString).toDouble()
            userInformation.electricityAnnualkWh = kWhElectricity
            saveProfile()

        } catch (e: ParseException) {
            e.printStackTrace()
        }

    }

    /**
     * Converts the stored natural gas therms into the selected metric for display. Example: 100
     * therms in KWH shows 100 × 29.32972773 ≈ "2,933", in M3 ≈ "285", and in CCF ≈ "100".
     */
    private fun createNaturalGasRecyclerList() {
        val formatter = NumberFormat.getInstance()
        formatter.maximumFractionDigits = 0
        naturalGasInputList = ArrayList()
        when (userInformation.naturalGasMetric) {
            NaturalGasMetric.THERMS -> {
                val thermsNaturalGas =
                    formatter.format(userInformation.naturalGasThermsAnnually)
                naturalGasInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_naturalgas_annual_therms) + " ",
                        thermsNaturalGas, editTextBorderColor
                    )
                )
            }
            NaturalGasMetric.KWH -> {
                val naturalGaskWh =
                    formatter.format(userInformation.naturalGasThermsAnnually * 29.32972773)
                naturalGasInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_kwh),
                        naturalGaskWh, editTextBorderColor
                    )
                )
            }
            NaturalGasMetric.M3 -> {
                val naturalGasM3 =
                    formatter.format(userInformation.naturalGasThermsAnnually * 2.850627138)
                naturalGasInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_m3),
                        naturalGasM3, editTextBorderColor
                    )
                )
            }
            NaturalGasMetric.CCF -> {
                val naturalGasCCF =
                    formatter.format(userInformation.naturalGasThermsAnnually * 0.99976129)
                naturalGasInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_ccf),
                        naturalGasCCF, editTextBorderColor
                    )
                )
            }
        }
    }

    private fun setupNaturalGasRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerNaturalGas)
        val layoutManager = LinearLayoutManager(requireContext())
        // Natural gas uses the adapter variant that also reports touches, which open the unit
        // dialog.
        val editTextRecyclerAdapter =
            EditTextPlusOnTouchRecyclerAdapter(
                naturalGasInputList
            )
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = editTextRecyclerAdapter

        editTextRecyclerAdapter.setTextChangeListener { index, text ->
            when (index) {
                0 -> {
                    // Dropped once after each new adapter; naturalGasTypeAlertDialog sets the flag
                    // back to true before rebuilding, so every rebuilt adapter again skips its
                    // first text callback.
                    if(ignoreFirstTextChangeNaturalGas) {
                        ignoreFirstTextChangeNaturalGas = false
                        return@setTextChangeListener
                    }

                    // Natural Gas Therms Recycler Text Change Listener
                    thermsNaturalGasString = text
                    parseNaturalGas()
                }
            }
        }

        // Touches alternate: when the flag is set the touch is ignored and the flag cleared, and
        // the next touch opens the dialog, which sets the flag again, so roughly every second
        // touch event reaches the dialog.
        editTextRecyclerAdapter.setTextViewOnTouchListener { _ ->
            if(ignoreFirstNaturalGasTap) {
                ignoreFirstNaturalGasTap = false
                return@setTextViewOnTouchListener
            }
            // Natural Gas unit Recycler onTouch Listener
            naturalGasTypeAlertDialog()
        }
    }
    /**
     * Shared by every adapter built for natural gas; each unit change sets it to true again just
     * before the new adapter is created.
     */
    private var ignoreFirstTextChangeNaturalGas = true
    /**
     * Not reset when the adapter is rebuilt, only when the dialog opens, so its state carries
     * across unit changes.
     */
    private var ignoreFirstNaturalGasTap = true

    /**
     * Parses the typed natural gas amount and converts it from the selected metric back to therms
     * before storing. Each factor here is close to the reciprocal of the display factor in
     * createNaturalGasRecyclerList, so a value survives a display and re-parse almost unchanged.
     * Example: typing "1,000" in KWH stores 1000 × 0.0340951064 ≈ 34.095 therms, which displays
     * again as 34.095 × 29.32972773 ≈ "1,000".
     */
    private fun parseNaturalGas() {
        val formatter = NumberFormat.getInstance()

        try {
            var therms = formatter.parse(thermsNaturalGasString).toDouble()
            when (userInformation.naturalGasMetric) {
                NaturalGasMetric.THERMS -> {
                } //NO-OP
                NaturalGasMetric.KWH -> {
                    therms *= 0.0340951064
                }
                NaturalGasMetric.M3 -> {
                    // Example: 100 typed in M3 stores 35.08 therms, and 35.08 × 2.850627138 ≈ 100
                    // is shown back.
                    therms *= 0.3508
                }
                NaturalGasMetric.CCF -> {
                    therms *= 1.000238767
                }
            }
            // Storage stays in therms whatever the metric, so switching units later never needs
            // the stored number itself to change.
            userInformation.naturalGasThermsAnnually = therms
            saveProfile()

        } catch (e: ParseException) {
            e.printStackTrace()
        }

    }

    /**
     * Shows the four natural gas metrics, whose indices are 0 kWh, 1 therms, 2 m3 and 3 ccf, in
     * that order and not in the order of createNaturalGasRecyclerList. Picking one saves the
     * profile, reformats the stored therms in the new unit and binds a new adapter. Dismissing the
     * dialog without a choice changes nothing and leaves the tap flag set.
     */
    private fun naturalGasTypeAlertDialog() {
        // Set on opening so that the touch arriving after the dialog is ignored, matching the
        // alternate-touch rule in the listener.
        ignoreFirstNaturalGasTap = true
        val kWh = resources.getString(R.string.refine_kwh)
        val therms = resources.getString(R.string.refine_naturalgas_therms)
        val m3 = resources.getString(R.string.refine_m3)
        val ccf = resources.getString(R.string.refine_ccf)
        val naturalGasScenarios =
            arrayOf<CharSequence>(
                kWh,
                therms,
                m3,
                ccf
            )
        val naturalGasDialogTitle = resources.getString(R.string.refine_natural_gas)
        builder = AlertDialog.Builder(requireContext())
        builder!!.setTitle(naturalGasDialogTitle)
        builder!!.setItems(naturalGasScenarios) { _: DialogInterface?, which: Int ->
            when (which) {
                // Index 0 is KWH, so the item order must stay in step with naturalGasScenarios
                // above or a choice would store the wrong metric.
                0 -> { // kWh
                    userInformation.naturalGasMetric = (NaturalGasMetric.KWH)
                }
                1 -> { // Therms
                    userInformation.naturalGasMetric = (NaturalGasMetric.THERMS)
                }
                2 -> { // M3
                    userInformation.naturalGasMetric = (NaturalGasMetric.M3)
                }
                3 -> { // CCF
                    userInformation.naturalGasMetric = (NaturalGasMetric.CCF)
                }
            }
            // The metric is saved before the list is rebuilt so the formatted value and label
            // below use the new unit.
            saveProfile()
            createNaturalGasRecyclerList()
            // Must be set before setupNaturalGasRecyclerView so the new adapter's first text
            // callback is dropped rather than parsed in the new unit.
            ignoreFirstTextChangeNaturalGas = true
            setupNaturalGasRecyclerView()
        }
        builder!!.show()
    }

    /**
     * Converts stored heating oil gallons into the selected metric for display. Example: 100
     * gallons shows as ≈ "379" liters, ≈ "4,230" kWh or ≈ "374" kg.
     */
    private fun createHeatingOilRecyclerList() {
        val formatter = NumberFormat.getInstance()
        formatter.maximumFractionDigits = 0
        heatingOilInputList = ArrayList()
        when (userInformation.heatingOilMetric) {
            HeatingOilMetric.GALLONS -> {
                val gallonsHeatingOil =
                    formatter.format(userInformation.heatingOilGallonsAnnually)
                heatingOilInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_gallons),
                        gallonsHeatingOil, editTextBorderColor
                    )
                )
            }
            HeatingOilMetric.LITERS -> {
                val heatingOilLiters =
                    formatter.format(userInformation.heatingOilGallonsAnnually * 3.785412534)
                heatingOilInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_liters),
                        heatingOilLiters, editTextBorderColor
                    )
                )
            }
            HeatingOilMetric.KWH -> {
                val heatingOilKwh =
                    formatter.format(userInformation.heatingOilGallonsAnnually * 42.303088108)
                heatingOilInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_kwh),
                        heatingOilKwh, editTextBorderColor
                    )
                )
            }
            HeatingOilMetric.KG -> {
                val heatingOilKg =
                    formatter.format(userInformation.heatingOilGallonsAnnually * 3.7405239437)
                heatingOilInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_kg),
                        heatingOilKg, editTextBorderColor
                    )
                )
            }
        }
    }

    /**
     * Same binding as natural gas: text changes parse into gallons, and every second touch event
     * opens the heating oil unit dialog.
     */
    private fun setupHeatingOilRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerHeatingOil)
        val layoutManager = LinearLayoutManager(requireContext())
        val editTextRecyclerAdapter =
            EditTextPlusOnTouchRecyclerAdapter(
                heatingOilInputList
            )
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = editTextRecyclerAdapter

        editTextRecyclerAdapter.setTextChangeListener { index, text ->
            when (index) {
                0 -> {
                    // Skipped once per new adapter; heatingOilTypeAlertDialog sets it to true
                    // before rebinding.
                    if(ignoreFirstTextChangeHeatingOil) {
                        ignoreFirstTextChangeHeatingOil = false
                        return@setTextChangeListener
                    }

                    // Heating Oil Gallons Recycler Text Change Listener
                    gallonsHeatingOilString = text
                    parseHeatingOil()
                }
            }
        }

        // Ignores one touch event and acts on the next; the dialog re-arms the flag when it opens.
        editTextRecyclerAdapter.setTextViewOnTouchListener { _ ->
            if(ignoreFirstHeatingOilTap) {
                ignoreFirstHeatingOilTap = false
                return@setTextViewOnTouchListener
            }
            // Heating Oil unit Recycler onTouch Listener
            heatingOilTypeAlertDialog()
        }
    }
    private var ignoreFirstTextChangeHeatingOil = true
    private var ignoreFirstHeatingOilTap = true

    /**
     * Parses the typed heating oil amount and converts it back to gallons with the near-reciprocal
     * of the display factor. Example: 100 liters stores 26.4172 gallons, which displays again as
     * 26.4172 × 3.785412534 ≈ "100". A ParseException is printed and nothing is stored or saved.
     */
    private fun parseHeatingOil() {
        val formatter = NumberFormat.getInstance()

        try {
            var gallons = formatter.parse(gallonsHeatingOilString).toDouble()
            when (userInformation.heatingOilMetric) {
                HeatingOilMetric.GALLONS -> {
                } //NO-OP
                HeatingOilMetric.LITERS -> {
                    gallons *= 0.264172
                }
                HeatingOilMetric.KWH -> {
                    // Example: 1000 kWh stores about 23.639 gallons.
                    gallons *= 0.0236389362
                }
                HeatingOilMetric.KG -> {
                    gallons *= 0.2673422267
                }
            }
            // Heating oil is always stored in gallons; the metric only affects display and
            // parsing.
            userInformation.heatingOilGallonsAnnually = gallons
            saveProfile()

        } catch (e: ParseException) {
            e.printStackTrace()
        }

    }

    /**
     * Offers the four heating oil metrics at indices 0 gallons, 1 liters, 2 kWh and 3 kg, matching
     * the order of the when branches below. A choice saves the profile and rebuilds the row in the
     * new unit.
     */
    private fun heatingOilTypeAlertDialog() {
        ignoreFirstHeatingOilTap = true
        val gallons = resources.getString(R.string.refine_gallons)
        val liters = resources.getString(R.string.refine_liters)
        val kwh = resources.getString(R.string.refine_kwh)
        val kg = resources.getString(R.string.refine_kg)
        val heatingOilMetrics = arrayOf<CharSequence>(
            gallons,
            liters,
            kwh,
            kg
        )
        val heatingOilDialogTitle = resources.getString(R.string.refine_heatingoil_title)

        builder = AlertDialog.Builder(requireContext())
        builder!!.setTitle(heatingOilDialogTitle)
        // The index mapping here must match heatingOilMetrics; a reordered array would silently
        // store a different metric.
        builder!!.setItems(heatingOilMetrics) { _: DialogInterface?, which: Int ->
            when (which) {
                0 -> { // Gallons
                    userInformation.heatingOilMetric = (HeatingOilMetric.GALLONS)
                }
                1 -> { // Liters
                    userInformation.heatingOilMetric = (HeatingOilMetric.LITERS)
                }
                2 -> { // kWh
                    userInformation.heatingOilMetric = (HeatingOilMetric.KWH)
                }
                3 -> { // kg
                    userInformation.heatingOilMetric = (HeatingOilMetric.KG)
                }
            }

            // Save, rebuild the list, re-arm the text skip flag, then bind a new adapter;
            // re-arming after binding would let the new adapter's first callback be parsed.
            saveProfile()
            createHeatingOilRecyclerList()
            ignoreFirstTextChangeHeatingOil = true
            setupHeatingOilRecyclerView()
        }
        builder!!.show()
    }

    /**
     * Converts stored propane gallons into the selected metric for display. Example: 100 gallons
     * shows as ≈ "379" liters, ≈ "2,557" kWh or ≈ "200" kg.
     */
    private fun createPropaneRecyclerList() {
        val formatter = NumberFormat.getInstance()
        formatter.maximumFractionDigits = 0
        propaneInputList = ArrayList()
        when (userInformation.propaneMetric) {
            PropaneMetric.GALLONS -> {
                val gallonsPropane =
                    formatter.format(userInformation.propaneGallonsAnnually)
                propaneInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_gallons),
                        gallonsPropane, editTextBorderColor
                    )
                )
            }
            PropaneMetric.LITERS -> {
                val propaneLiters =
                    formatter.format(userInformation.propaneGallonsAnnually * 3.785412534)
                propaneInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_liters),
                        propaneLiters, editTextBorderColor
                    )
                )
            }
            PropaneMetric.KWH -> {
                // Propane uses its own kWh and kg factors, which differ from heating oil's even
                // though the liter factor is the same.
                val propaneKwh =
                    formatter.format(userInformation.propaneGallonsAnnually * 25.5654237664)
                propaneInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_kwh),
                        propaneKwh, editTextBorderColor
                    )
                )
            }
            PropaneMetric.KG -> {
                val propaneKg =
                    formatter.format(userInformation.propaneGallonsAnnually * 2.0034357762)
                propaneInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_kg),
                        propaneKg, editTextBorderColor
                    )
                )
            }
        }
    }

    /**
     * Binds propane the same way as heating oil: text changes store gallons, and alternate touch
     * events open the propane unit dialog.
     */
    private fun setupPropaneRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerPropane)
        val layoutManager = LinearLayoutManager(requireContext())
        val editTextRecyclerAdapter =
            EditTextPlusOnTouchRecyclerAdapter(
                propaneInputList
            )
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = editTextRecyclerAdapter

        editTextRecyclerAdapter.setTextChangeListener { index, text ->
            when (index) {
                0 -> {
                    // Dropped once per new adapter; propaneTypeAlertDialog re-arms it before
                    // rebinding.
                    if(ignoreFirstTextChangePropane) {
                        ignoreFirstTextChangePropane = false
                        return@setTextChangeListener
                    }

                    // Propane Gallons Recycler Text Change Listener
                    gallonsPropaneString = text
                    parsePropane()
                }
            }
        }

        // Ignores one touch event and acts on the next; opening the dialog sets the flag again.
        editTextRecyclerAdapter.setTextViewOnTouchListener { _ ->
            if(ignoreFirstPropaneTap) {
                ignoreFirstPropaneTap = false
                return@setTextViewOnTouchListener
            }

            // Propane unit Recycler onTouch Listener
            propaneTypeAlertDialog()
        }
    }

    private var ignoreFirstTextChangePropane = true
    private var ignoreFirstPropaneTap = true

    /**
     * Parses the typed propane amount and converts it back to gallons with the near-reciprocal of
     * the display factor. Example: 50 kg stores 50 × 0.499142529 ≈ 24.957 gallons, which displays
     * as ≈ "50" kg again. A ParseException is printed and the stored value stays as it was.
     */
    private fun parsePropane() {
        val formatter = NumberFormat.getInstance()

        try {
            var gallonsPropane = formatter.parse(gallonsPropaneString).toDouble()
            when (userInformation.propaneMetric) {
                PropaneMetric.GALLONS -> {
                } //NO-OP
                PropaneMetric.LITERS -> {
                    gallonsPropane *= 0.264172
                }
                PropaneMetric.KWH -> {
                    // Example: 1000 kWh stores about 39.115 gallons.
                    gallonsPropane *= 0.0391153305
                }
                PropaneMetric.KG -> {
                    gallonsPropane *= 0.499142529
                }
            }
            // Propane stays in gallons regardless of the selected metric.
            userInformation.propaneGallonsAnnually = gallonsPropane
            saveProfile()

        } catch (e: ParseException) {
            e.printStackTrace()
        }

    }

    /**
     * Offers the propane metrics at indices 0 gallons, 1 liters, 2 kWh and 3 kg. A choice saves,
     * reformats the stored gallons and binds a new adapter, re-arming the text skip flag first.
     */
    private fun propaneTypeAlertDialog() {
        ignoreFirstPropaneTap = true
        val gallons = resources.getString(R.string.refine_gallons)
        val liters = resources.getString(R.string.refine_liters)
        val kwh = resources.getString(R.string.refine_kwh)
        val kg = resources.getString(R.string.refine_kg)
        val propaneMetrics = arrayOf<CharSequence>(
            gallons,
            liters,
            kwh,
            kg
        )
        val propaneDialogTitle = resources.getString(R.string.refine_propane_title)

        builder = AlertDialog.Builder(requireContext())
        builder!!.setTitle(propaneDialogTitle)
        // The index to metric mapping must match propaneMetrics exactly.
        builder!!.setItems(propaneMetrics) { _: DialogInterface?, which: Int ->
            when (which) {
                0 -> { // Gallons
                    userInformation.propaneMetric = (PropaneMetric.GALLONS)
                }
                1 -> { // Liters
                    userInformation.propaneMetric = (PropaneMetric.LITERS)
                }
                2 -> { // kWh
                    userInformation.propaneMetric = (PropaneMetric.KWH)
                }
                3 -> { // kg
                    userInformation.propaneMetric = (PropaneMetric.KG)
                }
            }

            saveProfile()
            createPropaneRecyclerList()
            ignoreFirstTextChangePropane = true
            setupPropaneRecyclerView()
        }
        builder!!.show()
    }

    /**
     * Converts stored wood pellet pounds into the selected metric for display. Example: 100 pounds
     * shows as ≈ "45" kg or ≈ "212" kWh.
     */
    private fun createWoodPelletsRecyclerList() {
        val formatter = NumberFormat.getInstance()
        formatter.maximumFractionDigits = 0
        woodPelletsInputList = ArrayList()
        when (userInformation.woodPelletsMetric) {
            WoodPelletsMetric.POUNDS -> {
                val poundsWoodPellets =
                    formatter.format(userInformation.woodPelletsPoundsAnnually)
                woodPelletsInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_pounds),
                        poundsWoodPellets, editTextBorderColor
                    )
                )
            }
            WoodPelletsMetric.KG -> {
                val woodPelletsKg =
                    formatter.format(userInformation.woodPelletsPoundsAnnually * 0.453592)
                woodPelletsInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_kg),
                        woodPelletsKg, editTextBorderColor
                    )
                )
            }
            WoodPelletsMetric.KWH -> {
                // The wood pellet kWh factor differs from the wood logs factor, so the two fuels
                // do not share conversions.
                val woodPelletsKwh =
                    formatter.format(userInformation.woodPelletsPoundsAnnually * 2.122555433)
                woodPelletsInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_kwh),
                        woodPelletsKwh, editTextBorderColor
                    )
                )
            }
        }
    }

    /**
     * Binds wood pellets like the other fuels: text changes store pounds, and alternate touch
     * events open the three-option unit dialog.
     */
    private fun setupWoodPelletsRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerWoodPellets)
        val layoutManager = LinearLayoutManager(requireContext())
        val editTextRecyclerAdapter =
            EditTextPlusOnTouchRecyclerAdapter(
                woodPelletsInputList
            )
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = editTextRecyclerAdapter

        editTextRecyclerAdapter.setTextChangeListener { index, text ->
            when (index) {
                0 -> {
                    // Dropped once per new adapter; woodPelletsTypeAlertDialog re-arms it before
                    // rebinding.
                    if(ignoreFirstTextChangeWoodPellets) {
                        ignoreFirstTextChangeWoodPellets = false
                        return@setTextChangeListener
                    }

                    // Wood Pellets Pounds Recycler Text Change Listener
                    poundsWoodPelletsString = text
                    parseWoodPellets()
                }
            }
        }

        // Ignores one touch event and acts on the next; the dialog sets the flag again when
        // opened.
        editTextRecyclerAdapter.setTextViewOnTouchListener { _ ->
            if(ignoreFirstWoodPelletsTap) {
                ignoreFirstWoodPelletsTap = false
                return@setTextViewOnTouchListener
            }

            // Wood Pellets unit Recycler onTouch Listener
            woodPelletsTypeAlertDialog()
        }
    }

    private var ignoreFirstTextChangeWoodPellets = true
    private var ignoreFirstWoodPelletsTap = true

    /**
     * Parses the typed wood pellet amount and converts it to pounds. Only KG and KWH are
     * converted; any other metric, POUNDS included, falls into the else branch and is stored as
     * typed. Example: 100 kg stores 220.462442 pounds, which displays as 220.462442 × 0.453592 ≈
     * "100" kg.
     */
    private fun parseWoodPellets() {
        val formatter = NumberFormat.getInstance()

        try {
            var poundsWoodPellets = formatter.parse(poundsWoodPelletsString).toDouble()
            when (userInformation.woodPelletsMetric) {
                WoodPelletsMetric.KG -> {
                    poundsWoodPellets *= 2.20462442
                }
                WoodPelletsMetric.KWH -> {
                    // Example: 1000 kWh stores about 471.13 pounds.
                    poundsWoodPellets *= 0.471130216
                }
                else -> {
                } //NO-OP
            }
            // Wood pellets are always stored in pounds.
            userInformation.woodPelletsPoundsAnnually = poundsWoodPellets
            saveProfile()

        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Offers three wood pellet metrics at indices 0 pounds, 1 kg and 2 kWh. A choice saves the
     * profile, reformats the stored pounds in the new unit and binds a new adapter.
     */
    private fun woodPelletsTypeAlertDialog() {
        ignoreFirstWoodPelletsTap = true
        val pounds = resources.getString(R.string.refine_pounds)
        val kg = resources.getString(R.string.refine_kg)
        val kwh = resources.getString(R.string.refine_kwh)
        val woodPelletsMetrics = arrayOf<CharSequence>(
            pounds,
            kg,
            kwh
        )
        val woodPelletsDialogTitle = resources.getString(R.string.refine_woodpellets_title)

        builder = AlertDialog.Builder(requireContext())
        builder!!.setTitle(woodPelletsDialogTitle)
        // Only indices 0 to 2 exist, matching the three-item array.
        builder!!.setItems(woodPelletsMetrics) { _: DialogInterface?, which: Int ->
            when (which) {
                0 -> { // Pounds
                    userInformation.woodPelletsMetric =
                        (WoodPelletsMetric.POUNDS)
                }
                1 -> { // kg
                    userInformation.woodPelletsMetric = (WoodPelletsMetric.KG)
                }
                2 -> { // kWh
                    userInformation.woodPelletsMetric = (WoodPelletsMetric.KWH)
                }
            }

            saveProfile()
            createWoodPelletsRecyclerList()
            ignoreFirstTextChangeWoodPellets = true
            setupWoodPelletsRecyclerView()
        }
        builder!!.show()
    }

    /**
     * Converts stored wood log pounds into the selected metric for display. Example: 100 pounds
     * shows as ≈ "45" kg or ≈ "185" kWh.
     */
    private fun createWoodLogsRecyclerList() {
        val formatter = NumberFormat.getInstance()
        formatter.maximumFractionDigits = 0
        woodLogsInputList = ArrayList()
        when (userInformation.woodLogsMetric) {
            WoodLogsMetric.POUNDS -> {
                val poundsWoodLogs =
                    formatter.format(userInformation.woodLogsPoundsAnnually)
                woodLogsInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_pounds),
                        poundsWoodLogs, editTextBorderColor
                    )
                )
            }
            WoodLogsMetric.KG -> {
                val woodLogsKg =
                    formatter.format(userInformation.woodLogsPoundsAnnually * 0.453592)
                woodLogsInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_kg),
                        woodLogsKg, editTextBorderColor
                    )
                )
            }
            WoodLogsMetric.KWH -> {
                val woodLogsKwh =
                    formatter.format(userInformation.woodLogsPoundsAnnually * 1.853394871)
                woodLogsInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_kwh),
                        woodLogsKwh, editTextBorderColor
                    )
                )
            }
        }
    }

    /**
     * Binds wood logs the same way as wood pellets, with their own skip flags and unit dialog.
     */
    private fun setupWoodLogsRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerWoodLogs)
        val layoutManager = LinearLayoutManager(requireContext())
        val editTextRecyclerAdapter =
            EditTextPlusOnTouchRecyclerAdapter(
                woodLogsInputList
            )
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = editTextRecyclerAdapter

        editTextRecyclerAdapter.setTextChangeListener { index, text ->
            when (index) {
                0 -> {
                    // Dropped once per new adapter; woodLogsTypeAlertDialog re-arms it before
                    // rebinding.
                    if(ignoreFirstTextChangeWoodLogs) {
                        ignoreFirstTextChangeWoodLogs = false
                        return@setTextChangeListener
                    }

                    // Wood Logs Pounds Recycler Text Change Listener
                    poundsWoodLogsString = text
                    parseWoodLogs()
                }
            }
        }

        // Ignores one touch event and acts on the next; opening the dialog sets the flag again.
        editTextRecyclerAdapter.setTextViewOnTouchListener { _ ->
            if(ignoreFirstWoodLogsTap) {
                ignoreFirstWoodLogsTap = false
                return@setTextViewOnTouchListener
            }

            // Wood Logs unit Recycler onTouch Listener
            woodLogsTypeAlertDialog()
        }
    }

    private var ignoreFirstTextChangeWoodLogs = true
    private var ignoreFirstWoodLogsTap = true

    /**
     * Parses the typed wood log amount and converts KG or KWH to pounds; any other metric, POUNDS
     * included, is stored unchanged through the else branch. Example: 1000 kWh stores 539.55043
     * pounds, which displays as ≈ "1,000" kWh again.
     */
    private fun parseWoodLogs() {
        val formatter = NumberFormat.getInstance()

        try {
            var poundsWoodLogs = formatter.parse(poundsWoodLogsString).toDouble()
            when (userInformation.woodLogsMetric) {
                WoodLogsMetric.KG -> {
                    poundsWoodLogs *= 2.20462442
                }
                WoodLogsMetric.KWH -> {
                    poundsWoodLogs *= 0.53955043
                }
                else -> {
                } //NO-OP
            }
            // Wood logs are always stored in pounds.
            userInformation.woodLogsPoundsAnnually = poundsWoodLogs
            saveProfile()

        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Offers three wood log metrics at indices 0 pounds, 1 kg and 2 kWh. A choice saves, rebuilds
     * the list in the new unit and re-arms the text skip flag before binding a new adapter.
     */
    private fun woodLogsTypeAlertDialog() {
        ignoreFirstWoodLogsTap = true
        val pounds = resources.getString(R.string.refine_pounds)
        val kg = resources.getString(R.string.refine_kg)
        val kwh = resources.getString(R.string.refine_kwh)
        val woodLogsMetrics = arrayOf<CharSequence>(
            pounds,
            kg,
            kwh
        )
        val woodLogsDialogTitle = resources.getString(R.string.refine_woodlogs_title)

        builder = AlertDialog.Builder(requireContext())
        builder!!.setTitle(woodLogsDialogTitle)
        builder!!.setItems(woodLogsMetrics) { _: DialogInterface?, which: Int ->
            when (which) {
                0 -> { // Pounds
                    userInformation.woodLogsMetric =
                        (WoodLogsMetric.POUNDS)
                }
                1 -> { // kg
                    userInformation.woodLogsMetric = (WoodLogsMetric.KG)
                }
                2 -> { // kWh
                    userInformation.woodLogsMetric = (WoodLogsMetric.KWH)
                }
            }

            saveProfile()
            createWoodLogsRecyclerList()
            ignoreFirstTextChangeWoodLogs = true
            setupWoodLogsRecyclerView()
        }
        builder!!.show()
    }

    /**
     * Converts stored biogas therms for display with the same factors as natural gas. Example: 100
     * therms shows ≈ "2,933" kWh, ≈ "285" m3 or ≈ "100" ccf.
     */
    private fun createBioGasRecyclerList() {
        val formatter = NumberFormat.getInstance()
        formatter.maximumFractionDigits = 0
        bioGasInputList = ArrayList()
        when (userInformation.bioGasMethaneMetric) {
            BioGasMethaneMetric.THERMS -> {
                val thermsBioGas =
                    formatter.format(userInformation.bioGasMethaneThermsAnnually)
                // Unlike the natural gas therms label, this one has no trailing space.
                bioGasInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_naturalgas_annual_therms),
                        thermsBioGas, editTextBorderColor
                    )
                )
            }
            BioGasMethaneMetric.KWH -> {
                val bioGaskWh =
                    formatter.format(userInformation.bioGasMethaneThermsAnnually * 29.32972773)
                bioGasInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_kwh),
                        bioGaskWh, editTextBorderColor
                    )
                )
            }
            BioGasMethaneMetric.M3 -> {
                val bioGasM3 =
                    formatter.format(userInformation.bioGasMethaneThermsAnnually * 2.850627138)
                bioGasInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_m3),
                        bioGasM3, editTextBorderColor
                    )
                )
            }
            BioGasMethaneMetric.CCF -> {
                val bioGasCCF =
                    formatter.format(userInformation.bioGasMethaneThermsAnnually * 0.99976129)
                bioGasInputList.add(
                    EditTextRecyclerItem(
                        getString(R.string.refine_annual) + " " + getString(R.string.refine_ccf),
                        bioGasCCF, editTextBorderColor
                    )
                )
            }
        }
    }

    /**
     * Binds biogas like natural gas: text changes store therms, and alternate touch events open
     * the biogas unit dialog.
     */
    private fun setupBioGasRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerBioGas)
        val layoutManager = LinearLayoutManager(requireContext())
        val editTextRecyclerAdapter =
            EditTextPlusOnTouchRecyclerAdapter(
                bioGasInputList
            )
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = editTextRecyclerAdapter

        editTextRecyclerAdapter.setTextChangeListener { index, text ->
            when (index) {
                0 -> {
                    // Dropped once per new adapter; bioGasTypeAlertDialog re-arms it before
                    // rebinding.
                    if(ignoreFirstTextChangeBioGas) {
                        ignoreFirstTextChangeBioGas = false
                        return@setTextChangeListener
                    }

                    // BioGas Therms Recycler Text Change Listener
                    thermsBioGasString = text
                    parseBioGas()
                }
            }
        }

        // Ignores one touch event and acts on the next; the dialog sets the flag again when
        // opened.
        editTextRecyclerAdapter.setTextViewOnTouchListener { _ ->
            if(ignoreFirstBioGasTap) {
                ignoreFirstBioGasTap = false
                return@setTextViewOnTouchListener
            }

            // BioGas unit Recycler onTouch Listener
            bioGasTypeAlertDialog()
        }
    }

    private var ignoreFirstTextChangeBioGas = true
    private var ignoreFirstBioGasTap = true

    /**
     * Parses the typed biogas amount and converts it back to therms using the natural gas factors.
     * Example: 100 m3 stores 35.08 therms, which displays as 35.08 × 2.850627138 ≈ "100". A
     * ParseException is printed and nothing is saved.
     */
    private fun parseBioGas() {
        val formatter = NumberFormat.getInstance()

        try {
            var therms = formatter.parse(thermsBioGasString).toDouble()
            when (userInformation.bioGasMethaneMetric) {
                BioGasMethaneMetric.THERMS -> {
                } //NO-OP
                BioGasMethaneMetric.KWH -> {
                    therms *= 0.0340951064
                }
                BioGasMethaneMetric.M3 -> {
                    therms *= 0.3508
                }
                BioGasMethaneMetric.CCF -> {
                    therms *= 1.000238767
                }
            }
            // Biogas is always stored in therms.
            userInformation.bioGasMethaneThermsAnnually = therms
            saveProfile()

        } catch (e: ParseException) {
            e.printStackTrace()
        }

    }

    /**
     * Offers biogas metrics in the same order as natural gas: 0 kWh, 1 therms, 2 m3, 3 ccf. A
     * choice saves, reformats the stored therms and binds a new adapter after re-arming the text
     * skip flag.
     */
    private fun bioGasTypeAlertDialog() {
        ignoreFirstBioGasTap = true
        val kWh = resources.getString(R.string.refine_kwh)
        val therms = resources.getString(R.string.refine_naturalgas_therms)
        val m3 = resources.getString(R.string.refine_m3)
        val ccf = resources.getString(R.string.refine_ccf)
        val bioGasScenarios = arrayOf<CharSequence>(
            kWh,
            therms,
            m3,
            ccf
        )
        val bioGasDialogTitle = resources.getString(R.string.refine_biogas_title)
        builder = AlertDialog.Builder(requireContext())
        builder!!.setTitle(bioGasDialogTitle)
        builder!!.setItems(bioGasScenarios) { _: DialogInterface?, which: Int ->
            when (which) {
                0 -> { // kWh
                    userInformation.bioGasMethaneMetric = (BioGasMethaneMetric.KWH)
                }
                1 -> { // Therms
                    userInformation.bioGasMethaneMetric = (BioGasMethaneMetric.THERMS)
                }
                2 -> { // M3
                    userInformation.bioGasMethaneMetric = (BioGasMethaneMetric.M3)
                }
                3 -> { // CCF
                    userInformation.bioGasMethaneMetric = (BioGasMethaneMetric.CCF)
                }
            }

            saveProfile()
            createBioGasRecyclerList()
            ignoreFirstTextChangeBioGas = true
            setupBioGasRecyclerView()
        }
        builder!!.show()
    }

    /**
     * District heating has no unit choice: the stored yearly kWh is rounded to a whole number for
     * display under refine_annual plus " kWh".
     */
    private fun createDistrictHeatingRecyclerList() {
        val formatter = NumberFormat.getInstance()
        formatter.maximumFractionDigits = 0
        val kWhDistrictHeating =
            formatter.format(userInformation.districtHeatingkWhAnnually)
        districtHeatingInputList = ArrayList()
        districtHeatingInputList.add(
            EditTextRecyclerItem(getString(R.string.refine_annual)+" kWh",
                kWhDistrictHeating, editTextBorderColor)
        )
    }

    /**
     * Uses the plain adapter with no touch listener, since there is no unit dialog for district
     * heating.
     */
    private fun setupDistrictHeatingRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerDistrictHeating)
        val layoutManager = LinearLayoutManager(requireContext())
        val editTextRecyclerAdapter =
            EditTextRecylcerAdapter(districtHeatingInputList)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = editTextRecyclerAdapter

        editTextRecyclerAdapter.setTextChangeListener { index, text ->
            when (index) {
                0 -> {
                    // The first text callback from this adapter is skipped; afterwards every
                    // callback is parsed and saved.
                    if(ignoreFirstTextChangeDistrictHeating) {
                        ignoreFirstTextChangeDistrictHeating = false
                        return@setTextChangeListener
                    }

                    // District Heating kWh Recycler Text Change Listener
                    kWhDistrictHeatingString = text
                    parseDistrictHeating()
                }
            }
        }

    }
    /**
     * Starts true and is never set back, because this adapter is built only once.
     */
    private var ignoreFirstTextChangeDistrictHeating = true

    /**
     * Parses the text in the default locale and stores it directly as yearly kWh, then saves; text
     * with no leading number is logged and ignored.
     */
    private fun parseDistrictHeating() {
        val formatter = NumberFormat.getInstance()

        try {
            val kWhDistrictHeating = formatter.parse(kWhDistrictHeatingString).toDouble()
            userInformation.districtHeatingkWhAnnually = kWhDistrictHeating
            saveProfile()

        } catch (e: ParseException) {
            e.printStackTrace()
        }

    }


    /**
     * Binds the button that copies the regional average clean-electricity share into the profile
     * and refreshes the seek bar.
     */
    private fun setupUploadByLocalCleanEnergyUsageBtn() {
        updateCleanEnergyWithLocalAvgButton = requireView().findViewById(R.id.refine_update_energy_with_avg)

        updateCleanEnergyWithLocalAvgButton.setOnClickListener {
            setPerCentCleanEnergyByLocalAvg()
        }
    }

    /**
     * Finds the pop-up views and wires their clicks. The close button and both backdrops all
     * dismiss the pop-up, while each plus button and its question title toggle the same answer
     * body.
     */
    private fun setupInfoPopUp() {
        infoPopUpView = requireView().findViewById(R.id.info_pop_up_view)
        infoShadedBackground = requireView().findViewById(R.id.shaded_info_background_view)
        infoBlurredBackground = requireView().findViewById(R.id.blurred_info_background_view)
        infoPopUpViewLayout = requireView().findViewById(R.id.info_pop_up_module_constraint_layout)
        infoButton = requireView().findViewById(R.id.info_button)
        infoCloseButton = requireView().findViewById(R.id.closeButton)
        infoPlusButton1 = requireView().findViewById(R.id.plus_button1)
        infoPlusButton2 = requireView().findViewById(R.id.plus_button2)
        infoPlusButton3 = requireView().findViewById(R.id.plus_button3)
        infoPlusButton4 = requireView().findViewById(R.id.plus_button4)
        infoQuestion1Title = requireView().findViewById(R.id.info_question1)
        infoQuestion2Title = requireView().findViewById(R.id.info_question2)
        infoQuestion3Title = requireView().findViewById(R.id.info_question3)
        infoQuestion4Title = requireView().findViewById(R.id.info_question4)
        infoQuestion1Body = requireView().findViewById(R.id.actions_list_body1)
        infoQuestion2Body = requireView().findViewById(R.id.actions_list_body2)
        infoQuestion3Body = requireView().findViewById(R.id.actions_list_body3)
        infoQuestion4Body = requireView().findViewById(R.id.actions_list_body4)

        infoButton.setOnClickListener {
            infoButtonTapped()
        }

        infoCloseButton.setOnClickListener {
            infoCloseButtonTapped()
        }

        // Taps on either backdrop count as a close, so touching outside the pop-up dismisses it.
        infoShadedBackground.setOnClickListener {
            infoCloseButtonTapped()
        }

        infoBlurredBackground.setOnClickListener {
            infoCloseButtonTapped()
        }

        // Both the plus icon and the title call the same toggle, so either one opens or closes
        // question 1.
        infoPlusButton1.setOnClickListener{
            infoButton1Tapped()
        }

        infoQuestion1Title.setOnClickListener {
            infoButton1Tapped()
        }

        infoPlusButton2.setOnClickListener{
            infoButton2Tapped()
        }

        infoQuestion2Title.setOnClickListener {
            infoButton2Tapped()
        }

        infoPlusButton3.setOnClickListener{
            infoButton3Tapped()
        }

        infoQuestion3Title.setOnClickListener {
            infoButton3Tapped()
        }

        infoPlusButton4.setOnClickListener{
            infoButton4Tapped()
        }

        infoQuestion4Title.setOnClickListener {
            infoButton4Tapped()
        }
    }


    /**
     * Shows the backdrops, then slides the pop-up in with two 300 ms translations. The pop-up is
     * invisible (alpha 0) while the first moves it down by the screen height; when that ends it
     * becomes opaque and the second brings it back up to its place.
     */
    private fun infoButtonTapped() {
        infoShadedBackground.visibility = View.VISIBLE
        infoShadedBackground.animate().alpha(0.7f).duration = 300
        infoBlurredBackground.visibility = View.VISIBLE

        // Alpha 0 hides the pop-up during the first translation so the downward move is not seen.
        infoPopUpView.alpha = 0f
        infoPopUpView.visibility = View.VISIBLE


        // Moves from offset 0 down to MainActivity.screenHeight.
        val anim = TranslateAnimation(
            0f,
            0f,
            0f,
            MainActivity.screenHeight
        )
        // fillAfter keeps the pop-up at the lowered position until the upward animation starts, so
        // it does not flash back in place for a frame.
        anim.fillAfter = true
        anim.duration = 300
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            // Runs the upward slide only after the hidden downward move has ended, so the pop-up
            // rises from below the screen.
            override fun onAnimationEnd(animation: Animation?) {

                infoPopUpView.alpha = 1f
                // The reverse translation, from the screen height back to offset 0, with fillAfter
                // keeping the final position.
                val anim = TranslateAnimation(
                    0f,
                    0f,
                    MainActivity.screenHeight,
                    0f
                )
                anim.fillAfter = true
                anim.duration = 300

                infoPopUpView.startAnimation(anim)

            }

            override fun onAnimationStart(animation: Animation?) {

            }

        })

        infoPopUpView.startAnimation(anim)

    }

    /**
     * Fades the shaded backdrop to 0 and hides the blur at once, then slides the pop-up down by
     * the screen height over 300 ms.
     */
    private fun infoCloseButtonTapped() {
        infoShadedBackground.animate().alpha(0f).duration = 300
        // The blur is hidden immediately rather than animated, while the shaded layer fades out.
        infoBlurredBackground.visibility = View.GONE

        val anim = TranslateAnimation(
            0f,
            0f,
            0f,
            MainActivity.screenHeight
        )
        anim.duration = 300

        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            // Only after the slide do the pop-up and shaded backdrop become GONE, so they stop
            // taking touches and the pop-up is reset to alpha 0 for the next opening.
            override fun onAnimationEnd(animation: Animation?) {

                infoPopUpView.alpha = 0f
                infoPopUpView.visibility = View.GONE
                infoShadedBackground.visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animation?) {

            }
        })

        infoPopUpView.startAnimation(anim)

    }

    /**
     * Toggles answer 1 between VISIBLE and GONE and swaps the icon to minus when open and plus
     * when closed; questions 2 to 4 follow the same pattern with their own views.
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


}
