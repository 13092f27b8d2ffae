package app

import android.animation.Animator

fun Animator.runOnAnimationEnd(block: () -> Unit) {
    // Never removed, so block runs after every end. On Android, a cancelled animation also reports
    // its end.
    addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            block()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }
    })
}

/**
 * Runs onStart when the animator starts and onEnd when it ends (ViewAnimations: the view is shown
 * at start and, for a fade-out, hidden at end). Returns the same animator so calls can be chained.
 */
fun Animator.withListener(onStart: () -> Unit = {}, onEnd: () -> Unit = {}): Animator {
    addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            onEnd()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
            onStart()
        }
    })
    return this
}
