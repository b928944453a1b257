package com.lanridor.earthhero.ui.dashboard.settings

/**
 * Action invoked after the user confirms the login prompt.
 */
internal class RequireLoginConfirmedAction(
    private val fragment: AccountSettingsFragment,
) : () -> Unit {
    /**
     * This only forwards the confirmation to the view model, nothing else.
     */
    override fun invoke() {
        fragment.viewModel.onRequireLoginConfirmed()
    }
}
