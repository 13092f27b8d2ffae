package app

import android.view.animation.Animation

/**
 * Sets a listener on this view animation that runs the given blocks when the animation starts,
 * repeats or ends; a block left null does nothing. Replaces any listener set before.
 */
fun Animation.on(
    start: (() -> Unit)? = null,
    repeat: (() -> Unit)? = null,
    end: (() -> Unit)? = null
) {
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            start?.invoke()
        }

        override fun onAnimationRepeat(animation: Animation) {
            repeat?.invoke()
        }

        override fun onAnimationEnd(animation: Animation) {
            end?.invoke()
        }
    })
}
