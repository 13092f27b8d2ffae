/*
 * A single shared cancellation signal that is cheap to create and rethrow because it skips
 * capturing a trace.
 */
package o

import java.util.concurrent.CancellationException

internal object SilentCancellationException : CancellationException() {
    // Shared instance; no stack trace is recorded
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
