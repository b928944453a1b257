package com.lanridor.earthhero.ui.community.group.dashboard

/**
 * Compile-time switch, so code behind it can be dropped while false.
 */
const val hasToggleProgressFeed = false
