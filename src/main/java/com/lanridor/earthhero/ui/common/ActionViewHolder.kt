/*
 * Displays one action as a RecyclerView row. The constructor inflates the layout picked by Size
 * and gathers the row's subviews into an ActionViewBinder. bind() fills those views and installs a
 * click handler, which can record the search and then navigates with the action's id.
 */
package com.lanridor.earthhero.ui.common

import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.ActionInformation
import com.lanridor.earthhero.data.store.search.SearchRepository
import com.lanridor.earthhero.data.store.search.UserSearch
import com.lanridor.earthhero.util.inflate
import kotlinx.coroutines.launch

class ActionViewHolder(
    parent: ViewGroup,
    private val size: Size,
    private val navigationAction: Int,
    private val isFromActions: Boolean,
    private val isSearchActions: Boolean = false,
    val searchRepository: SearchRepository? = null,
    private val lifecycleScope: LifecycleCoroutineScope? = null
) : RecyclerView.ViewHolder(parent.context.inflate(size.layout, parent)) {
    /**
     * Each constant carries the layout resource inflated in the constructor; beyond that, only
     * COMPACT changes how the binder fills the row, through the flag passed in bind.
     */
    enum class Size(internal val layout: Int) {
        COMPACT(R.layout.vh_action_compact),
        MEDIUM(R.layout.vh_action_medium),
        FULL(R.layout.vh_action_full)
    }

    /**
     * Every size's layout is looked up with the same fifteen ids once per holder. Recycled holders
     * reuse these views instead of searching the hierarchy again.
     */
    private val actionViewBinder = ActionViewBinder(
        itemView.findViewById(R.id.image),
        itemView.findViewById(R.id.title),
        itemView.findViewById(R.id.impact_rating),
        itemView.findViewById(R.id.ease_rating),
        itemView.findViewById(R.id.target_progress_title),
        itemView.findViewById(R.id.target_progress_text_view),
        itemView.findViewById(R.id.savings),
        itemView.findViewById(R.id.progress_badge),
        itemView.findViewById(R.id.saved_icon),
        itemView.findViewById(R.id.money_saved_title),
        itemView.findViewById(R.id.money_saved_rating),
        itemView.findViewById(R.id.time_saved_title),
        itemView.findViewById(R.id.time_saved_rating),
        itemView.findViewById(R.id.health_impact_title),
        itemView.findViewById(R.id.health_impact_rating)
    )

    /**
     * Called each time the holder is recycled; the click listener is replaced every time, so its
     * closure always refers to the latest actionInformation.
     */
    fun bind(actionInformation: ActionInformation) {
        actionViewBinder.bind(actionInformation, size == Size.COMPACT)
        itemView.setOnClickListener {
            val bundle = bundleOf("actionId" to actionInformation.id)
            // When isFromActions is false the key is left out of the bundle entirely rather than
            // stored as false.
            if (isFromActions) {
                bundle.putBoolean("isFromActions", true)
            }
            if (isSearchActions) {
                // The insert runs in a coroutine that navigation does not wait for. If
                // lifecycleScope or searchRepository is null, the title is not recorded, but
                // navigation still happens.
                lifecycleScope?.launch {
                    searchRepository?.insertUser(UserSearch(actionInformation.title))
                }
            }
            itemView.findNavController().navigate(navigationAction, bundle)
        }
    }
}
