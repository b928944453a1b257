package com.lanridor.earthhero.data.model

import android.os.Parcel
import android.os.Parcelable

sealed class UserAction {
    abstract val id: Int

    /**
     * isStateless marks actions that carry no data. LetHairAirDry passes true; every data class
     * here passes false and stores its fields in the parcel.
     */
    sealed class FinishAction(val isStateless: Boolean) : UserAction(), Parcelable {
        object LetHairAirDry : FinishAction(true), Parcelable {
            /**
             * Each action overrides id with its own fixed constant. Changing one changes the value
             * every holder of that id sees.
             */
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
                    // The marker is read and dropped so this reader consumes exactly what
                    // writeToParcel wrote. Skipping the read would leave the next reader in the
                    // parcel one int behind.
                    parcel.readInt()
                    // Always returns the single object instance, so identity checks on
                    // LetHairAirDry still hold after a round trip.
                    return LetHairAirDry
                }

                override fun newArray(size: Int): Array<LetHairAirDry?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class InstallWaterSavingShowerhead(val waterHeatingMethod: HomeWaterHeatingMethod) :
            FinishAction(false), Parcelable {
            override val id: Int = 247

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Only the enum constant's name is stored, so the stored form depends on constant
                // names, not declaration order.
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
                        // The writer always stores a non-null name, so a null here means the
                        // parcel is out of step and the read fails at once rather than later.
                        val waterHeatingMethod = parcel.readString()!!
                        // valueOf throws IllegalArgumentException if the stored name matches no
                        // constant, so renaming a HomeWaterHeatingMethod constant breaks restoring
                        // parcels written under the old name.
                        return InstallWaterSavingShowerhead(HomeWaterHeatingMethod.valueOf(waterHeatingMethod))
                    }

                    override fun newArray(size: Int): Array<InstallWaterSavingShowerhead?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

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
                        // Same layout and failure cases as the showerhead action: one enum name,
                        // non-null, matching a current constant.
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
                        // A null name makes !! throw NullPointerException, and valueOf throws for
                        // names outside HomeWaterHeatingMethod.
                        val waterHeatingMethod = parcel.readString()!!
                        return InsulateHotWaterPipes(HomeWaterHeatingMethod.valueOf(waterHeatingMethod))
                    }

                    override fun newArray(size: Int): Array<InsulateHotWaterPipes?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        data class InstallSmartThermostat(
            val homeHeatingMethod: HomeHeatingMethod,
            val homeCoolingMethod: HomeCoolingMethod
        ) :
            FinishAction(false), Parcelable {
            override val id: Int = 264

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The reader expects exactly two non-null strings in this order.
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
                        // Reads must follow the write order in writeToParcel: heating first, then
                        // cooling. Swapping either side would pass one enum's name to the other's
                        // valueOf.
                        val homeHeatingMethod = parcel.readString()!!
                        val homeCoolingMethod = parcel.readString()!!
                        // Either valueOf can throw IllegalArgumentException if its enum constant
                        // was renamed after the parcel was written.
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
                        // The double is written and read back bit for bit, so NaN, infinities and
                        // negative values all survive unchanged.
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
                        // Same single-double layout as MakeHomePresents. Any new field must be
                        // written and read in the same order.
                        val reducedSpendingAnnually = parcel.readDouble()
                        return MaintainRepairStuff(reducedSpendingAnnually)
                    }

                    override fun newArray(size: Int): Array<MaintainRepairStuff?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }

}
