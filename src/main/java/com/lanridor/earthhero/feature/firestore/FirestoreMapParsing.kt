/*
 * Turns a user's profile document, as a map of field names to values read from Firestore, into a
 * UserInformation, and turns a UserInformation back into such a map for saving. Parsing first
 * works out which carbon model version wrote the document. It then copies each known key onto a
 * new UserInformation, decoding numeric codes into enums and 0/1 numbers into booleans. After that
 * it runs a chain of migration steps, each gated on that version, which rewrite older data into
 * the current shape and sometimes call the emissions calculator, the action catalogue or
 * FirebaseAuth. Saving stamps CARBON_MODEL_VERSION on the map, so a profile that has been saved
 * once loads again without any migration step running.
 */
package com.lanridor.earthhero.feature.firestore

import com.lanridor.earthhero.data.constant.ActionObjects
import com.lanridor.earthhero.data.constant.CountriesThatHeatHomes
import com.lanridor.earthhero.data.constant.CurrencyData
import com.lanridor.earthhero.data.constant.EmissionsData
import com.lanridor.earthhero.data.constant.calculatorActionIDs
import com.lanridor.earthhero.data.model.BioGasMethaneMetric
import com.lanridor.earthhero.data.model.CarType
import com.lanridor.earthhero.data.model.EatsCheeseYogurtDairyFrequency
import com.lanridor.earthhero.data.model.EatsChickenFrequency
import com.lanridor.earthhero.data.model.EatsChocolateFrequency
import com.lanridor.earthhero.data.model.EatsCowMilkFrequency
import com.lanridor.earthhero.data.model.EatsCowSheepGoatFrequency
import com.lanridor.earthhero.data.model.EatsEggsFrequency
import com.lanridor.earthhero.data.model.EatsFishFrequency
import com.lanridor.earthhero.data.model.EatsPalmOilFrequency
import com.lanridor.earthhero.data.model.EatsPigFrequency
import com.lanridor.earthhero.data.model.EatsShrimpOtherSeafoodFrequency
import com.lanridor.earthhero.data.model.HeatingOilMetric
import com.lanridor.earthhero.data.model.HomeCookingMethod
import com.lanridor.earthhero.data.model.HomeCoolingMethod
import com.lanridor.earthhero.data.model.HomeHeatingMethod
import com.lanridor.earthhero.data.model.HomeWaterHeatingMethod
import com.lanridor.earthhero.data.model.MeasurementSystem
import com.lanridor.earthhero.data.model.NaturalGasMetric
import com.lanridor.earthhero.data.model.PropaneMetric
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.model.WoodLogsMetric
import com.lanridor.earthhero.data.model.WoodPelletsMetric
import com.lanridor.earthhero.feature.action.ActionImpactProgressLevelModel
import com.lanridor.earthhero.feature.calculator.EmissionsCalculator
import com.lanridor.earthhero.ui.refine.RefineAirFragment
import com.lanridor.earthhero.util.SimplifiedDateTimeMilliSince1970
import com.google.firebase.auth.FirebaseAuth

import kotlin.jvm.JvmStatic

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/**
 * Stateless converter: it holds only constants and a fixed key list, so its methods can be called
 * from any caller without setup, and they share no mutable state between calls.
 */
object FirestoreMapParsing {

