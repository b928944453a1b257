/*
 * Defines a sealed family of immutable request values. Some carry an action id, a Refinement, or
 * an emissions target or date. A nested FinishAction family gives each member a fixed integer id
 * and an automaticallyApplied flag, and only these members are Parcelable. Members with no data
 * are singletons that write one marker int, and their creators return the same instance. Members
 * that carry data either write their constructor values in a fixed order and read them back in
 * that order, with enums sent by name, or leave parcelling to the parcelize plugin. Each
 * hand-written CREATOR is a @JvmField, so it compiles to the static field Android's Parcel looks
 * up.
 */
package com.lanridor.earthhero.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when expression over UserAction with no else branch must list every subclass.
 * Adding a subclass makes such expressions fail to compile until the new case is handled. The
 * seven direct data classes are not Parcelable; only the FinishAction branch can be written to a
 * Parcel.
 */
sealed class UserAction {

    /**
     * Data class equality compares id alone, so StartAction(4) == StartAction(4) and both give the
     * same hashCode. Any consumer that compares or de-duplicates these values treats two requests
     * for the same id as one value.
     */
    data class StartAction(val id: Int) : UserAction()

    /**
     * Equality covers both fields. Two RefineAction values with the same id still differ when
     * their Refinement values are unequal under Refinement's own equals.
     */
    data class RefineAction(val id: Int, val refinement: Refinement) : UserAction()

    /**
     * ResetAction, NotForMeAction and ResetNotForMeAction all hold a single Int, but data class
     * equals also compares the class. ResetAction(5) and NotForMeAction(5) are therefore never
     * equal, and a when branch separates them by type alone.
     */
    data class ResetAction(val actionId: Int) : UserAction()

    data class NotForMeAction(val actionId: Int) : UserAction()

    data class ResetNotForMeAction(val actionId: Int) : UserAction()

    /**
     * The value is stored as given. Nothing here limits its range, so 0.0, negative numbers and
     * values above 100 all construct without error; any bounds are up to the code that reads the
     * value.
     */
    data class SetEmissionsTarget(val targetPercentReduction: Double) : UserAction()

    /**
     * A bare Long with no unit or epoch fixed by this type. The value passes through unchanged, so
     * the code that creates it and the code that reads it must agree on its meaning.
     */
    data class SetEmissionsTargetDate(val date: Long) : UserAction()

    /**
     * automaticallyApplied belongs to this sealed base and is fixed by each subclass's super call;
     * it is not a constructor property of the data subclasses. It is therefore left out of their
     * equals, hashCode, toString and copy. No hand-written writeToParcel below writes it, and
     * parcelize covers only a subclass's primary constructor, so it is not parcelled there either.
     * After a round trip the flag comes back from the class that was rebuilt.
     */
    sealed class FinishAction(val automaticallyApplied: Boolean) : UserAction(), Parcelable {

        /**
         * Every subclass fixes its id in its body except Simple, which takes it as a constructor
         * value. So Simple(80) reports the same id as ChangeLightsToLEDs, yet it is a different
         * type and not equal to it. Code that matches on type can tell them apart; a lookup that
         * uses only the id cannot.
         */
        abstract val id: Int

        /**
         * An object has exactly one instance, so equality here is identity and only the marker
         * needs to cross a Parcel. Like every object in this hierarchy, it passes true for
         * automaticallyApplied.
         */
        object AdoptForest : FinishAction(automaticallyApplied = true) {
            override val id = 337

            /**
             * Returning 0 declares that the flattened form holds no file descriptors. Every
             * hand-written class below returns the same value.
             */
            override fun describeContents(): Int = 0

            // Singletons write a placeholder int; the creator reads it back and returns the single instance.
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            /**
             * A nested class, not an inner one, so it holds no reference to the enclosing object.
             * The CREATOR field below keeps the single instance the framework uses.
             */
            class Creator : Parcelable.Creator<AdoptForest> {
                override fun createFromParcel(parcel: Parcel): AdoptForest {
                    // The value is thrown away, but the read is still needed. It moves the parcel
                    // position past the four bytes writeToParcel wrote; without it, anything
                    // written after this action in the same parcel would be read from the wrong
                    // offset. Any int, not just 1, yields AdoptForest.
                    parcel.readInt()
                    // Returning the singleton keeps identity across a round trip. restored ===
                    // AdoptForest holds, so is-checks and when branches on the restored value
                    // still match.
                    return AdoptForest
                }

                /**
                 * Parcel calls this to allocate typed arrays before filling them.
                 * arrayOfNulls(size) gives an array of that many nulls; for example, size 3 gives
                 * three null slots.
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
                    // As in every hand-written object creator here except UnplugChargers and
                    // FillWasherFullLoads, the marker is not checked. A parcel holding 0 at this
                    // position still yields AirDryClothes.
                    parcel.readInt()
                    return AirDryClothes
                }

                override fun newArray(size: Int): Array<AirDryClothes?> = arrayOfNulls(size)
            }

            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<AirDryClothes> = Creator()
        }

        /**
         * The double is the only state, so it is the only thing written. automaticallyApplied is
         * false, as for every data class here except Simple.
         */
        data class AvoidBuyingFastFashion(val reducedSpendingAnnually: Double) : FinishAction(automaticallyApplied = false) {
            override val id = 561

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Writes eight bytes for the double and nothing else. Neither id 561 nor the flag
                // goes into the parcel.
                out.writeDouble(reducedSpendingAnnually)
            }

