package com.lanridor.earthhero.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

// The nested FinishAction subclasses, each with its id, its Parcelable support and its creator.
// Members used here from elsewhere in the class:
//   abstract val id: Int                                   (declared in UserAction)
sealed class UserAction {
    /**
     * Subtypes are Parcelable so they can travel in a Bundle or Intent; each one reads back
     * exactly the fields it writes, in the same order. The isSingle argument is passed by every
     * subtype but is not stored or read in this class.
     */
    sealed class FinishAction(isSingle: Boolean) : UserAction(), Parcelable {

        /**
         * Singleton actions carry no fields, so the parceled form is always the single int written
         * below.
         */
        object ChangeLightsToLEDs : FinishAction(true) {
            override val id = 80
            override fun describeContents() = 0
            /**
             * A placeholder int is written so that the object writes the same thing as the other
             * singleton actions; its value carries no data.
             */
            override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

            @JvmField
            val CREATOR = object : Parcelable.Creator<ChangeLightsToLEDs> {
                // The int written by writeToParcel is read and thrown away so the parcel position
                // moves past it. The singleton itself is returned, so an unparcelled value is the
                // same instance and identity checks keep working.
                override fun createFromParcel(parcel: Parcel) = ChangeLightsToLEDs.also { parcel.readInt() }
                override fun newArray(size: Int) = arrayOfNulls<ChangeLightsToLEDs>(size)
            }
        }

        /**
         * A data class, because this action carries a value that differs from one instance to
         * another and must survive parceling.
         */
        data class BuyMostlyUsedStuff(val reducedSpendingAnnually: Double) : FinishAction(false) {
            override val id = 110
            override fun describeContents() = 0
            override fun writeToParcel(out: Parcel, flags: Int) = out.writeDouble(reducedSpendingAnnually)

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<BuyMostlyUsedStuff> {
                    // This reads the same single double that writeToParcel writes. A NaN or
                    // negative amount is read back unchanged, since nothing here checks the range.
                    override fun createFromParcel(parcel: Parcel) = BuyMostlyUsedStuff(parcel.readDouble())
                    override fun newArray(size: Int) = arrayOfNulls<BuyMostlyUsedStuff>(size)
                }
            }
        }

        data class ElectricBikeInsteadOfDrive(
            val reducedMilesDriven: Double,
            val increasedMilesBiked: Double
        ) : FinishAction(false) {
            /**
             * Ids differ from one subtype to the next in this file but are not in numeric order. A
             * new subtype needs an id that is not already in use.
             */
            override val id = 9
            override fun describeContents() = 0
            /**
             * The write order fixes the read order: reducedMilesDriven first, then
             * increasedMilesBiked.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeDouble(reducedMilesDriven)
                out.writeDouble(increasedMilesBiked)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<ElectricBikeInsteadOfDrive> {
                    // Kotlin evaluates arguments left to right, so the first readDouble fills
                    // reducedMilesDriven. Swapping the arguments would swap the two values without
                    // any error, for example 12.0 and 3.0 coming back as 3.0 and 12.0.
                    override fun createFromParcel(parcel: Parcel) =
                            ElectricBikeInsteadOfDrive(parcel.readDouble(), parcel.readDouble())

                    override fun newArray(size: Int) =
                            arrayOfNulls<ElectricBikeInsteadOfDrive>(size)
                }
            }
        }

        /**
         * The singletons below follow the same pattern as ChangeLightsToLEDs: one placeholder int
         * is written and then skipped on read, and the shared instance is returned.
         */
        object DrinkPlantBasedMilk : FinishAction(true) {
            override val id = 284
            override fun describeContents() = 0
            override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

            @JvmField
            val CREATOR = object : Parcelable.Creator<DrinkPlantBasedMilk> {
                override fun createFromParcel(parcel: Parcel) = DrinkPlantBasedMilk.also { parcel.readInt() }
                override fun newArray(size: Int) = arrayOfNulls<DrinkPlantBasedMilk>(size)
            }
        }

        object CarryHandkerchief : FinishAction(true) {
            override val id = 488
            override fun describeContents() = 0
            override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

            @JvmField
            val CREATOR = object : Parcelable.Creator<CarryHandkerchief> {
                override fun createFromParcel(parcel: Parcel) = CarryHandkerchief.also { parcel.readInt() }
                override fun newArray(size: Int) = arrayOfNulls<CarryHandkerchief>(size)
            }
        }

        object BuySecondhandHalloweenCostumes : FinishAction(true) {
            override val id = 622
            override fun describeContents() = 0
            override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

            @JvmField
            val CREATOR = object : Parcelable.Creator<BuySecondhandHalloweenCostumes> {
                override fun createFromParcel(parcel: Parcel) = BuySecondhandHalloweenCostumes.also { parcel.readInt() }
                override fun newArray(size: Int) = arrayOfNulls<BuySecondhandHalloweenCostumes>(size)
            }
        }

        object EcoFriendlyEasterEggHunt : FinishAction(true) {
            override val id = 694
            override fun describeContents() = 0
            override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

            @JvmField
            val CREATOR = object : Parcelable.Creator<EcoFriendlyEasterEggHunt> {
                override fun createFromParcel(parcel: Parcel) = EcoFriendlyEasterEggHunt.also { parcel.readInt() }
                override fun newArray(size: Int) = arrayOfNulls<EcoFriendlyEasterEggHunt>(size)
            }
        }

        object EatSustainableChocolate : FinishAction(true) {
            override val id = 696
            override fun describeContents() = 0
            override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

            @JvmField
            val CREATOR = object : Parcelable.Creator<EatSustainableChocolate> {
                override fun createFromParcel(parcel: Parcel) = EatSustainableChocolate.also { parcel.readInt() }
                override fun newArray(size: Int) = arrayOfNulls<EatSustainableChocolate>(size)
            }
        }

        object EatLessMeat : FinishAction(true) {
            override val id = 40
            override fun describeContents() = 0
            override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

            @JvmField
            val CREATOR = object : Parcelable.Creator<EatLessMeat> {
                override fun createFromParcel(parcel: Parcel) = EatLessMeat.also { parcel.readInt() }
                override fun newArray(size: Int) = arrayOfNulls<EatLessMeat>(size)
            }
        }

        object EatLessDairy : FinishAction(true) {
            override val id = 41
            override fun describeContents() = 0
            override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

            @JvmField
            val CREATOR = object : Parcelable.Creator<EatLessDairy> {
                override fun createFromParcel(parcel: Parcel) = EatLessDairy.also { parcel.readInt() }
                override fun newArray(size: Int) = arrayOfNulls<EatLessDairy>(size)
            }
        }

        object DriveEfficiently : FinishAction(true) {
            override val id = 20
            override fun describeContents() = 0
            override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

            @JvmField
            val CREATOR = object : Parcelable.Creator<DriveEfficiently> {
                override fun createFromParcel(parcel: Parcel) = DriveEfficiently.also { parcel.readInt() }
                override fun newArray(size: Int) = arrayOfNulls<DriveEfficiently>(size)
            }
        }

        object DrinkLooseLeafTea : FinishAction(true) {
            override val id = 426
            override fun describeContents() = 0
            override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

            @JvmField
            val CREATOR = object : Parcelable.Creator<DrinkLooseLeafTea> {
                override fun createFromParcel(parcel: Parcel) = DrinkLooseLeafTea.also { parcel.readInt() }
                override fun newArray(size: Int) = arrayOfNulls<DrinkLooseLeafTea>(size)
            }
        }
    }
}