    /**
     * Written as "carbonModelVersion" by createProfileDataToSaveArray. Every migration gate in the
     * parser compares against a value of 15 or lower, so a document stamped with 15 skips all of
     * them. A new migration would need this raised and a new "< 16" gate added in the parser.
     */
    private const val CARBON_MODEL_VERSION = 15L
    /**
     * Java-friendly entry point that parses without the unexpected-key check; it only forwards to
     * the two-argument form with false.
     */
    @JvmStatic
    fun parseFirestoreProfileData(profileMap: Map<String, Any>): UserInformation {
        return parseFirestoreProfileData(profileMap, false)
    }
    /**
     * Reads the map in a fixed order: profile info, unit settings, transport, food, home energy,
     * goods, waste, offsets and actions, then migrations interleaved with the remaining sections,
     * then settings. The order matters because later migrations read fields filled in earlier. Any
     * present key whose value has the wrong runtime type makes a cast throw ClassCastException,
     * and any unknown enum code throws IllegalStateException. In both cases no partial result is
     * returned.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun parseFirestoreProfileData(profileMap: Map<String, Any>, checkForUnexpectedKeys: Boolean = false): UserInformation {

        // Runs before any field is read, so a document with a stray key fails with
        // IllegalArgumentException even if every known field is valid.
        if (checkForUnexpectedKeys) { checkForUnexpectedKeys(profileMap) }

        // Declared var because the pre-version-8 flight migration returns a new UserInformation
        // that replaces this one.
        var userInformation: UserInformation = UserInformation()

        // Profile Info
        val carbonModelVersion = (profileMap["carbonModelVersion"] as? Long) ?: 0L
        // Resolves the version that gates the migrations. The safe cast turns a missing value, or
        // one stored as a non-Long, into 0L. A 0L then becomes 2L when the legacy
        // "userCurrencyConverted" key is present, otherwise 1L. For example, a map with no
        // "carbonModelVersion" but with "userCurrencyConverted" is treated as version 2, so the
        // spending-conversion step below runs for it. A stored 15L passes through unchanged.
        val carbonModelVersionToUse = if(carbonModelVersion == 0L) {
            if(profileMap.containsKey("userCurrencyConverted")) {
                2L // "userCurrencyConverted" key no longer exists in the newest versions of earthhero
            } else {
                1L
            }
        } else {
            carbonModelVersion
        }
        // Every scalar field follows the same pattern: an absent key, or one mapped to null,
        // leaves the UserInformation default in place, and a present value is cast to the exact
        // type expected.
        val userName = profileMap["userName"]
        if (userName != null) { userInformation.userName = userName as String }
        val userLoginMethod = profileMap["userLoginMethod"]
        if (userLoginMethod != null) { userInformation.userLoginMethod = userLoginMethod as String }
        val userEmail = profileMap["userEmail"]
        if (userEmail != null) { userInformation.userEmail = userEmail as String }
        val userCountryCode = profileMap["userCountryCode"]
        if (userCountryCode != null) { userInformation.userCountryCode = userCountryCode as String }
        val userProvinceState = profileMap["userProvinceState"]
        if (userProvinceState != null) { userInformation.userProvinceState = userProvinceState as String }
        val userCurrencyCode = profileMap["userCurrencyCode"]
        if (userCurrencyCode != null) { userInformation.userCurrencyCode = userCurrencyCode as String }
        // Firestore returns whole numbers as Long, so the birth year and picture index are cast to
        // Long. A value stored as a Double here throws ClassCastException.
        val userBirthYear = profileMap["userBirthYear"]
        if (userBirthYear != null) { userInformation.userBirthYear = userBirthYear as Long }
        val userProfilePictureIndex = profileMap["userProfilePictureIndex"]
        if (userProfilePictureIndex != null) { userInformation.userProfilePictureIndex = userProfilePictureIndex as Long }

        val userGender = profileMap["userGender"]
        if (userGender != null) { userInformation.userGender = userGender as String  }
        val userGenderLetMeType = profileMap["userGenderLetMeType"]
        // An empty string in storage means "not set" and becomes null.
        // createProfileDataToSaveArray writes null back as "", so the two directions round-trip.
        if (userGenderLetMeType != null) {
            val userGenderLetMeTypeAsString = userGenderLetMeType as String
            if (userGenderLetMeTypeAsString == "") {
                userInformation.userGenderLetMeType = null
            } else {
                userInformation.userGenderLetMeType = userGenderLetMeTypeAsString
            }
        }

        // Measurement and Calculation Settings
        val usesMetricMeasurements = profileMap["usesMetricMeasurements"]
        // Stored as 0 for imperial and 1 for metric, matching the save map. Any other Long, such
        // as 2, aborts the whole parse with IllegalStateException rather than falling back to a
        // default.
        if (usesMetricMeasurements != null) {
            when ((usesMetricMeasurements as Long)) {
                0L -> { userInformation.measurementSystem = MeasurementSystem.IMPERIAL }
                1L -> { userInformation.measurementSystem = MeasurementSystem.METRIC }
                else -> { throw IllegalStateException("Illegal usesMetricMeasurements: $usesMetricMeasurements") }
            }
        }
        // Read from the "userNaturalGasMetric" key, which is also the key the save map writes.
        // Codes 0 to 3 mirror the save map's when block, so reordering either side alone would
        // silently swap units for stored profiles.
        val naturalGasMetric = profileMap["userNaturalGasMetric"]
        if (naturalGasMetric != null) {
            when ((naturalGasMetric as Long)) {
                0L -> { userInformation.naturalGasMetric = NaturalGasMetric.KWH }
                1L -> { userInformation.naturalGasMetric = NaturalGasMetric.THERMS }
                2L -> { userInformation.naturalGasMetric = NaturalGasMetric.M3 }
                3L -> { userInformation.naturalGasMetric = NaturalGasMetric.CCF }
                else -> { throw IllegalStateException("Illegal natural gas metric: $naturalGasMetric") }
            }
        }
        // Heating oil and propane share the same four-code layout (0 gallons, 1 liters, 2 kWh, 3
        // kg). A code outside 0..3 throws.
        val heatingOilMetric = profileMap["heatingOilMetric"]
        if (heatingOilMetric != null) {
            when ((heatingOilMetric as Long)) {
                0L -> { userInformation.heatingOilMetric = HeatingOilMetric.GALLONS }
                1L -> { userInformation.heatingOilMetric = HeatingOilMetric.LITERS }
                2L -> { userInformation.heatingOilMetric = HeatingOilMetric.KWH }
                3L -> { userInformation.heatingOilMetric = HeatingOilMetric.KG }
                else -> { throw IllegalStateException("Illegal heating oil metric: $heatingOilMetric") }
            }
        }
        val propaneMetric = profileMap["propaneMetric"]
        if (propaneMetric != null) {
            when ((propaneMetric as Long)) {
                0L -> { userInformation.propaneMetric = PropaneMetric.GALLONS }
                1L -> { userInformation.propaneMetric = PropaneMetric.LITERS }
                2L -> { userInformation.propaneMetric = PropaneMetric.KWH }
                3L -> { userInformation.propaneMetric = PropaneMetric.KG }
                else -> { throw IllegalStateException("Illegal propane metric: $propaneMetric") }
            }
        }
        // Wood pellets and wood logs accept only codes 0 to 2, so a stored 3 throws here even
        // though 3 is valid for the gas and oil metrics.
        val woodPelletsMetric = profileMap["woodPelletsMetric"]
        if (woodPelletsMetric != null) {
            when ((woodPelletsMetric as Long)) {
                0L -> { userInformation.woodPelletsMetric = WoodPelletsMetric.POUNDS }
                1L -> { userInformation.woodPelletsMetric = WoodPelletsMetric.KG }
                2L -> { userInformation.woodPelletsMetric = WoodPelletsMetric.KWH }
                else -> { throw IllegalStateException("Illegal wood pellets metric: $woodPelletsMetric") }
            }
        }
        val woodLogsMetric = profileMap["woodLogsMetric"]
        if (woodLogsMetric != null) {
            when ((woodLogsMetric as Long)) {
                0L -> { userInformation.woodLogsMetric = WoodLogsMetric.POUNDS }
                1L -> { userInformation.woodLogsMetric = WoodLogsMetric.KG }
                2L -> { userInformation.woodLogsMetric = WoodLogsMetric.KWH }
                else -> { throw IllegalStateException("Illegal wood logs metric: $woodLogsMetric") }
            }
        }
        // Both 3 and 4 decode to CCF, while the save map writes CCF as 3. A stored 4 therefore
        // becomes 3 the next time the profile is saved. Values of 5 or more throw.
        val bioGasMetric = profileMap["bioGasMethaneMetric"]
        if (bioGasMetric != null) {
            when ((bioGasMetric as Long)) {
                0L -> { userInformation.bioGasMethaneMetric = BioGasMethaneMetric.KWH }
                1L -> { userInformation.bioGasMethaneMetric = BioGasMethaneMetric.THERMS }
                2L -> { userInformation.bioGasMethaneMetric = BioGasMethaneMetric.M3 }
                3L, 4L -> { userInformation.bioGasMethaneMetric = BioGasMethaneMetric.CCF }
                else -> { throw IllegalStateException("Illegal bio gas methane metric: $bioGasMetric") }
            }
        }

        // Transportation
        val distanceDriven = profileMap["distanceDriven"]
        // Distance fields must already be Doubles. A whole number written as an integer would come
        // back as a Long and fail this cast.
        if (distanceDriven != null) { userInformation.distanceDriven = distanceDriven as Double }
        val distanceTaxiRideShare = profileMap["distanceTaxiRideShare"]
        if (distanceTaxiRideShare != null) { userInformation.distanceTaxiRideShare = distanceTaxiRideShare as Double }
        val distanceMotorcycle = profileMap["distanceMotorcycle"]
        if (distanceMotorcycle != null) { userInformation.distanceMotorcycle = distanceMotorcycle as Double }
        val distanceRodeBus = profileMap["distanceRodeBus"]
        if (distanceRodeBus != null) { userInformation.distanceRodeBus = distanceRodeBus as Double }
        val distanceRodeTrain = profileMap["distanceRodeTrain"]
        if (distanceRodeTrain != null) { userInformation.distanceRodeTrain = distanceRodeTrain as Double }
        val distanceElectricBicycle = profileMap["distanceElectricBicycle"]
        if (distanceElectricBicycle != null) { userInformation.distanceElectricBicycle = distanceElectricBicycle as Double }
        val distanceBicycle = profileMap["distanceBicycle"]
        if (distanceBicycle != null) { userInformation.distanceBicycle = distanceBicycle as Double }
        // Car type uses -1 for NONE and 0 to 7 for the powertrains, the same codes the save map
        // writes. For example, a stored 3 becomes GAS and an 8 throws.
        val carType = profileMap["carType"]
        if (carType != null) {
            when ((carType as Long)) {
                -1L -> { userInformation.carType = CarType.NONE }
                0L -> { userInformation.carType = CarType.ELECTRIC }
                1L -> { userInformation.carType = CarType.PLUG_IN_HYBRID }
                2L -> { userInformation.carType = CarType.HYBRID }
                3L -> { userInformation.carType = CarType.GAS }
                4L -> { userInformation.carType = CarType.DIESEL }
                5L -> { userInformation.carType = CarType.BIOFUEL20 }
                6L -> { userInformation.carType = CarType.BIOFUEL }
                7L -> { userInformation.carType = CarType.SUSTAINABLEBIOFUEL }
                else -> { throw IllegalStateException("Illegal car type: $carType") }
            }
        }
        val carMilesPerGallon = profileMap["carMilesPerGallon"]
        if (carMilesPerGallon != null) { userInformation.carMilesPerGallon = carMilesPerGallon as Double }
        val motorcycleMilesPerGallon = profileMap["motorcycleMilesPerGallon"]
        if (motorcycleMilesPerGallon != null) { userInformation.motorcycleMilesPerGallon = motorcycleMilesPerGallon as Double }
        val averageNumberOfPeopleIntheCar = profileMap["averageNumberOfPeopleIntheCar"]
        if (averageNumberOfPeopleIntheCar != null) { userInformation.averageNumberOfPeopleIntheCar = averageNumberOfPeopleIntheCar as Double }
        // roundTripFlights is read here but is also an input to the pre-version-8 migration, which
        // folds it into the flown distances further down.
        val roundTripFlights = profileMap["roundTripFlights"]
        if (roundTripFlights != null) { userInformation.roundTripFlights = roundTripFlights as Double }
        val distanceFlownEconomy = profileMap["distanceFlownEconomy"]
        if (distanceFlownEconomy != null) { userInformation.distanceFlownEconomy = distanceFlownEconomy as Double }
        val distanceFlowBusinessClass = profileMap["distanceFlowBusinessClass"]
        if (distanceFlowBusinessClass != null) { userInformation.distanceFlowBusinessClass = distanceFlowBusinessClass as Double }
        val distanceFlownFirstClass = profileMap["distanceFlownFirstClass"]
        if (distanceFlownFirstClass != null) { userInformation.distanceFlownFirstClass = distanceFlownFirstClass as Double }
        val percentTimeFlyingEconomy = profileMap["percentTimeFlyingEconomy"]
        if (percentTimeFlyingEconomy != null) { userInformation.percentTimeFlyingEconomy = percentTimeFlyingEconomy as Double }

        // Food
        val meatNumberofDaysEatenPerWeek = profileMap["meatNumberofDaysEatenPerWeek"]
        // Food amounts and percentages are read as Doubles. Their ranges are not checked here, so
        // any Double is accepted as stored.
        if (meatNumberofDaysEatenPerWeek != null) { userInformation.meatNumberofDaysEatenPerWeek = meatNumberofDaysEatenPerWeek as Double }
        val percentFoodRegenerative = profileMap["percentFoodRegenerative"]
        if (percentFoodRegenerative != null) { userInformation.percentFoodRegenerative = percentFoodRegenerative as Double }
        val percentEatenGardenFreeganism = profileMap["percentEatenGardenFreeganism"]
        if (percentEatenGardenFreeganism != null) { userInformation.percentEatenGardenFreeganism = percentEatenGardenFreeganism as Double }
        val reducesFoodWaste = profileMap["reducesFoodWaste"]
        // These three food flags are stored as real booleans. The vegetarian and vegan statuses
        // just below are stored as Long 0/1 instead.
        if (reducesFoodWaste != null) { userInformation.reducesFoodWaste = reducesFoodWaste as Boolean }
        val eatsSeasonally = profileMap["eatsSeasonally"]
        if (eatsSeasonally != null) { userInformation.eatsSeasonally = eatsSeasonally as Boolean }
        val eatsLocallySourced = profileMap["eatsLocallySourced"]
        if (eatsLocallySourced != null) { userInformation.eatsLocallySourced = eatsLocallySourced as Boolean }
        val vegetarian = profileMap["vegetarianStatus"]
        // Only exactly 1L counts as true, so a stored 2 reads as false. Both statuses feed the
        // pre-version-10 diet migration, which is checked vegan first.
        if (vegetarian != null) { userInformation.isVegetarian = (vegetarian as Long).parseFirestoreBoolean() }
        val vegan = profileMap["veganStatus"]
        if (vegan != null) { userInformation.isVegan = (vegan as Long).parseFirestoreBoolean() }
        val eatsCowSheepGoat = profileMap["eatsCowSheepGoat"]
        if (eatsCowSheepGoat != null) {
            // All ten food frequency fields share one code layout: 0 NEVER, 1 MONTHLY, 2 WEEKLY. A
            // 3 or a negative code throws with the "Illegal food metric" message, which shows the
            // raw value but not the field name.
            when ((eatsCowSheepGoat as Long)) {
                0L -> { userInformation.eatsCowSheepGoat = EatsCowSheepGoatFrequency.NEVER }
                1L -> { userInformation.eatsCowSheepGoat = EatsCowSheepGoatFrequency.MONTHLY }
                2L -> { userInformation.eatsCowSheepGoat = EatsCowSheepGoatFrequency.WEEKLY }
                else -> { throw IllegalStateException("Illegal food metric: $eatsCowSheepGoat") }
            }
        }
        val eatsPig = profileMap["eatsPig"]
        if (eatsPig != null) {
            when ((eatsPig as Long)) {
                0L -> { userInformation.eatsPig = EatsPigFrequency.NEVER }
                1L -> { userInformation.eatsPig = EatsPigFrequency.MONTHLY }
                2L -> { userInformation.eatsPig = EatsPigFrequency.WEEKLY }
                else -> { throw IllegalStateException("Illegal food metric: $eatsPig") }
            }
        }
        val eatsChicken = profileMap["eatsChicken"]
        if (eatsChicken != null) {
            when ((eatsChicken as Long)) {
                0L -> { userInformation.eatsChicken = EatsChickenFrequency.NEVER }
                1L -> { userInformation.eatsChicken = EatsChickenFrequency.MONTHLY }
                2L -> { userInformation.eatsChicken = EatsChickenFrequency.WEEKLY }
                else -> { throw IllegalStateException("Illegal food metric: $eatsChicken") }
            }
        }
        val eatsFish = profileMap["eatsFish"]
        if (eatsFish != null) {
            when ((eatsFish as Long)) {
                0L -> { userInformation.eatsFish = EatsFishFrequency.NEVER }
                1L -> { userInformation.eatsFish = EatsFishFrequency.MONTHLY }
                2L -> { userInformation.eatsFish = EatsFishFrequency.WEEKLY }
                else -> { throw IllegalStateException("Illegal food metric: $eatsFish") }
            }
        }
        val eatsShrimpOtherSeafood = profileMap["eatsShrimpOtherSeafood"]
        if (eatsShrimpOtherSeafood != null) {
            when ((eatsShrimpOtherSeafood as Long)) {
                0L -> { userInformation.eatsShrimpOtherSeafood = EatsShrimpOtherSeafoodFrequency.NEVER }
                1L -> { userInformation.eatsShrimpOtherSeafood = EatsShrimpOtherSeafoodFrequency.MONTHLY }
                2L -> { userInformation.eatsShrimpOtherSeafood = EatsShrimpOtherSeafoodFrequency.WEEKLY }
                else -> { throw IllegalStateException("Illegal food metric: $eatsShrimpOtherSeafood") }
            }
        }
        val eatsCowMilk = profileMap["eatsCowMilk"]
        if (eatsCowMilk != null) {
            when ((eatsCowMilk as Long)) {
                0L -> { userInformation.eatsCowMilk = EatsCowMilkFrequency.NEVER }
                1L -> { userInformation.eatsCowMilk = EatsCowMilkFrequency.MONTHLY }
                2L -> { userInformation.eatsCowMilk = EatsCowMilkFrequency.WEEKLY }
                else -> { throw IllegalStateException("Illegal food metric: $eatsCowMilk") }
            }
        }
        val eatsCheeseYogurtDairy = profileMap["eatsCheeseYogurtDairy"]
        if (eatsCheeseYogurtDairy != null) {
            when ((eatsCheeseYogurtDairy as Long)) {
                0L -> { userInformation.eatsCheeseYogurtDairy = EatsCheeseYogurtDairyFrequency.NEVER }
                1L -> { userInformation.eatsCheeseYogurtDairy = EatsCheeseYogurtDairyFrequency.MONTHLY }
                2L -> { userInformation.eatsCheeseYogurtDairy = EatsCheeseYogurtDairyFrequency.WEEKLY }
                else -> { throw IllegalStateException("Illegal food metric: $eatsCheeseYogurtDairy") }
            }
        }
        val eatsEggs = profileMap["eatsEggs"]
        if (eatsEggs != null) {
            when ((eatsEggs as Long)) {
                0L -> { userInformation.eatsEggs = EatsEggsFrequency.NEVER }
                1L -> { userInformation.eatsEggs = EatsEggsFrequency.MONTHLY }
                2L -> { userInformation.eatsEggs = EatsEggsFrequency.WEEKLY }
                else -> { throw IllegalStateException("Illegal food metric: $eatsEggs") }
            }
        }
        val eatsChocolate = profileMap["eatsChocolate"]
        if (eatsChocolate != null) {
            when ((eatsChocolate as Long)) {
                0L -> { userInformation.eatsChocolate = EatsChocolateFrequency.NEVER }
                1L -> { userInformation.eatsChocolate = EatsChocolateFrequency.MONTHLY }
                2L -> { userInformation.eatsChocolate = EatsChocolateFrequency.WEEKLY }
                else -> { throw IllegalStateException("Illegal food metric: $eatsChocolate") }
            }
        }
        val eatsPalmOil = profileMap["eatsPalmOil"]
        if (eatsPalmOil != null) {
            when ((eatsPalmOil as Long)) {
                0L -> { userInformation.eatsPalmOil = EatsPalmOilFrequency.NEVER }
                1L -> { userInformation.eatsPalmOil = EatsPalmOilFrequency.MONTHLY }
                2L -> { userInformation.eatsPalmOil = EatsPalmOilFrequency.WEEKLY }
                else -> { throw IllegalStateException("Illegal food metric: $eatsPalmOil") }
            }
        }

        // Heating and Cooling
        val electricityPercentRenewable = profileMap["electricityPercentRenewable"]
        // Annual energy quantities are copied as Doubles. The unit they are in is determined
        // separately by the metric settings parsed above, not by these keys.
        if (electricityPercentRenewable != null) { userInformation.electricityPercentRenewable = electricityPercentRenewable as Double }
        val electricityAnnualkWh = profileMap["electricityAnnualkWh"]
        if (electricityAnnualkWh != null) { userInformation.electricityAnnualkWh = electricityAnnualkWh as Double }
        val numberOfPeopleInHousehold = profileMap["numberOfPeopleInHousehold"]
        if (numberOfPeopleInHousehold != null) { userInformation.numberOfPeopleInHousehold = numberOfPeopleInHousehold as Double }
        val naturalGasThermsAnnually = profileMap["naturalGasThermsAnnually"]
        if (naturalGasThermsAnnually != null) { userInformation.naturalGasThermsAnnually = naturalGasThermsAnnually as Double }
        val heatingOilGallonsAnnually = profileMap["heatingOilGallonsAnnually"]
        if (heatingOilGallonsAnnually != null) { userInformation.heatingOilGallonsAnnually = heatingOilGallonsAnnually as Double }
        val propaneGallonsAnnually = profileMap["propaneGallonsAnnually"]
        if (propaneGallonsAnnually != null) { userInformation.propaneGallonsAnnually = propaneGallonsAnnually as Double }
        val woodPelletsPoundsAnnually = profileMap["woodPelletsPoundsAnnually"]
        if (woodPelletsPoundsAnnually != null) { userInformation.woodPelletsPoundsAnnually = woodPelletsPoundsAnnually as Double }
        val woodLogsPoundsAnnually = profileMap["woodLogsPoundsAnnually"]
        if (woodLogsPoundsAnnually != null) { userInformation.woodLogsPoundsAnnually = woodLogsPoundsAnnually as Double }
        val bioGasMethaneThermsAnnually = profileMap["bioGasMethaneThermsAnnually"]
        if (bioGasMethaneThermsAnnually != null) { userInformation.bioGasMethaneThermsAnnually = bioGasMethaneThermsAnnually as Double }
        val districtHeatingAnnually = profileMap["districtHeatingkWhAnnually"]
        if (districtHeatingAnnually != null) { userInformation.districtHeatingkWhAnnually = districtHeatingAnnually as Double }
        val homeHeatingMethod = profileMap["homeHeatingMethod"]
        // Heating codes run from -1 (NONE) to 9. The same number denotes the same source in the
        // cooling, cooking and water-heating fields (for example 3 is PROPANE and 5 is BIO_GAS in
        // all four), which is why those fields have gaps in their code lists.
        if (homeHeatingMethod != null) {
            when ((homeHeatingMethod as Long)) {
                -1L -> { userInformation.homeHeatingMethod = HomeHeatingMethod.NONE }
                0L -> { userInformation.homeHeatingMethod = HomeHeatingMethod.ELECTRICITY }
                1L -> { userInformation.homeHeatingMethod = HomeHeatingMethod.NATURAL_GAS }
                2L -> { userInformation.homeHeatingMethod = HomeHeatingMethod.HEATING_OIL }
                3L -> { userInformation.homeHeatingMethod = HomeHeatingMethod.PROPANE }
                4L -> { userInformation.homeHeatingMethod = HomeHeatingMethod.WOOD_PELLETS }
                5L -> { userInformation.homeHeatingMethod = HomeHeatingMethod.BIO_GAS }
                6L -> { userInformation.homeHeatingMethod = HomeHeatingMethod.WOOD_LOGS }
                7L -> { userInformation.homeHeatingMethod = HomeHeatingMethod.SOLAR }
                8L -> { userInformation.homeHeatingMethod = HomeHeatingMethod.HEAT_PUMP }
                9L -> { userInformation.homeHeatingMethod = HomeHeatingMethod.DISTRICT_HEATING }
                else -> { throw IllegalStateException("Illegal home heating method: $homeHeatingMethod") }
            }
        }
        // For documents from versions 1 to 3, the stored heating method is overridden with NONE
        // when the country code is not in CountriesThatHeatHomes. This must come after both the
        // country code and the heating method are parsed. For example, a version-1 document with
        // heating code 1 and a country code missing from the list ends up with NONE, not
        // NATURAL_GAS.
        if(carbonModelVersionToUse == 0L || carbonModelVersionToUse == 1L || carbonModelVersionToUse == 2L || carbonModelVersionToUse == 3L) {
            // If the user's country doesn't heat homes, set the home heating method to NONE
            if(!CountriesThatHeatHomes.countriesThatHeatHomes.contains(userInformation.userCountryCode)) {
                userInformation.homeHeatingMethod = HomeHeatingMethod.NONE
            }
        }
        val homeCoolingMethod = profileMap["homeCoolingMethod"]
        if (homeCoolingMethod != null) {
            // Cooling accepts only -1, 0, 1, 3, 5 and 7. Codes such as 2 or 4, which are valid
            // heating codes, throw here.
            when ((homeCoolingMethod as Long)) {
                -1L -> { userInformation.homeCoolingMethod = HomeCoolingMethod.NONE }
                0L -> { userInformation.homeCoolingMethod = HomeCoolingMethod.ELECTRICITY }
                1L -> { userInformation.homeCoolingMethod = HomeCoolingMethod.NATURAL_GAS }
                3L -> { userInformation.homeCoolingMethod = HomeCoolingMethod.PROPANE }
                5L -> { userInformation.homeCoolingMethod = HomeCoolingMethod.BIO_GAS }
                7L -> { userInformation.homeCoolingMethod = HomeCoolingMethod.SOLAR }
                else -> { throw IllegalStateException("Illegal home cooling method: $homeCoolingMethod") }
            }
        }
        val homeCookingMethod = profileMap["homeCookingMethod"]
        if (homeCookingMethod != null) {
            // Cooking has no NONE code. Accepted values are 0, 1 and 3 to 7, so a -1 throws even
            // though heating and cooling accept it.
            when ((homeCookingMethod as Long)) {
                0L -> { userInformation.homeCookingMethod = HomeCookingMethod.ELECTRICITY }
                1L -> { userInformation.homeCookingMethod = HomeCookingMethod.NATURAL_GAS }
                3L -> { userInformation.homeCookingMethod = HomeCookingMethod.PROPANE }
                4L -> { userInformation.homeCookingMethod = HomeCookingMethod.WOOD_PELLET }
                5L -> { userInformation.homeCookingMethod = HomeCookingMethod.BIO_GAS }
                6L -> { userInformation.homeCookingMethod = HomeCookingMethod.WOOD_LOGS }
                7L -> { userInformation.homeCookingMethod = HomeCookingMethod.SOLAR }
                else -> { throw IllegalStateException("Illegal home cooking method: $homeCookingMethod") }
            }
        }
        val homeWaterHeatingMethod = profileMap["homeWaterHeatingMethod"]
        if (homeWaterHeatingMethod != null) {
            // Water heating accepts 0 to 7 and 9. 8, which is HEAT_PUMP for space heating, and -1
            // both throw.
            when ((homeWaterHeatingMethod as Long)) {
                0L -> { userInformation.homeWaterHeatingMethod = HomeWaterHeatingMethod.ELECTRICITY }
                1L -> { userInformation.homeWaterHeatingMethod = HomeWaterHeatingMethod.NATURAL_GAS }
                2L -> { userInformation.homeWaterHeatingMethod = HomeWaterHeatingMethod.HEATING_OIL }
                3L -> { userInformation.homeWaterHeatingMethod = HomeWaterHeatingMethod.PROPANE }
                4L -> { userInformation.homeWaterHeatingMethod = HomeWaterHeatingMethod.WOOD_PELLETS }
                5L -> { userInformation.homeWaterHeatingMethod = HomeWaterHeatingMethod.BIO_GAS }
                6L -> { userInformation.homeWaterHeatingMethod = HomeWaterHeatingMethod.WOOD_LOGS }
                7L -> { userInformation.homeWaterHeatingMethod = HomeWaterHeatingMethod.SOLAR }
                9L -> { userInformation.homeWaterHeatingMethod = HomeWaterHeatingMethod.DISTRICT_HEATING }
                else -> { throw IllegalStateException("Illegal home heating method: $homeWaterHeatingMethod") }
            }
        }

        // Stuff
        val spendingOnNewGoodsAnnually = profileMap["spendingOnNewGoodsAnnually"]
        // The shadowing var lets the value be converted in place before it is stored, while
        // keeping the key name as the variable name.
        if (spendingOnNewGoodsAnnually != null) {
            @Suppress("NAME_SHADOWING") var spendingOnNewGoodsAnnually = spendingOnNewGoodsAnnually as Double
            // Only version-2 documents are treated as holding US-dollar spending. The conversion
            // uses userCurrencyCode, which was parsed earlier in the profile section. That is
            // before the pre-version-12 "UYI" to "UYU" replacement, so a version-2 profile with
            // "UYI" is converted using "UYI".
            if(carbonModelVersionToUse == 2L) {
                // "Spending on New Goods Annually" was previoulsy not saved in the user's currency! Now it is.
                spendingOnNewGoodsAnnually = CurrencyData.USDToCurrency(userInformation.userCurrencyCode, spendingOnNewGoodsAnnually)
            }
            userInformation.spendingOnNewGoodsAnnually = spendingOnNewGoodsAnnually
        }
        val percentClothesSecondhandOrOld = profileMap["percentClothesSecondhandOrOld"]
        if (percentClothesSecondhandOrOld != null) { userInformation.percentClothesSecondhandOrOld = percentClothesSecondhandOrOld as Double }

        // Waste
        val hasYardStatus = profileMap["hasYardStatus"]
        // Yard, yard-compost and food-compost statuses are stored as Double 0.0/1.0 and read with
        // the Double overload, so a Long value here throws. The humanure and recycling statuses
        // below are stored as Long and use the Long overload.
        if (hasYardStatus != null) { userInformation.hasYard = (hasYardStatus as Double).parseFirestoreBoolean() }
        val hasGrassYardStatus = profileMap["hasGrassYardStatus"]
        // hasGrassYardStatus is a plain Boolean, unlike the neighbouring status fields.
        if (hasGrassYardStatus != null) { userInformation.hasGrassYard = hasGrassYardStatus as Boolean }
        val yardWasteCompostedStatus = profileMap["yardWasteCompostedStatus"]
        if (yardWasteCompostedStatus != null) { userInformation.isCompostingYardWaste = (yardWasteCompostedStatus as Double).parseFirestoreBoolean() }
        val foodWasteCompostedStatus = profileMap["foodWasteCompostedStatus"]
        if (foodWasteCompostedStatus != null) { userInformation.isCompostingFoodWaste = (foodWasteCompostedStatus as Double).parseFirestoreBoolean() }
        val practiceHumanureStatus = profileMap["practiceHumanureStatus"]
        if (practiceHumanureStatus != null) { userInformation.isCompostingHumanure  = (practiceHumanureStatus as Long).parseFirestoreBoolean() }
        val recyleRegularlyStatus = profileMap["recyleRegularlyStatus"]
        if (recyleRegularlyStatus != null) { userInformation.isRecyclingRegularly = (recyleRegularlyStatus as Long).parseFirestoreBoolean() }

        // Offsets
        val totalOffsetsCO2e = profileMap["totalOffsetsCO2e"]
        // Total offsets are later subtracted in the pre-version-7 emissions sum.
        if (totalOffsetsCO2e != null) { userInformation.totalOffsetsCO2e = totalOffsetsCO2e as Double }

        // Action Reducing CO2e
        val actionsInProgress = profileMap["actionsInProgress"]
        // Firestore hands whole numbers back as Long, so each id is turned back into an Int.
        if (actionsInProgress != null) { userInformation.actionsInProgress = (actionsInProgress as List<Number>).map { it.toInt() } }
        // Action lists arrive as Longs from Firestore and are narrowed with toInt. A value outside
        // the Int range would wrap rather than fail.
        val actionsCompleted = profileMap["actionsCompleted"]
        if (actionsCompleted != null) { userInformation.actionsCompleted = (actionsCompleted as List<Number>).map { it.toInt() } }
        val actionsCompletedTiming = profileMap["actionsCompletedTiming"]
        // Keys are action ids written as strings, as the "118"/"162" removal and the version-6
        // rebuild both assume. The generic cast does not check element types at runtime, so a
        // wrong value type only surfaces when an entry is later used.
        if (actionsCompletedTiming != null) { userInformation.actionsCompletedTiming = (actionsCompletedTiming as Map<String, Long>).mapValues { it.value } }
        val actionsSaved = profileMap["actionsSaved"]
        if (actionsSaved != null) { userInformation.actionsSaved = (actionsSaved as List<Number>).map { it.toInt() } }
        val actionsNotForMe = profileMap["actionsNotForMe"]
        if (actionsNotForMe != null) { userInformation.actionsNotForMe = (actionsNotForMe as List<Number>).map { it.toInt() } }
        val actionsNotes = profileMap["actionsNotes"]
        // The map object taken from profileMap is stored directly, without copying, unlike the
        // timing maps that go through mapValues.
        if (actionsNotes != null) { userInformation.actionsNotes = actionsNotes as MutableMap<String, String> }

        // Model changes
        if(carbonModelVersionToUse < 5) {  // Remove calculator actions:
            userInformation.actionsInProgress = userInformation.actionsInProgress.toMutableList().apply { removeAll { it in calculatorActionIDs } }
            userInformation.actionsCompleted = userInformation.actionsCompleted.toMutableList().apply { removeAll { it in calculatorActionIDs } }
            userInformation.actionsSaved = userInformation.actionsSaved.toMutableList().apply { removeAll { it in calculatorActionIDs } }
            userInformation.actionsNotForMe = userInformation.actionsNotForMe.toMutableList().apply { removeAll { it in calculatorActionIDs } }
        }
        // Pre-version-11 documents have actions 118 and 162 removed from all four lists and from
        // the timing map. This runs before the version-6 rebuild below, so a version-1 profile
        // never gets fresh timing entries for these two ids.
        if(carbonModelVersionToUse < 11) {  // Remove actions 118 and 162 everywhere, including their completion timing:
            userInformation.actionsInProgress = userInformation.actionsInProgress.toMutableList().apply {
                removeAll { it == 118 }
                removeAll { it == 162 }
            }
            userInformation.actionsCompleted = userInformation.actionsCompleted.toMutableList().apply {
                removeAll { it == 118 }
                removeAll { it == 162 }
            }
            userInformation.actionsSaved = userInformation.actionsSaved.toMutableList().apply {
                removeAll { it == 118 }
                removeAll { it == 162 }
            }
            userInformation.actionsNotForMe = userInformation.actionsNotForMe.toMutableList().apply {
                removeAll { it == 118 }
                removeAll { it == 162 }
            }
            userInformation.actionsCompletedTiming = userInformation.actionsCompletedTiming.toMutableMap().apply {
                remove("118")
                remove("162")
            }
        }

        // Targets and Achieved CO2e
        val targetDate = profileMap["targetDate"]
        // targetDate may be stored as either Long or Double. numberToLong truncates a Double, so
        // 1.5 becomes 1.
        if (targetDate != null) { userInformation.targetDate = targetDate.numberToLong() }
        val targetPercentReduction = profileMap["targetPercentReduction"]
        if (targetPercentReduction != null) { userInformation.targetPercentReduction = targetPercentReduction as Double }
        val targetCO2e = profileMap["targetCO2e"]
        if (targetCO2e != null) { userInformation.targetCO2e = targetCO2e as Double }
        val refineActionsSlidingScaleData = profileMap["refineActionsSlidingScaleData"]
        if (refineActionsSlidingScaleData != null) {
            // Keys are stored as strings and parsed with toInt, so a non-numeric key throws
            // NumberFormatException. Values are narrowed from Long or Double to Int, which
            // truncates any fraction. The save map turns the keys back into strings.
            userInformation.refineActionsSlidingScaleData = ((refineActionsSlidingScaleData as Map<String, Number>).mapKeys { it.key.toInt() }).mapValues { it.value.toInt() }
        }
        val earthPointsTiming = profileMap["earthPointsTiming"]
        // Earth points values may be any Number and are narrowed to Int, so 12.9 becomes 12.
        if (earthPointsTiming != null) { userInformation.earthPointsTiming = (earthPointsTiming as Map<String, Number>).mapValues { it.value.toInt() } }

        // Model changes
        if(carbonModelVersionToUse < 6) {  // Compute the earth points that they may have earned from actions that existed in the old model
            // Epoch milliseconds for the current moment. Going through the system zone and back to
            // an Instant gives the same instant in any zone.
            val currentEpochTime = LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            // When a pre-version-6 profile has completed actions, its timing map is rebuilt so
            // that every completed id maps to the same current timestamp. For example, completed
            // [5, 9] gives {"5": now, "9": now}, and any parsed timing entries are discarded. With
            // no completed actions, the parsed map is kept.
            if(userInformation.actionsCompleted.size > 0) {
                userInformation.actionsCompletedTiming = userInformation.actionsCompleted.associate { it to currentEpochTime }.mapKeys { it.key.toString() }
            }
            val simplifiedDateTime = SimplifiedDateTimeMilliSince1970.getSimplifiedDateTimeMilliSince1970()
            // Ids that getActionById does not find are dropped by mapNotNull, so unknown or
            // retired ids add no points. The resulting total replaces the whole earthPointsTiming
            // map as a single entry keyed by the simplified timestamp string.
            val earthPointsAmount = ActionImpactProgressLevelModel.calculateImpactProgress(userInformation.actionsCompleted.mapNotNull { ActionObjects.getActionById(it.toInt()) })
            userInformation.earthPointsTiming = mapOf(simplifiedDateTime.toString() to earthPointsAmount)
        }

        // Emissions
        val emissionsMaxUserBenchmarks = profileMap["emissionsMaxUserBenchmarks"]
        // Emissions maps are expected to hold Double values and are copied into new maps with
        // mapValues.
        if (emissionsMaxUserBenchmarks != null) { userInformation.emissionsMaxUserBenchmarks = (emissionsMaxUserBenchmarks as Map<String, Double>).mapValues { it.value } }
        val emissionsTiming = profileMap["emissionsTiming"]
        if (emissionsTiming != null) { userInformation.emissionsTiming = (emissionsTiming as Map<String, Double>).mapValues { it.value } }
        val emissionsTimingVehicle = profileMap["emissionsTimingVehicle"]
        if (emissionsTimingVehicle != null) { userInformation.emissionsTimingVehicle = (emissionsTimingVehicle as Map<String, Double>).mapValues { it.value } }
        val emissionsTimingAir = profileMap["emissionsTimingAir"]
        if (emissionsTimingAir != null) { userInformation.emissionsTimingAir = (emissionsTimingAir as Map<String, Double>).mapValues { it.value } }
        val emissionsTimingFood = profileMap["emissionsTimingFood"]
        if (emissionsTimingFood != null) { userInformation.emissionsTimingFood = (emissionsTimingFood as Map<String, Double>).mapValues { it.value } }
        val emissionsTimingEnergy = profileMap["emissionsTimingEnergy"]
        if (emissionsTimingEnergy != null) { userInformation.emissionsTimingEnergy = (emissionsTimingEnergy as Map<String, Double>).mapValues { it.value } }
        val emissionsTimingStuff = profileMap["emissionsTimingStuff"]
        if (emissionsTimingStuff != null) { userInformation.emissionsTimingStuff = (emissionsTimingStuff as Map<String, Double>).mapValues { it.value } }
        val emissionsTimingWaste = profileMap["emissionsTimingWaste"]
        if (emissionsTimingWaste != null) { userInformation.emissionsTimingWaste = (emissionsTimingWaste as Map<String, Double>).mapValues { it.value } }
        val emissionsTimingOffsets = profileMap["emissionsTimingOffsets"]
        if (emissionsTimingOffsets != null) { userInformation.emissionsTimingOffsets = (emissionsTimingOffsets as Map<String, Double>).mapValues { it.value } }

        // Model changes
        if(carbonModelVersionToUse < 7) {  // Save the user first emissions estimates as the `emissionsTiming` and `emissionsMaxUserBenchmarks`
            // Pre-version-7 documents get a first emissions estimate computed from the
            // UserInformation as it stands at this point. That is after the heating override, the
            // spending conversion and the action migrations, but before the version-8 flight and
            // version-10 diet changes further down. Both emissionsTiming and
            // emissionsMaxUserBenchmarks are replaced outright, not merged.
            val simplifiedDateTime = SimplifiedDateTimeMilliSince1970.getSimplifiedDateTimeMilliSince1970()
            val emissions = EmissionsCalculator.userEmissions(userInformation)
            // The seven category totals are added and offsets are subtracted. For example,
            // categories summing to 10,000 kg with 1,500 kg of offsets give 8,500 kg.
            val emissionsSum =  emissions.airTravelkgCO2e + emissions.vehicleTravelkgCO2e + emissions.foodkgCO2e + emissions.otherEnergykgCO2e + emissions.newStuffkgCO2e + emissions.wastekgCO2e + emissions.electricitykgCO2e - emissions.offsetskgCO2e
            userInformation.emissionsTiming = mapOf(simplifiedDateTime.toString() to emissionsSum)

            // The country figure sums the same seven categories from EmissionsData but does not
            // subtract offsets, so the two benchmarks are not computed alike.
            val emissionsDefaults = EmissionsData.getEmissions(userInformation.userCountryCode)
            userInformation.emissionsMaxUserBenchmarks = mapOf(
                "user_first_estimate" to emissionsSum,
                "country_average" to emissionsDefaults.airTravelkgCO2e + emissionsDefaults.vehicleTravelkgCO2e + emissionsDefaults.foodkgCO2e + emissionsDefaults.otherEnergykgCO2e + emissionsDefaults.newStuffkgCO2e + emissionsDefaults.wastekgCO2e + emissionsDefaults.electricitykgCO2e
            )
        }

        // The fragment instance exists only to call this method. Its return value replaces the
        // local var, so every later step works on the returned object.
        if(carbonModelVersionToUse < 8) {
            // Add the distance of the round-trip flights to the flown distances.
            userInformation = RefineAirFragment().updateDistanceFlownFromRoundtrips(userInformation)
        }

        // Pre-version-10 diets are made consistent with the vegan and vegetarian flags. Vegan is
        // checked first and sets nine frequencies to NEVER, leaving eatsPalmOil as parsed.
        // Vegetarian sets only the five meat and seafood fields, so dairy, eggs and chocolate keep
        // their stored values.
        if(carbonModelVersionToUse < 10) {
            // Make the food frequencies match a vegan or vegetarian diet.
            if(userInformation.isVegan) {
                userInformation.eatsCowSheepGoat = EatsCowSheepGoatFrequency.NEVER
                userInformation.eatsPig = EatsPigFrequency.NEVER
                userInformation.eatsChicken = EatsChickenFrequency.NEVER
                userInformation.eatsFish = EatsFishFrequency.NEVER
                userInformation.eatsShrimpOtherSeafood = EatsShrimpOtherSeafoodFrequency.NEVER
                userInformation.eatsCowMilk = EatsCowMilkFrequency.NEVER
                userInformation.eatsCheeseYogurtDairy = EatsCheeseYogurtDairyFrequency.NEVER
                userInformation.eatsEggs = EatsEggsFrequency.NEVER
                userInformation.eatsChocolate = EatsChocolateFrequency.NEVER
            } else if(userInformation.isVegetarian) {
                userInformation.eatsCowSheepGoat = EatsCowSheepGoatFrequency.NEVER
                userInformation.eatsPig = EatsPigFrequency.NEVER
                userInformation.eatsChicken = EatsChickenFrequency.NEVER
                userInformation.eatsFish = EatsFishFrequency.NEVER
                userInformation.eatsShrimpOtherSeafood = EatsShrimpOtherSeafoodFrequency.NEVER
            }

        }

        if(carbonModelVersionToUse < 12) {
            // A 100% reduction target becomes 99%.
            if(userInformation.targetPercentReduction == 1.0) {
                userInformation.targetPercentReduction = 0.99
                userInformation.targetCO2e = 100.0
            }

            // Replace the old currency code "UYI" with "UYU".
            if(userInformation.userCurrencyCode == "UYI") {
                userInformation.userCurrencyCode = "UYU"
            }
        }

        if(carbonModelVersionToUse < 14) {
            // For US users, replace action 78 with action 379 in every list that contains it.
            if(userInformation.userCountryCode == "US") {
                // For US profiles before version 14, each list that holds 78 has every 78 removed
                // and one 379 appended at the end, so the action's position in the list changes.
                // If 379 was already present, it then appears twice. Timing and notes entries
                // keyed "78" are not moved.
                if(userInformation.actionsInProgress.any { it == 78 }) {
                    val mutableList = userInformation.actionsInProgress.toMutableList()
                    mutableList.removeAll { it == 78 }
                    mutableList.add(379)
                    userInformation.actionsInProgress = mutableList
                }
                if(userInformation.actionsCompleted.any { it == 78 }) {
                    val mutableList = userInformation.actionsCompleted.toMutableList()
                    mutableList.removeAll { it == 78 } // Remove any previous instances
                    mutableList.add(379) // Add the new action
                    userInformation.actionsCompleted = mutableList
                }
                if(userInformation.actionsSaved.any { it == 78 }) {
                    val mutableList = userInformation.actionsSaved.toMutableList()
                    mutableList.removeAll { it == 78 } // Remove any previous instances
                    mutableList.add(379) // Add the new action
                    userInformation.actionsSaved = mutableList
                }
                if(userInformation.actionsNotForMe.any { it == 78 }) {
                    val mutableList = userInformation.actionsNotForMe.toMutableList()
                    mutableList.removeAll { it == 78 } // Remove any previous instances
                    mutableList.add(379) // Add the new action
                    userInformation.actionsNotForMe = mutableList
                }

            }
        }

        if(carbonModelVersionToUse < 15) {
            // Fill in the login method and email from the signed-in user when no email was saved.
            if(userInformation.userEmail == "") {
                // The values come from whichever FirebaseAuth user is signed in when parsing runs,
                // not from the document. With no signed-in user, both fields become "none".
                userInformation.userLoginMethod = getUserLoginMethod()
                userInformation.userEmail = getUserEmail()
            }
        }

        // Settings
        val showActionsInProgress = profileMap["showActionsInProgress"]
        // Settings are parsed after all migrations, and no migration reads them, so their position
        // in this method does not affect the result.
        if (showActionsInProgress != null) { userInformation.showActionsInProgress = showActionsInProgress as Boolean }
        val showActionsSaved = profileMap["showActionsSaved"]
        if (showActionsSaved != null) { userInformation.showActionsSaved = showActionsSaved as Boolean }
        val showActionsCompleted = profileMap["showActionsCompleted"]
        if (showActionsCompleted != null) { userInformation.showActionsCompleted = showActionsCompleted as Boolean }
        val showQuoteModuleOnHome = profileMap["showQuoteModuleOnHome"]
        if (showQuoteModuleOnHome != null) { userInformation.showQuoteModuleOnHome = showQuoteModuleOnHome as Boolean }

        val challengeStartTime = profileMap["challengeStartTime"]
        // challengeStartTime, like targetDate, accepts Long or Double and is truncated to Long.
        if (challengeStartTime != null) { userInformation.challengeStartTime = challengeStartTime.numberToLong() }
        val challengeIsHidden = profileMap["challengeIsHidden"]
        if (challengeIsHidden != null) { userInformation.challengeIsHidden = challengeIsHidden as Boolean }

        val playSounds = profileMap["playSounds"]
        if (playSounds != null) { userInformation.playSounds = playSounds as Boolean }
        val hapticEnabled = profileMap["hapticEnabled"]
        if (hapticEnabled != null) { userInformation.hapticEnabled = hapticEnabled as Boolean }

        val groupIdsAndNamesOfAcceptedInvites = profileMap["groupIdsAndNamesOfAcceptedInvites"]
        // Stored directly from the map, without copying, in the same way as actionsNotes.
        if (groupIdsAndNamesOfAcceptedInvites != null) { userInformation.groupIdsAndNamesOfAcceptedInvites = groupIdsAndNamesOfAcceptedInvites as MutableMap<String, String> }
        val userLanguage = profileMap["userLanguage"]
        if (userLanguage != null) { userInformation.userLanguage = userLanguage as String }

        // The returned object has every migration for the resolved version applied, but it still
        // reports nothing of that version. Only saving it stamps CARBON_MODEL_VERSION.
        return userInformation
    }

    /**
     * Returns "none" when nobody is signed in, otherwise the first provider id in providerData
     * that is not "firebase".
     */
    private fun getUserLoginMethod(): String {
        val firebaseAuth = FirebaseAuth.getInstance()
        val firebaseUser = firebaseAuth.currentUser ?: return "none"

        // The first provider other than Firebase itself is the login method
        firebaseUser.providerData.forEach { userInfo ->
            val providerId = userInfo.providerId
            // providerData lists the Firebase entry alongside any external sign-in provider. The
            // first non-"firebase" id is returned. If only the Firebase entry exists, the loop
            // ends and "none" is returned.
            if (providerId != "firebase") {
                return providerId
            }
        }

        return "none"
    }

