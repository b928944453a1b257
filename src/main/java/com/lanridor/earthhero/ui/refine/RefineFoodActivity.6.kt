package com.lanridor.earthhero.ui.refine

import android.util.Log
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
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

/**
 * Screen for refining the user's food habits. Every question is shown as a group of option
 * buttons, and only the button matching the stored answer is highlighted.
 */
class RefineFoodActivity : AppCompatActivity() {
    /**
     * These lateinit fields must be assigned before updateButtonStatus runs. Reading one while it
     * is unassigned throws UninitializedPropertyAccessException.
     */
    private lateinit var vegetarianYesButton: Button
    private lateinit var vegetarianNoButton: Button

    private lateinit var veganYesButton: Button
    private lateinit var veganNoButton: Button

    private lateinit var reducesFoodWasteYesButton: Button
    private lateinit var reducesFoodWasteNoButton: Button

    /**
     * Weekly, Monthly and Never buttons for one food type. The same three-button layout repeats
     * for each food below and pairs with the matching frequency enum.
     */
    private lateinit var eatsCowSheepGoatWeeklyButton: Button
    private lateinit var eatsCowSheepGoatMonthlyButton: Button
    private lateinit var eatsCowSheepGoatNeverButton: Button

    private lateinit var eatsPigWeeklyButton: Button
    private lateinit var eatsPigMonthlyButton: Button
    private lateinit var eatsPigNeverButton: Button

    private lateinit var eatsChickenWeeklyButton: Button
    private lateinit var eatsChickenMonthlyButton: Button
    private lateinit var eatsChickenNeverButton: Button

    private lateinit var eatsFishWeeklyButton: Button
    private lateinit var eatsFishMonthlyButton: Button
    private lateinit var eatsFishNeverButton: Button

    private lateinit var eatsShrimpOtherSeafoodWeeklyButton: Button
    private lateinit var eatsShrimpOtherSeafoodMonthlyButton: Button
    private lateinit var eatsShrimpOtherSeafoodNeverButton: Button

    private lateinit var eatsCowMilkWeeklyButton: Button
    private lateinit var eatsCowMilkMonthlyButton: Button
    private lateinit var eatsCowMilkNeverButton: Button

    private lateinit var eatsCheeseYogurtDairyWeeklyButton: Button
    private lateinit var eatsCheeseYogurtDairyMonthlyButton: Button
    private lateinit var eatsCheeseYogurtDairyNeverButton: Button

    private lateinit var eatsEggsWeeklyButton: Button
    private lateinit var eatsEggsMonthlyButton: Button
    private lateinit var eatsEggsNeverButton: Button

    private lateinit var eatsChocolateWeeklyButton: Button
    private lateinit var eatsChocolateMonthlyButton: Button
    private lateinit var eatsChocolateNeverButton: Button

    private lateinit var eatsPalmOilWeeklyButton: Button
    private lateinit var eatsPalmOilMonthlyButton: Button
    private lateinit var eatsPalmOilNeverButton: Button

    private lateinit var eatsSeasonallyYesButton: Button
    private lateinit var eatsSeasonallyNoButton: Button

    private lateinit var eatsLocallySourcedYesButton: Button
    private lateinit var eatsLocallySourcedNoButton: Button

    /**
     * The five buttons stand for the fractions 0.0, 0.25, 0.5, 0.75 and 1.0 of
     * percentFoodRegenerative. For example, a stored 0.75 lights regenerative75Button.
     */
    private lateinit var regenerativeZeroButton: Button
    private lateinit var regenerative25Button: Button
    private lateinit var regenerative50Button: Button
    private lateinit var regenerative75Button: Button
    private lateinit var regenerative100Button: Button

    /**
     * Same five-step scale as the regenerative buttons, driven by percentEatenGardenFreeganism.
     */
    private lateinit var grownFreeganZeroButton: Button
    private lateinit var grownFreegan25Button: Button
    private lateinit var grownFreegan50Button: Button
    private lateinit var grownFreegan75Button: Button
    private lateinit var grownFreegan100Button: Button

