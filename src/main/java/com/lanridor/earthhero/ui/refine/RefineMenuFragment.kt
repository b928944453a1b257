/*
 * Shows the user's emissions for each category in tonnes and opens a refine screen for whichever
 * category button or row is tapped, using the navigation controller. When the view is created, it
 * binds the text views and wires the listeners. It then loads the features-to-try checklist,
 * stored as Gson JSON in shared preferences, sets the refine flag and saves the checklist back.
 * The emission figures are recomputed in onStart from the user info repository and the emissions
 * calculator, so edits made on a refine screen show up when the user returns.
 */
package com.lanridor.earthhero.ui.refine

import android.content.Context.MODE_PRIVATE
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.FeaturesToTryInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.calculator.EmissionsCalculator
import com.google.gson.Gson
import java.text.DecimalFormat

class RefineMenuFragment : Fragment() {
    /**
     * Root view kept for buttonListenerSetup; it is set in onViewCreated before that method runs,
     * which the !! lookups rely on.
     */
    private var viewFragment : View? = null

    private lateinit var scrollView : ScrollView
    var gson: Gson = Gson()
    /**
     * Default instance used when nothing has been saved yet; loadFeaturesToTryChecklist replaces
     * it with the stored one.
     */
    var featuresToTryInformation = FeaturesToTryInformation()

    private lateinit var vehicleEmissionsTextView : TextView
    private lateinit var airEmissionsTextView : TextView
    private lateinit var foodEmissionsTextView : TextView
    private lateinit var energyEmissionsTextView : TextView
    private lateinit var stuffEmissionsTextView : TextView
    private lateinit var wasteEmissionsTextView : TextView
    private lateinit var offsetEmissionsTextView : TextView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_refine_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewFragment = view

        scrollView = view.findViewById(R.id.scrollViewRefineMenu)

        vehicleEmissionsTextView = view.findViewById(R.id.refine_menu_emissions_vehicle)
        airEmissionsTextView = view.findViewById(R.id.refine_menu_emissions_air)
        foodEmissionsTextView = view.findViewById(R.id.refine_menu_emissions_food)
        energyEmissionsTextView = view.findViewById(R.id.refine_menu_emissions_energy)
        stuffEmissionsTextView = view.findViewById(R.id.refine_menu_emissions_stuff)
        wasteEmissionsTextView = view.findViewById(R.id.refine_menu_emissions_waste)
        offsetEmissionsTextView = view.findViewById(R.id.refine_menu_emissions_offset)

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener {
            this.requireActivity().onBackPressed()
        }

