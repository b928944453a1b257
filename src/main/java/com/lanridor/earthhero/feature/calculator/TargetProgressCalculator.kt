/*
 * Estimates how far a user's yearly net emissions would sit below their pre-offset carbon target
 * after one numbered action. estimateActionCarbonTargetProgress loads the stored user information
 * from SharedPrefsUserInfoRepository and hands it to changeUserInformation. That method edits the
 * footprint inputs in place through a large when over action IDs. The edited object then goes to
 * EmissionsCalculator.userEmissions, and the category totals are compared with the target. The
 * target side comes from the UserInformation argument, while the emissions side comes from the
 * repository's object, so the two need not be the same instance. Actions adjust fuel and
 * electricity quantities, distances, diet settings, spending, offsets or the actionsCompleted
 * counter, and an ID with no branch yields 0.0.
 */
package com.lanridor.earthhero.feature.calculator

import com.lanridor.earthhero.data.constant.CurrencyData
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
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import kotlin.math.roundToInt

/**
 * Holds no fields of its own. All the state it reads or changes lives in the UserInformation
 * objects it is given or loads, so each call depends only on those objects and the action ID.
 */
object TargetProgressCalculator {
    /**
     * Returns the pre-offset target minus net emissions, where net means the category sum less
     * offsets, measured after the action; an unknown actionID returns 0.0. Example: targetCO2e
     * 8000 with targetPercentReduction 0.2 gives a pre-offset target of 10000; if the edited
     * footprint sums to 9500 with 500 of offsets, net is 9000 and the result is 1000. A positive
     * result means net emissions after the action fall below the pre-offset target, and a negative
     * one means they exceed it.
     */
    fun estimateActionCarbonTargetProgress(
        userInformation: UserInformation,
        actionID: Int
    ): Double {
        // The footprint is read from the repository, not from userInformation, and
        // changeUserInformation mutates whatever object get() returns. The argument is read only
        // for its two target fields.
        var userInfo = SharedPrefsUserInfoRepository.instance().get()
        // Must run before userEmissions so that the emissions reflect the action. Its Boolean also
        // decides whether any emissions are computed at all.
        val updated = changeUserInformation(userInfo, actionID)

        if (updated) {
            // Divides out the planned percentage cut to recover the figure before reduction: a
            // reduction of 0.25 on a target of 6000 gives 8000. Both inputs come from the
            // argument, not from the repository object.
            val nonOffsetTarget =
                userInformation.targetCO2e / (1 - userInformation.targetPercentReduction)

            // Computed from the object that changeUserInformation has just edited, so every input
            // changed by the action's branch feeds into these category totals.
            val userEmissions =
                EmissionsCalculator.userEmissions(userInfo)

            // Gap between the pre-offset target and the emissions after the action
            return nonOffsetTarget - (userEmissions.airTravelkgCO2e +
                    userEmissions.vehicleTravelkgCO2e +
                    userEmissions.foodkgCO2e +
                    userEmissions.otherEnergykgCO2e +
                    userEmissions.newStuffkgCO2e +
                    userEmissions.wastekgCO2e +
                    userEmissions.electricitykgCO2e -
                    userEmissions.offsetskgCO2e
                    )
        }
        // Reached only when changeUserInformation reports an unknown ID, and no emissions are
        // computed. Callers can't tell this result apart from a real action whose gap is exactly
        // 0.0.
        return 0.0
    }

