/*
 * Helpers for ViewPropertyAnimator that return the same animator, so a duration and a listener can
 * be set in one chain before starting.
 */
package o

import android.animation.Animator
import android.view.ViewPropertyAnimator

internal fun ViewPropertyAnimator.withDuration(durationMillis: Long): ViewPropertyAnimator =
    apply { setDuration(durationMillis) }

internal fun ViewPropertyAnimator.withAnimationListener(
    onAnimationStarted: () -> Unit = {},
    onAnimationEnded: () -> Unit = {},
    onAnimationCancelled: () -> Unit = {},
    onAnimationRepeated: () -> Unit = {}
): ViewPropertyAnimator {
    // setListener replaces any listener already on this animator; callbacks left unset default to
    // no-ops, so callers pass only the events they need.
    setListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) = onAnimationStarted()

        override fun onAnimationEnd(animation: Animator) = onAnimationEnded()

        override fun onAnimationCancel(animation: Animator) = onAnimationCancelled()

        override fun onAnimationRepeat(animation: Animator) = onAnimationRepeated()
    })

    return this
}
