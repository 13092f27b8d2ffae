/*
 * Suspends the caller until the next Choreographer frame, runs onFrame with the frame time in
 * nanoseconds, and resumes with its result or with the exception it threw.
 */
package common

import android.view.Choreographer
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

class ChoreographerFrameClock(
    val choreographer: Choreographer,
    private val handler: UiDispatcher?
) : FrameClock {
    override val key: CoroutineContext.Key<*>
        get() = FrameClockKeys.keyOf(this)

    override suspend fun <R> withFrame(onFrame: (Long) -> R): R {
        // An explicit handler wins; otherwise the coroutine's interceptor is used only if it is a
        // UiDispatcher.
        val dispatcher = handler ?: coroutineContext[ContinuationInterceptor] as? UiDispatcher
        return suspendCancellableCoroutine { co ->
            val callback = Choreographer.FrameCallback { co.resumeWith(runCatching { onFrame(it) }) }
            // The dispatcher is used only if it drives this same choreographer; cancellation
            // removes the callback from the same target it was posted to.
            if (dispatcher != null && dispatcher.choreographer() == choreographer) {
                dispatcher.postFrameCallback(callback)
                co.invokeOnCancellation { dispatcher.removeFrameCallback(callback) }
            } else {
                choreographer.postFrameCallback(callback)
                co.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
            }
        }
    }

}
