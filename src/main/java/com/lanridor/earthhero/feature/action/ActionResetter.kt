package com.lanridor.earthhero.feature.action

import com.lanridor.earthhero.data.model.CarType
import com.lanridor.earthhero.data.model.EatsCheeseYogurtDairyFrequency
import com.lanridor.earthhero.data.model.EatsChocolateFrequency
import com.lanridor.earthhero.data.model.EatsCowMilkFrequency
import com.lanridor.earthhero.data.model.EatsCowSheepGoatFrequency
import com.lanridor.earthhero.data.model.HomeCookingMethod
import com.lanridor.earthhero.data.model.HomeHeatingMethod
import com.lanridor.earthhero.data.model.HomeWaterHeatingMethod
import com.lanridor.earthhero.data.model.UserInformation

/**
 * Maps an action ID back to the answer state assumed before the action was taken, so undoing an
 * action restores the user's footprint inputs. IDs with an empty branch, and IDs not listed at
 * all, leave userInformation untouched.
 */
object ActionResetter {
    /**
     * Reset the answers the user has given for this action.
     *
     * @param actionID: Unique ID that identifies this action
     * @param userInformation The user's answers to the questions and metrics from other actions
     *
     * @return the same userInformation, with the action's answers reset
     */
    fun resetUserInformation(actionID: Int, userInformation: UserInformation) : UserInformation {
        // The object passed in is mutated in place and also returned, so callers holding the
        // original reference see the reset values too.
        when(actionID) {
            /* Minimize Food Waste */
            46 -> {
                // Only the food-waste flag is cleared; no other food answers are touched.
                userInformation.reducesFoodWaste = false
            }
            /* Buy Sustainably Sourced Palm Oil */
            65 -> {

            }
            /* Use Active Transportation */
            20 -> {

            }
            /* Carpool/Public Transportation */
            6 -> {

            }
            /* Eat a plant based diet */
            230, 44 -> {
                // Both diet flags are cleared and meat days are set to 1.0 per week, so 230 and 44
                // both land on the same minimal meat-eating baseline.
                userInformation.isVegan = false
                userInformation.isVegetarian = false
                userInformation.meatNumberofDaysEatenPerWeek = 1.0
            }
            /* Eat locally grown foods */
            229 -> {

            }
            /* Reduce Meat Higher Impact */
            360 -> {
                // Resetting to WEEKLY assumes weekly red meat as the state before swapping to
                // poultry, whatever the user's earlier answer was.
                userInformation.eatsCowSheepGoat =  EatsCowSheepGoatFrequency.WEEKLY
            }
            /* Reduce Meat Low Impact */
            257 -> {

            }
            /* Reduce Meat Super Low Impact */
            258 -> {

            }
            // 267 has no label and no reset, so taking and undoing it changes nothing here.
            267 -> {

            }
            /* Plant a tree */
            317 -> {

            }
            /* Buy electricity through green energy tariff */
            379, 78 -> {
                // Both renewable-tariff IDs drop the renewable share to zero, not to any value the
                // user had before.
                userInformation.electricityPercentRenewable = 0.0
            }
            /*Dispose of old electronics responsibly */
            447 -> {

            }
            /* Eat certified wild fish */
            436 -> {

            }
            /* International Transport - individual flights */
            564 -> {

            }
            /* Check Stand By Power */
            79 -> {

            }
            /* Reduce water heater temperature */
            234 -> {
                // The water heater is forced to NATURAL_GAS whatever method the user chose, which
                // also changes which branch 256, 249, 248 and 247 take afterwards.
                userInformation.homeWaterHeatingMethod = HomeWaterHeatingMethod.NATURAL_GAS
            }
            /* Reduce AC temperature */
            386 -> {

            }
            /* Energy save thermostat */
            80 -> {

            }
            /* Reduce shower water usage */
            256 -> {
                // Adds back the savings the action removed, and the unit depends on the heater:
                // kWh for electric, therms for gas. Any other heating method leaves both totals
                // unchanged. Running this reset twice adds the amount twice.
                when(userInformation.homeWaterHeatingMethod) {
                    HomeWaterHeatingMethod.ELECTRICITY -> {
                        // 75 kWh per person per year; a household of 4 adds 300 kWh.
                        userInformation.electricityAnnualkWh = userInformation.electricityAnnualkWh + 75 * userInformation.numberOfPeopleInHousehold
                    }
                    HomeWaterHeatingMethod.NATURAL_GAS -> {
                        // 6 therms per person per year; a household of 4 adds 24 therms.
                        userInformation.naturalGasThermsAnnually = userInformation.naturalGasThermsAnnually + 6 * userInformation.numberOfPeopleInHousehold
                    }
                    else -> {}
                }
            }
            /* Air-dry your clothes */
            249 -> {
                // Unlike the per-person water actions, air-drying restores a flat amount per
                // household: 150 kWh or 12 therms.
                when(userInformation.homeWaterHeatingMethod) {
                    HomeWaterHeatingMethod.ELECTRICITY -> {
                        userInformation.electricityAnnualkWh = userInformation.electricityAnnualkWh + 150
                    }
                    HomeWaterHeatingMethod.NATURAL_GAS -> {
                        userInformation.naturalGasThermsAnnually = userInformation.naturalGasThermsAnnually + 12
                    }
                    else -> {}
                }
            }
            /* Wash in cold water */
            248 -> {
                when(userInformation.homeWaterHeatingMethod) {
                    HomeWaterHeatingMethod.ELECTRICITY -> {
                        // 38 kWh per person; a household of 3 adds 114 kWh.
                        userInformation.electricityAnnualkWh = userInformation.electricityAnnualkWh + 38 * userInformation.numberOfPeopleInHousehold
                    }
                    HomeWaterHeatingMethod.NATURAL_GAS -> {
                        // 3 therms per person; a household of 3 adds 9 therms.
                        userInformation.naturalGasThermsAnnually = userInformation.naturalGasThermsAnnually + 3 * userInformation.numberOfPeopleInHousehold
                    }
                    else -> {}
                }
            }
            /* Fix water leaks */
            247 -> {
                when(userInformation.homeWaterHeatingMethod) {
                    HomeWaterHeatingMethod.ELECTRICITY -> {
                        // 150 kWh or 12 therms per person; a household of 2 adds 300 kWh or 24
                        // therms.
                        userInformation.electricityAnnualkWh = userInformation.electricityAnnualkWh + 150 * userInformation.numberOfPeopleInHousehold
                    }
                    HomeWaterHeatingMethod.NATURAL_GAS -> {
                        userInformation.naturalGasThermsAnnually = userInformation.naturalGasThermsAnnually + 12 * userInformation.numberOfPeopleInHousehold
                    }
                    else -> {}
                }
            }
            /* Unplug chargers */
            745 -> {

            }
            /* Home energy audit */
            93 -> {

            }
            /* Avoid natural gas */
            241 -> {
                // The heating method is forced to natural gas, not restored to the previous
                // answer.
                userInformation.homeHeatingMethod = HomeHeatingMethod.NATURAL_GAS
            }
            /**
             * Air seal your home
             */
            245 -> {
                // Air sealing resets heating to ELECTRICITY, unlike 241, which resets it to
                // NATURAL_GAS.
                userInformation.homeHeatingMethod = HomeHeatingMethod.ELECTRICITY
            }
            /* Install solar panels */
            768 -> {

            }
            /* Install energy efficient windows/doors */
            744 -> {

            }
            /* Weather strip */
            751 -> {

            }
            /* Tax credits for weatherization */
            750 -> {

            }
            /**
             * Replace light bulbs with LEDs
             */
            215 -> {

            }
            /**
             * Look for the energy star label
             */
            92 -> {

            }
            /**
             * Plugin strips
             */
            840 -> {

            }
            /**
             * Purchase energy star refrigerators
             */
            743 -> {

            }
            /* Composting food waste */
            47 -> {
                // Both composting flags are cleared, including yard waste, even though the action
                // is about food waste.
                userInformation.isCompostingFoodWaste = false
                userInformation.isCompostingYardWaste = false
            }
            /**
             * Plant native plants in your garden
             */
            157 -> {
                // Restores a grass yard, which implies having a yard, so both flags are set
                // together.
                userInformation.hasGrassYard = true
                userInformation.hasYard = true
            }
            /**
             * Recycling
             */
            105 -> {

            }
            /**
             * Prevent Junk Mail
             */
            106 -> {

            }
            /**
             * Reduce Printing
             */
            107 -> {

            }
            /**
             * Dispose of old paints & chemicals
             */
            148 -> {

            }
            /**
             * Bike more
             */
            747 -> {

            }
            /**
             * Evaluate your commute
             */
            262 -> {

            }
            /**
             * High efficiency vehicle
             */
            9 -> {

            }
            /**
             * Electric vehicle
             */
            235 -> {
                // Undoing the electric-vehicle action assumes a gas car.
                userInformation.carType = CarType.GAS
            }
            /* Protest Polluters */
            507 -> {

            }
            /* Use Single Action Alerts */
            516 -> {

            }
            /* Vote Local */
            508 -> {

            }
            /* Vote National */
            448 -> {

            }
            /* Offset personal travel yearly */
            219 -> {
                // Subtracts the 227.0 offset added for personal travel. The total can go negative
                // if this reset runs without the offset having been added.
                userInformation.totalOffsetsCO2e = userInformation.totalOffsetsCO2e - 227.0
            }
            /* Offset business travel yearly */
            238 -> {
                // Subtracts the 66.0 business-travel offset. As with 219, nothing stops the total
                // going negative.
                userInformation.totalOffsetsCO2e = userInformation.totalOffsetsCO2e - 66.0
            }
            /* Install solar panels */
            270 -> {

            }
            /* Replace round-up with donation */
            611 -> {

            }
            /* Sign the 10 points for America pledge */
            460 -> {

            }
            /*
             * Cut mothball usage
             */
            140 -> {

            }
            /* Cut your dry cleaning */
            135 -> {

            }
            /* Cut your perfume usage */
            809 -> {
                // TODO: How are we acting on this?
            }
            /* Reduce your disposable diaper usage */
            186 -> {

            }
            /* Reduce your clothes washing */
            488 -> {

            }
            /**
             * Reduce your napkin and paper towel usage
             */
            454 -> {

            }
            /* Use fewer disposables */
            11 -> {

            }
            /* Purchase electronics with power saving modes */
            72 -> {

            }
            /* Use rechargeable batteries */
            73 -> {

            }
            /**
             * Garage door opener
             */
            622 -> {

            }
            /* GFCI (Ground-Fault Circuit Interrupters) */
            771 -> {

            }
            /**
             * Coffee Consumption
             */
            100 -> {

            }
            /* Replace cows milk */
            284 -> {
                userInformation.eatsCowMilk = EatsCowMilkFrequency.WEEKLY
            }
            /* Replace your milk chocolate for dark chocolate */
            696 -> {
                userInformation.eatsChocolate = EatsChocolateFrequency.WEEKLY
            }
            /* Cut gas for electric*/
            240 -> {
                // Cooking is reset to natural gas, which is what the action replaces.
                userInformation.homeCookingMethod = HomeCookingMethod.NATURAL_GAS
            }
             /* Egg shopping guide*/
             279 -> {

             }
             /* Eat lower on the food chain */
             780 -> {

             }
             /*Eat more dark green vegetables */
             57 -> {

             }
             /*Eat more wild caught seafood */
             41 -> {
                 // Although labelled as wild fish, 41 resets the dairy, chocolate and cow's milk
                 // frequencies to WEEKLY.
                 userInformation.eatsCheeseYogurtDairy = EatsCheeseYogurtDairyFrequency.WEEKLY
                 userInformation.eatsChocolate = EatsChocolateFrequency.WEEKLY
                 userInformation.eatsCowMilk = EatsCowMilkFrequency.WEEKLY
             }
             /* Refuse or Reject items */
             453 -> {

             }
             /* Take reusable shopping bag */
             712 -> {

             }
             /* Avoid Bottled Water */
             14 -> {

             }
             /* Invest in your community */
             69 -> {

             }

        }

        // Returned for call chaining; this is the same instance that was passed in.
        return userInformation
    }
}
