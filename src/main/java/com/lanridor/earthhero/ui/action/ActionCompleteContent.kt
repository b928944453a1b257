/*
 * Composable that just renders ActionCompleteScreen, passing no arguments.
 */
package com.lanridor.earthhero.ui.action

import androidx.compose.runtime.Composable

@Composable
fun ActionCompleteContent() {
  ActionCompleteScreen()
}
