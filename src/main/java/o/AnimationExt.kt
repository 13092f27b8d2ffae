/*
 * Adds a chainable helper that attaches one listener to any Animation and forwards its start, end
 * and repeat events to whichever of the three optional callbacks were supplied.
 */
package o

import android.view.animation.Animation

inline fun <T : Animation> T.bindAnimationListener(
    noinline onStart: ((animation: Animation) -> Unit)? = null,
    noinline onEnd: ((animation: Animation) -> Unit)? = null,
    noinline onRepeat: ((animation: Animation) -> Unit)? = null
) = apply {
    // This replaces any listener already set on the animation, because setAnimationListener keeps
    // only one.
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation) {
            onRepeat?.invoke(animation)
        }

        override fun onAnimationEnd(animation: Animation) {
            onEnd?.invoke(animation)
        }

        override fun onAnimationStart(animation: Animation) {
            onStart?.invoke(animation)
        }
    })
}
