/*
 * Suspends a coroutine until the next Choreographer frame, then runs the function with that
 * frame's time and returns its result. Cancelling the wait removes the pending callback.
 */
package o

import android.view.Choreographer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.functions.Function1

internal object FrameClock : FrameTimer {

    /**
     * Choreographer.getInstance is per looper thread, so it is fetched on the main thread, and the
     * first use of this object blocks until that happens.
     */
    val choreographer: Choreographer =
        runBlocking(Dispatchers.Main.immediate) { Choreographer.getInstance() }

    override suspend fun <R> withFrame(
        function: Function1<Long, R>
    ): R {
        return suspendCancellableCoroutine { continuation ->
            val callback = FrameResumeCallback(continuation, function)
            choreographer.postFrameCallback(callback)

            continuation.invokeOnCancellation(FrameCancelHandler(callback))
        }
    }
}
