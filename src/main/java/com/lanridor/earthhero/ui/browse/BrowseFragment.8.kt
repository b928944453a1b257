package com.lanridor.earthhero.ui.browse

import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment

import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.ActionFilterCardInformation
import com.google.gson.Gson

class BrowseFragment : Fragment() {
    private var actionFilterCardInformation: ActionFilterCardInformation = ActionFilterCardInformation()
    private val prefName: String
    private val gson: Gson

    // Category views
    private lateinit var checkTransportImageView: ImageView
    private lateinit var checkFoodImageView: ImageView
    private lateinit var checkEnergyImageView: ImageView
    private lateinit var checkHomeImageView: ImageView
    private lateinit var checkStuffImageView: ImageView
    private lateinit var checkOutsideImageView: ImageView
    private lateinit var checkFamilyImageView: ImageView
    private lateinit var checkAdvocacyImageView: ImageView
    private lateinit var checkResilienceImageView: ImageView

    // Sort views
    private lateinit var impactEaseImageView: ImageView
    private lateinit var impactImageView: ImageView
    private lateinit var easeImageView: ImageView
    private lateinit var timeSavedImageView: ImageView
    private lateinit var moneySavedImageView: ImageView
    private lateinit var healthImageView: ImageView
    private lateinit var nameImageView: ImageView
    private lateinit var recentImageView: ImageView
    private lateinit var impactEaseTextView: TextView
    private lateinit var easeTextView: TextView
    private lateinit var impactTextView: TextView
    private lateinit var timeSavedTextView: TextView
    private lateinit var moneySavedTextView: TextView
    private lateinit var healthTextView: TextView
    private lateinit var nameTextView: TextView
    private lateinit var recentTextView: TextView
    private lateinit var impactEaseCheckImageView: ImageView
    private lateinit var easeCheckImageView: ImageView
    private lateinit var impactCheckImageView: ImageView
    private lateinit var timeSavedCheckImageView: ImageView
    private lateinit var moneySavedCheckImageView: ImageView
    private lateinit var healthCheckImageView: ImageView
    private lateinit var nameCheckImageView: ImageView
    private lateinit var recentCheckImageView: ImageView

    private lateinit var categoryChip: FilterChipView
    private lateinit var catSubtitleTextView: TextView

