package com.lanridor.earthhero.ui.dashboard

/**
 * Suspends for as long as the allUsers flow is being collected, so it must run in a coroutine
 * scope.
 */
internal suspend fun HomeFragment.collectAllUsers() {
    allUsersRepository.allUsers
        .collect(HomeFragmentOnCreateView33Collector(this))
}
