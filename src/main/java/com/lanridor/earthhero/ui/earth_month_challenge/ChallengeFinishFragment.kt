/*
 * End screen of the challenge flow. It shows an image loaded with Glide and offers two exits: one
 * navigates to the browse screen, and the other hides the challenge module before returning home.
 * Hiding sets a flag on the user information that was read when the fragment was constructed,
 * saves it to shared preferences, starts the Firestore save, and then navigates.
 */
package com.lanridor.earthhero.ui.earth_month_challenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.databinding.FragmentChallengeFinishBinding
import com.lanridor.earthhero.feature.firestore.FirestoreTasks
import kotlin.properties.Delegates

class ChallengeFinishFragment: Fragment() {

    private var _binding: FragmentChallengeFinishBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Reading this before a value is assigned throws IllegalStateException.
     */
    private var actionId by Delegates.notNull<Int>()

    val userInformation: UserInformation = SharedPrefsUserInfoRepository.instance().get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChallengeFinishBinding.inflate(inflater, container, false)
        Glide.with(this)
            .load(R.drawable.challenge_finish)
            .into(binding.challengeFinishImage)

        binding.goToActionsButton.setOnClickListener { goToActions() }
        binding.hideChallengeButton.setOnClickListener { hideChallengeModule() }

        return binding.root
    }

    private fun goToActions() {
        findNavController().navigate(R.id.challenge_finish_fragment_to_browse_fragment)
    }

    private fun hideChallengeModule() {
        // The local save comes before the Firestore call, and navigation follows both, so the home
        // screen is entered only after the flag is stored locally.
        userInformation.challengeIsHidden = true
        SharedPrefsUserInfoRepository.instance().save(userInformation)
        FirestoreTasks.saveCurrentUserInformation()
        findNavController().navigate(R.id.challenge_finish_fragment_to_home_fragment)
    }

}
