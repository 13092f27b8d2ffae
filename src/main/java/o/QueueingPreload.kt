/*
 * Runs one preload step for s. It caches the metrics when they are given and enqueues s. If the
 * enqueue fails, it either dispatches another call with s for recoverable errors, or logs the
 * error and records a Failed state.
 */
package o

import com.raltabex.dto.cues.TargetMetricsData
import timber.log.Timber

internal class QueueingPreload(
    private val data: TargetMetricsData?,
    private val started: PreloadManager,
    private val s: String
) {

    suspend fun run() {
        // Caching happens before enqueueing, so the metrics stay stored even when queueing fails.
        data?.let {
            PreloadManager.getTargetMetricsCache(
                started
            ).put(
                s,
                it
            )
        }

        val result = (PreloadManager.dispatch(
            arrayOf(started),
            626250145,
            -626250139,
            System.currentTimeMillis().toInt()
        ) as PreloadQueue)
            .enqueue(s)

        // A successful result leads to no further action.
        result.exceptionOrNull()?.let {
            if (ErrorClassifier.isRecoverable(it)) {
                PreloadManager.dispatch(
                    arrayOf(started, s),
                    801353692,
                    -801353685,
                    System.currentTimeMillis().toInt()
                )
            } else {
                Timber.e(it, "preload(): Queueing failed for $s")
                // The failure reason here is always Other, passed as its ordinal.
                PreloadManager.updatePreloadState(
                    started,
                    s,
                    PreloadState.Failed(
                        FailureReason.Other.ordinal
                    )
                )
            }
        }
    }
}
