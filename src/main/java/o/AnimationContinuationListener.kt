package o

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

// Resumes the continuation when the animation ends, or cancels it if the animation was cancelled.
class AnimationContinuationListener(private val continuation: CancellableContinuation<Any>) : AnimatorListenerAdapter() {
  /**
   * Cleared on cancel; Android calls onAnimationCancel before onAnimationEnd, so the end callback
   * then cancels instead of resuming.
   */
  private var resumeOnEnd = true

  override fun onAnimationEnd(animation: Animator) {
    animation.removeListener(this)
    // Guards against resuming a continuation that is already finished or cancelled.
    if (continuation.isActive) {
      if (!resumeOnEnd) {
        continuation.cancel()
      } else {
        continuation.resume(Unit)
      }
    }
  }

  override fun onAnimationCancel(animation: Animator) {
    resumeOnEnd = false
  }
}
