/*
 * Feeds a list of ActionInformation into a RecyclerView, creating one ActionViewHolder per visible
 * row and binding each row to the item at its position. Every holder gets the same size, the
 * action-detail navigation id and the optional search repository and coroutine scope passed to the
 * constructor.
 */
package com.lanridor.earthhero.ui.common

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.ActionInformation
import com.lanridor.earthhero.data.store.search.SearchRepository

class ActionAdapter (private val size:ActionViewHolder.Size,
                     private val isFromActions:Boolean,
                     private val isSearchAction:Boolean = false,
                     private val searchRepository: SearchRepository? = null,
                     private val lifecycleScope: LifecycleCoroutineScope? = null)
    : RecyclerView.Adapter<ActionViewHolder>(){

    private var data: List<ActionInformation> = listOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newData: List<ActionInformation>) {
        // List equality compares elements, so passing an equal list skips the full redraw, while
        // any other list replaces the data and rebinds every row.
        if(this.data == newData) {
            return
        }
        this.data = newData
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ActionViewHolder(parent, size, R.id.global_action_to_action_detail_fragment, isFromActions, isSearchAction, searchRepository, lifecycleScope)

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        holder.bind(data[position])
    }
}
