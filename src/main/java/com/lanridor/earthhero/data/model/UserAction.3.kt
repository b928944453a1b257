package com.lanridor.earthhero.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A user action is an action the user can perform.
 */
sealed class UserAction {

    /**
     * Each subclass fixes its own constant; the values shown are all distinct, so a new action
     * needs an id not already used here.
     */
    abstract val id: Int

    /**
     * Base sealed class for user actions the user can finish. Actions that carry no data of their
     * own are created with the flag set, actions that carry data without it.
     */
    sealed class FinishAction(val isPureBossButton: Boolean) : UserAction(), Parcelable {

        @Parcelize
        data class GetClothesSecondHand(val reducedSpendingAnnually: Double) :
            FinishAction(false) {
            override val id: Int = 140
        }

        /**
         * Carries no data, so an object is enough and it passes true for isPureBossButton.
         */
        @Parcelize
        object GoVegetarian : FinishAction(true) {
            override val id: Int = 230
        }

        @Parcelize
        object InflateTires : FinishAction(true) {
            override val id: Int = 258
        }

        @Parcelize
        object HelpWhaleConservation :
            FinishAction(true) {
            override val id: Int = 219
        }

        @Parcelize
        object GiveExperienceBasedGifts :
            FinishAction(true) {
            override val id: Int = 641
        }

        /**
         * Keeps the home's cooking method with the finish action, which is why the flag is false.
         */
        @Parcelize
        data class EliminateGasRange(val cookingMethod: HomeCookingMethod) :
            FinishAction(false) {
            override val id: Int = 240
        }

        @Parcelize
        data class InstallRooftopSolar(val percentCleanEnergy: Double) :
            FinishAction(false) {
            override val id: Int = 79
        }

        @Parcelize
        data class InstallElectricWaterHeater(val waterHeatingMethod: HomeWaterHeatingMethod) :
            FinishAction(false) {
            override val id: Int = 234
        }

        @Parcelize
        data class InstallElectricFurnace(val homeHeatingMethod: HomeHeatingMethod) :
            FinishAction(false) {
            override val id: Int = 241
        }
    }

}
