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
