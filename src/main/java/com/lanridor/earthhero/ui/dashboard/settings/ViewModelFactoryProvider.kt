/*
 * Supplies a view-model factory, choosing it from a lazily resolved owner each time it is invoked.
 */
package com.lanridor.earthhero.ui.dashboard.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/**
 * Produces the ViewModelProvider.Factory for AccountSettingsFragment:
 * the owner's default factory, or else the fragment's.
 */
internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the owner here, at factory request, not at construction.
        val owner = ownerDelegate.value
        // The as? cast yields null for an owner without defaults, which selects the fragment's
        // factory.
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
