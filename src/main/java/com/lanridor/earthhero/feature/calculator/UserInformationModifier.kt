/*
 * Applies one UserAction to a profile and returns the result. Both applyAction entry points route
 * to UserInformationModifier.apply, which copies the profile, picks a branch by the action's
 * subtype, and edits the copy's action lists, refinement map, target fields or footprint inputs.
 * Finishing an action first changes footprint inputs, mostly through
 * TargetProgressCalculator.changeUserInformation, and only then moves the id from in progress to
 * completed with a timestamp. Setting a percentage target runs EmissionsCalculator on the copy to
 * turn the percentage into an absolute figure.
 */
package com.lanridor.earthhero.feature.calculator

import com.lanridor.earthhero.data.model.HomeCookingMethod
import com.lanridor.earthhero.data.model.HomeCoolingMethod
import com.lanridor.earthhero.data.model.HomeHeatingMethod
import com.lanridor.earthhero.data.model.HomeWaterHeatingMethod
import com.lanridor.earthhero.data.model.Refinement
import com.lanridor.earthhero.data.model.UserAction
import com.lanridor.earthhero.data.model.UserAction.FinishAction
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.util.DetailedDateTimeMilliSince1970

fun UserInformation.applyAction(action: UserAction): UserInformation {
    return UserInformationModifier.apply(this, action)
}

/**
 * Both top-level functions would compile to static methods with the same JVM signature,
 * (UserInformation, UserAction), so this name keeps them apart for Java callers.
 */
@JvmName("applyActionTo")
fun applyAction(userInformation: UserInformation, action: UserAction): UserInformation {
    return userInformation.applyAction(action)
}

/**
 * Applies what the user does with an action or with their target to a profile. The profile passed
 * in is left as it is and a changed copy comes back, so a screen can show the two side by side.
 */
object UserInformationModifier {

    /**
     * All edits below are made to the copy, and the copy is what is returned.
     */
    fun apply(userInformation: UserInformation, action: UserAction): UserInformation {
        val userInfo = userInformation.copy()
        when (action) {
            is UserAction.StartAction -> {
                // The check keeps each id in the in-progress list at most once, so starting an
                // action twice does nothing.
                if (!userInfo.actionsInProgress.contains(action.id)) {
                    userInfo.actionsInProgress += action.id
                }
            }
            is UserAction.RefineAction -> when (val refinement = action.refinement) {
                is Refinement.SlidingScale ->
                    userInfo.refineActionsSlidingScaleData += (action.id to refinement.value)
            }
            // Only the lists change here; ActionResetter puts the footprint inputs back.
            is UserAction.ResetAction -> {
                // Every occurrence of the id is removed from both lists, along with its completion
                // time, which is keyed by the id as a string.
                userInfo.actionsInProgress = userInfo.actionsInProgress.filter { it != action.actionId }
                userInfo.actionsCompleted = userInfo.actionsCompleted.filter { it != action.actionId }
                userInfo.actionsCompletedTiming -= action.actionId.toString()
            }
            is UserAction.NotForMeAction -> {
                // As with starting, the id is added only when it is not already there.
                if (!userInfo.actionsNotForMe.contains(action.actionId)) {
                    userInfo.actionsNotForMe += action.actionId
                }
            }
            is UserAction.ResetNotForMeAction -> {
                userInfo.actionsNotForMe = userInfo.actionsNotForMe.filter { it != action.actionId }
            }
            // The target is the current footprint less the reduction; a reduction of 0 means no
            // target, which is stored as a target of 0.
            is UserAction.SetEmissionsTarget -> {
                userInfo.targetPercentReduction = action.targetPercentReduction
                // The reduction is a fraction. With a current total of 10000 and 0.25, the target
                // becomes 7500.
                userInfo.targetCO2e = if (action.targetPercentReduction == 0.0) {
                    0.0
                } else {
                    EmissionsCalculator.userEmissions(userInfo).totalEmissions() * (1 - action.targetPercentReduction)
                }
            }
            is UserAction.SetEmissionsTargetDate -> {
                userInfo.targetDate = action.date
            }
            is FinishAction -> finish(userInfo, action)
        }
        return userInfo
    }

