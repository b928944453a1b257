/*
 * Shows a fixed list of actions as rows of clickable text, one row per item, with each row's text
 * taken from the item's title string resource. A click looks up the row's item and passes its id
 * to the registered listener inside a Bundle under the key "actionId". The listener is handed to
 * each holder when the holder is created, so setOnSuggestionItemClickListener must be called
 * before the list is first laid out, or existing rows keep the old or null listener.
 */
package com.lanridor.earthhero.ui.browse

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.ActionInformation

class SuggestionRecyclerAdapter constructor(
    val actionsList: List<ActionInformation>,
    val context: Context):
    RecyclerView.Adapter<SuggestionRecyclerAdapter.SuggestionViewHolder>() {


    private var mListener: OnSuggestionItemClickListener? = null

    interface OnSuggestionItemClickListener {
        fun onItemClick(args: Bundle)
    }

    fun setOnSuggestionItemClickListener(listener: OnSuggestionItemClickListener) {
        mListener = listener
    }

    /**
     * Holds its own copy of the listener and list references from creation time, so replacing the
     * adapter's listener later does not reach this holder.
     */
    class SuggestionViewHolder(view: View, listener: OnSuggestionItemClickListener?, val actionsList: List<ActionInformation>) :
        RecyclerView.ViewHolder(view) {
        val mSearchView: TextView = view.findViewById(R.id.item_searchview)

        init {
            mSearchView.setOnClickListener {
                listener?.apply {
                    // adapterPosition is NO_POSITION while the item is being removed or the layout
                    // is pending, and such clicks are dropped instead of indexing the list.
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        onItemClick(bundleOf("actionId" to actionsList[position].id))
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SuggestionViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_searchview_suggestion, viewGroup, false)
        val listener = mListener
        return SuggestionViewHolder(view, listener, actionsList)
    }

    override fun onBindViewHolder(viewHolder: SuggestionViewHolder, position: Int) {
        // The title field is a string resource id, resolved here through the adapter's context.
        viewHolder.mSearchView.text = context.getString(actionsList[position].title)
    }

    override fun getItemCount(): Int {
        return actionsList.size
    }
}