    /**
     * Returns the signed-in user's email, or "none" when there is no user or the email is null or
     * empty.
     */
    private fun getUserEmail(): String {
        val firebaseAuth = FirebaseAuth.getInstance()
        val firebaseUser = firebaseAuth.currentUser ?: return "none"

        val email= firebaseUser.email
        if(email == null || email == "") {
            return "none"
        } else {
            return email
        }
    }

    /**
     * Accepts the two numeric types Firestore hands back. A Double is truncated toward zero, so
     * 12.7 becomes 12 and -3.9 becomes -3. Any other type, including Int or String, throws
     * IllegalArgumentException with the value in the message.
     */
    private fun Any.numberToLong(): Long {
        return when (this) {
            is Long -> this
            is Double -> this.toLong()
            else -> throw IllegalArgumentException("${this} should be a Long or Double")
        }
    }

    /**
     * Builds the document to store. It is the mirror of the parser: the same keys, the same enum
     * codes, and booleans encoded as Double or Long in exactly the places the parser expects. Maps
     * go through mapValues or mapKeys so the result holds new map instances. The sliding-scale
     * keys are turned back into strings. Changing an encoding here without the parser, or the
     * reverse, breaks loading of saved profiles.
     */
    @JvmStatic
    fun createProfileDataToSaveArray(userInformation: UserInformation): Map<String, Any> {
        // Every when block below has no else branch. The compiler therefore requires a code for
        // every enum constant, and adding a constant fails to build until it is given a code here,
        // and it will also need a matching branch in the parser.
        return mapOf(
            // Profile Info
            "carbonModelVersion" to CARBON_MODEL_VERSION,
            "userName" to userInformation.userName,
            "userEmail" to userInformation.userEmail,
            "userLoginMethod" to userInformation.userLoginMethod,
            "userCountryCode" to userInformation.userCountryCode,
            "userProvinceState" to userInformation.userProvinceState,
            "userCurrencyCode" to userInformation.userCurrencyCode,
            "userBirthYear" to userInformation.userBirthYear,
            "userProfilePictureIndex" to userInformation.userProfilePictureIndex,

            "userGender" to userInformation.userGender,
            "userGenderLetMeType" to (userInformation.userGenderLetMeType ?: ""),

            // Measurement and Calculation Settings
            "usesMetricMeasurements" to when(userInformation.measurementSystem) {
                // Same 0/1 coding the parser reads for the measurement system.
                MeasurementSystem.IMPERIAL -> 0L
                MeasurementSystem.METRIC -> 1L
            },
            "userNaturalGasMetric" to when(userInformation.naturalGasMetric) {
                // The unit codes written below match the parser's tables one for one.
                NaturalGasMetric.KWH -> 0L
                NaturalGasMetric.THERMS -> 1L
                NaturalGasMetric.M3 -> 2L
                NaturalGasMetric.CCF -> 3L
            },
            "heatingOilMetric" to when(userInformation.heatingOilMetric) {
                HeatingOilMetric.GALLONS -> 0L
                HeatingOilMetric.LITERS -> 1L
                HeatingOilMetric.KWH -> 2L
                HeatingOilMetric.KG -> 3L
            },
            "propaneMetric" to when(userInformation.propaneMetric) {
                PropaneMetric.GALLONS -> 0L
                PropaneMetric.LITERS -> 1L
                PropaneMetric.KWH -> 2L
                PropaneMetric.KG -> 3L
            },
            "woodPelletsMetric" to when(userInformation.woodPelletsMetric) {
                WoodPelletsMetric.POUNDS -> 0L
                WoodPelletsMetric.KG -> 1L
                WoodPelletsMetric.KWH -> 2L
            },
            "woodLogsMetric" to when(userInformation.woodLogsMetric) {
                WoodLogsMetric.POUNDS -> 0L
                WoodLogsMetric.KG -> 1L
                WoodLogsMetric.KWH -> 2L
            },
            "bioGasMethaneMetric" to when(userInformation.bioGasMethaneMetric) {
                BioGasMethaneMetric.KWH -> 0L
                BioGasMethaneMetric.THERMS -> 1L
                BioGasMethaneMetric.M3 -> 2L
                // CCF is always written as 3, never as the legacy 4 that the parser also accepts.
                BioGasMethaneMetric.CCF -> 3L
            },

            // Transportation
            "distanceDriven" to userInformation.distanceDriven,
            "distanceTaxiRideShare" to userInformation.distanceTaxiRideShare,
            "distanceMotorcycle" to userInformation.distanceMotorcycle,
            "distanceRodeBus" to userInformation.distanceRodeBus,
            "distanceRodeTrain" to userInformation.distanceRodeTrain,
            "distanceElectricBicycle" to userInformation.distanceElectricBicycle,
            "distanceBicycle" to userInformation.distanceBicycle,
            "carType" to when(userInformation.carType) {
                // -1 for NONE, as the parser expects, then 0 to 7 in the same order as the
                // parser's branches.
                CarType.NONE -> -1L
                CarType.ELECTRIC -> 0L
                CarType.PLUG_IN_HYBRID -> 1L
                CarType.HYBRID -> 2L
                CarType.GAS -> 3L
                CarType.DIESEL -> 4L
                CarType.BIOFUEL20 -> 5L
                CarType.BIOFUEL -> 6L
                CarType.SUSTAINABLEBIOFUEL -> 7L
            },
            "carMilesPerGallon" to userInformation.carMilesPerGallon,
            "motorcycleMilesPerGallon" to userInformation.motorcycleMilesPerGallon,
            "averageNumberOfPeopleIntheCar" to userInformation.averageNumberOfPeopleIntheCar,
            "roundTripFlights" to userInformation.roundTripFlights,
            "distanceFlownEconomy" to userInformation.distanceFlownEconomy,
            "distanceFlowBusinessClass" to userInformation.distanceFlowBusinessClass,
            "distanceFlownFirstClass" to userInformation.distanceFlownFirstClass,
            "percentTimeFlyingEconomy" to userInformation.percentTimeFlyingEconomy,

            // Food
            "meatNumberofDaysEatenPerWeek" to userInformation.meatNumberofDaysEatenPerWeek,
            "percentFoodRegenerative" to userInformation.percentFoodRegenerative,
            "percentEatenGardenFreeganism" to userInformation.percentEatenGardenFreeganism,
            "reducesFoodWaste" to userInformation.reducesFoodWaste,
            "eatsSeasonally" to userInformation.eatsSeasonally,
            "eatsLocallySourced" to userInformation.eatsLocallySourced,
            "vegetarianStatus" to userInformation.isVegetarian.toFirestoreLong(),
            "veganStatus" to userInformation.isVegan.toFirestoreLong(),
            "eatsCowSheepGoat" to when(userInformation.eatsCowSheepGoat) {
                // The ten food frequencies share the parser's 0 NEVER, 1 MONTHLY, 2 WEEKLY coding.
                EatsCowSheepGoatFrequency.NEVER -> 0L
                EatsCowSheepGoatFrequency.MONTHLY -> 1L
                EatsCowSheepGoatFrequency.WEEKLY -> 2L
            },
            "eatsPig" to when(userInformation.eatsPig) {
                EatsPigFrequency.NEVER -> 0L
                EatsPigFrequency.MONTHLY -> 1L
                EatsPigFrequency.WEEKLY -> 2L
            },
            "eatsChicken" to when(userInformation.eatsChicken) {
                EatsChickenFrequency.NEVER -> 0L
                EatsChickenFrequency.MONTHLY -> 1L
                EatsChickenFrequency.WEEKLY -> 2L
            },
            "eatsFish" to when(userInformation.eatsFish) {
                EatsFishFrequency.NEVER -> 0L
                EatsFishFrequency.MONTHLY -> 1L
                EatsFishFrequency.WEEKLY -> 2L
            },
            "eatsShrimpOtherSeafood" to when(userInformation.eatsShrimpOtherSeafood) {
                EatsShrimpOtherSeafoodFrequency.NEVER -> 0L
                EatsShrimpOtherSeafoodFrequency.MONTHLY -> 1L
                EatsShrimpOtherSeafoodFrequency.WEEKLY -> 2L
            },
            "eatsCowMilk" to when(userInformation.eatsCowMilk) {
                EatsCowMilkFrequency.NEVER -> 0L
                EatsCowMilkFrequency.MONTHLY -> 1L
                EatsCowMilkFrequency.WEEKLY -> 2L
            },
            "eatsCheeseYogurtDairy" to when(userInformation.eatsCheeseYogurtDairy) {
                EatsCheeseYogurtDairyFrequency.NEVER -> 0L
                EatsCheeseYogurtDairyFrequency.MONTHLY -> 1L
                EatsCheeseYogurtDairyFrequency.WEEKLY -> 2L
            },
            "eatsEggs" to when(userInformation.eatsEggs) {
                EatsEggsFrequency.NEVER -> 0L
                EatsEggsFrequency.MONTHLY -> 1L
                EatsEggsFrequency.WEEKLY -> 2L
            },
            "eatsChocolate" to when(userInformation.eatsChocolate) {
                EatsChocolateFrequency.NEVER -> 0L
                EatsChocolateFrequency.MONTHLY -> 1L
                EatsChocolateFrequency.WEEKLY -> 2L
            },
            "eatsPalmOil" to when(userInformation.eatsPalmOil) {
                EatsPalmOilFrequency.NEVER -> 0L
                EatsPalmOilFrequency.MONTHLY -> 1L
                EatsPalmOilFrequency.WEEKLY -> 2L
            },


            // Heating and Cooling
            "electricityPercentRenewable" to userInformation.electricityPercentRenewable,
            "electricityAnnualkWh" to userInformation.electricityAnnualkWh,
            "numberOfPeopleInHousehold" to userInformation.numberOfPeopleInHousehold,
            "naturalGasThermsAnnually" to userInformation.naturalGasThermsAnnually,
            "heatingOilGallonsAnnually" to userInformation.heatingOilGallonsAnnually,
            "propaneGallonsAnnually" to userInformation.propaneGallonsAnnually,
            "woodPelletsPoundsAnnually" to userInformation.woodPelletsPoundsAnnually,
            "woodLogsPoundsAnnually" to userInformation.woodLogsPoundsAnnually,
            "bioGasMethaneThermsAnnually" to userInformation.bioGasMethaneThermsAnnually,
            "districtHeatingkWhAnnually" to userInformation.districtHeatingkWhAnnually,
            "homeHeatingMethod" to when(userInformation.homeHeatingMethod) {
                // Heating codes -1 to 9. The cooling, cooking and water-heating blocks below reuse
                // the same number for the same energy source.
                HomeHeatingMethod.NONE -> -1L
                HomeHeatingMethod.ELECTRICITY -> 0L
                HomeHeatingMethod.NATURAL_GAS -> 1L
                HomeHeatingMethod.HEATING_OIL -> 2L
                HomeHeatingMethod.PROPANE -> 3L
                HomeHeatingMethod.WOOD_PELLETS -> 4L
                HomeHeatingMethod.BIO_GAS -> 5L
                HomeHeatingMethod.WOOD_LOGS -> 6L
                HomeHeatingMethod.SOLAR -> 7L
                HomeHeatingMethod.HEAT_PUMP -> 8L
                HomeHeatingMethod.DISTRICT_HEATING -> 9L
            },
            "homeCoolingMethod" to when(userInformation.homeCoolingMethod) {
                // Only six cooling values exist, so codes 2, 4, 6, 8 and 9 are never written for
                // cooling.
                HomeCoolingMethod.NONE -> -1L
                HomeCoolingMethod.ELECTRICITY -> 0L
                HomeCoolingMethod.NATURAL_GAS -> 1L
                HomeCoolingMethod.PROPANE -> 3L
                HomeCoolingMethod.BIO_GAS -> 5L
                HomeCoolingMethod.SOLAR -> 7L
            },
            "homeCookingMethod" to when(userInformation.homeCookingMethod) {
                // Cooking has no NONE and skips code 2, matching the parser's accepted set.
                HomeCookingMethod.ELECTRICITY -> 0L
                HomeCookingMethod.NATURAL_GAS -> 1L
                HomeCookingMethod.PROPANE -> 3L
                HomeCookingMethod.WOOD_PELLET -> 4L
                HomeCookingMethod.BIO_GAS -> 5L
                HomeCookingMethod.WOOD_LOGS -> 6L
                HomeCookingMethod.SOLAR -> 7L
            },
            "homeWaterHeatingMethod" to when(userInformation.homeWaterHeatingMethod) {
                // Water heating skips 8 and writes DISTRICT_HEATING as 9, matching the parser.
                // Below this block the waste statuses are written as Double or Long through the
                // same helpers the parser reverses.
                HomeWaterHeatingMethod.ELECTRICITY -> 0L
                HomeWaterHeatingMethod.NATURAL_GAS -> 1L
                HomeWaterHeatingMethod.HEATING_OIL -> 2L
                HomeWaterHeatingMethod.PROPANE -> 3L
                HomeWaterHeatingMethod.WOOD_PELLETS -> 4L
                HomeWaterHeatingMethod.BIO_GAS -> 5L
                HomeWaterHeatingMethod.WOOD_LOGS -> 6L
                HomeWaterHeatingMethod.SOLAR -> 7L
                HomeWaterHeatingMethod.DISTRICT_HEATING -> 9L
            },

            // Stuff
            "spendingOnNewGoodsAnnually" to userInformation.spendingOnNewGoodsAnnually,
            "percentClothesSecondhandOrOld" to userInformation.percentClothesSecondhandOrOld,

            // Waste
            "hasYardStatus" to userInformation.hasYard.toFirestoreDouble(),
            "hasGrassYardStatus" to userInformation.hasGrassYard,
            "yardWasteCompostedStatus" to userInformation.isCompostingYardWaste.toFirestoreDouble(),
            "foodWasteCompostedStatus" to userInformation.isCompostingFoodWaste.toFirestoreDouble(),
            "practiceHumanureStatus" to userInformation.isCompostingHumanure.toFirestoreLong(),
            "recyleRegularlyStatus" to userInformation.isRecyclingRegularly.toFirestoreLong(),

            // Offsets
            "totalOffsetsCO2e" to userInformation.totalOffsetsCO2e,

            // Action Reducing CO2e
            "actionsInProgress" to userInformation.actionsInProgress,
            "actionsCompleted" to userInformation.actionsCompleted,
            "actionsCompletedTiming" to userInformation.actionsCompletedTiming.mapValues { it.value },
            "actionsSaved" to userInformation.actionsSaved,
            "actionsNotForMe" to userInformation.actionsNotForMe,
            "actionsNotes" to userInformation.actionsNotes.mapValues { it.value },

            // Targets and Achieved CO2e
            "targetDate" to userInformation.targetDate,
            "targetPercentReduction" to userInformation.targetPercentReduction,
            "targetCO2e" to userInformation.targetCO2e,
            "refineActionsSlidingScaleData" to (userInformation.refineActionsSlidingScaleData.mapKeys { it.key.toString() }),
            "earthPointsTiming" to userInformation.earthPointsTiming.mapValues { it.value },

            // Emissions
            "emissionsMaxUserBenchmarks" to userInformation.emissionsMaxUserBenchmarks.mapValues { it.value },
            "emissionsTiming" to userInformation.emissionsTiming.mapValues { it.value },
            "emissionsTimingVehicle" to userInformation.emissionsTimingVehicle.mapValues { it.value },
            "emissionsTimingAir" to userInformation.emissionsTimingAir.mapValues { it.value },
            "emissionsTimingFood" to userInformation.emissionsTimingFood.mapValues { it.value },
            "emissionsTimingEnergy" to userInformation.emissionsTimingEnergy.mapValues { it.value },
            "emissionsTimingStuff" to userInformation.emissionsTimingStuff.mapValues { it.value },
            "emissionsTimingWaste" to userInformation.emissionsTimingWaste.mapValues { it.value },
            "emissionsTimingOffsets" to userInformation.emissionsTimingOffsets.mapValues { it.value },

            // Settings
            "showActionsInProgress" to userInformation.showActionsInProgress,
            "showActionsSaved" to userInformation.showActionsSaved,
            "showActionsCompleted" to userInformation.showActionsCompleted,
            "challengeStartTime" to userInformation.challengeStartTime,
            "challengeIsHidden" to userInformation.challengeIsHidden,
            "playSounds" to userInformation.playSounds,
            "hapticEnabled" to userInformation.hapticEnabled,
            "showQuoteModuleOnHome" to userInformation.showQuoteModuleOnHome,
            "groupIdsAndNamesOfAcceptedInvites" to userInformation.groupIdsAndNamesOfAcceptedInvites.mapValues { it.value },
            "userLanguage" to userInformation.userLanguage,

        )
    }

