/*
 * Callback for a confirmed logout that hands off to the fragment's view model.
 */
package com.lanridor.earthhero.ui.dashboard.settings

internal class LogoutConfirmedAction(
    private val fragment: AccountSettingsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onLogoutConfirmed()
    }
}
