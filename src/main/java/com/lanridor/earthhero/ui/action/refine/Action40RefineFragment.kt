/*
 * Shows how many days a week the user now eats meat, presets a slider to that count and commits
 * action 40 only if the user picks fewer days. getCurrentDaysEatingMeat reads the stored count
 * from SharedPrefsUserInfoRepository, once for the status text and again in onNext for the check.
 * A valid choice is saved as a start plus a sliding-scale refinement. The screen then navigates to
 * the action-started screen and logs an analytics event. An invalid choice only shows a toast.
 */
package com.lanridor.earthhero.ui.action.refine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.Refinement
import com.lanridor.earthhero.data.model.UserAction
import com.lanridor.earthhero.data.store.updateUserInfo
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.google.android.material.slider.Slider
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint(Fragment::class)
class Action40RefineFragment : Hilt_Action40RefineFragment() {
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_action_refine_40, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val slider = view.findViewById<Slider>(R.id.slider)
        val currentDaysEatingMeat = getCurrentDaysEatingMeat()
        // Exactly one day uses its own message resource; every other count, zero included, uses
        // the general one.
        if (currentDaysEatingMeat == 1) {
            val currentStatusString = resources.getString(
                R.string.actions_40_refine_message_alternative_one,
                currentDaysEatingMeat,
            )
            view.findViewById<TextView>(R.id.current_status).text = currentStatusString
        } else {
            val currentStatusString = resources.getString(
                R.string.actions_40_refine_message,
                currentDaysEatingMeat,
            )
            view.findViewById<TextView>(R.id.current_status).text = currentStatusString
        }

        // Because the slider starts at the current count, tapping Next without moving it fails the
        // check in onNext.
        slider.value = currentDaysEatingMeat.toFloat()

        view.findViewById<View>(R.id.next).setOnClickListener {
            onNext(slider.value.roundToInt())
        }
    }

    private fun onNext(numDays: Int) {
        // The choice must be strictly below the current count: with 4 stored days, picking 4 or 5
        // shows the alert and returns before anything is saved or navigated.
        if (numDays >= getCurrentDaysEatingMeat()) {
            Toast.makeText(
                requireContext(),
                R.string.actions_40_alert_message,
                Toast.LENGTH_LONG
            ).show()
            return
        }

        // The refinement stores 7 minus the chosen days, so picking 2 meat days stores 5.
        updateUserInfo(
            UserAction.StartAction(40),
            UserAction.RefineAction(40, Refinement.SlidingScale(7 - numDays))
        )

        val args = bundleOf(
            "actionId" to 40,
            "isFromActions" to requireArguments().getBoolean("isFromActions")
        )
        findNavController().navigate(
            R.id.action_action_40_refine_fragment_to_action_started_fragment,
            args
        )

        // Log that the user just added an action as a goal
        val params = Bundle()
        params.putString("action_title", getString(R.string.actions_40_title))
        firebaseAnalytics.logEvent("add_action_as_goal", params)
    }

    /**
     * The stored value is a Double; roundToInt gives the nearest whole day, so 3.5 becomes 4.
     */
    private fun getCurrentDaysEatingMeat(): Int {
        return SharedPrefsUserInfoRepository.instance().get()
            .meatNumberofDaysEatenPerWeek.roundToInt()
    }
}
