package com.lanridor.earthhero.ui.refine

import android.graphics.Color
import android.widget.Button
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.lanridor.earthhero.R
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

// Handlers for taps on the food-refinement questions: each saves the answer and keeps
// the meat-days seek bar and the button states in step with it.
class RefineFoodActivity : AppCompatActivity() {

    /**
     * Nullable because it is assigned after construction; the handlers that move the bar
     * dereference it with "!!".
     */
    private var meatSeekBar: SeekBar? = null

    /**
     * Selected answers are shown by filling the button with the base theme colour; buttonOff
     * clears it to transparent rather than to a second colour.
     */
    private fun buttonOn(button: Button) {
        button.setBackgroundColor(ContextCompat.getColor(this, R.color.colorEarthBase))
    }

    private fun buttonOff(button: Button) {
        button.setBackgroundColor(Color.TRANSPARENT)
    }

    // ===== 1. Vegetarian Y/N =====

    private fun vegetarianYesTapped() {
        // Only the flag is set here; meat days and isVegan are left unchanged, unlike the "No"
        // path.
        userInformation.vegetarian = true
        saveProfile()
        updateButtonStatus()
    }

    private fun vegetarianNoTapped() {
        userInformation.vegetarian = false
        userInformation.isVegan = false
        // Answering "not vegetarian" resets meat days to 1.0 whatever it was before, so an earlier
        // larger answer is lost; isVegan is cleared too because vegan here is only meaningful
        // alongside vegetarian.
        userInformation.meatNumberofDaysEatenPerWeek = 1.0
        saveProfile()
        // The seek bar is synced from the stored value after saving, so the bar and the profile
        // both read 1 when this handler finishes.
        setSeekBar()
        highlightSelectedNumber()
        // Called after meat days and both flags are set, so the recomputation sees the final state
        // of this tap.
        autoUpdateVegVeganStatus()
        updateButtonStatus()
    }

    // ===== 2. Vegan Y/N =====

    private fun veganYesTapped() {
        // set all the flesh and dairy buttons to NEVER
        userInformation.isVegan = true
        userInformation.eatsCowSheepGoat = EatsCowSheepGoatFrequency.NEVER
        userInformation.eatsPig = EatsPigFrequency.NEVER
        userInformation.eatsChicken = EatsChickenFrequency.NEVER
        userInformation.eatsFish = EatsFishFrequency.NEVER
        userInformation.eatsShrimpOtherSeafood = EatsShrimpOtherSeafoodFrequency.NEVER
        userInformation.eatsCowMilk = EatsCowMilkFrequency.NEVER
        userInformation.eatsCheeseYogurtDairy = EatsCheeseYogurtDairyFrequency.NEVER
        userInformation.eatsEggs = EatsEggsFrequency.NEVER
        userInformation.eatsChocolate = EatsChocolateFrequency.NEVER

        // The UI switch happens before saveProfile and updateButtonStatus so the button refresh
        // runs against the vegan layout.
        hideVegShowVegan() // hide Vegetarian buttons, show Vegan buttons
        saveProfile()
        updateButtonStatus()
    }

    private fun veganNoTapped() {
        // The vegetarian flag is left as it was, so a user who turns vegan off stays vegetarian.
        userInformation.isVegan = false
        // Clearing vegan does not restore any of the frequencies that the vegan "Yes" handler set
        // to NEVER; they stay NEVER until changed one by one.
        showVeg() // restore Vegetarian mode UI
        saveProfile()
        updateButtonStatus()
    }

    // ===== 3. Food Waste Y/N =====

    private fun reducesFoodWasteYesTapped() {
        userInformation.reducesFoodWaste = true
        saveProfile()
        updateButtonStatus()
    }

    private fun reducesFoodWasteNoTapped() {
        userInformation.reducesFoodWaste = false
        saveProfile()
        updateButtonStatus()
    }

    // ===== 4. Cow/Sheep/Goat =====

    private fun eatsCowSheepGoatWeeklyTapped() {
        userInformation.eatsCowSheepGoat = EatsCowSheepGoatFrequency.WEEKLY
        // Enforce implicit rule: flesh > 0 → meat days >= 1
        if (userInformation.meatNumberofDaysEatenPerWeek == 0.0) {
            // Only an exact 0.0 is raised; any nonzero value, including a fraction such as 0.5, is
            // left as it is. Raising to 1.0 here keeps a flesh answer from coexisting with zero
            // meat days.
            userInformation.meatNumberofDaysEatenPerWeek = 1.0
            // The "!!" throws if this runs before meatSeekBar is assigned; every flesh
            // Weekly/Monthly handler shares this precondition, but only when meat days is exactly
            // 0.0.
            meatSeekBar!!.progress = 1
            // Saves once inside the branch and again after it, so when meat days was 0.0 the
            // profile is written twice in one tap.
            saveProfile()
            // Runs after meat days has moved off 0.0, so the vegetarian and vegan flags are
            // recomputed from the new count rather than the old one.
            autoUpdateVegVeganStatus()
            highlightSelectedNumber()
        }
        saveProfile()
        updateButtonStatus()
    }

