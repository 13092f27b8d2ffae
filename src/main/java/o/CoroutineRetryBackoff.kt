/*
 * Decides whether a failed coroutine operation is retried, pausing with exponentially growing
 * delays until the delay would exceed maxDelayMillis or retryIf rejects the error.
 */
package o

import java.util.concurrent.TimeUnit
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlinx.coroutines.delay

internal class CoroutineRetryBackoff(
    private val maxDelayMillis: Long,
    private val retryIf: (Throwable) -> Boolean,
    private val onRetry: ((error: Throwable, attempt: Long, delayMillisUntilNextAttempt: Long) -> Unit)?
) {
    // Exponential backoff: waits (2^attempt - 1) / 2 seconds before the next attempt.
    suspend fun retry(cause: Throwable, attempt: Long): Boolean {
        // Seconds are rounded before conversion: attempt 1 gives 0.5 → 1000 ms, and attempt 3
        // gives 3.5 → 4000 ms.
        val delayMillis =
            TimeUnit.SECONDS.toMillis((0.5 * (2.0.pow(attempt.toDouble()) - 1.0)).roundToLong())
        return if (delayMillis <= maxDelayMillis && retryIf(cause)) {
            onRetry?.invoke(cause, attempt, delayMillis)
            delay(delayMillis)
            true
        } else false
    }
}
