package com.lanridor.earthhero.ui.dashboard.settings

/**
 * Event handler with an `invoke` operator so it can be passed
 * directly as the collector of the view model's event flow; it
 * forwards each event to the fragment.
 */
internal class ViewModelEventHandler(
    private val fragment: AccountSettingsFragment,
) {
    /**
     * Being suspend, it holds back the next event until the fragment has handled this one.
     */
    suspend operator fun invoke(event: AccountSettingsViewModel.Event) {
        fragment.onViewModelEvent(event)
    }
}
