/*
 * Shows a slider for action 118. Next rounds the slider value to an integer, passes the start and
 * the sliding-scale refinement to updateUserInfo in one call, opens the action-started screen with
 * "actionId" set to 118, and logs an "add_action_as_goal" analytics event.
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

import kotlin.math.roundToInt

class Action118RefineFragment : Fragment() {

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_action_refine_118,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val slider = view.findViewById<Slider>(R.id.slider)
        val next = view.findViewById<View>(R.id.next)
        next.setOnClickListener {
            // roundToInt rounds halves upward, so a slider value of 2.5 becomes 3 and 2.4 becomes
            // 2.
            val value = slider.value.roundToInt()
            onNext(value)
        }
    }

    private fun onNext(numTrees: Int) {
        // Both actions go in one call, with StartAction listed before the RefineAction that
        // carries the rounded count.
        updateUserInfo(
            UserAction.StartAction(118),
            UserAction.RefineAction(118, Refinement.SlidingScale(numTrees))
        )

        // The destination receives the action id as an int under the "actionId" key.
        val bundle = bundleOf("actionId" to 118)
        findNavController().navigate(
            R.id.action_action_118_refine_fragment_to_action_started_fragment,
            bundle
        )

        // ---analytics tracking
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalytics.apply {
            // This local bundle shadows the navigation bundle declared above and holds only the
            // analytics parameters.
            val bundle = Bundle()
            bundle.putString("action_title", getString(R.string.actions_118_title))
            logEvent("add_action_as_goal", bundle)
        }
    }

}