    /**
     * Every key the parser tolerates when the unexpected-key check is on. It includes all keys the
     * save map writes plus some that no code here reads. Membership is only used through a set
     * built inside checkForUnexpectedKeys.
     */
    private val EXPECTED_KEYS = listOf(
        "userName",
        "userCountryCode",
        "userCurrencyCode",
        "userProvinceState",
        "userBirthYear",
        "userProfilePictureIndex",
        "userGender",
        "userGenderLetMeType",
        "usesMetricMeasurements",
        "userNaturalGasMetric",
        "heatingOilMetric",
        "propaneMetric",
        "woodPelletsMetric",
        "woodLogsMetric",
        "bioGasMethaneMetric",
        "distanceDriven",
        "distanceTaxiRideShare",
        "distanceMotorcycle",
        "distanceRodeBus",
        "distanceRodeTrain",
        "distanceElectricBicycle",
        "distanceBicycle",
        "carType",
        "carMilesPerGallon",
        "motorcycleMilesPerGallon",
        "averageNumberOfPeopleIntheCar",
        "roundTripFlights",
        "distanceFlownEconomy",
        "distanceFlowBusinessClass",
        "distanceFlownFirstClass",
        "percentTimeFlyingEconomy",
        "meatNumberofDaysEatenPerWeek",
        "percentFoodRegenerative",
        "percentEatenGardenFreeganism",
        "vegetarianStatus",
        "veganStatus",
        "eatsSeasonally",
        "eatsLocallySourced",
        "eatsCowSheepGoat",
        "eatsPig",
        "eatsChicken",
        "eatsFish",
        "eatsShrimpOtherSeafood",
        "eatsCowMilk",
        "eatsCheeseYogurtDairy",
        "eatsEggs",
        "eatsChocolate",
        "eatsPalmOil",
        "electricityPercentRenewable",
        "electricityAnnualkWh",
        "numberOfPeopleInHousehold",
        "naturalGasThermsAnnually",
        "heatingOilGallonsAnnually",
        "propaneGallonsAnnually",
        "woodPelletsPoundsAnnually",
        "woodLogsPoundsAnnually",
        "bioGasMethaneThermsAnnually",
        "districtHeatingkWhAnnually",
        "homeHeatingMethod",
        "homeCoolingMethod",
        "homeCookingMethod",
        "homeWaterHeatingMethod",
        "spendingOnNewGoodsAnnually",
        "percentClothesSecondhandOrOld",
        "recyleRegularlyStatus",
        "hasYardStatus",
        "hasGrassYardStatus",
        "yardWasteCompostedStatus",
        "foodWasteCompostedStatus",
        "reducesFoodWaste",
        "practiceHumanureStatus",
        "totalOffsetsCO2e",
        "actionsInProgress",
        "actionsCompleted",
        "actionsCompletedTiming",
        "actionsSaved",
        "actionsNotForMe",
        "actionsNotes",
        "targetDate",
        "targetPercentReduction",
        "targetCO2e",
        "refineActionsSlidingScaleData",
        "earthPointsTiming",
        "emissionsMaxUserBenchmarks",
        "emissionsTiming",
        "emissionsTimingVehicle",
        "emissionsTimingAir",
        "emissionsTimingFood",
        "emissionsTimingEnergy",
        "emissionsTimingStuff",
        "emissionsTimingWaste",
        "emissionsTimingOffsets",
        "showActionsInProgress",
        "showActionsSaved",
        "showActionsCompleted",
        "playSounds",
        "challengeStartTime",
        "challengeIsHidden",
        "showQuoteModuleOnHome",
        "hapticEnabled",
        "groupIdsAndNamesOfAcceptedInvites",
        "spendingOnNewGoodsMonthly",
        "refrigeratorWasteStatus",
        "userCurrencyConverted",
        "vehicleMetric",
        "eatFreeganismStatus",
        "avoidPlasticWaterBottlesStatus",
        "carbonModelVersion",
        "userEmail",
        "userLoginMethod",
        "userLanguage"
    )

