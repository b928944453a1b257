package com.lanridor.earthhero.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents the things a user can do with an action or with their emissions target.
 */
sealed class UserAction {

    data class StartAction(val id: Int) : UserAction()

    data class RefineAction(val id: Int, val refinement: Refinement) : UserAction()

    data class ResetAction(val actionId: Int) : UserAction()

    data class NotForMeAction(val actionId: Int) : UserAction()

    data class ResetNotForMeAction(val actionId: Int) : UserAction()

    data class SetEmissionsTarget(val targetPercentReduction: Double) : UserAction()

    /**
     * Date is held as a Long; the unit and epoch are set by the code that reads it.
     */
    data class SetEmissionsTargetDate(val date: Long) : UserAction()


    /**
     * Only finish actions are Parcelable, so they alone can be passed through a Bundle or Intent;
     * impactScoringSupported is fixed per subclass and is false for the two that carry
     * user-entered details.
     */
    sealed class FinishAction(val impactScoringSupported: Boolean) : UserAction(), Parcelable {

        /**
         * Each subclass returns a constant id; two subclasses must not share one value.
         */
        abstract val id: Int

        /**
         * Declared as an object because this action carries no data beyond its id.
         */
        @Parcelize
        object WearReusableFaceMask : FinishAction(true) {
            override val id: Int
                get() = 529
        }

        @Parcelize
        object WashClothesOnColdCycle : FinishAction(true) {
            override val id: Int
                get() = 92
        }

        @Parcelize
        data class WorkFromHome(
            val reducedMilesDriven: Double,
            val reducedBusTravel: Double,
            val reducedTrainTravel: Double
        ) : FinishAction(false) {
            override val id: Int
                get() = 10
        }

        @Parcelize
        data class WearExtraClothesAndTurnHeatDown(
            val homeHeatingMethod: HomeHeatingMethod
        ) : FinishAction(false) {
            override val id: Int
                get() = 74
        }

    }

}
