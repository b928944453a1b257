/*
 * Lets the user pick a number of trees on a slider and commits action 161 as a goal with that
 * number. Tapping Next runs onNext. It records a start and a sliding-scale refinement together in
 * one updateUserInfo call, then navigates to the action-started screen with the action id and the
 * incoming isFromActions flag. Last, it logs an analytics event. Any slider value is accepted.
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
class Action161RefineFragment : Hilt_Action161RefineFragment() {
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_action_refine_161, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val slider = view.findViewById<Slider>(R.id.slider)
        view.findViewById<View>(R.id.next).setOnClickListener {
            // Slider values are floats; roundToInt rounds to the nearest whole tree, with halves
            // going up, so 2.5 becomes 3.
            onNext(slider.value.roundToInt())
        }
    }

    private fun onNext(numTrees: Int) {
        updateUserInfo(
            UserAction.StartAction(161),
            UserAction.RefineAction(161, Refinement.SlidingScale(numTrees))
        )

        // requireArguments throws if the fragment was opened without arguments; a missing
        // isFromActions key reads as false.
        val args = bundleOf(
            "actionId" to 161,
            "isFromActions" to requireArguments().getBoolean("isFromActions")
        )
        findNavController().navigate(
            R.id.action_action_161_refine_fragment_to_action_started_fragment,
            args
        )

        // Log that the user just added an action as a goal
        val params = Bundle()
        params.putString("action_title", getString(R.string.actions_161_title))
        firebaseAnalytics.logEvent("add_action_as_goal", params)
    }
}
