/*
 * Intro screen of the challenge: it inflates its binding, gives the image rounded corners, and
 * navigates to the challenge screen when the begin button is tapped.
 */
package com.lanridor.earthhero.ui.earth_month_challenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lanridor.earthhero.R
import com.lanridor.earthhero.databinding.FragmentChallengeIntroBinding
import com.lanridor.earthhero.ui.common.RoundRectViewOutlineProvider

class ChallengeIntroFragment: Fragment() {

    private var _binding: FragmentChallengeIntroBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChallengeIntroBinding.inflate(inflater, container, false)

        // Set up outline
        val radius = requireContext().resources.getDimension(R.dimen.action_image_corner_radius)
        binding.imageView.outlineProvider = RoundRectViewOutlineProvider(radius)
        // Without clipToOutline, the rounded outline would only shape shadows; this clips the
        // drawn image to it.
        binding.imageView.clipToOutline = true

        binding.beginButton.setOnClickListener { launchChallenge() }

        return binding.root
    }

    private fun launchChallenge() {
        findNavController().navigate(R.id.challenge_intro_fragment_to_challenge_fragment)
    }

}
