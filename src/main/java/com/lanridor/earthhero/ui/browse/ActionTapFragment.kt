/*
 * Hosts two pages behind a tab strip: page 0 is a BrowseMenuFragment and page 1 is a
 * MyActionsFragment. Swiping is turned off, so pages change only through the tabs.
 * TabLayoutMediator labels the tabs with the same positions the adapter uses. A header image shows
 * the user's chosen profile icon and opens account settings when tapped. An optional "tab"
 * argument picks the starting page, but only when the fragment is first created.
 */
package com.lanridor.earthhero.ui.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.ui.myactions.MyActionsFragment
import com.google.android.material.tabs.TabLayoutMediator

class ActionTapFragment : Fragment() {
    /**
     * Assigned in onViewCreated before setProfileImage reads it, so that order must be kept.
     */
    private lateinit var profile: ImageView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_action_tap, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        profile = view.findViewById(R.id.profile)
        setProfileImage()
        profile.setOnClickListener {
            findNavController().navigate(R.id.action_actions_tap_fragment_to_account_settings_fragment)
        }

        val pager = view.findViewById<ViewPager2>(R.id.pager)
        pager.isUserInputEnabled = false

        pager.adapter = UserFragmentAdapter(this)

        // Positions here must match UserFragmentAdapter's order and its count of 2; any other
        // position throws.
        TabLayoutMediator(view.findViewById(R.id.tab_layout), pager) { tab, position ->
            tab.setText(
                when (position) {
                    0 -> R.string.browse_actions_menu
                    1 -> R.string.my_actions
                    else -> throw IllegalArgumentException("Unexpected position: $position")
                }
            )
        }.attach()

        // When state is being restored, ViewPager2 brings back its own page, so the argument is
        // applied only on first creation.
        if (savedInstanceState == null) {
            // If the arguments or the key are missing, the first page (0) is used. Passing false
            // to setCurrentItem jumps straight to the page without a scroll animation.
            val tab = arguments?.getInt("tab", 0) ?: 0
            pager.setCurrentItem(tab, false)
        }
    }

    /**
     * Reads the stored index and uses it to pick an entry in the profileIcons array resource.
     */
    private fun setProfileImage() {
        val userRepository = SharedPrefsUserInfoRepository.instance()
        val userProfilePictureIndex = userRepository.get().userProfilePictureIndex
        val profilePictures = resources.obtainTypedArray(R.array.profileIcons)
        val profileImage = profilePictures.getDrawable(userProfilePictureIndex.toInt())
        // The TypedArray is recycled after the drawable is taken out and before it is used.
        profilePictures.recycle()
        // If the entry gives no drawable, the layout's default image stays in place.
        if (profileImage != null) {
            profile.setImageDrawable(profileImage)
        }
    }

    /**
     * Its pages are tied to the hosting fragment's lifecycle, and its item count must stay in step
     * with the tab labels above.
     */
    private class UserFragmentAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount() = 2

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> BrowseMenuFragment()
                1 -> MyActionsFragment()
                else -> throw IllegalArgumentException("Unexpected position: $position")
            }
        }
    }
}
