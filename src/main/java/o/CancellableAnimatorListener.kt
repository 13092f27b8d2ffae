/*
 * Turns an animation's end into coroutine resumption: a normal end resumes the waiting
 * continuation, while a cancel, which the animator follows with an end, cancels it instead.
 */
package o

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class CancellableAnimatorListener(private val continuation: CancellableContinuation<Unit>) : AnimatorListenerAdapter() {

    private var shouldResume = true

    override fun onAnimationCancel(animation: Animator) {
        shouldResume = false
    }

    override fun onAnimationEnd(animation: Animator) {
        animation.removeListener(this)

        // Skips a continuation that is already cancelled or completed.
        if (continuation.isActive) {
            if (shouldResume) {
                continuation.resume(Unit)
            } else {
                continuation.cancel()
            }
        }
    }
}
