/*
 * Turns one user profile into a yearly footprint split into eight categories, each named in
 * kilograms of CO2e. userEmissions reads the profile once and passes each category's inputs to its
 * own helper. It adds the seven ground-transport helpers into one vehicle figure and passes the
 * offsets through unchanged. Most helpers multiply miles, kWh, therms, gallons, pounds or dollars
 * by fixed factors. Food and other energy also depend on the country code, and food, new goods and
 * waste subtract or scale for ids found in actionsCompleted. Nothing is stored between calls, so
 * the public helpers can be called alone and in any order.
 */
package com.lanridor.earthhero.feature.calculator

import com.lanridor.earthhero.data.constant.CurrencyData
import com.lanridor.earthhero.data.constant.EmissionsData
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
import com.lanridor.earthhero.data.model.Emissions
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.util.CountryResourcesHelper
import kotlin.math.max

/**
 * Holds no fields, so each result rests only on the arguments and the constant tables read through
 * EmissionsData and CurrencyData.
 */
object EmissionsCalculator {
    /**
     * Lets Java callers reach userEmissions as a static method on EmissionsCalculator.
     */
    @JvmStatic
    fun userEmissions(userInfo: UserInformation): Emissions {
        // The code is used twice below: to pick the food baseline from the country's per-capita
        // figure, and to choose the district heating factor.
        val countryCode = CountryResourcesHelper.getCountryCode(userInfo)

        // The car figure is per person, because fuel and manufacturing are both divided by the
        // average number of people in the car.
        val carEmissions = carEmissions(
            userInfo.carType,
            userInfo.distanceDriven,
            userInfo.carMilesPerGallon,
            userInfo.averageNumberOfPeopleIntheCar,
            userInfo.electricityPercentRenewable
        )
        // Taxi and ride share use fixed gas-car factors and are not split between riders.
        val taxiCarShareEmissions = taxiCarShareEmissions(userInfo.distanceTaxiRideShare)
        val motorcycleEmissions = motorcycleEmissions(
            userInfo.distanceMotorcycle,
            userInfo.motorcycleMilesPerGallon
        )
        val busEmissions = busEmissions(userInfo.distanceRodeBus)
        val trainEmissions = trainEmissions(userInfo.distanceRodeTrain)
        val electricBicycleEmissions = electricBicycleEmissions(
            userInfo.distanceElectricBicycle,
            userInfo.meatNumberofDaysEatenPerWeek,
            userInfo.isVegan,
            userInfo.electricityPercentRenewable
        )
        val bicycleEmissions = bicycleEmissions(
            userInfo.distanceBicycle,
            userInfo.meatNumberofDaysEatenPerWeek,
            userInfo.isVegan
        )

        // All ground modes are summed into one vehicle-travel figure; the Emissions result does
        // not keep them apart.
        val groundTransport = carEmissions + taxiCarShareEmissions + motorcycleEmissions + busEmissions + trainEmissions +
                electricBicycleEmissions + bicycleEmissions

        val airEmissions = airTravelEmissions(
            userInfo.distanceFlownEconomy,
            userInfo.distanceFlowBusinessClass,
            userInfo.distanceFlownFirstClass
        )
        val foodEmissions = foodEmissions(
            countryCode = countryCode,
            userInfo = userInfo
        )
        val electricityEmissions = electricityEmissions(
            userInfo.electricityAnnualkWh,
            userInfo.electricityPercentRenewable,
            userInfo.numberOfPeopleInHousehold
        )
        // Spending is converted to US dollars first, because newStuffEmissions applies a
        // per-dollar factor.
        val newGoodsEmissions = newStuffEmissions(
            annualSpendingOnNewGoodsUSD = CurrencyData.currencyToUSD(
                userInfo.userCurrencyCode,
                userInfo.spendingOnNewGoodsAnnually
            ),
            percentClothesSecondhandOrOld = userInfo.percentClothesSecondhandOrOld,
            hasYard = userInfo.hasYard,
            actionsCompleted = userInfo.actionsCompleted
        )

        val naturalGasAnnualTherms: Double = userInfo.naturalGasThermsAnnually
        val heatingOilAnnualGallons: Double = userInfo.heatingOilGallonsAnnually
        val propaneAnnualGallons: Double = userInfo.propaneGallonsAnnually
        val woodPelletsAnnualPounds: Double = userInfo.woodPelletsPoundsAnnually
        val woodLogsAnnualPounds: Double = userInfo.woodLogsPoundsAnnually
        val bioGasMethaneAnnualTherms: Double = userInfo.bioGasMethaneThermsAnnually
        val districtHeatingAnnualkWh: Double = userInfo.districtHeatingkWhAnnually
        val naturalGasAndOtherEmissions = otherEnergyEmissions(
            countryCode = countryCode,
            annualNaturalGasTherms = naturalGasAnnualTherms,
            annualHeatingOilGallons = heatingOilAnnualGallons,
            annualPropaneGallons = propaneAnnualGallons,
            annualWoodPelletsPounds = woodPelletsAnnualPounds,
            annualWoodLogsPounds = woodLogsAnnualPounds,
            annualBioGasMethaneTherms = bioGasMethaneAnnualTherms,
            annualDistrictHeatingkWh = districtHeatingAnnualkWh,
            numberOfPeopleInHousehold = userInfo.numberOfPeopleInHousehold,
        )

        // Waste is the sum of four parts, each starting from a fixed yearly baseline: yard, food,
        // sewage and discarded goods.
        val wasteEmissions = yardWasteEmissions(
            userInfo.hasYard,
            userInfo.hasGrassYard,
            userInfo.isCompostingYardWaste
        ) + foodWasteEmissions(
            isCompostingFoodWaste = userInfo.isCompostingFoodWaste, actionsCompleted = userInfo.actionsCompleted
        ) + sewageWasteEmissions(
            isCompostingHumanure = userInfo.isCompostingHumanure,
            actionsCompleted = userInfo.actionsCompleted,
            hasYard = userInfo.hasYard
        ) + stuffWasteEmissions(
            isRecyclingRegularly = userInfo.isRecyclingRegularly, actionsCompleted = userInfo.actionsCompleted
        )

        // Offsets are only carried into the result here; this method never subtracts them from any
        // category.
        return Emissions(
            airTravelkgCO2e = airEmissions,
            vehicleTravelkgCO2e = groundTransport,
            foodkgCO2e = foodEmissions,
            electricitykgCO2e = electricityEmissions,
            newStuffkgCO2e = newGoodsEmissions,
            otherEnergykgCO2e = naturalGasAndOtherEmissions,
            wastekgCO2e = wasteEmissions,
            offsetskgCO2e = userInfo.totalOffsetsCO2e
        )
    }

