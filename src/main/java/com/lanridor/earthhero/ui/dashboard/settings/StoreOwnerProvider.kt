package com.lanridor.earthhero.ui.dashboard.settings

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Produces the [ViewModelStoreOwner] given by the owner producer of
 * the `by viewModels` delegate.
 */
internal class StoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    /**
     * Calls the producer on every invoke and does not cache the owner itself.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
