/*
 * Forwards each ValueAnimator frame to CarouselProgressBar's static onProgressAnimationUpdate,
 * together with the progress bar given at construction.
 */
package o

import android.animation.ValueAnimator

import com.calmevan.billing.ui.common.carousel.CarouselProgressBar

class CarouselProgressListener(@JvmField val progressBar: CarouselProgressBar) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        CarouselProgressBar.onProgressAnimationUpdate(progressBar, animation)
    }
}
