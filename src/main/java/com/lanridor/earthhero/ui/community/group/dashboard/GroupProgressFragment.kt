/*
 * Shows the group progress screen by inflating its layout, with no data or logic of its own.
 */
package com.lanridor.earthhero.ui.community.group.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lanridor.earthhero.databinding.FragmentGroupProgressBinding

class GroupProgressFragment : Fragment() {

    /**
     * The binding is valid only from onCreateView until onDestroyView clears it.
     */
    private var _binding: FragmentGroupProgressBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentGroupProgressBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        // Always make sure to call super first
        super.onDestroyView()

        // Clean up the binding reference
        _binding = null
    }
}