    /**
     * Makes the action's change to the footprint inputs, then moves it from in progress to
     * completed and notes when. The change is the one TargetProgressCalculator estimates; where
     * the action carries values, they stand in for the profile's own: the distances and spending
     * the user gave up, or the home methods the change is worked out for.
     */
    private fun finish(userInfo: UserInformation, action: FinishAction) {
        when (action) {
            is FinishAction.BikeInsteadOfDrive -> {
                // Each carried amount is subtracted from the profile's own figure, so
                // EmissionsCalculator later sees the lower distance.
                userInfo.distanceDriven -= action.reducedMilesDriven
                userInfo.distanceBicycle += action.increasedMilesBiked
            }
            is FinishAction.ElectricBikeInsteadOfDrive -> {
                userInfo.distanceDriven -= action.reducedMilesDriven
                userInfo.distanceElectricBicycle += action.increasedMilesBiked
            }
            is FinishAction.WorkFromHome -> {
                userInfo.distanceDriven -= action.reducedMilesDriven
                userInfo.distanceRodeBus -= action.reducedBusTravel
                userInfo.distanceRodeTrain -= action.reducedTrainTravel
            }
            is FinishAction.VacationCloserToHome -> {
                userInfo.distanceDriven -= action.reducedMilesDriven
                userInfo.roundTripFlights -= action.reducedRoundTripFlights
            }
            is FinishAction.AvoidBuyingFastFashion -> userInfo.spendingOnNewGoodsAnnually -= action.reducedSpendingAnnually
            is FinishAction.BuyMostlyUsedStuff -> userInfo.spendingOnNewGoodsAnnually -= action.reducedSpendingAnnually
            is FinishAction.GetClothesSecondHand -> userInfo.spendingOnNewGoodsAnnually -= action.reducedSpendingAnnually
            is FinishAction.MakeHomePresents -> userInfo.spendingOnNewGoodsAnnually -= action.reducedSpendingAnnually
            is FinishAction.MaintainRepairStuff -> userInfo.spendingOnNewGoodsAnnually -= action.reducedSpendingAnnually
            // The share the panels are added to.
            is FinishAction.InstallRooftopSolar -> {
                // The share is written onto the profile before the call, so
                // TargetProgressCalculator works from it and the new value stays afterwards.
                userInfo.electricityPercentRenewable = action.percentCleanEnergy
                TargetProgressCalculator.changeUserInformation(userInfo, action.id)
            }
            // These switch the home to electricity, away from the method they carry.
            is FinishAction.InstallElectricWaterHeater -> {
                // Unlike the helpers at the end, this carried method stays on the profile after
                // the call.
                userInfo.homeWaterHeatingMethod = action.waterHeatingMethod
                TargetProgressCalculator.changeUserInformation(userInfo, action.id)
            }
            is FinishAction.EliminateGasRange -> {
                userInfo.homeCookingMethod = action.cookingMethod
                TargetProgressCalculator.changeUserInformation(userInfo, action.id)
            }
            is FinishAction.InstallElectricFurnace -> {
                userInfo.homeHeatingMethod = action.homeHeatingMethod
                TargetProgressCalculator.changeUserInformation(userInfo, action.id)
            }
            is FinishAction.AddLowFlowAerators -> changeForWaterHeating(userInfo, action.id, action.waterHeatingMethod)
            is FinishAction.InstallSolarWaterHeater -> changeForWaterHeating(userInfo, action.id, action.waterHeatingMethod)
            is FinishAction.InstallWaterSavingShowerhead -> changeForWaterHeating(userInfo, action.id, action.waterHeatingMethod)
            is FinishAction.InsulateHotWaterPipes -> changeForWaterHeating(userInfo, action.id, action.waterHeatingMethod)
            is FinishAction.ShowerInsteadOfBathe -> changeForWaterHeating(userInfo, action.id, action.waterHeatingMethod)
            is FinishAction.TurnDownWaterHeater -> changeForWaterHeating(userInfo, action.id, action.waterHeatingMethod)
            is FinishAction.TurnOffShowerWhileWashing -> changeForWaterHeating(userInfo, action.id, action.waterHeatingMethod)
            is FinishAction.UseShowerTimer -> changeForWaterHeating(userInfo, action.id, action.waterHeatingMethod)
            is FinishAction.BoilOnlyWaterNeeded -> changeForCooking(userInfo, action.id, action.cookingMethod)
            is FinishAction.SaveByNotPreHeating -> changeForCooking(userInfo, action.id, action.cookingMethod)
            is FinishAction.TurnOffPilotLight -> changeForHeatingAndCooling(userInfo, action.id, action.homeHeatingMethod, userInfo.homeCoolingMethod)
            is FinishAction.WearExtraClothesAndTurnHeatDown -> changeForHeatingAndCooling(userInfo, action.id, action.homeHeatingMethod, userInfo.homeCoolingMethod)
            is FinishAction.InstallSmartThermostat -> changeForHeatingAndCooling(userInfo, action.id, action.homeHeatingMethod, action.homeCoolingMethod)
            is FinishAction.SealThoseCracks -> changeForHeatingAndCooling(userInfo, action.id, action.homeHeatingMethod, action.homeCoolingMethod)
            is FinishAction.PutUpBlackOutCurtains -> changeForHeatingAndCooling(userInfo, action.id, action.homeHeatingMethod, action.homeCoolingMethod)
            else -> TargetProgressCalculator.changeUserInformation(userInfo, action.id)
        }
        // Some changes record the id in the completed list themselves; it stands there once.
        userInfo.actionsInProgress = userInfo.actionsInProgress.filter { it != action.id }
        // Removing the id and then appending it leaves exactly one copy of it, at the end of the
        // list.
        userInfo.actionsCompleted = userInfo.actionsCompleted.filter { it != action.id } + action.id
        // The time is keyed by the id as a string, so finishing the same action again replaces the
        // earlier time.
        userInfo.actionsCompletedTiming += (action.id.toString() to DetailedDateTimeMilliSince1970.getDetailedDateTimeMilliSince1970())
    }

