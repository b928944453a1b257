/*
 * Holds a fixed pool of quotes and hands one out at random, after dropping quotes excluded for the
 * device's current language. Each quote is a pair of string resources: the quote text and an
 * optional attribution, which is 0 when not given. getRandomQuote copies the shared list on every
 * call, removes entries by value equality through three independent language checks, and picks
 * from what is left. The shared list is never changed, so calls do not affect each other. One
 * random generator, seeded from the clock, is kept for the life of the class.
 */
package com.lanridor.earthhero.data.model

import androidx.annotation.StringRes
import com.lanridor.earthhero.R
import java.util.Locale
import kotlin.random.Random
import timber.log.Timber

/**
 * Being a data class, equality compares both resource IDs, and getRandomQuote relies on this
 * because it removes newly built instances rather than held references. A removal must match both
 * fields exactly: Quote(R.string.quote21) matches only because its attribution defaults to 0, as
 * in the list entry.
 */
data class Quote(
        @StringRes val quote: Int,
        @StringRes val attribution: Int = 0
) {

    companion object {
        /**
         * Created once and shared by every call, so successive picks come from one sequence rather
         * than being reseeded each time.
         */
        private val random = Random(System.currentTimeMillis())

        /**
         * Holds 104 entries, quote1 through quote104, each appearing once. If an entry's
         * attribution argument is changed here, the matching removal in getRandomQuote must be
         * changed to match, or that removal will silently stop working.
         */
        private val QUOTES = listOf(
                Quote(R.string.quote1),
                Quote(R.string.quote2),
                Quote(R.string.quote3),
                Quote(R.string.quote4, R.string.quote4sub),
                Quote(R.string.quote5, R.string.quote5sub),
                Quote(R.string.quote6, R.string.quote6sub),
                Quote(R.string.quote7, R.string.quote7sub),
                Quote(R.string.quote8, R.string.quote8sub),
                Quote(R.string.quote9, R.string.quote9sub),
                Quote(R.string.quote10, R.string.quote10sub),
                Quote(R.string.quote11),
                Quote(R.string.quote12, R.string.quote12sub),
                Quote(R.string.quote13),
                Quote(R.string.quote14),
                Quote(R.string.quote15),
                Quote(R.string.quote16, R.string.quote16sub),
                Quote(R.string.quote17, R.string.quote17sub),
                Quote(R.string.quote18, R.string.quote18sub),
                Quote(R.string.quote19, R.string.quote19sub),
                Quote(R.string.quote20, R.string.quote20sub),
                Quote(R.string.quote21),
                Quote(R.string.quote22, R.string.quote22sub),
                Quote(R.string.quote23, R.string.quote23sub),
                Quote(R.string.quote24, R.string.quote24sub),
                Quote(R.string.quote25, R.string.quote25sub),
                Quote(R.string.quote26, R.string.quote26sub),
                Quote(R.string.quote27, R.string.quote27sub),
                Quote(R.string.quote28),
                Quote(R.string.quote29, R.string.quote29sub),
                Quote(R.string.quote30),
                Quote(R.string.quote31),
                Quote(R.string.quote32, R.string.quote32sub),
                Quote(R.string.quote33),
                Quote(R.string.quote34, R.string.quote34sub),
                Quote(R.string.quote35, R.string.quote35sub),
                Quote(R.string.quote36, R.string.quote36sub),
                Quote(R.string.quote37, R.string.quote37sub),
                Quote(R.string.quote38, R.string.quote38sub),
                Quote(R.string.quote39, R.string.quote39sub),
                Quote(R.string.quote40, R.string.quote40sub),
                Quote(R.string.quote41, R.string.quote41sub),
                Quote(R.string.quote42, R.string.quote42sub),
                Quote(R.string.quote43, R.string.quote43sub),
                Quote(R.string.quote44, R.string.quote44sub),
                Quote(R.string.quote45, R.string.quote45sub),
                Quote(R.string.quote46, R.string.quote46sub),
                Quote(R.string.quote47, R.string.quote47sub),
                Quote(R.string.quote48),
                Quote(R.string.quote49),
                Quote(R.string.quote50),
                Quote(R.string.quote51, R.string.quote51sub),
                Quote(R.string.quote52, R.string.quote52sub),
                Quote(R.string.quote53),
                Quote(R.string.quote54, R.string.quote54sub),
                Quote(R.string.quote55, R.string.quote55sub),
                Quote(R.string.quote56, R.string.quote56sub),
                Quote(R.string.quote57, R.string.quote57sub),
                Quote(R.string.quote58),
                Quote(R.string.quote59, R.string.quote59sub),
                Quote(R.string.quote60, R.string.quote60sub),
                Quote(R.string.quote61, R.string.quote61sub),
                Quote(R.string.quote62, R.string.quote62sub),
                Quote(R.string.quote63, R.string.quote63sub),
                Quote(R.string.quote64, R.string.quote64sub),
                Quote(R.string.quote65, R.string.quote65sub),
                Quote(R.string.quote66, R.string.quote66sub),
                Quote(R.string.quote67, R.string.quote67sub),
                Quote(R.string.quote68, R.string.quote68sub),
                Quote(R.string.quote69, R.string.quote69sub),
                Quote(R.string.quote70, R.string.quote70sub),
                Quote(R.string.quote71, R.string.quote71sub),
                Quote(R.string.quote72, R.string.quote72sub),
                Quote(R.string.quote73, R.string.quote73sub),
                Quote(R.string.quote74, R.string.quote74sub),
                Quote(R.string.quote75, R.string.quote75sub),
                Quote(R.string.quote76, R.string.quote76sub),
                Quote(R.string.quote77, R.string.quote77sub),
                Quote(R.string.quote78, R.string.quote78sub),
                Quote(R.string.quote79, R.string.quote79sub),
                Quote(R.string.quote80, R.string.quote80sub),
                Quote(R.string.quote81, R.string.quote81sub),
                Quote(R.string.quote82, R.string.quote82sub),
                Quote(R.string.quote83, R.string.quote83sub),
                Quote(R.string.quote84, R.string.quote84sub),
                Quote(R.string.quote85, R.string.quote85sub),
                Quote(R.string.quote86),
                Quote(R.string.quote87, R.string.quote87sub),
                Quote(R.string.quote88, R.string.quote88sub),
                Quote(R.string.quote89, R.string.quote89sub),
                Quote(R.string.quote90, R.string.quote90sub),
                Quote(R.string.quote91, R.string.quote91sub),
                Quote(R.string.quote92, R.string.quote92sub),
                Quote(R.string.quote93),
                Quote(R.string.quote94, R.string.quote94sub),
                Quote(R.string.quote95, R.string.quote95sub),
                Quote(R.string.quote96, R.string.quote96sub),
                Quote(R.string.quote97, R.string.quote97sub),
                Quote(R.string.quote98, R.string.quote98sub),
                Quote(R.string.quote99, R.string.quote99sub),
                Quote(R.string.quote100, R.string.quote100sub),
                Quote(R.string.quote101, R.string.quote101sub),
                Quote(R.string.quote102, R.string.quote102sub),
                Quote(R.string.quote103, R.string.quote103sub),
                Quote(R.string.quote104, R.string.quote104sub))


        // Some quotes are left out for certain device languages
        @JvmStatic
        fun getRandomQuote(): Quote {
            // Works on a copy so that the removals below never shrink the shared QUOTES list for
            // later calls.
            val mutableQuoteList = QUOTES.toMutableList()
            // This is the lowercase ISO 639 language code, such as "de" for German. On Android,
            // Indonesian is reported with the older code "in", which is why "in" rather than "id"
            // appears below.
            val code = Locale.getDefault().language
            // Logs the code under the tag "Language Code" on every call, which shows which of the
            // branches below applied.
            Timber.tag("Language Code").i(code)

            // The three when blocks are separate rather than one chain, so a language can match
            // several of them. German matches all three and loses quote21, quote62, quote85 and
            // quote95 through quote104: 13 entries, leaving 91 of 104. A language that matches
            // none keeps all 104.
            when (code) {
                // Spanish, Hungarian, Indonesian, Italian, Japanese and Portuguese are written as
                // literal codes. remove returns false and does nothing when no equal entry exists,
                // so a mismatched removal fails without any error.
                Locale.GERMAN.language, "es", Locale.FRENCH.language, "hu", "in", "it", "ja", "pt" -> mutableQuoteList.remove(Quote(R.string.quote21))
            }


            // Only German reaches this block, which drops two more attributed quotes.
            when (code) {
                Locale.GERMAN.language -> {
                    mutableQuoteList.remove(Quote(R.string.quote62, R.string.quote62sub))
                    mutableQuoteList.remove(Quote(R.string.quote85, R.string.quote85sub))
                }
            }

            // For example, French matches here and in the first block, so it loses 11 entries and
            // keeps 93; Spanish matches only the first block and keeps 103.
            when (code) {
                Locale.GERMAN.language, Locale.FRENCH.language, "ja", "pt" -> {
                    mutableQuoteList.remove(Quote(R.string.quote95, R.string.quote95sub))
                    mutableQuoteList.remove(Quote(R.string.quote96, R.string.quote96sub))
                    mutableQuoteList.remove(Quote(R.string.quote97, R.string.quote97sub))
                    mutableQuoteList.remove(Quote(R.string.quote98, R.string.quote98sub))
                    mutableQuoteList.remove(Quote(R.string.quote99, R.string.quote99sub))
                    mutableQuoteList.remove(Quote(R.string.quote100, R.string.quote100sub))
                    mutableQuoteList.remove(Quote(R.string.quote101, R.string.quote101sub))
                    mutableQuoteList.remove(Quote(R.string.quote102, R.string.quote102sub))
                    mutableQuoteList.remove(Quote(R.string.quote103, R.string.quote103sub))
                    mutableQuoteList.remove(Quote(R.string.quote104, R.string.quote104sub))
                }
            }

            // Picks uniformly among the remaining entries. random throws on an empty list, but
            // that cannot happen here, because at most 13 of the 104 entries are ever removed.
            return mutableQuoteList
                    .random(random)
        }
    }
}
