/*
 * Fills one container with overlapping circular avatars and, once layout is done, replaces the
 * avatars that don't fit with an overflow icon. The factory binds a Loader to a parent ViewGroup.
 * Each load call clears and refills that parent, then posts the trimming step.
 */
package com.lanridor.earthhero.ui.community.group.dashboard

import android.view.View
import android.view.ViewGroup
import com.lanridor.earthhero.R
import javax.inject.Inject
import kotlin.math.roundToInt

class AvatarLoaderFactory @Inject constructor(private val avatarFactory: AvatarFactory) {
    fun newAvatarLoader(parent: ViewGroup): Loader {
        return InternalLoader(parent, avatarFactory)
    }

    interface Loader {
        fun load(avatars: List<String>)
    }

    private class InternalLoader(
            private val parent: ViewGroup,
            private val avatarFactory: AvatarFactory
    ) : Loader {

        private val resources = parent.resources
        private val context = parent.context
        private val avatarSize = resources.getDimensionPixelSize(R.dimen.group_avatar_size)
        private val avatarMargin = resources.getDimensionPixelSize(R.dimen.group_avatar_margin)
        /**
         * This is the fraction of each avatar hidden under the next one. For example, with a size
         * of 40px and a margin of 10px, the ratio is 0.75 and the left margin is -30, so each
         * later avatar starts 10px after the previous one.
         */
        private val marginRatio = 1.0f - avatarMargin / avatarSize.toFloat()
        private val negativeLeftMargin = -(avatarSize * marginRatio).roundToInt()

        private val layoutParamsFactory: (position: Int) -> ViewGroup.LayoutParams = { position ->
            ViewGroup.MarginLayoutParams(avatarSize, avatarSize).apply {
                // Only the first avatar keeps a zero left margin; every later position overlaps
                // its predecessor.
                setMargins(
                        if (position > 0) negativeLeftMargin else 0,
                        topMargin,
                        rightMargin,
                        bottomMargin)
            }
        }

        override fun load(avatars: List<String>) {
            // The parent stays hidden until the posted step has trimmed the row, so the untrimmed
            // overflow is never shown.
            parent.visibility = View.INVISIBLE
            parent.removeAllViews()

            avatars
                    .map { avatarFactory.new(context, it) }
                    .forEachIndexed { position, view ->
                        parent.addView(view, layoutParamsFactory(position))
                    }

            // This is posted so that it runs after the parent has been measured, because
            // measuredWidth is still stale at this point.
            parent.post { adjustVisibleAvatars(avatars.size) }
        }

        // Replaces the avatars that don't fit in the parent's width with a single overflow indicator.
        private fun adjustVisibleAvatars(nrAvatars: Int) {
            // The first avatar needs its full size, and each further avatar adds avatarSize * (1 -
            // marginRatio). With the numbers above and a width of 100px, (100 - 40) / 10 + 1 = 7.
            val fittingAvatars = ((parent.measuredWidth - avatarSize) / (avatarSize * (1.0f - marginRatio))).toInt() + 1

            if (fittingAvatars in 1 until nrAvatars) {
                // The last fitting slot is freed for the overflow icon. With 7 fitting out of 10,
                // this removes 4 views starting at index 6, which keeps 6 avatars plus the icon.
                parent.removeViews(fittingAvatars - 1, nrAvatars - fittingAvatars + 1)
                val overflow = avatarFactory.new(context, R.drawable.ic_group_members_overflow)
                parent.addView(overflow, layoutParamsFactory(fittingAvatars))
            }

            parent.visibility = View.VISIBLE
        }
    }
}