    fun carEmissions(
        carType: CarType,
        milesDriven: Double,
        carMilesPerGallon: Double,
        avgPeopleInCar: Double,
        percentRenewable: Double
    ): Double {
        // Electric and plug-in hybrid cars ignore miles per gallon and scale the per-mile fuel
        // factor by the non-renewable share, so percentRenewable is a fraction from 0 to 1 and 1.0
        // removes the fuel term. Other cars convert miles to gallons first: 10000 miles at 25 mpg
        // with 2 riders gives 400 gallons times fuelMultiplier, halved.
        val fuelEmissions = when (carType) {
            CarType.ELECTRIC, CarType.PLUG_IN_HYBRID -> {
                carType.fuelMultiplier * milesDriven * (1.0 - percentRenewable) / avgPeopleInCar
            }
            else -> {
                milesDriven / carMilesPerGallon * carType.fuelMultiplier / avgPeopleInCar
            }
        }
        // Every car type also carries a per-mile manufacturing share, charged even when the fuel
        // term is zero.
        val manufacturingEmissions = milesDriven * carType.manufacturingMultiplier / avgPeopleInCar
        return fuelEmissions + manufacturingEmissions
    }

    fun taxiCarShareEmissions(milesTaxiCarShare: Double): Double {
        val carShareManufacturingEmissions = milesTaxiCarShare * CarType.GAS.manufacturingMultiplier
        // A fixed 29 mpg is assumed, so 290 miles counts as 10 gallons times the gas fuel factor,
        // plus gas-car manufacturing per mile.
        return milesTaxiCarShare / 29.0 * CarType.GAS.fuelMultiplier + carShareManufacturingEmissions
    }

