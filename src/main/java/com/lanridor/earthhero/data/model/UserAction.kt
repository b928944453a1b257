package com.lanridor.earthhero.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * This class is sealed, so every subclass must be declared in this file. A `when` over the
 * subtypes can then be exhaustive without an else branch.
 */
sealed class UserAction {

    /**
     * Objects carry no data and set automaticallyApplied to true. The data classes that take input
     * set it to false.
     */
    sealed class FinishAction(val automaticallyApplied: Boolean) : UserAction(), Parcelable {

        /**
         * Each subtype returns a fixed, hard-coded number. Nothing here checks that the numbers
         * are unique, so a new subtype must pick one not already used.
         */
        abstract val id: Int

        object AdoptForest : FinishAction(automaticallyApplied = true) {
            override val id = 337

            override fun describeContents(): Int = 0

            // Singletons write a placeholder int; the creator reads it back and returns the single instance.
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            class Creator : Parcelable.Creator<AdoptForest> {
                override fun createFromParcel(parcel: Parcel): AdoptForest {
                    // The placeholder is read back even though it is discarded, so the parcel's
                    // position advances past exactly what writeToParcel wrote. Anything stored
                    // after this object then still reads correctly.
                    parcel.readInt()
                    return AdoptForest
                }

                /**
                 * The array comes back filled with nulls and is only sized here. Callers populate
                 * it.
                 */
                override fun newArray(size: Int): Array<AdoptForest?> = arrayOfNulls(size)
            }

            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<AdoptForest> = Creator()
        }

        object AirDryClothes : FinishAction(automaticallyApplied = true) {
            override val id = 86

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            class Creator : Parcelable.Creator<AirDryClothes> {
                override fun createFromParcel(parcel: Parcel): AirDryClothes {
                    parcel.readInt()
                    return AirDryClothes
                }

                override fun newArray(size: Int): Array<AirDryClothes?> = arrayOfNulls(size)
            }

            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<AirDryClothes> = Creator()
        }

        data class AvoidBuyingFastFashion(val reducedSpendingAnnually: Double) : FinishAction(automaticallyApplied = false) {
            override val id = 561

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // This is the only field, so the parcel holds a single double and no type tag. The
                // reader must already know which subtype's CREATOR to use.
                out.writeDouble(reducedSpendingAnnually)
            }

            class Creator : Parcelable.Creator<AvoidBuyingFastFashion> {
                override fun createFromParcel(parcel: Parcel): AvoidBuyingFastFashion = AvoidBuyingFastFashion(parcel.readDouble())

                override fun newArray(size: Int): Array<AvoidBuyingFastFashion?> = arrayOfNulls(size)
            }

            companion object {
                @Suppress("unused")
                @JvmField
                val CREATOR: Parcelable.Creator<AvoidBuyingFastFashion> = Creator()
            }
        }

        object AvoidRedMeat : FinishAction(automaticallyApplied = true) {
            override val id = 360

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            class Creator : Parcelable.Creator<AvoidRedMeat> {
                override fun createFromParcel(parcel: Parcel): AvoidRedMeat {
                    parcel.readInt()
                    return AvoidRedMeat
                }

                override fun newArray(size: Int): Array<AvoidRedMeat?> = arrayOfNulls(size)
            }

            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<AvoidRedMeat> = Creator()
        }

        object BeWaryOfPalmOil : FinishAction(automaticallyApplied = true) {
            override val id = 57

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            class Creator : Parcelable.Creator<BeWaryOfPalmOil> {
                override fun createFromParcel(parcel: Parcel): BeWaryOfPalmOil {
                    parcel.readInt()
                    return BeWaryOfPalmOil
                }

                override fun newArray(size: Int): Array<BeWaryOfPalmOil?> = arrayOfNulls(size)
            }

            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<BeWaryOfPalmOil> = Creator()
        }

