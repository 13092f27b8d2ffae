package app

import android.view.View
import androidx.viewpager.widget.ViewPager

class FadePageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {

        // Cancel the pager's horizontal scroll so pages fade in place
        page.translationX = page.width * -position

        // At position 0.5 the alpha is 0.5 and translationX is half the page width, shifted left.
        page.apply {
            alpha = when {
                // Fully off to the left
                position < -1F -> 0F
                // Left of the centre: fades from 0 to 1 towards the centre
                position <= 0F -> 1 + position
                // Right of the centre: fades from 1 to 0 away from the centre
                position <= 1F -> 1 - position
                // Fully off to the right
                else -> 0F
            }
        }
    }
}
