package com.lanridor.earthhero.ui.refine

import android.os.Bundle
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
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
import com.lanridor.earthhero.data.store.UserInfoRepository
import com.lanridor.earthhero.feature.firestore.FirestoreTasks
import com.google.firebase.analytics.FirebaseAnalytics

class RefineFoodActivity : AppCompatActivity() {

    private var meatSeekBar: SeekBar? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null

    fun saveProfile() {
        // The profile is stored by the repository before it is sent to Firestore.
        UserInfoRepository.instance().save(userInformation)
        FirestoreTasks.saveCurrentUserInformation()

        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("refine_category", "Food")
        // Each save logs one analytics event tagged with the Food category.
        firebaseAnalytics!!.logEvent("refined_carbon_inputs", bundle)
    }

    private fun setSeekBar() {
        // The stored days value is truncated to an Int, so a fractional value such as 2.5 shows as
        // 2 on the seek bar.
        val progress = userInformation.meatNumberofDaysEatenPerWeek.toInt()
        meatSeekBar!!.progress = progress
    }

    private fun seekBarListenerSetup() {
        meatSeekBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress outside 0..7 leaves the stored days unchanged, yet the number highlight
                // still runs.
                when (progress) {
                    0 -> userInformation.meatNumberofDaysEatenPerWeek = 0.0
                    1 -> userInformation.meatNumberofDaysEatenPerWeek = 1.0
                    2 -> userInformation.meatNumberofDaysEatenPerWeek = 2.0
                    3 -> userInformation.meatNumberofDaysEatenPerWeek = 3.0
                    4 -> userInformation.meatNumberofDaysEatenPerWeek = 4.0
                    5 -> userInformation.meatNumberofDaysEatenPerWeek = 5.0
                    6 -> userInformation.meatNumberofDaysEatenPerWeek = 6.0
                    7 -> userInformation.meatNumberofDaysEatenPerWeek = 7.0
                }
                highlightSelectedNumber()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // Alert, save and status update run once per drag release rather than on every
            // progress tick, so one gesture stores only its final value.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                showAlert()
                saveProfile()
                autoUpdateVegVeganStatus()
            }
        })
    }

    /**
     * Shows an alert dialog when questionable input has been entered.
     */
    private fun showAlert() {
        // Only a positive meat-days value combined with at least one category set to NEVER shows
        // the dialog, so any single NEVER answer is enough to trigger it.
        if (userInformation.meatNumberofDaysEatenPerWeek.toInt() > 0
                && (userInformation.eatsCowSheepGoat == EatsCowSheepGoatFrequency.NEVER
                        || userInformation.eatsPig == EatsPigFrequency.NEVER
                        || userInformation.eatsChicken == EatsChickenFrequency.NEVER
                        || userInformation.eatsFish == EatsFishFrequency.NEVER
                        || userInformation.eatsShrimpOtherSeafood == EatsShrimpOtherSeafoodFrequency.NEVER
                        || userInformation.eatsCowMilk == EatsCowMilkFrequency.NEVER
                        || userInformation.eatsCheeseYogurtDairy == EatsCheeseYogurtDairyFrequency.NEVER
                        || userInformation.eatsEggs == EatsEggsFrequency.NEVER
                        || userInformation.eatsChocolate == EatsChocolateFrequency.NEVER
                        || userInformation.eatsPalmOil == EatsPalmOilFrequency.NEVER)) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(getText(R.string.refine_food_dialog_title))
            builder.setMessage(getText(R.string.refine_food_dialog_question))
            // The OK button has no action, so the dialog only informs and the user's answers stay
            // as they are.
            builder.setPositiveButton(getText(R.string.ok)) { _, _ -> }

            val dialog = builder.create()
            // Touching outside the dialog does not close it, so the user has to press OK.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

}
