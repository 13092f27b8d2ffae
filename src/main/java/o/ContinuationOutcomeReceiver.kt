/*
 * Bridges an Android OutcomeReceiver callback to a suspended Kotlin continuation, resuming it with
 * either the result or the error. The class is itself an AtomicBoolean used as a one-shot flag:
 * whichever callback wins compareAndSet performs the single resume.
 */
package o

import android.os.OutcomeReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class ContinuationOutcomeReceiver<R, E : Throwable>(
    private val continuation: Continuation<R>,
) : AtomicBoolean(false), OutcomeReceiver<R, E> {

    // Only the first outcome resumes the continuation; later ones are ignored.
    override fun onResult(result: R) {
        if (compareAndSet(false, true)) {
            continuation.resume(result)
        }
    }

    override fun onError(error: E) {
        // Shares the flag with onResult, so an error after a result, or a second error, is
        // dropped, since a continuation may be resumed only once.
        if (compareAndSet(false, true)) {
            continuation.resumeWithException(error)
        }
    }

    override fun toString(): String {
        return "ContinuationOutcomeReceiver(outcomeReceived = ${get()})"
    }
}
