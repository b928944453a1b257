package com.lanridor.earthhero.ui.dashboard.settings

/**
 * Action invoked after the user confirms deleting the account.
 */
internal class DeleteAccountConfirmedAction(
    private val fragment: AccountSettingsFragment,
) : () -> Unit {
    /**
     * This only forwards the confirmation. Deleting the account itself happens in the view model.
     */
    override fun invoke() {
        fragment.viewModel.onDeleteAccountConfirmed()
    }
}