    fun motorcycleEmissions(milesMotorcycle: Double, motorcycleMilesPerGallon: Double): Double {
        // Gallons are worked out from the given mpg and charged at the gas-car fuel factor, with a
        // flat 0.03 per mile added on top.
        return milesMotorcycle / motorcycleMilesPerGallon * CarType.GAS.fuelMultiplier +
                0.03 * milesMotorcycle
    }

    private fun foodEmissions(countryCode: String, userInfo: UserInformation): Double {
        // The country's per-capita food figure has a floor of 1500, so a country listed at 1200 is
        // treated as 1500.
        val perCapitaEmission = max(EmissionsData.getEmissions(countryCode).foodkgCO2e, 1500.0)
        // The three shares (1/3, 1/6, 1/2) add up to the whole. With 1500 they give 500 for
        // vegetables, 250 for dairy and 750 for meat.
        val vegetableEmissions = 1.0 / 3.0 * perCapitaEmission  // veggies
        val dairyEmissions = 1.0 / 6.0 * perCapitaEmission  // dairy
        val meatEmissions = perCapitaEmission * 1.0 / 2.0  // meat & seafood

        var adjustedVegetableEmissions = vegetableEmissions
        // NEVER removes 6%, MONTHLY removes half of that (0.97), and any other frequency leaves
        // the figure as it is.
        if (userInfo.eatsPalmOil == EatsPalmOilFrequency.NEVER) {
            adjustedVegetableEmissions *= .94  // No palm oil: -6%
        } else if (userInfo.eatsPalmOil == EatsPalmOilFrequency.MONTHLY) {
            adjustedVegetableEmissions *= getMonthlyAdjustment(.94)
        }
        // The vegetable factors multiply together: no palm oil, seasonal eating and action 433
        // give 0.94 × 0.9 × 0.97 of the base.
        if (userInfo.eatsSeasonally) {
            adjustedVegetableEmissions *= .9 // Seasonal: -10%
        }
        if (userInfo.actionsCompleted.contains(433)) {
            adjustedVegetableEmissions *= .97 // -3%
        }

        // Vegans have no dairy or meat emissions
        var adjustedDairyEmissions = 0.0
        var adjustedMeatEmissions: Double = 0.0
        if (!userInfo.isVegan) {
            // Each item's share is taken from the unadjusted dairy base and the shares add up. The
            // four NEVER shares total 1.0, so avoiding all four brings dairy to zero, and MONTHLY
            // takes half a share.
            var dairyReduction = 0.0
            if (userInfo.eatsChocolate == EatsChocolateFrequency.NEVER) {
                dairyReduction += .15 * dairyEmissions //All chocolate and cocoa drinks: -15%
            } else if (userInfo.eatsChocolate == EatsChocolateFrequency.MONTHLY) {
                dairyReduction += .15 * dairyEmissions * .5 //half
            }
            if (userInfo.eatsCowMilk == EatsCowMilkFrequency.NEVER) {
                dairyReduction += .16 * dairyEmissions  // no cow milk: -16%
            } else if (userInfo.eatsCowMilk == EatsCowMilkFrequency.MONTHLY) {
                dairyReduction += .16 * dairyEmissions * .5  // no cow milk: -8%
            }
            if (userInfo.eatsCheeseYogurtDairy == EatsCheeseYogurtDairyFrequency.NEVER) {
                dairyReduction += .6 * dairyEmissions  // no cheese,yogurt: -60%
            } else if (userInfo.eatsCheeseYogurtDairy == EatsCheeseYogurtDairyFrequency.MONTHLY) {
                dairyReduction += .6 * dairyEmissions * .5  // no cheese,yogurt: -30%
            }
            if (userInfo.eatsEggs == EatsEggsFrequency.NEVER) {
                dairyReduction += .09 * dairyEmissions  // no egg: -9%
            } else if (userInfo.eatsEggs == EatsEggsFrequency.MONTHLY) {
                dairyReduction += .09 * dairyEmissions * .5  // no egg: -4.5%
            }
            adjustedDairyEmissions = dairyEmissions - dairyReduction

            // Vegetarians keep the dairy figure, but meat stays at zero.
            if (!userInfo.isVegetarian) {  // Non-vegetarians
                // The five meat shares (.13, .16, .38, .16, .17) also total 1.0, so NEVER on all
                // five brings meat to zero.
                var meatReduction = 0.0
                if (userInfo.eatsShrimpOtherSeafood == EatsShrimpOtherSeafoodFrequency.NEVER) {
                    meatReduction += .13 * meatEmissions  // no shrimp,other Seafood: -13%
                } else if (userInfo.eatsShrimpOtherSeafood == EatsShrimpOtherSeafoodFrequency.MONTHLY) {
                    meatReduction += .13 * meatEmissions * .5  // no shrimp,other Seafood: -6.5%
                }
                if (userInfo.eatsFish == EatsFishFrequency.NEVER) {
                    meatReduction += .16 * meatEmissions  // no fish: -16%
                } else if (userInfo.eatsFish == EatsFishFrequency.MONTHLY) {
                    meatReduction += .16 * meatEmissions * .5  // no fish: -8%
                }
                if (userInfo.eatsCowSheepGoat == EatsCowSheepGoatFrequency.NEVER) {
                    meatReduction += .38 * meatEmissions  // no cow: -38%
                } else if (userInfo.eatsCowSheepGoat == EatsCowSheepGoatFrequency.MONTHLY) {
                    meatReduction += .38 * meatEmissions * .5  // no cow: -19%
                }
                if (userInfo.eatsPig == EatsPigFrequency.NEVER) {
                    meatReduction += .16 * meatEmissions  // no pig: -16%
                } else if (userInfo.eatsPig == EatsPigFrequency.MONTHLY) {
                    meatReduction += .16 * meatEmissions * .5  // no pig: -8%
                }
                if (userInfo.eatsChicken == EatsChickenFrequency.NEVER) {
                    meatReduction += .17 * meatEmissions  // no chicken: -17%
                } else if (userInfo.eatsChicken == EatsChickenFrequency.MONTHLY) {
                    meatReduction += .17 * meatEmissions * .5  // no chicken: -8.5%
                }

                adjustedMeatEmissions = meatEmissions - meatReduction
                // What remains is scaled by the number of meat days out of 7. With 7 days nothing
                // changes; with 3.5 days, 750 drops to 375.
                adjustedMeatEmissions -= (1.0 - userInfo.meatNumberofDaysEatenPerWeek / 7) * adjustedMeatEmissions  // Meat-free days
            }
        }

        var combinedFoodEmissions = (adjustedVegetableEmissions
                + adjustedDairyEmissions
                + adjustedMeatEmissions)

        // The fixed kg subtractions come before the percentage factors, so those factors shrink
        // them too. For example, the 30 taken off here becomes 27 once the food-waste factor of
        // 0.9 is applied.
        if (userInfo.actionsCompleted.contains(279)) {
            combinedFoodEmissions -= 30
        }
        if (userInfo.actionsCompleted.contains(780)) {
            combinedFoodEmissions -= 50
        }
        if (userInfo.actionsCompleted.contains(430)) {
            combinedFoodEmissions -= 1
        }
        if (userInfo.reducesFoodWaste) {
            combinedFoodEmissions *= .9  // -10%
        }
        if (userInfo.actionsCompleted.contains(526)) {
            combinedFoodEmissions *= .99  // -1%
        }
        if (userInfo.eatsLocallySourced) {
            combinedFoodEmissions *= .94  // local: -6%
        }

        // percentFoodRegenerative is a fraction, so 0.5 multiplies the total by 0.875.
        combinedFoodEmissions *= (1 - userInfo.percentFoodRegenerative * 0.25)  // 25% reduction if 100% Regenerative

        // A gardened share of 1.0 leaves 20% of the total, and 0.5 leaves 60%.
        combinedFoodEmissions *= (1 - userInfo.percentEatenGardenFreeganism * 0.8)  // 80% reduction if 100% gardened

        return combinedFoodEmissions
    }