    private fun eatsCowSheepGoatMonthlyTapped() {
        userInformation.eatsCowSheepGoat = EatsCowSheepGoatFrequency.MONTHLY
        // Enforce implicit rule: flesh > 0 → meat days >= 1
        if (userInformation.meatNumberofDaysEatenPerWeek == 0.0) {
            userInformation.meatNumberofDaysEatenPerWeek = 1.0
            meatSeekBar!!.progress = 1
            saveProfile()
            autoUpdateVegVeganStatus()
            highlightSelectedNumber()
        }
        saveProfile()
        updateButtonStatus()
    }

    private fun eatsCowSheepGoatNeverTapped() {
        // Choosing NEVER never lowers meat days, even when every flesh answer becomes NEVER; meat
        // days only moves up automatically, from 0.0 to 1.0.
        userInformation.eatsCowSheepGoat = EatsCowSheepGoatFrequency.NEVER
        saveProfile()
        updateButtonStatus()
    }

    // ===== 5. Pig =====

    private fun eatsPigWeeklyTapped() {
        userInformation.eatsPig = EatsPigFrequency.WEEKLY
        // Enforce implicit rule: flesh > 0 → meat days >= 1
        if (userInformation.meatNumberofDaysEatenPerWeek == 0.0) {
            userInformation.meatNumberofDaysEatenPerWeek = 1.0
            meatSeekBar!!.progress = 1
            saveProfile()
            autoUpdateVegVeganStatus()
            highlightSelectedNumber()
        }
        saveProfile()
        updateButtonStatus()
    }

    private fun eatsPigMonthlyTapped() {
        userInformation.eatsPig = EatsPigFrequency.MONTHLY
        // Enforce implicit rule: flesh > 0 → meat days >= 1
        if (userInformation.meatNumberofDaysEatenPerWeek == 0.0) {
            userInformation.meatNumberofDaysEatenPerWeek = 1.0
            meatSeekBar!!.progress = 1
            saveProfile()
            autoUpdateVegVeganStatus()
            highlightSelectedNumber()
        }
        saveProfile()
        updateButtonStatus()
    }

    private fun eatsPigNeverTapped() {
        userInformation.eatsPig = EatsPigFrequency.NEVER
        saveProfile()
        updateButtonStatus()
    }

    // ===== 6. Chicken =====

    private fun eatsChickenWeeklyTapped() {
        userInformation.eatsChicken = EatsChickenFrequency.WEEKLY
        // Enforce implicit rule: flesh > 0 → meat days >= 1
        if (userInformation.meatNumberofDaysEatenPerWeek == 0.0) {
            userInformation.meatNumberofDaysEatenPerWeek = 1.0
            meatSeekBar!!.progress = 1
            saveProfile()
            autoUpdateVegVeganStatus()
            highlightSelectedNumber()
        }
        saveProfile()
        updateButtonStatus()
    }

    private fun eatsChickenMonthlyTapped() {
        userInformation.eatsChicken = EatsChickenFrequency.MONTHLY
        // Enforce implicit rule: flesh > 0 → meat days >= 1
        if (userInformation.meatNumberofDaysEatenPerWeek == 0.0) {
            userInformation.meatNumberofDaysEatenPerWeek = 1.0
            meatSeekBar!!.progress = 1
            saveProfile()
            autoUpdateVegVeganStatus()
            highlightSelectedNumber()
        }
        saveProfile()
        updateButtonStatus()
    }

    private fun eatsChickenNeverTapped() {
        userInformation.eatsChicken = EatsChickenFrequency.NEVER
        saveProfile()
        updateButtonStatus()
    }

    // ===== 7. Fish =====

    private fun eatsFishWeeklyTapped() {
        userInformation.eatsFish = EatsFishFrequency.WEEKLY
        // Enforce implicit rule: flesh > 0 → meat days >= 1
        if (userInformation.meatNumberofDaysEatenPerWeek == 0.0) {
            userInformation.meatNumberofDaysEatenPerWeek = 1.0
            meatSeekBar!!.progress = 1
            saveProfile()
            autoUpdateVegVeganStatus()
            highlightSelectedNumber()
        }
        saveProfile()
        updateButtonStatus()
    }

