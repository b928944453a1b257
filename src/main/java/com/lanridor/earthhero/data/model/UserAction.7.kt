package com.lanridor.earthhero.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Root of the action hierarchy; every subtype shown here is a FinishAction and also Parcelable.
 */
sealed class UserAction {
    // Parameterless actions pass true, actions carrying data pass false.
    sealed class FinishAction(isParameterless: Boolean) : UserAction(), Parcelable {

        /**
         * The heating method is the only state carried through a parcel. The id is declared in the
         * class body, not the constructor, so equals and hashCode depend only on
         * waterHeatingMethod.
         */
        data class TurnOffShowerWhileWashing(val waterHeatingMethod: HomeWaterHeatingMethod) : FinishAction(false) {
            override fun getId(): Int = id

            /**
             * Zero means the parcel holds no file descriptors.
             */
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Only the enum constant's name is written. Renaming a HomeWaterHeatingMethod
                // constant breaks reading any parcel written under the old name.
                out.writeString(waterHeatingMethod.name)
            }

            /**
             * A fixed id for this action type; it is the same for every heating method.
             */
            private val id = 378

            class Creator : Parcelable.Creator<TurnOffShowerWhileWashing> {
                override fun createFromParcel(parcel: Parcel): TurnOffShowerWhileWashing {
                    // This read must mirror writeToParcel exactly: one string and nothing else.
                    val waterHeatingMethodName = parcel.readString()
                    // valueOf throws IllegalArgumentException for a name with no matching
                    // constant, and the !! throws if the string read back is null. A malformed
                    // parcel fails here instead of yielding a default.
                    val waterHeatingMethod = HomeWaterHeatingMethod.valueOf(waterHeatingMethodName!!)
                    return TurnOffShowerWhileWashing(waterHeatingMethod)
                }

                /**
                 * Android uses this to size typed arrays; every slot starts out null.
                 */
                override fun newArray(size: Int): Array<TurnOffShowerWhileWashing?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<TurnOffShowerWhileWashing> = Creator()
            }
        }

        /**
         * Singleton action with no data. createFromParcel returns this same instance, so identity
         * comparison still holds after a round trip.
         */
        object SwitchToDarkMode : FinishAction(true) {
            override fun getId(): Int = id

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // A placeholder int gives the parcel an entry. The Creator must read exactly one
                // int back so later fields in the same parcel stay aligned.
                out.writeInt(1)
            }

            private val id = 3

            @JvmField
            val CREATOR: Parcelable.Creator<SwitchToDarkMode> = Creator()

            class Creator : Parcelable.Creator<SwitchToDarkMode> {
                override fun createFromParcel(parcel: Parcel): SwitchToDarkMode {
                    // The placeholder value is read only to advance the parcel position; it is
                    // never checked.
                    parcel.readInt()
                    return SwitchToDarkMode
                }