    fun newStuffEmissions(
        annualSpendingOnNewGoodsUSD: Double,
        percentClothesSecondhandOrOld: Double,
        hasYard: Boolean,
        actionsCompleted: List<Int>
    ): Double {
        // Each US dollar of new goods counts 0.4834. For example, $1000 gives 483.4.
        var newGoodEmissions = annualSpendingOnNewGoodsUSD * 0.4834
        // The 25% cut for action 397 is applied before the clothing term is added, so the clothing
        // term is not reduced by it.
        if (actionsCompleted.contains(397)) {
            newGoodEmissions *= 0.75  // -25%
        }

        // Clothing adds up to 400, scaled by the share that is not second-hand. A share of 0.25
        // adds 300.
        newGoodEmissions += (1 - percentClothesSecondhandOrOld) * 400

        // Each listed action id lowers the figure by a fixed amount once, because contains ignores
        // repeats in the list.
        if (actionsCompleted.contains(395)) {
            newGoodEmissions -= 34
        }

        if (actionsCompleted.contains(152)) {
            newGoodEmissions -= 11
        }

        // Having no yard takes off the same amount as action 153. Because the conditions are
        // joined with or, the amount is taken off only once even when both hold.
        if (actionsCompleted.contains(153) || !hasYard) {
            newGoodEmissions -= 11
        }

        if (actionsCompleted.contains(344)) {
            newGoodEmissions -= 25
        }

        if (actionsCompleted.contains(254)) {
            newGoodEmissions -= 3
        }
        if (actionsCompleted.contains(498)) {
            newGoodEmissions -= 1
        }
        if (actionsCompleted.contains(398)) {
            newGoodEmissions -= 50
        }
        if (actionsCompleted.contains(504)) {
            newGoodEmissions -= 16
        }
        if (actionsCompleted.contains(452)) {
            newGoodEmissions -= 25
        }
        if (actionsCompleted.contains(482)) {
            newGoodEmissions -= 50
        }
        if (actionsCompleted.contains(515)) {
            newGoodEmissions -= 1
        }
        if (actionsCompleted.contains(138)) {
            newGoodEmissions -= 23
        }
        if (actionsCompleted.contains(412)) {
            newGoodEmissions -= 100
        }
        if (actionsCompleted.contains(724)) {
            newGoodEmissions -= 100
        }
        // As at 153, having no yard counts as action 711, and the amount is taken off once.
        if (actionsCompleted.contains(711) || !hasYard) {
            newGoodEmissions -= 50
        }

        return newGoodEmissions
    }