    private fun eatsFishMonthlyTapped() {
        userInformation.eatsFish = EatsFishFrequency.MONTHLY
        // Enforce implicit rule: flesh > 0 → meat days >= 1
        if (userInformation.meatNumberofDaysEatenPerWeek == 0.0) {
            userInformation.meatNumberofDaysEatenPerWeek = 1.0
            meatSeekBar!!.progress = 1
            saveProfile()
            autoUpdateVegVeganStatus()
            highlightSelectedNumber()
        }
        saveProfile()
        updateButtonStatus()
    }

    private fun eatsFishNeverTapped() {
        userInformation.eatsFish = EatsFishFrequency.NEVER
        saveProfile()
        updateButtonStatus()
    }

    // ===== 8. Shrimp/Other Seafood =====

    private fun eatsShrimpOtherSeafoodWeeklyTapped() {
        userInformation.eatsShrimpOtherSeafood = EatsShrimpOtherSeafoodFrequency.WEEKLY
        // Enforce implicit rule: flesh > 0 → meat days >= 1
        if (userInformation.meatNumberofDaysEatenPerWeek == 0.0) {
            userInformation.meatNumberofDaysEatenPerWeek = 1.0
            meatSeekBar!!.progress = 1
            saveProfile()
            autoUpdateVegVeganStatus()
            highlightSelectedNumber()
        }
        saveProfile()
        updateButtonStatus()
    }

    private fun eatsShrimpOtherSeafoodMonthlyTapped() {
        userInformation.eatsShrimpOtherSeafood = EatsShrimpOtherSeafoodFrequency.MONTHLY
        // Enforce implicit rule: flesh > 0 → meat days >= 1
        if (userInformation.meatNumberofDaysEatenPerWeek == 0.0) {
            userInformation.meatNumberofDaysEatenPerWeek = 1.0
            meatSeekBar!!.progress = 1
            saveProfile()
            autoUpdateVegVeganStatus()
            highlightSelectedNumber()
        }
        saveProfile()
        updateButtonStatus()
    }

    private fun eatsShrimpOtherSeafoodNeverTapped() {
        userInformation.eatsShrimpOtherSeafood = EatsShrimpOtherSeafoodFrequency.NEVER
        saveProfile()
        updateButtonStatus()
    }

    // ===== 9. Cow Milk =====

    private fun eatsCowMilkWeeklyTapped() {
        userInformation.eatsCowMilk = EatsCowMilkFrequency.WEEKLY
        // Implicit rule: milk > 0 → not vegan
        if (userInformation.isVegan) {
            userInformation.isVegan = false
            // The layout is switched only when the user was vegan, so a non-vegan tap does not
            // rebuild the vegetarian controls.
            showVeg() // switch back to Vegetarian mode
        }
        saveProfile()
        updateButtonStatus()
    }

    private fun eatsCowMilkMonthlyTapped() {
        userInformation.eatsCowMilk = EatsCowMilkFrequency.MONTHLY
        // Implicit rule: milk > 0 → not vegan
        if (userInformation.isVegan) {
            userInformation.isVegan = false
            showVeg() // switch back to Vegetarian mode
        }
        saveProfile()
        updateButtonStatus()
    }

    private fun eatsCowMilkNeverTapped() {
        // Setting NEVER does not turn veganism back on; isVegan only becomes true through the
        // vegan "Yes" handler.
        userInformation.eatsCowMilk = EatsCowMilkFrequency.NEVER
        saveProfile()
        updateButtonStatus()
    }

    // ===== 10. Cheese/Yogurt/Dairy =====

    private fun eatsCheeseYogurtDairyWeeklyTapped() {
        userInformation.eatsCheeseYogurtDairy = EatsCheeseYogurtDairyFrequency.WEEKLY
        // Implicit rule: dairy > 0 → not vegan
        if (userInformation.isVegan) {
            userInformation.isVegan = false
            showVeg() // switch back to Vegetarian mode
        }
        saveProfile()
        updateButtonStatus()
    }

    private fun eatsCheeseYogurtDairyMonthlyTapped() {
        userInformation.eatsCheeseYogurtDairy = EatsCheeseYogurtDairyFrequency.MONTHLY
        // Implicit rule: dairy > 0 → not vegan
        if (userInformation.isVegan) {
            userInformation.isVegan = false
            showVeg() // switch back to Vegetarian mode
        }
        saveProfile()
        updateButtonStatus()
    }

    private fun eatsCheeseYogurtDairyNeverTapped() {
        userInformation.eatsCheeseYogurtDairy = EatsCheeseYogurtDairyFrequency.NEVER
        saveProfile()
        updateButtonStatus()
    }

    // ===== 11. Eggs =====

    private fun eatsEggsWeeklyTapped() {
        userInformation.eatsEggs = EatsEggsFrequency.WEEKLY
        // Implicit rule: eggs > 0 → not vegan
        if (userInformation.isVegan) {
            userInformation.isVegan = false
            showVeg() // switch back to Vegetarian mode
        }
        saveProfile()
        updateButtonStatus()
    }