                override fun newArray(size: Int): Array<SwitchToDarkMode?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object SwitchElectricityToCleanEnergyUSA : FinishAction(true) {
            override fun getId(): Int = id

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            private val id = 379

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
         * Carries the home heating method; only its enum name goes into the parcel.
         */
        data class TurnOffPilotLight(val homeHeatingMethod: HomeHeatingMethod) : FinishAction(false) {
            override fun getId(): Int = id

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Renaming a HomeHeatingMethod constant breaks reading of parcels written with the
                // old name.
                out.writeString(homeHeatingMethod.name)
            }

            private val id = 243

            class Creator : Parcelable.Creator<TurnOffPilotLight> {
                override fun createFromParcel(parcel: Parcel): TurnOffPilotLight {
                    val homeHeatingMethodName = parcel.readString()
                    // Throws if the name is null or matches no HomeHeatingMethod constant.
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

        /**
         * Same parcel layout as TurnOffShowerWhileWashing: one enum name string. The two types are
         * told apart only by their own CREATOR, never by the parcel contents.
         */
        data class TurnDownWaterHeater(val waterHeatingMethod: HomeWaterHeatingMethod) : FinishAction(false) {
            override fun getId(): Int = id

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(waterHeatingMethod.name)
            }

            private val id = 108

            class Creator : Parcelable.Creator<TurnDownWaterHeater> {
                override fun createFromParcel(parcel: Parcel): TurnDownWaterHeater {
                    val waterHeatingMethodName = parcel.readString()
                    // Throws if the string is null or matches no HomeWaterHeatingMethod constant.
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

        /**
         * Parameterless singleton; it writes and reads one placeholder int, like the other
         * objects.
         */
        object UseClothNapkinsTowels : FinishAction(true) {
            override fun getId(): Int = id

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            private val id = 135

            @JvmField
            val CREATOR: Parcelable.Creator<UseClothNapkinsTowels> = Creator()

            class Creator : Parcelable.Creator<UseClothNapkinsTowels> {
                override fun createFromParcel(parcel: Parcel): UseClothNapkinsTowels {
                    // The int must be consumed even though it is ignored, to keep the read
                    // position matched to the write.
                    parcel.readInt()
                    return UseClothNapkinsTowels
                }

                override fun newArray(size: Int): Array<UseClothNapkinsTowels?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object TurnLightsOffWhenNotInUse : FinishAction(true) {
            override fun getId(): Int = id

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            private val id = 83

            @JvmField
            val CREATOR: Parcelable.Creator<TurnLightsOffWhenNotInUse> = Creator()

            class Creator : Parcelable.Creator<TurnLightsOffWhenNotInUse> {
                override fun createFromParcel(parcel: Parcel): TurnLightsOffWhenNotInUse {
                    parcel.readInt()
                    return TurnLightsOffWhenNotInUse
                }

                override fun newArray(size: Int): Array<TurnLightsOffWhenNotInUse?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object UnplugVampireElectronics : FinishAction(true) {
            override fun getId(): Int = id

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            private val id = 94

            @JvmField
            val CREATOR: Parcelable.Creator<UnplugVampireElectronics> = Creator()

            class Creator : Parcelable.Creator<UnplugVampireElectronics> {
                override fun createFromParcel(parcel: Parcel): UnplugVampireElectronics {
                    parcel.readInt()
                    return UnplugVampireElectronics
                }

                override fun newArray(size: Int): Array<UnplugVampireElectronics?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object UseBiodegradableToothbrush : FinishAction(true) {
            override fun getId(): Int = id

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            private val id = 315

            @JvmField
            val CREATOR: Parcelable.Creator<UseBiodegradableToothbrush> = Creator()

            class Creator : Parcelable.Creator<UseBiodegradableToothbrush> {
                override fun createFromParcel(parcel: Parcel): UseBiodegradableToothbrush {
                    parcel.readInt()
                    return UseBiodegradableToothbrush
                }

                override fun newArray(size: Int): Array<UseBiodegradableToothbrush?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object UnsubscribeEmailLists : FinishAction(true) {
            override fun getId(): Int = id

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            private val id = 227

            @JvmField
            val CREATOR: Parcelable.Creator<UnsubscribeEmailLists> = Creator()

            class Creator : Parcelable.Creator<UnsubscribeEmailLists> {
                override fun createFromParcel(parcel: Parcel): UnsubscribeEmailLists {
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
         * duplicate id would make two actions indistinguishable to anything keyed on getId().
         */
        object UseBeeswaxWraps : FinishAction(true) {
            override fun getId(): Int = id

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            private val id = 746

            @JvmField
            val CREATOR: Parcelable.Creator<UseBeeswaxWraps> = Creator()

            class Creator : Parcelable.Creator<UseBeeswaxWraps> {
                override fun createFromParcel(parcel: Parcel): UseBeeswaxWraps {
                    parcel.readInt()
                    return UseBeeswaxWraps
                }

                override fun newArray(size: Int): Array<UseBeeswaxWraps?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