    fun otherEnergyEmissions(
        countryCode: String,
        annualNaturalGasTherms: Double,
        annualHeatingOilGallons: Double,
        annualPropaneGallons: Double,
        annualWoodPelletsPounds: Double,
        annualWoodLogsPounds: Double,
        annualBioGasMethaneTherms: Double,
        annualDistrictHeatingkWh: Double,
        numberOfPeopleInHousehold: Double
    ): Double {
        // Each fuel's yearly household total is split per person and multiplied by a per-unit
        // factor. For example, 600 therms of natural gas in a 3-person home gives 200 × 13 = 2600.
        val perPersonNaturalGasEmissions = annualNaturalGasTherms / numberOfPeopleInHousehold * 13.0
        val perPersonHeatingOilEmissions = annualHeatingOilGallons / numberOfPeopleInHousehold * 20.08
        val perPersonPropaneGallons = annualPropaneGallons / numberOfPeopleInHousehold * 9.81
        val perPersonWoodPellets = annualWoodPelletsPounds / numberOfPeopleInHousehold * 0.673
        val perPersonWoodLogs = annualWoodLogsPounds / numberOfPeopleInHousehold * 0.591
        val perPersonBioGas = annualBioGasMethaneTherms / numberOfPeopleInHousehold * 4.8746
        // Sweden uses its own district heating factor
        val perPersonDistrictHeatingEmissions = annualDistrictHeatingkWh / numberOfPeopleInHousehold * if (countryCode == "SE") {
            .1012
        } else {
            .27
        }

        // The seven fuels add up with no country adjustment, except the district heating factor
        // chosen above. With 3000 kWh for one person, that factor gives 303.6 for "SE" and 810 for
        // any other code.
        return perPersonNaturalGasEmissions +
                perPersonHeatingOilEmissions +
                perPersonPropaneGallons +
                perPersonWoodPellets +
                perPersonWoodLogs +
                perPersonBioGas +
                perPersonDistrictHeatingEmissions
    }

