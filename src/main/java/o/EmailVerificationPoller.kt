package o

import kotlinx.coroutines.flow.Flow

/**
 * Runs a check again and again, each outcome emitted as a [VerificationResult].
 */
interface EmailVerificationPoller {
    /**
     * Polls [check] until [timeoutMillis] has passed; with [keepPolling] false it stops after the
     * first outcome.
     */
    fun <T> poll(timeoutMillis: Long, keepPolling: Boolean, check: suspend () -> T): Flow<VerificationResult<T>>

    /** Suspends until the poller is ready to hand on the next outcome. */
    suspend fun awaitReady()
}
