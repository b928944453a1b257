/*
 * Maps a numeric action id to a UserAction.FinishAction, reading the given UserInformation only
 * where the result depends on the user. One when expression covers every supported id. Some ids
 * return a value named without arguments, many wrap their own id in Simple, and the rest are built
 * from the user's distances, flights, spending on new goods, renewable electricity share or
 * heating and cooling methods, or from a fixed method constant. The object keeps no fields, so
 * calls share no state and need no order. An id with no branch throws instead of getting a
 * fallback.
 */
package com.lanridor.earthhero.feature.action

import com.lanridor.earthhero.data.model.HomeCookingMethod
import com.lanridor.earthhero.data.model.HomeHeatingMethod
import com.lanridor.earthhero.data.model.HomeWaterHeatingMethod
import com.lanridor.earthhero.data.model.UserAction
import com.lanridor.earthhero.data.model.UserInformation
import kotlin.math.roundToInt

/**
 * Given some information about a user, make the default finish action for an action id.
 */
object ActionCompleter {
    /**
     * Works as a pure lookup. The result depends only on actionId and the few UserInformation
     * fields its branch reads. Callers must pass an id from the branch list below or be ready to
     * catch IllegalArgumentException, because there is no default value.
     */
    fun generateDefaultFinishAction(
        actionId: Int,
        userInformation: UserInformation
    ): UserAction.FinishAction {
        // The when is used as an expression. Every branch yields a FinishAction, and the else
        // branch throws, so actionToFinish never holds a missing value.
        val actionToFinish = when (actionId) {
            // A few ids map to specific named finish actions, while ids such as 5 and 6 fall back
            // to the generic Simple wrapper. Each Simple branch in this list passes exactly its
            // own key, so Simple(n) always matches the id that selected it.
            3 -> UserAction.FinishAction.SwitchToDarkMode
            5 -> UserAction.FinishAction.Simple(5)
            6 -> UserAction.FinishAction.Simple(6)
            // The bike action's size comes from the sliding scale value stored under key 8, the
            // same number as this action id.
            8 -> {
                // A sliding scale value of 7 covers the whole distance driven
                if (userInformation.refineActionsSlidingScaleData[8] == 7) {
                    // The full driven distance is passed as both arguments, so at the top of the
                    // scale the user is credited with replacing all driving by biking.
                    UserAction.FinishAction.BikeInsteadOfDrive(
                        userInformation.distanceDriven,
                        userInformation.distanceDriven
                    )
                } else {
                    // Below the top of the scale, the credit is half the driven distance scaled by
                    // value/7. Dividing by 7.0 keeps the division in floating point; integer
                    // division would turn every value from 0 to 6 into 0. Example: distanceDriven
                    // 100 and scale 4 gives 100 * 0.5 * 4/7.0 ≈ 28.57. Scale 6 gives about 42.86,
                    // while scale 7 takes the branch above and gives 100. A missing scale value
                    // becomes 0 through ?: and yields 0 miles.
                    val bikingMiles = userInformation.distanceDriven * 0.5 * ((userInformation.refineActionsSlidingScaleData[8] ?: 0) / 7.0)
                    // The same computed mileage fills both constructor arguments, matching the two
                    // equal arguments of the full-distance branch above.
                    UserAction.FinishAction.BikeInsteadOfDrive(bikingMiles, bikingMiles)
                }
            }
            // Same shape as action 8, but it reads the sliding scale value under key 9 and builds
            // the electric bike variant.
            9 -> {
                // Only the exact value 7 selects the full distance. A null lookup fails this
                // comparison and drops into the scaled branch, which treats it as 0.
                if (userInformation.refineActionsSlidingScaleData[9] == 7) {
                    UserAction.FinishAction.ElectricBikeInsteadOfDrive(
                        userInformation.distanceDriven,
                        userInformation.distanceDriven
                    )
                } else {
                    // Same formula as action 8. Example: distanceDriven 60 and scale 7 takes the
                    // branch above and gives 60, while scale 3 gives 60 * 0.5 * 3/7.0 ≈ 12.86.
                    val bikingMiles = userInformation.distanceDriven * 0.5 * ((userInformation.refineActionsSlidingScaleData[9] ?: 0) / 7.0)
                    UserAction.FinishAction.ElectricBikeInsteadOfDrive(bikingMiles, bikingMiles)
                }
            }
            // Credits 20 percent of each travel mode separately. Example: 100 driven, 50 by bus
            // and 0 by train gives 20.0, 10.0 and 0.0.
            10 -> UserAction.FinishAction.WorkFromHome(
                userInformation.distanceDriven * 0.2,
                userInformation.distanceRodeBus * 0.2,
                userInformation.distanceRodeTrain * 0.2
            )
            11 -> UserAction.FinishAction.Simple(11)
            13 -> UserAction.FinishAction.Simple(13)
            17 -> UserAction.FinishAction.Simple(17)
            // Driving is credited at 20 percent of distanceDriven.
            19 -> UserAction.FinishAction.VacationCloserToHome(
                userInformation.distanceDriven * 0.2,
                (userInformation.roundTripFlights * 0.2).roundToInt().toDouble()
            )
            20 -> UserAction.FinishAction.DriveEfficiently
            28 -> UserAction.FinishAction.StopVehicleIdling
            33 -> UserAction.FinishAction.Simple(33)
            36 -> UserAction.FinishAction.Simple(36)
            40 -> UserAction.FinishAction.EatLessMeat
            41 -> UserAction.FinishAction.EatLessDairy
            44 -> UserAction.FinishAction.PlantBasedDiet
            46 -> UserAction.FinishAction.ReduceFoodWaste
            47 -> UserAction.FinishAction.StartComposting
            49 -> UserAction.FinishAction.Simple(49)
            56 -> UserAction.FinishAction.BuyFromRegenerativeFarms
            57 -> UserAction.FinishAction.BeWaryOfPalmOil
            // Uses the user's own heating method, so the resulting action depends on how this user
            // heats their home.
            74 -> UserAction.FinishAction.WearExtraClothesAndTurnHeatDown(userInformation.homeHeatingMethod)
            77 -> UserAction.FinishAction.UseRechargeableBatteries
            78 -> UserAction.FinishAction.SwitchElectricityToCleanEnergy
            // Passes the user's current renewable share through unchanged, for the rooftop solar
            // action to use.
            79 -> UserAction.FinishAction.InstallRooftopSolar(userInformation.electricityPercentRenewable)
            80 -> UserAction.FinishAction.ChangeLightsToLEDs
            83 -> UserAction.FinishAction.TurnLightsOffWhenNotInUse
            86 -> UserAction.FinishAction.AirDryClothes
            92 -> UserAction.FinishAction.WashClothesOnColdCycle
            // The cooking method is the fixed constant ELECTRICITY and does not come from
            // userInformation. Every user gets the same default here.
            93 -> UserAction.FinishAction.BoilOnlyWaterNeeded(HomeCookingMethod.ELECTRICITY)
            94 -> UserAction.FinishAction.UnplugVampireElectronics
            98 -> UserAction.FinishAction.LetHairAirDry
            106 -> UserAction.FinishAction.Simple(106)
            // The water heating method is fixed to ELECTRICITY rather than read from the user.
            // Actions 247, 248, 249, 256, 316 and 378 below use the same constant.
            108 -> UserAction.FinishAction.TurnDownWaterHeater(HomeWaterHeatingMethod.ELECTRICITY)
            // Credits half of yearly spending on new goods. Example: 1000 spent gives 500.0.
            110 -> UserAction.FinishAction.BuyMostlyUsedStuff(userInformation.spendingOnNewGoodsAnnually * 0.5)
            111 -> UserAction.FinishAction.Simple(111)
            114 -> UserAction.FinishAction.Simple(114)
            122 -> UserAction.FinishAction.RecycleEverthingYouCan
            124 -> UserAction.FinishAction.Simple(124)
            125 -> UserAction.FinishAction.Simple(125)
            135 -> UserAction.FinishAction.UseClothNapkinsTowels
            138 -> UserAction.FinishAction.Simple(138)
            // Credits 15 percent of yearly spending on new goods. Example: 1000 gives 150.0.
            // Action 561 uses the same fraction.
            140 -> UserAction.FinishAction.GetClothesSecondHand(userInformation.spendingOnNewGoodsAnnually * 0.15)
            // Credits 5 percent of yearly spending on new goods. Example: 1000 gives 50.0.
            145 -> UserAction.FinishAction.MakeHomePresents(userInformation.spendingOnNewGoodsAnnually * 0.05)
            147 -> UserAction.FinishAction.Simple(147)
            152 -> UserAction.FinishAction.Simple(152)
            153 -> UserAction.FinishAction.ReplaceGasMower
            155 -> UserAction.FinishAction.Simple(155)
            157 -> UserAction.FinishAction.ReplaceGrassLawn
            158 -> UserAction.FinishAction.Simple(158)
            161 -> UserAction.FinishAction.PlantTrees
            165 -> UserAction.FinishAction.Simple(165)
            168 -> UserAction.FinishAction.Simple(168)
            180 -> UserAction.FinishAction.Simple(180)
            181 -> UserAction.FinishAction.Simple(181)
            182 -> UserAction.FinishAction.Simple(182)
            190 -> UserAction.FinishAction.Simple(190)
            196 -> UserAction.FinishAction.Simple(196)
            197 -> UserAction.FinishAction.Simple(197)
            198 -> UserAction.FinishAction.Simple(198)
            199 -> UserAction.FinishAction.Simple(199)
            202 -> UserAction.FinishAction.Simple(202)
            212 -> UserAction.FinishAction.Simple(212)
            214 -> UserAction.FinishAction.Simple(214)
            215 -> UserAction.FinishAction.ManageFridgeFreezer
            219 -> UserAction.FinishAction.HelpWhaleConservation
            226 -> UserAction.FinishAction.Simple(226)
            227 -> UserAction.FinishAction.UnsubscribeEmailLists
            229 -> UserAction.FinishAction.Simple(229)
            230 -> UserAction.FinishAction.GoVegetarian
            232 -> UserAction.FinishAction.Simple(232)
            233 -> UserAction.FinishAction.Simple(233)
            // The water heating method passed is the fixed NATURAL_GAS, not the user's recorded
            // method.
            234 -> UserAction.FinishAction.InstallElectricWaterHeater(HomeWaterHeatingMethod.NATURAL_GAS)
            235 -> UserAction.FinishAction.SwitchCarToElectric
            237 -> UserAction.FinishAction.Simple(237)
            238 -> UserAction.FinishAction.UseEcosia
            // The cooking method is fixed to NATURAL_GAS, unlike action 93, which fixes
            // ELECTRICITY.
            240 -> UserAction.FinishAction.EliminateGasRange(HomeCookingMethod.NATURAL_GAS)
            // The heating method is fixed to NATURAL_GAS. Action 243 below passes the same
            // constant, while actions 74, 264, 584 and 768 read the user's own heating method.
            241 -> UserAction.FinishAction.InstallElectricFurnace(HomeHeatingMethod.NATURAL_GAS)
            242 -> UserAction.FinishAction.Simple(242)
            243 -> UserAction.FinishAction.TurnOffPilotLight(HomeHeatingMethod.NATURAL_GAS)
            // Passes the fixed SOLAR water heating method instead of the user's recorded method.
            245 -> UserAction.FinishAction.InstallSolarWaterHeater(HomeWaterHeatingMethod.SOLAR)
            246 -> UserAction.FinishAction.Simple(246)
            247 -> UserAction.FinishAction.InstallWaterSavingShowerhead(HomeWaterHeatingMethod.ELECTRICITY)
            248 -> UserAction.FinishAction.AddLowFlowAerators(HomeWaterHeatingMethod.ELECTRICITY)
            249 -> UserAction.FinishAction.ShowerInsteadOfBathe(HomeWaterHeatingMethod.ELECTRICITY)
            252 -> UserAction.FinishAction.Simple(252)
            254 -> UserAction.FinishAction.Simple(254)
            255 -> UserAction.FinishAction.Simple(255)
            256 -> UserAction.FinishAction.InsulateHotWaterPipes(HomeWaterHeatingMethod.ELECTRICITY)
            258 -> UserAction.FinishAction.InflateTires
            260 -> UserAction.FinishAction.Simple(260)
            262 -> UserAction.FinishAction.Simple(262)
            // Passes both the user's heating and cooling methods. Actions 584 and 768 build their
            // values from the same pair.
            264 -> UserAction.FinishAction.InstallSmartThermostat(userInformation.homeHeatingMethod, userInformation.homeCoolingMethod)
            265 -> UserAction.FinishAction.Simple(265)
            279 -> UserAction.FinishAction.Simple(279)
            280 -> UserAction.FinishAction.Simple(280)
            281 -> UserAction.FinishAction.Simple(281)
            283 -> UserAction.FinishAction.Simple(283)
            284 -> UserAction.FinishAction.DrinkPlantBasedMilk
            285 -> UserAction.FinishAction.Simple(285)
            287 -> UserAction.FinishAction.Simple(287)
            291 -> UserAction.FinishAction.Simple(291)
            301 -> UserAction.FinishAction.Simple(301)
            306 -> UserAction.FinishAction.Simple(306)
            308 -> UserAction.FinishAction.Simple(308)
            312 -> UserAction.FinishAction.UseNaturalLightWorkspace
            315 -> UserAction.FinishAction.UseBiodegradableToothbrush
            316 -> UserAction.FinishAction.UseShowerTimer(HomeWaterHeatingMethod.ELECTRICITY)
            336 -> UserAction.FinishAction.Simple(336)
            337 -> UserAction.FinishAction.AdoptForest
            341 -> UserAction.FinishAction.Simple(341)
            343 -> UserAction.FinishAction.Simple(343)
            344 -> UserAction.FinishAction.Simple(344)
            360 -> UserAction.FinishAction.AvoidRedMeat
            378 -> UserAction.FinishAction.TurnOffShowerWhileWashing(HomeWaterHeatingMethod.ELECTRICITY)
            379 -> UserAction.FinishAction.SwitchElectricityToCleanEnergyUSA
            392 -> UserAction.FinishAction.SendElectronicCards
            394 -> UserAction.FinishAction.Simple(394)
            395 -> UserAction.FinishAction.UseElectricPowerTools
            397 -> UserAction.FinishAction.Simple(397)
            398 -> UserAction.FinishAction.Simple(398)
            401 -> UserAction.FinishAction.Simple(401)
            402 -> UserAction.FinishAction.Simple(402)
            404 -> UserAction.FinishAction.Simple(404)
            405 -> UserAction.FinishAction.Simple(405)
            412 -> UserAction.FinishAction.Simple(412)
            417 -> UserAction.FinishAction.Simple(417)
            418 -> UserAction.FinishAction.Simple(418)
            422 -> UserAction.FinishAction.Simple(422)
            426 -> UserAction.FinishAction.DrinkLooseLeafTea
            429 -> UserAction.FinishAction.Simple(429)
            430 -> UserAction.FinishAction.Simple(430)
            431 -> UserAction.FinishAction.Simple(431)
            432 -> UserAction.FinishAction.Simple(432)
            433 -> UserAction.FinishAction.Simple(433)
            // Credits 25 percent of yearly spending on new goods. Example: 1000 gives 250.0.
            436 -> UserAction.FinishAction.MaintainRepairStuff(userInformation.spendingOnNewGoodsAnnually * 0.25)
            449 -> UserAction.FinishAction.Simple(449)
            452 -> UserAction.FinishAction.Simple(452)
            453 -> UserAction.FinishAction.Simple(453)
            454 -> UserAction.FinishAction.UseWasteFreeMenstrualProducts
            455 -> UserAction.FinishAction.Simple(455)
            463 -> UserAction.FinishAction.Simple(463)
            464 -> UserAction.FinishAction.Simple(464)
            466 -> UserAction.FinishAction.Simple(466)
            468 -> UserAction.FinishAction.Simple(468)
            474 -> UserAction.FinishAction.Simple(474)
            477 -> UserAction.FinishAction.Simple(477)
            478 -> UserAction.FinishAction.Simple(478)
            480 -> UserAction.FinishAction.UseSiliconMuffinLiners
            481 -> UserAction.FinishAction.UseSiliconBakingSheets
            482 -> UserAction.FinishAction.Simple(482)
            483 -> UserAction.FinishAction.ShaveSafetyRazor
            488 -> UserAction.FinishAction.CarryHandkerchief
            495 -> UserAction.FinishAction.Simple(495)
            498 -> UserAction.FinishAction.Simple(498)
            499 -> UserAction.FinishAction.UseTubedToothpasteAlternatives
            503 -> UserAction.FinishAction.ReusableCottonSwabs
            504 -> UserAction.FinishAction.Simple(504)
            507 -> UserAction.FinishAction.UseNatureFriendlyBandages
            509 -> UserAction.FinishAction.Simple(509)
            510 -> UserAction.FinishAction.Simple(510)
            515 -> UserAction.FinishAction.Simple(515)
            516 -> UserAction.FinishAction.SeekOutPaperTape
            526 -> UserAction.FinishAction.Simple(526)
            529 -> UserAction.FinishAction.WearReusableFaceMask
            548 -> UserAction.FinishAction.Simple(548)
            552 -> UserAction.FinishAction.Simple(552)
            557 -> UserAction.FinishAction.SaveWithWashableAirFilters
            558 -> UserAction.FinishAction.Simple(558)
            // Uses the same 15 percent fraction as action 140. Example: 2000 spent gives 300.0.
            561 -> UserAction.FinishAction.AvoidBuyingFastFashion(userInformation.spendingOnNewGoodsAnnually * 0.15)
            566 -> UserAction.FinishAction.Simple(566)
            569 -> UserAction.FinishAction.Simple(569)
            581 -> UserAction.FinishAction.Simple(581)
            // Built from the user's heating and cooling methods, like action 264.
            584 -> UserAction.FinishAction.SealThoseCracks(userInformation.homeHeatingMethod, userInformation.homeCoolingMethod)
            596 -> UserAction.FinishAction.Simple(596)
            597 -> UserAction.FinishAction.Simple(597)
            598 -> UserAction.FinishAction.Simple(598)
            599 -> UserAction.FinishAction.Simple(599)
            600 -> UserAction.FinishAction.Simple(600)
            601 -> UserAction.FinishAction.Simple(601)
            622 -> UserAction.FinishAction.BuySecondhandHalloweenCostumes
            636 -> UserAction.FinishAction.Simple(636)
            637 -> UserAction.FinishAction.Simple(637)
            640 -> UserAction.FinishAction.SustainableHolidayDecorations
            641 -> UserAction.FinishAction.GiveExperienceBasedGifts
            642 -> UserAction.FinishAction.Simple(642)
            643 -> UserAction.FinishAction.UseLEDHolidayLights
            649 -> UserAction.FinishAction.Simple(649)
            650 -> UserAction.FinishAction.Simple(650)
            652 -> UserAction.FinishAction.Simple(652)
            653 -> UserAction.FinishAction.Simple(653)
            657 -> UserAction.FinishAction.Simple(657)
            659 -> UserAction.FinishAction.Simple(659)
            664 -> UserAction.FinishAction.Simple(664)
            666 -> UserAction.FinishAction.Simple(666)
            668 -> UserAction.FinishAction.Simple(668)
            676 -> UserAction.FinishAction.Simple(676)
            678 -> UserAction.FinishAction.Simple(678)
            682 -> UserAction.FinishAction.Simple(682)
            683 -> UserAction.FinishAction.Simple(683)
            684 -> UserAction.FinishAction.BorrowLibraryBooks
            692 -> UserAction.FinishAction.Simple(692)
            694 -> UserAction.FinishAction.EcoFriendlyEasterEggHunt
            695 -> UserAction.FinishAction.Simple(695)
            696 -> UserAction.FinishAction.EatSustainableChocolate
            705 -> UserAction.FinishAction.Simple(705)
            711 -> UserAction.FinishAction.Simple(711)
            724 -> UserAction.FinishAction.Simple(724)
            725 -> UserAction.FinishAction.Simple(725)
            728 -> UserAction.FinishAction.Simple(728)
            729 -> UserAction.FinishAction.Simple(729)
            731 -> UserAction.FinishAction.Simple(731)
            744 -> UserAction.FinishAction.Simple(744)
            746 -> UserAction.FinishAction.UseBeeswaxWraps
            // The cooking method is the fixed ELECTRICITY constant, as in action 93.
            750 -> UserAction.FinishAction.SaveByNotPreHeating(HomeCookingMethod.ELECTRICITY)
            757 -> UserAction.FinishAction.Simple(757)
            762 -> UserAction.FinishAction.Simple(762)
            763 -> UserAction.FinishAction.Simple(763)
            // Takes the user's heating and cooling methods, like actions 264 and 584.
            768 -> UserAction.FinishAction.PutUpBlackOutCurtains(userInformation.homeHeatingMethod, userInformation.homeCoolingMethod)
            770 -> UserAction.FinishAction.Simple(770)
            780 -> UserAction.FinishAction.Simple(780)
            808 -> UserAction.FinishAction.Simple(808)
            827 -> UserAction.FinishAction.Simple(827)
            831 -> UserAction.FinishAction.Simple(831)
            843 -> UserAction.FinishAction.Simple(843)
            861 -> UserAction.FinishAction.Simple(861)
            902 -> UserAction.FinishAction.Simple(902)
            // This is the highest id handled. Any id not listed, including gaps between listed ids
            // such as 4 or 7, reaches the else branch and throws IllegalArgumentException with the
            // id in its message.
            910 -> UserAction.FinishAction.Simple(910)
            else -> throw IllegalArgumentException("No finish action for $actionId yet")
        }
        // Returns the value chosen by the when. No branch changes shared state, so the same id and
        // UserInformation always give an equal result.
        return actionToFinish
    }
}
