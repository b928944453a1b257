/*
 * Narrows a list of actions to the ones that fit one user by removing actions by id through a long
 * run of independent rules. Each rule reads fields of the user record, the device's current date
 * and language, region lists, an emissions lookup for the user's country, or flags from a newly
 * built CollectionAdapter, and drops fixed ids when it matches. Every step only removes items and
 * never adds or reorders them, so the result keeps the input order. For the same reason, the order
 * of the rules does not change which ids survive. An id named by several rules is removed by the
 * first rule that matches, and later rules find nothing more to remove.
 */
package com.lanridor.earthhero.feature.action

import com.lanridor.earthhero.data.constant.EmissionsData
import com.lanridor.earthhero.data.constant.Regions
import com.lanridor.earthhero.data.model.ActionInformation
import com.lanridor.earthhero.data.model.CarType
import com.lanridor.earthhero.data.model.EatsCheeseYogurtDairyFrequency
import com.lanridor.earthhero.data.model.EatsChocolateFrequency
import com.lanridor.earthhero.data.model.EatsCowMilkFrequency
import com.lanridor.earthhero.data.model.EatsCowSheepGoatFrequency
import com.lanridor.earthhero.data.model.EatsPalmOilFrequency
import com.lanridor.earthhero.data.model.HomeCookingMethod
import com.lanridor.earthhero.data.model.HomeCoolingMethod
import com.lanridor.earthhero.data.model.HomeHeatingMethod
import com.lanridor.earthhero.data.model.HomeWaterHeatingMethod
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.ui.browse.CollectionAdapter
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

/**
 * Stateless holder. Filter keeps all its working values in local variables, and the only value
 * kept on the object is the fixed set of ids hidden from users under 18.
 */
object ActionPersonalizationModel {

