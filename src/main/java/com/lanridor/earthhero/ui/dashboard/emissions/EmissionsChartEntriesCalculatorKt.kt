/*
 * Declares a logging switch, set off, and a tag from the calculator's class name.
 */
package com.lanridor.earthhero.ui.dashboard.emissions

private const val LOG = false

private val TAG = EmissionsChartEntriesCalculator::class.java.simpleName
