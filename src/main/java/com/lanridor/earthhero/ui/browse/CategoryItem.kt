package com.lanridor.earthhero.ui.browse

/**
 * One card of the browse-by-category row: its image, the category's name and the text with the
 * number of actions in it.
 */
data class CategoryItem(val imageRes: Int, val title: String, val itemsText: String)
