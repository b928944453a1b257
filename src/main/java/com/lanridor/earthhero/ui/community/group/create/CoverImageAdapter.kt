/*
 * Shows a row of cover images and keeps one of them marked as chosen. The row at imageIndex gets a
 * filled green check, and every other row gets an outlined one. Tapping a row moves imageIndex
 * there, rebinds the old and new rows, and pushes the tapped item into selectedCoverImage for
 * collectors. That flow stays null until the first tap, even though row 0 starts out marked.
 */
package com.lanridor.earthhero.ui.community.group.create

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.lanridor.earthhero.R
import com.lanridor.earthhero.ui.common.RoundRectViewOutlineProvider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CoverImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<CoverImageItem> = ArrayList()

    var imageIndex = 0

    private val _selectedCoverImage = MutableStateFlow<CoverImageItem?>(null)
    val selectedCoverImage: StateFlow<CoverImageItem?> = _selectedCoverImage

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.vh_group_cover_image, parent, false)
        return CoverImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CoverImageViewHolder -> {
                holder.bind(items[position])

                if (position == imageIndex) {
                    holder.imageViewCheck.setImageResource(R.drawable.ic_check_filled_green)
                } else {
                    holder.imageViewCheck.setImageResource(R.drawable.ic_check_circle)
                }

                // Example: with imageIndex 0, tapping row 3 sets imageIndex to 3 and rebinds rows
                // 0 and 3, so row 0 goes back to the circle icon and row 3 shows the green check.
                holder.itemView.setOnClickListener {
                    val currentItem = imageIndex
                    imageIndex = holder.bindingAdapterPosition
                    notifyItemChanged(currentItem)
                    notifyItemChanged(position)
                    _selectedCoverImage.value = items[position]
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    class CoverImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.coverImageView)
        val imageViewCheck: ImageView = itemView.findViewById(R.id.checkImageView)

        /**
         * Clips the image to a rounded rectangle once per holder, using the radius dimension as a
         * pixel value.
         */
        init {
            val radius = itemView.context.resources.getDimension(R.dimen.action_image_corner_radius)
            imageView.outlineProvider = RoundRectViewOutlineProvider(radius)
            imageView.clipToOutline = true
        }

        fun bind(categoryItem: CoverImageItem) {
            imageView.setImageResource(categoryItem.image1)
        }
    }

    /**
     * Replaces the list reference only; no notify call is made here.
     */
    fun submitList(coverImageList: List<CoverImageItem>) {
        items = coverImageList
    }
}
