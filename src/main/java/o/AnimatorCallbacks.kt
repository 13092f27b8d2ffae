package o

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Animator listener helpers.
 */
object AnimatorCallbacks {
    /**
     * Runs [onEnd] each time [animator] ends (also after a cancel, which ends the animator too).
     */
    @JvmStatic
    fun runOnAnimationEnd(animator: Animator, onEnd: () -> Unit) {
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onEnd()
            }
        })
    }
}
