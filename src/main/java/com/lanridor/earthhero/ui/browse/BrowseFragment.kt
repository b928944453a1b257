package com.lanridor.earthhero.ui.browse

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.data.model.ActionFilterCardInformation
import com.lanridor.earthhero.databinding.FragmentBrowseActionsBinding
import com.lanridor.earthhero.ui.common.ActionViewHolder
import com.lanridor.earthhero.ui.common.ShadedBackgroundView
import com.lanridor.earthhero.ui.common.infopopupviews.InfoPopUpViewSevenQuestions
import com.github.mmin18.widget.RealtimeBlurView
import com.google.gson.Gson

/**
 * Fragment listing browsable actions with a filter/sort card and a seven-question info pop-up;
 * this part declares only its state, so each lateinit view must be assigned before it is read or
 * access throws.
 */
class BrowseFragment: Fragment() {

    /**
     * Nullable backing field for the view binding; it is non-null only while a view exists, so it
     * can be cleared when the view goes away without keeping the views alive.
     */
    private var _binding: FragmentBrowseActionsBinding? = null
    /**
     * Non-null accessor over the backing field; reading it while the backing field is null throws
     * a NullPointerException, so use it only between view creation and teardown.
     */
    private val binding get() = _binding!!

    private lateinit var mainConstraintLayout: ConstraintLayout
    private lateinit var toolbar: Toolbar
    private lateinit var recyclerView: RecyclerView
    private lateinit var numberActionsSubTitleTextView: TextView
    private lateinit var toolTipTargetProgressLayout: View
    /**
     * Created with the fragment instead of the view, so the same adapter instance outlives any
     * view re-creation.
     */
    private val adapter = BrowseAdapter(ActionViewHolder.Size.FULL, true)

    private lateinit var filterSortView: FilterSortView
    private lateinit var sortGroup: ConstraintLayout
    private lateinit var sortByChip: FilterChipView
    private lateinit var titleTextViewSortFilter: TextView
    private lateinit var filterSortBackground: ShadedBackgroundView
    private lateinit var filterSortBlurredBackground: RealtimeBlurView
    private lateinit var resetButton: TextView
    private lateinit var doneButton: TextView

    private lateinit var categoryGroup: ConstraintLayout
    private lateinit var categoryChip: FilterChipView
    private lateinit var foodTextView: TextView
    private lateinit var familyTextView: TextView
    private lateinit var outsideTextView: TextView
    private lateinit var travelTextView: TextView
    private lateinit var energyTextView: TextView
    private lateinit var homeTextView: TextView
    private lateinit var stuffTextView: TextView
    private lateinit var resilienceTextView: TextView
    /**
     * Tracks whether the filter/sort card is showing; it starts closed.
     */
    private var isFilterCardOpen: Boolean = false
    /**
     * Starts as a default instance and can be replaced by a saved copy.
     */
    private var actionFilterCardInformation = ActionFilterCardInformation()
    /**
     * Key under which the filter card state is stored; changing it makes previously saved state
     * unreachable.
     */
    private val prefName = "ActionFilterCardInformation"
    /**
     * Serializes the filter card state to and from JSON text for storage under the key above.
     */
    private val gson = Gson()

    private lateinit var checkFoodImageView: ImageView
    private lateinit var checkFamilyImageView: ImageView
    private lateinit var checkOutsideImageView: ImageView
    private lateinit var checkTransportImageView: ImageView
    private lateinit var checkEnergyImageView: ImageView
    private lateinit var checkHomeImageView: ImageView
    private lateinit var checkStuffImageView: ImageView
    private lateinit var checkResilienceImageView: ImageView
    private lateinit var advocacyTextView: TextView

    private lateinit var checkAdvocacyImageView: ImageView
    private lateinit var nameImageView: ImageView
    private lateinit var nameCheckImageView: ImageView
    private lateinit var nameTextView: TextView
    private lateinit var easeImageView: ImageView
    private lateinit var easeCheckImageView: ImageView
    private lateinit var easeTextView: TextView
    private lateinit var impactCheckImageView: ImageView
    private lateinit var impactImageView: ImageView
    private lateinit var impactTextView: TextView
    private lateinit var healthTextView: TextView
    private lateinit var healthCheckImageView: ImageView
    private lateinit var healthImageView: ImageView
    private lateinit var moneySavedTextView: TextView
    private lateinit var moneySavedImageView: ImageView
    private lateinit var moneySavedCheckImageView: ImageView
    private lateinit var timeSavedTextView: TextView
    private lateinit var timeSavedImageView: ImageView
    private lateinit var timeSavedCheckImageView: ImageView

    private lateinit var recentTextView: TextView
    private lateinit var recentImageView: ImageView
    private lateinit var recentCheckImageView: ImageView
    private lateinit var impactEaseTextView: TextView
    private lateinit var impactEaseImageView: ImageView
    private lateinit var impactEaseCheckImageView: ImageView
    private lateinit var catSubtitleTextView: TextView

    private lateinit var infoShadedBackground: ShadedBackgroundView
    private lateinit var infoButton: Button
    private lateinit var infoPlusButton1: ImageButton
    private lateinit var infoPlusButton2: ImageButton
    private lateinit var infoPlusButton3: ImageButton
    private lateinit var infoPlusButton4: ImageButton
    private lateinit var infoPlusButton5: ImageButton
    private lateinit var infoPlusButton6: ImageButton
    private lateinit var infoPlusButton7: ImageButton
    private lateinit var infoPopUpViewLayout: ConstraintLayout
    private lateinit var infoPopUpView: InfoPopUpViewSevenQuestions
    private lateinit var infoBlurredBackground: RealtimeBlurView
    private lateinit var infoCloseButton: Button

    private lateinit var infoQuestion1Title: TextView
    private lateinit var infoQuestion1Body: TextView

    private lateinit var infoQuestion2Title: TextView
    private lateinit var infoQuestion2Body: TextView

    private lateinit var infoQuestion3Title: TextView
    private lateinit var infoQuestion3Body: TextView

    private lateinit var infoQuestion4Title: TextView
    private lateinit var infoQuestion4Body: TextView

    private lateinit var infoQuestion5Title: TextView
    private lateinit var infoQuestion5Body: TextView

    private lateinit var infoQuestion6Title: TextView
    private lateinit var infoQuestion6Body: TextView

    private lateinit var infoQuestion7Title: TextView
    private lateinit var infoQuestion7Body: TextView

    /**
     * Count of actions; starts at zero until a value is assigned.
     */
    var numberActions: Int = 0

    /**
     * Marks that the filter or sort choice has changed; starts false.
     */
    var isFilterChange: Boolean = false

    /**
     * Separate key for the target-progress tool tip, kept distinct from the filter key so the two
     * stored values do not overwrite each other.
     */
    private val prefNameTargetProgressToolTip = "BrowseFragmentTargetProgressToolTip"
}
