/*
 * Shifts each ViewPager page against its position and fades it toward either side.
 */
package app

import android.view.View
import androidx.viewpager.widget.ViewPager

class SlideFadePageTransformer : ViewPager.PageTransformer {
    @Suppress("MagicNumber")
    override fun transformPage(page: View, position: Float) {
        // hard-coding a -1 to reverse the direction
        page.translationX = page.width * -1 * position
        // Alpha falls linearly: position -0.25 or 0.25 gives 0.75, and beyond ±1 the page is
        // hidden.
        page.alpha = when {
            position < -1 -> 0F
            position <= 0 -> position + 1
            position <= 1 -> 1 - position
            else -> 0F
        }
    }
}
