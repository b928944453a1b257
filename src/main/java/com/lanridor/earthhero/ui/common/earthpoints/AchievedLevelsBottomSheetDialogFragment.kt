/*
 * Shows a bottom sheet with a header followed by a grid of 25 levels, each marked as achieved or
 * not. The user's earth points reach it through arguments that show() sets.
 * ActionImpactProgressLevelModel turns those points into the user's level, and the level info for
 * each row is looked up using the stored user gender. The items go to a LevelListAdapter on a
 * three-column grid.
 */
package com.lanridor.earthhero.ui.common.earthpoints

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.action.ActionImpactProgressLevelModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AchievedLevelsBottomSheetDialogFragment : BottomSheetDialogFragment() {

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_achieved_levels,container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // requireArguments throws if the fragment was created without show(), so arguments must always
    // be set.
    val userEarthPoints = requireArguments().getInt(ARG_USER_EARTH_POINTS)
    val userLevel = ActionImpactProgressLevelModel.getUserLevel(userEarthPoints)

    // Each level counts as achieved when it is at or below the user's level; for example, level 3
    // marks levels 1 to 3 as achieved and 4 to 25 as not.
    val levelInfoItems = (1..25).map { level ->
      val levelInfo = ActionImpactProgressLevelModel.getUserLevelInfo(SharedPrefsUserInfoRepository.instance().get().userGender, level)
      val achieved = level <= userLevel
      LevelListAdapter.LevelInfoItem(levelInfo, achieved)
    }

    // The header comes first, giving 26 items, where index 0 is the header and indices 1 to 25 are
    // levels.
    val items = listOf(LevelListAdapter.Header) + levelInfoItems

    val spanCount = 3 // per row
    val layoutManager = GridLayoutManager(view.context, spanCount).apply {
      spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        // Positions 0 and 25 fill a whole row. Levels 1 to 24 fill eight rows of three, and level
        // 25 sits alone on its own full-width row.
        override fun getSpanSize(position: Int): Int = when (position) {
          0, items.lastIndex -> spanCount
          else -> 1
        }
      }
    }
    val adapter = LevelListAdapter()

    view.findViewById<RecyclerView>(R.id.levelsRecyclerView).run {
      this.layoutManager = layoutManager
      this.adapter = adapter
    }

    // Submitting after the adapter is attached lets ListAdapter diff the list and show it.
    adapter.submitList(items)
  }

  companion object {

    private const val TAG = "AchievedLevelsBottomSheetDialogFragment"
    const val ARG_USER_EARTH_POINTS = "userEarthPoints"

    /**
     * Creates the fragment with the points in its arguments and shows it under a fixed tag.
     */
    fun show(fragmentManager: FragmentManager, userEarthPoints: Int) {
      AchievedLevelsBottomSheetDialogFragment().apply {
        arguments = bundleOf(ARG_USER_EARTH_POINTS to userEarthPoints)
      }.show(fragmentManager, TAG)
    }
  }
}
