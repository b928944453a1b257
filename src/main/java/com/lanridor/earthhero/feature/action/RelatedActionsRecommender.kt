/*
 * Builds short recommendation lists of actions for six topic areas: waste, vehicles, air travel,
 * food, energy and household goods. Each public method fills a hard-coded list of action IDs and
 * passes it to getActions. getActions starts from the full catalogue in ActionObjects, narrows it
 * by the user's action status and then by the personalization model, keeps only the listed IDs and
 * shuffles the result. Both filters read the user's answers from SharedPrefsUserInfoRepository, so
 * recommendations follow those answers and action statuses, and nothing is kept between calls.
 */
package com.lanridor.earthhero.feature.action

import com.lanridor.earthhero.data.constant.ActionObjects
import com.lanridor.earthhero.data.model.ActionInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository

object RelatedActionsRecommender {
    /**
     * Each category has a fixed list of action IDs; the user's open, personalized
     * actions from that list are returned in random order.
     */
    fun recommendWasteActions(): List<ActionInformation>{
        // The trailing names are labels only; matching uses the number alone, so an ID with no
        // action in the catalogue just yields nothing rather than an error.
        var actionIds = ArrayList<Int>()
        actionIds.add(11)//WasteFewerSingleUseDisposableItems
        actionIds.add(47)//CompostFoodWaste
        actionIds.add(49)//Recycle
        actionIds.add(111)//ChooseMoreSustainablePackaging
        actionIds.add(114)//StopUnsolicitedMail
        actionIds.add(122)//WasteLess
        actionIds.add(147)//ReduceTissueUsage
        actionIds.add(157)//WildGarden
        actionIds.add(226)//NoDisposableWipes
        actionIds.add(255)//PickMoreWiselyWhichFreshFoodYouBuy
        actionIds.add(262)//EvaluateYourCommuteToFindTrueSavings
        actionIds.add(417)//StopReceivingPrintedCatalogs
        actionIds.add(422)//DispatchYourEWaste
        actionIds.add(429)//PaintWithAHigherTruth
        actionIds.add(466)//UseAGreenerFacewashAndMoisturizer
        actionIds.add(566)//FillYourWardrobeWithSustainableWoolClothing
        actionIds.add(636)//AskElectronicBillingNow
        actionIds.add(637)//BuyDigitalInsteadOfMailed
        actionIds.add(711)//StopUnwantedUserFacingEmails
        actionIds.add(762)//StopJunkMail
        return getActions(actionIds)
    }

    /**
     * List order has no effect on the output, since getActions filters in catalogue order and then
     * shuffles; only membership counts.
     */
    fun recommendVehicleActions(): List<ActionInformation>{
        var actionIds = ArrayList<Int>()
        actionIds.add(258)//SkipMeatAndDairyForOneDayInfP
        actionIds.add(235)//DriveAnElectricCar
        actionIds.add(28)//DriveALighterFuelEfficientCar
        actionIds.add(8)//DriveASmallerCar
        actionIds.add(9)//DriveAHybridCar
        actionIds.add(19)//FlyLess
        actionIds.add(552)//SwitchToAnElectricBike
        actionIds.add(6)//RideMoreTrainModerate
        actionIds.add(20)//TripChainAcronym
        return getActions(actionIds)
    }

    /**
     * ID 19 is also in the vehicle list, so the same action can be offered under both categories.
     */
    fun recommendAirActions(): List<ActionInformation>{
        var actionIds = ArrayList<Int>()
        actionIds.add(13)//RideYourBikeMore
        actionIds.add(19)//FlyLess
        return getActions(actionIds)
    }