    /** Load the filter selections from memory. */
    private fun loadFilterCardState() {
        //  Load from memory.
        val sharedPref = requireContext().getSharedPreferences(prefName, 0)
        // One preference file and one key, both named by prefName, hold the whole filter state as
        // a single JSON string; an empty default means nothing was saved yet.
        val jsonString = sharedPref.getString(prefName, "")
        jsonString?.let {
            // A missing or empty value keeps the default ActionFilterCardInformation built at
            // construction, so a first launch shows the defaults rather than failing to parse.
            if (it.isNotEmpty()) {
                // The parsed object replaces the current state wholesale; fields absent from the
                // stored JSON are left to Gson, not merged from the previous instance.
                actionFilterCardInformation = gson.fromJson(it, ActionFilterCardInformation::class.java)
            }
        }

        // Set the initial state of the filter card based on the information from shared preferences.
        if (actionFilterCardInformation.sortDirection == "ascending") {
            updateSortButton(true)
        } else if (actionFilterCardInformation.sortDirection == "descending") {
            updateSortButton(false)
        }
        // Every category is set explicitly to checked or unchecked, so icons left from a previous
        // state are always overwritten.
        if (actionFilterCardInformation.isTransportTravelButtonOn) {
            checkOrUncheck(checkTransportImageView, true)
        } else {
            checkOrUncheck(checkTransportImageView, false)
        }
        if (actionFilterCardInformation.isFoodButtonOn) {
            checkOrUncheck(checkFoodImageView, true)
        } else {
            checkOrUncheck(checkFoodImageView, false)
        }
        if (actionFilterCardInformation.isEnergyButtonOn) {
            checkOrUncheck(checkEnergyImageView, true)
        } else {
            checkOrUncheck(checkEnergyImageView, false)
        }
        if (actionFilterCardInformation.isHomeWorkButtonOn) {
            checkOrUncheck(checkHomeImageView, true)
        } else {
            checkOrUncheck(checkHomeImageView, false)
        }
        if (actionFilterCardInformation.isStuffButtonOn) {
            checkOrUncheck(checkStuffImageView, true)
        } else {
            checkOrUncheck(checkStuffImageView, false)
        }
        if (actionFilterCardInformation.isOutsideButtonOn) {
            checkOrUncheck(checkOutsideImageView, true)
        } else {
            checkOrUncheck(checkOutsideImageView, false)
        }
        if (actionFilterCardInformation.isFamilyCommunityButtonOn) {
            checkOrUncheck(checkFamilyImageView, true)
        } else {
            checkOrUncheck(checkFamilyImageView, false)
        }
        if (actionFilterCardInformation.isAdvocacyChoiceButtonOn) {
            checkOrUncheck(checkAdvocacyImageView, true)
        } else {
            checkOrUncheck(checkAdvocacyImageView, false)
        }
        if (actionFilterCardInformation.isResilienceButtonOn) {
            checkOrUncheck(checkResilienceImageView, true)
        } else {
            checkOrUncheck(checkResilienceImageView, false)
        }
        // The subtitle and chip are refreshed only after all nine flags are applied, so both read
        // the complete loaded selection.
        setCategoriesSubTitle()
        updateCategoryChip()

        // Sort
        clearAllSort()
        // The match is on exact lowercase strings; an unknown or empty value falls through to the
        // "recent" option.
        when (actionFilterCardInformation.sortOptionSelected) {
            "impact" -> {
                ImageViewCompat.setImageTintList(impactImageView, ColorStateList
                        .valueOf(
                                resources.getColor(
                                        R.color.colorEarthDark
                                )
                        ))
                impactTextView.setTextColor(resources.getColor(R.color.colorEarthDark))
                impactCheckImageView.visibility = View.VISIBLE
            }
            "time saved" -> {
                ImageViewCompat.setImageTintList(timeSavedImageView, ColorStateList
                        .valueOf(
                                resources.getColor(
                                        R.color.colorEarthDark
                                )
                        ))
                timeSavedTextView.setTextColor(resources.getColor(R.color.colorEarthDark))
                timeSavedCheckImageView.visibility = View.VISIBLE
            }
            "ease" -> {
                ImageViewCompat.setImageTintList(easeImageView, ColorStateList
                        .valueOf(
                                resources.getColor(
                                        R.color.colorEarthDark
                                )
                        ))
                easeTextView.setTextColor(resources.getColor(R.color.colorEarthDark))
                easeCheckImageView.visibility = View.VISIBLE
            }
            "name" -> {
                ImageViewCompat.setImageTintList(nameImageView, ColorStateList
                        .valueOf(
                                resources.getColor(
                                        R.color.colorEarthDark
                                )
                        ))
                nameTextView.setTextColor(resources.getColor(R.color.colorEarthDark))
                nameCheckImageView.visibility = View.VISIBLE
            }
            "impact + ease" -> {
                ImageViewCompat.setImageTintList(impactEaseImageView, ColorStateList
                        .valueOf(
                                resources.getColor(
                                        R.color.colorEarthDark
                                )
                        ))
                impactEaseTextView.setTextColor(resources.getColor(R.color.colorEarthDark))
                impactEaseCheckImageView.visibility = View.VISIBLE
            }
            "health impact" -> {
                ImageViewCompat.setImageTintList(healthImageView, ColorStateList
                        .valueOf(
                                resources.getColor(
                                        R.color.colorEarthDark
                                )
                        ))
                healthTextView.setTextColor(resources.getColor(R.color.colorEarthDark))
                healthCheckImageView.visibility = View.VISIBLE
            }
            "money saved" -> {
                ImageViewCompat.setImageTintList(moneySavedImageView, ColorStateList
                        .valueOf(
                                resources.getColor(
                                        R.color.colorEarthDark
                                )
                        ))
                moneySavedTextView.setTextColor(resources.getColor(R.color.colorEarthDark))
                moneySavedCheckImageView.visibility = View.VISIBLE
            }
            else -> {
                ImageViewCompat.setImageTintList(recentImageView, ColorStateList
                        .valueOf(
                                resources.getColor(
                                        R.color.colorEarthDark
                                )
                        ))
                recentTextView.setTextColor(resources.getColor(R.color.colorEarthDark))
                recentCheckImageView.visibility = View.VISIBLE
            }
        }
        // The sort button and chip are set up after the highlight so they reflect the option
        // chosen above.
        setupSortButton()
        updateSortChip()
    }

