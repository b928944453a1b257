package com.lanridor.earthhero.ui.dashboard.settings

/**
 * `.launch` target that starts collecting the user information of
 * the fragment.
 */
internal class UserInformationCollector(
    private val fragment: AccountSettingsFragment,
) {
    /**
     * Only delegates. What is collected and for how long depends on the fragment.
     */
    suspend fun collect() {
        fragment.collectUserInformation()
    }
}
