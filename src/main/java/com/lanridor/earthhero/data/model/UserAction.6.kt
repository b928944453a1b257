package com.lanridor.earthhero.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Root of the user action types. Each subclass sets a fixed id, and Simple carries any id given to
 * it, so two subclasses can end up sharing an id.
 */
sealed class UserAction {
    abstract val id: Int

    // The flag is true for actions that take no extra settings.
    sealed class FinishAction(val isSimple: Boolean) : Parcelable, UserAction() {
        /**
         * Simple takes its id from the caller and has no extra settings, so it serves any action
         * without its own subclass.
         */
        @Parcelize
        data class Simple(override val id: Int) : FinishAction(true)

        @Parcelize
        object SwitchElectricityToCleanEnergy : FinishAction(true) {
            override val id: Int = 78
        }

        @Parcelize
        object SwitchCarToElectric : FinishAction(true) {
            override val id: Int = 235
        }

        @Parcelize
        object StopVehicleIdling : FinishAction(true) {
            override val id: Int = 28
        }

        @Parcelize
        object StartComposting : FinishAction(true) {
            override val id: Int = 47
        }

        /**
         * This takes isSimple false because the action needs the home water heating method.
         */
        @Parcelize
        data class ShowerInsteadOfBathe(
            val waterHeatingMethod: HomeWaterHeatingMethod,
        ) : FinishAction(false) {
            override val id: Int = 249
        }

        @Parcelize
        object ShaveSafetyRazor : FinishAction(true) {
            override val id: Int = 483
        }

        @Parcelize
        object SendElectronicCards : FinishAction(true) {
            override val id: Int = 392
        }

        /**
         * This takes isSimple false and must be built with both the heating and the cooling method
         * of the home.
         */
        @Parcelize
        data class SealThoseCracks(
            val homeHeatingMethod: HomeHeatingMethod,
            val homeCoolingMethod: HomeCoolingMethod,
        ) : FinishAction(false) {
            override val id: Int = 584
        }

        @Parcelize
        object SeekOutPaperTape : FinishAction(true) {
            override val id: Int = 516
        }

        @Parcelize
        object SustainableHolidayDecorations : FinishAction(true) {
            override val id: Int = 640
        }

    }
}
