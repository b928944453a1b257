package com.lanridor.earthhero.data.constant

import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.ActionInformation
import com.lanridor.earthhero.data.model.MeasurementSystem
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import java.util.Locale

// Holds the action lists and the lookup by id, and getAllAction, which swaps the landscape and
// square image resources of actions according to the user's measurement system, country and language.
object ActionObjects {
    /**
     * Must be assigned before getAllAction or getAllAction is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ALL_ACTIONS: List<ActionInformation>
    /**
     * Kept private and read through getActionById; it must hold every id that getAllAction looks
     * up, because each lookup there is followed by !! and a missing id throws.
     */
    private lateinit var ACTION_MAP: Map<Int, ActionInformation>
    /**
     * Returns null for an unknown id, or throws if ACTION_MAP has not been assigned yet.
     */
    @JvmStatic fun getActionById(id: Int) = ACTION_MAP[id]

    /**
     * Changes the shared ActionInformation objects in place and returns the same ALL_ACTIONS list,
     * so the new images stay for every later reader until another call overwrites them. Nothing is
     * ever set back, so a later change of country, language or measurement system does not undo an
     * image set by an earlier call.
     */
    fun getAllAction(): List<ActionInformation> {
        // This is the list that is returned; the blocks below change its entries through
        // ACTION_MAP and do not build a new list.
        val allActions = ALL_ACTIONS
        // The settings are read once here, so a call uses one consistent snapshot of country and
        // measurement system.
        val userInformation = SharedPrefsUserInfoRepository.instance().get()
        // Only IMPERIAL changes anything; any other system leaves action 264 with whatever image
        // it already has.
        val isImperialUser = userInformation.measurementSystem == MeasurementSystem.IMPERIAL
        if (isImperialUser) {
            getActionById(264)!!.apply {
                imageLandscape = R.drawable.action_264_landscape_imperial
                imageSquare = R.drawable.action_264_square_imperial
            }
        }

        // India
        if (userInformation.userCountryCode == "IN") {
            // An exact match on "IN" only; other South Asian codes get just the wider block below.
            getActionById(9)!!.apply {
                imageLandscape = R.drawable.action_9_landscape_india
                imageSquare = R.drawable.action_9_square_india
            }
            getActionById(138)!!.apply {
                imageLandscape = R.drawable.action_138_landscape_india
                imageSquare = R.drawable.action_138_square_india
            }
            getActionById(287)!!.apply {
                imageLandscape = R.drawable.action_287_landscape_india
                imageSquare = R.drawable.action_287_square_india
            }
            getActionById(495)!!.apply {
                imageLandscape = R.drawable.action_495_landscape_india
                imageSquare = R.drawable.action_495_square_india
            }
            getActionById(640)!!.apply {
                imageLandscape = R.drawable.action_640_landscape_india
                imageSquare = R.drawable.action_640_square_india
            }
            getActionById(659)!!.apply {
                imageLandscape = R.drawable.action_659_landscape_india
                imageSquare = R.drawable.action_659_square_india
            }
        }
        // Runs after the "IN" block and sets different action ids, so an Indian user gets both
        // sets of images.
        if (Regions.countriesSouthAsia.contains(userInformation.userCountryCode)) {
            getActionById(8)!!.apply {
                imageLandscape = R.drawable.action_8_landscape_india
                imageSquare = R.drawable.action_8_square_india
            }
            getActionById(13)!!.apply {
                imageLandscape = R.drawable.action_13_landscape_india
                imageSquare = R.drawable.action_13_square_india
            }
            getActionById(19)!!.apply {
                imageLandscape = R.drawable.action_19_landscape_india
                imageSquare = R.drawable.action_19_square_india
            }
            getActionById(28)!!.apply {
                imageLandscape = R.drawable.action_28_landscape_india
                imageSquare = R.drawable.action_28_square_india
            }
            getActionById(44)!!.apply {
                imageLandscape = R.drawable.action_44_landscape_india
                imageSquare = R.drawable.action_44_square_india
            }
            getActionById(106)!!.apply {
                imageLandscape = R.drawable.action_106_landscape_india
                imageSquare = R.drawable.action_106_square_india
            }
            getActionById(140)!!.apply {
                imageLandscape = R.drawable.action_140_landscape_india
                imageSquare = R.drawable.action_140_square_india
            }
            getActionById(168)!!.apply {
                imageLandscape = R.drawable.action_168_landscape_india
                imageSquare = R.drawable.action_168_square_india
            }
            getActionById(232)!!.apply {
                imageLandscape = R.drawable.action_232_landscape_india
                imageSquare = R.drawable.action_232_square_india
            }
            getActionById(233)!!.apply {
                imageLandscape = R.drawable.action_233_landscape_india
                imageSquare = R.drawable.action_233_square_india
            }
            getActionById(237)!!.apply {
                imageLandscape = R.drawable.action_237_landscape_india
                imageSquare = R.drawable.action_237_square_india
            }
            getActionById(240)!!.apply {
                imageLandscape = R.drawable.action_240_landscape_india
                imageSquare = R.drawable.action_240_square_india
            }
            getActionById(252)!!.apply {
                imageLandscape = R.drawable.action_252_landscape_india
                imageSquare = R.drawable.action_252_square_india
            }
            getActionById(260)!!.apply {
                imageLandscape = R.drawable.action_260_landscape_india
                imageSquare = R.drawable.action_260_square_india
            }
            getActionById(312)!!.apply {
                imageLandscape = R.drawable.action_312_landscape_india
                imageSquare = R.drawable.action_312_square_india
            }
            getActionById(343)!!.apply {
                imageLandscape = R.drawable.action_343_landscape_india
                imageSquare = R.drawable.action_343_square_india
            }
            getActionById(402)!!.apply {
                imageLandscape = R.drawable.action_402_landscape_india
                imageSquare = R.drawable.action_402_square_india
            }
            getActionById(404)!!.apply {
                imageLandscape = R.drawable.action_404_landscape_india
                imageSquare = R.drawable.action_404_square_india
            }
            getActionById(642)!!.apply {
                imageLandscape = R.drawable.action_642_landscape_india
                imageSquare = R.drawable.action_642_square_india
            }
            getActionById(657)!!.apply {
                imageLandscape = R.drawable.action_657_landscape_india
                imageSquare = R.drawable.action_657_square_india
            }
            getActionById(676)!!.apply {
                imageLandscape = R.drawable.action_676_landscape_india
                imageSquare = R.drawable.action_676_square_india
            }
            getActionById(780)!!.apply {
                imageLandscape = R.drawable.action_780_landscape_india
                imageSquare = R.drawable.action_780_square_india
            }
            getActionById(861)!!.apply {
                imageLandscape = R.drawable.action_861_landscape_india
                imageSquare = R.drawable.action_861_square_india
            }
        }
        // Compares the default locale's language code, not the stored country, so the device
        // setting decides this and the next block.
        val isUserLanguageEnglish = Locale.getDefault().language == "en"
        if (!isUserLanguageEnglish) {
            // The language rule can overwrite the image of action 28 for any country, whether or
            // not the South Asia block ran.
            getActionById(28)!!.apply { // Reuse the India image
                imageLandscape = R.drawable.action_28_landscape_india
                imageSquare = R.drawable.action_28_square_india
            }
        }
        // Both conditions must hold, so a South Asian user with a non-English locale keeps the
        // earlier image for action 190.
        if (isUserLanguageEnglish &&
            Regions.countriesSouthAsia.contains(userInformation.userCountryCode)
        ) {
            getActionById(190)!!.apply {
                imageLandscape = R.drawable.action_190_landscape_india
                imageSquare = R.drawable.action_190_square_india
            }
        }
        // Either region is enough; a Latin American user gets the India image for action 161 and
        // no other change from the South Asia list.
        if (Regions.countriesSouthAsia.contains(userInformation.userCountryCode) ||
            Regions.latinAmericaCountries.contains(userInformation.userCountryCode)
        ) {
            getActionById(161)!!.apply {
                imageLandscape = R.drawable.action_161_landscape_india
                imageSquare = R.drawable.action_161_square_india
            }
        }

        // Runs after the South Asia and language blocks, so for a country in both lists the images
        // set here win for actions 9, 19, 140, 168, 287, 343 and 404.
        if (CountriesSubSaharanAfrica.countriesSubSaharanAfrica.contains(userInformation.userCountryCode)) {
            getActionById(9)!!.apply {
                imageLandscape = R.drawable.action_9_landscape_africa
                imageSquare = R.drawable.action_9_square_africa
            }
            getActionById(11)!!.apply {
                imageLandscape = R.drawable.action_11_landscape_africa
                imageSquare = R.drawable.action_11_square_africa
            }
            // Here an African user gets the India image, so this pairing is meant and is not a
            // missing africa drawable.
            getActionById(13)!!.apply {
                imageLandscape = R.drawable.action_13_landscape_india
                imageSquare = R.drawable.action_13_square_india
            }
            getActionById(19)!!.apply {
                imageLandscape = R.drawable.action_19_landscape_africa
                imageSquare = R.drawable.action_19_square_africa
            }
            getActionById(78)!!.apply {
                imageLandscape = R.drawable.action_78_landscape_africa
                imageSquare = R.drawable.action_78_square_africa
            }
            getActionById(79)!!.apply {
                imageLandscape = R.drawable.action_79_landscape_africa
                imageSquare = R.drawable.action_79_square_africa
            }
            getActionById(86)!!.apply {
                imageLandscape = R.drawable.action_86_landscape_africa
                imageSquare = R.drawable.action_86_square_africa
            }
            getActionById(108)!!.apply {
                imageLandscape = R.drawable.action_108_landscape_africa
                imageSquare = R.drawable.action_108_square_africa
            }
            getActionById(140)!!.apply {
                imageLandscape = R.drawable.action_140_landscape_africa
                imageSquare = R.drawable.action_140_square_africa
            }
            getActionById(168)!!.apply {
                imageLandscape = R.drawable.action_168_landscape_africa
                imageSquare = R.drawable.action_168_square_africa
            }
            // Uses the India drawables, like actions 13 and 312 in this block.
            getActionById(240)!!.apply {
                imageLandscape = R.drawable.action_240_landscape_india
                imageSquare = R.drawable.action_240_square_india
            }
            getActionById(287)!!.apply {
                imageLandscape = R.drawable.action_287_landscape_africa
                imageSquare = R.drawable.action_287_square_africa
            }
            getActionById(308)!!.apply {
                imageLandscape = R.drawable.action_308_landscape_africa
                imageSquare = R.drawable.action_308_square_africa
            }
            // Uses the India drawables, like actions 13 and 240 in this block.
            getActionById(312)!!.apply {
                imageLandscape = R.drawable.action_312_landscape_india
                imageSquare = R.drawable.action_312_square_india
            }
            getActionById(341)!!.apply {
                imageLandscape = R.drawable.action_341_landscape_africa
                imageSquare = R.drawable.action_341_square_africa
            }
            getActionById(343)!!.apply {
                imageLandscape = R.drawable.action_343_landscape_africa
                imageSquare = R.drawable.action_343_square_africa
            }
            getActionById(401)!!.apply {
                imageLandscape = R.drawable.action_401_landscape_africa
                imageSquare = R.drawable.action_401_square_africa
            }
            getActionById(404)!!.apply {
                imageLandscape = R.drawable.action_404_landscape_africa
                imageSquare = R.drawable.action_404_square_africa
            }
            getActionById(488)!!.apply {
                imageLandscape = R.drawable.action_488_landscape_africa
                imageSquare = R.drawable.action_488_square_africa
            }
            // The ids are not in numeric order here; the order does not matter because each one is
            // set once in this block.
            getActionById(466)!!.apply {
                imageLandscape = R.drawable.action_466_landscape_africa
                imageSquare = R.drawable.action_466_square_africa
            }
            getActionById(509)!!.apply {
                imageLandscape = R.drawable.action_509_landscape_africa
                imageSquare = R.drawable.action_509_square_africa
            }
        }

        // The wider set adds the diaspora countries, which get only these three images and none of
        // the block above.
        if (CountriesSubSaharanAfrica.countriesSubSaharanAfrica.contains(userInformation.userCountryCode) ||
            Regions.countriesAfricanDiaspora.contains(userInformation.userCountryCode)
        ) {
            getActionById(180)!!.apply {
                imageLandscape = R.drawable.action_180_landscape_africa
                imageSquare = R.drawable.action_180_square_africa
            }
            getActionById(197)!!.apply {
                imageLandscape = R.drawable.action_197_landscape_africa
                imageSquare = R.drawable.action_197_square_africa
            }
            getActionById(215)!!.apply {
                imageLandscape = R.drawable.action_215_landscape_africa
                imageSquare = R.drawable.action_215_square_africa
            }
        }
        // Contains the same objects that getActionById returns, so callers holding either one see
        // the swapped images.
        return allActions
    }
}
