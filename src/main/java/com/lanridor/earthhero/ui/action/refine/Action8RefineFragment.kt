/*
 * Lets the user pick a number of days on a slider and commits action 8 as a goal with that number,
 * without checking it against any stored value. Tapping Next runs onNext. It records a start and a
 * sliding-scale refinement together, then navigates to the action-started screen with the action
 * id and the incoming isFromActions flag. Last, it logs an analytics event titled with the
 * action's string.
 */
package com.lanridor.earthhero.ui.action.refine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.Refinement
import com.lanridor.earthhero.data.model.UserAction
import com.lanridor.earthhero.data.store.updateUserInfo
import com.google.android.material.slider.Slider
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint(Fragment::class)
class Action8RefineFragment : Hilt_Action8RefineFragment() {
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_action_refine_8, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val slider = view.findViewById<Slider>(R.id.slider)
        view.findViewById<View>(R.id.next).setOnClickListener {
            // roundToInt turns the float slider value into a whole day count, rounding halves up.
            onNext(slider.value.roundToInt())
        }
    }

    private fun onNext(numDays: Int) {
        updateUserInfo(
            UserAction.StartAction(8),
            UserAction.RefineAction(8, Refinement.SlidingScale(numDays))
        )

        // requireArguments throws when no arguments were passed; a missing isFromActions key reads
        // as false.
        val args = bundleOf(
            "actionId" to 8,
            "isFromActions" to requireArguments().getBoolean("isFromActions")
        )
        findNavController().navigate(
            R.id.action_action_8_refine_fragment_to_action_started_fragment,
            args
        )

        // Log that the user just added an action as a goal
        val params = Bundle()
        params.putString("action_title", getString(R.string.actions_8_title))
        firebaseAnalytics.logEvent("add_action_as_goal", params)
    }
}
