package com.lanridor.earthhero.ui.dashboard.settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

/**
 * Produces the [CreationExtras] used when creating the
 * AccountSettingsFragment's ViewModel. Honors any
 * `extrasProducer` lambda; otherwise falls back to the owner's
 * default-ViewModel creation extras, or empty extras.
 */
internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A producer that returns null does not win. It falls through to the owner's extras, just
        // like having no producer.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        // An owner without a default factory gets empty extras rather than failing.
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
