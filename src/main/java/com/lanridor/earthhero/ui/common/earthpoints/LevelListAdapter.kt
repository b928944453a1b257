/*
 * Shows a list that mixes a single header with level rows, using two view types. getItemViewType
 * chooses the type by checking whether an item is the Header object or a LevelInfoItem.
 * onCreateViewHolder builds a title TextView for the header or an EarthPointsLevelView for a
 * level. Binding only affects level rows. ListAdapter uses LevelDiffCallback to work out changes
 * when a new list is submitted.
 */
package com.lanridor.earthhero.ui.common.earthpoints

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.setPadding
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lanridor.earthhero.R
import com.lanridor.earthhero.ui.common.EarthPointsLevelView
import com.google.android.material.textview.MaterialTextView

class LevelListAdapter : ListAdapter<LevelListAdapter.LevelListItem, RecyclerView.ViewHolder>(LevelDiffCallback()) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // The header view is built fully here, including its text, so it needs no binding later.
    return if (viewType == VIEW_TYPE_HEADER) {
      HeaderViewHolder(makeAchievedLevelsTitleTextView(parent))
    } else {
      LevelViewHolder(EarthPointsLevelView(parent.context))
    }
  }

  private fun makeAchievedLevelsTitleTextView(parent: ViewGroup): TextView =
    MaterialTextView(parent.context).apply {
      TextViewCompat.setTextAppearance(this, R.style.StandardDisplaySmallMidtone)
      layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      )
      gravity = Gravity.CENTER
      setPadding(resources.getDimensionPixelSize(R.dimen.standard_vertical_spacer_half))
      setText(R.string.achieved_levels)
    }

  /**
   * Because LevelListItem is sealed, this when covers every case without needing an else branch.
   */
  override fun getItemViewType(position: Int): Int {
    return when (getItem(position)) {
      Header -> VIEW_TYPE_HEADER
      is LevelInfoItem -> VIEW_TYPE_LEVEL
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Header rows skip binding, because their content is fixed at creation.
    when (val item = getItem(position)) {
      is Header -> {}
      is LevelInfoItem -> {
        // The type check guards against a holder of the other view type.
        if (holder is LevelViewHolder) {
          holder.bind(item)
        }
      }
    }
  }

  sealed interface LevelListItem

  object Header : LevelListItem

  data class LevelInfoItem(
    val levelInfo: LevelInfo,
    val achieved: Boolean
  ) : LevelListItem

  class LevelViewHolder(private val view: EarthPointsLevelView) : RecyclerView.ViewHolder(view) {

    fun bind(levelInfoItem: LevelInfoItem) {
      view.setData(levelInfoItem.levelInfo, levelInfoItem.achieved)
    }
  }

  class HeaderViewHolder(view: TextView) : RecyclerView.ViewHolder(view)

  class LevelDiffCallback : DiffUtil.ItemCallback<LevelListItem>() {
    override fun areItemsTheSame(oldItem: LevelListItem, newItem: LevelListItem): Boolean {
      return when {
        // Levels count as the same item when their level numbers match, even if label or achieved
        // changed.
        oldItem is LevelInfoItem && newItem is LevelInfoItem -> oldItem.levelInfo.levelNumber == newItem.levelInfo.levelNumber
        oldItem is Header && newItem is Header -> true
        else -> false
      }
    }

    override fun areContentsTheSame(oldItem: LevelListItem, newItem: LevelListItem): Boolean {
      // This uses data class equality, so a change to levelInfo or achieved rebinds the row, while
      // Header always equals itself.
      return oldItem == newItem
    }
  }

  companion object {
    const val VIEW_TYPE_HEADER = 0
    const val VIEW_TYPE_LEVEL = 1
  }
}
