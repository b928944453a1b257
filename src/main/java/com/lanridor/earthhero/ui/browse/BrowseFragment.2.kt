package com.lanridor.earthhero.ui.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.databinding.FragmentBrowseActionsBinding
import com.lanridor.earthhero.ui.common.ActionViewHolder
import com.lanridor.earthhero.ui.common.ShadedBackgroundView
import com.lanridor.earthhero.ui.common.infopopupviews.InfoPopUpViewSevenQuestions
import com.github.mmin18.widget.RealtimeBlurView
import java.util.Locale

/**
 * Screen for browsing actions with sort and category filters, an info pop-up of seven questions,
 * and an optional tooltip about progress toward a CO2e target.
 */
class BrowseFragment : Fragment() {

    // UI
    private val adapter = BrowseAdapter(ActionViewHolder.Size.FULL, true)

    private lateinit var catSubtitleTextView: TextView
    private lateinit var numberActionsSubTitleTextView: TextView
    private lateinit var moneySavedImageView: ImageView
    private lateinit var timeSavedImageView: ImageView
    private lateinit var nameImageView: ImageView
    private lateinit var impactImageView: ImageView
    private lateinit var easeImageView: ImageView
    private lateinit var impactEaseImageView: ImageView
    private lateinit var recentImageView: ImageView
    private lateinit var healthImageView: ImageView

    private lateinit var moneySavedTextView: TextView
    private lateinit var timeSavedTextView: TextView
    private lateinit var nameTextView: TextView
    private lateinit var impactTextView: TextView
    private lateinit var easeTextView: TextView
    private lateinit var impactEaseTextView: TextView
    private lateinit var recentTextView: TextView
    private lateinit var healthTextView: TextView

    private lateinit var moneySavedCheckImageView: ImageView
    private lateinit var timeSavedCheckImageView: ImageView
    private lateinit var nameCheckImageView: ImageView
    private lateinit var impactCheckImageView: ImageView
    private lateinit var easeCheckImageView: ImageView
    private lateinit var impactEaseCheckImageView: ImageView
    private lateinit var recentCheckImageView: ImageView
    private lateinit var healthCheckImageView: ImageView


    private lateinit var travelTextView: TextView
    private lateinit var foodTextView: TextView
    private lateinit var energyTextView: TextView
    private lateinit var homeTextView: TextView
    private lateinit var stuffTextView: TextView
    private lateinit var outsideTextView: TextView
    private lateinit var familyTextView: TextView
    private lateinit var advocacyTextView: TextView
    private lateinit var resilienceTextView: TextView

    private lateinit var checkTransportImageView: ImageView
    private lateinit var checkFoodImageView: ImageView
    private lateinit var checkEnergyImageView: ImageView
    private lateinit var checkHomeImageView: ImageView
    private lateinit var checkStuffImageView: ImageView
    private lateinit var checkOutsideImageView: ImageView
    private lateinit var checkFamilyImageView: ImageView
    private lateinit var checkAdvocacyImageView: ImageView
    private lateinit var checkResilienceImageView: ImageView


    // layouts
    private lateinit var mainConstraintLayout: ConstraintLayout
    private lateinit var infoBlurredBackground: RealtimeBlurView
    private lateinit var infoShadedBackground: ShadedBackgroundView
    private lateinit var infoPopUpViewLayout: ConstraintLayout
    private lateinit var filterSortBackground: ShadedBackgroundView
    private lateinit var filterSortBlurredBackground: RealtimeBlurView
    private lateinit var titleTextViewSortFilter: TextView
    private lateinit var resetButton: TextView
    private lateinit var doneButton: TextView

    // UI parts
    private lateinit var infoPopUpView: InfoPopUpViewSevenQuestions
    private lateinit var filterSortView: FilterSortView
    private lateinit var infoButton: Button
    private lateinit var infoCloseButton: Button
    private lateinit var infoPlusButton1: ImageButton
    private lateinit var infoPlusButton2: ImageButton
    private lateinit var infoPlusButton3: ImageButton
    private lateinit var infoPlusButton4: ImageButton
    private lateinit var infoPlusButton5: ImageButton
    private lateinit var infoPlusButton6: ImageButton
    private lateinit var infoPlusButton7: ImageButton

    private lateinit var infoQuestion1Title: TextView
    private lateinit var infoQuestion2Title: TextView
    private lateinit var infoQuestion3Title: TextView
    private lateinit var infoQuestion4Title: TextView
    private lateinit var infoQuestion5Title: TextView
    private lateinit var infoQuestion6Title: TextView
    private lateinit var infoQuestion7Title: TextView

