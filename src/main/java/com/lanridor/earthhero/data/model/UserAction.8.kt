package com.lanridor.earthhero.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Root of all user actions; each concrete subtype carries its own fixed numeric id, and the shown
 * ids are all distinct (19, 312, 499, 643, 507, 238, 77, 481, 480, 395, 454, 316), so a new
 * subtype needs an unused one.
 */
sealed class UserAction() {

    abstract val id: Int

    /**
     * Only finish actions are Parcelable. isSimple is true for the parameterless objects and false
     * for the data classes that carry extra values.
     */
    sealed class FinishAction(val isSimple: Boolean) : UserAction(), Parcelable {

        /**
         * Holds the two reductions as doubles; any value, including zero or negative, is written
         * and read back unchanged.
         */
        data class VacationCloserToHome(val reducedMilesDriven: Double, val reducedRoundTripFlights: Double) : FinishAction(false) {
            /**
             * No file descriptors are written, so the content flags are zero.
             */
            override fun describeContents(): Int {
                return 0
            }

            override val id = 19

            /**
             * Field order here is the wire format: reducedMilesDriven first, then
             * reducedRoundTripFlights. The id is not written because it is a constant of the type.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeDouble(reducedMilesDriven)
                out.writeDouble(reducedRoundTripFlights)
            }

            class Creator : Parcelable.Creator<VacationCloserToHome> {
                /**
                 * Kotlin evaluates arguments left to right, so the first readDouble fills
                 * reducedMilesDriven and the second fills reducedRoundTripFlights, matching the
                 * write order. Swapping either the writes or the constructor parameters would
                 * silently exchange the two values, since both are doubles.
                 */
                override fun createFromParcel(parcel: Parcel) =
                    VacationCloserToHome(parcel.readDouble(), parcel.readDouble())

                override fun newArray(size: Int): Array<VacationCloserToHome?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<VacationCloserToHome> = Creator()
            }
        }

        object UseNaturalLightWorkspace : FinishAction(true) {
            override fun describeContents(): Int {
                return 0
            }

            override val id: Int = 312

            override fun writeToParcel(out: Parcel, flags: Int) {
                // A placeholder int that keeps this object's parcel non-empty; the matching
                // Creator reads and discards it.
                out.writeInt(1)
            }

            class Creator : Parcelable.Creator<UseNaturalLightWorkspace> {
                override fun createFromParcel(parcel: Parcel) =
                    UseNaturalLightWorkspace.also { parcel.readInt() }

                override fun newArray(size: Int): Array<UseNaturalLightWorkspace?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Inside an object declaration the field is already static on the object's class, so
             * no companion is needed here, unlike the data classes.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<UseNaturalLightWorkspace> = Creator()
        }

        object UseTubedToothpasteAlternatives : FinishAction(true) {
            override fun describeContents(): Int {
                return 0
            }

            override val id: Int = 499

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            class Creator : Parcelable.Creator<UseTubedToothpasteAlternatives> {
                override fun createFromParcel(parcel: Parcel) =
                    UseTubedToothpasteAlternatives.also { parcel.readInt() }

                override fun newArray(size: Int): Array<UseTubedToothpasteAlternatives?> {
                    return arrayOfNulls(size)
                }
            }

            @JvmField
            val CREATOR: Parcelable.Creator<UseTubedToothpasteAlternatives> = Creator()
        }

        object UseLEDHolidayLights : FinishAction(true) {
            override fun describeContents(): Int {
                return 0
            }

            override val id: Int = 643

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            class Creator : Parcelable.Creator<UseLEDHolidayLights> {
                override fun createFromParcel(parcel: Parcel) =
                    UseLEDHolidayLights.also { parcel.readInt() }

                override fun newArray(size: Int): Array<UseLEDHolidayLights?> {
                    return arrayOfNulls(size)
                }
            }

            @JvmField
            val CREATOR: Parcelable.Creator<UseLEDHolidayLights> = Creator()
        }

        object UseNatureFriendlyBandages : FinishAction(true) {
            override fun describeContents(): Int {
                return 0
            }

            override val id: Int = 507

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            class Creator : Parcelable.Creator<UseNatureFriendlyBandages> {
                override fun createFromParcel(parcel: Parcel) =
                    UseNatureFriendlyBandages.also { parcel.readInt() }

                override fun newArray(size: Int): Array<UseNatureFriendlyBandages?> {
                    return arrayOfNulls(size)
                }
            }