    /**
     * Changes the footprint inputs of userInfo in place as taking the action with the given ID
     * would. Returns false, with nothing changed, for an unknown ID.
     */
    internal fun changeUserInformation(userInfo: UserInformation, actionID: Int): Boolean {
        // Starts true, so every matched branch reports success, including branches that only add
        // to actionsCompleted. Only the else branch at the end clears it.
        var updated = true
        when (actionID) {
            // A flat 15 kWh off the yearly electricity use, not scaled by household size and not
            // tied to any heating, cooling or cooking method.
            3 -> {
                userInfo.electricityAnnualkWh -= 15
            }
            6 -> {
                // A 20% cut: 10000 driven becomes 8000. The distance removed isn't added to any
                // other mode of travel.
                userInfo.distanceDriven *= 0.8
            }
            8 -> {
                // Half of the driving on three days a week moves to the bicycle
                val weeklyShare = 3.0 / 7
                // drivenReduction and bicycleIncrease are the same product, distance × 3/14, so
                // the total distance is kept. Example: 14000 driven moves 3000 to the bicycle and
                // leaves 11000 driven.
                val drivenReduction = userInfo.distanceDriven * weeklyShare * 0.5
                val bicycleIncrease = weeklyShare * userInfo.distanceDriven * 0.5
                userInfo.distanceDriven -= drivenReduction
                userInfo.distanceBicycle += bicycleIncrease
            }
            9 -> {
                // Half of the driving on three days a week moves to the electric bicycle
                val weeklyShare = 3.0 / 7
                // Same split as action 8, but the moved distance is added to
                // distanceElectricBicycle: 7000 driven moves 1500 and leaves 5500.
                val drivenReduction = userInfo.distanceDriven * weeklyShare * 0.5
                val bicycleIncrease = weeklyShare * userInfo.distanceDriven * 0.5
                userInfo.distanceDriven -= drivenReduction
                userInfo.distanceElectricBicycle += bicycleIncrease
            }
            10 -> {
                // Driving, bus and train each drop by 20%, with nothing moved to another mode:
                // 5000 of each becomes 4000 of each.
                userInfo.distanceDriven *= 0.8
                userInfo.distanceRodeBus *= 0.8
                userInfo.distanceRodeTrain *= 0.8
            }
            11 -> {
                // The only change is adding the action ID itself to actionsCompleted. No distance,
                // fuel, diet or spending input moves, yet the branch still counts as updated. Many
                // later IDs follow this pattern.
                userInfo.actionsCompleted += 11
            }
            13 -> {
                // Removes one round trip outright. No lower bound is applied, so 0.0 flights
                // becomes -1.0.
                userInfo.roundTripFlights -= 1.0
            }
            17 -> {
                userInfo.actionsCompleted += 17
            }
            19 -> {
                // Flights and driving both fall by 20%: 5 round trips and 10000 driven become 4.0
                // and 8000.
                userInfo.roundTripFlights *= 0.8
                userInfo.distanceDriven *= 0.8
            }
            20 -> {
                // A 10% better fuel economy: 25 miles per gallon becomes 27.5. Actions 28 and 258
                // use the smaller factors 1.005 and 1.006.
                userInfo.carMilesPerGallon *= 1.1
            }
            28 -> {
                userInfo.carMilesPerGallon *= 1.005
            }
            40 -> {
                // Exact Double comparisons pick the step. A value of exactly 1 or 2 days drops to
                // 0, and any other value, including 0.0 or 2.5, loses 3. Examples: 7 days becomes
                // 4, 3 becomes 0, and 0 becomes -3.
                if (userInfo.meatNumberofDaysEatenPerWeek == 1.0) {
                    userInfo.meatNumberofDaysEatenPerWeek -= 1.0
                } else if (userInfo.meatNumberofDaysEatenPerWeek == 2.0) {
                    userInfo.meatNumberofDaysEatenPerWeek -= 2.0
                } else {
                    userInfo.meatNumberofDaysEatenPerWeek -= 3.0
                }
                // Only an exact 0.0 marks the user as vegetarian, which covers starting values of
                // 1, 2 and 3 days. isVegetarian is never set back to false here.
                if (userInfo.meatNumberofDaysEatenPerWeek == 0.0) {
                    userInfo.isVegetarian = true
                }
            }
            41 -> {
                // All three frequencies are set to MONTHLY whatever their current value, so a user
                // on any other setting is moved to MONTHLY as well.
                userInfo.eatsCowMilk = EatsCowMilkFrequency.MONTHLY
                userInfo.eatsCheeseYogurtDairy = EatsCheeseYogurtDairyFrequency.MONTHLY
                userInfo.eatsChocolate = EatsChocolateFrequency.MONTHLY
            }
            44 -> {
                // Sets vegan along with vegetarian and zero meat days. Action 230 does the same
                // but leaves isVegan untouched.
                userInfo.meatNumberofDaysEatenPerWeek = 0.0
                userInfo.isVegetarian = true
                userInfo.isVegan = true
            }
            46 -> {
                // Sets only the food-waste flag. It reports an update even when the flag was
                // already true.
                userInfo.reducesFoodWaste = true
            }
            47 -> {
                // Both composting flags are set together, whatever their previous values.
                userInfo.isCompostingFoodWaste = true
                userInfo.isCompostingYardWaste = true
            }
            49 -> {
                userInfo.actionsCompleted += 49
            }
            // The comparisons below are exact, so a share of 0.7 isn't stepped up but reset to
            // 0.5, and a share already at 1.0 is also reset to 0.5.
            56 -> {
                // Steps the regenerative share 0.5 → 0.75 → 1.0. Any other starting share is set
                // to 0.5.
                if (userInfo.percentFoodRegenerative == 0.5) {
                    userInfo.percentFoodRegenerative = 0.75
                } else if (userInfo.percentFoodRegenerative == 0.75) {
                    userInfo.percentFoodRegenerative = 1.0
                } else {
                    userInfo.percentFoodRegenerative = 0.5
                }
            }
            57 -> {
                // Palm oil goes straight to NEVER whatever the prior frequency. Actions 284, 360
                // and 696 do the same for cow milk, cow/sheep/goat and chocolate.
                userInfo.eatsPalmOil = EatsPalmOilFrequency.NEVER
            }
            74 -> {
                // Scales the whole yearly quantity of the heating method's own fuel by 0.9, not
                // only a heating share of it: 800 therms of gas become 720. Electric, solar and
                // heat-pump heating all cut electricityAnnualkWh. A method with no case here, such
                // as NONE, changes nothing.
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.ELECTRICITY) {
                    userInfo.electricityAnnualkWh *= 0.9
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.NATURAL_GAS) {
                    userInfo.naturalGasThermsAnnually *= 0.9
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.HEATING_OIL) {
                    userInfo.heatingOilGallonsAnnually *= 0.9
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.PROPANE) {
                    userInfo.propaneGallonsAnnually *= 0.9
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.WOOD_PELLETS) {
                    userInfo.woodPelletsPoundsAnnually *= 0.9
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.WOOD_LOGS) {
                    userInfo.woodLogsPoundsAnnually *= 0.9
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.BIO_GAS) {
                    userInfo.bioGasMethaneThermsAnnually *= 0.9
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.SOLAR) {
                    userInfo.electricityAnnualkWh *= 0.9
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.HEAT_PUMP) {
                    userInfo.electricityAnnualkWh *= 0.9
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.DISTRICT_HEATING) {
                    userInfo.districtHeatingkWhAnnually *= 0.9
                }
            }
            77 -> {
                val amount = 16.0
                // USDToCurrency turns the fixed US-dollar saving into the user's currency, and
                // toInt then drops the fraction. A converted 14.7 takes 14 off spending, and a
                // converted amount under 1 takes nothing. Each fixed-amount spending action below
                // follows this pattern with its own dollar figure, and none floors spending at
                // zero.
                val convertedAmount = CurrencyData.USDToCurrency(userInfo.userCurrencyCode, amount)
                userInfo.spendingOnNewGoodsAnnually -= convertedAmount.toInt()
            }
            78 -> {
                // Sets the renewable share to the full 1.0 whatever its current value. Action 379
                // does the same.
                userInfo.electricityPercentRenewable = 1.0
            }
            79 -> {
                // Adds 0.8 to the share, capped at 1.0: 0.1 becomes 0.9, and 0.3 becomes 1.0.
                if ((userInfo.electricityPercentRenewable + .8) > 1) {
                    userInfo.electricityPercentRenewable = 1.0
                } else {
                    userInfo.electricityPercentRenewable += .8
                }
            }
            80 -> {
                // A per-person saving is rounded to whole kWh before it is subtracted. 3 people
                // remove 1479 kWh; for 2.5 people the product 1232.5 is rounded by roundToInt,
                // which rounds halves upward, to 1233. Actions 83, 86, 92 and 643 use the same
                // shape with 50, 234, 278 and 15 kWh.
                userInfo.electricityAnnualkWh -= (493 * userInfo.numberOfPeopleInHousehold).roundToInt()
            }
            83 -> {
                userInfo.electricityAnnualkWh -= (50 * userInfo.numberOfPeopleInHousehold).roundToInt()
            }
            86 -> {
                userInfo.electricityAnnualkWh -= (234 * userInfo.numberOfPeopleInHousehold).roundToInt()
            }
            92 -> {
                userInfo.electricityAnnualkWh -= (278 * userInfo.numberOfPeopleInHousehold).roundToInt()
            }
            93 -> {
                // Small fixed cooking savings chosen by cooking method, with solar cooking treated
                // as electric. A method with no case here changes nothing. Action 750 has the same
                // shape with larger amounts.
                if (userInfo.homeCookingMethod === HomeCookingMethod.ELECTRICITY) {
                    userInfo.electricityAnnualkWh -= 6.0
                }
                if (userInfo.homeCookingMethod === HomeCookingMethod.NATURAL_GAS) {
                    userInfo.naturalGasThermsAnnually -= 0.2045706384
                }
                if (userInfo.homeCookingMethod === HomeCookingMethod.PROPANE) {
                    userInfo.propaneGallonsAnnually -= 0.23469198300000002
                }
                if (userInfo.homeCookingMethod === HomeCookingMethod.WOOD_PELLET) {
                    userInfo.woodPelletsPoundsAnnually -= 2.826149682
                }
                if (userInfo.homeCookingMethod === HomeCookingMethod.WOOD_LOGS) {
                    userInfo.woodLogsPoundsAnnually -= 3.23730258
                }
                if (userInfo.homeCookingMethod === HomeCookingMethod.BIO_GAS) {
                    userInfo.bioGasMethaneThermsAnnually -= 0.2045706384
                }
                if (userInfo.homeCookingMethod === HomeCookingMethod.SOLAR) {
                    userInfo.electricityAnnualkWh -= 6.0
                }
            }
            94 -> {
                // Cuts 5% and rounds to whole kWh: 4321 becomes 4104.95, which is stored as
                // 4105.0.
                userInfo.electricityAnnualkWh = (userInfo.electricityAnnualkWh * 0.95).roundToInt().toDouble()
            }
            98 -> {
                // A fixed 44 kWh, not scaled by household size.
                userInfo.electricityAnnualkWh -= 44
            }
            108 -> {
                if (userInfo.homeWaterHeatingMethod === HomeWaterHeatingMethod.ELECTRICITY) {
                    // Per-person water-heating savings in each fuel's own unit. District heating
                    // uses the same 225 kWh figure as electricity. No floor is applied: a
                    // two-person gas home with 20 therms ends at -14.
                    userInfo.electricityAnnualkWh -= 225 * userInfo.numberOfPeopleInHousehold
                }
                if (userInfo.homeWaterHeatingMethod === HomeWaterHeatingMethod.NATURAL_GAS) {
                    userInfo.naturalGasThermsAnnually -= 17 * userInfo.numberOfPeopleInHousehold
                }
                if (userInfo.homeWaterHeatingMethod === HomeWaterHeatingMethod.HEATING_OIL) {
                    userInfo.heatingOilGallonsAnnually -= 5.318760644999999 * userInfo.numberOfPeopleInHousehold
                }
                if (userInfo.homeWaterHeatingMethod === HomeWaterHeatingMethod.PROPANE) {
                    userInfo.propaneGallonsAnnually -= 8.8009493625 * userInfo.numberOfPeopleInHousehold
                }
                if (userInfo.homeWaterHeatingMethod === HomeWaterHeatingMethod.WOOD_PELLETS) {
                    userInfo.woodPelletsPoundsAnnually -= 105.98061307500001 * userInfo.numberOfPeopleInHousehold
                }
                if (userInfo.homeWaterHeatingMethod === HomeWaterHeatingMethod.WOOD_LOGS) {
                    userInfo.woodLogsPoundsAnnually -= 121.39884675 * userInfo.numberOfPeopleInHousehold
                }
                if (userInfo.homeWaterHeatingMethod === HomeWaterHeatingMethod.BIO_GAS) {
                    userInfo.bioGasMethaneThermsAnnually -= 17 * userInfo.numberOfPeopleInHousehold
                }
                if (userInfo.homeWaterHeatingMethod === HomeWaterHeatingMethod.SOLAR) {
                    userInfo.electricityAnnualkWh -= 225 * userInfo.numberOfPeopleInHousehold
                }
                if (userInfo.homeWaterHeatingMethod === HomeWaterHeatingMethod.DISTRICT_HEATING) {
                    userInfo.districtHeatingkWhAnnually -= 225 * userInfo.numberOfPeopleInHousehold
                }
            }
            110 -> {
                // Halves new-goods spending. Actions 140 and 561, 145 and 436 scale it by 0.85,
                // 0.95 and 0.75 instead, unlike the fixed-dollar actions, which subtract converted
                // amounts.
                userInfo.spendingOnNewGoodsAnnually *= 0.5
            }
            111 -> {
                // Counter-only again. In each such case the amount added equals the case's own ID,
                // so this one adds 111.
                userInfo.actionsCompleted += 111
            }
            114 -> {
                userInfo.actionsCompleted += 114
            }
            122 -> {
                userInfo.isRecyclingRegularly = true
            }
            135 -> {
                val amount = 100.0
                val convertedAmount = CurrencyData.USDToCurrency(userInfo.userCurrencyCode, amount)
                userInfo.spendingOnNewGoodsAnnually -= convertedAmount.toInt()
            }
            138 -> {
                userInfo.actionsCompleted += 138
            }
            140 -> {
                userInfo.spendingOnNewGoodsAnnually *= 0.85
            }
            145 -> {
                userInfo.spendingOnNewGoodsAnnually *= 0.95
            }
            147 -> {
                userInfo.actionsCompleted += 147
            }
            152 -> {
                userInfo.actionsCompleted += 152
            }
            153 -> {
                userInfo.actionsCompleted += 153
                // Besides the counter, this action adds 33 kWh to electricity use, so it raises
                // the electricity input rather than lowering it.
                userInfo.electricityAnnualkWh = (userInfo.electricityAnnualkWh + 33)
            }
            157 -> {
                // Sets the grass-yard flag to false even if it already was false, and still
                // reports an update.
                userInfo.hasGrassYard = false
            }
            161 -> {
                // Adds to totalOffsetsCO2e in that field's own unit. Actions 219, 238 and 337 add
                // 227, 66 and 600.
                userInfo.totalOffsetsCO2e += 90.0
            }
            215 -> {
                // A fixed 150 kWh off electricity, whatever the household size.
                userInfo.electricityAnnualkWh = (userInfo.electricityAnnualkWh - 150)
            }
            219 -> {
                userInfo.totalOffsetsCO2e += 227.0
            }
            226 -> {
                userInfo.actionsCompleted += 226
            }
            227 -> {
                // A 1 kWh cut, the smallest electricity step of all the actions.
                userInfo.electricityAnnualkWh = userInfo.electricityAnnualkWh - 1
            }
            230 -> {
                userInfo.meatNumberofDaysEatenPerWeek = 0.0
                // Vegetarian with zero meat days, but unlike action 44 it leaves isVegan as it
                // was.
                userInfo.isVegetarian = true
            }
            234 -> {
                // Switches water heating to electricity. First, 1500 kWh per person are added
                // whatever the current method; then the when below removes the old fuel's
                // per-person share.
                userInfo.electricityAnnualkWh += 1500.0 * userInfo.numberOfPeopleInHousehold
                // The when reads the method as it was before the action. The assignment to
                // ELECTRICITY comes only after it, so moving that assignment earlier would skip
                // every fuel deduction.
                when (userInfo.homeWaterHeatingMethod) {
                    HomeWaterHeatingMethod.NATURAL_GAS -> {
                        var persistedTempValue =
                            userInfo.naturalGasThermsAnnually - 112 * userInfo.numberOfPeopleInHousehold
                        // A result at or below zero is replaced by 10.0 rather than set to 0.
                        // Example for 2 people: 300 therms leave 76, but 150 therms would give
                        // -74, which is stored as 10.0. Oil, propane, biogas and district heating
                        // below use the same rule.
                        if (persistedTempValue <= 0) {
                            persistedTempValue = 10.0
                        }
                        userInfo.naturalGasThermsAnnually = persistedTempValue
                    }
                    HomeWaterHeatingMethod.HEATING_OIL -> {
                        var persistedTempValue =
                            userInfo.heatingOilGallonsAnnually - 77.63026648079999 * userInfo.numberOfPeopleInHousehold
                        if (persistedTempValue <= 0) {
                            persistedTempValue = 10.0
                        }
                        userInfo.heatingOilGallonsAnnually = persistedTempValue
                    }
                    HomeWaterHeatingMethod.PROPANE -> {
                        var persistedTempValue =
                            userInfo.propaneGallonsAnnually - 128.454745362 * userInfo.numberOfPeopleInHousehold
                        if (persistedTempValue <= 0) {
                            persistedTempValue = 10.0
                        }
                        userInfo.propaneGallonsAnnually = persistedTempValue
                    }
                    HomeWaterHeatingMethod.WOOD_PELLETS -> {
                        var persistedTempValue =
                            userInfo.woodPelletsPoundsAnnually - 1546.845925948 * userInfo.numberOfPeopleInHousehold
                        if (persistedTempValue <= 0) {
                            // Wood fuels fall back to 100.0 pounds instead of 10.0 when the
                            // subtraction reaches zero or below.
                            persistedTempValue = 100.0
                        }
                        userInfo.woodPelletsPoundsAnnually = persistedTempValue
                    }
                    HomeWaterHeatingMethod.WOOD_LOGS -> {
                        var persistedTempValue =
                            userInfo.woodLogsPoundsAnnually - 1771.8836121200002 * userInfo.numberOfPeopleInHousehold
                        if (persistedTempValue <= 0) {
                            persistedTempValue = 100.0
                        }
                        userInfo.woodLogsPoundsAnnually = persistedTempValue
                    }
                    HomeWaterHeatingMethod.BIO_GAS -> {
                        var persistedTempValue =
                            userInfo.bioGasMethaneThermsAnnually - 112 * userInfo.numberOfPeopleInHousehold
                        if (persistedTempValue <= 0) {
                            persistedTempValue = 10.0
                        }
                        userInfo.bioGasMethaneThermsAnnually = persistedTempValue
                    }
                    // Solar water heating has no fuel to remove, so only the added kWh apply.
                    // Electric water heating and any method without a case reach else with the
                    // same effect.
                    HomeWaterHeatingMethod.SOLAR -> {
                    }
                    HomeWaterHeatingMethod.DISTRICT_HEATING -> {
                        var persistedTempValue = userInfo.districtHeatingkWhAnnually - (1500.0 * userInfo.numberOfPeopleInHousehold)
                        if (persistedTempValue <= 0) {
                            persistedTempValue = 10.0
                        }
                        userInfo.districtHeatingkWhAnnually = persistedTempValue
                    }
                    else -> {
                    }
                }
                // After this, calling the action again on the same object finds ELECTRICITY and
                // only adds another 1500 kWh per person.
                userInfo.homeWaterHeatingMethod = HomeWaterHeatingMethod.ELECTRICITY
            }
            235 -> {
                userInfo.carType = CarType.ELECTRIC
            }
            238 -> {
                userInfo.totalOffsetsCO2e += 66.0
            }
            240 -> {
                // Switches cooking to electricity. 200 kWh per person are added, then the old
                // cooking fuel loses its per-person share.
                userInfo.electricityAnnualkWh += 200 * userInfo.numberOfPeopleInHousehold
                if (userInfo.homeCookingMethod === HomeCookingMethod.NATURAL_GAS) {
                    userInfo.naturalGasThermsAnnually -= 20 * userInfo.numberOfPeopleInHousehold
                    // Here the fallback triggers below 1 rather than at or below 0, so a remainder
                    // of 0.5 therms is also replaced by 10.0. Example: 30 therms for 2 people give
                    // -10, which is stored as 10.0.
                    if (userInfo.naturalGasThermsAnnually < 1) {
                        userInfo.naturalGasThermsAnnually = 10.0
                    }
                }
                if (userInfo.homeCookingMethod === HomeCookingMethod.PROPANE) {
                    userInfo.propaneGallonsAnnually -= 22.921583673 * userInfo.numberOfPeopleInHousehold
                    if (userInfo.propaneGallonsAnnually < 1) {
                        userInfo.propaneGallonsAnnually = 10.0
                    }
                }
                if (userInfo.homeCookingMethod === HomeCookingMethod.WOOD_PELLET) {
                    userInfo.woodPelletsPoundsAnnually -= 276.020618942 * userInfo.numberOfPeopleInHousehold
                    if (userInfo.woodPelletsPoundsAnnually < 1) {
                        userInfo.woodPelletsPoundsAnnually = 10.0
                    }
                }
                if (userInfo.homeCookingMethod === HomeCookingMethod.WOOD_LOGS) {
                    userInfo.woodLogsPoundsAnnually -= 316.17655198 * userInfo.numberOfPeopleInHousehold
                    if (userInfo.woodLogsPoundsAnnually < 1) {
                        userInfo.woodLogsPoundsAnnually = 10.0
                    }
                }
                if (userInfo.homeCookingMethod === HomeCookingMethod.BIO_GAS) {
                    userInfo.bioGasMethaneThermsAnnually -= 20 * userInfo.numberOfPeopleInHousehold
                    if (userInfo.bioGasMethaneThermsAnnually < 1) {
                        userInfo.bioGasMethaneThermsAnnually = 10.0
                    }
                }
                // Electric and solar cooking have no case above and only gain the added kWh. The
                // method becomes ELECTRICITY in every case.
                userInfo.homeCookingMethod = HomeCookingMethod.ELECTRICITY
            }
            241 -> {
                // Switches heating to electricity, adding 2311 kWh per person before the old
                // heating fuel is reduced.
                userInfo.electricityAnnualkWh += userInfo.numberOfPeopleInHousehold * 2311.0
                when (userInfo.homeHeatingMethod) {
                    HomeHeatingMethod.DISTRICT_HEATING -> {
                        var persistedTempValue =
                            userInfo.districtHeatingkWhAnnually - 2311.0 * userInfo.numberOfPeopleInHousehold
                        if (persistedTempValue <= 0) {
                            persistedTempValue = 100.0
                        }
                        userInfo.districtHeatingkWhAnnually = persistedTempValue
                    }
                    HomeHeatingMethod.NATURAL_GAS -> {
                        var persistedTempValue =
                            userInfo.naturalGasThermsAnnually - 200 * userInfo.numberOfPeopleInHousehold
                        // Gas and biogas use the below-1 test with a 10.0 fallback, oil and
                        // propane use at-or-below-0 with 10.0, and wood uses at-or-below-0 with
                        // 100.0. Example: 500 therms for 2 people leave 100.
                        if (persistedTempValue < 1) {
                            persistedTempValue = 10.0
                        }
                        userInfo.naturalGasThermsAnnually = persistedTempValue
                    }
                    HomeHeatingMethod.HEATING_OIL -> {
                        var persistedTempValue =
                            userInfo.heatingOilGallonsAnnually - 135 * userInfo.numberOfPeopleInHousehold
                        if (persistedTempValue <= 0) {
                            persistedTempValue = 10.0
                        }
                        userInfo.heatingOilGallonsAnnually = persistedTempValue
                    }
                    HomeHeatingMethod.PROPANE -> {
                        var persistedTempValue =
                            userInfo.propaneGallonsAnnually - 224 * userInfo.numberOfPeopleInHousehold
                        if (persistedTempValue <= 0) {
                            persistedTempValue = 10.0
                        }
                        userInfo.propaneGallonsAnnually = persistedTempValue
                    }
                    HomeHeatingMethod.WOOD_PELLETS -> {
                        var persistedTempValue =
                            userInfo.woodPelletsPoundsAnnually - 2695 * userInfo.numberOfPeopleInHousehold
                        if (persistedTempValue <= 0) {
                            persistedTempValue = 100.0
                        }
                        userInfo.woodPelletsPoundsAnnually = persistedTempValue
                    }
                    HomeHeatingMethod.WOOD_LOGS -> {
                        var persistedTempValue =
                            userInfo.woodLogsPoundsAnnually - 2695 * userInfo.numberOfPeopleInHousehold
                        if (persistedTempValue <= 0) {
                            persistedTempValue = 100.0
                        }
                        userInfo.woodLogsPoundsAnnually = persistedTempValue
                    }
                    HomeHeatingMethod.BIO_GAS -> {
                        var persistedTempValue =
                            userInfo.bioGasMethaneThermsAnnually - 200 * userInfo.numberOfPeopleInHousehold
                        if (persistedTempValue < 1) {
                            persistedTempValue = 10.0
                        }
                        userInfo.bioGasMethaneThermsAnnually = persistedTempValue
                    }
                    else -> {
                    }
                }
                // Heat-pump, solar and electric homes went through else and only gained kWh, yet
                // they are also relabelled ELECTRICITY here.
                userInfo.homeHeatingMethod = HomeHeatingMethod.ELECTRICITY
            }
            243 -> {
                // Per-person heating savings with no floor, so a quantity can go negative: 2
                // people on electric heating with 400 kWh end at -130. The heating method is left
                // unchanged.
                when (userInfo.homeHeatingMethod) {
                    HomeHeatingMethod.ELECTRICITY -> {
                        userInfo.electricityAnnualkWh -= 265 * userInfo.numberOfPeopleInHousehold
                    }
                    HomeHeatingMethod.NATURAL_GAS -> {
                        userInfo.naturalGasThermsAnnually -= 20 * userInfo.numberOfPeopleInHousehold
                    }
                    HomeHeatingMethod.HEATING_OIL -> {
                        userInfo.heatingOilGallonsAnnually -= 6.264318093 * userInfo.numberOfPeopleInHousehold
                    }
                    HomeHeatingMethod.PROPANE -> {
                        userInfo.propaneGallonsAnnually -= 10.3655625825 * userInfo.numberOfPeopleInHousehold
                    }
                    HomeHeatingMethod.WOOD_PELLETS -> {
                        userInfo.woodPelletsPoundsAnnually -= 124.82161095500001 * userInfo.numberOfPeopleInHousehold
                    }
                    HomeHeatingMethod.WOOD_LOGS -> {
                        userInfo.woodLogsPoundsAnnually -= 142.98086395 * userInfo.numberOfPeopleInHousehold
                    }
                    HomeHeatingMethod.BIO_GAS -> {
                        userInfo.bioGasMethaneThermsAnnually -= 20 * userInfo.numberOfPeopleInHousehold
                    }
                    HomeHeatingMethod.SOLAR -> {
                        userInfo.electricityAnnualkWh -= 265 * userInfo.numberOfPeopleInHousehold
                    }
                    HomeHeatingMethod.HEAT_PUMP -> {
                        userInfo.electricityAnnualkWh -= 265 * userInfo.numberOfPeopleInHousehold
                    }
                    HomeHeatingMethod.DISTRICT_HEATING -> {
                        userInfo.districtHeatingkWhAnnually -= 265 * userInfo.numberOfPeopleInHousehold
                    }
                    else -> {
                    }
                }
            }
            245 -> {
                // Water heating moves onto renewable electricity, raising the renewable share of the larger load
                when (userInfo.homeWaterHeatingMethod) {
                    HomeWaterHeatingMethod.NATURAL_GAS -> {
                        // run only scopes the local variables; it has no other effect on this
                        // branch.
                        run {
                            // The new load adds 1500 kWh per person for water heating to the
                            // current yearly electricity use.
                            var persistedTempValue =
                                userInfo.electricityAnnualkWh + 1500 * userInfo.numberOfPeopleInHousehold

                            // percentRenewable first holds the old load's share of the new total.
                            // It then becomes a weighted mix in which the old part keeps its
                            // renewable share and the added part counts as fully renewable.
                            // Example: 3000 kWh at 0.4 renewable with 2 people gives a 6000 total,
                            // a share of 0.5, and a mix of 0.5 × 0.4 + 0.5 = 0.7.
                            var percentRenewable = userInfo.electricityAnnualkWh/persistedTempValue
                            percentRenewable =
                                (percentRenewable * userInfo.electricityPercentRenewable) + ((1.0 - percentRenewable) * 1)
                            // The mix can exceed 1 only when the stored share already does; the
                            // cap then holds it at 1.0.
                            if (percentRenewable > 1) {
                                percentRenewable = 1.0
                            }

                            // Gas for water heating falls by 112 therms per person, with a
                            // fallback of 10.0 at or below zero.
                            var numTherm =  userInfo.naturalGasThermsAnnually - 112 * userInfo.numberOfPeopleInHousehold
                            if (numTherm <= 0) {
                                numTherm = 10.0
                            }
                            userInfo.naturalGasThermsAnnually = numTherm

                            // The share above was computed from the old kWh. Moving this
                            // assignment above that calculation would make the share 1 and leave
                            // the renewable fraction as it was.
                            userInfo.electricityAnnualkWh = persistedTempValue
                            userInfo.electricityPercentRenewable = percentRenewable
                        }
                    }
                    HomeWaterHeatingMethod.ELECTRICITY -> {
                        // Electric water heating is already part of the load, so the total stays
                        // the same and 1500 kWh per person of it are treated as turning renewable.
                        // Example: 6000 kWh, 2 people and a share of 0.4 give a fraction of 0.5
                        // and a new share of 0.7. A fraction above 1 is capped, which makes the
                        // share 1.0.
                        var changeInElectricity = 1500 * userInfo.numberOfPeopleInHousehold / userInfo.electricityAnnualkWh

                        if (changeInElectricity > 1) {
                            changeInElectricity = 1.0
                        }

                        userInfo.electricityPercentRenewable = ((1.0 - changeInElectricity) * userInfo.electricityPercentRenewable) + (changeInElectricity * 1.0)
                    }
                    HomeWaterHeatingMethod.HEATING_OIL -> {
                        var persistedTempValue =
                            userInfo.electricityAnnualkWh + 1500 * userInfo.numberOfPeopleInHousehold

                        var percentRenewable = userInfo.electricityAnnualkWh / persistedTempValue
                        percentRenewable =
                            (percentRenewable * userInfo.electricityPercentRenewable) + ((1.0 - percentRenewable) * 1)
                        if (percentRenewable > 1) {
                            percentRenewable = 1.0
                        }
                        // Oil water heating loses 78 gallons per person, and propane below loses
                        // 128, each with the 10.0 fallback.
                        var newNumGallons =
                            userInfo.heatingOilGallonsAnnually - 78 * userInfo.numberOfPeopleInHousehold
                        if (newNumGallons <= 0) {
                            newNumGallons = 10.0
                        }
                        userInfo.heatingOilGallonsAnnually = newNumGallons

                        userInfo.electricityAnnualkWh = persistedTempValue
                        userInfo.electricityPercentRenewable = percentRenewable
                    }
                    HomeWaterHeatingMethod.PROPANE -> {
                        var persistedTempValue =
                            userInfo.electricityAnnualkWh + 1500 * userInfo.numberOfPeopleInHousehold

                        var percentRenewable = userInfo.electricityAnnualkWh / persistedTempValue
                        percentRenewable =
                            (percentRenewable * userInfo.electricityPercentRenewable) + ((1.0 - percentRenewable) * 1)
                        if (percentRenewable > 1) {
                            percentRenewable = 1.0
                        }
                        var newNumGallons=
                            userInfo.propaneGallonsAnnually - 128 * userInfo.numberOfPeopleInHousehold
                        if (newNumGallons <= 0) {
                            newNumGallons = 10.0
                        }
                        userInfo.propaneGallonsAnnually = newNumGallons

                        userInfo.electricityAnnualkWh = persistedTempValue
                        userInfo.electricityPercentRenewable = percentRenewable
                    }
                    HomeWaterHeatingMethod.WOOD_PELLETS -> {
                        var persistedTempValue =
                            userInfo.electricityAnnualkWh + 1500 * userInfo.numberOfPeopleInHousehold

                        var percentRenewable = userInfo.electricityAnnualkWh / persistedTempValue
                        percentRenewable =
                            (percentRenewable * userInfo.electricityPercentRenewable) + ((1.0 - percentRenewable) * 1)
                        if (percentRenewable > 1) {
                            percentRenewable = 1.0
                        }
                        // Wood pellets lose 1547 pounds per person and fall back to 100.0 pounds,
                        // the same as wood logs in the next case.
                        var newNumPounds = userInfo.woodPelletsPoundsAnnually - 1547 * userInfo.numberOfPeopleInHousehold
                        if (newNumPounds <= 0) {
                            newNumPounds = 100.0
                        }
                        userInfo.woodPelletsPoundsAnnually = newNumPounds

                        userInfo.electricityAnnualkWh = persistedTempValue
                        userInfo.electricityPercentRenewable = percentRenewable
                    }
                    HomeWaterHeatingMethod.WOOD_LOGS -> {
                        var persistedTempValue =
                            userInfo.electricityAnnualkWh + 1500 * userInfo.numberOfPeopleInHousehold

                        // changeInElectricity here holds the same blended renewable share that the
                        // other fuel cases call percentRenewable.
                        var changeInElectricity = userInfo.electricityAnnualkWh / persistedTempValue
                        changeInElectricity =
                            (changeInElectricity * userInfo.electricityPercentRenewable) + ((1.0 - changeInElectricity) * 1)
                        if (changeInElectricity > 1) {
                            changeInElectricity = 1.0
                        }
                        var newNumPounds =  userInfo.woodLogsPoundsAnnually - 1547 * userInfo.numberOfPeopleInHousehold
                        if (newNumPounds <= 0) {
                            newNumPounds = 100.0
                        }
                        userInfo.woodLogsPoundsAnnually = newNumPounds


                        userInfo.electricityAnnualkWh = persistedTempValue
                        userInfo.electricityPercentRenewable = changeInElectricity
                    }
                    HomeWaterHeatingMethod.BIO_GAS -> {
                        var persistedTempValue =
                            userInfo.electricityAnnualkWh + 1500 * userInfo.numberOfPeopleInHousehold

                        var percentRenewable = userInfo.electricityAnnualkWh / persistedTempValue

                        percentRenewable =
                            (percentRenewable * userInfo.electricityPercentRenewable) + ((1.0 - percentRenewable) * 1)

                        if (percentRenewable > 1) {
                            percentRenewable = 1.0
                        }
                        // Biogas loses 112 therms per person, matching the natural-gas case, with
                        // a fallback of 10.0.
                        var newNumTherms =  userInfo.bioGasMethaneThermsAnnually - 112 * userInfo.numberOfPeopleInHousehold
                        if (newNumTherms <= 0) {
                            newNumTherms = 10.0
                        }
                        userInfo.bioGasMethaneThermsAnnually = newNumTherms
                        userInfo.electricityAnnualkWh = persistedTempValue
                        userInfo.electricityPercentRenewable =  percentRenewable
                    }
                    HomeWaterHeatingMethod.SOLAR -> {
                        // Solar water heating is handled like electric: the load doesn't change,
                        // and only part of it turns renewable.
                        var changeInElectricity = 1500 * userInfo.numberOfPeopleInHousehold / userInfo.electricityAnnualkWh

                        if (changeInElectricity > 1) {
                            changeInElectricity = 1.0
                        }

                        userInfo.electricityPercentRenewable = ((1 - changeInElectricity) * userInfo.electricityPercentRenewable) + (changeInElectricity * 1.0)
                    }
                    HomeWaterHeatingMethod.DISTRICT_HEATING -> {
                        // District heating moves 1500 kWh per person from district heating to
                        // electricity, with a fallback of 10.0. In every case of this action
                        // homeWaterHeatingMethod stays as it was, and a method reaching else
                        // changes nothing.
                        var persistedTempValue = userInfo.electricityAnnualkWh + userInfo.numberOfPeopleInHousehold * 1500.0
                        var percentRenewable = userInfo.electricityAnnualkWh / persistedTempValue
                        percentRenewable = (percentRenewable * userInfo.electricityPercentRenewable) + ((1.0 - percentRenewable) * 1)
                        if (percentRenewable > 1) {
                            percentRenewable = 1.0
                        }
                        var newNumTherms = userInfo.districtHeatingkWhAnnually - 1500.0 * userInfo.numberOfPeopleInHousehold
                        if (newNumTherms <= 0) {
                            newNumTherms = 10.0
                        }
                        userInfo.districtHeatingkWhAnnually =newNumTherms
                        userInfo.electricityAnnualkWh = persistedTempValue
                        userInfo.electricityPercentRenewable = percentRenewable
                    }
                    else -> {
                    }
                }
            }
            247 -> {
                when (userInfo.homeWaterHeatingMethod) {
                    HomeWaterHeatingMethod.ELECTRICITY -> {
                        // Per-person water savings in each fuel's unit, with no floor. Action 248
                        // uses smaller amounts, and action 249 uses these same figures unscaled,
                        // as for a one-person home.
                        userInfo.electricityAnnualkWh -= 150 * userInfo.numberOfPeopleInHousehold
                    }
                    HomeWaterHeatingMethod.NATURAL_GAS -> {
                        userInfo.naturalGasThermsAnnually -= 12 * userInfo.numberOfPeopleInHousehold
                    }
                    HomeWaterHeatingMethod.HEATING_OIL -> {
                        userInfo.heatingOilGallonsAnnually -= 3.5458404299999997 * userInfo.numberOfPeopleInHousehold
                    }
                    HomeWaterHeatingMethod.PROPANE -> {
                        userInfo.propaneGallonsAnnually -= 5.8672995750000005 * userInfo.numberOfPeopleInHousehold
                    }
                    HomeWaterHeatingMethod.WOOD_PELLETS -> {
                        userInfo.woodPelletsPoundsAnnually -= 70.65374205 * userInfo.numberOfPeopleInHousehold
                    }
                    HomeWaterHeatingMethod.WOOD_LOGS -> {
                        userInfo.woodLogsPoundsAnnually -= 80.9325645 * userInfo.numberOfPeopleInHousehold
                    }
                    HomeWaterHeatingMethod.BIO_GAS -> {
                        userInfo.bioGasMethaneThermsAnnually -= 12 * userInfo.numberOfPeopleInHousehold
                    }
                    HomeWaterHeatingMethod.SOLAR -> {
                        userInfo.electricityAnnualkWh -= 150 * userInfo.numberOfPeopleInHousehold
                    }
                    HomeWaterHeatingMethod.DISTRICT_HEATING -> {
                        userInfo.districtHeatingkWhAnnually -= 150 * userInfo.numberOfPeopleInHousehold
                    }
                    else -> {
                    }
                }
            }
            248 -> {
                when (userInfo.homeWaterHeatingMethod) {
                    HomeWaterHeatingMethod.ELECTRICITY -> {
                        // 38 kWh or 3 therms per person, with the other fuels scaled in the same
                        // way: 4 people on gas lose 12 therms.
                        userInfo.electricityAnnualkWh -= 38 * userInfo.numberOfPeopleInHousehold
                    }
                    HomeWaterHeatingMethod.NATURAL_GAS -> {
                        userInfo.naturalGasThermsAnnually -= 3 * userInfo.numberOfPeopleInHousehold
                    }
                    HomeWaterHeatingMethod.HEATING_OIL -> {
                        userInfo.heatingOilGallonsAnnually -= 0.8982795755999999 * userInfo.numberOfPeopleInHousehold
                    }
                    HomeWaterHeatingMethod.PROPANE -> {
                        userInfo.propaneGallonsAnnually -= 1.4863825590000002 * userInfo.numberOfPeopleInHousehold
                    }
                    HomeWaterHeatingMethod.WOOD_PELLETS -> {
                        userInfo.woodPelletsPoundsAnnually -= 17.898947986 * userInfo.numberOfPeopleInHousehold
                    }
                    HomeWaterHeatingMethod.WOOD_LOGS -> {
                        userInfo.woodLogsPoundsAnnually -= 20.502916340000002 * userInfo.numberOfPeopleInHousehold
                    }
                    HomeWaterHeatingMethod.BIO_GAS -> {
                        userInfo.bioGasMethaneThermsAnnually -= 3 * userInfo.numberOfPeopleInHousehold
                    }
                    HomeWaterHeatingMethod.SOLAR -> {
                        userInfo.electricityAnnualkWh -= 38 * userInfo.numberOfPeopleInHousehold
                    }
                    HomeWaterHeatingMethod.DISTRICT_HEATING -> {
                        userInfo.districtHeatingkWhAnnually -= 38 * userInfo.numberOfPeopleInHousehold
                    }
                    else -> {
                    }
                }
            }
            249 -> {
                when (userInfo.homeWaterHeatingMethod) {
                    HomeWaterHeatingMethod.ELECTRICITY -> {
                        // Fixed amounts that ignore household size. They equal action 247's result
                        // for exactly one person.
                        userInfo.electricityAnnualkWh -= 150.0
                    }
                    HomeWaterHeatingMethod.NATURAL_GAS -> {
                        userInfo.naturalGasThermsAnnually -= 12.0
                    }
                    HomeWaterHeatingMethod.HEATING_OIL -> {
                        userInfo.heatingOilGallonsAnnually -= 3.5458404299999997
                    }
                    HomeWaterHeatingMethod.PROPANE -> {
                        userInfo.propaneGallonsAnnually -= 5.8672995750000005
                    }
                    HomeWaterHeatingMethod.WOOD_PELLETS -> {
                        userInfo.woodPelletsPoundsAnnually -= 70.65374205
                    }
                    HomeWaterHeatingMethod.WOOD_LOGS -> {
                        userInfo.woodLogsPoundsAnnually -= 80.9325645
                    }
                    HomeWaterHeatingMethod.BIO_GAS -> userInfo.bioGasMethaneThermsAnnually -= 12.0
                    HomeWaterHeatingMethod.SOLAR -> {
                        userInfo.electricityAnnualkWh -= 150.0
                    }
                    HomeWaterHeatingMethod.DISTRICT_HEATING -> {
                        userInfo.districtHeatingkWhAnnually -= 150.0
                    }
                    else -> {
                    }
                }
            }
            254 -> {
                userInfo.actionsCompleted += 254
            }
            255 -> {
                userInfo.actionsCompleted += 255
            }
            256 -> {
                if (userInfo.homeWaterHeatingMethod === HomeWaterHeatingMethod.ELECTRICITY) {
                    // Half of action 247's per-person figures, such as 75 kWh or 6 therms per
                    // person, so 3 people on gas lose 18 therms. Action 316 repeats this exactly.
                    userInfo.electricityAnnualkWh -= 75 * userInfo.numberOfPeopleInHousehold
                }
                if (userInfo.homeWaterHeatingMethod === HomeWaterHeatingMethod.NATURAL_GAS) {
                    userInfo.naturalGasThermsAnnually -= 6 * userInfo.numberOfPeopleInHousehold
                }
                if (userInfo.homeWaterHeatingMethod === HomeWaterHeatingMethod.HEATING_OIL) {
                    userInfo.heatingOilGallonsAnnually -= 1.7729202149999999 * userInfo.numberOfPeopleInHousehold
                }
                if (userInfo.homeWaterHeatingMethod === HomeWaterHeatingMethod.PROPANE) {
                    userInfo.propaneGallonsAnnually -= 2.9336497875000003 * userInfo.numberOfPeopleInHousehold
                }
                if (userInfo.homeWaterHeatingMethod === HomeWaterHeatingMethod.WOOD_PELLETS) {
                    userInfo.woodPelletsPoundsAnnually -= 35.326871025 * userInfo.numberOfPeopleInHousehold
                }
                if (userInfo.homeWaterHeatingMethod === HomeWaterHeatingMethod.WOOD_LOGS) {
                    userInfo.woodLogsPoundsAnnually -= 40.46628225 * userInfo.numberOfPeopleInHousehold
                }
                if (userInfo.homeWaterHeatingMethod === HomeWaterHeatingMethod.BIO_GAS) {
                    userInfo.bioGasMethaneThermsAnnually -= 6 * userInfo.numberOfPeopleInHousehold
                }
                if (userInfo.homeWaterHeatingMethod === HomeWaterHeatingMethod.SOLAR) {
                    userInfo.electricityAnnualkWh -= 75 * userInfo.numberOfPeopleInHousehold
                }
                if (userInfo.homeWaterHeatingMethod === HomeWaterHeatingMethod.DISTRICT_HEATING) {
                    userInfo.districtHeatingkWhAnnually -= 75 * userInfo.numberOfPeopleInHousehold
                }
            }
            258 -> {
                // A 0.6% better fuel economy: 30 miles per gallon becomes 30.18.
                userInfo.carMilesPerGallon *= 1.006
            }
            262 -> {
                userInfo.actionsCompleted += 262
            }
            264 -> {
                val noHeating = HomeHeatingMethod.NONE
                // Heating fuel and then cooling fuel each drop by 10%. When both use electricity,
                // or solar, electricity is cut twice: 5000 kWh × 0.9 × 0.9 = 4050.
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.ELECTRICITY) {
                    userInfo.electricityAnnualkWh *= 0.9
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.NATURAL_GAS) {
                    userInfo.naturalGasThermsAnnually *= 0.9
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.HEATING_OIL) {
                    userInfo.heatingOilGallonsAnnually *= 0.9
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.PROPANE) {
                    userInfo.propaneGallonsAnnually *= 0.9
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.WOOD_PELLETS) {
                    userInfo.woodPelletsPoundsAnnually *= 0.9
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.WOOD_LOGS) {
                    userInfo.woodLogsPoundsAnnually *= 0.9
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.BIO_GAS) {
                    userInfo.bioGasMethaneThermsAnnually *= 0.9
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.SOLAR) {
                    userInfo.electricityAnnualkWh *= 0.9
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.HEAT_PUMP) {
                    userInfo.electricityAnnualkWh *= 0.9
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.DISTRICT_HEATING) {
                    userInfo.districtHeatingkWhAnnually *= 0.9
                }
                val noCooling = HomeCoolingMethod.NONE
                // Cooling cases cover only electricity, gas, propane, biogas and solar. Any other
                // cooling method changes nothing here.
                if (userInfo.homeCoolingMethod === HomeCoolingMethod.ELECTRICITY) {
                    userInfo.electricityAnnualkWh *= 0.9
                }
                if (userInfo.homeCoolingMethod === HomeCoolingMethod.NATURAL_GAS) {
                    userInfo.naturalGasThermsAnnually *= 0.9
                }
                if (userInfo.homeCoolingMethod === HomeCoolingMethod.PROPANE) {
                    userInfo.propaneGallonsAnnually *= 0.9
                }
                if (userInfo.homeCoolingMethod === HomeCoolingMethod.BIO_GAS) {
                    userInfo.bioGasMethaneThermsAnnually *= 0.9
                }
                if (userInfo.homeCoolingMethod === HomeCoolingMethod.SOLAR) {
                    userInfo.electricityAnnualkWh *= 0.9
                }
            }
            279 -> {
                userInfo.actionsCompleted += 279
            }
            284 -> {
                userInfo.eatsCowMilk = EatsCowMilkFrequency.NEVER
            }
            312 -> {
                // Subtracts 16, then rounds to whole kWh: 4000.4 becomes 3984.0.
                userInfo.electricityAnnualkWh = (userInfo.electricityAnnualkWh - 16).roundToInt().toDouble()
            }
            315 -> {
                val amount = 10.0
                val convertedAmount = CurrencyData.USDToCurrency(userInfo.userCurrencyCode, amount)
                userInfo.spendingOnNewGoodsAnnually -= convertedAmount.toInt()
            }
            316 -> {
                if (userInfo.homeWaterHeatingMethod === HomeWaterHeatingMethod.ELECTRICITY) {
                    userInfo.electricityAnnualkWh -= 75 * userInfo.numberOfPeopleInHousehold
                }
                if (userInfo.homeWaterHeatingMethod === HomeWaterHeatingMethod.NATURAL_GAS) {
                    userInfo.naturalGasThermsAnnually -= 6 * userInfo.numberOfPeopleInHousehold
                }
                if (userInfo.homeWaterHeatingMethod === HomeWaterHeatingMethod.HEATING_OIL) {
                    userInfo.heatingOilGallonsAnnually -= 1.7729202149999999 * userInfo.numberOfPeopleInHousehold
                }
                if (userInfo.homeWaterHeatingMethod === HomeWaterHeatingMethod.PROPANE) {
                    userInfo.propaneGallonsAnnually -= 2.9336497875000003 * userInfo.numberOfPeopleInHousehold
                }
                if (userInfo.homeWaterHeatingMethod === HomeWaterHeatingMethod.WOOD_PELLETS) {
                    userInfo.woodPelletsPoundsAnnually -= 35.326871025 * userInfo.numberOfPeopleInHousehold
                }
                if (userInfo.homeWaterHeatingMethod === HomeWaterHeatingMethod.WOOD_LOGS) {
                    userInfo.woodLogsPoundsAnnually -= 40.46628225 * userInfo.numberOfPeopleInHousehold
                }
                if (userInfo.homeWaterHeatingMethod === HomeWaterHeatingMethod.BIO_GAS) {
                    userInfo.bioGasMethaneThermsAnnually -= 6 * userInfo.numberOfPeopleInHousehold
                }
                if (userInfo.homeWaterHeatingMethod === HomeWaterHeatingMethod.SOLAR) {
                    userInfo.electricityAnnualkWh -= 75 * userInfo.numberOfPeopleInHousehold
                }
                if (userInfo.homeWaterHeatingMethod === HomeWaterHeatingMethod.DISTRICT_HEATING) {
                    userInfo.districtHeatingkWhAnnually -= 75 * userInfo.numberOfPeopleInHousehold
                }
            }
            337 -> {
                userInfo.totalOffsetsCO2e += 600.0
            }
            344 -> {
                userInfo.actionsCompleted += 344
            }
            360 -> {
                userInfo.eatsCowSheepGoat = EatsCowSheepGoatFrequency.NEVER
            }
            378 -> {
                // Same savings as actions 256 and 316, except that wood-pellet water heating has
                // no case, so it leaves every input as it was.
                if (userInfo.homeWaterHeatingMethod === HomeWaterHeatingMethod.ELECTRICITY) {
                    userInfo.electricityAnnualkWh -= 75 * userInfo.numberOfPeopleInHousehold
                }
                if (userInfo.homeWaterHeatingMethod === HomeWaterHeatingMethod.NATURAL_GAS) {
                    userInfo.naturalGasThermsAnnually -= 6 * userInfo.numberOfPeopleInHousehold
                }
                if (userInfo.homeWaterHeatingMethod === HomeWaterHeatingMethod.HEATING_OIL) {
                    userInfo.heatingOilGallonsAnnually -= 1.7729202149999999 * userInfo.numberOfPeopleInHousehold
                }
                if (userInfo.homeWaterHeatingMethod === HomeWaterHeatingMethod.PROPANE) {
                    userInfo.propaneGallonsAnnually -= 2.9336497875000003 * userInfo.numberOfPeopleInHousehold
                }
                if (userInfo.homeWaterHeatingMethod === HomeWaterHeatingMethod.WOOD_LOGS) {
                    userInfo.woodLogsPoundsAnnually -= 40.46628225 * userInfo.numberOfPeopleInHousehold
                }
                if (userInfo.homeWaterHeatingMethod === HomeWaterHeatingMethod.BIO_GAS) {
                    userInfo.bioGasMethaneThermsAnnually -= 6 * userInfo.numberOfPeopleInHousehold
                }
                if (userInfo.homeWaterHeatingMethod === HomeWaterHeatingMethod.SOLAR) {
                    userInfo.electricityAnnualkWh -= 75 * userInfo.numberOfPeopleInHousehold
                }
                if (userInfo.homeWaterHeatingMethod === HomeWaterHeatingMethod.DISTRICT_HEATING) {
                    userInfo.districtHeatingkWhAnnually -= 75 * userInfo.numberOfPeopleInHousehold
                }
            }
            379 -> {
                userInfo.electricityPercentRenewable = 1.0
            }
            392 -> {
                val amount = 16.0
                val convertedAmount = CurrencyData.USDToCurrency(userInfo.userCurrencyCode, amount)
                userInfo.spendingOnNewGoodsAnnually -= convertedAmount.toInt()
            }
            395 -> {
                userInfo.actionsCompleted += 395
                // Adds 100 kWh alongside the counter, as action 153 adds 33.
                userInfo.electricityAnnualkWh = (userInfo.electricityAnnualkWh + 100)
            }
            397 -> {
                userInfo.actionsCompleted += 397
            }
            398 -> {
                userInfo.actionsCompleted += 398
            }
            412 -> {
                userInfo.actionsCompleted += 412
            }
            417 -> {
                userInfo.actionsCompleted += 417
            }
            422 -> {
                userInfo.actionsCompleted += 422
            }
            426 -> {
                val amount = 25.0
                val convertedAmount = CurrencyData.USDToCurrency(userInfo.userCurrencyCode, amount)
                userInfo.spendingOnNewGoodsAnnually -= convertedAmount.toInt()
            }
            429 -> {
                userInfo.actionsCompleted += 429
            }
            430 -> {
                userInfo.actionsCompleted += 430
            }
            433 -> {
                userInfo.actionsCompleted += 433
            }
            436 -> {
                // Scales spending to three quarters: 2000 becomes 1500.
                userInfo.spendingOnNewGoodsAnnually *= 0.75
            }
            452 -> {
                userInfo.actionsCompleted += 452
            }
            454 -> {
                val amount = 100.0
                val convertedAmount = CurrencyData.USDToCurrency(userInfo.userCurrencyCode, amount)
                // $100 converted and truncated, as for actions 135, 557 and 684.
                userInfo.spendingOnNewGoodsAnnually -= convertedAmount.toInt()
            }
            466 -> {
                userInfo.actionsCompleted += 466
            }
            480 -> {
                val amount = 10.0
                val convertedAmount = CurrencyData.USDToCurrency(userInfo.userCurrencyCode, amount)
                userInfo.spendingOnNewGoodsAnnually -= convertedAmount.toInt()
            }
            481 -> {
                val amount = 10.0
                // Actions 480 and 481 make the same $10 deduction.
                val convertedAmount = CurrencyData.USDToCurrency(userInfo.userCurrencyCode, amount)
                userInfo.spendingOnNewGoodsAnnually -= convertedAmount.toInt()
            }
            482 -> {
                userInfo.actionsCompleted += 482
            }
            483 -> {
                val amount = 50.0
                val convertedAmount = CurrencyData.USDToCurrency(userInfo.userCurrencyCode, amount)
                userInfo.spendingOnNewGoodsAnnually -= convertedAmount.toInt()
            }
            488 -> {
                val amount = 25.0
                val convertedAmount = CurrencyData.USDToCurrency(userInfo.userCurrencyCode, amount)
                userInfo.spendingOnNewGoodsAnnually -= convertedAmount.toInt()
            }
            498 -> {
                userInfo.actionsCompleted += 498
            }
            499 -> {
                val amount = 20.0
                val convertedAmount = CurrencyData.USDToCurrency(userInfo.userCurrencyCode, amount)
                userInfo.spendingOnNewGoodsAnnually -= convertedAmount.toInt()
            }
            503 -> {
                val amount = 5.0
                val convertedAmount = CurrencyData.USDToCurrency(userInfo.userCurrencyCode, amount)
                // $5 is the smallest fixed amount. Where its converted value falls under 1, toInt
                // removes nothing from spending.
                userInfo.spendingOnNewGoodsAnnually -= convertedAmount.toInt()
            }
            504 -> {
                userInfo.actionsCompleted += 504
            }
            507 -> {
                val amount = 10.0
                val convertedAmount = CurrencyData.USDToCurrency(userInfo.userCurrencyCode, amount)
                userInfo.spendingOnNewGoodsAnnually -= convertedAmount.toInt()
            }
            515 -> {
                userInfo.actionsCompleted += 515
            }
            516 -> {
                val amount = 10.0
                val convertedAmount = CurrencyData.USDToCurrency(userInfo.userCurrencyCode, amount)
                userInfo.spendingOnNewGoodsAnnually -= convertedAmount.toInt()
            }
            526 -> {
                userInfo.actionsCompleted += 526
            }
            529 -> {
                val amount = 16.0
                val convertedAmount = CurrencyData.USDToCurrency(userInfo.userCurrencyCode, amount)
                userInfo.spendingOnNewGoodsAnnually -= convertedAmount.toInt()
            }
            552 -> {
                // A 10% cut in driving, half of action 6's 20%, with nothing moved to another
                // mode.
                userInfo.distanceDriven *= 0.9
            }
            557 -> {
                val amount = 100.0
                val convertedAmount = CurrencyData.USDToCurrency(userInfo.userCurrencyCode, amount)
                userInfo.spendingOnNewGoodsAnnually -= convertedAmount.toInt()
            }
            561 -> {
                userInfo.spendingOnNewGoodsAnnually *= 0.85
            }
            566 -> {
                userInfo.actionsCompleted += 566
            }
            569 -> {
                userInfo.actionsCompleted += 569
            }
            581 -> {
                userInfo.actionsCompleted += 581
            }
            584 -> {
                val noHeating = HomeHeatingMethod.NONE
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.ELECTRICITY) {
                    // Same shape as action 264 with 5% steps. When both heating and cooling are
                    // electric, electricity is scaled by 0.95 × 0.95 = 0.9025, so 5000 becomes
                    // 4512.5.
                    userInfo.electricityAnnualkWh *= 0.95
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.NATURAL_GAS) {
                    userInfo.naturalGasThermsAnnually *= 0.95
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.HEATING_OIL) {
                    userInfo.heatingOilGallonsAnnually *= 0.95
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.PROPANE) {
                    userInfo.propaneGallonsAnnually *= 0.95
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.WOOD_PELLETS) {
                    userInfo.woodPelletsPoundsAnnually *= 0.95
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.WOOD_LOGS) {
                    userInfo.woodLogsPoundsAnnually *= 0.95
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.BIO_GAS) {
                    userInfo.bioGasMethaneThermsAnnually *= 0.95
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.SOLAR) {
                    userInfo.electricityAnnualkWh *= 0.95
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.HEAT_PUMP) {
                    userInfo.electricityAnnualkWh *= 0.95
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.DISTRICT_HEATING) {
                    userInfo.districtHeatingkWhAnnually *= 0.95
                }
                val noCooling = HomeCoolingMethod.NONE
                if (userInfo.homeCoolingMethod === HomeCoolingMethod.ELECTRICITY) {
                    userInfo.electricityAnnualkWh *= 0.95
                }
                if (userInfo.homeCoolingMethod === HomeCoolingMethod.NATURAL_GAS) {
                    userInfo.naturalGasThermsAnnually *= 0.95
                }
                if (userInfo.homeCoolingMethod === HomeCoolingMethod.PROPANE) {
                    userInfo.propaneGallonsAnnually *= 0.95
                }
                if (userInfo.homeCoolingMethod === HomeCoolingMethod.BIO_GAS) {
                    userInfo.bioGasMethaneThermsAnnually *= 0.95
                }
                if (userInfo.homeCoolingMethod === HomeCoolingMethod.SOLAR) {
                    userInfo.electricityAnnualkWh *= 0.95
                }
            }
            622 -> {
                val amount = 25.0
                val convertedAmount = CurrencyData.USDToCurrency(userInfo.userCurrencyCode, amount)
                userInfo.spendingOnNewGoodsAnnually -= convertedAmount.toInt()
            }
            636 -> {
                userInfo.actionsCompleted += 636
            }
            637 -> {
                userInfo.actionsCompleted += 637
            }
            640 -> {
                val amount = 50.0
                val convertedAmount = CurrencyData.USDToCurrency(userInfo.userCurrencyCode, amount)
                userInfo.spendingOnNewGoodsAnnually -= convertedAmount.toInt()
            }
            641 -> {
                val amount = 150.0
                val convertedAmount = CurrencyData.USDToCurrency(userInfo.userCurrencyCode, amount)
                // $150 is the largest fixed-dollar saving, still converted and truncated before it
                // is subtracted.
                userInfo.spendingOnNewGoodsAnnually -= convertedAmount.toInt()
            }
            643 -> {
                // 15 kWh per person, rounded: 3 people remove 45.
                userInfo.electricityAnnualkWh -= (15 * userInfo.numberOfPeopleInHousehold).roundToInt()
            }
            684 -> {
                val amount = 100.0
                val convertedAmount = CurrencyData.USDToCurrency(userInfo.userCurrencyCode, amount)
                userInfo.spendingOnNewGoodsAnnually -= convertedAmount.toInt()
            }
            694 -> {
                val amount = 30.0
                val convertedAmount = CurrencyData.USDToCurrency(userInfo.userCurrencyCode, amount)
                userInfo.spendingOnNewGoodsAnnually -= convertedAmount.toInt()
            }
            696 -> {
                userInfo.eatsChocolate = EatsChocolateFrequency.NEVER
            }
            711 -> {
                userInfo.actionsCompleted += 711
            }
            724 -> {
                userInfo.actionsCompleted += 724
            }
            746 -> {
                val amount = 25.0
                val convertedAmount = CurrencyData.USDToCurrency(userInfo.userCurrencyCode, amount)
                userInfo.spendingOnNewGoodsAnnually -= convertedAmount.toInt()
            }
            750 -> {
                if (userInfo.homeCookingMethod === HomeCookingMethod.ELECTRICITY) {
                    // Larger fixed cooking savings than action 93, with the same method cases.
                    // Solar again counts as electric, and other methods change nothing.
                    userInfo.electricityAnnualkWh -= 50.0
                }
                if (userInfo.homeCookingMethod === HomeCookingMethod.NATURAL_GAS) {
                    userInfo.naturalGasThermsAnnually -= 1.7047553199999999
                }
                if (userInfo.homeCookingMethod === HomeCookingMethod.PROPANE) {
                    userInfo.propaneGallonsAnnually -= 1.9557665250000003
                }
                if (userInfo.homeCookingMethod === HomeCookingMethod.WOOD_PELLET) {
                    userInfo.woodPelletsPoundsAnnually -= 23.55124735
                }
                if (userInfo.homeCookingMethod === HomeCookingMethod.WOOD_LOGS) {
                    userInfo.woodLogsPoundsAnnually -= 26.9775215
                }
                if (userInfo.homeCookingMethod === HomeCookingMethod.BIO_GAS) {
                    userInfo.bioGasMethaneThermsAnnually -= 1.7047553199999999
                }
                if (userInfo.homeCookingMethod === HomeCookingMethod.SOLAR) {
                    userInfo.electricityAnnualkWh -= 50.0
                }
            }
            762 -> {
                userInfo.actionsCompleted += 762
            }
            768 -> {
                val noHeating = HomeHeatingMethod.NONE
                // Identical to action 584: heating fuel, then cooling fuel, each scaled by 0.95.
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.ELECTRICITY) {
                    userInfo.electricityAnnualkWh *= 0.95
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.NATURAL_GAS) {
                    userInfo.naturalGasThermsAnnually *= 0.95
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.HEATING_OIL) {
                    userInfo.heatingOilGallonsAnnually *= 0.95
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.PROPANE) {
                    userInfo.propaneGallonsAnnually *= 0.95
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.WOOD_PELLETS) {
                    userInfo.woodPelletsPoundsAnnually *= 0.95
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.WOOD_LOGS) {
                    userInfo.woodLogsPoundsAnnually *= 0.95
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.BIO_GAS) {
                    userInfo.bioGasMethaneThermsAnnually *= 0.95
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.SOLAR) {
                    userInfo.electricityAnnualkWh *= 0.95
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.HEAT_PUMP) {
                    userInfo.electricityAnnualkWh *= 0.95
                }
                if (userInfo.homeHeatingMethod === HomeHeatingMethod.DISTRICT_HEATING) {
                    userInfo.districtHeatingkWhAnnually *= 0.95
                }
                val noCooling = HomeCoolingMethod.NONE
                if (userInfo.homeCoolingMethod === HomeCoolingMethod.ELECTRICITY) {
                    userInfo.electricityAnnualkWh *= 0.95
                }
                if (userInfo.homeCoolingMethod === HomeCoolingMethod.NATURAL_GAS) {
                    userInfo.naturalGasThermsAnnually *= 0.95
                }
                if (userInfo.homeCoolingMethod === HomeCoolingMethod.PROPANE) {
                    userInfo.propaneGallonsAnnually *= 0.95
                }
                if (userInfo.homeCoolingMethod === HomeCoolingMethod.BIO_GAS) {
                    userInfo.bioGasMethaneThermsAnnually *= 0.95
                }
                if (userInfo.homeCoolingMethod === HomeCoolingMethod.SOLAR) {
                    userInfo.electricityAnnualkWh *= 0.95
                }
            }
            780 -> {
                // The last counter-only case. Like the others, it reports an update while only
                // adding 780 to actionsCompleted.
                userInfo.actionsCompleted += 780
            }
            else -> {
                // Reached only for IDs with no case above, so no field of userInfo has been
                // changed.
                updated = false
            }
        }
        return updated
    }
}