    private lateinit var infoQuestion1Body: TextView
    private lateinit var infoQuestion2Body: TextView
    private lateinit var infoQuestion3Body: TextView
    private lateinit var infoQuestion4Body: TextView
    private lateinit var infoQuestion5Body: TextView
    private lateinit var infoQuestion6Body: TextView
    private lateinit var infoQuestion7Body: TextView

    // Toolbar
    private lateinit var toolbar: Toolbar

    private lateinit var sortGroup : ConstraintLayout
    private lateinit var categoryGroup : ConstraintLayout

    private lateinit var sortByChip : FilterChipView
    private lateinit var categoryChip : FilterChipView

    private lateinit var toolTipTargetProgressLayout : View

    private lateinit var recyclerView: RecyclerView

    /**
     * Holds the view binding, which exists only between onCreateView and the destruction of the
     * view.
     */
    private var _binding: FragmentBrowseActionsBinding? = null



    /**
     * Every lateinit view field is assigned here, so none may be read before this method has run
     * for the current view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        // Inflate the layout via the binding
        _binding =
            FragmentBrowseActionsBinding.inflate(inflater, container, false)
        // The binding root is a FrameLayout, and every widget below is looked up from it with
        // findViewById rather than through binding fields.
        val view: FrameLayout = binding.root

        mainConstraintLayout = view.findViewById(R.id.main_constraint_layout)

        recyclerView = view.findViewById(R.id.browse_actions_recycler_view)
        // The list is laid out as a single vertical column; the layout manager must be set for the
        // recycler view to show any items.
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter is created once with the fragment, so it outlives the view and keeps its
        // contents when the view is inflated again.
        recyclerView.adapter = adapter

        // Assign widgets to variables
        toolbar = view.findViewById(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        // The back arrow in the toolbar hands off to the hosting activity's back handling; when
        // the fragment is detached, activity is null and the tap does nothing.
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }


        infoPopUpView = view.findViewById(R.id.info_pop_up_view)

        infoShadedBackground = view.findViewById(R.id.shaded_info_background_view)
        infoBlurredBackground = view.findViewById(R.id.blurred_info_background_view)
        infoPopUpViewLayout = view.findViewById(R.id.info_pop_up_module_constraint_layout)
        infoButton = view.findViewById(R.id.infoButtonActionBrowse)
        infoCloseButton = view.findViewById(R.id.closeButton)
        infoPlusButton1 = view.findViewById(R.id.plus_button1)
        infoPlusButton2 = view.findViewById(R.id.plus_button2)
        infoPlusButton3 = view.findViewById(R.id.plus_button3)
        infoPlusButton4 = view.findViewById(R.id.plus_button4)
        infoPlusButton5 = view.findViewById(R.id.actions_list_plus_button5)
        infoPlusButton6 = view.findViewById(R.id.actions_list_plus_button6)
        infoPlusButton7 = view.findViewById(R.id.actions_list_plus_button7)
        infoQuestion1Title = view.findViewById(R.id.info_question1)
        infoQuestion2Title = view.findViewById(R.id.info_question2)
        infoQuestion3Title = view.findViewById(R.id.info_question3)
        infoQuestion4Title = view.findViewById(R.id.info_question4)
        infoQuestion5Title = view.findViewById(R.id.actions_list_question5)
        infoQuestion6Title = view.findViewById(R.id.actions_list_question6)
        infoQuestion7Title = view.findViewById(R.id.actions_list_question7)
        infoQuestion1Body = view.findViewById(R.id.actions_list_body1)
        infoQuestion2Body = view.findViewById(R.id.actions_list_body2)
        infoQuestion3Body = view.findViewById(R.id.actions_list_body3)
        infoQuestion4Body = view.findViewById(R.id.actions_list_body4)
        infoQuestion5Body = view.findViewById(R.id.actions_list_body5)
        infoQuestion6Body = view.findViewById(R.id.actions_list_body6)
        infoQuestion7Body = view.findViewById(R.id.actions_list_body7)
        // setupInfoPopUp runs only after every info pop-up view above has been looked up, since
        // those lateinit fields throw if read before assignment.
        setupInfoPopUp()


        filterSortView = view.findViewById(R.id.filter_sort_view)
        filterSortBackground = view.findViewById(R.id.filter_sort_background_view)
        filterSortBlurredBackground = view.findViewById(R.id.blurred_filter_sort_background_view)

        catSubtitleTextView = view.findViewById(R.id.catSubTitleTextView)
        numberActionsSubTitleTextView = view.findViewById(R.id.textViewFragmentBrowseSubTitle)
        moneySavedImageView = view.findViewById(R.id.moneySavedImageView)
        timeSavedImageView = view.findViewById(R.id.timeSavedImageView)
        nameImageView = view.findViewById(R.id.nameImageView)
        impactImageView = view.findViewById(R.id.impactImageView)
        easeImageView = view.findViewById(R.id.easeImageView)
        impactEaseImageView = view.findViewById(R.id.impactEaseImageView)
        recentImageView = view.findViewById(R.id.recentImageView)
        healthImageView = view.findViewById(R.id.healthImageView)
        moneySavedTextView = view.findViewById(R.id.moneySavedTextView)
        timeSavedTextView = view.findViewById(R.id.timeSavedTextView)
        nameTextView = view.findViewById(R.id.nameTextView)
        impactTextView = view.findViewById(R.id.impactTextView)
        easeTextView = view.findViewById(R.id.easeTextView)
        impactEaseTextView = view.findViewById(R.id.impactEaseTextView)
        recentTextView = view.findViewById(R.id.recentTextView)
        healthTextView = view.findViewById(R.id.healthTextView)
        moneySavedCheckImageView = view.findViewById(R.id.moneySavedCheckImageView)
        timeSavedCheckImageView = view.findViewById(R.id.timeSavedCheckImageView)
        nameCheckImageView = view.findViewById(R.id.nameCheckImageView)
        impactCheckImageView = view.findViewById(R.id.impactCheckImageView)
        easeCheckImageView = view.findViewById(R.id.easeCheckImageView)
        impactEaseCheckImageView = view.findViewById(R.id.impactEaseCheckImageView)
        recentCheckImageView = view.findViewById(R.id.recentCheckImageView)
        healthCheckImageView = view.findViewById(R.id.healthCheckImageView)

        // Hide the sort-by-name option for Japanese
        if (Locale.getDefault().language == "ja"){
            // The icon, label and check mark of the name option are hidden together so the sort
            // list shows no partial row; GONE also frees their space in the layout.
            nameImageView.visibility = View.GONE
            nameTextView.visibility = View.GONE
            nameCheckImageView.visibility = View.GONE
        }

        travelTextView = view.findViewById(R.id.transportTextView)
        foodTextView = view.findViewById(R.id.foodTextView)
        energyTextView = view.findViewById(R.id.energyTextView)
        homeTextView = view.findViewById(R.id.homeTextView)
        stuffTextView = view.findViewById(R.id.stuffTextView)
        outsideTextView = view.findViewById(R.id.outsideTextView)
        familyTextView = view.findViewById(R.id.familyTextView)
        advocacyTextView = view.findViewById(R.id.advocacyTextView)
        resilienceTextView = view.findViewById(R.id.resilienceTextView)
        doneButton = view.findViewById(R.id.doneButton)
        checkTransportImageView = view.findViewById(R.id.checkTransportImageView)
        checkFoodImageView = view.findViewById(R.id.checkFoodImageView)
        checkEnergyImageView = view.findViewById(R.id.checkEnergyImageView)
        checkHomeImageView = view.findViewById(R.id.checkHomeImageView)
        checkStuffImageView = view.findViewById(R.id.checkStuffImageView)
        checkOutsideImageView = view.findViewById(R.id.checkOutsideImageView)
        checkFamilyImageView = view.findViewById(R.id.checkFamilyImageView)
        checkAdvocacyImageView = view.findViewById(R.id.checkAdvocacyImageView)
        checkResilienceImageView = view.findViewById(R.id.checkResilienceImageView)
        titleTextViewSortFilter = view.findViewById(R.id.titleTextViewSortFilter)
        resetButton = view.findViewById(R.id.resetButton)
        sortGroup = view.findViewById(R.id.sort_group)
        categoryGroup = view.findViewById(R.id.category_group)

        sortByChip = view.findViewById(R.id.sortByChip)
        categoryChip = view.findViewById(R.id.categoryChip)



        // setListeners is called after all sort, filter and chip views are assigned, so any of
        // them it touches is already initialised.
        setListeners()

        toolTipTargetProgressLayout = view.findViewById(R.id.tool_tip_target_progress_layout)
        // Tapping anywhere on the tooltip layout dismisses it, so this listener must be attached
        // before the visibility decision that follows.
        toolTipTargetProgressLayout.setOnClickListener {
            hideTargetProgressToolTip()
        }

         // The target-progress tooltip is offered only when the stored user info has a positive
         // targetCO2e; a target of zero or below means no target is set, so the tooltip layout is
         // hidden outright rather than left to showTargetProgressToolTipCheck.
         if (SharedPrefsUserInfoRepository.instance().get().targetCO2e > 0){
             showTargetProgressToolTipCheck()
         }else{
             toolTipTargetProgressLayout.visibility = View.GONE
         }



        return view
    }

}
