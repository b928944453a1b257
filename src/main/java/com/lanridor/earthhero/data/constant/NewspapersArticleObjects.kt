package com.lanridor.earthhero.data.constant

import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.ArticleInformation
import com.lanridor.earthhero.data.model.ArticleType

// Articles are sorted by publish date in descending order, with the newest first
object NewspapersArticleObjects {

    /**
     * Exposed as a static field to Java callers. The list is sorted once, when the object first
     * loads.
     */
    @JvmField
    val NEWSPAPERS_ARTICLE_LIST = listOf(
        ArticleInformation(
            articleID = 13,
            type = ArticleType.ARTICLE,
            landscapeImage = R.drawable.article_13_landscape,
            titleInt = R.string.article_13_title,
            webURLNumber = R.string.article_13_web_url,
            publishDate = 1702255207
        ),
        ArticleInformation(
            articleID = 14,
            type = ArticleType.VOLUNTEER_SPOTLIGHT,
            landscapeImage = R.drawable.article_14_landscape,
            titleInt = R.string.article_14_title,
            webURLNumber = R.string.article_14_web_url,
            publishDate = 1702255208
        ),
        ArticleInformation(
            articleID = 8,
            type = ArticleType.ARTICLE,
            landscapeImage = R.drawable.article_8_landscape,
            titleInt = R.string.article_8_title,
            webURLNumber = R.string.article_8_web_url,
            publishDate = 1702255209
        ),
        ArticleInformation(
            articleID = 11,
            type = ArticleType.ARTICLE,
            landscapeImage = R.drawable.article_11_landscape,
            titleInt = R.string.article_11_title,
            webURLNumber = R.string.article_11_web_url,
            publishDate = 1702255206
        ),
    ).sortedWith(Comparator { article1, article2 ->

        compareValues(article2.publishDate, article1.publishDate)
    })

    /**
     * Always returns the same presorted list; no sorting happens per call.
     */
    fun getNewspapersArticlesList(): List<ArticleInformation> {

        return NEWSPAPERS_ARTICLE_LIST
    }
}
