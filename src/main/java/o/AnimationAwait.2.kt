/*
 * Suspends until the animator ends, and cancelling the coroutine cancels the animator.
 */
package o

import android.animation.Animator
import o.CancellableAnimatorListener as ContinuationAnimatorListener
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun Animator.awaitAnimationEnd(): Unit = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    addListener(ContinuationAnimatorListener(continuation))
    start()
}