    // The methods below work the change out for the carried method and leave the profile's own
    // method as it was.

    private fun changeForWaterHeating(userInfo: UserInformation, actionID: Int, method: HomeWaterHeatingMethod) {
        // The profile's method is swapped in only for the call and restored afterwards. The
        // restore must come after the call, or TargetProgressCalculator would see the profile's
        // method instead of the carried one.
        val profileMethod = userInfo.homeWaterHeatingMethod
        userInfo.homeWaterHeatingMethod = method
        TargetProgressCalculator.changeUserInformation(userInfo, actionID)
        userInfo.homeWaterHeatingMethod = profileMethod
    }

    /**
     * Cooking follows the same save, swap, call and restore order as water heating.
     */
    private fun changeForCooking(userInfo: UserInformation, actionID: Int, method: HomeCookingMethod) {
        val profileMethod = userInfo.homeCookingMethod
        userInfo.homeCookingMethod = method
        TargetProgressCalculator.changeUserInformation(userInfo, actionID)
        userInfo.homeCookingMethod = profileMethod
    }

    private fun changeForHeatingAndCooling(
        userInfo: UserInformation,
        actionID: Int,
        heatingMethod: HomeHeatingMethod,
        coolingMethod: HomeCoolingMethod
    ) {
        // TurnOffPilotLight and WearExtraClothesAndTurnHeatDown pass the profile's own cooling
        // method, so for them only heating is actually swapped.
        val profileHeatingMethod = userInfo.homeHeatingMethod
        val profileCoolingMethod = userInfo.homeCoolingMethod
        userInfo.homeHeatingMethod = heatingMethod
        userInfo.homeCoolingMethod = coolingMethod
        TargetProgressCalculator.changeUserInformation(userInfo, actionID)
        userInfo.homeHeatingMethod = profileHeatingMethod
        userInfo.homeCoolingMethod = profileCoolingMethod
    }
}
