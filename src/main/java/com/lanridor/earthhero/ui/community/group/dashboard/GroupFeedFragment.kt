/*
 * Shows the group feed layout through view binding, and the binding exists only between
 * onCreateView and onDestroyView.
 */
package com.lanridor.earthhero.ui.community.group.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lanridor.earthhero.databinding.FragmentGroupFeedBinding

class GroupFeedFragment : Fragment() {

    private var _binding: FragmentGroupFeedBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGroupFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be collected while the fragment lives on;
        // any binding access after this throws via the !! getter.
        _binding = null
    }

}