            class Creator : Parcelable.Creator<AvoidBuyingFastFashion> {
                /**
                 * Reads the same double back, so writing 120.0 rebuilds
                 * AvoidBuyingFastFashion(120.0), which equals the original under data class
                 * equals. Whatever bytes sit at this position are read as a double without any
                 * check.
                 */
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
            /**
             * The id never enters the parcel. Changing 360 therefore changes the value on the
             * writing and the reading side together, and parcels that are already being read are
             * not affected.
             */
            override val id = 360

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // The same four-byte marker as every other object. What gets rebuilt is decided by
                // the CREATOR that reads it, not by this value.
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
            /**
             * The id is a constant in the object body. Every access returns 57, whether or not the
             * object ever went through a Parcel.
             */
            override val id = 57

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            class Creator : Parcelable.Creator<BeWaryOfPalmOil> {
                /**
                 * Reading the marker before returning keeps this creator in step with the single
                 * writeInt above. Writing more values in writeToParcel without reading them here
                 * would leave them unread in the parcel.
                 */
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

        /**
         * Holds two doubles, so writeToParcel and the creator must agree on their order.
         */
        data class BikeInsteadOfDrive(val reducedMilesDriven: Double, val increasedMilesBiked: Double) : FinishAction(automaticallyApplied = false) {
            override val id = 8

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Written first, so it has to be read first. Swapping only these two lines would
                // turn BikeInsteadOfDrive(12.0, 3.5) into (3.5, 12.0) after a round trip, with no
                // error raised.
                out.writeDouble(reducedMilesDriven)
                out.writeDouble(increasedMilesBiked)
            }

            class Creator : Parcelable.Creator<BikeInsteadOfDrive> {
                /**
                 * Kotlin evaluates arguments left to right. The first readDouble fills
                 * reducedMilesDriven and the second fills increasedMilesBiked, matching the write
                 * order above.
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

        /**
         * The cooking method is flattened as its name, not its ordinal. automaticallyApplied is
         * false.
         */
        data class BoilOnlyWaterNeeded(val cookingMethod: HomeCookingMethod) : FinishAction(automaticallyApplied = false) {
            override val id = 93

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Because the name is written, reordering the constants of HomeCookingMethod does
                // not change what is written, but renaming a constant does.
                out.writeString(cookingMethod.name)
            }

            class Creator : Parcelable.Creator<BoilOnlyWaterNeeded> {
                /**
                 * readString returns a nullable String, and !! throws NullPointerException if null
                 * was read. valueOf then throws IllegalArgumentException if the name matches no
                 * constant, for example a name that no longer exists.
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

            /**
             * Each object has its own Creator typed on itself. createFromParcel can therefore
             * return the object with its exact type, and newArray builds an array of that exact
             * type.
             */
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

            /**
             * Same marker-only shape as the objects above. The creator needs no state, since the
             * instance it returns already exists.
             */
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

        /**
         * Carries a HomeWaterHeatingMethod, the same field shape as several classes below. Each of
         * those is still its own type with its own id, 248 here.
         */
        data class AddLowFlowAerators(val waterHeatingMethod: HomeWaterHeatingMethod) : FinishAction(automaticallyApplied = false) {
            override val id = 248

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(waterHeatingMethod.name)
            }

            class Creator : Parcelable.Creator<AddLowFlowAerators> {
                /**
                 * A parcel written by this class holds a single string. On reading, the null and
                 * unknown-name failures described at BoilOnlyWaterNeeded apply unchanged.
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

        /**
         * Written with expression bodies, but it behaves like the longer objects above: it writes
         * the marker 1, accepts any int back, and returns the same instance.
         */
        object ChangeLightsToLEDs : FinishAction(true) {
            override val id = 80
            override fun describeContents() = 0
            /**
             * writeInt returns Unit, which is also writeToParcel's return type, so an expression
             * body is enough.
             */
            override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

            @JvmField
            val CREATOR = object : Parcelable.Creator<ChangeLightsToLEDs> {
                // also evaluates ChangeLightsToLEDs, runs the block to consume the marker, then
                // returns the object unchanged. The result is the singleton whatever int was read.
                override fun createFromParcel(parcel: Parcel) = ChangeLightsToLEDs.also { parcel.readInt() }
                override fun newArray(size: Int) = arrayOfNulls<ChangeLightsToLEDs>(size)
            }
        }

        data class BuyMostlyUsedStuff(val reducedSpendingAnnually: Double) : FinishAction(false) {
            override val id = 110
            override fun describeContents() = 0
            /**
             * Writes only the double. The id 110 and the false flag come from the class after
             * reading.
             */
            override fun writeToParcel(out: Parcel, flags: Int) = out.writeDouble(reducedSpendingAnnually)

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<BuyMostlyUsedStuff> {
                    // Rebuilds the value from the single double, so BuyMostlyUsedStuff(40.0)
                    // written comes back as BuyMostlyUsedStuff(40.0).
                    override fun createFromParcel(parcel: Parcel) = BuyMostlyUsedStuff(parcel.readDouble())
                    override fun newArray(size: Int) = arrayOfNulls<BuyMostlyUsedStuff>(size)
                }
            }
        }

        /**
         * Has the same two fields and byte layout as BikeInsteadOfDrive but is a separate type
         * with id 9 instead of 8. ElectricBikeInsteadOfDrive(3.0, 2.0) is not equal to
         * BikeInsteadOfDrive(3.0, 2.0). Because the bytes look alike, the class that comes back
         * depends only on which CREATOR reads the parcel.
         */
        data class ElectricBikeInsteadOfDrive(
            val reducedMilesDriven: Double,
            val increasedMilesBiked: Double
        ) : FinishAction(false) {
            override val id = 9
            override fun describeContents() = 0
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeDouble(reducedMilesDriven)
                out.writeDouble(increasedMilesBiked)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<ElectricBikeInsteadOfDrive> {
                    // Arguments are read left to right, matching writeToParcel: miles driven
                    // first, miles biked second.
                    override fun createFromParcel(parcel: Parcel) =
                            ElectricBikeInsteadOfDrive(parcel.readDouble(), parcel.readDouble())

                    override fun newArray(size: Int) =
                            arrayOfNulls<ElectricBikeInsteadOfDrive>(size)
                }
            }
        }

        /**
         * Marker-only compact object. Round trip: writeToParcel writes 1, the creator reads it and
         * returns DrinkPlantBasedMilk, so the restored value is the same instance.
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
                // The int read here is the 1 from writeToParcel, and its value plays no part in
                // the result.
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
                // Nothing of the object's state is read because it has none; the only parcel
                // content is the marker.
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
                // Returns the singleton after advancing past the marker, exactly as the other
                // compact objects do.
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
                // The marker is consumed and discarded. EatLessMeat and EatLessDairy are separate
                // singletons with ids 40 and 41, and neither is equal to the other.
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
                // Identity is kept, so code that compares with DriveEfficiently by === still
                // matches after a round trip.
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

        @Parcelize
        data class GetClothesSecondHand(val reducedSpendingAnnually: Double) :
            FinishAction(false) {
            override val id: Int = 140
        }

        /**
         * Carries no data, so an object is enough and it passes true for automaticallyApplied.
         */
        @Parcelize
        object GoVegetarian : FinishAction(true) {
            override val id: Int = 230
        }

        /**
         * For an object, the creator the plugin generates returns this same instance instead of
         * building a new one. This matches the hand-written objects above.
         */
        @Parcelize
        object InflateTires : FinishAction(true) {
            override val id: Int = 258
        }

        @Parcelize
        object HelpWhaleConservation :
            FinishAction(true) {
            /**
             * The id is fixed in the body and the object has no constructor values, so nothing but
             * the type identifies it after a round trip.
             */
            override val id: Int = 219
        }

        @Parcelize
        object GiveExperienceBasedGifts :
            FinishAction(true) {
            override val id: Int = 641
        }

        /**
         * Parcelize handles the enum field itself, so no name conversion appears here. The
         * hand-written BoilOnlyWaterNeeded, with the same field type, does that conversion
         * explicitly.
         */
        @Parcelize
        data class EliminateGasRange(val cookingMethod: HomeCookingMethod) :
            FinishAction(false) {
            override val id: Int = 240
        }

        /**
         * Any Double is accepted; nothing here limits percentCleanEnergy's range.
         */
        @Parcelize
        data class InstallRooftopSolar(val percentCleanEnergy: Double) :
            FinishAction(false) {
            override val id: Int = 79
        }

        @Parcelize
        data class InstallElectricWaterHeater(val waterHeatingMethod: HomeWaterHeatingMethod) :
            FinishAction(false) {
            /**
             * The water heating method is the only parcelled state; id 234 and the false flag are
             * fixed by the class.
             */
            override val id: Int = 234
        }

        @Parcelize
        data class InstallElectricFurnace(val homeHeatingMethod: HomeHeatingMethod) :
            FinishAction(false) {
            /**
             * Carries a single HomeHeatingMethod, which parcelize writes as the whole state of the
             * value.
             */
            override val id: Int = 241
        }

        object LetHairAirDry : FinishAction(true), Parcelable {
            override val id: Int = 98

            // A stateless action only writes a marker value.
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<LetHairAirDry> {
                override fun createFromParcel(parcel: Parcel): LetHairAirDry {
                    // Consumes the marker written by writeToParcel above and returns the singleton
                    // without comparing the value read.
                    parcel.readInt()
                    return LetHairAirDry
                }

                override fun newArray(size: Int): Array<LetHairAirDry?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Hand-written parcelling of one water heating method. automaticallyApplied is false, as
         * for the other data classes.
         */
        data class InstallWaterSavingShowerhead(val waterHeatingMethod: HomeWaterHeatingMethod) :
            FinishAction(false), Parcelable {
            override val id: Int = 247

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(waterHeatingMethod.name)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @Suppress("unused")
                @JvmField
                val CREATOR = object : Parcelable.Creator<InstallWaterSavingShowerhead> {
                    override fun createFromParcel(parcel: Parcel): InstallWaterSavingShowerhead {
                        // Reading into a local first and looking up on the next line keeps the two
                        // failure points apart. A null string fails here at !! with
                        // NullPointerException; an unknown name fails in valueOf.
                        val waterHeatingMethod = parcel.readString()!!
                        return InstallWaterSavingShowerhead(HomeWaterHeatingMethod.valueOf(waterHeatingMethod))
                    }

                    override fun newArray(size: Int): Array<InstallWaterSavingShowerhead?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Has the same field and parcel layout as InstallWaterSavingShowerhead and
         * InsulateHotWaterPipes. Only the class, and so the id and the CREATOR that reads it,
         * differs.
         */
        data class InstallSolarWaterHeater(val waterHeatingMethod: HomeWaterHeatingMethod) :
            FinishAction(false), Parcelable {
            override val id: Int = 245

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(waterHeatingMethod.name)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @Suppress("unused")
                @JvmField
                val CREATOR = object : Parcelable.Creator<InstallSolarWaterHeater> {
                    override fun createFromParcel(parcel: Parcel): InstallSolarWaterHeater {
                        val waterHeatingMethod = parcel.readString()!!
                        return InstallSolarWaterHeater(HomeWaterHeatingMethod.valueOf(waterHeatingMethod))
                    }

                    override fun newArray(size: Int): Array<InstallSolarWaterHeater?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        data class InsulateHotWaterPipes(val waterHeatingMethod: HomeWaterHeatingMethod) :
            FinishAction(false), Parcelable {
            override val id: Int = 256

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // A single string holding the constant's name. The creator below reads exactly one
                // string back.
                parcel.writeString(waterHeatingMethod.name)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @Suppress("unused")
                @JvmField
                val CREATOR = object : Parcelable.Creator<InsulateHotWaterPipes> {
                    override fun createFromParcel(parcel: Parcel): InsulateHotWaterPipes {
                        val waterHeatingMethod = parcel.readString()!!
                        return InsulateHotWaterPipes(HomeWaterHeatingMethod.valueOf(waterHeatingMethod))
                    }

                    override fun newArray(size: Int): Array<InsulateHotWaterPipes?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Two enums with hand-written parcelling, so the order in writeToParcel and in
         * createFromParcel must match.
         */
        data class InstallSmartThermostat(
            val homeHeatingMethod: HomeHeatingMethod,
            val homeCoolingMethod: HomeCoolingMethod
        ) :
            FinishAction(false), Parcelable {
            override val id: Int = 264

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Heating goes first and cooling second; the creator reads in that same order.
                parcel.writeString(homeHeatingMethod.name)
                parcel.writeString(homeCoolingMethod.name)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @Suppress("unused")
                @JvmField
                val CREATOR = object : Parcelable.Creator<InstallSmartThermostat> {
                    override fun createFromParcel(parcel: Parcel): InstallSmartThermostat {
                        // The strings come back in write order, heating first and cooling second.
                        // Swapping the two reads would pass a heating name to
                        // HomeCoolingMethod.valueOf.
                        val homeHeatingMethod = parcel.readString()!!
                        val homeCoolingMethod = parcel.readString()!!
                        return InstallSmartThermostat(
                            HomeHeatingMethod.valueOf(homeHeatingMethod),
                            HomeCoolingMethod.valueOf(homeCoolingMethod)
                        )
                    }

                    override fun newArray(size: Int): Array<InstallSmartThermostat?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Same one-double layout as AvoidBuyingFastFashion, BuyMostlyUsedStuff and
         * MaintainRepairStuff. A parcel written by one of them would be read by another's CREATOR
         * without error, so only the choice of CREATOR keeps them apart.
         */
        data class MakeHomePresents(
            val reducedSpendingAnnually: Double
        ) : FinishAction(false), Parcelable {
            override val id: Int = 145

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeDouble(reducedSpendingAnnually)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @Suppress("unused")
                @JvmField
                val CREATOR = object : Parcelable.Creator<MakeHomePresents> {
                    override fun createFromParcel(parcel: Parcel): MakeHomePresents {
                        // For example, 50.0 written comes back as MakeHomePresents(50.0), which
                        // equals the original.
                        val reducedSpendingAnnually = parcel.readDouble()
                        return MakeHomePresents(reducedSpendingAnnually)
                    }

                    override fun newArray(size: Int): Array<MakeHomePresents?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        data class MaintainRepairStuff(
            val reducedSpendingAnnually: Double
        ) : FinishAction(false), Parcelable {
            override val id: Int = 436

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The double is the whole parcel content; id 436 is not written.
                parcel.writeDouble(reducedSpendingAnnually)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @Suppress("unused")
                @JvmField
                val CREATOR = object : Parcelable.Creator<MaintainRepairStuff> {
                    override fun createFromParcel(parcel: Parcel): MaintainRepairStuff {
                        val reducedSpendingAnnually = parcel.readDouble()
                        return MaintainRepairStuff(reducedSpendingAnnually)
                    }

                    override fun newArray(size: Int): Array<MaintainRepairStuff?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Declared as a data object, so toString gives "UnplugChargers" and equals and hashCode
         * are generated for the single instance. Otherwise it behaves like the plain objects,
         * apart from the creator check below.
         */
        data object UnplugChargers : FinishAction(true) {
            override val id = 121

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<UnplugChargers> = object : Parcelable.Creator<UnplugChargers> {
                override fun createFromParcel(parcel: Parcel): UnplugChargers {
                    // The marker is checked here, unlike most object creators. 1 returns the
                    // singleton; any other value, such as 0, throws IllegalStateException, so a
                    // parcel misread at this position fails instead of silently succeeding.
                    if (parcel.readInt() == 1) {
                        return UnplugChargers
                    } else {
                        throw IllegalStateException("No UserAction serialized")
                    }
                }

                override fun newArray(size: Int): Array<UnplugChargers?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object RecycleEverthingYouCan : FinishAction(true) {
            override val id = 122

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            /**
             * Typed explicitly as Parcelable.Creator, which gives the same static field type as
             * the inferred form in ChangeLightsToLEDs.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<RecycleEverthingYouCan> =
                object : Parcelable.Creator<RecycleEverthingYouCan> {
                    override fun createFromParcel(parcel: Parcel): RecycleEverthingYouCan {
                        parcel.readInt()
                        return RecycleEverthingYouCan
                    }

                    override fun newArray(size: Int): Array<RecycleEverthingYouCan?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        object ReduceFoodWaste : FinishAction(true) {
            override val id = 46

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<ReduceFoodWaste> = object : Parcelable.Creator<ReduceFoodWaste> {
                override fun createFromParcel(parcel: Parcel): ReduceFoodWaste {
                    // The marker is read and dropped. The returned ReduceFoodWaste is the one
                    // instance that exists.
                    parcel.readInt()
                    return ReduceFoodWaste
                }

                override fun newArray(size: Int): Array<ReduceFoodWaste?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Carries the same field type as BoilOnlyWaterNeeded, with its own id of 750.
         */
        data class SaveByNotPreHeating(val cookingMethod: HomeCookingMethod) : FinishAction(false) {
            override val id = 750

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(cookingMethod.name)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<SaveByNotPreHeating> =
                    object : Parcelable.Creator<SaveByNotPreHeating> {
                        override fun createFromParcel(parcel: Parcel): SaveByNotPreHeating {
                            // One string in and one enum out. The same null and unknown-name
                            // failures apply as in BoilOnlyWaterNeeded.
                            return SaveByNotPreHeating(
                                HomeCookingMethod.valueOf(parcel.readString()!!)
                            )
                        }

                        override fun newArray(size: Int): Array<SaveByNotPreHeating?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        object ReusableCottonSwabs : FinishAction(true) {
            override val id = 503

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<ReusableCottonSwabs> =
                object : Parcelable.Creator<ReusableCottonSwabs> {
                    override fun createFromParcel(parcel: Parcel): ReusableCottonSwabs {
                        // Keeps the parcel position in step with the single writeInt; the value is
                        // not compared.
                        parcel.readInt()
                        return ReusableCottonSwabs
                    }

                    override fun newArray(size: Int): Array<ReusableCottonSwabs?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        object SaveWithWashableAirFilters : FinishAction(true) {
            override val id = 557

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<SaveWithWashableAirFilters> =
                object : Parcelable.Creator<SaveWithWashableAirFilters> {
                    override fun createFromParcel(parcel: Parcel): SaveWithWashableAirFilters {
                        // Returns the singleton whatever int was read, so a wrong value here goes
                        // unnoticed.
                        parcel.readInt()
                        return SaveWithWashableAirFilters
                    }

                    override fun newArray(size: Int): Array<SaveWithWashableAirFilters?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        object PlantBasedDiet : FinishAction(true) {
            override val id = 44

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<PlantBasedDiet> = object : Parcelable.Creator<PlantBasedDiet> {
                override fun createFromParcel(parcel: Parcel): PlantBasedDiet {
                    // Consumes four bytes and returns PlantBasedDiet, keeping identity across the
                    // round trip.
                    parcel.readInt()
                    return PlantBasedDiet
                }

                override fun newArray(size: Int): Array<PlantBasedDiet?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object ManageFridgeFreezer : FinishAction(true) {

            override val id = 215

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<ManageFridgeFreezer> = object : Parcelable.Creator<ManageFridgeFreezer> {
                override fun createFromParcel(parcel: Parcel): ManageFridgeFreezer {
                    // Same discard-and-return pattern; no validation of the marker.
                    parcel.readInt()
                    return ManageFridgeFreezer
                }

                override fun newArray(size: Int): Array<ManageFridgeFreezer?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object PlantTrees : FinishAction(true) {

            override val id = 161

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<PlantTrees> = object : Parcelable.Creator<PlantTrees> {
                override fun createFromParcel(parcel: Parcel): PlantTrees {
                    // The marker is read so that values written after this action in the same
                    // parcel stay aligned.
                    parcel.readInt()
                    return PlantTrees
                }

                override fun newArray(size: Int): Array<PlantTrees?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object ReplaceGrassLawn : FinishAction(true) {
            override val id = 157

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<ReplaceGrassLawn> = object : Parcelable.Creator<ReplaceGrassLawn> {
                override fun createFromParcel(parcel: Parcel): ReplaceGrassLawn {
                    // Returns ReplaceGrassLawn unchanged; the int read plays no part in the
                    // result.
                    parcel.readInt()
                    return ReplaceGrassLawn
                }

                override fun newArray(size: Int): Array<ReplaceGrassLawn?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Carries the same two enums as InstallSmartThermostat and parcels them in the same order,
         * under its own id of 768.
         */
        data class PutUpBlackOutCurtains(
            val homeHeatingMethod: HomeHeatingMethod,
            val homeCoolingMethod: HomeCoolingMethod
        ) : FinishAction(false) {
            override val id = 768

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(homeHeatingMethod.name)
                out.writeString(homeCoolingMethod.name)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<PutUpBlackOutCurtains> =
                    object : Parcelable.Creator<PutUpBlackOutCurtains> {
                        override fun createFromParcel(parcel: Parcel): PutUpBlackOutCurtains {
                            // Arguments are evaluated left to right, so the first readString goes
                            // to HomeHeatingMethod and the second to HomeCoolingMethod, matching
                            // the write order above.
                            return PutUpBlackOutCurtains(
                                HomeHeatingMethod.valueOf(parcel.readString()!!),
                                HomeCoolingMethod.valueOf(parcel.readString()!!)
                            )
                        }

                        override fun newArray(size: Int): Array<PutUpBlackOutCurtains?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        data object FillWasherFullLoads : FinishAction(true) {
            /**
             * A getter with no backing field; it returns 77 on every call. Like the other ids, it
             * is never written to the parcel.
             */
            override val id: Int
                get() = 77

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<FillWasherFullLoads> = object : Parcelable.Creator<FillWasherFullLoads> {
                override fun createFromParcel(parcel: Parcel): FillWasherFullLoads {
                    // The marker is validated as in UnplugChargers: any value other than 1 throws
                    // IllegalStateException.
                    if (parcel.readInt() == 1) {
                        return FillWasherFullLoads
                    } else {
                        throw IllegalStateException("No UserAction serialized")
                    }
                }

                override fun newArray(size: Int): Array<FillWasherFullLoads?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object ReuseHotDrinkCup : FinishAction(true) {
            override val id = 147

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR: Parcelable.Creator<ReuseHotDrinkCup> = object : Parcelable.Creator<ReuseHotDrinkCup> {
                override fun createFromParcel(parcel: Parcel): ReuseHotDrinkCup {
                    // Reads and discards the marker. Declaring writeToParcel before
                    // describeContents in this object has no effect on behaviour.
                    parcel.readInt()
                    return ReuseHotDrinkCup
                }

                override fun newArray(size: Int): Array<ReuseHotDrinkCup?> {
                    return arrayOfNulls(size)
                }
            }

        }

        object ReplaceGasMower : FinishAction(true) {
            override val id = 153

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR: Parcelable.Creator<ReplaceGasMower> = object : Parcelable.Creator<ReplaceGasMower> {
                override fun createFromParcel(parcel: Parcel): ReplaceGasMower {
                    // Returns the singleton after consuming the marker, matching the single
                    // writeInt above.
                    parcel.readInt()
                    return ReplaceGasMower
                }

                override fun newArray(size: Int): Array<ReplaceGasMower?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * The only FinishAction whose id is a constructor value, so parcelize writes the id, and
         * Simple(140) round-trips to an equal Simple(140). It is also the only data class that
         * passes true for automaticallyApplied.
         */
        @Parcelize
        data class Simple(override val id: Int) : FinishAction(true)

        /**
         * A separate parcelize object from SwitchElectricityToCleanEnergyUSA below, which has id
         * 379 and hand-written parcelling. The two are never equal.
         */
        @Parcelize
        object SwitchElectricityToCleanEnergy : FinishAction(true) {
            override val id: Int = 78
        }

        @Parcelize
        object SwitchCarToElectric : FinishAction(true) {
            /**
             * Parcelize object; the plugin supplies the Parcelable members and the instance stays
             * the same across a round trip.
             */
            override val id: Int = 235
        }

        @Parcelize
        object StopVehicleIdling : FinishAction(true) {
            /**
             * The id lives in the body, so the plugin writes no field for it.
             */
            override val id: Int = 28
        }

        @Parcelize
        object StartComposting : FinishAction(true) {
            /**
             * Like the other parcelize objects, it carries nothing but its type through a Parcel.
             */
            override val id: Int = 47
        }

        /**
         * This takes automaticallyApplied false because the action needs the home water heating method.
         */
        @Parcelize
        data class ShowerInsteadOfBathe(
            val waterHeatingMethod: HomeWaterHeatingMethod,
        ) : FinishAction(false) {
            override val id: Int = 249
        }

        @Parcelize
        object ShaveSafetyRazor : FinishAction(true) {
            /**
             * A parcelize singleton with id 483 and automaticallyApplied true.
             */
            override val id: Int = 483
        }

        @Parcelize
        object SendElectronicCards : FinishAction(true) {
            /**
             * The id is declared in the body and is not parcelled; it comes back from the object.
             */
            override val id: Int = 392
        }

        /**
         * This takes automaticallyApplied false and must be built with both the heating and the cooling method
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
            /**
             * Carries no constructor values, so nothing about it varies between instances of use.
             */
            override val id: Int = 516
        }

        @Parcelize
        object SustainableHolidayDecorations : FinishAction(true) {
            /**
             * Parcelize object with id 640; it passes true for the flag like every object here.
             */
            override val id: Int = 640
        }

        /**
         * Hand-written parcelling of one water heating method. The Creator is a named nested class
         * whose instance is stored in the companion.
         */
        data class TurnOffShowerWhileWashing(val waterHeatingMethod: HomeWaterHeatingMethod) : FinishAction(false) {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(waterHeatingMethod.name)
            }

            /**
             * Declared after the Parcelable members. Because id is a constant, its position in the
             * body does not change behaviour.
             */
            override val id = 378

            class Creator : Parcelable.Creator<TurnOffShowerWhileWashing> {
                override fun createFromParcel(parcel: Parcel): TurnOffShowerWhileWashing {
                    val waterHeatingMethodName = parcel.readString()
                    // A null from readString fails at !! with NullPointerException; a name that
                    // matches no constant fails in valueOf.
                    val waterHeatingMethod = HomeWaterHeatingMethod.valueOf(waterHeatingMethodName!!)
                    return TurnOffShowerWhileWashing(waterHeatingMethod)
                }

                override fun newArray(size: Int): Array<TurnOffShowerWhileWashing?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<TurnOffShowerWhileWashing> = Creator()
            }
        }

        object SwitchToDarkMode : FinishAction(true) {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            override val id = 3

            /**
             * Initialised when the object is first used, by constructing the Creator declared just
             * below. A nested class's position in the body does not affect this.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SwitchToDarkMode> = Creator()

            class Creator : Parcelable.Creator<SwitchToDarkMode> {
                override fun createFromParcel(parcel: Parcel): SwitchToDarkMode {
                    parcel.readInt()
                    return SwitchToDarkMode
                }

                override fun newArray(size: Int): Array<SwitchToDarkMode?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object SwitchElectricityToCleanEnergyUSA : FinishAction(true) {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            /**
             * Id 379, distinct from the parcelize SwitchElectricityToCleanEnergy with id 78; the
             * two are separate singletons.
             */
            override val id = 379

            @JvmField
            val CREATOR: Parcelable.Creator<SwitchElectricityToCleanEnergyUSA> = Creator()

            class Creator : Parcelable.Creator<SwitchElectricityToCleanEnergyUSA> {
                override fun createFromParcel(parcel: Parcel): SwitchElectricityToCleanEnergyUSA {
                    parcel.readInt()
                    return SwitchElectricityToCleanEnergyUSA
                }

                override fun newArray(size: Int): Array<SwitchElectricityToCleanEnergyUSA?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * The only hand-written class here carrying a single HomeHeatingMethod. Its parcel is just
         * that constant's name.
         */
        data class TurnOffPilotLight(val homeHeatingMethod: HomeHeatingMethod) : FinishAction(false) {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(homeHeatingMethod.name)
            }

            override val id = 243

            class Creator : Parcelable.Creator<TurnOffPilotLight> {
                override fun createFromParcel(parcel: Parcel): TurnOffPilotLight {
                    val homeHeatingMethodName = parcel.readString()
                    // Looks up the name written by writeToParcel. For example, whichever constant
                    // was written comes back as that same constant, as long as its name has not
                    // changed.
                    val heatingMethod = HomeHeatingMethod.valueOf(homeHeatingMethodName!!)
                    return TurnOffPilotLight(heatingMethod)
                }

                override fun newArray(size: Int): Array<TurnOffPilotLight?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<TurnOffPilotLight> = Creator()
            }
        }

        data class TurnDownWaterHeater(val waterHeatingMethod: HomeWaterHeatingMethod) : FinishAction(false) {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Writes only the name. id 108 and the false flag are restored from the class.
                out.writeString(waterHeatingMethod.name)
            }

            override val id = 108

            class Creator : Parcelable.Creator<TurnDownWaterHeater> {
                override fun createFromParcel(parcel: Parcel): TurnDownWaterHeater {
                    val waterHeatingMethodName = parcel.readString()
                    // A null string fails at !! and an unknown name fails in valueOf, before any
                    // TurnDownWaterHeater is built.
                    val waterHeatingMethod = HomeWaterHeatingMethod.valueOf(waterHeatingMethodName!!)
                    return TurnDownWaterHeater(waterHeatingMethod)
                }

                override fun newArray(size: Int): Array<TurnDownWaterHeater?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<TurnDownWaterHeater> = Creator()
            }
        }

        object UseClothNapkinsTowels : FinishAction(true) {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            override val id = 135

            /**
             * Set when the object initialises, using the Creator class declared after it.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<UseClothNapkinsTowels> = Creator()

            class Creator : Parcelable.Creator<UseClothNapkinsTowels> {
                override fun createFromParcel(parcel: Parcel): UseClothNapkinsTowels {
                    parcel.readInt()
                    return UseClothNapkinsTowels
                }

                override fun newArray(size: Int): Array<UseClothNapkinsTowels?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object TurnLightsOffWhenNotInUse : FinishAction(true) {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            override val id = 83

            @JvmField
            val CREATOR: Parcelable.Creator<TurnLightsOffWhenNotInUse> = Creator()

            class Creator : Parcelable.Creator<TurnLightsOffWhenNotInUse> {
                override fun createFromParcel(parcel: Parcel): TurnLightsOffWhenNotInUse {
                    // Consumes the marker and returns the singleton. A parcel with anything in
                    // this slot still yields TurnLightsOffWhenNotInUse.
                    parcel.readInt()
                    return TurnLightsOffWhenNotInUse
                }

                override fun newArray(size: Int): Array<TurnLightsOffWhenNotInUse?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object UnplugVampireElectronics : FinishAction(true) {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            override val id = 94

            @JvmField
            val CREATOR: Parcelable.Creator<UnplugVampireElectronics> = Creator()

            class Creator : Parcelable.Creator<UnplugVampireElectronics> {
                override fun createFromParcel(parcel: Parcel): UnplugVampireElectronics {
                    // Same unchecked read as most objects; only the alignment of the parcel
                    // position depends on it.
                    parcel.readInt()
                    return UnplugVampireElectronics
                }

                override fun newArray(size: Int): Array<UnplugVampireElectronics?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object UseBiodegradableToothbrush : FinishAction(true) {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            override val id = 315

            @JvmField
            val CREATOR: Parcelable.Creator<UseBiodegradableToothbrush> = Creator()

            class Creator : Parcelable.Creator<UseBiodegradableToothbrush> {
                override fun createFromParcel(parcel: Parcel): UseBiodegradableToothbrush {
                    // The value read is discarded, and UseBiodegradableToothbrush is returned as
                    // is.
                    parcel.readInt()
                    return UseBiodegradableToothbrush
                }

                override fun newArray(size: Int): Array<UseBiodegradableToothbrush?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object UnsubscribeEmailLists : FinishAction(true) {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            override val id = 227

            @JvmField
            val CREATOR: Parcelable.Creator<UnsubscribeEmailLists> = Creator()

            class Creator : Parcelable.Creator<UnsubscribeEmailLists> {
                override fun createFromParcel(parcel: Parcel): UnsubscribeEmailLists {
                    // Returns the single instance after reading the marker written above.
                    parcel.readInt()
                    return UnsubscribeEmailLists
                }

                override fun newArray(size: Int): Array<UnsubscribeEmailLists?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Each object's id differs from every other id shown in this file. Giving a new action a
         * duplicate id would make two actions indistinguishable to anything keyed on id.
         */
        object UseBeeswaxWraps : FinishAction(true) {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            override val id = 746

            @JvmField
            val CREATOR: Parcelable.Creator<UseBeeswaxWraps> = Creator()

            class Creator : Parcelable.Creator<UseBeeswaxWraps> {
                override fun createFromParcel(parcel: Parcel): UseBeeswaxWraps {
                    // Reads the marker and returns the object; the id 746 is not parcelled.
                    parcel.readInt()
                    return UseBeeswaxWraps
                }

                override fun newArray(size: Int): Array<UseBeeswaxWraps?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Two doubles with hand-written parcelling, so the write and read order must agree.
         */
        data class VacationCloserToHome(val reducedMilesDriven: Double, val reducedRoundTripFlights: Double) : FinishAction(false) {
            override fun describeContents(): Int {
                return 0
            }

            override val id = 19

            override fun writeToParcel(out: Parcel, flags: Int) {
                // reducedMilesDriven is written first and reducedRoundTripFlights second.
                // VacationCloserToHome(300.0, 2.0) comes back as (300.0, 2.0) only because the
                // creator reads in the same order.
                out.writeDouble(reducedMilesDriven)
                out.writeDouble(reducedRoundTripFlights)
            }

            class Creator : Parcelable.Creator<VacationCloserToHome> {
                /**
                 * Left-to-right argument evaluation pairs the first readDouble with
                 * reducedMilesDriven.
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
                out.writeInt(1)
            }

            class Creator : Parcelable.Creator<UseNaturalLightWorkspace> {
                override fun createFromParcel(parcel: Parcel) =
                    UseNaturalLightWorkspace.also { parcel.readInt() }

                override fun newArray(size: Int): Array<UseNaturalLightWorkspace?> {
                    return arrayOfNulls(size)
                }
            }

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
         * Hand-written parcelling of one water heating method, using a named Creator stored in the
         * companion.
         */
        data class UseShowerTimer(
            val waterHeatingMethod: HomeWaterHeatingMethod
        ) : FinishAction(false) {
            override fun describeContents() = 0

            override val id: Int = 316

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(waterHeatingMethod.name)
            }

            class Creator : Parcelable.Creator<UseShowerTimer> {
                /**
                 * Rebuilds from one string. A null string or an unknown name fails before
                 * UseShowerTimer is constructed.
                 */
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

        @Parcelize
        object WearReusableFaceMask : FinishAction(true) {
            /**
             * A getter with no backing field; every call returns 529.
             */
            override val id: Int
                get() = 529
        }

        @Parcelize
        object WashClothesOnColdCycle : FinishAction(true) {
            /**
             * Computed on each access as 92; it does not enter the parcel.
             */
            override val id: Int
                get() = 92
        }

        /**
         * Three doubles in the primary constructor, all written by parcelize. id 10 comes from the
         * getter and is not written.
         */
        @Parcelize
        data class WorkFromHome(
            val reducedMilesDriven: Double,
            val reducedBusTravel: Double,
            val reducedTrainTravel: Double
        ) : FinishAction(false) {
            override val id: Int
                get() = 10
        }

        /**
         * The heating method is the only parcelled state. The false flag and id 74 come from the
         * class after reading.
         */
        @Parcelize
        data class WearExtraClothesAndTurnHeatDown(
            val homeHeatingMethod: HomeHeatingMethod
        ) : FinishAction(false) {
            override val id: Int
                get() = 74
        }
    }

}
