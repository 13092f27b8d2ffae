/*
 * Adapts four lambdas into an Animator.AnimatorListener, so callers supply one function per
 * animation event instead of implementing the interface themselves.
 */
package o

import android.animation.Animator

class AnimatorListeners {

    /**
     * Every callback is required, so pass a no-op lambda for any event that should be ignored.
     */
    class Listener(
        private val onStart: (Animator) -> Unit,
        private val onCancel: (Animator) -> Unit,
        private val onEnd: (Animator) -> Unit,
        private val onRepeat: (Animator) -> Unit
    ) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) = onRepeat.invoke(animator)

        override fun onAnimationEnd(animator: Animator) = onEnd.invoke(animator)

        override fun onAnimationCancel(animator: Animator) = onCancel.invoke(animator)

        override fun onAnimationStart(animator: Animator) = onStart.invoke(animator)
    }
}