    /**
     * Returns a new list and leaves the caller's list untouched, because every step uses filter,
     * which builds a copy. An empty input gives an empty result. Two calls with the same arguments
     * can differ, since the date windows and the default locale are read on every call.
     */
    fun filter(
        actions: List<ActionInformation>,
        userInformation: UserInformation
    ): List<ActionInformation> {
        // Holds the running result and is reassigned after each matching rule. The country switch
        // further down filters in every branch, so the returned list is always a new list even
        // when nothing is removed.
        var actionsToReturn = actions

        // Each entry is converted with toInt and compared with action ids. An entry that matches
        // no id removes nothing, and a repeated entry only repeats the pass.
        userInformation.actionsNotForMe.forEach {
            val id = it.toInt()
            actionsToReturn = actionsToReturn.filter { action -> action.id != id }
        }

        // A vegan user loses these four ids here and also passes the meat rule below, because that
        // rule includes isVegan.
        if (userInformation.isVegan) {
            actionsToReturn = actionsToReturn.filter { action -> action.id != 44 }
                .filter { action -> action.id != 284 }
                .filter { action -> action.id != 746 }
                .filter { action -> action.id != 41 }
        }

        // Hide meat-related actions if the user is vegan, vegetarian or eats meat 0 days a week
        if (userInformation.isVegan || userInformation.isVegetarian ||
            userInformation.meatNumberofDaysEatenPerWeek == 0.0
        ) {
            // Also reached when meat days is exactly 0.0. A value such as 0.5 does not match, so
            // those actions stay.
            actionsToReturn = actionsToReturn.filter { action -> action.id != 360 }
                .filter { action -> action.id != 40 }
                .filter { action -> action.id != 230 }
                .filter { action -> action.id != 229 }
        }

        // Covers users who are neither vegan nor vegetarian but never eat cow, sheep or goat, so
        // 360 can go without the meat rule above.
        if (userInformation.eatsCowSheepGoat == EatsCowSheepGoatFrequency.NEVER) {
            actionsToReturn = actionsToReturn.filter { action -> action.id != 360 }
        }

        if (userInformation.eatsCowMilk == EatsCowMilkFrequency.NEVER) {
            actionsToReturn = actionsToReturn.filter { action -> action.id != 284 }
        }

        // Action 41 goes only when all three frequencies are NEVER or MONTHLY. For example, milk
        // NEVER, cheese MONTHLY and chocolate NEVER removes it, while any other value in any one
        // of the three keeps it.
        if ((userInformation.eatsCowMilk == EatsCowMilkFrequency.NEVER ||
                userInformation.eatsCowMilk == EatsCowMilkFrequency.MONTHLY) &&
            (userInformation.eatsCheeseYogurtDairy == EatsCheeseYogurtDairyFrequency.NEVER ||
                userInformation.eatsCheeseYogurtDairy == EatsCheeseYogurtDairyFrequency.MONTHLY) &&
            (userInformation.eatsChocolate == EatsChocolateFrequency.NEVER ||
                userInformation.eatsChocolate == EatsChocolateFrequency.MONTHLY)
        ) {
            actionsToReturn = actionsToReturn.filter { actionInformation -> actionInformation.id != 41 }
        }

        if (userInformation.eatsChocolate == EatsChocolateFrequency.NEVER) {
            // User does not eat chocolate
            actionsToReturn = actionsToReturn.filter { action -> action.id != 696 }
        }

        if (userInformation.eatsPalmOil == EatsPalmOilFrequency.NEVER) {
            // User does not eat palm oil
            actionsToReturn = actionsToReturn.filter { action -> action.id != 57 }
        }

        // User only eats meat 1 day per week
        if (userInformation.meatNumberofDaysEatenPerWeek == 1.0) {
            // Exact compare with 1.0. A user with 0 days already lost 40 above, and a user with 2
            // days keeps it.
            actionsToReturn = actionsToReturn.filter { action -> action.id != 40 }
        }

        // User says all their food is regenerative
        if (userInformation.percentFoodRegenerative == 1.0) {
            // Exact compare, so 0.99 keeps action 56.
            actionsToReturn = actionsToReturn.filter { action -> action.id != 56 }
        }

        // User already reduces their food waste
        if (userInformation.reducesFoodWaste) {
            actionsToReturn = actionsToReturn.filter { action -> action.id != 46 }
        }

        // User drives 0 miles
        if (userInformation.distanceDriven == 0.0) {
            // Matches an exact zero only. Since 0 is also under 1000 and under 100, the two later
            // distance rules apply to this user too.
            actionsToReturn = actionsToReturn.filter { action -> action.id != 8 }
                .filter { action -> action.id != 258 }
                .filter { action -> action.id != 28 }
                .filter { action -> action.id != 20 }
        }

        // User drives less than 1,000 miles annually
        if (userInformation.distanceDriven < 1000.0) {
            // Strict bound: 999.9 matches and 1000.0 does not.
            actionsToReturn = actionsToReturn.filter { action -> action.id != 235 }
                .filter { action -> action.id != 728 }
        }

        // User has an EV or PHEV
        if (userInformation.carType == CarType.ELECTRIC ||
            userInformation.carType == CarType.PLUG_IN_HYBRID
        ) {
            // Removes 235 even for users who drive more than 1000. It also removes 28 and 20,
            // which the zero-distance rule removes as well.
            actionsToReturn = actionsToReturn.filter { action -> action.id != 235 }
                .filter { action -> action.id != 28 }
                .filter { action -> action.id != 20 }
        }

        // Distance taxi/ridesharing is 0 or negative
        if (userInformation.distanceTaxiRideShare <= 0) {
            // Uses <=, so negative values are covered as well as 0.
            actionsToReturn = actionsToReturn.filter { action -> action.id != 17 }
        }

        // User drives, rides bus, rides train and takes taxis less than 100 each
        if (userInformation.distanceDriven < 100 &&
            userInformation.distanceRodeBus < 100 &&
            userInformation.distanceRodeTrain < 100 &&
            userInformation.distanceTaxiRideShare < 100
        ) {
            // All four distances must be under 100. For example, driven 50, bus 0, train 0 and
            // taxi 100 keeps action 10, because 100 is not under 100.
            actionsToReturn = actionsToReturn.filter { action -> action.id != 10 }
        }

        // All distances flown are 0
        if (userInformation.distanceFlownEconomy == 0.0 &&
            userInformation.distanceFlowBusinessClass == 0.0 &&
            userInformation.distanceFlownFirstClass == 0.0
        ) {
            // All three flown distances must be exactly 0.0. Any nonzero class keeps action 13.
            actionsToReturn = actionsToReturn.filter { action -> action.id != 13 }
        }

        // Electricity is >= 90% renewable, or everything at home runs on solar
        if (userInformation.electricityPercentRenewable >= 0.9 ||
            userInformation.homeHeatingMethod == HomeHeatingMethod.SOLAR &&
            userInformation.homeCoolingMethod == HomeCoolingMethod.SOLAR &&
            userInformation.homeCookingMethod == HomeCookingMethod.SOLAR &&
            userInformation.homeWaterHeatingMethod == HomeWaterHeatingMethod.SOLAR
        ) {
            // Since && binds tighter than ||, the test is renewable >= 0.9 OR all four methods
            // SOLAR. For example, 0.9 alone removes both ids, and 0.5 with everything solar also
            // does. Action 379 is also removed later for non-US users, and 78 for US users.
            actionsToReturn = actionsToReturn.filter { action -> action.id != 78 }
                .filter { action -> action.id != 379 }
        }

        // User uses solar to cook, heat water, heat, and cool their home
        if (userInformation.homeHeatingMethod == HomeHeatingMethod.SOLAR &&
            userInformation.homeCoolingMethod == HomeCoolingMethod.SOLAR &&
            userInformation.homeCookingMethod == HomeCookingMethod.SOLAR &&
            userInformation.homeWaterHeatingMethod == HomeWaterHeatingMethod.SOLAR
        ) {
            // Needs all four methods to be SOLAR. Three solar methods and one other keep action
            // 79.
            actionsToReturn = actionsToReturn.filter { action -> action.id != 79 }
        }

        // Country emissions figure is below 300
        if (EmissionsData.getEmissions(userInformation.userCountryCode).component6() < 300) {
            // The user's country code is passed to EmissionsData.getEmissions and the sixth
            // component of the result is compared. The comparison is strict, so a value of exactly
            // 300 keeps both ids.
            actionsToReturn = actionsToReturn.filter { action -> action.id != 158 }
                .filter { action -> action.id != 165 }
        }

        // User does not heat their home
        if (userInformation.homeHeatingMethod == HomeHeatingMethod.NONE) {
            // Action 241 is also removed by the heating-method rule below, which includes NONE.
            actionsToReturn = actionsToReturn.filter { action -> action.id != 74 }
                .filter { action -> action.id != 241 }
        }

        // User heats water with electricity
        if (userInformation.homeWaterHeatingMethod == HomeWaterHeatingMethod.ELECTRICITY) {
            // Action 234 is also removed by the no-fuel rule further down.
            actionsToReturn = actionsToReturn.filter { action -> action.id != 234 }
                .filter { action -> action.id != 245 }
        }

        // User heats water with solar
        if (userInformation.homeWaterHeatingMethod == HomeWaterHeatingMethod.SOLAR) {
            // Same ids as the electricity case. A field holds one enum value, so at most one of
            // the two water-heating rules matches.
            actionsToReturn = actionsToReturn.filter { action -> action.id != 234 }
                .filter { action -> action.id != 245 }
        }

        // User heats water with district heating
        if (userInformation.homeWaterHeatingMethod == HomeWaterHeatingMethod.DISTRICT_HEATING) {
            // Only the DISTRICT_HEATING value removes 108.
            actionsToReturn = actionsToReturn.filter { action -> action.id != 108 }
        }

        // User cooks with electricity or solar
        if (userInformation.homeCookingMethod == HomeCookingMethod.ELECTRICITY ||
            userInformation.homeCookingMethod == HomeCookingMethod.SOLAR
        ) {
            // Action 240 is also removed by the no-fuel rule below when its thresholds hold.
            actionsToReturn = actionsToReturn.filter { action -> action.id != 240 }
        }

        // User heats their home with electricity, solar, a heat pump, or not at all
        if (userInformation.homeHeatingMethod == HomeHeatingMethod.ELECTRICITY ||
            userInformation.homeHeatingMethod == HomeHeatingMethod.SOLAR ||
            userInformation.homeHeatingMethod == HomeHeatingMethod.HEAT_PUMP ||
            userInformation.homeHeatingMethod == HomeHeatingMethod.NONE
        ) {
            // Four heating values lead here. Any other heating method keeps 241 unless the no-fuel
            // rule removes it.
            actionsToReturn = actionsToReturn.filter { action -> action.id != 241 }
        }

        // User uses (almost) no gas/oil/propane/wood for heating
        if (userInformation.naturalGasThermsAnnually == 0.0 &&
            userInformation.heatingOilGallonsAnnually == 0.0 &&
            userInformation.propaneGallonsAnnually < 10 &&
            userInformation.woodPelletsPoundsAnnually < 100 &&
            userInformation.woodLogsPoundsAnnually < 100 &&
            userInformation.bioGasMethaneThermsAnnually == 0.0
        ) {
            // Mixes exact zeros for gas, oil and biogas with strict bounds for propane (under 10)
            // and wood (under 100). For example, propane 9.9 with wood logs 99 still matches,
            // while any natural gas above 0 keeps all three ids.
            actionsToReturn = actionsToReturn.filter { action -> action.id != 234 }
                .filter { action -> action.id != 240 }
                .filter { action -> action.id != 241 }
        }

        // User uses little gas, oil, propane and biogas
        if (userInformation.naturalGasThermsAnnually < 55 &&
            userInformation.heatingOilGallonsAnnually < 38.169999999999995 &&
            userInformation.propaneGallonsAnnually < 64.955 &&
            userInformation.bioGasMethaneThermsAnnually < 55
        ) {
            // All four amounts must be under their bounds. The next rule removes the same two ids,
            // so either condition alone is enough to hide 243 and 653.
            actionsToReturn = actionsToReturn.filter { action -> action.id != 243 }
                .filter { action -> action.id != 653 }
        }

        // User does not heat, cook, heat water or cool with gas/oil/propane/biogas
        if (userInformation.homeHeatingMethod != HomeHeatingMethod.NATURAL_GAS &&
            userInformation.homeHeatingMethod != HomeHeatingMethod.HEATING_OIL &&
            userInformation.homeHeatingMethod != HomeHeatingMethod.BIO_GAS &&
            userInformation.homeHeatingMethod != HomeHeatingMethod.PROPANE &&
            userInformation.homeCookingMethod != HomeCookingMethod.NATURAL_GAS &&
            userInformation.homeCookingMethod != HomeCookingMethod.PROPANE &&
            userInformation.homeCookingMethod != HomeCookingMethod.BIO_GAS &&
            userInformation.homeWaterHeatingMethod != HomeWaterHeatingMethod.NATURAL_GAS &&
            userInformation.homeWaterHeatingMethod != HomeWaterHeatingMethod.HEATING_OIL &&
            userInformation.homeWaterHeatingMethod != HomeWaterHeatingMethod.BIO_GAS &&
            userInformation.homeWaterHeatingMethod != HomeWaterHeatingMethod.PROPANE &&
            userInformation.homeCoolingMethod != HomeCoolingMethod.NATURAL_GAS &&
            userInformation.homeCoolingMethod != HomeCoolingMethod.PROPANE &&
            userInformation.homeCoolingMethod != HomeCoolingMethod.BIO_GAS
        ) {
            // Passes only when none of the listed fuel methods is used for heating, cooking, water
            // heating or cooling. Any value not listed, such as ELECTRICITY, counts as passing.
            actionsToReturn = actionsToReturn.filter { action -> action.id != 243 }
                .filter { action -> action.id != 653 }
        }

        // User neither heats nor cools their home
        if (userInformation.homeHeatingMethod == HomeHeatingMethod.NONE &&
            userInformation.homeCoolingMethod == HomeCoolingMethod.NONE
        ) {
            // Both methods must be NONE. Action 264 is also dropped for JP further down.
            actionsToReturn = actionsToReturn.filter { action -> action.id != 264 }
        }

        // Only show these once action 249 has been completed
        if (!userInformation.actionsCompleted.contains(249)
        ) {
            // While 249 is missing from actionsCompleted, both follow-up ids stay hidden. They
            // appear only once it is completed.
            actionsToReturn = actionsToReturn.filter { action -> action.id != 316 }
                .filter { action -> action.id != 378 }
        }

        // User does not have a yard or a grass yard
        if (!userInformation.hasYard ||
            !userInformation.hasGrassYard
        ) {
            // Uses ||, so either no yard or a yard without grass is enough to remove the three
            // ids.
            actionsToReturn = actionsToReturn.filter { action -> action.id != 157 }
                .filter { action -> action.id != 114 }
                .filter { action -> action.id != 153 }
        }

        // User does not have a yard
        if (!userInformation.hasYard) {
            // Action 711 needs only hasYard to be true. A yard without grass keeps it.
            actionsToReturn = actionsToReturn.filter { action -> action.id != 711 }
        }

        // User composts both food and yard waste
        if (userInformation.isCompostingFoodWaste &&
            userInformation.isCompostingYardWaste
        ) {
            // Both flags must be true. Composting only food or only yard waste keeps 47.
            actionsToReturn = actionsToReturn.filter { action -> action.id != 47 }
        }

        // User is not recycling regularly
        if (!userInformation.isRecyclingRegularly) {
            // Hides the two ids while the user does not recycle regularly.
            actionsToReturn = actionsToReturn.filter { action -> action.id != 429 }
                .filter { action -> action.id != 422 }
        }

        // User composts humanure
        if (userInformation.isCompostingHumanure) {
            // Action 111 is dropped once the user reports composting humanure.
            actionsToReturn = actionsToReturn.filter { action -> action.id != 111 }
        }

        // User is not female
        if (userInformation.userGender != "Female") {
            // Uses an exact, case-sensitive string compare. Any other value, including different
            // capitalization, removes both ids.
            actionsToReturn = actionsToReturn.filter { action -> action.id != 454 }
                .filter { action -> action.id != 98 }
        }

        // Calendar.getInstance uses the default time zone, so the date windows below follow the
        // device's clock and zone.
        val calendar = Calendar.getInstance()
        // Calendar.MONTH counts from 0, so adding 1 gives 1 for January through 12 for December,
        // which the holiday windows compare against.
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        val currentDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        val currentYear = calendar.get(Calendar.YEAR)

        // Age-based filtering, only when a birth year is known
        if (userInformation.userBirthYear != 0L) {
            // Age is the difference of years only and ignores the birthday. For example, a
            // difference of 20 removes 344, while a difference of 21 keeps it even if the birthday
            // has not passed yet.
            if (currentYear - userInformation.userBirthYear < 21) {
                actionsToReturn = actionsToReturn.filter { action -> action.id != 344 }
            }

            // Same year-difference age. A difference of 29 removes 401, and 30 keeps it.
            if (currentYear - userInformation.userBirthYear < 30) {
                actionsToReturn = actionsToReturn.filter { action -> action.id != 401 }
            }

            // Hide actions not relevant to teens if user is under age 18
            if ((currentYear - userInformation.userBirthYear) < 18) {
                // Under 18 also means under 21 and under 30, so 344 and 401 are already gone.
                // nonRelevantForTeens is an object property declared below; it is set up when the
                // object is initialized, before filter can run.
                actionsToReturn = actionsToReturn.filter { action -> action.id !in nonRelevantForTeens }
            }
        }

        // **************** Country Specific Actions ****************
        if (userInformation.userCountryCode in arrayOf("CN", "BN", "OM", "QA", "SA", "AE", "KP", "VN")) {
            // A single filter joined with && hides all nine ids at once for the listed codes.
            actionsToReturn = actionsToReturn.filter { action ->
                action.id != 124 &&
                    action.id != 180 &&
                    action.id != 181 &&
                    action.id != 182 &&
                    action.id != 197 &&
                    action.id != 287 &&
                    action.id != 291 &&
                    action.id != 431 &&
                    action.id != 432
            }
        }

        // Action 291 is kept only for these five codes. The block above already removes it for the
        // listed codes there.
        if (userInformation.userCountryCode !in arrayOf("US", "CA", "JP", "NZ", "AU")) {
            actionsToReturn = actionsToReturn.filter { action -> action.id != 291 }
        }

        // Hides 344 for the listed codes regardless of age.
        if (userInformation.userCountryCode in arrayOf(
                "BN",
                "DJ",
                "IR",
                "KW",
                "LY",
                "MR",
                "MV",
                "PK",
                "QA",
                "SA",
                "SO",
                "SD",
                "YE"
            )
        ) {
            actionsToReturn = actionsToReturn.filter { action -> action.id != 344 }
        }

        // User not in US/Canada/Mexico
        if (userInformation.userCountryCode !in arrayOf("US", "CA", "MX")
        ) {
            // Action 455 is also removed further down by the winter block when winter actions are
            // not hidden.
            actionsToReturn = actionsToReturn.filter { action -> action.id != 455 }
        }

        // User is not in the listed countries or has completed less than 10 actions
        if (userInformation.userCountryCode !in (
                arrayOf("US", "JP", "BR", "CA", "AU") +
                    Regions.europeanCountries
                ) ||
            userInformation.actionsCompleted.size < 10
        ) {
            // Action 125 is kept only when the country is in the list (five codes plus the
            // European list) AND at least 10 actions are completed. For example, a "US" user with
            // 9 completed actions loses it.
            actionsToReturn =
                actionsToReturn.filter { action -> action.id != 125 }
        }

        // Every user loses something here. Non-US users lose 181, 379 and 808, and US users lose
        // 78.
        if (userInformation.userCountryCode !in arrayOf("US")) {
            actionsToReturn = actionsToReturn.filter { action ->
                action.id != 181 &&
                    action.id != 379 &&
                    action.id != 808
            }
        } else {
            actionsToReturn = actionsToReturn.filter { action -> action.id != 78 }
        }

        // Action 182 is kept only for US and DE.
        if (userInformation.userCountryCode !in arrayOf("US", "DE")) {
            actionsToReturn = actionsToReturn.filter { action -> action.id != 182 }
        }

        // Action 827 is kept only for GB.
        if (userInformation.userCountryCode !in arrayOf("GB")) {
            actionsToReturn = actionsToReturn.filter { action -> action.id != 827 }
        }

        // germany
        if (userInformation.userCountryCode in arrayOf("DE")) {
            // Only the code "DE" matches, and these four ids are removed together.
            actionsToReturn = actionsToReturn.filter { action ->
                action.id != 243 &&
                    action.id != 569 &&
                    action.id != 731 &&
                    action.id != 843
            }
        }

        // japan
        if (userInformation.userCountryCode in arrayOf("JP")) {
            // Only "JP" matches. Action 264 and action 422 can also fall to the heating/cooling
            // rule and the recycling rule above.
            actionsToReturn = actionsToReturn.filter { action ->
                action.id != 264 &&
                    action.id != 422 &&
                    action.id != 243 &&
                    action.id != 557 &&
                    action.id != 92
            }
        }

        // India
        if (userInformation.userCountryCode in arrayOf("IN")) {
            // Only "IN" matches. Action 464 is also removed by the winter block further down when
            // winter actions are not hidden.
            actionsToReturn = actionsToReturn.filter { action ->
                action.id != 78 &&
                    action.id != 464 &&
                    action.id != 598 &&
                    action.id != 599
            }
        }

        // Spain
        if (userInformation.userCountryCode in arrayOf("ES")) {
            // Only "ES" matches. Action 153 can also fall to the yard rule and the teen set.
            actionsToReturn = actionsToReturn.filter { action ->
                action.id != 153 &&
                    action.id != 731 &&
                    action.id != 768
            }
        }

        // Every code takes exactly one branch, and each branch hides three of the four ids 124,
        // 287, 431 and 432. AT keeps 432, DE keeps 431, US keeps 124, and every other code keeps
        // 287. An earlier country rule may already have removed the kept id, as with 287 for CN.
        when (userInformation.userCountryCode) {
            // Austria
            "AT" -> actionsToReturn = actionsToReturn.filter { action ->
                action.id != 287 &&
                    action.id != 431 &&
                    action.id != 124
            }
            // Germany
            "DE" -> actionsToReturn = actionsToReturn.filter { action ->
                action.id != 287 &&
                    action.id != 124 &&
                    action.id != 432
            }
            // US
            "US" -> actionsToReturn = actionsToReturn.filter { action ->
                action.id != 287 &&
                    action.id != 431 &&
                    action.id != 432
            }
            // Other countries
            else -> actionsToReturn = actionsToReturn.filter { action ->
                action.id != 124 &&
                    action.id != 431 &&
                    action.id != 432
            }
        }

        // Actions 238 and 449 exclude each other once one of them is completed
        if (userInformation.actionsCompleted.contains(238)
        ) {
            // If both 238 and 449 are completed, this rule and the next both match and both ids
            // are hidden.
            actionsToReturn =
                actionsToReturn.filter { action -> action.id != 449 }
        }

        if (userInformation.actionsCompleted.contains(449)
        ) {
            actionsToReturn =
                actionsToReturn.filter { action -> action.id != 238 }
        }

        // The default locale's language code is read once and reused by the language rules here
        // and near the end.
        val language = Locale.getDefault().language

        // User language is not English
        if (language != "en") {
            // Any language code other than "en" removes these six ids.
            actionsToReturn =
                actionsToReturn.filter { action -> action.id != 404 }
                    .filter { action -> action.id != 453 }
                    .filter { action -> action.id != 33 }
                    .filter { action -> action.id != 902 }
                    .filter { action -> action.id != 910 }
                    .filter { action -> action.id != 558 }
        }

        // The region lists are read into locals once and reused by the holiday rules below.
        val europeanCountries = Regions.europeanCountries
        val northAmericaCountries = Regions.northAmericaCountries
        val southAmericaCountries = Regions.southAmericaCountries
        val northernHemisphereCountries = Regions.northernHemisphereCountries
        val southernHemisphereCountries = Regions.southernHemisphereCountries

        // **************** Holiday/Day-specific Actions ****************
        Timber.tag("ActionPersonalization").d("Current Month: %s", currentMonth)

        Timber.tag("ActionPersonalization").d("Current Day of Month: %s", currentDayOfMonth)

        Timber.tag("ActionPersonalization").d("Current Year: %s", currentYear)

        // Each holiday check builds a new CollectionAdapter and asks it one is...Hidden question.
        // This code reads only the returned boolean.
        if (CollectionAdapter().isHolidayActionsHidden()) {
            actionsToReturn =
                actionsToReturn.filter { actionInformation ->
                    actionInformation.id != 642 &&
                        actionInformation.id != 640 &&
                        actionInformation.id != 643
                } // Hide all holidays actions
        }

        // Halloween ids go for any country outside this list. The else-if branches below run only
        // for countries in the list.
        if (userInformation.userCountryCode !in (
                europeanCountries +
                    "US" +
                    "CA" +
                    "JP" +
                    "TH" +
                    "HK" +
                    "TW" +
                    "CN"
                )
        ) {
            actionsToReturn =
                actionsToReturn.filter { actionInformation ->
                    actionInformation.id != 622 &&
                        actionInformation.id != 569
                } // Hide Halloween related actions if user not in one of the listed countries
        } else if (CollectionAdapter().isHalloweenActionsHidden()) {
            // A listed country whose adapter reports Halloween actions hidden loses both ids.
            actionsToReturn =
                actionsToReturn.filter { actionInformation ->
                    actionInformation.id != 622 &&
                        actionInformation.id != 569
                } // Hide Halloween related actions
        } else if (!"USCA".contains(userInformation.userCountryCode)) {
            // Otherwise a listed code not found in the string loses only 569. For example, "DE" is
            // not found in "USCA", so it keeps 622 here.
            actionsToReturn = actionsToReturn.filter { actionInformation ->
                actionInformation.id != 569
            } // Only for US/CA users
        }

        // A code not found in "USCAGB" loses 581. For codes found there, 581 goes only when
        // Halloween actions are hidden. The Portuguese rule at the end also removes it.
        if (!"USCAGB".contains(userInformation.userCountryCode)) {
            actionsToReturn = actionsToReturn.filter { actionInformation ->
                actionInformation.id != 581
            } // Only for US/CA/GB users
        } else if (CollectionAdapter().isHalloweenActionsHidden()) {
            actionsToReturn =
                actionsToReturn.filter { actionInformation ->
                    actionInformation.id != 581
                } // Hide Halloween related action
        }

        // Only show from November 20 through December, and only in the listed regions
        if (
            (
                (currentMonth != 11 && currentMonth != 12) ||
                    (currentMonth == 11 && currentDayOfMonth < 20)
                ) ||
            (
                userInformation.userCountryCode !in
                    (
                        europeanCountries +
                            northAmericaCountries +
                            southAmericaCountries +
                            arrayOf("ZA", "AU", "NZ", "JP")
                        )
                )
        ) {
            // Action 636 is kept only from November 20 through December 31 AND in the listed
            // regions. For example, "ZA" on November 19 hides it, while "ZA" on November 20 shows
            // it.
            actionsToReturn =
                actionsToReturn.filter { actionInformation ->
                    actionInformation.id != 636
                }
        }

        // Only show from December 15 through the end of December
        if ((currentMonth != 12) || (currentMonth == 12 && currentDayOfMonth < 15)
        ) {
            // Action 649 is kept only in month 12 from day 15 onward. December 14 hides it and
            // December 15 shows it.
            actionsToReturn = actionsToReturn.filter { actionInformation ->
                actionInformation.id != 649
            }
        }

        // Only show from December 26 through January 10
        if ((
                currentMonth != 12 &&
                    currentMonth != 1
                ) ||
            (currentMonth == 12 && currentDayOfMonth < 26) ||
            (currentMonth == 1 && currentDayOfMonth > 10)
        ) {
            // The window wraps the year end. December 26–31 and January 1–10 show the action,
            // while December 25 and January 11 hide it.
            actionsToReturn = actionsToReturn.filter { actionInformation ->
                actionInformation.id != 650
            }
        }

        if (CollectionAdapter().isValentinesActionsHidden()) {
            // Action 678 is dropped in any country when the adapter reports Valentines actions
            // hidden.
            actionsToReturn = actionsToReturn.filter { actionInformation ->
                actionInformation.id != 678
            } // Hide Valentines Actions
        }

        // Only show in March up to the 17th, and only in the US or Canada
        if ((currentMonth != 3 || (currentMonth == 3 && currentDayOfMonth > 17)) ||
            userInformation.userCountryCode !in arrayOf("US", "CA")
        ) {
            // Shown only in March up to the 17th, and only for US or CA. March 17 shows it and
            // March 18 hides it. The Portuguese rule below also removes 692.
            actionsToReturn = actionsToReturn.filter { actionInformation ->
                actionInformation.id != 692
            }
        }

        // European countries, US and Canada, excluding Spain
        val regionsToIncludeEaster =
            (europeanCountries + "US" + "CA").toMutableList()
        // toMutableList builds a copy, so Regions.europeanCountries is not changed. remove drops
        // only the first "ES" in that copy.
        regionsToIncludeEaster.remove("ES")
        // The two Easter ids go for any code outside the copied list.
        if (userInformation.userCountryCode !in regionsToIncludeEaster
        ) {
            actionsToReturn = actionsToReturn.filter { actionInformation ->
                actionInformation.id != 694 &&
                    actionInformation.id != 695
            }
        }

        // This check applies to every country, after the region check above.
        if (CollectionAdapter().isEasterActionsHidden()) {
            actionsToReturn = actionsToReturn.filter { actionInformation ->
                actionInformation.id != 694 &&
                    actionInformation.id != 695
            } // Hide Easter actions
        }

        // Action 243 is also removed for DE, for JP and for low-fuel users above.
        if (CollectionAdapter().isSummerActionsHidden()) {
            actionsToReturn = actionsToReturn.filter { actionInformation ->
                actionInformation.id != 243 && actionInformation.id != 763
            } // Hide summer actions
        }

        // Uses the negated summer flag, so action 74 is removed when the adapter reports summer
        // actions not hidden.
        if (!CollectionAdapter().isSummerActionsHidden()) {
            actionsToReturn = actionsToReturn.filter { actionInformation ->
                actionInformation.id != 74
            }
        }

        // Removes seven ids when winter actions are not hidden. Actions 157 and 114 are also
        // yard-rule ids, and 455 also falls to the US/CA/MX rule.
        if (!CollectionAdapter().isWinterActionsHidden()) {
            actionsToReturn = actionsToReturn.filter { actionInformation ->
                actionInformation.id != 152 &&
                    actionInformation.id != 157 &&
                    actionInformation.id != 341 &&
                    actionInformation.id != 114 &&
                    actionInformation.id != 455 &&
                    actionInformation.id != 405 &&
                    actionInformation.id != 464
            }
        }

        // German, Greek, Spanish, French, Hungarian, Indonesian, Italian, Japanese or Portuguese language
        if (language in setOf("de", "el", "es", "fr", "hu", "in", "it", "ja", "pt")
        ) {
            // The language code is matched against this set. Any code in it removes 41 and 682.
            actionsToReturn = actionsToReturn.filter { actionInformation ->
                actionInformation.id != 41 && actionInformation.id != 682
            }
        }

        // Hungarian, Indonesian or Portuguese language
        if (language in
            setOf("hu", "in", "pt")
        ) {
            // Each code here is also in the set above, so these users lose 41 and 682 as well.
            actionsToReturn = actionsToReturn.filter { actionInformation ->
                actionInformation.id != 763
            }
        }

        // Portuguese language
        if (language == "pt") {
            // Portuguese users also match both sets above, so they lose 41, 682 and 763 in
            // addition to these eight ids.
            actionsToReturn = actionsToReturn.filter { actionInformation ->
                actionInformation.id != 581 &&
                    actionInformation.id != 152 &&
                    actionInformation.id != 902 &&
                    actionInformation.id != 692 &&
                    actionInformation.id != 724 &&
                    actionInformation.id != 744 &&
                    actionInformation.id != 768 &&
                    actionInformation.id != 861
            }
        }

        // No rule adds ids, so every returned action came from the input list, in its original
        // order.
        return actionsToReturn
    }

    /**
     * Actions that do not apply to users under age 18
     */
    private val nonRelevantForTeens = setOf(
        10,
        56,
        78,
        79,
        111,
        153,
        157,
        181,
        182,
        198,
        199,
        202,
        226,
        234,
        235,
        240,
        241,
        243,
        245,
        247,
        248,
        254,
        256,
        264,
        280,
        281,
        344,
        398,
        412,
        430,
        463,
        664,
        666,
        668,
        106,
        255,
        279,
        744,
        768
    )
}
