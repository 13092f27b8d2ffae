/*
 * Frame callback that resumes the continuation with the function's result, or with the exception
 * it threw, because runCatching captures failures.
 */
package o

import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuation
import kotlin.jvm.functions.Function1

internal class FrameResumeCallback<R>(
    private val continuation: CancellableContinuation<R>,
    private val function: Function1<Long, R>,
) : Choreographer.FrameCallback {

    override fun doFrame(frameTimeNanos: Long) {
        continuation.resumeWith(runCatching { function(frameTimeNanos) })
    }
}
