/*
 * Separates regular articles from volunteer spotlight pieces.
 */
package com.lanridor.earthhero.data.model

enum class ArticleType {
    ARTICLE,
    VOLUNTEER_SPOTLIGHT;
}