        data class BikeInsteadOfDrive(val reducedMilesDriven: Double, val increasedMilesBiked: Double) : FinishAction(automaticallyApplied = false) {
            override val id = 8

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeDouble(reducedMilesDriven)
                out.writeDouble(increasedMilesBiked)
            }

            class Creator : Parcelable.Creator<BikeInsteadOfDrive> {
                /**
                 * Kotlin evaluates arguments left to right, so the first readDouble fills
                 * reducedMilesDriven. This must mirror the write order in writeToParcel. Swapping
                 * either side silently exchanges the two distances.
                 */
                override fun createFromParcel(parcel: Parcel): BikeInsteadOfDrive = BikeInsteadOfDrive(parcel.readDouble(), parcel.readDouble())

                override fun newArray(size: Int): Array<BikeInsteadOfDrive?> = arrayOfNulls(size)
            }

            companion object {
                @Suppress("unused")
                @JvmField
                val CREATOR: Parcelable.Creator<BikeInsteadOfDrive> = Creator()
            }
        }

        data class BoilOnlyWaterNeeded(val cookingMethod: HomeCookingMethod) : FinishAction(automaticallyApplied = false) {
            override val id = 93

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(cookingMethod.name)
            }

            class Creator : Parcelable.Creator<BoilOnlyWaterNeeded> {
                /**
                 * The enum travels by constant name, so renaming a HomeCookingMethod constant
                 * breaks parcels written before the rename. valueOf throws
                 * IllegalArgumentException on an unknown name, and the !! throws if the string is
                 * null.
                 */
                override fun createFromParcel(parcel: Parcel): BoilOnlyWaterNeeded = BoilOnlyWaterNeeded(HomeCookingMethod.valueOf(parcel.readString()!!))

                override fun newArray(size: Int): Array<BoilOnlyWaterNeeded?> = arrayOfNulls(size)
            }

            companion object {
                @Suppress("unused")
                @JvmField
                val CREATOR: Parcelable.Creator<BoilOnlyWaterNeeded> = Creator()
            }
        }

        object BorrowLibraryBooks : FinishAction(automaticallyApplied = true) {
            override val id = 684

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            class Creator : Parcelable.Creator<BorrowLibraryBooks> {
                override fun createFromParcel(parcel: Parcel): BorrowLibraryBooks {
                    parcel.readInt()
                    return BorrowLibraryBooks
                }

                override fun newArray(size: Int): Array<BorrowLibraryBooks?> = arrayOfNulls(size)
            }

            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<BorrowLibraryBooks> = Creator()
        }

        object BuyFromRegenerativeFarms : FinishAction(automaticallyApplied = true) {
            override val id = 56

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            class Creator : Parcelable.Creator<BuyFromRegenerativeFarms> {
                override fun createFromParcel(parcel: Parcel): BuyFromRegenerativeFarms {
                    parcel.readInt()
                    return BuyFromRegenerativeFarms
                }

                override fun newArray(size: Int): Array<BuyFromRegenerativeFarms?> = arrayOfNulls(size)
            }

            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<BuyFromRegenerativeFarms> = Creator()
        }

        data class AddLowFlowAerators(val waterHeatingMethod: HomeWaterHeatingMethod) : FinishAction(automaticallyApplied = false) {
            override val id = 248

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(waterHeatingMethod.name)
            }

            class Creator : Parcelable.Creator<AddLowFlowAerators> {
                /**
                 * As with BoilOnlyWaterNeeded, this depends on HomeWaterHeatingMethod constant
                 * names staying stable. An unknown or null name throws instead of yielding a
                 * default.
                 */
                override fun createFromParcel(parcel: Parcel): AddLowFlowAerators = AddLowFlowAerators(HomeWaterHeatingMethod.valueOf(parcel.readString()!!))

                override fun newArray(size: Int): Array<AddLowFlowAerators?> = arrayOfNulls(size)
            }

            companion object {
                @Suppress("unused")
                @JvmField
                val CREATOR: Parcelable.Creator<AddLowFlowAerators> = Creator()
            }
        }
    }

}
