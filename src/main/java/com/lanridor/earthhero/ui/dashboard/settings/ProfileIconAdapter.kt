package com.lanridor.earthhero.ui.dashboard.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.lanridor.earthhero.databinding.ItemProfileIconBinding

// A custom adapter that extends BaseAdapter
class ProfileIconAdapter(private val profileIcons: List<ProfileIcon>,
                         private val context: Context) : BaseAdapter() {
    private var layoutInflater: LayoutInflater? = null
    private lateinit var profileIcon: ImageView

    override fun getCount(): Int {
        return profileIcons.size
    }

    override fun getItem(position: Int): Any {
        return profileIcons[position]
    }

    /**
     * Positions serve as ids, so ids are stable only while the list order does not change.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, profileIconView: View?, parent: ViewGroup?): View {
        // check if layoutInflater has already been initialized. If no, then assign the
        // system service LAYOUT_INFLATER_SERVICE to layoutInflater
        if (layoutInflater == null) {
            // The inflater is fetched once, on the first getView call, and reused for later rows.
            layoutInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        // inflate a new binding when there is no view to reuse, otherwise reuse the binding stored in its tag
        val binding: ItemProfileIconBinding
        if (profileIconView == null) {
            binding = ItemProfileIconBinding.inflate(layoutInflater!!, parent, false)
        } else {
            // A recycled view always carries its binding in tag, because every view returned below
            // has its tag set. Any other tag would fail this cast.
            binding = profileIconView.tag as ItemProfileIconBinding
        }

        // bind the item at this position to the view
        binding.profileIcon = getItem(position) as ProfileIcon
        // Storing the binding lets the next recycle of this view skip both inflation and view
        // lookups.
        binding.root.tag = binding
        return binding.root
    }
}