    fun foodWasteEmissions(isCompostingFoodWaste: Boolean, actionsCompleted: List<Int>): Double {
        // The baseline is 150 when composting food waste and 350 otherwise; each listed action id
        // then takes off a fixed amount.
        var foodWasteEmissions = if (isCompostingFoodWaste) {
            150.0
        } else {
            350.0
        }
        if (actionsCompleted.contains(262)) {
            foodWasteEmissions -= 10
        }
        if (actionsCompleted.contains(49)) {
            foodWasteEmissions -= 10
        }
        if (actionsCompleted.contains(147)) {
            foodWasteEmissions -= 8
        }
        if (actionsCompleted.contains(566)) {
            foodWasteEmissions -= 5
        }
        if (actionsCompleted.contains(762)) {
            foodWasteEmissions -= 5
        }
        return foodWasteEmissions
    }

    private fun sewageWasteEmissions(isCompostingHumanure: Boolean, actionsCompleted: List<Int>, hasYard: Boolean): Double {
        // Action 111 matters only when not composting humanure, where it lowers the baseline from
        // 300 to 282.
        var humanWasteEmissions = if (isCompostingHumanure) {
            250.0
        } else {
            if (actionsCompleted.contains(111)) {
                282.0
            } else {
                300.0
            }
        }
        // Having no yard takes off the same 50 as action 114, once even when both hold.
        if (actionsCompleted.contains(114) || !hasYard) {
            humanWasteEmissions -= 50
        }
        if (actionsCompleted.contains(417)) {
            humanWasteEmissions -= 150
        }
        if (actionsCompleted.contains(11)) {
            humanWasteEmissions -= 10
        }
        return humanWasteEmissions
    }

    private fun stuffWasteEmissions(isRecyclingRegularly: Boolean, actionsCompleted: List<Int>): Double {
        // Recycling regularly starts from 430 instead of 900; the listed action ids then subtract
        // from that starting value.
        var stuffWasteEmissions = if (isRecyclingRegularly) {
            430.0
        } else {
            900.0
        }
        if (actionsCompleted.contains(429)) {
            stuffWasteEmissions -= 100
        }
        if (actionsCompleted.contains(422)) {
            stuffWasteEmissions -= 30
        }
        if (actionsCompleted.contains(226)) {
            stuffWasteEmissions -= 233
        }
        if (actionsCompleted.contains(255)) {
            stuffWasteEmissions -= 30
        }
        if (actionsCompleted.contains(466)) {
            stuffWasteEmissions -= 5
        }
        if (actionsCompleted.contains(569)) {
            stuffWasteEmissions -= 1
        }
        if (actionsCompleted.contains(581)) {
            stuffWasteEmissions -= 1
        }
        if (actionsCompleted.contains(637)) {
            stuffWasteEmissions -= 5
        }
        if (actionsCompleted.contains(636)) {
            stuffWasteEmissions -= 10
        }
        return stuffWasteEmissions
    }

