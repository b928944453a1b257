/*
 * RecyclerView adapter over CategoryItem cards: CategoryViewHolder draws each card, and a tap runs
 * browseCategory, which rewrites the filter kept as JSON in the ActionFilterCardInformation
 * preferences file and then navigates. List updates go through ListAdapter's diffing with
 * CategoryDiffCallback.
 */
package com.lanridor.earthhero.ui.browse

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.ActionFilterCardInformation
import com.lanridor.earthhero.databinding.VhBrowseByCategoryBinding
import com.lanridor.earthhero.ui.common.RoundRectViewOutlineProvider
import com.google.gson.Gson

/**
 * Adapter for the browse-by-category row. A tapped card turns on only its own category in the
 * saved filter card, clears any query and collection, and opens the list of all actions.
 */
class CategoryAdapter :
    ListAdapter<CategoryItem, CategoryAdapter.CategoryViewHolder>(CategoryDiffCallback) {

    /**
     * One Gson shared by all taps to read and write the saved filter.
     */
    val gson = Gson()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(
            VhBrowseByCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // Set again at every bind, so the listener always carries the item now shown at this
        // holder.
        holder.itemView.setOnClickListener {
            browseCategory(holder.itemView, item.imageRes)
        }
    }

    /**
     * The card's image names its category; the sort choice of the saved filter card is kept.
     */
    private fun browseCategory(itemView: View, imageRes: Int) {
        val sharedPrefs = itemView.context.getSharedPreferences(
            "ActionFilterCardInformation", Context.MODE_PRIVATE
        )
        // An empty or missing string makes Gson return null, so the first tap starts from a
        // default ActionFilterCardInformation.
        val actionFilterCardInformation = gson.fromJson(
            sharedPrefs.getString("ActionFilterCardInformation", ""),
            ActionFilterCardInformation::class.java
        ) ?: ActionFilterCardInformation()

        // Each flag is the comparison of the tapped image with one card's drawable, so exactly one
        // is true for a known card: tapping the food card sets isFoodButtonOn and turns the eight
        // others off; an image matching no card turns all nine off.
        actionFilterCardInformation.isAdvocacyChoiceButtonOn = imageRes == R.drawable.browse_advocacy_card
        actionFilterCardInformation.isFamilyCommunityButtonOn = imageRes == R.drawable.browse_family_community_card
        actionFilterCardInformation.isHomeWorkButtonOn = imageRes == R.drawable.browse_home_and_work_card
        actionFilterCardInformation.isEnergyButtonOn = imageRes == R.drawable.browse_energy_card
        actionFilterCardInformation.isFoodButtonOn = imageRes == R.drawable.browse_food_card
        actionFilterCardInformation.isTransportTravelButtonOn = imageRes == R.drawable.browse_transport_travel_card
        actionFilterCardInformation.isStuffButtonOn = imageRes == R.drawable.browse_stuff_card
        actionFilterCardInformation.isOutsideButtonOn = imageRes == R.drawable.browse_outside_card
        actionFilterCardInformation.isResilienceButtonOn = imageRes == R.drawable.browse_resilient_card
        // Query and collection flags are cleared so an earlier search or collection is not kept
        // alongside the new category.
        actionFilterCardInformation.queryExists = false
        actionFilterCardInformation.collectionSelected = false

        // apply() updates the in-memory preferences at once and writes the file later, so any read
        // after this call already sees the new filter.
        sharedPrefs.edit().putString(
            "ActionFilterCardInformation", gson.toJson(actionFilterCardInformation)
        ).apply()

        // The controller is found from the tapped card's view, so it is that of the screen hosting
        // the row.
        itemView.findNavController().navigate(R.id.action_browse_fragment_to_action_all_fragment)
    }

    class CategoryViewHolder(private val binding: VhBrowseByCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CategoryItem) {
            binding.imgCategory.setImageResource(item.imageRes)
            // The radius from the dimension resource, in pixels, rounds the image's corners once
            // clipToOutline is on.
            binding.imgCategory.outlineProvider = RoundRectViewOutlineProvider(
                itemView.context.resources.getDimension(R.dimen.action_image_corner_radius)
            )
            binding.imgCategory.clipToOutline = true
            binding.textCategory.text = item.title
            binding.textItem.text = item.itemsText
        }
    }

    private object CategoryDiffCallback : DiffUtil.ItemCallback<CategoryItem>() {
        /**
         * Items are matched by image, so each card's drawable must be unique; a changed title or
         * count with the same image is redrawn in place through areContentsTheSame.
         */
        override fun areItemsTheSame(oldItem: CategoryItem, newItem: CategoryItem) =
            oldItem.imageRes == newItem.imageRes

        override fun areContentsTheSame(oldItem: CategoryItem, newItem: CategoryItem) =
            oldItem == newItem
    }
}
