/*
 * Inflates the member admin settings layout and gives its toolbar a back arrow that acts as the
 * system back action.
 */
package com.lanridor.earthhero.ui.community.group.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lanridor.earthhero.R
import com.lanridor.earthhero.databinding.FragmentGroupMemberAdminSettingsBinding

class GroupMemberAdminSettings : Fragment() {

    private var _binding: FragmentGroupMemberAdminSettingsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGroupMemberAdminSettingsBinding.inflate(inflater, container, false)


        // The navigation icon has to be set so the toolbar shows a button for the click listener
        // below.
        binding.memberAdminSettingsToolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        binding.memberAdminSettingsToolbar
            .setNavigationOnClickListener { view ->
                run {
                    // activity is null once the fragment is detached, so a late click then does
                    // nothing.
                    activity?.onBackPressed()
                }
            }


        return binding.root
    }
}
