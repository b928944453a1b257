package com.lanridor.earthhero.ui.dashboard.settings

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/**
 * Produces the [ViewModelStore] for AccountSettingsFragment — the
 * `.viewModelStore` property of the lazily resolved
 * ViewModelStoreOwner.
 */
internal class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * Reading the lazy value resolves the owner on first use, so the owner producer runs only
     * then.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
