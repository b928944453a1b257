/*
 * Binds a fixed list of action collections to horizontal cards and opens the all-actions screen
 * filtered to the tapped collection. onBindViewHolder reloads the stored filter state from shared
 * preferences and lets the view holder fill the image, title, count and status label. It then
 * sizes the card and hides some seasonal rows, depending on the current date and the user's
 * country. The filter state lives as Gson JSON under one preferences key: it is read on every bind
 * and rewritten on a click before navigating.
 */
package com.lanridor.earthhero.ui.browse

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.constant.ActionCollectionObjects
import com.lanridor.earthhero.data.constant.ActionObjects
import com.lanridor.earthhero.data.constant.Regions
import com.lanridor.earthhero.data.model.ActionCollection
import com.lanridor.earthhero.data.model.ActionFilterCardInformation
import com.lanridor.earthhero.data.model.ActionInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.action.ActionFilterByStatus
import com.lanridor.earthhero.feature.action.ActionPersonalizationModel
import com.lanridor.earthhero.ui.common.RoundRectViewOutlineProvider
import com.lanridor.earthhero.util.dpAsPixelsHelper
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import java.util.Calendar

/**
 * Positions 0 to 4 are treated as seasonal collections, so their order in the collections list
 * must match the position checks here and in the view holder.
 */
class CollectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val collections: List<ActionCollection> = ActionCollectionObjects.collections

    /**
     * Holds the last state read during a bind and is shared by all rows, so a click writes back
     * what the most recent bind loaded, with this row's collection settings on top.
     */
    var actionFilterCardInformation: ActionFilterCardInformation? = null

    val gson = Gson()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CollectionAdapterViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.vh_browse_by_collection, parent, false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Read on every bind rather than once, so each bind sees the latest saved state, including
        // what an earlier click stored.
        val sharedPrefs2 = holder.itemView.context.getSharedPreferences(
            "ActionFilterCardInformation", Context.MODE_PRIVATE
        )
        // An empty stored string makes Gson return null, and then the click listener's safe calls
        // change nothing.
        actionFilterCardInformation = gson.fromJson(
            sharedPrefs2.getString(
                "ActionFilterCardInformation", ""
            ), ActionFilterCardInformation::class.java
        )

        when (holder) {
            is CollectionAdapterViewHolder -> {
                holder.bind(position)

                // A tap turns every category toggle on and clears the query flag, then selects
                // this collection by its id.
                holder.itemView.setOnClickListener {
                    actionFilterCardInformation?.isEnergyButtonOn = true
                    actionFilterCardInformation?.isAdvocacyChoiceButtonOn = true
                    actionFilterCardInformation?.isFamilyCommunityButtonOn = true
                    actionFilterCardInformation?.isFoodButtonOn = true
                    actionFilterCardInformation?.isHomeWorkButtonOn = true
                    actionFilterCardInformation?.isOutsideButtonOn = true
                    actionFilterCardInformation?.isStuffButtonOn = true
                    actionFilterCardInformation?.isTransportTravelButtonOn = true
                    actionFilterCardInformation?.isResilienceButtonOn = true
                    actionFilterCardInformation?.queryExists = false
                    actionFilterCardInformation?.collectionSelected = true
                    actionFilterCardInformation?.collectionId = collections[position].id

                    val sharedPrefs = holder.itemView.context.getSharedPreferences(
                        "ActionFilterCardInformation", Context.MODE_PRIVATE
                    )
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so the destination reading this key after navigate already sees
                    // the new value.
                    sharedPrefs.edit().putString(
                        "ActionFilterCardInformation", gson.toJson(actionFilterCardInformation)
                    ).apply()

                    holder.itemView.findNavController().navigate(R.id.action_browse_fragment_to_action_all_fragment)
                }
                // Every row starts visible at its card size, 250 by 125 dp with a 16 dp end margin
                // between cards, so a recycled holder of a hidden row is shown again.
                holder.itemView.visibility = View.VISIBLE
                val cardViewCategoryWidth = dpAsPixelsHelper.convert(
                    250, holder.itemView.context
                )
                val cardViewCategoryHeight = dpAsPixelsHelper.convert(
                    125, holder.itemView.context
                )
                val layoutMarginEndCategory = dpAsPixelsHelper.convert(
                    16, holder.itemView.context
                )
                // These fresh params carry the 16 dp end margin. The hidden branches below replace
                // them with 0 by 0 params that have no margin, so a hidden card takes no space at
                // all.
                val layoutParamsCollection = RecyclerView.LayoutParams(
                    cardViewCategoryWidth, cardViewCategoryHeight
                )
                layoutParamsCollection.marginEnd = layoutMarginEndCategory
                holder.itemView.layoutParams = layoutParamsCollection
                // Each seasonal check reads the device calendar at bind time, so a row appears or
                // disappears only when it is bound again.
                when (position) {
                    0 -> {
                        if (isHolidayActionsHidden()) {
                            holder.itemView.visibility = View.GONE
                            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                        }
                    }
                    1 -> {
                        if (isValentinesActionsHidden()) {
                            holder.itemView.visibility = View.GONE
                            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                        }
                    }
                    2 -> {
                        if (isSummerActionsHidden()) {
                            holder.itemView.visibility = View.GONE
                            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                        }
                    }
                    3 -> {
                        if (isAutumnActionsHidden()) {
                            holder.itemView.visibility = View.GONE
                            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                        }
                    }
                    4 -> {
                        if (isWinterActionsHidden()) {
                            holder.itemView.visibility = View.GONE
                            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount() = collections.size

    /**
     * Fills one card from the collection at the given position and recomputes its visible action
     * count and status label from the user's stored information on each bind.
     */
    class CollectionAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val backgroundImage: ImageView = itemView.findViewById(R.id.collection_image)
        private val collectionName: TextView = itemView.findViewById(R.id.collection_title)
        private val collectionInProgress: TextView = itemView.findViewById(R.id.collection_in_progress)
        private val collectionActionNumber: MaterialTextView = itemView.findViewById(R.id.collection_actions_quantity)

        fun bind(position: Int) {
            backgroundImage.setImageResource(ActionCollectionObjects.collections[position].image)
            backgroundImage.outlineProvider =
                RoundRectViewOutlineProvider(itemView.context.resources.getDimension(R.dimen.action_image_corner_radius))
            backgroundImage.clipToOutline = true
            collectionName.setText(ActionCollectionObjects.collections[position].name)
            // The row at position 2 gets dark title text. Every other row is set back to white so
            // a recycled holder does not keep the dark color.
            if (position == 2) {
                collectionName.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.colorEarthDarker)
                )
            } else {
                collectionName.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.colorWhite)
                )
            }

            // Starts from all actions, filters them by status with the three true flags, then
            // personalizes them for the user. The collection only narrows this list and keeps
            // finalList's order. Example: if the collection lists five ids and two are removed
            // above, newFinalList holds three.
            val initialList: List<ActionInformation> = ActionFilterByStatus.filter(
                ActionObjects.getAllAction(), SharedPrefsUserInfoRepository.instance().get(), true, true, true
            )
            val finalList: List<ActionInformation> =
                ActionPersonalizationModel.filter(initialList, SharedPrefsUserInfoRepository.instance().get())
            val newFinalList = mutableListOf<ActionInformation>()
            for (i in finalList) {
                if (ActionCollectionObjects.collections[position].actions.contains(i.id)) {
                    newFinalList.add(i)
                }
            }

            var actions: List<ActionInformation> = newFinalList
            // Seasonal rows pass a per-row number to adjustCollectionForCompleted; the else branch
            // is unreachable because of the outer check.
            if (position == 0 || position == 1 || position == 2 || position == 3 || position == 4) {
                // Collection-specific adjustment value for the seasonal collections
                val adjustNumber = when (position) {
                    0 -> 4
                    1 -> 5
                    2 -> 8
                    3 -> 9
                    4 -> 10
                    else -> {
                        Log.e(
                            "Collection Adapter",
                            "Error with collection ID"
                        )
                    }
                }
                // This adjusted list, not newFinalList, sets the count shown and the bar for the
                // completed label below.
                actions = BrowseFragment().adjustCollectionForCompleted(newFinalList, adjustNumber)
            }

            collectionActionNumber.text = itemView.context.getString(
                R.string.action_category_items, actions.size
            )

            val userInformation = SharedPrefsUserInfoRepository.instance().get()
            // Counts the collection's own ids that the user completed, including ones the filters
            // above removed.
            val actionsCompleted = ActionCollectionObjects.collections[position].actions.filter {
                userInformation.actionsCompleted.contains(
                    it
                )
            }
            // Compares completed ids against the adjusted count. With 3 listed and 3 completed the
            // completed label shows; with 2 completed it falls through to the in-progress check.
            // An empty adjusted list with nothing completed also shows the completed label, since
            // 0 < 0 is false.
            if (actionsCompleted.size < actions.size) {
                // When neither case applies the label is hidden, so a recycled holder does not
                // keep a label from another row.
                if ((ActionCollectionObjects.collections[position].actions.any { userInformation.actionsInProgress.contains(it) })) {
                    collectionInProgress.clipToOutline = true
                    collectionInProgress.setText(R.string.in_progress_title)
                    collectionInProgress.visibility = View.VISIBLE
                } else {
                    collectionInProgress.visibility = View.GONE
                }
            } else {
                collectionInProgress.clipToOutline = true
                collectionInProgress.setText(R.string.actions_detailed_completed)
                collectionInProgress.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Calendar.MONTH is zero-based, hence the +1 in every check here. The row shows from month 10
     * day 15 through month 12. For example, month 10 day 14 returns true (hidden) and month 11 day
     * 1 returns false.
     */
    fun isHolidayActionsHidden(): Boolean {
        val calendar = Calendar.getInstance()
        val mMonth = calendar.get(Calendar.MONTH) + 1
        val mDay = calendar.get(Calendar.DAY_OF_MONTH)

        if (
            (mMonth == 10 || mMonth == 11 || mMonth == 12) &&
            (mMonth != 10 || mDay >= 15)
        ) {
            return false
        }

        return true
    }

    /**
     * Returns false for all of month 10 and true in any other month.
     */
    fun isHalloweenActionsHidden(): Boolean {
        val mMonth = Calendar.getInstance().get(Calendar.MONTH) + 1

        if (mMonth == 10) {
            return false
        }

        return true
    }

    /**
     * The second clause only adds the day limit, so the row shows on days 1 to 14 of month 2, and
     * day 15 returns true.
     */
    fun isValentinesActionsHidden(): Boolean {
        val calendar = Calendar.getInstance()
        val mMonth = calendar.get(Calendar.MONTH) + 1
        val mDay = calendar.get(Calendar.DAY_OF_MONTH)

        if (
            (mMonth == 2) &&
            (mMonth != 2 || mDay <= 14)
        ) {
            return false
        }

        return true
    }

    /**
     * Returns false only inside the listed year, month and day windows, each of them in months 3
     * or 4. Any year not listed always returns true.
     */
    fun isEasterActionsHidden(): Boolean {
        val calendar = Calendar.getInstance()
        val mMonth = calendar.get(Calendar.MONTH) + 1
        val mDay = calendar.get(Calendar.DAY_OF_MONTH)
        val mYear = calendar.get(Calendar.YEAR)

        if (
            (mYear == 2022 && mMonth == 4 && mDay <= 17) ||
            (mYear == 2023 && mMonth == 4 && mDay <= 9) ||
            (mYear == 2023 && mMonth == 3 && mDay >= 25) ||
            (mYear == 2024 && mMonth == 3 && mDay >= 15) ||
            (mYear == 2025 && mMonth == 4 && mDay <= 20) ||
            (mYear == 2026 && mMonth == 4 && mDay <= 5) ||
            (mYear == 2026 && mMonth == 3 && mDay >= 20) ||
            (mYear == 2027 && mMonth == 3 && mDay >= 15 && mDay <= 28) ||
            (mYear == 2028 && mMonth == 4 && mDay <= 16) ||
            (mYear == 2029 && mMonth == 4 && mDay <= 1)||
            (mYear == 2029 && mMonth == 3 && mDay >= 15) ||
            (mYear == 2030 && mMonth == 4 && mDay <= 21) ||
            (mYear == 2031 && mMonth == 4 && mDay <= 13) ||
            (mYear == 2032 && mMonth == 3 && mDay >= 15 && mDay <= 28) ||
            (mYear == 2033 && mMonth == 4 && mDay <= 17) ||
            (mYear == 2034 && mMonth == 4 && mDay <= 9) ||
            (mYear == 2034 && mMonth == 3 && mDay >= 20) ||
            (mYear == 2035 && mMonth == 3 && mDay >= 10 && mDay <= 25) ||
            (mYear == 2036 && mMonth == 3 && mDay >= 15 && mDay <= 28) ||
            (mYear == 2037 && mMonth == 4 && mDay <= 5) ||
            (mYear == 2037 && mMonth == 3 && mDay >= 20) ||
            (mYear == 2038 && mMonth == 4 && mDay <= 25) ||
            (mYear == 2039 && mMonth == 4 && mDay <= 19) ||
            (mYear == 2039 && mMonth == 3 && mDay >= 20) ||
            (mYear == 2040 && mMonth == 4 && mDay <= 1) ||
            (mYear == 2040 && mMonth == 3 && mDay >= 15)
        ) {
            return false
        }

        return true
    }

    /**
     * Visibility depends on the stored country code: months 6 to 8 for countries in the northern
     * list and months 12, 1 and 2 for the southern list. A code found in neither list keeps the
     * row hidden all year.
     */
    fun isSummerActionsHidden(): Boolean {
        val mMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
        val userInformation = SharedPrefsUserInfoRepository.instance().get()

        if (
            (Regions.northernHemisphereCountries.contains(userInformation.userCountryCode) && (mMonth == 6 || mMonth == 7 || mMonth == 8)) ||
            (Regions.southernHemisphereCountries.contains(userInformation.userCountryCode) && (mMonth == 1 || mMonth == 2 || mMonth == 12))
        ) {
            return false
        }
        return true
    }

    /**
     * Same pattern as summer, with months 9 to 11 in the north and 3 to 5 in the south.
     */
    fun isAutumnActionsHidden(): Boolean {
        val mMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
        val userInformation = SharedPrefsUserInfoRepository.instance().get()

        if (
            (Regions.northernHemisphereCountries.contains(userInformation.userCountryCode) &&
                when (mMonth) {
                    9, 10, 11 -> true
                    else -> false
                }) ||
            (Regions.southernHemisphereCountries.contains(userInformation.userCountryCode) && (mMonth == 3 || mMonth == 4 || mMonth == 5))
        ) {
            return false
        }

        return true
    }

    /**
     * Mirrors summer with the hemispheres swapped: months 12, 1 and 2 in the north and 6 to 8 in
     * the south.
     */
    fun isWinterActionsHidden(): Boolean {
        val mMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
        val userInformation = SharedPrefsUserInfoRepository.instance().get()

        if (
            (Regions.northernHemisphereCountries.contains(userInformation.userCountryCode) && (mMonth == 1 || mMonth == 2 || mMonth == 12)) ||
            (Regions.southernHemisphereCountries.contains(userInformation.userCountryCode) && ((mMonth == 6 || mMonth == 7 || mMonth == 8)))
        ) {
            return false
        }
        return true
    }
}
