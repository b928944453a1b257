/*
 * Builds the intro ViewPager pages from three parallel resource arrays indexed by position. Pages
 * before the last show a picture, a title and a subtitle, while the last page swaps these for the
 * logo, the waves and the two buttons. The last page's binding is kept in lastSlide so that
 * animateWaves can move its waves later; until that page is built, lastSlide stays null and
 * animateWaves does nothing. Each page object is the inflated root view itself.
 */
package com.lanridor.earthhero.ui.intro

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.lanridor.earthhero.R
import com.lanridor.earthhero.databinding.ViewIntroSlideLayoutBinding

/**
 * The four intro slides of [MainActivity]. The first three show a picture with a title and a
 * subtitle; the last shows the logo over the waves with the sign-in and create-account buttons,
 * which both reveal the login options through [MainActivity.animateLoginAppearance].
 */
class IntroSliderAdapter(private val context: Context) : PagerAdapter() {

    /**
     * Index 3 is never read, because the last page hides its picture instead of setting one; the
     * other entries line up with the titles by position.
     */
    private val slideImages = intArrayOf(R.drawable.browse_outside_card, R.drawable.browse_energy_card, R.drawable.browse_family_community_card, 0)
    private val slideTitles = intArrayOf(R.string.intro_slide_title_1, R.string.intro_slide_title_2, R.string.intro_slide_title_3, R.string.intro_slide_title_4)
    private val slideSubTitles = intArrayOf(R.string.intro_slide_sub_title_1, R.string.intro_slide_sub_title_2, R.string.intro_slide_sub_title_3, R.string.intro_slide_sub_title_4)

    private var lastSlide: ViewIntroSlideLayoutBinding? = null

    /**
     * The page count follows slideTitles, so a new page needs an entry in all three arrays, or
     * slideImages or slideSubTitles is read past its end.
     */
    override fun getCount(): Int = slideTitles.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ViewIntroSlideLayoutBinding.inflate(LayoutInflater.from(context), container, false)
        // With four titles, this is true only for position 3.
        val isLastSlide = position == count - 1

        // The page's own dot is drawn in the dark colour, the others in the light one.
        listOf(binding.dot1, binding.dot2, binding.dot3, binding.dot4).forEachIndexed { index, dot ->
            dot.setTextColor(ContextCompat.getColor(context, if (index == position) R.color.colorWaterDark else R.color.colorWaterLight))
        }

        if (isLastSlide) {
            binding.introSlideTitleTextView1.setText(slideTitles[position])
            binding.introSlideSubTitleTextView1.setText(slideSubTitles[position])
            binding.introSlideImageView.visibility = View.GONE
            binding.introSlideTitleTextView.visibility = View.GONE
            binding.introSlideSubTitleTextView.visibility = View.GONE
            // Both buttons assume that `context` is a MainActivity; with any other Context the
            // cast throws when the button is tapped.
            binding.signInButton.setOnClickListener { (context as MainActivity).animateLoginAppearance(it) }
            binding.createAccountButton.setOnClickListener { (context as MainActivity).animateLoginAppearance(it) }
            // Replaced whenever the last page is built again, so animateWaves acts on the most
            // recent one; destroyItem does not clear it.
            lastSlide = binding
        } else {
            binding.introSlideImageView.setImageResource(slideImages[position])
            binding.introSlideTitleTextView.setText(slideTitles[position])
            binding.introSlideSubTitleTextView.setText(slideSubTitles[position])
            binding.introSlideEarthHeroLogo.visibility = View.GONE
            binding.introSlideTitleTextView1.visibility = View.GONE
            binding.introSlideSubTitleTextView1.visibility = View.GONE
            binding.introSlideImageViewTopWave.visibility = View.GONE
            binding.introSlideImageViewMiddleWave.visibility = View.GONE
            binding.introSlideImageViewBottomWave.visibility = View.GONE
            binding.signInButton.visibility = View.GONE
            binding.createAccountButton.visibility = View.GONE
        }

        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The object is the root view that instantiateItem returned.
        container.removeView(`object` as View)
    }

    /**
     * Lets the three waves of the last slide rise from the bottom of the screen, one after the
     * other, under the logo and the buttons.
     */
    fun animateWaves() {
        // Nothing happens until the last page has been built.
        val slide = lastSlide ?: return
        listOf(slide.introSlideImageViewBottomWave, slide.introSlideImageViewMiddleWave, slide.introSlideImageViewTopWave)
            .forEachIndexed { index, wave ->
                val riseAnimation = TranslateAnimation(0f, 0f, MainActivity.screenHeight, 0f)
                // The bottom, middle and top waves take 600, 800 and 1000 ms. All three start
                // together, so the bottom wave arrives first and the top one last.
                riseAnimation.duration = 600L + 200L * index
                wave.startAnimation(riseAnimation)
            }
    }
}
