/*
 * Start screen of the refine flow. Tapping the start button sends the user to the questions screen
 * for the action given by the actionId argument, forwarding the same arguments.
 */
package com.lanridor.earthhero.ui.action

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.constant.ActionObjects

class ActionRefineStartFragment : Fragment() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? =
    inflater.inflate(R.layout.fragment_action_refine_start, container, /* attachToRoot= */ false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    view.findViewById<View>(R.id.start).setOnClickListener { startQuestions() }
  }

  /**
   * Only actions 8, 9, 40, 56 and 161 have a refine screen, and any other id throws. An id not
   * found in ActionObjects fails earlier, on the !!.
   */
  private fun startQuestions() {
    val actionId = requireArguments().getInt("actionId")
    val action =  ActionObjects.getActionById(actionId)!!
    // Each branch passes the arguments on, so the questions screen can read actionId as well.
    when (action.id) {
      8 -> findNavController().navigate(
        R.id.action_action_refine_start_fragment_to_action_8_refine_fragment, arguments)
      9 -> findNavController().navigate(
        R.id.action_action_refine_start_fragment_to_action_9_refine_fragment, arguments)
      40 -> findNavController().navigate(
        R.id.action_action_refine_start_fragment_to_action_40_refine_fragment, arguments)
      56 -> findNavController().navigate(
        R.id.action_action_refine_start_fragment_to_action_56_refine_fragment, arguments)
      161 -> findNavController().navigate(
        R.id.action_action_refine_start_fragment_to_action_161_refine_fragment, arguments)
      else -> throw IllegalStateException("Cannot refine action $action")
    }
  }

}
