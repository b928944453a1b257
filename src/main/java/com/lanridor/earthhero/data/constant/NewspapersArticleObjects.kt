/*
 * Defines the articles to show from a static list and returns them newest first. The list is
 * sorted once, when the object is first accessed, by descending publishDate. The getter hands out
 * that same sorted list.
 */
package com.lanridor.earthhero.data.constant

import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.ArticleInformation
import com.lanridor.earthhero.data.model.ArticleType

// Articles are sorted by publish date in descending order, with the newest first
object NewspapersArticleObjects {

    @JvmField
    val NEWSPAPERS_ARTICLE_LIST = listOf(
        ArticleInformation(
            id = 13,
            articleType = ArticleType.ARTICLE,
            image = R.drawable.article_13_landscape,
            title = R.string.article_13_title,
            webUrl = R.string.article_13_web_url,
            publishDate = 1702255207
        ),
        ArticleInformation(
            id = 14,
            articleType = ArticleType.VOLUNTEER_SPOTLIGHT,
            image = R.drawable.article_14_landscape,
            title = R.string.article_14_title,
            webUrl = R.string.article_14_web_url,
            publishDate = 1702255208
        ),
        ArticleInformation(
            id = 8,
            articleType = ArticleType.ARTICLE,
            image = R.drawable.article_8_landscape,
            title = R.string.article_8_title,
            webUrl = R.string.article_8_web_url,
            publishDate = 1702255209
        ),
        ArticleInformation(
            id = 11,
            articleType = ArticleType.ARTICLE,
            image = R.drawable.article_11_landscape,
            title = R.string.article_11_title,
            webUrl = R.string.article_11_web_url,
            publishDate = 1702255206
        ),
    ).sortedWith(Comparator { article1, article2 ->

        compareValues(article2.publishDate, article1.publishDate)
    })

    fun getNewspapersArticlesList(): List<ArticleInformation> {

        return NEWSPAPERS_ARTICLE_LIST
    }
}