    /** Show the requested state of CheckFilledGreen or CheckUnfilled. */
    private fun checkOrUncheck(imageViewIn: ImageView, check: Boolean) {
        if (check) {
            // The state is shown through the background resource, not the image source, so any
            // image set on the view stays on top of it.
            imageViewIn.setBackgroundResource(R.drawable.ic_check_filled_green)
        } else {
            imageViewIn.setBackgroundResource(R.drawable.ic_check_unfilled)
        }
    }

    /** Save the current filter selections to memory. */
    private fun saveFilterCardState() {
        // Mode 0 opens the preferences as private to this app.
        val sharedPref = requireContext().getSharedPreferences(prefName, 0)
        val editor = sharedPref.edit()
        // The whole object is stored under prefName, matching the key read in loadFilterCardState.
        editor.putString(prefName, gson.toJson(actionFilterCardInformation))
        // apply() writes to disk asynchronously and does not report failure, so a save is not
        // guaranteed to be persisted if the process dies right after.
        editor.apply()
    }

    /** Set the number under categories. */
    private fun setCategoriesSubTitle() {
        val catSelectedInt = countSelectedCategories()
        // The count is passed as a format argument to R.string.actions_selected.
        catSubtitleTextView.text = getString(R.string.actions_selected, catSelectedInt)
    }

    /** Update the chip text and state of the chip based on the category selection. */
    private fun updateCategoryChip() {
        val catSelectedInt = countSelectedCategories()
        // Comparing against categoryArray().size lets "all selected" be recognised without naming
        // each category.
        val catsSize = categoryArray().size

        // Selecting every category is treated the same as no filter, so the chip reads "any" and
        // is shown unchecked.
        if (catSelectedInt == catsSize) {
            categoryChip.text = getString(R.string.category) + ": " + getString(R.string.category_any)
            categoryChip.isChecked = false
        } else if (catSelectedInt == 1) {
            //  One single category is selected so list its name in the chip.
            val catString = when {
                actionFilterCardInformation.isTransportTravelButtonOn -> getString(
                        R.string.category_transport_travel
                )
                actionFilterCardInformation.isFoodButtonOn -> getString(R.string.category_food)
                actionFilterCardInformation.isEnergyButtonOn -> getString(R.string.category_energy)
                actionFilterCardInformation.isHomeWorkButtonOn -> getString(
                        R.string.category_home_work
                )
                actionFilterCardInformation.isStuffButtonOn -> getString(R.string.category_stuff)
                actionFilterCardInformation.isOutsideButtonOn -> getString(R.string.category_outside)
                actionFilterCardInformation.isFamilyCommunityButtonOn -> getString(
                        R.string.category_family_community
                )
                actionFilterCardInformation.isAdvocacyChoiceButtonOn -> getString(
                        R.string.category_advocacy_choice
                )
                actionFilterCardInformation.isResilienceButtonOn -> getString(
                        R.string.category_resilience
                )
                else -> {
                    //  Just go with any. Though we should never get here.
                    Log.e("BrowseFragment", "Was an invalid category selected?")
                    getString(R.string.category_any)
                }
            }
            categoryChip.text = getString(R.string.category) + ": " + catString
            categoryChip.isChecked = true
        } else if (catSelectedInt > 1) {
            // When no category is selected, none of these branches runs and the chip keeps its
            // previous text and checked state.
            categoryChip.text = getString(R.string.category) + " (" + catSelectedInt + ")"
            categoryChip.isChecked = true
        }
    }
}