    private fun getMonthlyAdjustment(adjustmentFactor: Double): Double {
        // Halves the reduction that a NEVER factor would give: 0.94 becomes 1 − 0.5 × 0.06 = 0.97.
        return 1 - (.5 * (1 - adjustmentFactor))
    }

    private fun yardWasteEmissions(hasYard: Boolean, hasGrassYard: Boolean, isCompostingYardWaste: Boolean): Double {
        // Without a yard the result is always 0. A grass yard gives 150 or 200, and any other yard
        // gives 0 or 50, depending on whether yard waste is composted.
        var yardWasteEmissions = 0.0
        if (hasYard) {
            yardWasteEmissions = if (hasGrassYard) {
                if (isCompostingYardWaste) {
                    150.0
                } else {
                    200.0
                }
            } else {
                if (isCompostingYardWaste) {
                    0.0
                } else {
                    50.0
                }
            }
        }
        return yardWasteEmissions
    }

    fun airTravelEmissions(milesFlownCoach: Double, milesFlownBusinessClass: Double, milesFlownFirstClass: Double): Double {
        // Per-mile factors rise with cabin class. For example, 1000 miles gives 800 in economy,
        // 1300 in business and 1500 in first.
        return milesFlownCoach * 0.8 +
                milesFlownBusinessClass * 1.3 +
                milesFlownFirstClass * 1.5
    }

    fun bicycleEmissions(milesRode: Double, numberDaysEatingMeat: Double, veganStatus: Boolean): Double {
        // Any meat days at all select the first branch, whatever the vegan flag says. With 3.5
        // days the rate is 0.084 + 0.5 × 0.08 = 0.124, so 100 miles gives 12.4. With zero days the
        // rate is 0.084 for a vegan and 0.057 otherwise.
        val perMileEmissions = if (numberDaysEatingMeat > 0) {
            0.084 + numberDaysEatingMeat / 7 * 0.08
        } else {
            if (veganStatus) 0.084 else 0.057
        }
        return milesRode * perMileEmissions
    }

    fun busEmissions(milesRode: Double): Double {
        // A flat rate per mile, with no split by occupancy.
        return 0.065 * milesRode
    }

    fun electricBicycleEmissions(
        milesRode: Double,
        numberDaysEatingMeat: Double,
        veganStatus: Boolean,
        percentRenewable: Double
    ): Double {
        // The same diet-based shape as bicycleEmissions, with lower rates. With 7 meat days the
        // rate is 0.046 + 0.04 = 0.086.
        val perMileEmissions = if (numberDaysEatingMeat > 0) {
            0.046 + numberDaysEatingMeat / 7 * 0.04
        } else {
            if (veganStatus) 0.046 else 0.032
        }
        return milesRode * perMileEmissions
    }

    fun electricityEmissions(
        annualkWh: Double,
        percentRenewable: Double,
        numberOfPeopleInHousehold: Double
    ): Double {
        // Household use is split per person. Each kWh carries 0.2 regardless of source, plus 1.2
        // scaled by the non-renewable share. With 6000 kWh, 2 people and 0.5 renewable, that gives
        // 1800 + 600 = 2400.
        val perPersonkWh = annualkWh / numberOfPeopleInHousehold
        return (1.2 * (1.0 - percentRenewable) * perPersonkWh) + (0.2 * perPersonkWh)
    }

    fun trainEmissions(milesRode: Double): Double {
        return milesRode * 0.063
    }
}