            @JvmField
            val CREATOR: Parcelable.Creator<UseNatureFriendlyBandages> =
                Creator()
        }

        object UseEcosia : FinishAction(true) {
            override fun describeContents(): Int {
                return 0
            }

            override val id: Int = 238

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            class Creator : Parcelable.Creator<UseEcosia> {
                override fun createFromParcel(parcel: Parcel) =
                    UseEcosia.also { parcel.readInt() }

                override fun newArray(size: Int): Array<UseEcosia?> {
                    return arrayOfNulls(size)
                }
            }

            @JvmField
            val CREATOR: Parcelable.Creator<UseEcosia> = Creator()
        }

        object UseRechargeableBatteries : FinishAction(true) {
            override fun describeContents(): Int {
                return 0
            }

            override val id: Int = 77

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            class Creator : Parcelable.Creator<UseRechargeableBatteries> {
                override fun createFromParcel(parcel: Parcel) =
                    UseRechargeableBatteries.also { parcel.readInt() }

                override fun newArray(size: Int): Array<UseRechargeableBatteries?> {
                    return arrayOfNulls(size)
                }
            }

            @JvmField
            val CREATOR: Parcelable.Creator<UseRechargeableBatteries> = Creator()
        }

        object UseSiliconBakingSheets : FinishAction(true) {
            override fun describeContents(): Int {
                return 0
            }

            override val id: Int = 481

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            class Creator : Parcelable.Creator<UseSiliconBakingSheets> {
                override fun createFromParcel(parcel: Parcel) =
                    UseSiliconBakingSheets.also { parcel.readInt() }

                override fun newArray(size: Int): Array<UseSiliconBakingSheets?> {
                    return arrayOfNulls(size)
                }
            }

            @JvmField
            val CREATOR: Parcelable.Creator<UseSiliconBakingSheets> =
                Creator()
        }

        object UseSiliconMuffinLiners : FinishAction(true) {
            override fun describeContents(): Int {
                return 0
            }

            override val id: Int = 480

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            class Creator : Parcelable.Creator<UseSiliconMuffinLiners> {
                override fun createFromParcel(parcel: Parcel) =
                    UseSiliconMuffinLiners.also { parcel.readInt() }

                override fun newArray(size: Int): Array<UseSiliconMuffinLiners?> {
                    return arrayOfNulls(size)
                }
            }

            @JvmField
            val CREATOR: Parcelable.Creator<UseSiliconMuffinLiners> =
                Creator()
        }

        object UseElectricPowerTools : FinishAction(true) {

            override fun describeContents(): Int {
                return 0
            }

            override val id: Int = 395

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            class Creator : Parcelable.Creator<UseElectricPowerTools> {
                override fun createFromParcel(parcel: Parcel) =
                    UseElectricPowerTools.also { parcel.readInt() }

                override fun newArray(size: Int): Array<UseElectricPowerTools?> {
                    return arrayOfNulls(size)
                }
            }

            @JvmField
            val CREATOR: Parcelable.Creator<UseElectricPowerTools> = Creator()
        }

        object UseWasteFreeMenstrualProducts : FinishAction(true) {
            override fun describeContents(): Int {
                return 0
            }

            override val id: Int = 454

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            class Creator : Parcelable.Creator<UseWasteFreeMenstrualProducts> {
                override fun createFromParcel(parcel: Parcel) =
                    UseWasteFreeMenstrualProducts.also { parcel.readInt() }

                override fun newArray(size: Int): Array<UseWasteFreeMenstrualProducts?> {
                    return arrayOfNulls(size)
                }
            }

            @JvmField
            val CREATOR: Parcelable.Creator<UseWasteFreeMenstrualProducts> =
                Creator()
        }

        /**
         * Carries the household's water heating method so the finish step keeps that choice; it is
         * the only field parcelled.
         */
        data class UseShowerTimer(
            val waterHeatingMethod: HomeWaterHeatingMethod
        ) : FinishAction(false) {
            override fun describeContents() = 0

            override val id: Int = 316

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Writes only the enum name; createFromParcel must read exactly one string back.
                out.writeString(waterHeatingMethod.name)
            }

            class Creator : Parcelable.Creator<UseShowerTimer> {
                override fun createFromParcel(parcel: Parcel) =
                    UseShowerTimer(HomeWaterHeatingMethod.valueOf(parcel.readString()!!))

                override fun newArray(size: Int): Array<UseShowerTimer?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<UseShowerTimer> = Creator()
            }
        }
    }
}