    // Highlights the option buttons that match the user's stored food choices.
    private fun updateButtonStatus() {

        // Anything other than true, including false, selects No. A yes/no pair is therefore always
        // left with exactly one button on, unlike the frequency groups.
        when (userInformation.isVegetarian) {
            true -> {
                buttonOn(vegetarianYesButton)
                buttonOff(vegetarianNoButton)
            }
            else -> {
                buttonOn(vegetarianNoButton)
                buttonOff(vegetarianYesButton)
            }
        }

        // Vegan is read on its own and not checked against the vegetarian answer. Both pairs are
        // highlighted exactly as stored, even if the combination seems inconsistent.
        when (userInformation.isVegan) {
            true -> {
                buttonOn(veganYesButton)
                buttonOff(veganNoButton)
            }
            else -> {
                buttonOn(veganNoButton)
                buttonOff(veganYesButton)
            }
        }

        when (userInformation.reducesFoodWaste) {
            true -> {
                buttonOn(reducesFoodWasteYesButton)
                buttonOff(reducesFoodWasteNoButton)
            }
            else -> {
                buttonOn(reducesFoodWasteNoButton)
                buttonOff(reducesFoodWasteYesButton)
            }
        }

        // Each branch sets every button in the group, so after a match exactly one of the three is
        // on. A new option added to this group needs its button switched off in every branch.
        when (userInformation.eatsCowSheepGoat) {
            EatsCowSheepGoatFrequency.WEEKLY -> {
                buttonOn(eatsCowSheepGoatWeeklyButton)
                buttonOff(eatsCowSheepGoatMonthlyButton)
                buttonOff(eatsCowSheepGoatNeverButton)
            }
            EatsCowSheepGoatFrequency.MONTHLY -> {
                buttonOff(eatsCowSheepGoatWeeklyButton)
                buttonOn(eatsCowSheepGoatMonthlyButton)
                buttonOff(eatsCowSheepGoatNeverButton)
            }
            EatsCowSheepGoatFrequency.NEVER -> {
                buttonOff(eatsCowSheepGoatWeeklyButton)
                buttonOff(eatsCowSheepGoatMonthlyButton)
                buttonOn(eatsCowSheepGoatNeverButton)
            }
            else -> {

            }
        }

        when (userInformation.eatsPig) {
            EatsPigFrequency.WEEKLY -> {
                buttonOn(eatsPigWeeklyButton)
                buttonOff(eatsPigMonthlyButton)
                buttonOff(eatsPigNeverButton)
            }
            EatsPigFrequency.MONTHLY -> {
                buttonOff(eatsPigWeeklyButton)
                buttonOn(eatsPigMonthlyButton)
                buttonOff(eatsPigNeverButton)
            }
            EatsPigFrequency.NEVER -> {
                buttonOff(eatsPigWeeklyButton)
                buttonOff(eatsPigMonthlyButton)
                buttonOn(eatsPigNeverButton)
            }
            else -> {

            }
        }

        when (userInformation.eatsChicken) {
            EatsChickenFrequency.WEEKLY -> {
                buttonOn(eatsChickenWeeklyButton)
                buttonOff(eatsChickenMonthlyButton)
                buttonOff(eatsChickenNeverButton)
            }
            EatsChickenFrequency.MONTHLY -> {
                buttonOff(eatsChickenWeeklyButton)
                buttonOn(eatsChickenMonthlyButton)
                buttonOff(eatsChickenNeverButton)
            }
            EatsChickenFrequency.NEVER -> {
                buttonOff(eatsChickenWeeklyButton)
                buttonOff(eatsChickenMonthlyButton)
                buttonOn(eatsChickenNeverButton)
            }
            else -> {

            }
        }

        when (userInformation.eatsFish) {
            EatsFishFrequency.WEEKLY -> {
                buttonOn(eatsFishWeeklyButton)
                buttonOff(eatsFishMonthlyButton)
                buttonOff(eatsFishNeverButton)
            }
            EatsFishFrequency.MONTHLY -> {
                buttonOff(eatsFishWeeklyButton)
                buttonOn(eatsFishMonthlyButton)
                buttonOff(eatsFishNeverButton)
            }
            EatsFishFrequency.NEVER -> {
                buttonOff(eatsFishWeeklyButton)
                buttonOff(eatsFishMonthlyButton)
                buttonOn(eatsFishNeverButton)
            }
            else -> {

            }
        }

        when (userInformation.eatsShrimpOtherSeafood) {
            EatsShrimpOtherSeafoodFrequency.WEEKLY -> {
                buttonOn(eatsShrimpOtherSeafoodWeeklyButton)
                buttonOff(eatsShrimpOtherSeafoodMonthlyButton)
                buttonOff(eatsShrimpOtherSeafoodNeverButton)
            }
            EatsShrimpOtherSeafoodFrequency.MONTHLY -> {
                buttonOff(eatsShrimpOtherSeafoodWeeklyButton)
                buttonOn(eatsShrimpOtherSeafoodMonthlyButton)
                buttonOff(eatsShrimpOtherSeafoodNeverButton)
            }
            EatsShrimpOtherSeafoodFrequency.NEVER -> {
                buttonOff(eatsShrimpOtherSeafoodWeeklyButton)
                buttonOff(eatsShrimpOtherSeafoodMonthlyButton)
                buttonOn(eatsShrimpOtherSeafoodNeverButton)
            }
            else -> {

            }
        }

        when (userInformation.eatsCowMilk) {
            EatsCowMilkFrequency.WEEKLY -> {
                buttonOn(eatsCowMilkWeeklyButton)
                buttonOff(eatsCowMilkMonthlyButton)
                buttonOff(eatsCowMilkNeverButton)
            }
            EatsCowMilkFrequency.MONTHLY -> {
                buttonOff(eatsCowMilkWeeklyButton)
                buttonOn(eatsCowMilkMonthlyButton)
                buttonOff(eatsCowMilkNeverButton)
            }
            EatsCowMilkFrequency.NEVER -> {
                buttonOff(eatsCowMilkWeeklyButton)
                buttonOff(eatsCowMilkMonthlyButton)
                buttonOn(eatsCowMilkNeverButton)
            }
            else -> {

            }
        }

        when (userInformation.eatsCheeseYogurtDairy) {
            EatsCheeseYogurtDairyFrequency.WEEKLY -> {
                buttonOn(eatsCheeseYogurtDairyWeeklyButton)
                buttonOff(eatsCheeseYogurtDairyMonthlyButton)
                buttonOff(eatsCheeseYogurtDairyNeverButton)
            }
            EatsCheeseYogurtDairyFrequency.MONTHLY -> {
                buttonOff(eatsCheeseYogurtDairyWeeklyButton)
                buttonOn(eatsCheeseYogurtDairyMonthlyButton)
                buttonOff(eatsCheeseYogurtDairyNeverButton)
            }
            EatsCheeseYogurtDairyFrequency.NEVER -> {
                buttonOff(eatsCheeseYogurtDairyWeeklyButton)
                buttonOff(eatsCheeseYogurtDairyMonthlyButton)
                buttonOn(eatsCheeseYogurtDairyNeverButton)
            }
            else -> {

            }
        }

        when (userInformation.eatsEggs) {
            EatsEggsFrequency.WEEKLY -> {
                buttonOn(eatsEggsWeeklyButton)
                buttonOff(eatsEggsMonthlyButton)
                buttonOff(eatsEggsNeverButton)
            }
            EatsEggsFrequency.MONTHLY -> {
                buttonOff(eatsEggsWeeklyButton)
                buttonOn(eatsEggsMonthlyButton)
                buttonOff(eatsEggsNeverButton)
            }
            EatsEggsFrequency.NEVER -> {
                buttonOff(eatsEggsWeeklyButton)
                buttonOff(eatsEggsMonthlyButton)
                buttonOn(eatsEggsNeverButton)
            }
            else -> {

            }
        }

        when (userInformation.eatsChocolate) {
            EatsChocolateFrequency.WEEKLY -> {
                buttonOn(eatsChocolateWeeklyButton)
                buttonOff(eatsChocolateMonthlyButton)
                buttonOff(eatsChocolateNeverButton)
            }
            EatsChocolateFrequency.MONTHLY -> {
                buttonOff(eatsChocolateWeeklyButton)
                buttonOn(eatsChocolateMonthlyButton)
                buttonOff(eatsChocolateNeverButton)
            }
            EatsChocolateFrequency.NEVER -> {
                buttonOff(eatsChocolateWeeklyButton)
                buttonOff(eatsChocolateMonthlyButton)
                buttonOn(eatsChocolateNeverButton)
            }
            else -> {

            }
        }

        when (userInformation.eatsPalmOil) {
            EatsPalmOilFrequency.WEEKLY -> {
                buttonOn(eatsPalmOilWeeklyButton)
                buttonOff(eatsPalmOilMonthlyButton)
                buttonOff(eatsPalmOilNeverButton)
            }
            EatsPalmOilFrequency.MONTHLY -> {
                buttonOff(eatsPalmOilWeeklyButton)
                buttonOn(eatsPalmOilMonthlyButton)
                buttonOff(eatsPalmOilNeverButton)
            }
            EatsPalmOilFrequency.NEVER -> {
                buttonOff(eatsPalmOilWeeklyButton)
                buttonOff(eatsPalmOilMonthlyButton)
                buttonOn(eatsPalmOilNeverButton)
            }
            else -> {

            }
        }

        // Seasonal and locally sourced answers follow the yes/no rule: any value but true shows
        // No.
        when (userInformation.eatsSeasonally) {
            true -> {
                buttonOn(eatsSeasonallyYesButton)
                buttonOff(eatsSeasonallyNoButton)
            }
            else -> {
                buttonOn(eatsSeasonallyNoButton)
                buttonOff(eatsSeasonallyYesButton)
            }
        }

        when (userInformation.eatsLocallySourced) {
            true -> {
                buttonOn(eatsLocallySourcedYesButton)
                buttonOff(eatsLocallySourcedNoButton)
            }
            else -> {
                buttonOn(eatsLocallySourcedNoButton)
                buttonOff(eatsLocallySourcedYesButton)
            }
        }

        // Matches by exact Double equality, which works because 0.0, 0.25, 0.5, 0.75 and 1.0 are
        // exactly representable in binary. A value produced by arithmetic, such as 0.1 + 0.15, may
        // miss every branch even when it prints as 0.25.
        when (userInformation.percentFoodRegenerative) {
            0.0 -> {
                buttonOn(regenerativeZeroButton)
                buttonOff(regenerative25Button)
                buttonOff(regenerative50Button)
                buttonOff(regenerative75Button)
                buttonOff(regenerative100Button)
            }
            0.25 -> {
                buttonOff(regenerativeZeroButton)
                buttonOn(regenerative25Button)
                buttonOff(regenerative50Button)
                buttonOff(regenerative75Button)
                buttonOff(regenerative100Button)
            }
            0.50 -> {
                buttonOff(regenerativeZeroButton)
                buttonOff(regenerative25Button)
                buttonOn(regenerative50Button)
                buttonOff(regenerative75Button)
                buttonOff(regenerative100Button)
            }
            0.75 -> {
                buttonOff(regenerativeZeroButton)
                buttonOff(regenerative25Button)
                buttonOff(regenerative50Button)
                buttonOn(regenerative75Button)
                buttonOff(regenerative100Button)
            }
            1.00 -> {
                buttonOff(regenerativeZeroButton)
                buttonOff(regenerative25Button)
                buttonOff(regenerative50Button)
                buttonOff(regenerative75Button)
                buttonOn(regenerative100Button)
            }
            else -> {
                // The tag is the class name, so these messages can be filtered in logcat by it.
                Log.e("RefineFoodActivity","Error setting percentRegenerative. Out of range.")
            }
        }

        // Same exact-match rule as the regenerative group. Values must be stored as one of the
        // five fractions, not as percentages like 50.0.
        when (userInformation.percentEatenGardenFreeganism) {
            0.0 -> {
                buttonOn(grownFreeganZeroButton)
                buttonOff(grownFreegan25Button)
                buttonOff(grownFreegan50Button)
                buttonOff(grownFreegan75Button)
                buttonOff(grownFreegan100Button)
            }
            0.25 -> {
                buttonOff(grownFreeganZeroButton)
                buttonOn(grownFreegan25Button)
                buttonOff(grownFreegan50Button)
                buttonOff(grownFreegan75Button)
                buttonOff(grownFreegan100Button)
            }
            0.50 -> {
                buttonOff(grownFreeganZeroButton)
                buttonOff(grownFreegan25Button)
                buttonOn(grownFreegan50Button)
                buttonOff(grownFreegan75Button)
                buttonOff(grownFreegan100Button)
            }
            0.75 -> {
                buttonOff(grownFreeganZeroButton)
                buttonOff(grownFreegan25Button)
                buttonOff(grownFreegan50Button)
                buttonOn(grownFreegan75Button)
                buttonOff(grownFreegan100Button)
            }
            1.00 -> {
                buttonOff(grownFreeganZeroButton)
                buttonOff(grownFreegan25Button)
                buttonOff(grownFreegan50Button)
                buttonOff(grownFreegan75Button)
                buttonOn(grownFreegan100Button)
            }
            else -> {
                Log.e("RefineFoodActivity","Error setting percentEatenGardenFreeganism. Out of range.")
            }
        }

    }
}