        // Loading must come before the flag is set and saved; otherwise the save would overwrite
        // the stored checklist with a default instance holding only this flag.
        buttonListenerSetup()
        loadFeaturesToTryChecklist()
        featuresToTryInformation.isRefineCheckOn = true
        saveFeaturesToTryState()
    }
    /**
     * Runs after onViewCreated, so the lateinit text views are bound. It runs again each time the
     * fragment becomes visible, such as after returning from a refine screen, so the figures are
     * refreshed then too.
     */
    override fun onStart() {
        super.onStart()
        setEmissionsTextViews()
    }

    /**
     * Each category has both a button and a surrounding layout row, and both go to the same
     * navigation action, so tapping either opens the same screen.
     */
    private fun buttonListenerSetup() {
        viewFragment!!.findViewById<View>(R.id.buttonHome).setOnClickListener { v ->
            navigateTo(R.id.action_refine_fragment_to_refine_home_activity)
        }
        viewFragment!!.findViewById<View>(R.id.buttonVehicle).setOnClickListener {
            navigateTo(R.id.action_refine_fragment_to_refine_vehicle_fragment)
        }
        viewFragment!!.findViewById<View>(R.id.buttonAir).setOnClickListener {
            navigateTo(R.id.action_refine_fragment_to_refine_air_activity)
        }
        viewFragment!!.findViewById<View>(R.id.buttonFood).setOnClickListener {
            navigateTo(R.id.action_refine_fragment_to_refine_food_activity)
        }
        viewFragment!!.findViewById<View>(R.id.buttonEnergy).setOnClickListener {
            navigateTo(R.id.action_refine_fragment_to_refine_energy_activity)
        }
        viewFragment!!.findViewById<View>(R.id.buttonStuff).setOnClickListener {
            navigateTo(R.id.action_refine_fragment_to_refine_stuff_activity)
        }
        viewFragment!!.findViewById<View>(R.id.buttonWaste).setOnClickListener {
            navigateTo(R.id.action_refine_fragment_to_refine_waste_activity)
        }
        viewFragment!!.findViewById<View>(R.id.buttonOffset).setOnClickListener {
            navigateTo(R.id.action_refine_fragment_to_refine_offsets_fragment)
        }

        viewFragment!!.findViewById<View>(R.id.refineHomeLayout).setOnClickListener { v ->
            navigateTo(R.id.action_refine_fragment_to_refine_home_activity)
        }
        viewFragment!!.findViewById<View>(R.id.refineVehicleLayout).setOnClickListener {
            navigateTo(R.id.action_refine_fragment_to_refine_vehicle_fragment)
        }
        viewFragment!!.findViewById<View>(R.id.refineAirLayout).setOnClickListener {
            navigateTo(R.id.action_refine_fragment_to_refine_air_activity)
        }
        viewFragment!!.findViewById<View>(R.id.refineFoodLayout).setOnClickListener {
            navigateTo(R.id.action_refine_fragment_to_refine_food_activity)
        }
        viewFragment!!.findViewById<View>(R.id.refineEnergyLayout).setOnClickListener {
            navigateTo(R.id.action_refine_fragment_to_refine_energy_activity)
        }
        viewFragment!!.findViewById<View>(R.id.refineStuffLayout).setOnClickListener {
            navigateTo(R.id.action_refine_fragment_to_refine_stuff_activity)
        }
        viewFragment!!.findViewById<View>(R.id.refineWasteLayout).setOnClickListener {
            navigateTo(R.id.action_refine_fragment_to_refine_waste_activity)
        }
        viewFragment!!.findViewById<View>(R.id.refineOffsetLayout).setOnClickListener {
            navigateTo(R.id.action_refine_fragment_to_refine_offsets_fragment)
        }
    }

    private fun setEmissionsTextViews() {
        val userInfo = SharedPrefsUserInfoRepository.instance().get()
        val emissions = EmissionsCalculator.userEmissions(userInfo.sanitize())

        // Values are stored in kg and shown in tonnes
        val decimalFormat = DecimalFormat()
        // The default DecimalFormat uses the locale's separators and grouping; at most two
        // fraction digits are kept, so 1234.5 kg becomes 1.2345 and is shown as "1.23 t".
        decimalFormat.maximumFractionDigits = 2
        val vehicleEmissionsText = decimalFormat.format(emissions.vehicleTravelkgCO2e / 1000.0) + " t"
        val airEmissionsText = decimalFormat.format(emissions.airTravelkgCO2e / 1000.0) + " t"
        val foodEmissionsText = decimalFormat.format(emissions.foodkgCO2e / 1000.0) + " t"
        // Electricity and other energy share one row; for example, 800 + 450 = 1250 kg is shown as
        // "1.25 t".
        val energyEmissionsText = decimalFormat.format((emissions.electricitykgCO2e + emissions.otherEnergykgCO2e) / 1000.0) + " t"
        val stuffEmissionsText = decimalFormat.format(emissions.newStuffkgCO2e / 1000.0) + " t"
        val wasteEmissionsText = decimalFormat.format(emissions.wastekgCO2e / 1000.0) + " t"
        // Offsets come straight from userInfo rather than from the calculator and are negated
        // because they reduce the total; 500 kg of offsets is shown as "-0.5 t".
        val offsetEmissionsText = decimalFormat.format((0 - userInfo.totalOffsetsCO2e) / 1000.0) + " t"

        vehicleEmissionsTextView.text = vehicleEmissionsText
        airEmissionsTextView.text = airEmissionsText
        foodEmissionsTextView.text = foodEmissionsText
        energyEmissionsTextView.text = energyEmissionsText
        stuffEmissionsTextView.text = stuffEmissionsText
        wasteEmissionsTextView.text = wasteEmissionsText
        offsetEmissionsTextView.text = offsetEmissionsText
    }

    private fun navigateTo(resId: Int) {
        // Each action id must be defined for this fragment's destination in the navigation graph,
        // or the navigation controller rejects the call.
        NavHostFragment.findNavController(this).navigate(resId)
    }

    private fun loadFeaturesToTryChecklist() {
        val prefs = requireContext().getSharedPreferences("featuresToTryInformation", MODE_PRIVATE)
        // The default is an empty string, so the !! cannot fail; an empty value means nothing was
        // saved, and the default instance is kept.
        val json = prefs.getString("featuresToTryInformation","")!!
        if (json.isNotEmpty()) {
            // The stored JSON is turned back into a FeaturesToTryInformation with the same Gson
            // instance that saveFeaturesToTryState uses to write it.
            featuresToTryInformation = gson.fromJson(json, FeaturesToTryInformation::class.java)
        }
    }

    private fun saveFeaturesToTryState() {
        val prefs = requireContext().getSharedPreferences("featuresToTryInformation", MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString("featuresToTryInformation", gson.toJson(featuresToTryInformation))
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later load of the same preferences sees the new flag.
        editor.apply()
    }
}
