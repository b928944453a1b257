package com.lanridor.earthhero.data.model

import android.os.Parcel
import android.os.Parcelable

// Each FinishAction reports a fixed id and writes its state to a parcel.
sealed class UserAction(open val used: Boolean) {
    /**
     * Each subtype returns its own constant. The values are not ordered or contiguous, for example
     * 44, 46 and 750, so code should not rely on ranges or ordering.
     */
    abstract val id : Int

    /**
     * Parameterless actions are singletons and pass used = true. Actions that carry home details
     * are data classes and pass used = false, so the flag is fixed per subtype, not per instance.
     */
    sealed class FinishAction(used: Boolean) : UserAction(used), Parcelable {
        data object UnplugChargers : FinishAction(true) {
            override val id = 121

            /**
             * Returns 0 because nothing written to the parcel is a file descriptor.
             */
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // The int carries no state, since the object has none. It is a marker so that the
                // reader has exactly one int to consume and check.
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<UnplugChargers> = object : Parcelable.Creator<UnplugChargers> {
                override fun createFromParcel(parcel: Parcel): UnplugChargers {
                    // Only the marker value 1 is accepted here; any other int throws, so a parcel
                    // not written by this object's writeToParcel fails loudly instead of yielding
                    // the singleton.
                    if (parcel.readInt() == 1) {
                        return UnplugChargers
                    } else {
                        throw IllegalStateException("No UserAction serialized")
                    }
                }

                // Only sizes the array for the framework; elements start as null and are filled in
                // by the caller.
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

            @JvmField
            val CREATOR: Parcelable.Creator<RecycleEverthingYouCan> =
                object : Parcelable.Creator<RecycleEverthingYouCan> {
                    override fun createFromParcel(parcel: Parcel): RecycleEverthingYouCan {
                        // The marker is read and discarded, and any value is accepted. The read
                        // still has to happen so the parcel position advances past the int that
                        // writeToParcel wrote.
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
                    parcel.readInt()
                    return ReduceFoodWaste
                }

                override fun newArray(size: Int): Array<ReduceFoodWaste?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class SaveByNotPreHeating(val cookingMethod: HomeCookingMethod) : FinishAction(false) {
            override val id = 750

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // The enum constant's name is stored, not its ordinal or text. Renaming a
                // HomeCookingMethod constant makes valueOf throw IllegalArgumentException for
                // parcels written before the rename.
                out.writeString(cookingMethod.name)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<SaveByNotPreHeating> =
                    object : Parcelable.Creator<SaveByNotPreHeating> {
                        // A null string fails at !! with a NullPointerException. An unknown name
                        // fails in valueOf. Neither case returns a default.
                        override fun createFromParcel(parcel: Parcel): SaveByNotPreHeating {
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
                    parcel.readInt()
                    return ReplaceGrassLawn
                }

                override fun newArray(size: Int): Array<ReplaceGrassLawn?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class PutUpBlackOutCurtains(
            val homeHeatingMethod: HomeHeatingMethod,
            val homeCoolingMethod: HomeCoolingMethod
        ) : FinishAction(false) {
            override val id = 768

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // The write order must match the read order in createFromParcel: heating first,
                // then cooling. Swapping either side silently decodes the wrong enum, or throws if
                // the name does not exist in the other enum.
                out.writeString(homeHeatingMethod.name)
                out.writeString(homeCoolingMethod.name)
            }

            companion object {
                /**
                 * The same companion-object arrangement as SaveByNotPreHeating, so that Parcelable
                 * can find a static CREATOR field.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<PutUpBlackOutCurtains> =
                    object : Parcelable.Creator<PutUpBlackOutCurtains> {
                        override fun createFromParcel(parcel: Parcel): PutUpBlackOutCurtains {
                            // Arguments are evaluated left to right, so the first string read
                            // becomes the heating method and the second the cooling method,
                            // mirroring writeToParcel.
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
             * A getter is used instead of a stored value, but it returns the same constant on
             * every call, so the behaviour matches the other ids.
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
                    // The same strict check as UnplugChargers: a value other than 1 throws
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

            /**
             * Here writeToParcel comes before describeContents. The order of members has no effect
             * on parcelling.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR: Parcelable.Creator<ReuseHotDrinkCup> = object : Parcelable.Creator<ReuseHotDrinkCup> {
                override fun createFromParcel(parcel: Parcel): ReuseHotDrinkCup {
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
                    parcel.readInt()
                    return ReplaceGasMower
                }

                override fun newArray(size: Int): Array<ReplaceGasMower?> {
                    return arrayOfNulls(size)
                }
            }
        }


    }
}

/**
 * Constant names are what gets written to parcels, while text is only a label. Renaming constants
 * breaks reading older parcels; changing text does not.
 */
enum class HomeHeatingMethod(val text: String) {
    NATURAL_GAS("Natural Gas"), ELECTRICAL("Electrical"), HEAT_PUMP_WOOD("Heat Pump Wood"), HEAT_PUMP_ELECTRICITY("Heat Pump Gas"),
    OIL("Oil"), WOOD("Wood"), PELLET("Pellet")

}

/**
 * Names are persisted through SaveByNotPreHeating. NONE is a real constant, so "no cooking method"
 * round-trips like any other value.
 */
enum class HomeCookingMethod(val text: String) {
    NATURAL_GAS("Natural Gas"),
    ELECTRICAL("Electrical"),
    PELLET("Pellet"),
    WOOD("Wood"),
    NONE("None")
}

/**
 * Names are persisted as the second string in PutUpBlackOutCurtains. Adding constants is
 * compatible with existing parcels, but removing or renaming them is not.
 */
enum class HomeCoolingMethod(val text: String) {
    PORTABLE_AC("Portable AC"),
    CENTRAL_AC("Central AC"),
    MINI_SPLIT_GRID("Mini split grid connected AC"),
    MINI_SPLIT_SOLAR("Mini split solar connected AC"),
    WINDOW_AC("Window AC unit"),
    VENTS("Open windows vents")

}
