/*
 * Shows what share of the user's food is regenerative as a whole percent, presets a slider to it
 * and commits action 56 only if the user picks a higher percent. getCurrentPercentRegenerative
 * reads the stored fraction from SharedPrefsUserInfoRepository. onViewCreated and onNext scale it
 * to a percent in the same way, so the slider's start value and the check agree. A valid choice is
 * saved as a start plus a sliding-scale refinement. The screen then navigates to the
 * action-started screen and logs an analytics event.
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
class Action56RefineFragment : Hilt_Action56RefineFragment() {
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_action_refine_56, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val slider = view.findViewById<Slider>(R.id.slider)
        // The stored value is a fraction; multiplying by 100 and calling toInt truncates, so 0.257
        // shows as 25.
        val currentPercentRegenerative = (getCurrentPercentRegenerative() * 100).toInt()
        val currentStatusString = resources.getString(
            R.string.actions_56_refine_message,
            currentPercentRegenerative,
        )
        view.findViewById<TextView>(R.id.current_status).text = currentStatusString

        slider.value = currentPercentRegenerative.toFloat()

        view.findViewById<View>(R.id.next).setOnClickListener {
            onNext(slider.value.roundToInt())
        }
    }

    private fun onNext(percent: Int) {
        // The new percent must be strictly above the current one: with 25 stored, picking 25 or
        // less shows the alert and returns without saving or navigating.
        if (percent <= (getCurrentPercentRegenerative() * 100).toInt()) {
            Toast.makeText(
                requireContext(),
                R.string.actions_56_alert_message,
                Toast.LENGTH_LONG
            ).show()
            return
        }

        // The chosen percent is stored exactly as picked, with no conversion.
        updateUserInfo(
            UserAction.StartAction(56),
            UserAction.RefineAction(56, Refinement.SlidingScale(percent))
        )

        val args = bundleOf(
            "actionId" to 56,
            "isFromActions" to requireArguments().getBoolean("isFromActions")
        )
        findNavController().navigate(
            R.id.action_action_56_refine_fragment_to_action_started_fragment,
            args
        )

        // Log that the user just added an action as a goal
        val params = Bundle()
        params.putString("action_title", getString(R.string.actions_56_title))
        firebaseAnalytics.logEvent("add_action_as_goal", params)
    }

    private fun getCurrentPercentRegenerative(): Double {
        return SharedPrefsUserInfoRepository.instance().get().percentFoodRegenerative
    }
}
