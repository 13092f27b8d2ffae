package o

import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until ContinuationAnimatorListener resumes cont or the coroutine is cancelled.
 */
suspend fun LottieAnimationView.awaitAnimation(): Any = suspendCancellableCoroutine { cont ->
    cont.invokeOnCancellation { accessgetALLcp() }
    bkp_(ContinuationAnimatorListener(cont))
    setIconSize()
}
