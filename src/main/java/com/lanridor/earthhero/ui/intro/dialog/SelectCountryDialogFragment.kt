/*
 * Shows a full-screen, searchable country list and passes the tapped country, or null, to a
 * caller-supplied callback when the dialog closes. Callers create it through newInstance, which
 * stores the toolbar flag in the arguments. They must also call setOnDismiss before any dismissal,
 * because onDismiss reads that lateinit callback. onViewCreated builds the adapter first, then
 * wires the search view to the adapter's filter, then shows or hides the close toolbar. A tap
 * records the item and dismisses, while the toolbar close button dismisses without recording
 * anything.
 */
package com.lanridor.earthhero.ui.intro.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.constant.CountriesProvincesAndStates
import com.lanridor.earthhero.databinding.DialogFragmentSelectCountryBinding
import com.lanridor.earthhero.ui.intro.GeographicRegionAdapter
import com.lanridor.earthhero.ui.intro.GeographicRegionItem
import java.util.Locale

class SelectCountryDialogFragment : DialogFragment() {
    private var _binding: DialogFragmentSelectCountryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private lateinit var countrySelectRecyclerViewAdapter: GeographicRegionAdapter
    private lateinit var onDismiss: (GeographicRegionItem?) -> Unit
    private var selectedItem: GeographicRegionItem? = null
    private val ARG_SHOWN_TOOL_BAR = "showToolBar"

    fun setOnDismiss(onDismiss: (GeographicRegionItem?) -> Unit) {
        this.onDismiss = onDismiss
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogFragmentSelectCountryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // build country recycler view
        setupCountryRecyclerView()
        // setup search view
        setUpSearchView()
        // toggle toolbar (selectCountryToolbar), whether it is shown or GONE
        toggleToolbar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null // avoid memory leaks
    }

    private fun setupCountryRecyclerView() {
        countrySelectRecyclerViewAdapter = GeographicRegionAdapter()
        // toSortedMap orders entries by map key, so the list appears in key order. Each item takes
        // the entry's value first and its key second.
        val map = CountriesProvincesAndStates.countriesMap.toSortedMap()
        // When the default locale's country is CN, the entries keyed by the Hong Kong and Taiwan
        // string resources are removed before the list is built.
        if (Locale.getDefault().country == "CN") {
            map.remove(getString(R.string.country_hongkong))
            map.remove(getString(R.string.country_taiwan))
        }
        countrySelectRecyclerViewAdapter.items = map.entries.map {
            GeographicRegionItem(it.value, it.key)
        }
        binding.selectCountryRecycleView.layoutManager = LinearLayoutManager(activity)
        binding.selectCountryRecycleView.adapter = countrySelectRecyclerViewAdapter
        countrySelectRecyclerViewAdapter.setOnItemClickListener(object :
            GeographicRegionAdapter.OnItemClickListener {
            override fun onItemClick(item: GeographicRegionItem) {
                selectedItem = item
                dismiss()
            }
        })
    }

    private fun setUpSearchView() {
        // Each text change re-runs the adapter's filter. Submit returns true, so the search view
        // does no default submit handling.
        binding.selectCountrySearchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                countrySelectRecyclerViewAdapter.filter.filter(newText)
                return true
            }
        })
    }

    /**
     * selectedItem stays null unless an item was tapped, so closing through the toolbar or the
     * back button reports null.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismiss.invoke(selectedItem)
        super.onDismiss(dialog)
    }

    private fun toggleToolbar() {
        // The flag defaults to true when the key is absent. requireArguments throws if the
        // fragment has no arguments at all.
        if (requireArguments().getBoolean(ARG_SHOWN_TOOL_BAR, true)) {
            binding.selectCountryToolbar.visibility = View.VISIBLE
            binding.selectCountryToolbar.setNavigationIcon(R.drawable.ic_close_x)
            // set toolbar navigation icon and behavior
            binding.selectCountryToolbar.setNavigationOnClickListener {
                dismiss()
            }
        } else {
            binding.selectCountryToolbar.visibility = View.GONE
        }
    }

    companion object {
        fun newInstance(showToolbar: Boolean = true) = SelectCountryDialogFragment().apply {
            arguments = bundleOf(ARG_SHOWN_TOOL_BAR to showToolbar)
        }
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

}
