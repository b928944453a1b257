/*
 * Groups one article's type, image, title, web link and publish date.
 */
package com.lanridor.earthhero.data.model

data class ArticleInformation(
        val id: Int, val articleType: ArticleType,
        val image: Int, val title: Int,
        val webUrl: Int, val publishDate: Int)