    /**
     * A key in the map but not in EXPECTED_KEYS fails the check. For example, a map holding "foo"
     * -> 3 makes diffNumbers {"foo"} and throws with "[(foo, 3)]" in the message. Keys are
     * compared exactly, so a case difference such as "UserName" counts as unexpected.
     */
    private fun checkForUnexpectedKeys(profileMap: Map<String, Any>) {
        // Throws if the profile map has keys that are not in EXPECTED_KEYS
        val keysToCheck = profileMap.keys
        // The check is one-way: keys in EXPECTED_KEYS that are absent from the map are fine.
        // Retired keys such as "userCurrencyConverted" and "spendingOnNewGoodsMonthly" stay in the
        // list so older documents still pass. "carbonModelVersion", "userEmail", "userLoginMethod"
        // and "userLanguage" are written by createProfileDataToSaveArray and are in the list too.
        val diffNumbers = keysToCheck - EXPECTED_KEYS.toSet()
        if (diffNumbers.isNotEmpty()) {
            // There are unexpected keys in the profileMap
            val diffPairs: List<Pair<String, Any?>> =
                diffNumbers.map { it to profileMap[it] }
            // The message carries each unexpected key with its value, which helps trace the
            // document that failed to load.
            throw IllegalArgumentException("Unexpected keys in Firestore data: $diffPairs")
        }
    }

    /**
     * Only exactly 1.0 is true. 0.0, 0.5 and 2.0 all read as false.
     */
    private fun Double.parseFirestoreBoolean(): Boolean {
        return (this == 1.0)
    }

    /**
     * Inverse of the Double parser: true is written as 1.0 and false as 0.0, so a value read and
     * saved unchanged round-trips.
     */
    private fun Boolean.toFirestoreDouble(): Double {
        return if(this) 1.0 else 0.0
    }

    /**
     * Only 1L is true. Any other Long, including 2 or -1, reads as false.
     */
    private fun Long.parseFirestoreBoolean(): Boolean {
        return (this == 1L)
    }

    /**
     * Inverse of the Long parser, used for the vegetarian, vegan, humanure and recycling statuses.
     */
    private fun Boolean.toFirestoreLong(): Long {
        return if(this) 1L else 0L
    }

}
