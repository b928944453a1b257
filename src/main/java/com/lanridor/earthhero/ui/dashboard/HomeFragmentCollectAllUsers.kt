package com.lanridor.earthhero.ui.dashboard

/**
 * Suspends for as long as the getAllUsers flow is being collected, so it must run in a coroutine
 * scope.
 */
internal suspend fun HomeFragment.collectAllUsers() {
    allUsersRepository.getAllUsers()
        .collect(HomeFragmentOnCreateView33Collector(this))
}
