package o

import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the animator listener bound to the continuation resumes it.
 */
public suspend fun LottieAnimationView.awaitAnimation() {
    suspendCancellableCoroutine<Unit> { continuation ->
        continuation.invokeOnCancellation {
            // If the coroutine is cancelled, valueOf runs on the view.
            this@awaitAnimation.valueOf()
        }
        // The listener is attached before cancel() runs, so an immediate resume still reaches it.
        cancelAll(ContinuationAnimatorListener(continuation))
        this@awaitAnimation.cancel()
    }
}
