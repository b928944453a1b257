package com.lanridor.earthhero.ui.action

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.constant.CountriesThatUseLper100km
import com.lanridor.earthhero.data.constant.NoDirectEmissionsReducingActions
import com.lanridor.earthhero.data.model.HomeCookingMethod
import com.lanridor.earthhero.data.model.HomeCoolingMethod
import com.lanridor.earthhero.data.model.HomeHeatingMethod
import com.lanridor.earthhero.data.model.HomeWaterHeatingMethod
import com.lanridor.earthhero.data.model.MeasurementSystem
import com.lanridor.earthhero.data.model.UserAction.FinishAction
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.calculator.applyAction
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen shown after an action is finished. It shows the profile change the action makes, and for
 * some actions it lets the user adjust the action's values before the profile is updated.
 */
@AndroidEntryPoint
class ActionCompleteFragment : Hilt_ActionCompleteFragment() {
    private lateinit var profileMessage: TextView

    private lateinit var completeMessageText: TextView
    private lateinit var dynamicContent: LinearLayout

    private lateinit var updateButton: Button
    private lateinit var goToGoals: Button
    private lateinit var goToActions: Button

    /**
     * The profile as it was before the action. Every preview here is computed from this snapshot,
     * so repeated slider moves never stack on one another.
     */
    private lateinit var beforeUserInfo: UserInformation

    /**
     * The action being finished. Slider and spinner listeners replace it with an adjusted copy, so
     * whoever reads it afterwards gets the user's latest choice.
     */
    internal lateinit var finishAction: FinishAction

    companion object

    /**
     * Builds the result screen for the current action. It must run after beforeUserInfo and
     * finishAction are set, because both lateinit fields are read straight away.
     */
    private fun configureActionUi() {
        // The preview of the profile with the action applied. The fixed comparisons below use this
        // value; the interactive rows compute their own preview inside their listeners.
        val afterUserInfo = applyAction(beforeUserInfo, finishAction)
        // An action that is applied automatically needs no profile update, so it offers navigation
        // to goals and actions instead. Otherwise only the update button is shown.
        updateButton.isVisible = !finishAction.automaticallyApplied
        goToGoals.isVisible = finishAction.automaticallyApplied
        goToActions.isVisible = finishAction.automaticallyApplied

        if (finishAction.automaticallyApplied) {
            // Automatic actions listed as having no direct emissions effect get the collective
            // wording rather than the completed wording.
            if (NoDirectEmissionsReducingActions.noEmissionsActions.contains(
                    getActionInformation().id
                )
            ) {
                profileMessage.setText(R.string.action_complete_update_profile_title_collective)
            } else {
                profileMessage.setText(R.string.action_complete_update_profile_title_completed)
            }
        } else {
            profileMessage.setText(R.string.action_complete_update_profile_title_update)
        }

        // Not every action has a completion message. When it is null the text view is hidden so
        // that no empty gap is left.
        val completeMessage = getActionInformation().completeMessage
        if (completeMessage == null) {
            completeMessageText.visibility = View.GONE
        } else {
            completeMessageText.visibility = View.VISIBLE
            completeMessageText.setText(completeMessage)
        }

        // Clear any views in here, then we will add anything that we need below.
        dynamicContent.removeAllViews()

        // Now, there might be extra content if we have any custom UIs for this action.
        when (val id = getActionInformation().id) {
            // Electricity-use actions show a fixed before and after for annual kWh. Each id's
            // strings come from matching lists, and any id not listed in them falls to the 643
            // strings, so a new id added to this case must also be added to both lists.
            3, 80, 83, 86, 92, 94, 98, 215, 227, 643 -> {
                // Inside each branch, rows appear in the order the add calls run, so each
                // comparison view sits directly under the control it reports on.
                var comparison = addCompleteComparisonView()

                val old =
                    beforeUserInfo.electricityAnnualkWh
                val new = afterUserInfo.electricityAnnualkWh
                comparison.bind(
                    when (id) {
                        3 -> R.string.actions_3_complete_update_profile_old
                        80 -> R.string.actions_80_complete_update_profile_old
                        83 -> R.string.actions_83_complete_update_profile_old
                        86 -> R.string.actions_86_complete_update_profile_old
                        92 -> R.string.actions_92_complete_update_profile_old
                        94 -> R.string.actions_94_complete_update_profile_old
                        98 -> R.string.actions_98_complete_update_profile_old
                        215 -> R.string.actions_215_complete_update_profile_old
                        227 -> R.string.actions_227_complete_update_profile_old
                        else -> R.string.actions_643_complete_update_profile_old
                    },
                    formatNumber(old),
                    when (id) {
                        3 -> R.string.actions_3_complete_update_profile_new
                        80 -> R.string.actions_80_complete_update_profile_new
                        83 -> R.string.actions_83_complete_update_profile_new
                        86 -> R.string.actions_86_complete_update_profile_new
                        92 -> R.string.actions_92_complete_update_profile_new
                        94 -> R.string.actions_94_complete_update_profile_new
                        98 -> R.string.actions_98_complete_update_profile_new
                        215 -> R.string.actions_215_complete_update_profile_new
                        227 -> R.string.actions_227_complete_update_profile_new
                        else -> R.string.actions_643_complete_update_profile_new
                    },
                    formatNumber(new)
                )
            }
            // These travel actions show no numbers. Tapping the row or its button opens the refine
            // screen, where the user edits travel details. Both listeners are set, so either tap
            // navigates.
            6, 13, 552 -> {
                // Set the travel information button.
                val readyToUpdate = addCompleteLabelView()
                readyToUpdate.bind(
                    R.string.actions_travelhabits_complete_update_profile_button_title,
                    R.string.actions_travelinformation_complete_update_profile_button_title,
                )
                readyToUpdate.setOnClickListener {
                    findNavController().navigate(R.id.action_dashboard_fragment_to_refine_fragment)
                }
                readyToUpdate.completeButton.setOnClickListener {
                    findNavController().navigate(R.id.action_dashboard_fragment_to_refine_fragment)
                }
            }
            // Bike instead of drive. The action stores miles, but the sliders show kilometres when
            // the profile is metric. Each value is converted to km for display and converted back
            // to miles when the slider changes.
            8 -> {
                val miles = requireContext().getString(R.string.actions_8_complete_update_profile_refine_title) + " (${requireContext().getString(beforeUserInfo.measurementSystem.distanceMetric)})"
                var slider = addCompleteSliderView()
                var old = beforeUserInfo.distanceDriven
                // The cast is valid only while action 8 is always built as BikeInsteadOfDrive. Any
                // other type throws ClassCastException here.
                var new = (finishAction as FinishAction.BikeInsteadOfDrive).reducedMilesDriven
                if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                    // 1 mile is 1.609344 km. For example, 10 miles driven shows as 16.09 km.
                    old = old * 1.609344
                    new = new * 1.609344
                }
                // The slider runs from 0 to the current distance driven, so the user cannot take
                // off more than they drive. It starts at the action's suggested reduction.
                slider.bind(
                    miles,
                    0.0F,
                    old.toFloat(),
                    new.toFloat()
                )
                // This comparison stays empty until the slider first changes, because bind is only
                // called from the listener.
                var comparison = addCompleteComparisonView()
                slider.setOnChangeListener {
                    finishAction = (finishAction as FinishAction.BikeInsteadOfDrive).copy(
                        reducedMilesDriven = if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                            // Converts the slider's km back to the miles the calculator expects.
                            // For example, 16.09 km × 0.6213712 gives about 10 miles.
                            it * 0.6213712
                        } else {
                            it.toDouble()
                        }
                    )
                    // The preview is recomputed from the untouched before-profile every time, then
                    // shown in the user's unit.
                    val newResult = if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                        applyAction(beforeUserInfo, (finishAction)).distanceDriven * 1.609344
                    } else {
                        applyAction(beforeUserInfo, (finishAction)).distanceDriven
                    }
                    comparison.bind(
                        R.string.actions_8_complete_update_profile_old,
                        old.toInt().toString(),
                        R.string.actions_8_complete_update_profile_new,
                        newResult.toInt().toString()
                    )
                }

