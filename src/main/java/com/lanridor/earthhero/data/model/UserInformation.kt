/*
 * Holds one user's profile, settings, footprint calculator inputs, action lists, goals and per-key
 * emission and points maps in a single mutable data class, and passes it between Android
 * components as a Parcelable. The diet property is not stored: it reads and writes the meat-days
 * count and the vegetarian and vegan flags, so setting it keeps those three fields consistent.
 * sanitize returns a clamped copy and leaves the receiver unchanged. writeToParcel and
 * createFromParcel are a positional pair that write and read every value in the same fixed order,
 * so adding, removing or reordering a field means editing both together.
 */
package com.lanridor.earthhero.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.roundToInt

/**
 * User profile, settings and footprint calculator inputs.
 */
data class UserInformation(
    var userName: String = "",
    var userCountryCode: String = "US",
    var userLoginMethod: String = "",
    var userEmail: String = "",
    var userProvinceState: String = "",
    var userCurrencyCode: String = "USD",
    var userGender: String = "None",
    var userGenderLetMeType: String? = null,
    var userBirthYear: Long = 0L,
    var userLanguage: String = "",
    var userProfilePictureIndex: Long = 0L,

    // --- settings ---
    var measurementSystem: MeasurementSystem = MeasurementSystem.METRIC,
    var playSounds: Boolean = true,

    // --- calculators: travel ---
    var distanceDriven: Double = 12000.0,
    var distanceTaxiRideShare: Double = 100.0,
    var distanceMotorcycle: Double = 0.0,
    var distanceRodeBus: Double = 0.0,
    var distanceRodeTrain: Double = 0.0,
    var distanceElectricBicycle: Double = 0.0,
    var distanceBicycle: Double = 0.0,
    var carType: CarType = CarType.GAS,
    var carMilesPerGallon: Double = 29.0,
    var averageNumberOfPeopleIntheCar: Double = 1.2,
    var motorcycleMilesPerGallon: Double = 47.0,

    // --- flights ---
    var roundTripFlights: Double = 1.5,
    var distanceFlownEconomy: Double = 1375.0,
    var distanceFlowBusinessClass: Double = 0.0,
    var distanceFlownFirstClass: Double = 0.0,
    var percentTimeFlyingEconomy: Double = 1.0,

    // --- food ---
    var meatNumberofDaysEatenPerWeek: Double = 7.0,
    var percentFoodRegenerative: Double = 0.0,
    var percentEatenGardenFreeganism: Double = 0.0,
    var isVegetarian: Boolean = false,
    var isVegan: Boolean = false,
    var reducesFoodWaste: Boolean = false,
    var eatsSeasonally: Boolean = false,
    var eatsLocallySourced: Boolean = false,
    var eatsCowSheepGoat: EatsCowSheepGoatFrequency = EatsCowSheepGoatFrequency.WEEKLY,
    var eatsPig: EatsPigFrequency = EatsPigFrequency.WEEKLY,
    var eatsChicken: EatsChickenFrequency = EatsChickenFrequency.WEEKLY,
    var eatsFish: EatsFishFrequency = EatsFishFrequency.WEEKLY,
    var eatsShrimpOtherSeafood: EatsShrimpOtherSeafoodFrequency = EatsShrimpOtherSeafoodFrequency.WEEKLY,
    var eatsCowMilk: EatsCowMilkFrequency = EatsCowMilkFrequency.WEEKLY,
    var eatsCheeseYogurtDairy: EatsCheeseYogurtDairyFrequency = EatsCheeseYogurtDairyFrequency.WEEKLY,
    var eatsEggs: EatsEggsFrequency = EatsEggsFrequency.WEEKLY,
    var eatsChocolate: EatsChocolateFrequency = EatsChocolateFrequency.WEEKLY,
    var eatsPalmOil: EatsPalmOilFrequency = EatsPalmOilFrequency.WEEKLY,

    // --- house ---
    var electricityPercentRenewable: Double = 0.0,
    var electricityAnnualkWh: Double = 8800.0,
    var numberOfPeopleInHousehold: Double = 2.0,
    var naturalGasThermsAnnually: Double = 310.0,
    var naturalGasMetric: NaturalGasMetric = NaturalGasMetric.THERMS,
    var heatingOilGallonsAnnually: Double = 0.0,
    var heatingOilMetric: HeatingOilMetric = HeatingOilMetric.GALLONS,
    var propaneGallonsAnnually: Double = 0.0,
    var propaneMetric: PropaneMetric = PropaneMetric.GALLONS,
    var woodPelletsPoundsAnnually: Double = 0.0,
    var woodPelletsMetric: WoodPelletsMetric = WoodPelletsMetric.POUNDS,
    var woodLogsPoundsAnnually: Double = 0.0,
    var woodLogsMetric: WoodLogsMetric = WoodLogsMetric.POUNDS,
    var bioGasMethaneThermsAnnually: Double = 0.0,
    var bioGasMethaneMetric: BioGasMethaneMetric = BioGasMethaneMetric.THERMS,
    var districtHeatingkWhAnnually: Double = 0.0,
    var homeHeatingMethod: HomeHeatingMethod = HomeHeatingMethod.NATURAL_GAS,
    var homeCoolingMethod: HomeCoolingMethod = HomeCoolingMethod.ELECTRICITY,
    var homeCookingMethod: HomeCookingMethod = HomeCookingMethod.NATURAL_GAS,
    var homeWaterHeatingMethod: HomeWaterHeatingMethod = HomeWaterHeatingMethod.NATURAL_GAS,

    // --- stuff ---
    var spendingOnNewGoodsAnnually: Double = 6000.0,
    var percentClothesSecondhandOrOld: Double = 0.0,

    // --- waste ---
    var isRecyclingRegularly: Boolean = false,
    var hasYard: Boolean = true,
    var hasGrassYard: Boolean = true,
    var isCompostingYardWaste: Boolean = false,
    var isCompostingFoodWaste: Boolean = false,
    var isCompostingHumanure: Boolean = false,

    // --- offsets ---
    var totalOffsetsCO2e: Double = 0.0,

    // --- actions ---
    var actionsInProgress: List<Int> = emptyList(),
    var actionsCompleted: List<Int> = emptyList(),
    var actionsCompletedTiming: Map<String, Long> = emptyMap(),
    var actionsSaved: List<Int> = emptyList(),
    var actionsNotForMe: List<Int> = emptyList(),
    var actionsNotes: MutableMap<String, String> = mutableMapOf(),

    // --- goals ---
    var targetDate: Long = 0L,
    var targetPercentReduction: Double = 0.0,
    var targetCO2e: Double = 0.0,

    // --- refine actions sliding scale ---
    var refineActionsSlidingScaleData: Map<Int, Int> = emptyMap(),

    // --- earth points ---
    var earthPointsTiming: Map<String, Int> = emptyMap(),

    // --- emissions benchmarks ---
    var emissionsMaxUserBenchmarks: Map<String, Double> = emptyMap(),

    // --- timing emissions maps ---
    var emissionsTiming: Map<String, Double> = emptyMap(),
    var emissionsTimingVehicle: Map<String, Double> = emptyMap(),
    var emissionsTimingAir: Map<String, Double> = emptyMap(),
    var emissionsTimingFood: Map<String, Double> = emptyMap(),
    var emissionsTimingEnergy: Map<String, Double> = emptyMap(),
    var emissionsTimingStuff: Map<String, Double> = emptyMap(),
    var emissionsTimingWaste: Map<String, Double> = emptyMap(),
    var emissionsTimingOffsets: Map<String, Double> = emptyMap(),

    // --- UI prefs ---
    var showActionsInProgress: Boolean = true,
    var showActionsSaved: Boolean = true,
    var showActionsCompleted: Boolean = false,

    // --- challenges ---
    var challengeStartTime: Long = 0L,
    var challengeIsHidden: Boolean = false,
    var showQuoteModuleOnHome: Boolean = true,
    var hapticEnabled: Boolean = true,

    // --- groups ---
    var groupIdsAndNamesOfAcceptedInvites: MutableMap<String, String> = mutableMapOf()
) : Parcelable {

    /** Diet derived from the weekly meat days and the vegetarian / vegan flags. */
    var diet: Diet
        get() {
            // A nonzero meat count decides the result before the flags are checked. A stored count
            // of 3.0 gives Omnivore(3) even when isVegan is true; the flags matter only when the
            // count is exactly 0.0.
            return if (meatNumberofDaysEatenPerWeek != 0.0) {
                // roundToInt rounds to the nearest whole day, with halves going up: 2.5 gives
                // Omnivore(3). A count of 0.4 takes this branch because it is not 0.0, yet it
                // reports Omnivore(0).
                Diet.Omnivore(meatNumberofDaysEatenPerWeek.roundToInt())
            } else {
                // Vegan is tested before vegetarian because the setter marks a vegan as vegetarian
                // too. With zero meat days and neither flag set, the result is Omnivore(0), so
                // setting Omnivore(0) reads back as Omnivore(0).
                if (isVegan) Diet.Vegan else if (isVegetarian) Diet.Vegetarian else Diet.Omnivore(0)
            }
        }
        set(value) {
            // Each branch sets all three backing fields so that the getter reads back the Diet
            // that was set. If a flag were left alone, an old value could win: without clearing
            // isVegan here, a former vegan set to Omnivore(0) would read back as Vegan.
            when (value) {
                is Diet.Omnivore -> {
                    // The day count is not range-checked here; a value outside 0..7 is clamped
                    // only when sanitize is called.
                    meatNumberofDaysEatenPerWeek = value.meatNumberOfDaysEatenPerWeek.toDouble()
                    isVegetarian = false
                    isVegan = false
                }
                is Diet.Vegetarian -> {
                    // A meat count of zero is what sends the getter to the flag checks, so the
                    // count and the flags must change together.
                    meatNumberofDaysEatenPerWeek = 0.0; isVegetarian = true; isVegan = false
                }
                is Diet.Vegan -> {
                    // Code that reads isVegetarian directly therefore sees true for vegans as
                    // well.
                    meatNumberofDaysEatenPerWeek = 0.0; isVegetarian = true; isVegan = true
                }
            }
        }

    /** Returns a copy with the numeric calculator inputs clamped to plausible ranges. */
    fun sanitize(): UserInformation {
        // copy is shallow, so the result shares actionsNotes, groupIdsAndNamesOfAcceptedInvites
        // and the other lists and maps with the receiver, and a change to a MutableMap through one
        // object shows in the other. Only the listed numeric inputs are clamped; strings, enums,
        // booleans and goals pass through unchanged, and coerceIn leaves NaN as it is. For
        // example, distanceDriven -50.0 becomes 0.0, carMilesPerGallon 0.0 becomes 1.0, and a meat
        // count of 9.0 becomes 7.0, which reads back as Omnivore(7). Percent-named fields are held
        // to 0.0..1.0, as fractions where 1.0 means all.
        return copy(
            distanceDriven = distanceDriven.coerceIn(0.0, 1_000_000.0),
            distanceTaxiRideShare = distanceTaxiRideShare.coerceIn(0.0, 1_000_000.0),
            distanceMotorcycle = distanceMotorcycle.coerceIn(0.0, 1_000_000.0),
            distanceRodeBus = distanceRodeBus.coerceIn(0.0, 1_000_000.0),
            distanceRodeTrain = distanceRodeTrain.coerceIn(0.0, 1_000_000.0),
            distanceElectricBicycle = distanceElectricBicycle.coerceIn(0.0, 1_000_000.0),
            distanceBicycle = distanceBicycle.coerceIn(0.0, 1_000_000.0),
            carMilesPerGallon = carMilesPerGallon.coerceIn(1.0, 1000.0),
            averageNumberOfPeopleIntheCar = averageNumberOfPeopleIntheCar.coerceIn(1.0, 100.0),
            motorcycleMilesPerGallon = motorcycleMilesPerGallon.coerceIn(1.0, 1000.0),
            roundTripFlights = roundTripFlights.coerceIn(0.0, 10000.0),
            distanceFlownEconomy = distanceFlownEconomy.coerceIn(0.0, 1_000_000.0),
            distanceFlowBusinessClass = distanceFlowBusinessClass.coerceIn(0.0, 1_000_000.0),
            distanceFlownFirstClass = distanceFlownFirstClass.coerceIn(0.0, 1_000_000.0),
            percentTimeFlyingEconomy = percentTimeFlyingEconomy.coerceIn(0.0, 1.0),
            meatNumberofDaysEatenPerWeek = meatNumberofDaysEatenPerWeek.coerceIn(0.0, 7.0),
            percentFoodRegenerative = percentFoodRegenerative.coerceIn(0.0, 1.0),
            percentEatenGardenFreeganism = percentEatenGardenFreeganism.coerceIn(0.0, 1.0),
            electricityPercentRenewable = electricityPercentRenewable.coerceIn(0.0, 1.0),
            electricityAnnualkWh = electricityAnnualkWh.coerceIn(0.0, 1_000_000.0),
            numberOfPeopleInHousehold = numberOfPeopleInHousehold.coerceIn(0.0, 1000.0),
            naturalGasThermsAnnually = naturalGasThermsAnnually.coerceIn(0.0, 1_000_000.0),
            heatingOilGallonsAnnually = heatingOilGallonsAnnually.coerceIn(0.0, 1_000_000.0),
            propaneGallonsAnnually = propaneGallonsAnnually.coerceIn(0.0, 1_000_000.0),
            woodPelletsPoundsAnnually = woodPelletsPoundsAnnually.coerceIn(0.0, 1_000_000.0),
            woodLogsPoundsAnnually = woodLogsPoundsAnnually.coerceIn(0.0, 1_000_000.0),
            bioGasMethaneThermsAnnually = bioGasMethaneThermsAnnually.coerceIn(0.0, 1_000_000.0),
            districtHeatingkWhAnnually = districtHeatingkWhAnnually.coerceIn(0.0, 1_000_000.0),
            spendingOnNewGoodsAnnually = spendingOnNewGoodsAnnually.coerceIn(0.0, 1_000_000_000.0),
            percentClothesSecondhandOrOld = percentClothesSecondhandOrOld.coerceIn(0.0, 1.0),
            totalOffsetsCO2e = totalOffsetsCO2e.coerceIn(0.0, 1_000_000.0)
        )
    }

    // ---------------------------------------------------------------------------
    // Parcelable
    // ---------------------------------------------------------------------------

    override fun describeContents(): Int = 0

    // A Parcel stores values in sequence with no field names, so this method sets the layout that
    // createFromParcel reads back. A value written at a different position, or with a different
    // write call, shifts every later read. The flags argument is not used.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // with(parcel) makes the Parcel the receiver, so each bare write call below goes to it.
        with(parcel) {
            writeString(userName); writeString(userCountryCode); writeString(userLoginMethod)
            writeString(userEmail); writeString(userProvinceState); writeString(userCurrencyCode)
            // userGenderLetMeType is the only nullable string. writeString accepts null, and the
            // reader takes this slot without a non-null assertion.
            writeString(userGender); writeString(userGenderLetMeType); writeLong(userBirthYear)
            writeString(userLanguage); writeLong(userProfilePictureIndex)

            // Enums are written as their name strings and read back through valueOf, which throws
            // IllegalArgumentException for a name with no matching constant. Renaming a constant
            // therefore changes which written parcels can be read back.
            writeString(measurementSystem.name)
            // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
            writeInt(if (playSounds) 1 else 0)

            // Travel distances come first, then the car type, then the two efficiency values, in
            // the same order the constructor call reads them.
            writeDouble(distanceDriven); writeDouble(distanceTaxiRideShare)
            writeDouble(distanceMotorcycle); writeDouble(distanceRodeBus)
            writeDouble(distanceRodeTrain); writeDouble(distanceElectricBicycle)
            writeDouble(distanceBicycle)
            writeString(carType.name)
            writeDouble(carMilesPerGallon); writeDouble(averageNumberOfPeopleIntheCar)
            writeDouble(motorcycleMilesPerGallon)

            writeDouble(roundTripFlights); writeDouble(distanceFlownEconomy)
            writeDouble(distanceFlowBusinessClass); writeDouble(distanceFlownFirstClass)
            writeDouble(percentTimeFlyingEconomy)

            // The meat count and both diet flags are written as stored, not through the diet
            // property, so the reader restores them exactly and diet computes the same value.
            writeDouble(meatNumberofDaysEatenPerWeek); writeDouble(percentFoodRegenerative)
            writeDouble(percentEatenGardenFreeganism)
            writeInt(if (isVegetarian) 1 else 0); writeInt(if (isVegan) 1 else 0)
            writeInt(if (reducesFoodWaste) 1 else 0); writeInt(if (eatsSeasonally) 1 else 0)
            writeInt(if (eatsLocallySourced) 1 else 0)
            // Ten food frequency enums follow, each as its name, from eatsCowSheepGoat through
            // eatsPalmOil.
            writeString(eatsCowSheepGoat.name); writeString(eatsPig.name)
            writeString(eatsChicken.name); writeString(eatsFish.name)
            writeString(eatsShrimpOtherSeafood.name); writeString(eatsCowMilk.name)
            writeString(eatsCheeseYogurtDairy.name); writeString(eatsEggs.name)
            writeString(eatsChocolate.name); writeString(eatsPalmOil.name)

            writeDouble(electricityPercentRenewable); writeDouble(electricityAnnualkWh)
            writeDouble(numberOfPeopleInHousehold); writeDouble(naturalGasThermsAnnually)
            // Each heating fuel amount is followed directly by its unit enum, so amounts and
            // metrics alternate up to districtHeatingkWhAnnually, which has no metric.
            writeString(naturalGasMetric.name); writeDouble(heatingOilGallonsAnnually)
            writeString(heatingOilMetric.name); writeDouble(propaneGallonsAnnually)
            writeString(propaneMetric.name); writeDouble(woodPelletsPoundsAnnually)
            writeString(woodPelletsMetric.name); writeDouble(woodLogsPoundsAnnually)
            writeString(woodLogsMetric.name); writeDouble(bioGasMethaneThermsAnnually)
            writeString(bioGasMethaneMetric.name); writeDouble(districtHeatingkWhAnnually)
            // The four home method enums end the house group.
            writeString(homeHeatingMethod.name); writeString(homeCoolingMethod.name)
            writeString(homeCookingMethod.name); writeString(homeWaterHeatingMethod.name)

            writeDouble(spendingOnNewGoodsAnnually); writeDouble(percentClothesSecondhandOrOld)

            // Six waste flags follow, each written as 1 or 0.
            writeInt(if (isRecyclingRegularly) 1 else 0)
            writeInt(if (hasYard) 1 else 0); writeInt(if (hasGrassYard) 1 else 0)
            writeInt(if (isCompostingYardWaste) 1 else 0)
            writeInt(if (isCompostingFoodWaste) 1 else 0)
            writeInt(if (isCompostingHumanure) 1 else 0)

            // The offsets total is a single double that sits between the waste flags and the
            // collections.
            writeDouble(totalOffsetsCO2e)

            // Collections are written as a size followed by their elements
            writeInt(actionsInProgress.size); actionsInProgress.forEach { writeInt(it) }
            // Each list is written as its size and then one int per element. An empty list writes
            // only 0, and the reader builds an empty list from it.
            writeInt(actionsCompleted.size); actionsCompleted.forEach { writeInt(it) }
            // Each map is written as a count followed by key and value pairs in the map's
            // iteration order. The reader rebuilds maps with insertion-ordered builders, so that
            // order survives the round trip.
            writeInt(actionsCompletedTiming.size); actionsCompletedTiming.forEach {
                writeString(it.key); writeLong(it.value)
            }
            writeInt(actionsSaved.size); actionsSaved.forEach { writeInt(it) }
            writeInt(actionsNotForMe.size); actionsNotForMe.forEach { writeInt(it) }
            // actionsNotes is written as two strings per entry, and the reader rebuilds it with
            // mutableMapOf so the field keeps its MutableMap type.
            writeInt(actionsNotes.size); actionsNotes.forEach {
                writeString(it.key); writeString(it.value)
            }

            // targetDate is a Long and the other two goal values are doubles, so the reader must
            // call readLong and then readDouble twice, in that order.
            writeLong(targetDate); writeDouble(targetPercentReduction)
            writeDouble(targetCO2e)

            // Both keys and values are ints in this map, unlike the string-keyed maps around it.
            writeInt(refineActionsSlidingScaleData.size); refineActionsSlidingScaleData.forEach {
                writeInt(it.key); writeInt(it.value)
            }
            // earthPointsTiming holds int values, so its entries use writeInt where the emission
            // maps use writeDouble.
            writeInt(earthPointsTiming.size); earthPointsTiming.forEach {
                writeString(it.key); writeInt(it.value)
            }
            // The benchmarks use the same string-to-double layout as the emission maps that
            // follow.
            writeInt(emissionsMaxUserBenchmarks.size); emissionsMaxUserBenchmarks.forEach {
                writeString(it.key); writeDouble(it.value)
            }

            // 8 emissions timing maps
            val emissMaps = listOf(
                emissionsTiming, emissionsTimingVehicle, emissionsTimingAir,
                emissionsTimingFood, emissionsTimingEnergy, emissionsTimingStuff,
                emissionsTimingWaste, emissionsTimingOffsets
            )
            // The eight maps are written in the list's order, each with its own count and entries.
            // createFromParcel reads them in the same order, from emissionsTiming to
            // emissionsTimingOffsets. Reordering this list without changing the reads would put
            // each map's data into a different field.
            emissMaps.forEach { m ->
                writeInt(m.size); m.forEach { writeString(it.key); writeDouble(it.value) }
            }

            // The UI and challenge fields come after all the maps, so they are read only once
            // every map entry has been consumed.
            writeInt(if (showActionsInProgress) 1 else 0)
            writeInt(if (showActionsSaved) 1 else 0)
            writeInt(if (showActionsCompleted) 1 else 0)
            // challengeStartTime sits among the boolean flags but uses writeLong, which matches
            // readLong on the read side.
            writeLong(challengeStartTime)
            writeInt(if (challengeIsHidden) 1 else 0)
            writeInt(if (showQuoteModuleOnHome) 1 else 0)
            writeInt(if (hapticEnabled) 1 else 0)

            // The group map is written last, and its count and pairs must stay the final values so
            // that they line up with the reader's last argument.
            writeInt(groupIdsAndNamesOfAcceptedInvites.size)
            groupIdsAndNamesOfAcceptedInvites.forEach { writeString(it.key); writeString(it.value) }
        }
    }

    // Naming the companion object CREATOR gives the class a static field with that name, which is
    // where Android's Parcelable machinery looks for the Creator.
    companion object CREATOR : Parcelable.Creator<UserInformation> {

        /**
         * Kotlin evaluates named arguments in the order they appear at the call site, not in
         * parameter order, so each read consumes the next value just as writeToParcel produced it.
         * Each readString()!! relies on the writer having put a non-null string in that slot,
         * which holds for every non-nullable String field. List fields are rebuilt with
         * MutableList(size) { readInt() }, where the size is read before the lambda runs the
         * element reads.
         */
        override fun createFromParcel(parcel: Parcel) = UserInformation(
            userName = parcel.readString()!!,
            userCountryCode = parcel.readString()!!,
            userLoginMethod = parcel.readString()!!,
            userEmail = parcel.readString()!!,
            userProvinceState = parcel.readString()!!,
            userCurrencyCode = parcel.readString()!!,
            userGender = parcel.readString()!!,
            userGenderLetMeType = parcel.readString(),
            userBirthYear = parcel.readLong(),
            userLanguage = parcel.readString()!!,
            userProfilePictureIndex = parcel.readLong(),

            measurementSystem = MeasurementSystem.valueOf(parcel.readString()!!),
            playSounds = parcel.readInt() != 0,

            distanceDriven = parcel.readDouble(),
            distanceTaxiRideShare = parcel.readDouble(),
            distanceMotorcycle = parcel.readDouble(),
            distanceRodeBus = parcel.readDouble(),
            distanceRodeTrain = parcel.readDouble(),
            distanceElectricBicycle = parcel.readDouble(),
            distanceBicycle = parcel.readDouble(),
            carType = CarType.valueOf(parcel.readString()!!),
            carMilesPerGallon = parcel.readDouble(),
            averageNumberOfPeopleIntheCar = parcel.readDouble(),
            motorcycleMilesPerGallon = parcel.readDouble(),

            roundTripFlights = parcel.readDouble(),
            distanceFlownEconomy = parcel.readDouble(),
            distanceFlowBusinessClass = parcel.readDouble(),
            distanceFlownFirstClass = parcel.readDouble(),
            percentTimeFlyingEconomy = parcel.readDouble(),

            meatNumberofDaysEatenPerWeek = parcel.readDouble(),
            percentFoodRegenerative = parcel.readDouble(),
            percentEatenGardenFreeganism = parcel.readDouble(),
            isVegetarian = parcel.readInt() != 0,
            isVegan = parcel.readInt() != 0,
            reducesFoodWaste = parcel.readInt() != 0,
            eatsSeasonally = parcel.readInt() != 0,
            eatsLocallySourced = parcel.readInt() != 0,
            eatsCowSheepGoat = EatsCowSheepGoatFrequency.valueOf(parcel.readString()!!),
            eatsPig = EatsPigFrequency.valueOf(parcel.readString()!!),
            eatsChicken = EatsChickenFrequency.valueOf(parcel.readString()!!),
            eatsFish = EatsFishFrequency.valueOf(parcel.readString()!!),
            eatsShrimpOtherSeafood = EatsShrimpOtherSeafoodFrequency.valueOf(parcel.readString()!!),
            eatsCowMilk = EatsCowMilkFrequency.valueOf(parcel.readString()!!),
            eatsCheeseYogurtDairy = EatsCheeseYogurtDairyFrequency.valueOf(parcel.readString()!!),
            eatsEggs = EatsEggsFrequency.valueOf(parcel.readString()!!),
            eatsChocolate = EatsChocolateFrequency.valueOf(parcel.readString()!!),
            eatsPalmOil = EatsPalmOilFrequency.valueOf(parcel.readString()!!),

            electricityPercentRenewable = parcel.readDouble(),
            electricityAnnualkWh = parcel.readDouble(),
            numberOfPeopleInHousehold = parcel.readDouble(),
            naturalGasThermsAnnually = parcel.readDouble(),
            naturalGasMetric = NaturalGasMetric.valueOf(parcel.readString()!!),
            heatingOilGallonsAnnually = parcel.readDouble(),
            heatingOilMetric = HeatingOilMetric.valueOf(parcel.readString()!!),
            propaneGallonsAnnually = parcel.readDouble(),
            propaneMetric = PropaneMetric.valueOf(parcel.readString()!!),
            woodPelletsPoundsAnnually = parcel.readDouble(),
            woodPelletsMetric = WoodPelletsMetric.valueOf(parcel.readString()!!),
            woodLogsPoundsAnnually = parcel.readDouble(),
            woodLogsMetric = WoodLogsMetric.valueOf(parcel.readString()!!),
            bioGasMethaneThermsAnnually = parcel.readDouble(),
            bioGasMethaneMetric = BioGasMethaneMetric.valueOf(parcel.readString()!!),
            districtHeatingkWhAnnually = parcel.readDouble(),
            homeHeatingMethod = HomeHeatingMethod.valueOf(parcel.readString()!!),
            homeCoolingMethod = HomeCoolingMethod.valueOf(parcel.readString()!!),
            homeCookingMethod = HomeCookingMethod.valueOf(parcel.readString()!!),
            homeWaterHeatingMethod = HomeWaterHeatingMethod.valueOf(parcel.readString()!!),

            spendingOnNewGoodsAnnually = parcel.readDouble(),
            percentClothesSecondhandOrOld = parcel.readDouble(),

            isRecyclingRegularly = parcel.readInt() != 0,
            hasYard = parcel.readInt() != 0,
            hasGrassYard = parcel.readInt() != 0,
            isCompostingYardWaste = parcel.readInt() != 0,
            isCompostingFoodWaste = parcel.readInt() != 0,
            isCompostingHumanure = parcel.readInt() != 0,

            totalOffsetsCO2e = parcel.readDouble(),

            actionsInProgress = MutableList(parcel.readInt()) { parcel.readInt() },
            actionsCompleted = MutableList(parcel.readInt()) { parcel.readInt() },
            actionsCompletedTiming = buildMap { repeat(parcel.readInt()) { put(parcel.readString()!!, parcel.readLong()) } },
            actionsSaved = MutableList(parcel.readInt()) { parcel.readInt() },
            actionsNotForMe = MutableList(parcel.readInt()) { parcel.readInt() },
            actionsNotes = mutableMapOf<String, String>().apply { repeat(parcel.readInt()) { put(parcel.readString()!!, parcel.readString()!!) } },

            targetDate = parcel.readLong(),
            targetPercentReduction = parcel.readDouble(),
            targetCO2e = parcel.readDouble(),

            refineActionsSlidingScaleData = buildMap { repeat(parcel.readInt()) { put(parcel.readInt(), parcel.readInt()) } },
            earthPointsTiming = buildMap { repeat(parcel.readInt()) { put(parcel.readString()!!, parcel.readInt()) } },
            emissionsMaxUserBenchmarks = buildMap { repeat(parcel.readInt()) { put(parcel.readString()!!, parcel.readDouble()) } },

            emissionsTiming = buildMap { repeat(parcel.readInt()) { put(parcel.readString()!!, parcel.readDouble()) } },
            emissionsTimingVehicle = buildMap { repeat(parcel.readInt()) { put(parcel.readString()!!, parcel.readDouble()) } },
            emissionsTimingAir = buildMap { repeat(parcel.readInt()) { put(parcel.readString()!!, parcel.readDouble()) } },
            emissionsTimingFood = buildMap { repeat(parcel.readInt()) { put(parcel.readString()!!, parcel.readDouble()) } },
            emissionsTimingEnergy = buildMap { repeat(parcel.readInt()) { put(parcel.readString()!!, parcel.readDouble()) } },
            emissionsTimingStuff = buildMap { repeat(parcel.readInt()) { put(parcel.readString()!!, parcel.readDouble()) } },
            emissionsTimingWaste = buildMap { repeat(parcel.readInt()) { put(parcel.readString()!!, parcel.readDouble()) } },
            emissionsTimingOffsets = buildMap { repeat(parcel.readInt()) { put(parcel.readString()!!, parcel.readDouble()) } },

            showActionsInProgress = parcel.readInt() != 0,
            showActionsSaved = parcel.readInt() != 0,
            showActionsCompleted = parcel.readInt() != 0,
            challengeStartTime = parcel.readLong(),
            challengeIsHidden = parcel.readInt() != 0,
            showQuoteModuleOnHome = parcel.readInt() != 0,
            hapticEnabled = parcel.readInt() != 0,

            groupIdsAndNamesOfAcceptedInvites = mutableMapOf<String, String>().apply { repeat(parcel.readInt()) { put(parcel.readString()!!, parcel.readString()!!) } }
        )

        /**
         * Returns an array of the requested size with every slot null, which Parcel fills when it
         * reads arrays of this type.
         */
        override fun newArray(size: Int): Array<UserInformation?> = arrayOfNulls(size)
    }
}
