/*
 * Lists the user's actions for one status, read from the user info repository and shown at full
 * size through a browse adapter. The integer argument actionStatus picks the status: 1 in
 * progress, 2 achieved, 3 saved, 4 not for me. Each status selects the toolbar title and which
 * list of IDs to show. The list is rebuilt on every onStart, so changes made elsewhere appear on
 * return. The toolbar's back arrow hands off to the activity's back handling.
 */
package com.lanridor.earthhero.ui.myactions

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.constant.ActionObjects
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.ui.browse.BrowseAdapter
import com.lanridor.earthhero.ui.common.ActionViewHolder

class SeeAllFragment : Fragment() {
    companion object {
        private const val TAG = "SeeAllFragment"
    }

    private lateinit var recyclerView: RecyclerView
    /**
     * Created once per fragment instance and attached to the new RecyclerView each time
     * onCreateView runs.
     */
    private val adapter: BrowseAdapter = BrowseAdapter(ActionViewHolder.Size.FULL, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_see_all_actions, container, false)

        //Back button in toolbar
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        recyclerView = view.findViewById(R.id.browse_all_actions_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        return view
    }

    override fun onStart() {
        super.onStart()
        reloadRecyclerView()
    }

    private fun reloadRecyclerView() {
        // Get view type from arguments Bundle
        val viewType: Int? = arguments?.getInt("actionStatus")
        Log.i(TAG,"actionStatus ${viewType.toString()}")
        // Create list of ActionInformation objects for items from user's info
        val userInfo = SharedPrefsUserInfoRepository.instance().get()
        val actionCount: Int
        // requireView needs onCreateView to have returned a view, which holds by the time onStart
        // runs.
        val titleTextView = requireView().findViewById<TextView>(R.id.toolbar_title)

        when (viewType) {
            1 -> {
                titleTextView.text = getString(R.string.in_progress_title)
                actionCount = userInfo.actionsInProgress.size
                // Here and in the other branches, IDs that getActionById cannot resolve are
                // dropped by mapNotNull. The shown list can therefore be shorter than actionCount.
                val actions = userInfo.actionsInProgress.mapNotNull { ActionObjects.getActionById(it) }
                adapter.setData(actions)
            }
            2 -> {
                titleTextView.text = getString(R.string.achieved)
                actionCount = userInfo.actionsCompleted.size
                val actions = userInfo.actionsCompleted.mapNotNull { ActionObjects.getActionById(it) }
                adapter.setData(actions)
            }
            3 -> {
                titleTextView.text = getString(R.string.saved)
                actionCount = userInfo.actionsSaved.size
                val actions = userInfo.actionsSaved.mapNotNull { ActionObjects.getActionById(it) }
                adapter.setData(actions)
            }

            4 -> {
                titleTextView.text = getString(R.string.actions_not_for_me)
                actionCount = userInfo.actionsNotForMe.size
                val actions = userInfo.actionsNotForMe.mapNotNull { ActionObjects.getActionById(it) }
                adapter.setData(actions)
            }
            else -> {
                throw IllegalArgumentException("Unknown viewType: $viewType")
            }
        }
        val textViewSubtitle =
            requireView().findViewById<TextView>(R.id.textViewFragmentBrowseSubTitle)

        // actionCount counts stored IDs, not shown rows. Both 0 and 1 use the singular string,
        // while 2 and above use the plural.
        textViewSubtitle.text = if (actionCount > 1) {
            requireContext().getString(R.string.actions_list_items, actionCount)
        } else {
            requireContext().getString(R.string.actions_list_item, actionCount)
        }
    }
}