                // The second row lets the user set the bicycle distance for the same action. It
                // writes a different field of the same BikeInsteadOfDrive copy, so both sliders'
                // edits are kept together.
                val milesUnder = requireContext().getString(R.string.actions_8_complete_update_profile_refine_alternative)
                var sliderUnder = addCompleteSliderView()
                var oldUnder = beforeUserInfo.distanceBicycle
                if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                    // The old bicycle distance is converted to km for metric profiles, so that it
                    // matches the unit the slider shows.
                    oldUnder = oldUnder * 1.609344
                }
                sliderUnder.bind(
                    milesUnder,
                    0.0F,
                    old.toFloat(),
                    new.toFloat()
                )
                var comparisonUnder = addCompleteComparisonView()
                // Writes distanceBicycle into the current finishAction, which may already hold a
                // changed reducedMilesDriven from the slider above.
                sliderUnder.setOnChangeListener {
                    finishAction = (finishAction as FinishAction.BikeInsteadOfDrive).copy(
                        distanceBicycle = if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                            it * 0.6213712
                        } else {
                            it.toDouble()
                        }
                    )
                    val newResult = if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                        applyAction(beforeUserInfo, (finishAction)).distanceBicycle * 1.609344
                    } else {
                        applyAction(beforeUserInfo, (finishAction)).distanceBicycle
                    }
                    comparisonUnder.bind(
                        R.string.actions_8_complete_update_profile_old_alternative,
                        oldUnder.toInt().toString(),
                        R.string.actions_8_complete_update_profile_new_alternative,
                        newResult.toInt().toString()
                    )
                }
            }
            // Electric bike instead of drive. This follows the same pattern as action 8, but uses
            // ElectricBikeInsteadOfDrive and the electric bicycle distance.
            9 -> {
                val miles = requireContext().getString(R.string.actions_9_complete_update_profile_refine_title) + " (${requireContext().getString(beforeUserInfo.measurementSystem.distanceMetric)})"
                var slider = addCompleteSliderView()
                var old = beforeUserInfo.distanceDriven
                // The cast assumes action 9 is always built as ElectricBikeInsteadOfDrive. Any
                // other type throws ClassCastException.
                var new = (finishAction as FinishAction.ElectricBikeInsteadOfDrive).reducedMilesDriven
                if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                    old = old * 1.609344
                    new = new * 1.609344
                }
                slider.bind(
                    miles,
                    0.0F,
                    old.toFloat(),
                    new.toFloat()
                )
                var comparison = addCompleteComparisonView()
                slider.setOnChangeListener {
                    finishAction = (finishAction as FinishAction.ElectricBikeInsteadOfDrive).copy(
                        reducedMilesDriven = if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                            it * 0.6213712
                        } else {
                            it.toDouble()
                        }
                    )
                    val newResult = if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                        applyAction(beforeUserInfo, (finishAction)).distanceDriven * 1.609344
                    } else {
                        applyAction(beforeUserInfo, (finishAction)).distanceDriven
                    }
                    comparison.bind(
                        R.string.actions_9_complete_update_profile_old,
                        old.toInt().toString(),
                        R.string.actions_9_complete_update_profile_new,
                        newResult.toInt().toString()
                    )
                }

                val milesUnder = requireContext().getString(R.string.actions_9_complete_update_profile_refine_alternative)
                var sliderUnder = addCompleteSliderView()
                // Old electric bicycle distance, shown in km when the profile is metric.
                var oldUnder = beforeUserInfo.distanceElectricBicycle
                if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                    oldUnder = oldUnder * 1.609344
                }
                sliderUnder.bind(
                    milesUnder,
                    0.0F,
                    old.toFloat(),
                    new.toFloat()
                )
                var comparisonUnder = addCompleteComparisonView()
                // Updates only distanceElectricBicycle. The driving reduction set by the slider
                // above is kept, because copy starts from the current finishAction.
                sliderUnder.setOnChangeListener {
                    finishAction = (finishAction as FinishAction.ElectricBikeInsteadOfDrive).copy(
                        distanceElectricBicycle = if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                            it * 0.6213712
                        } else {
                            it.toDouble()
                        }
                    )
                    val newResult = if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                        applyAction(beforeUserInfo, (finishAction)).distanceElectricBicycle * 1.609344
                    } else {
                        applyAction(beforeUserInfo, (finishAction)).distanceElectricBicycle
                    }
                    comparisonUnder.bind(
                        R.string.actions_9_complete_update_profile_old_alternative,
                        oldUnder.toInt().toString(),
                        R.string.actions_9_complete_update_profile_new_alternative,
                        newResult.toInt().toString()
                    )
                }
            }
            // Work from home has three sliders: car, bus and train. Each one edits its own field
            // of the same WorkFromHome value.
            10 -> {
                // This cast is taken once, only to read the starting values. The listeners cast
                // finishAction again, because by then it has been replaced with edited copies.
                val newFinish = finishAction as FinishAction.WorkFromHome
                var slider = addCompleteSliderView()
                var old = beforeUserInfo.distanceDriven
                var new = newFinish.reducedMilesDriven
                if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                    old = old * 1.609344
                    new = new * 1.609344
                }
                slider.bind(
                    requireContext().getString(R.string.actions_10_complete_update_profile_refine_title) + " (${requireContext().getString(beforeUserInfo.measurementSystem.distanceMetric)})",
                    0.0F,
                    old.toFloat(),
                    new.toFloat()
                )
                var comparison = addCompleteComparisonView()
                slider.setOnChangeListener {
                    // Each listener copies from the latest finishAction, not from newFinish.
                    // Copying from newFinish would throw away edits made on the other two sliders.
                    finishAction = (finishAction as FinishAction.WorkFromHome).copy(
                        reducedMilesDriven = if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                            it * 0.6213712
                        } else {
                            it.toDouble()
                        }
                    )
                    val newResult = if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                        applyAction(beforeUserInfo, (finishAction)).distanceDriven * 1.609344
                    } else {
                        applyAction(beforeUserInfo, (finishAction)).distanceDriven
                    }
                    comparison.bind(
                        R.string.actions_10_complete_update_profile_old,
                        old.toInt().toString(),
                        R.string.actions_10_complete_update_profile_new,
                        newResult.toInt().toString()
                    )
                }

                // Bus slider. Its range is 0 up to the bus distance the user currently travels.
                var busSlider = addCompleteSliderView()
                var busOld = beforeUserInfo.distanceRodeBus
                var busNew = newFinish.reducedBusTravel
                if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                    busOld = busOld * 1.609344
                    busNew = busNew * 1.609344
                }
                val busTitle = requireContext().getString(R.string.actions_10_complete_update_profile_refine_alternative)
                busSlider.bind(
                    "$busTitle (${requireContext().getString(beforeUserInfo.measurementSystem.distanceMetric)})",
                    0.0F,
                    busOld.toFloat(),
                    busNew.toFloat()
                )
                var busComparison = addCompleteComparisonView()
                // Writes only reducedBusTravel, converting km back to miles for metric profiles.
                busSlider.setOnChangeListener {
                    finishAction = (finishAction as FinishAction.WorkFromHome).copy(
                        reducedBusTravel = if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                            it * 0.6213712
                        } else {
                            it.toDouble()
                        }
                    )
                    val newResult = if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                        applyAction(beforeUserInfo, (finishAction)).distanceRodeBus * 1.609344
                    } else {
                        applyAction(beforeUserInfo, (finishAction)).distanceRodeBus
                    }
                    busComparison.bind(
                        R.string.actions_10_complete_update_profile_old_alternative,
                        busOld.toInt().toString(),
                        R.string.actions_10_complete_update_profile_new_alternative,
                        newResult.toInt().toString()
                    )
                }
                // Train slider. It uses the same unit handling as the car and bus sliders.
                var trainSlider = addCompleteSliderView()
                var trainOld = beforeUserInfo.distanceRodeTrain
                var trainNew = newFinish.reducedTrainTravel
                if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                    trainOld = trainOld * 1.609344
                    trainNew = trainNew * 1.609344
                }
                val trainTitle =
                    requireContext().getString(R.string.actions_10_complete_update_profile_refine_second_alternative)
                trainSlider.bind(
                    "$trainTitle (${requireContext().getString(beforeUserInfo.measurementSystem.distanceMetric)})",
                    0.0F,
                    trainOld.toFloat(),
                    trainNew.toFloat()
                )
                var trainComparison = addCompleteComparisonView()
                // Writes only reducedTrainTravel. The car and bus values already in finishAction
                // are kept.
                trainSlider.setOnChangeListener {
                    finishAction = (finishAction as FinishAction.WorkFromHome).copy(
                        reducedTrainTravel = if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                            it * 0.6213712
                        } else {
                            it.toDouble()
                        }
                    )
                    val newResult = if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                        applyAction(beforeUserInfo, (finishAction)).distanceRodeTrain * 1.609344
                    } else {
                        applyAction(beforeUserInfo, (finishAction)).distanceRodeTrain
                    }
                    trainComparison.bind(
                        R.string.actions_10_complete_update_profile_old_second_alternative,
                        trainOld.toInt().toString(),
                        R.string.actions_10_complete_update_profile_new_second_alternative,
                        newResult.toInt().toString()
                    )
                }
            }
            // Vacation closer to home. One slider sets reduced driving distance and a second sets
            // reduced round-trip flights.
            19 -> {
                val slider = addCompleteSliderView()
                var old = beforeUserInfo.distanceDriven
                var new = (finishAction as FinishAction.VacationCloserToHome).reducedMilesDriven
                if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                    old = old * 1.609344
                    new = new * 1.609344
                }
                slider.bind(
                    "${requireContext().getString(R.string.actions_19_complete_update_profile_refine_title)} (${requireContext().getString(beforeUserInfo.measurementSystem.distanceMetric)})",
                    0.0F,
                    old.toFloat(),
                    new.toFloat()
                )
                var comparison = addCompleteComparisonView()
                slider.setOnChangeListener {
                    finishAction = (finishAction as FinishAction.VacationCloserToHome).copy(
                        reducedMilesDriven = if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                            it * 0.6213712
                        } else {
                            it.toDouble()
                        }
                    )
                    // The new distance is computed in place and converted to km for metric
                    // profiles before toInt drops the fraction.
                    comparison.bind(
                        R.string.actions_19_complete_update_profile_old,
                        old.toInt().toString(),
                        R.string.actions_19_complete_update_profile_new,
                        (if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                            applyAction(beforeUserInfo, (finishAction)).distanceDriven * 1.609344
                        } else {
                            applyAction(beforeUserInfo, (finishAction)).distanceDriven
                        }).toInt().toString()
                    )
                }

                // Flights are a count, so no unit conversion is applied. The slider runs from 0 to
                // the user's current round-trip flights.
                val newUnder = addCompleteSliderView()
                val under = beforeUserInfo.roundTripFlights
                val under_new = (finishAction as FinishAction.VacationCloserToHome).reducedRoundTripFlights
                newUnder.bind(
                    requireContext().getString(R.string.actions_19_complete_update_profile_refine_title_alternative),
                    0.0F,
                    under.toFloat(),
                    under_new.toFloat()
                )
                var newComparison = addCompleteComparisonView()
                newUnder.setOnChangeListener {
                    // Keeps any driving reduction already set, because the copy starts from the
                    // current action.
                    finishAction =
                        (finishAction as FinishAction.VacationCloserToHome).copy(
                            reducedRoundTripFlights = it.toDouble()
                        )
                    newComparison.bind(
                        R.string.actions_19_complete_update_profile_old_alternative,
                        beforeUserInfo.roundTripFlights.toInt().toString(),
                        R.string.actions_19_complete_update_profile_new_alternative,
                        applyAction(beforeUserInfo, (finishAction)).roundTripFlights.toInt().toString()
                    )
                }
            }
            // Fuel economy, shown in the unit customary for the user's country. Imperial profiles
            // in GB use UK mpg. Metric profiles use L/100 km in the listed countries and km/L
            // elsewhere. Any other system shows raw US mpg.
            20 -> {
                var comparison = addCompleteComparisonView()

                val old = if (beforeUserInfo.measurementSystem == MeasurementSystem.IMPERIAL) {
                    if (beforeUserInfo.userCountryCode == "GB") {
                        // UK mpg is different from others.
                        beforeUserInfo.carMilesPerGallon * 1.200949
                    } else {
                        beforeUserInfo.carMilesPerGallon
                    }
                } else if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                    if (CountriesThatUseLper100km.getCountriesThatUseLper100km().contains(beforeUserInfo.userCountryCode)) {
                        // L/100 km = 235.21 / US mpg. For example, 30 mpg gives about 7.84.
                        // Because this is an inverse, a lower number here means better economy,
                        // and 0 mpg would divide by zero.
                        235.21 / beforeUserInfo.carMilesPerGallon
                    } else {
                        // 1 US mpg is about 0.4251 km/L. For example, 30 mpg gives about 12.75
                        // km/L.
                        beforeUserInfo.carMilesPerGallon * 0.4251
                    }
                } else {
                    beforeUserInfo.carMilesPerGallon
                }
                // The after value uses the before profile's system and country, so both numbers
                // are always in the same unit.
                val new = if (beforeUserInfo.measurementSystem == MeasurementSystem.IMPERIAL) {
                    if (beforeUserInfo.userCountryCode == "GB") {
                        // UK mpg is different from others.
                        afterUserInfo.carMilesPerGallon * 1.200949
                    } else {
                        afterUserInfo.carMilesPerGallon
                    }
                } else if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                    if (CountriesThatUseLper100km.getCountriesThatUseLper100km().contains(beforeUserInfo.userCountryCode)) {
                        235.21 / afterUserInfo.carMilesPerGallon
                    } else {
                        afterUserInfo.carMilesPerGallon * 0.4251
                    }
                } else {
                    afterUserInfo.carMilesPerGallon
                }
                comparison.bind(
                    R.string.actions_20_complete_update_profile_old,
                    formatNumberTwoDecimals(old),
                    R.string.actions_20_complete_update_profile_new,
                    formatNumberTwoDecimals(new)
                )
            }
            // Same fuel-economy display as action 20, using action 28's strings.
            28 -> {
                var comparison = addCompleteComparisonView()

                val old = if (beforeUserInfo.measurementSystem == MeasurementSystem.IMPERIAL) {
                    if (beforeUserInfo.userCountryCode == "GB") {
                        // UK mpg is different from others.
                        beforeUserInfo.carMilesPerGallon * 1.200949
                    } else {
                        beforeUserInfo.carMilesPerGallon
                    }
                } else if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                    if (CountriesThatUseLper100km.getCountriesThatUseLper100km().contains(beforeUserInfo.userCountryCode)) {
                        235.21 / beforeUserInfo.carMilesPerGallon
                    } else {
                        beforeUserInfo.carMilesPerGallon * 0.4251
                    }
                } else {
                    beforeUserInfo.carMilesPerGallon
                }
                val new = if (beforeUserInfo.measurementSystem == MeasurementSystem.IMPERIAL) {
                    if (beforeUserInfo.userCountryCode == "GB") {
                        // UK mpg is different from others.
                        afterUserInfo.carMilesPerGallon * 1.200949
                    } else {
                        afterUserInfo.carMilesPerGallon
                    }
                } else if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                    if (CountriesThatUseLper100km.getCountriesThatUseLper100km().contains(beforeUserInfo.userCountryCode)) {
                        235.21 / afterUserInfo.carMilesPerGallon
                    } else {
                        afterUserInfo.carMilesPerGallon * 0.4251
                    }
                } else {
                    afterUserInfo.carMilesPerGallon
                }
                comparison.bind(
                    R.string.actions_28_complete_update_profile_old,
                    formatNumberTwoDecimals(old),
                    R.string.actions_28_complete_update_profile_new,
                    formatNumberTwoDecimals(new)
                )
            }
            // Same fuel-economy display as action 20, using action 258's strings.
            258 -> {
                var comparison = addCompleteComparisonView()

                val old = if (beforeUserInfo.measurementSystem == MeasurementSystem.IMPERIAL) {
                    if (beforeUserInfo.userCountryCode == "GB") {
                        // UK mpg is different from others.
                        beforeUserInfo.carMilesPerGallon * 1.200949
                    } else {
                        beforeUserInfo.carMilesPerGallon
                    }
                } else if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                    if (CountriesThatUseLper100km.getCountriesThatUseLper100km().contains(beforeUserInfo.userCountryCode)) {
                        235.21 / beforeUserInfo.carMilesPerGallon
                    } else {
                        beforeUserInfo.carMilesPerGallon * 0.4251
                    }
                } else {
                    beforeUserInfo.carMilesPerGallon
                }
                val new = if (beforeUserInfo.measurementSystem == MeasurementSystem.IMPERIAL) {
                    if (beforeUserInfo.userCountryCode == "GB") {
                        // UK mpg is different from others.
                        afterUserInfo.carMilesPerGallon * 1.200949
                    } else {
                        afterUserInfo.carMilesPerGallon
                    }
                } else if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                    if (CountriesThatUseLper100km.getCountriesThatUseLper100km().contains(beforeUserInfo.userCountryCode)) {
                        235.21 / afterUserInfo.carMilesPerGallon
                    } else {
                        afterUserInfo.carMilesPerGallon * 0.4251
                    }
                } else {
                    afterUserInfo.carMilesPerGallon
                }
                comparison.bind(
                    R.string.actions_258_complete_update_profile_old,
                    formatNumberTwoDecimals(old),
                    R.string.actions_258_complete_update_profile_new,
                    formatNumberTwoDecimals(new)
                )
            }
            // Meat days per week, shown as whole days; toInt drops any fraction.
            40 -> {
                var comparison = addCompleteComparisonView()
                comparison.bind(
                    R.string.actions_40_complete_update_profile_old,
                    beforeUserInfo.meatNumberofDaysEatenPerWeek.toInt().toString(),
                    R.string.actions_40_complete_update_profile_new,
                    afterUserInfo.meatNumberofDaysEatenPerWeek.toInt().toString()
                )
            }
            // Regenerative food share, formatted as a percent for both values.
            56 -> {
                var comparison = addCompleteComparisonView()
                comparison.bind(
                    R.string.actions_56_complete_update_profile_old,
                    formatPercent(beforeUserInfo.percentFoodRegenerative),
                    R.string.actions_56_complete_update_profile_new,
                    formatPercent(afterUserInfo.percentFoodRegenerative)
                )
            }
            // Heating method picker. The spinner lists HomeHeatingMethod.values() in declaration
            // order and the listener reads values()[it], so the hand-set index is correct only
            // while those numbers match the enum order. Any method not matched falls back to 0.
            74 -> {
                val oldHeat = beforeUserInfo.let { it.homeHeatingMethod }
                var indexHeat = if (oldHeat == HomeHeatingMethod.ELECTRICITY) {
                    1
                } else {
                    0
                }
                if (oldHeat == HomeHeatingMethod.NATURAL_GAS) {
                    indexHeat = 2
                }
                if (oldHeat == HomeHeatingMethod.HEATING_OIL) {
                    indexHeat = 3
                }
                if (oldHeat == HomeHeatingMethod.PROPANE) {
                    indexHeat = 4
                }
                if (oldHeat == HomeHeatingMethod.WOOD_PELLETS) {
                    indexHeat = 5
                }
                if (oldHeat == HomeHeatingMethod.WOOD_LOGS) {
                    indexHeat = 6
                }
                if (oldHeat == HomeHeatingMethod.BIO_GAS) {
                    indexHeat = 7
                }
                // The later checks overwrite earlier ones. Only one can match, so order does not
                // affect the result.
                indexHeat = if (oldHeat == HomeHeatingMethod.SOLAR) {
                    8
                } else {
                    indexHeat
                }
                indexHeat = if (oldHeat == HomeHeatingMethod.HEAT_PUMP) {
                    9
                } else {
                    indexHeat
                }
                indexHeat = if (oldHeat == HomeHeatingMethod.DISTRICT_HEATING) {
                    10
                } else {
                    indexHeat
                }

                var spinner = addCompleteSpinnerView()
                spinner.bind(
                    R.string.actions_heathome_complete_update_profile_button_title,
                    HomeHeatingMethod.values().map { requireContext().getText(it.text) },
                    indexHeat
                )
                // The action is rebuilt from the chosen method alone. It is not applied or
                // previewed here.
                spinner.setOnChangeListener {
                    val method = HomeHeatingMethod.values()[it]
                    finishAction =
                        FinishAction.WearExtraClothesAndTurnHeatDown(method)
                }
            }
            // Spending actions show a fixed before and after of annual spending on new goods. Ids
            // not named in the string lists fall to the 641 strings.
            77, 135, 454, 529, 557, 622, 640, 641 -> {
                // The stored profile is read only to decide how the currency is formatted.
                val spendingUserInformation =
                    SharedPrefsUserInfoRepository.instance().get()
                var comparison = addCompleteComparisonView()
                val old = beforeUserInfo.spendingOnNewGoodsAnnually
                val new = afterUserInfo.spendingOnNewGoodsAnnually
                comparison.bind(
                    when (id) {
                        77 -> R.string.actions_77_complete_update_profile_old
                        135 -> R.string.actions_135_complete_update_profile_old
                        454 -> R.string.actions_454_complete_update_profile_old
                        529 -> R.string.actions_529_complete_update_profile_old
                        557 -> R.string.actions_557_complete_update_profile_old
                        622 -> R.string.actions_622_complete_update_profile_old
                        640 -> R.string.actions_640_complete_update_profile_old
                        else -> R.string.actions_641_complete_update_profile_old
                    },
                    formatCurrency(old, spendingUserInformation),
                    when (id) {
                        77 -> R.string.actions_77_complete_update_profile_new
                        135 -> R.string.actions_135_complete_update_profile_new
                        454 -> R.string.actions_454_complete_update_profile_new
                        529 -> R.string.actions_529_complete_update_profile_new
                        557 -> R.string.actions_557_complete_update_profile_new
                        622 -> R.string.actions_622_complete_update_profile_new
                        640 -> R.string.actions_640_complete_update_profile_new
                        else -> R.string.actions_641_complete_update_profile_new
                    },
                    formatCurrency(new, spendingUserInformation)
                )
            }
            78 -> {
                var comparison = addCompleteComparisonView()
                val old =
                    beforeUserInfo.electricityPercentRenewable
                val new = afterUserInfo.electricityPercentRenewable
                comparison.bind(R.string.actions_78_complete_update_profile_old, formatPercent(old), R.string.actions_78_complete_update_profile_new,
                    formatPercent(new))
            }
            // Rooftop solar. The slider works in percent from 0 to 100, while the action stores a
            // fraction from 0 to 1.
            79 -> {
                val miles = requireContext().getString(R.string.actions_79_complete_update_profile_refine_title)
                var slider = addCompleteSliderView()
                var new = (finishAction as FinishAction.InstallRooftopSolar).percentCleanEnergy
                slider.bind(
                    miles,
                    0.0F,
                    100.0F,
                    (new * 100.0).toFloat()
                )
                var comparison = addCompleteComparisonView()
                slider.setOnChangeListener {
                    // Converts the slider's percent back to a fraction. For example, 40 becomes
                    // 0.4. The previous action is replaced, not copied, because this is its only
                    // value.
                    finishAction = (FinishAction.InstallRooftopSolar(it / 100.0))
                    val newResult = applyAction(beforeUserInfo, (finishAction)).electricityPercentRenewable
                    comparison.bind(
                        R.string.actions_79_complete_update_profile_old,
                        formatPercent(beforeUserInfo.electricityPercentRenewable),
                        R.string.actions_79_complete_update_profile_new,
                        formatPercent(newResult)
                    )
                }
            }
            // Cooking method picker. The index must follow HomeCookingMethod declaration order,
            // for the same reason as the heating picker. Any value not matched falls back to 0.
            93 -> {
                val old = beforeUserInfo.let { it.homeCookingMethod }
                var index = if (old == HomeCookingMethod.NATURAL_GAS) {
                    1
                } else {
                    0
                }
                if (old == HomeCookingMethod.PROPANE) {
                    index = 2
                }
                if (old == HomeCookingMethod.WOOD_PELLET) {
                    index = 3
                }
                if (old == HomeCookingMethod.BIO_GAS) {
                    index = 4
                }
                index = if (old == HomeCookingMethod.SOLAR) {
                    5
                } else {
                    index
                }

                var spinner = addCompleteSpinnerView()
                spinner.bind(
                    R.string.actions_energyboilwater_complete_update_profile_button_title,
                    HomeCookingMethod.values().map { requireContext().getText(it.text) },
                    index
                )
                spinner.setOnChangeListener {
                    val method = HomeCookingMethod.values()[it]
                    finishAction = FinishAction.BoilOnlyWaterNeeded(method)
                }
            }
            // Water heating picker. The index must follow HomeWaterHeatingMethod declaration
            // order, because the listener picks values()[it].
            108 -> {
                val old = beforeUserInfo.let { it.homeWaterHeatingMethod }
                var index = if (old == HomeWaterHeatingMethod.NATURAL_GAS) {
                    1
                } else {
                    0
                }
                if (old == HomeWaterHeatingMethod.HEATING_OIL) {
                    index = 2
                }
                if (old == HomeWaterHeatingMethod.PROPANE) {
                    index = 3
                }
                if (old == HomeWaterHeatingMethod.WOOD_PELLETS) {
                    index = 4
                }
                if (old == HomeWaterHeatingMethod.WOOD_LOGS) {
                    index = 5
                }
                if (old == HomeWaterHeatingMethod.BIO_GAS) {
                    index = 6
                }
                index = if (old == HomeWaterHeatingMethod.SOLAR) {
                    7
                } else {
                    index
                }
                index = if (old == HomeWaterHeatingMethod.DISTRICT_HEATING) {
                    8
                } else {
                    index
                }

                var spinner = addCompleteSpinnerView()
                spinner.bind(
                    R.string.actions_heatwater_complete_update_profile_button_title,
                    HomeWaterHeatingMethod.values().map { requireContext().getText(it.text) },
                    index
                )
                spinner.setOnChangeListener {
                    val method = HomeWaterHeatingMethod.values()[it]
                    finishAction = FinishAction.TurnDownWaterHeater(method)
                }
            }
            // Spending reduction slider shared by five actions. The title, the labels and the
            // action type are all picked by id, and any other id takes the 561 variants, so these
            // lists and the casts must stay in step.
            110, 140, 145, 436, 561 -> {
                val sliderTitle = when (id) {
                    110 -> R.string.actions_110_complete_update_profile_refine_title
                    140 -> R.string.actions_140_complete_update_profile_refine_title
                    145 -> R.string.actions_145_complete_update_profile_refine_title
                    436 -> R.string.actions_436_complete_update_profile_refine_title
                    else -> R.string.actions_561_complete_update_profile_refine_title
                }
                val comparisonOldTitle = when (id) {
                    110 -> R.string.actions_110_complete_update_profile_old
                    140 -> R.string.actions_140_complete_update_profile_old
                    145 -> R.string.actions_145_complete_update_profile_old
                    436 -> R.string.actions_436_complete_update_profile_old
                    else -> R.string.actions_561_complete_update_profile_old
                }
                val comparisonNewTitle = when (id) {
                    110 -> R.string.actions_110_complete_update_profile_new
                    140 -> R.string.actions_140_complete_update_profile_new
                    145 -> R.string.actions_145_complete_update_profile_new
                    436 -> R.string.actions_436_complete_update_profile_new
                    else -> R.string.actions_561_complete_update_profile_new
                }
                val title = requireContext().getString(sliderTitle)
                val sliderA = addCompleteSliderView()
                // The starting value comes from the matching action type. A mismatch between the
                // id and the action type throws ClassCastException.
                val initialValue = when (id) {
                    110 -> (finishAction as FinishAction.BuyMostlyUsedStuff).reducedSpendingAnnually
                    140 -> (finishAction as FinishAction.GetClothesSecondHand).reducedSpendingAnnually
                    145 -> (finishAction as FinishAction.MakeHomePresents).reducedSpendingAnnually
                    436 -> (finishAction as FinishAction.MaintainRepairStuff).reducedSpendingAnnually
                    else -> (finishAction as FinishAction.AvoidBuyingFastFashion).reducedSpendingAnnually
                }.toFloat()
                // The slider runs up to the current annual spending, so the reduction cannot
                // exceed what is spent now.
                sliderA.bind(
                    title,
                    0.0F,
                    beforeUserInfo.spendingOnNewGoodsAnnually.toFloat(),
                    initialValue
                )
                var comparison = addCompleteComparisonView()
                val userInformationSpendingStuff =
                    SharedPrefsUserInfoRepository.instance().get()
                sliderA.setOnChangeListener {
                    // Each change builds a fresh action holding only the reduction, then previews
                    // it against the before-profile.
                    finishAction = when (id) {
                        110 -> FinishAction.BuyMostlyUsedStuff(it.toDouble())
                        140 -> FinishAction.GetClothesSecondHand(it.toDouble())
                        145 -> FinishAction.MakeHomePresents(it.toDouble())
                        436 -> FinishAction.MaintainRepairStuff(it.toDouble())
                        else -> FinishAction.AvoidBuyingFastFashion(it.toDouble())
                    }
                    val new = applyAction(beforeUserInfo, (finishAction)).spendingOnNewGoodsAnnually
                    comparison.bind(
                        comparisonOldTitle,
                        formatCurrency(
                            beforeUserInfo.spendingOnNewGoodsAnnually,
                            userInformationSpendingStuff
                        ),
                        comparisonNewTitle,
                        formatCurrency(new, userInformationSpendingStuff)
                    )
                }
            }
            // Offset actions show total offsets before and after in kg CO2e. Ids not named in the
            // string lists fall to the 337 strings.
            161, 219, 238, 337 -> {
                var comparison = addCompleteComparisonView()
                val old =
                    beforeUserInfo.totalOffsetsCO2e
                val new = afterUserInfo.totalOffsetsCO2e
                comparison.bind(
                    when (id) {
                        161 -> R.string.actions_161_complete_update_profile_old
                        219 -> R.string.actions_219_complete_update_profile_old
                        238 -> R.string.actions_238_complete_update_profile_old
                        else -> R.string.actions_337_complete_update_profile_old
                    },
                    formatKgCo2e(old),
                    when (id) {
                        161 -> R.string.actions_161_complete_update_profile_new
                        219 -> R.string.actions_219_complete_update_profile_new
                        238 -> R.string.actions_238_complete_update_profile_new
                        else -> R.string.actions_337_complete_update_profile_new
                    },
                    formatKgCo2e(new)
                )
            }
            // Water heating picker for action 234. It uses the same index rule as action 108.
            234 -> {
                val old = beforeUserInfo.let { it.homeWaterHeatingMethod }
                var index = if (old == HomeWaterHeatingMethod.NATURAL_GAS) {
                    1
                } else {
                    0
                }
                if (old == HomeWaterHeatingMethod.HEATING_OIL) {
                    index = 2
                }
                if (old == HomeWaterHeatingMethod.PROPANE) {
                    index = 3
                }
                if (old == HomeWaterHeatingMethod.WOOD_PELLETS) {
                    index = 4
                }
                if (old == HomeWaterHeatingMethod.WOOD_LOGS) {
                    index = 5
                }
                if (old == HomeWaterHeatingMethod.BIO_GAS) {
                    index = 6
                }
                index = if (old == HomeWaterHeatingMethod.SOLAR) {
                    7
                } else {
                    index
                }
                index = if (old == HomeWaterHeatingMethod.DISTRICT_HEATING) {
                    8
                } else {
                    index
                }

                var spinner = addCompleteSpinnerView()
                spinner.bind(
                    R.string.actions_heatwaterpast_complete_update_profile_button_title,
                    HomeWaterHeatingMethod.values().map { requireContext().getText(it.text) },
                    index
                )
                spinner.setOnChangeListener {
                    val method = HomeWaterHeatingMethod.values()[it]
                    finishAction = FinishAction.InstallElectricWaterHeater(method)
                }
            }
            // Cooking picker for action 240. It uses the same index rule as action 93.
            240 -> {
                val old = beforeUserInfo.let { it.homeCookingMethod }
                var index = if (old == HomeCookingMethod.NATURAL_GAS) {
                    1
                } else {
                    0
                }
                if (old == HomeCookingMethod.PROPANE) {
                    index = 2
                }
                if (old == HomeCookingMethod.WOOD_PELLET) {
                    index = 3
                }
                if (old == HomeCookingMethod.BIO_GAS) {
                    index = 4
                }
                index = if (old == HomeCookingMethod.SOLAR) {
                    5
                } else {
                    index
                }

                var spinner = addCompleteSpinnerView()
                spinner.bind(
                    R.string.actions_energycookingpast_complete_update_profile_button_title,
                    HomeCookingMethod.values().map { requireContext().getText(it.text) },
                    index
                )
                spinner.setOnChangeListener {
                    val method = HomeCookingMethod.values()[it]
                    finishAction = FinishAction.EliminateGasRange(method)
                }
            }
            // Heating picker for action 241. It uses the same index rule as action 74.
            241 -> {
                val old = beforeUserInfo.let { it.homeHeatingMethod }
                var index = if (old == HomeHeatingMethod.ELECTRICITY) {
                    1
                } else {
                    0
                }
                if (old == HomeHeatingMethod.NATURAL_GAS) {
                    index = 2
                }
                if (old == HomeHeatingMethod.HEATING_OIL) {
                    index = 3
                }
                if (old == HomeHeatingMethod.PROPANE) {
                    index = 4
                }
                if (old == HomeHeatingMethod.WOOD_PELLETS) {
                    index = 5
                }
                if (old == HomeHeatingMethod.WOOD_LOGS) {
                    index = 6
                }
                if (old == HomeHeatingMethod.BIO_GAS) {
                    index = 7
                }
                index = if (old == HomeHeatingMethod.SOLAR) {
                    8
                } else {
                    index
                }
                index = if (old == HomeHeatingMethod.HEAT_PUMP) {
                    9
                } else {
                    index
                }
                index = if (old == HomeHeatingMethod.DISTRICT_HEATING) {
                    10
                } else {
                    index
                }

                var spinner = addCompleteSpinnerView()
                spinner.bind(
                    R.string.actions_energyheathomepast_complete_update_profile_button_title,
                    HomeHeatingMethod.values().map { requireContext().getText(it.text) },
                    index
                )
                spinner.setOnChangeListener {
                    val method = HomeHeatingMethod.values()[it]
                    finishAction = FinishAction.InstallElectricFurnace(method)
                }
            }
            // Heating picker for action 243. It uses the same index rule as action 74.
            243 -> {
                val old = beforeUserInfo.let { it.homeHeatingMethod }
                var index = if (old == HomeHeatingMethod.ELECTRICITY) {
                    1
                } else {
                    0
                }
                if (old == HomeHeatingMethod.NATURAL_GAS) {
                    index = 2
                }
                if (old == HomeHeatingMethod.HEATING_OIL) {
                    index = 3
                }
                if (old == HomeHeatingMethod.PROPANE) {
                    index = 4
                }
                if (old == HomeHeatingMethod.WOOD_PELLETS) {
                    index = 5
                }
                if (old == HomeHeatingMethod.WOOD_LOGS) {
                    index = 6
                }
                if (old == HomeHeatingMethod.BIO_GAS) {
                    index = 7
                }
                index = if (old == HomeHeatingMethod.SOLAR) {
                    8
                } else {
                    index
                }
                index = if (old == HomeHeatingMethod.HEAT_PUMP) {
                    9
                } else {
                    index
                }
                index = if (old == HomeHeatingMethod.DISTRICT_HEATING) {
                    10
                } else {
                    index
                }

                var spinner = addCompleteSpinnerView()
                spinner.bind(
                    R.string.actions_energypilotlight_complete_update_profile_button_title,
                    HomeHeatingMethod.values().map { requireContext().getText(it.text) },
                    index
                )
                spinner.setOnChangeListener {
                    val method = HomeHeatingMethod.values()[it]
                    finishAction = FinishAction.TurnOffPilotLight(method)
                }
            }
            // Water heating picker for action 245. It uses the same index rule as action 108.
            245 -> {
                val old = beforeUserInfo.let { it.homeWaterHeatingMethod }
                var index = if (old == HomeWaterHeatingMethod.NATURAL_GAS) {
                    1
                } else {
                    0
                }
                if (old == HomeWaterHeatingMethod.HEATING_OIL) {
                    index = 2
                }
                if (old == HomeWaterHeatingMethod.PROPANE) {
                    index = 3
                }
                if (old == HomeWaterHeatingMethod.WOOD_PELLETS) {
                    index = 4
                }
                if (old == HomeWaterHeatingMethod.WOOD_LOGS) {
                    index = 5
                }
                if (old == HomeWaterHeatingMethod.BIO_GAS) {
                    index = 6
                }
                index = if (old == HomeWaterHeatingMethod.SOLAR) {
                    7
                } else {
                    index
                }
                index = if (old == HomeWaterHeatingMethod.DISTRICT_HEATING) {
                    8
                } else {
                    index
                }

                var spinner = addCompleteSpinnerView()
                spinner.bind(
                    R.string.actions_heatwaterpast_complete_update_profile_button_title,
                    HomeWaterHeatingMethod.values().map { requireContext().getText(it.text) },
                    index
                )
                spinner.setOnChangeListener {
                    val method = HomeWaterHeatingMethod.values()[it]
                    finishAction = FinishAction.InstallSolarWaterHeater(method)
                }
            }
            // Water heating picker for action 247. It uses the same index rule as action 108.
            247 -> {
                val old = beforeUserInfo.let { it.homeWaterHeatingMethod }
                var index = if (old == HomeWaterHeatingMethod.NATURAL_GAS) {
                    1
                } else {
                    0
                }
                if (old == HomeWaterHeatingMethod.HEATING_OIL) {
                    index = 2
                }
                if (old == HomeWaterHeatingMethod.PROPANE) {
                    index = 3
                }
                if (old == HomeWaterHeatingMethod.WOOD_PELLETS) {
                    index = 4
                }
                if (old == HomeWaterHeatingMethod.WOOD_LOGS) {
                    index = 5
                }
                if (old == HomeWaterHeatingMethod.BIO_GAS) {
                    index = 6
                }
                index = if (old == HomeWaterHeatingMethod.SOLAR) {
                    7
                } else {
                    index
                }
                index = if (old == HomeWaterHeatingMethod.DISTRICT_HEATING) {
                    8
                } else {
                    index
                }

                var spinner = addCompleteSpinnerView()
                spinner.bind(
                    R.string.actions_heatwater_complete_update_profile_button_title,
                    HomeWaterHeatingMethod.values().map { requireContext().getText(it.text) },
                    index
                )
                spinner.setOnChangeListener {
                    val method = HomeWaterHeatingMethod.values()[it]
                    finishAction = FinishAction.InstallWaterSavingShowerhead(method)
                }
            }
            // Water heating picker for action 248. It uses the same index rule as action 108.
            248 -> {
                val old = beforeUserInfo.let { it.homeWaterHeatingMethod }
                var index = if (old == HomeWaterHeatingMethod.NATURAL_GAS) {
                    1
                } else {
                    0
                }
                if (old == HomeWaterHeatingMethod.HEATING_OIL) {
                    index = 2
                }
                if (old == HomeWaterHeatingMethod.PROPANE) {
                    index = 3
                }
                if (old == HomeWaterHeatingMethod.WOOD_PELLETS) {
                    index = 4
                }
                if (old == HomeWaterHeatingMethod.WOOD_LOGS) {
                    index = 5
                }
                if (old == HomeWaterHeatingMethod.BIO_GAS) {
                    index = 6
                }
                index = if (old == HomeWaterHeatingMethod.SOLAR) {
                    7
                } else {
                    index
                }
                index = if (old == HomeWaterHeatingMethod.DISTRICT_HEATING) {
                    8
                } else {
                    index
                }

                var spinner = addCompleteSpinnerView()
                spinner.bind(
                    R.string.actions_heatwater_complete_update_profile_button_title,
                    HomeWaterHeatingMethod.values().map { requireContext().getText(it.text) },
                    index
                )
                spinner.setOnChangeListener {
                    val method = HomeWaterHeatingMethod.values()[it]
                    finishAction = FinishAction.AddLowFlowAerators(method)
                }
            }
            // Water heating picker for action 249. It uses the same index rule as action 108.
            249 -> {
                val old = beforeUserInfo.let { it.homeWaterHeatingMethod }
                var index = if (old == HomeWaterHeatingMethod.NATURAL_GAS) {
                    1
                } else {
                    0
                }
                if (old == HomeWaterHeatingMethod.HEATING_OIL) {
                    index = 2
                }
                if (old == HomeWaterHeatingMethod.PROPANE) {
                    index = 3
                }
                if (old == HomeWaterHeatingMethod.WOOD_PELLETS) {
                    index = 4
                }
                if (old == HomeWaterHeatingMethod.WOOD_LOGS) {
                    index = 5
                }
                if (old == HomeWaterHeatingMethod.BIO_GAS) {
                    index = 6
                }
                index = if (old == HomeWaterHeatingMethod.SOLAR) {
                    7
                } else {
                    index
                }
                index = if (old == HomeWaterHeatingMethod.DISTRICT_HEATING) {
                    8
                } else {
                    index
                }

                var spinner = addCompleteSpinnerView()
                spinner.bind(
                    R.string.actions_heatwater_complete_update_profile_button_title,
                    HomeWaterHeatingMethod.values().map { requireContext().getText(it.text) },
                    index
                )
                spinner.setOnChangeListener {
                    val method = HomeWaterHeatingMethod.values()[it]
                    finishAction = FinishAction.ShowerInsteadOfBathe(method)
                }
            }
            // Water heating picker for action 256. It uses the same index rule as action 108.
            256 -> {
                val old = beforeUserInfo.let { it.homeWaterHeatingMethod }
                var index = if (old == HomeWaterHeatingMethod.NATURAL_GAS) {
                    1
                } else {
                    0
                }
                if (old == HomeWaterHeatingMethod.HEATING_OIL) {
                    index = 2
                }
                if (old == HomeWaterHeatingMethod.PROPANE) {
                    index = 3
                }
                if (old == HomeWaterHeatingMethod.WOOD_PELLETS) {
                    index = 4
                }
                if (old == HomeWaterHeatingMethod.WOOD_LOGS) {
                    index = 5
                }
                if (old == HomeWaterHeatingMethod.BIO_GAS) {
                    index = 6
                }
                index = if (old == HomeWaterHeatingMethod.SOLAR) {
                    7
                } else {
                    index
                }
                index = if (old == HomeWaterHeatingMethod.DISTRICT_HEATING) {
                    8
                } else {
                    index
                }

                var spinner = addCompleteSpinnerView()
                spinner.bind(
                    R.string.actions_heatwater_complete_update_profile_button_title,
                    HomeWaterHeatingMethod.values().map { requireContext().getText(it.text) },
                    index
                )
                spinner.setOnChangeListener {
                    val method = HomeWaterHeatingMethod.values()[it]
                    finishAction = FinishAction.InsulateHotWaterPipes(method)
                }
            }
            // Heating and cooling together. Each spinner builds the action from both current
            // choices, which start at the profile's methods, so changing one never resets the
            // other. Ids other than 264 and 584 build UpgradeInsulationClean.
            264, 584, 768 -> {
                // Both choices are kept so that each spinner builds the action with the other's current value.
                var newHeating = HomeHeatingMethod.NONE
                var newCooling = HomeCoolingMethod.NONE
                val oldHeat = beforeUserInfo.homeHeatingMethod
                if (oldHeat == HomeHeatingMethod.NONE) {
                    newHeating = HomeHeatingMethod.NONE
                }
                // Index 0 covers NONE and any method not matched below. It assumes NONE is the
                // first enum entry.
                var indexHeat = 0
                if (oldHeat == HomeHeatingMethod.ELECTRICITY) {
                    newHeating = HomeHeatingMethod.ELECTRICITY
                    indexHeat = 1
                }
                if (oldHeat == HomeHeatingMethod.NATURAL_GAS) {
                    newHeating = HomeHeatingMethod.NATURAL_GAS
                    indexHeat = 2
                }
                if (oldHeat == HomeHeatingMethod.HEATING_OIL) {
                    newHeating = HomeHeatingMethod.HEATING_OIL
                    indexHeat = 3
                }
                if (oldHeat == HomeHeatingMethod.PROPANE) {
                    newHeating = HomeHeatingMethod.PROPANE
                    indexHeat = 4
                }
                if (oldHeat == HomeHeatingMethod.WOOD_PELLETS) {
                    newHeating = HomeHeatingMethod.WOOD_PELLETS
                    indexHeat = 5
                }
                if (oldHeat == HomeHeatingMethod.WOOD_LOGS) {
                    newHeating = HomeHeatingMethod.WOOD_LOGS
                    indexHeat = 6
                }
                if (oldHeat == HomeHeatingMethod.BIO_GAS) {
                    newHeating = HomeHeatingMethod.BIO_GAS
                    indexHeat = 7
                }
                if (oldHeat == HomeHeatingMethod.SOLAR) {
                    newHeating = HomeHeatingMethod.SOLAR
                    indexHeat = 8
                }
                if (oldHeat == HomeHeatingMethod.HEAT_PUMP) {
                    indexHeat = 9
                    newHeating = HomeHeatingMethod.HEAT_PUMP
                }
                if (oldHeat == HomeHeatingMethod.DISTRICT_HEATING) {
                    indexHeat = 10
                    newHeating = HomeHeatingMethod.DISTRICT_HEATING
                }

                val oldCool = beforeUserInfo.homeCoolingMethod
                if (oldCool == HomeCoolingMethod.NONE) {
                    newCooling = HomeCoolingMethod.NONE
                }
                // The cooling index follows HomeCoolingMethod declaration order, because the
                // listener reads values()[it]. Any value not matched stays 0.
                var indexCool = 0
                if (oldCool == HomeCoolingMethod.ELECTRICITY) {
                    newCooling = HomeCoolingMethod.ELECTRICITY
                    indexCool = 1
                }
                if (oldCool == HomeCoolingMethod.NATURAL_GAS) {
                    newCooling = HomeCoolingMethod.NATURAL_GAS
                    indexCool = 2
                }
                if (oldCool == HomeCoolingMethod.PROPANE) {
                    newCooling = HomeCoolingMethod.PROPANE
                    indexCool = 3
                }
                if (oldCool == HomeCoolingMethod.BIO_GAS) {
                    newCooling = HomeCoolingMethod.BIO_GAS
                    indexCool = 4
                }
                if (oldCool == HomeCoolingMethod.SOLAR) {
                    newCooling = HomeCoolingMethod.SOLAR
                    indexCool = 5
                }

                var spinner = addCompleteSpinnerView()
                spinner.bind(
                    R.string.actions_heathome_complete_update_profile_button_title,
                    HomeHeatingMethod.values().map { requireContext().getText(it.text) },
                    indexHeat
                )
                spinner.setOnChangeListener {
                    newHeating = HomeHeatingMethod.values()[it]
                    finishAction = when (id) {
                        264 -> FinishAction.WearExtraClothesAndTurnHeatDown(newHeating, newCooling)
                        584 -> FinishAction.EditMakeshiftSeals(newHeating, newCooling)
                        else -> FinishAction.UpgradeInsulationClean(newHeating, newCooling)
                    }
                }

                var spinnerCool = addCompleteSpinnerView()
                spinnerCool.bind(
                    R.string.actions_coolhome_complete_update_profile_button_title,
                    HomeCoolingMethod.values().map { requireContext().getText(it.text) },
                    indexCool
                )
                spinnerCool.setOnChangeListener {
                    newCooling = HomeCoolingMethod.values()[it]
                    finishAction = when (id) {
                        264 -> FinishAction.WearExtraClothesAndTurnHeatDown(newHeating, newCooling)
                        584 -> FinishAction.EditMakeshiftSeals(newHeating, newCooling)
                        else -> FinishAction.UpgradeInsulationClean(newHeating, newCooling)
                    }
                }
            }
            // Water heating picker for action 316. It uses the same index rule as action 108.
            316 -> {
                val old = beforeUserInfo.let { it.homeWaterHeatingMethod }
                var index = if (old == HomeWaterHeatingMethod.NATURAL_GAS) {
                    1
                } else {
                    0
                }
                if (old == HomeWaterHeatingMethod.HEATING_OIL) {
                    index = 2
                }
                if (old == HomeWaterHeatingMethod.PROPANE) {
                    index = 3
                }
                if (old == HomeWaterHeatingMethod.WOOD_PELLETS) {
                    index = 4
                }
                if (old == HomeWaterHeatingMethod.WOOD_LOGS) {
                    index = 5
                }
                if (old == HomeWaterHeatingMethod.BIO_GAS) {
                    index = 6
                }
                index = if (old == HomeWaterHeatingMethod.SOLAR) {
                    7
                } else {
                    index
                }
                index = if (old == HomeWaterHeatingMethod.DISTRICT_HEATING) {
                    8
                } else {
                    index
                }

                var spinner = addCompleteSpinnerView()
                spinner.bind(
                    R.string.actions_heatwater_complete_update_profile_button_title,
                    HomeWaterHeatingMethod.values().map { requireContext().getText(it.text) },
                    index
                )
                spinner.setOnChangeListener {
                    val method = HomeWaterHeatingMethod.values()[it]
                    finishAction = FinishAction.UseShowerTimer(method)
                }
            }
            // Water heating picker for action 378. It uses the same index rule as action 108.
            378 -> {
                val old = beforeUserInfo.let { it.homeWaterHeatingMethod }
                var index = if (old == HomeWaterHeatingMethod.NATURAL_GAS) {
                    1
                } else {
                    0
                }
                if (old == HomeWaterHeatingMethod.HEATING_OIL) {
                    index = 2
                }
                if (old == HomeWaterHeatingMethod.PROPANE) {
                    index = 3
                }
                if (old == HomeWaterHeatingMethod.WOOD_PELLETS) {
                    index = 4
                }
                if (old == HomeWaterHeatingMethod.WOOD_LOGS) {
                    index = 5
                }
                if (old == HomeWaterHeatingMethod.BIO_GAS) {
                    index = 6
                }
                index = if (old == HomeWaterHeatingMethod.SOLAR) {
                    7
                } else {
                    index
                }
                index = if (old == HomeWaterHeatingMethod.DISTRICT_HEATING) {
                    8
                } else {
                    index
                }

                var spinner = addCompleteSpinnerView()
                spinner.bind(
                    R.string.actions_heatwater_complete_update_profile_button_title,
                    HomeWaterHeatingMethod.values().map { requireContext().getText(it.text) },
                    index
                )
                spinner.setOnChangeListener {
                    val method = HomeWaterHeatingMethod.values()[it]
                    finishAction = FinishAction.TurnOffShowerWhileWashing(method)
                }
            }
            // Renewable electricity share shown before and after as percents.
            379 -> {
                var comparison = addCompleteComparisonView()
                val old =
                    beforeUserInfo.electricityPercentRenewable
                val new = afterUserInfo.electricityPercentRenewable
                comparison.bind(R.string.actions_379_complete_update_profile_old, formatPercent(old), R.string.actions_379_complete_update_profile_new,
                    formatPercent(new))
            }
            // Cooking picker for action 750. It uses the same index rule as action 93.
            750 -> {
                val old = beforeUserInfo.let { it.homeCookingMethod }
                var index = if (old == HomeCookingMethod.NATURAL_GAS) {
                    1
                } else {
                    0
                }
                if (old == HomeCookingMethod.PROPANE) {
                    index = 2
                }
                if (old == HomeCookingMethod.WOOD_PELLET) {
                    index = 3
                }
                if (old == HomeCookingMethod.BIO_GAS) {
                    index = 4
                }
                index = if (old == HomeCookingMethod.SOLAR) {
                    5
                } else {
                    index
                }

                var spinner = addCompleteSpinnerView()
                spinner.bind(
                    R.string.actions_energycooking_complete_update_profile_button_title,
                    HomeCookingMethod.values().map { requireContext().getText(it.text) },
                    index
                )
                spinner.setOnChangeListener {
                    val method = HomeCookingMethod.values()[it]
                    finishAction = FinishAction.SaveByNotPreHeating(method)
                }
            }
            else -> {
                // This is a noop...
            }
        }
    }
}
