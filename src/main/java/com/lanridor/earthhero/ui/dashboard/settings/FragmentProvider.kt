package com.lanridor.earthhero.ui.dashboard.settings

import androidx.fragment.app.Fragment

/**
 * Produces the [Fragment] that owns the ViewModel, as the owner
 * producer of the `by viewModels` delegate.
 */
internal class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    /**
     * Always returns the same fragment passed in, never a parent or activity.
     */
    override fun invoke(): Fragment = fragment
}
