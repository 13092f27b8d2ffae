package o

import android.animation.Animator

/**
 * Listener that tells the controller when its animation ends.
 */
class CarouselAnimatorListener(private val controller: CarouselController) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator): Unit = Unit
    /**
     * Called when animation starts.
     */
    override fun onAnimationStart(animation: Animator): Unit = Unit

    /**
     * A cancelled Animator still calls onAnimationEnd afterwards, so the controller hears of it
     * there.
     */
    override fun onAnimationCancel(animation: Animator): Unit = Unit

    override fun onAnimationEnd(animation: Animator) {
        CarouselController.handleAnimationEnd(controller)
    }
}
