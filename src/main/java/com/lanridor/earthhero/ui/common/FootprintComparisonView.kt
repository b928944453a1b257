/*
 * Fills a card that compares the user's footprint in tonnes with a country's citizen average and a
 * global average. bind takes an EmissionComparison and writes four text views that init finds
 * once. Each percent label and each subtitle works out the ratio of the user's footprint to the
 * reference value again, and any change under half a percent either way counts as the same. The
 * subtitles join translated fragments in a word order chosen from the device language at each
 * bind. The citizen subtitle also reads the country from the stored user info.
 */
package com.lanridor.earthhero.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.EmissionComparison
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.util.CountryResourcesHelper
import com.lanridor.earthhero.util.inflate
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Takes the two-argument constructor so the view can be inflated from XML layouts with attributes.
 */
class FootprintComparisonView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Looked up once in init and reused on each bind; the first pair shows percentages and the
     * second pair shows the phrase naming what is compared.
     */
    private val citizenComparisonText: TextView
    private val earthlingComparisonText: TextView
    private val citizenSubTitleText: TextView
    private val earthlingSubTitleText: TextView

    init {
        // Puts the layout's children into this frame; the findViewById lookups below find them
        // only after this call.
        inflate(context, R.layout.view_footprint_comparison, this, true)
        citizenComparisonText = findViewById(R.id.citizen_percent_comparison)
        earthlingComparisonText = findViewById(R.id.earthling_percent_comparison)
        citizenSubTitleText = findViewById(R.id.citizen_comparison_sub_title)
        earthlingSubTitleText = findViewById(R.id.earthling_comparison_sub_title)
    }

    /**
     * Can be called again with new data: every call overwrites all four texts, and the citizen
     * subtitle rereads the stored country each time.
     */
    fun bind(emissionComparison: EmissionComparison) {
        citizenComparisonText.text =
                setComparisonText(emissionComparison.yourFootprintTonnes, emissionComparison.citizenFootprintTonnes)
        earthlingComparisonText.text =
                setComparisonText(emissionComparison.yourFootprintTonnes, emissionComparison.earthlingFootprintTonnes)

        citizenSubTitleText.text =
                setCitizenSubTitleText(emissionComparison.yourFootprintTonnes, emissionComparison.citizenFootprintTonnes)
        earthlingSubTitleText.text =
                setGlobalSubTitleText(emissionComparison.yourFootprintTonnes, emissionComparison.earthlingFootprintTonnes)

    }

    /**
     * Returns the label text and sets nothing itself. The ratio you / country picks the branch: 12
     * against 8 gives 1.5, so the percentage is 50 and percent_more gets 150 - 100 = 50; 6 against
     * 8 gives 0.75, so percent_less gets 100 - 75 = 25.
     */
    private fun setComparisonText(you: Double, country: Double): CharSequence {
        // With both values at 0 the ratio is NaN, both tests below fail, and the else branch shows
        // the same label.
        val comparison = you / country
        val percentage = (comparison - 1) * 100

        return when {
            // The half-percent threshold matches the rounding below, so any value reaching this
            // branch shows at least 1: a percentage of 0.6 gives 100.6, which rounds to 101, minus
            // 100.
            percentage >= 0.5 -> {
                val percentageText = (comparison * 100).roundToInt() - 100
                context.getString(R.string.percent_more, percentageText)
            }
            percentage <= -0.5 -> {
                // Subtracted the other way round so the number stays positive: a ratio of 0.994
                // gives 99.4, which rounds to 99, so the label reads 1 percent less.
                val percentageText = 100 - (comparison * 100).roundToInt()
                context.getString(R.string.percent_less, percentageText)
            }
            else -> {
                // Covers anything within half a percent either side, for example 8.03 against 8,
                // which is about 0.4 percent more.
                context.getString(R.string.home_same)
            }
        }
    }

    /**
     * Builds the phrase under the citizen percentage. The country comes from the stored user info,
     * is mapped to a code and then to a string resource, and is placed before or after the
     * home_than and home_average fragments in an order and form chosen by the device language.
     */
    private fun setCitizenSubTitleText(you: Double, country: Double): CharSequence {
        val countryCode = CountryResourcesHelper.getCountryCode(SharedPrefsUserInfoRepository.instance().get())
        val countryNameResourceId = CountryResourcesHelper.getStringId(countryCode)
        val countryName = context.getString(countryNameResourceId)

        // Uses the same ratio and half-percent band as the percent label, so the subtitle and the
        // number agree on which of the three cases applies.
        val comparison = you / country
        val percentage = (comparison - 1) * 100

        // The language is read on every call, so a locale change shows after the next bind. In
        // every language the more and less branches build the same text; only the within-band case
        // leaves out home_than.
        return when (Locale.getDefault().language) {
            "pt", "es", "el" -> {
                // For these languages the country name comes last, after home_than and
                // home_average, but moves to the front in the within-band case.
                when {
                    percentage >= 0.5 -> context.getString(R.string.home_than) + " " +
                            context.getString(R.string.home_average) + " " + countryName
                    percentage <= -0.5 -> context.getString(R.string.home_than) +
                            " " + context.getString(R.string.home_average) +
                            " " + countryName
                    else -> countryName + " " + context.getString(R.string.home_average)
                }
            }
            "fr" -> {
                // Lowercases the name and keeps all but its last character, because the closed
                // range 0..length-2 ends one before the last index; all three cases below use this
                // shortened form.
                val countryNameMinusOAdded = countryName
                        .toLowerCase(Locale.ROOT)
                        .substring(0..(countryName.length - 2))
                when {
                    percentage >= 0.5 -> context.getString(R.string.home_than) + " " +
                            context.getString(R.string.home_average) + " " +
                            countryNameMinusOAdded
                    percentage <= -0.5 -> context.getString(R.string.home_than) + " " +
                            context.getString(R.string.home_average) + " " +
                            countryNameMinusOAdded
                    else -> context.getString(R.string.home_average) + " " +
                            countryNameMinusOAdded
                    }
            }
            "hu" -> {
                // Puts the lowercased name between home_than and home_average.
                when {
                    percentage >= 0.5 -> context.getString(R.string.home_than) +
                            " " +
                            countryName.toLowerCase(Locale.ROOT) + " " +
                            context.getString(R.string.home_average)
                    percentage <= -0.5 -> context.getString(R.string.home_than) +
                            " " +
                            countryName.toLowerCase(Locale.ROOT) + " " +
                            context.getString(R.string.home_average)
                    else -> countryName.toLowerCase(Locale.ROOT) + " " + context.getString(R.string.home_average)
                }
            }
            "it" -> {
                // Lowercases the name and, when it ends in 'o', swaps that letter for 'a' before
                // placing it after home_average.
                var countryNameForItalian = countryName.toLowerCase(Locale.ROOT)

                if (countryNameForItalian.last() == 'o') {
                    countryNameForItalian = countryNameForItalian.dropLast(1) + "a"
                }

                when {
                    percentage >= 0.5 -> context.getString(R.string.home_than) +
                            " " +
                            context.getString(R.string.home_average) + " " +
                            countryNameForItalian
                    percentage <= -0.5 -> context.getString(R.string.home_than) +
                            " " +
                            context.getString(R.string.home_average) + " " +
                            countryNameForItalian
                    else -> context.getString(R.string.home_average) + " " + countryNameForItalian
                }
            }
            "de" -> {
                // Appends "en" straight onto the lowercased name, with no space, and places it
                // before home_average.
                when {
                    percentage >= 0.5 -> context.getString(R.string.home_than) + " " +
                            countryName.toLowerCase(Locale.ROOT) + "en " +
                            context.getString(R.string.home_average)
                    percentage <= -0.5 -> context.getString(R.string.home_than) + " " +
                            countryName.toLowerCase(Locale.ROOT) + "en " +
                            context.getString(R.string.home_average)
                    else -> countryName.toLowerCase(Locale.ROOT) + "en " + context.getString(R.string.home_average)
                }
            }
            "ja" -> {
                // Puts the name first, then home_average, with home_than last instead of first.
                when {
                    percentage >= 0.5 -> countryName + " " +
                            context.getString(R.string.home_average) + " " +
                            context.getString(R.string.home_than)
                    percentage <= -0.5 -> countryName + " " +
                            context.getString(R.string.home_average) + " " +
                            context.getString(R.string.home_than)
                    else -> countryName + " " + context.getString(R.string.home_average)
                }
            }
            else -> {
                // Any other language gives home_than, name, home_average, with the name kept in
                // its resource casing.
                when {
                    percentage >= 0.5 -> context.getString(R.string.home_than) + " " +
                            countryName + " " + context.getString(R.string.home_average)
                    percentage <= -0.5 -> context.getString(R.string.home_than) + " " +
                            countryName + " " + context.getString(R.string.home_average)
                    else -> countryName + " " + context.getString(R.string.home_average)
                }
            }
        }
    }

    /**
     * Builds the phrase under the global percentage. It uses the same ratio, band and per-language
     * ordering as the citizen subtitle, with the human string where that one uses the country
     * name, and it reads no stored user info.
     */
    private fun setGlobalSubTitleText(you: Double, country: Double): CharSequence {
        val comparison = you / country
        val percentage = (comparison - 1) * 100

        return when (Locale.getDefault().language) {
            "pt", "es", "el" -> {
                when {
                    percentage >= 0.5 -> context.getString(R.string.home_than) + " " +
                            context.getString(R.string.home_average) + " " +
                            context.getString(R.string.human)
                    percentage <= -0.5 -> context.getString(R.string.home_than) + " " +
                            context.getString(R.string.home_average) + " " +
                            context.getString(R.string.human)
                    else -> context.getString(R.string.human) + " " + context.getString(R.string.home_average)
                }
            }
            "fr" -> {
                // Trims the human string the same way as the French citizen branch: lowercased,
                // with its last character dropped.
                val countryNameMinusOAdded = context.getString(R.string.human)
                    .toLowerCase(Locale.ROOT).substring(0..(context.getString(R.string.human).length - 2))
                when {
                    percentage >= 0.5 -> context.getString(R.string.home_than) + " " +
                            context.getString(R.string.home_average) + " " +
                            countryNameMinusOAdded
                    percentage <= -0.5 -> context.getString(R.string.home_than) + " " +
                            context.getString(R.string.home_average) + " " +
                            countryNameMinusOAdded
                    else -> context.getString(R.string.home_average) + " " +
                            countryNameMinusOAdded
                }
            }
            "hu" -> {
                when {
                    percentage >= 0.5 -> context.getString(R.string.home_than) +
                            " " +
                            context.getString(R.string.human).toLowerCase(Locale.ROOT) + " " +
                            context.getString(R.string.home_average)
                    percentage <= -0.5 -> context.getString(R.string.home_than) +
                            " " +
                            context.getString(R.string.human).toLowerCase(Locale.ROOT) + " " +
                            context.getString(R.string.home_average)
                    else -> context.getString(R.string.human).toLowerCase(Locale.ROOT) + " " + context.getString(R.string.home_average)
                }
            }
            "it" -> {
                // Unlike the Italian citizen branch, the human string is only lowercased and no
                // letter is swapped.
                when {
                    percentage >= 0.5 -> context.getString(R.string.home_than) +
                            " " +
                            context.getString(R.string.home_average) + " " +
                            context.getString(R.string.human).toLowerCase(Locale.ROOT)
                    percentage <= -0.5 -> context.getString(R.string.home_than) +
                            " " +
                            context.getString(R.string.home_average) + " " +
                            context.getString(R.string.human).toLowerCase(Locale.ROOT)
                    else -> context.getString(R.string.home_average) + " " + context.getString(R.string.human).toLowerCase(Locale.ROOT)
                }
            }
            "de" -> {
                when {
                    // As in the German citizen branch, "en" is joined directly onto the lowercased
                    // human string.
                    percentage >= 0.5 -> context.getString(R.string.home_than) + " " +
                            context.getString(R.string.human).toLowerCase(Locale.ROOT) + "en " +
                            context.getString(R.string.home_average)
                    percentage <= -0.5 -> context.getString(R.string.home_than) + " " +
                            context.getString(R.string.human).toLowerCase(Locale.ROOT) + "en " +
                            context.getString(R.string.home_average)
                    else -> context.getString(R.string.human).toLowerCase(Locale.ROOT) + "en " + context.getString(R.string.home_average)
                }
            }
            "ja" -> {
                when {
                    percentage >= 0.5 -> context.getString(R.string.human) + " " +
                            context.getString(R.string.home_average) + " " +
                            context.getString(R.string.home_than)
                    percentage <= -0.5 -> context.getString(R.string.human) + " " +
                            context.getString(R.string.home_average) + " " +
                            context.getString(R.string.home_than)
                    else -> context.getString(R.string.human) + " " + context.getString(R.string.home_average)
                }
            }
            else -> {
                when {
                    percentage >= 0.5 -> context.getString(R.string.home_than) + " " +
                            context.getString(R.string.human) + " " + context.getString(R.string.home_average)
                    percentage <= -0.5 -> context.getString(R.string.home_than) + " " +
                            context.getString(R.string.human) + " " + context.getString(R.string.home_average)
                    else -> context.getString(R.string.human) + " " + context.getString(R.string.home_average)
                }
            }
        }
    }
}