    private fun eatsEggsMonthlyTapped() {
        userInformation.eatsEggs = EatsEggsFrequency.MONTHLY
        // Implicit rule: eggs > 0 → not vegan
        if (userInformation.isVegan) {
            userInformation.isVegan = false
            showVeg() // switch back to Vegetarian mode
        }
        saveProfile()
        updateButtonStatus()
    }

    private fun eatsEggsNeverTapped() {
        userInformation.eatsEggs = EatsEggsFrequency.NEVER
        saveProfile()
        updateButtonStatus()
    }

    // ===== 12. Chocolate =====

    private fun eatsChocolateWeeklyTapped() {
        // Chocolate and palm oil answers have no knock-on effect on the vegan, vegetarian or
        // meat-day state.
        userInformation.eatsChocolate = EatsChocolateFrequency.WEEKLY
        saveProfile()
        updateButtonStatus()
    }

    private fun eatsChocolateMonthlyTapped() {
        userInformation.eatsChocolate = EatsChocolateFrequency.MONTHLY
        saveProfile()
        updateButtonStatus()
    }

    private fun eatsChocolateNeverTapped() {
        userInformation.eatsChocolate = EatsChocolateFrequency.NEVER
        saveProfile()
        updateButtonStatus()
    }

    // ===== 13. Palm Oil =====

    private fun eatsPalmOilWeeklyTapped() {
        userInformation.eatsPalmOil = EatsPalmOilFrequency.WEEKLY
        saveProfile()
        updateButtonStatus()
    }

    private fun eatsPalmOilMonthlyTapped() {
        userInformation.eatsPalmOil = EatsPalmOilFrequency.MONTHLY
        saveProfile()
        updateButtonStatus()
    }

    private fun eatsPalmOilNeverTapped() {
        userInformation.eatsPalmOil = EatsPalmOilFrequency.NEVER
        saveProfile()
        updateButtonStatus()
    }

    // ===== 14. Eats Seasonally Y/N =====

    private fun eatsSeasonallyYesTapped() {
        userInformation.eatsSeasonally = true
        saveProfile()
        updateButtonStatus()
    }

    private fun eatsSeasonallyNoTapped() {
        userInformation.eatsSeasonally = false
        saveProfile()
        updateButtonStatus()
    }

    // ===== 15. Eats Locally Sourced Y/N =====

    private fun eatsLocallySourcedYesTapped() {
        userInformation.eatsLocallySourced = true
        saveProfile()
        updateButtonStatus()
    }

    private fun eatsLocallySourcedNoTapped() {
        userInformation.eatsLocallySourced = false
        saveProfile()
        updateButtonStatus()
    }

    // ===== 16. % Of Food Regenerative (0%/25%/50%/75%/100%) =====

    private fun regenerativeZeroTapped() {
        // Stored as a fraction from 0.0 to 1.0, not a percent: the 25% button stores 0.25.
        userInformation.percentFoodRegenerative = 0.0
        saveProfile()
        updateButtonStatus()
    }

    private fun regenerative25Tapped() {
        userInformation.percentFoodRegenerative = 0.25
        saveProfile()
        updateButtonStatus()
    }

    private fun regenerative50Tapped() {
        userInformation.percentFoodRegenerative = 0.50
        saveProfile()
        updateButtonStatus()
    }

    private fun regenerative75Tapped() {
        userInformation.percentFoodRegenerative = 0.75
        saveProfile()
        updateButtonStatus()
    }

    private fun regenerative100Tapped() {
        userInformation.percentFoodRegenerative = 1.0
        saveProfile()
        updateButtonStatus()
    }

    // ===== 17. Grown Food % (0%/25%/50%/75%/100%) =====

    private fun grownFreeganZeroTapped() {
        // Same fractional scale as the regenerative share, so 50% is stored as 0.50; the two
        // shares are independent and are not checked against each other.
        userInformation.percentEatenGardenFreeganism = 0.0
        saveProfile()
        updateButtonStatus()
    }

    private fun grownFreegan25Tapped() {
        userInformation.percentEatenGardenFreeganism = 0.25
        saveProfile()
        updateButtonStatus()
    }

    private fun grownFreegan50Tapped() {
        userInformation.percentEatenGardenFreeganism = 0.50
        saveProfile()
        updateButtonStatus()
    }

    private fun grownFreegan75Tapped() {
        userInformation.percentEatenGardenFreeganism = 0.75
        saveProfile()
        updateButtonStatus()
    }

    private fun grownFreegan100Tapped() {
        userInformation.percentEatenGardenFreeganism = 1.0
        saveProfile()
        updateButtonStatus()
    }

}