    fun recommendFoodActions(): List<ActionInformation>{
        var actionIds = ArrayList<Int>()
        actionIds.add(284)//TryANonDairyAlternativeToCow39sMilk
        actionIds.add(44)//TryAFlexitarianDiet
        actionIds.add(283)//SwitchToGoatAndSheepMilk
        actionIds.add(360)//SwapForPoultry
        actionIds.add(430)//BeGrainFedBeatGrassBeefAcronym
        actionIds.add(696)//PickFairTradeOrganicChocolate
        actionIds.add(230)//SkipMeatAndDairyOneDay
        actionIds.add(229)//BuyLocalProduce
        actionIds.add(40)//DeliberatelyConsumeLessMeatLowTargetAcronym
        actionIds.add(46)//PlanToReduceFoodWaste
        actionIds.add(279)//PickTheBetterEggs
        actionIds.add(780)//BuyMoreInsectsThisIsTheMostSustainableEntomophagyTips
        actionIds.add(57)//TryToEatHighlyNutritiousVegetables
        actionIds.add(41)//EatMoreSustainablyFishedWildNonFarmedFish
        return getActions(actionIds)
    }

    fun recommendEnergyActions(): List<ActionInformation>{
        var actionIds = ArrayList<Int>()
        actionIds.add(74)//GetTheEnergyStarLabel
        actionIds.add(584)//PutYourCarbonInYourCar
        actionIds.add(78)//InvestInRenewableEnergyELT
        actionIds.add(379)//InvestInRenewableEnergy
        actionIds.add(256)//ReduceShowering
        actionIds.add(243)//AdjustWaterTemperature
        actionIds.add(264)//SwitchToEnergyStarAppliances
        actionIds.add(343)//ReduceYourWaterUsage
        actionIds.add(234)//ReduceWaterHeaterTemperature
        actionIds.add(240)//AvoidBuildingNewNaturalGasInfrastructure
        actionIds.add(241)//AvoidNaturalGas
        actionIds.add(245)//AirSealYourHome
        actionIds.add(79)//UnplugDevices
        actionIds.add(93)//DoAHomeEnergyAudit
        actionIds.add(92)//LookForTheEnergyStarLabel
        actionIds.add(108)//AirSeatlYourHome
        actionIds.add(80)//InstallASmartThermostat
        actionIds.add(215)//SwitchToLEDLightBulbs
        actionIds.add(750)//GetTaxCreditsForWeatherizationUpgrades
        actionIds.add(744)//UpgradeToDoubleOrTripleGlazedEnergyEfficientWindows
        actionIds.add(768)//InvestInSolarPV
        return getActions(actionIds)
    }

    fun recommendStuffActions(): List<ActionInformation>{
        var actionIds = ArrayList<Int>()
        actionIds.add(77)//BuyMoreUsedItems
        actionIds.add(140)//StopUsingMothballs
        actionIds.add(110)//ShopSecondHand
        actionIds.add(454)//SwitchToClothWhenPossible
        actionIds.add(397)//TakeAStuffFreeYear
        actionIds.add(135)//SwitchToHomeMadeToiletries
        actionIds.add(488)//CutDownOnWashingYourClothes
        actionIds.add(561)//BuySlow
        actionIds.add(436)//ReduceYourWasteISeeYouSeweryAcronym
        actionIds.add(265)//FindRepairServicesInYourCommunityRepairEquipmentRatherThanReplace
        actionIds.add(463)//BuyFromSecondhandWebsites
        actionIds.add(557)//FurnishYourHomeEthically
        actionIds.add(684)//UseHandBasketsAtTheSuperMarket
        return getActions(actionIds)
    }
    /**
     * Returns a new random order on each call, so two calls with the same user state can list the
     * same actions differently. Example: for the air list [13, 19], if action 19 is completed the
     * status filter drops it. If 13 then fails personalization, the result is an empty list, not
     * null.
     */
    private fun getActions(actionIds: List<Int>): List<ActionInformation>{
        // The flags include in-progress actions and leave out completed or saved ones, before any
        // personalization is applied.
        return ActionFilterByStatus.filter(
            actions = ActionObjects.getAllAction(),
            userInformation = SharedPrefsUserInfoRepository.instance().get(),
            includeInProgress = true,
            includeCompleted = false,
            includeSaved = false).let {
                // Personalization runs on the status-filtered list, and the user's information is
                // fetched from the repository a second time here instead of reusing the first
                // read.
                ActionPersonalizationModel.filter(
                    actions = it,
                    userInformation = SharedPrefsUserInfoRepository.instance().get())
             }.filter { action -> action.id in actionIds }
              .shuffled()
    }
}
