/*
 * Searches the app's actions by title as the user types and shows matches in one list, with a
 * separate recent-searches list fed by the stored search history. onCreateView must run first,
 * since it sets up the database, the repository and the status-filtered action list that the text
 * watcher and history collector read. Each non-blank query filters the title against that list,
 * then applies personalization, then replaces the adapter data. Typing hides the history section.
 * The keyboard is shown once the view exists and hidden just before it is destroyed.
 */
package com.lanridor.earthhero.ui.browse.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.constant.ActionObjects
import com.lanridor.earthhero.data.model.ActionInformation
import com.lanridor.earthhero.data.store.search.AppDatabase
import com.lanridor.earthhero.data.store.search.SearchRepository
import com.lanridor.earthhero.data.store.search.UserSearch
import com.lanridor.earthhero.data.store.search.getDatabase
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.databinding.FragmentSearchBinding
import com.lanridor.earthhero.feature.action.ActionFilterByStatus
import com.lanridor.earthhero.feature.action.ActionPersonalizationModel
import com.lanridor.earthhero.ui.browse.ItemOffsetDecoration
import com.lanridor.earthhero.ui.common.ActionAdapter
import com.lanridor.earthhero.ui.common.ActionViewHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class SearchFragment : Hilt_SearchFragment() {

    private var _binding: FragmentSearchBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private lateinit var searchActionsAdapter: ActionAdapter
    /**
     * Computed once per view creation, so status changes made while the screen stays open are not
     * picked up until the view is rebuilt.
     */
    private lateinit var actionsFilteredByStatus: List<ActionInformation>

    private lateinit var database: AppDatabase
    private lateinit var repository: SearchRepository
    private var result: List<ActionInformation>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSearchBinding.inflate(inflater, container, false)

        binding.backArrow.setOnClickListener {
            findNavController().popBackStack()
        }

        val context = requireContext()
        database = getDatabase(context)
        repository = SearchRepository(database)

        searchActionsAdapter = ActionAdapter(
            size = ActionViewHolder.Size.COMPACT, isFromActions = false, isSearchAction = true,
            repository, lifecycleScope)
        val gridSpacing = resources.getDimensionPixelSize(R.dimen.progress_grid_spacing)

        binding.recyclerSearch.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerSearch.addItemDecoration(ItemOffsetDecoration(gridSpacing))
        binding.recyclerSearch.adapter = searchActionsAdapter

        // apply action filters
        val userInfo = SharedPrefsUserInfoRepository.instance().get()
        // All three status flags are true, so in-progress, completed and saved actions are all
        // kept as search candidates.
        actionsFilteredByStatus = ActionFilterByStatus.filter(ActionObjects.getAllAction(), userInfo,
            includeInProgress = true,
            includeCompleted = true,
            includeSaved = true
        )

        binding.textInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Trimming makes whitespace-only input count as empty. For example, "  " becomes
                // "", which clears the results instead of searching.
                val keyword = s.toString().trim()

                if (!keyword.isNullOrBlank()) {
                    searchAction(keyword)
                } else {
                    searchActionsAdapter.setData(emptyList())
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Any edit hides the history, deletions included. It only returns when
            // showRecentSearches runs again on the next history emission.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideSearchHistory()
            }
        })

        // With a non-empty result the history section starts hidden and the history flow is not
        // collected.
        if (result != null && result!!.isNotEmpty()) {
            hideSearchHistory()
        } else {
            // Runs for the view's lifecycle; each history emission rebuilds
            // the recent list through binding.
            viewLifecycleOwner.lifecycleScope.launch {
                repository.getAllHistoryUser().collect {
                    showRecentSearches(userSearches = it)
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Focus goes to the input first so the keyboard shown next types into it.
        binding.textInput.requestFocus()
        // Show keyboard
        toggleKeyboard(true)
    }

    private fun toggleKeyboard(show: Boolean) {
        activity?.window?.let {
            // The controller is tied to this window, with textInput as the view that the IME
            // targets.
            val insetsController = WindowCompat.getInsetsController(it, binding.textInput)
            if (show) {
                insetsController.show(WindowInsetsCompat.Type.ime())
            } else {
                insetsController.hide(WindowInsetsCompat.Type.ime())
            }
        }
    }

    override fun onDestroyView() {
        //Hide Keyboard
        toggleKeyboard(false)
        super.onDestroyView()
    }

    private fun searchAction(keyword: String) {
        // Matches titles case-insensitively as substrings. For example, keyword "tree" matches a
        // title "Plant a Tree", and only the matched subset goes on to the personalization filter.
        val searchResult = actionsFilteredByStatus
            .filter {
                getString(it.title).contains(keyword, ignoreCase = true)
            } .let {
                // apply personalization filter
                ActionPersonalizationModel.filter(it, SharedPrefsUserInfoRepository.instance().get())
            }

        // Update the adapter data based on the search result
        searchActionsAdapter.setData(searchResult)
    }

    /**
     * Called on each history emission; every call creates a new adapter, while the
     * ItemOffsetDecoration is added only once per view.
     */
    fun showRecentSearches(userSearches: List<UserSearch>){
        val searchAdapter = ActionAdapter(
            size = ActionViewHolder.Size.COMPACT, isFromActions = false,
            isSearchAction = true, repository, lifecycleScope)
        val gridSpacing = resources.getDimensionPixelSize(R.dimen.progress_grid_spacing)

        // The layout manager is replaced on every emission, so the list's scroll position is not
        // kept between history updates.
        binding.recentSearch.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Without this check, each emission would add another decoration and the offsets between
        // rows would stack.
        if (binding.recentSearch.itemDecorationCount == 0) {
            binding.recentSearch.addItemDecoration(ItemOffsetDecoration(gridSpacing))
        }
        binding.recentSearch.adapter = searchAdapter

        if (userSearches.isEmpty()) {
            // An empty history hides the section. The new adapter stays attached with no data.
            hideSearchHistory()
        } else {
            // Matches on equal title resource ids, so results follow the order of
            // actionsFilteredByStatus, not search recency. Repeated searches of one title give a
            // single row, and searched actions missing from the filtered list are left out.
            val recentActions = actionsFilteredByStatus.filter { action ->
                userSearches.any { action.title == it.titleID }
            }

            searchAdapter.setData(recentActions)
            binding.recentSearch.visibility = View.VISIBLE
            binding.recentSearchText.visibility = View.VISIBLE
        }
    }

    private fun hideSearchHistory(){
        binding.recentSearch.visibility = View.GONE
        binding.recentSearchText.visibility = View.GONE
    }
}
