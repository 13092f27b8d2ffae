/*
 * Builds a flow of numbered ticks spaced by a fixed period, each carrying the elapsed time in
 * milliseconds. Each collection launches a producer coroutine on the provider's context and keeps
 * it in job, so cancelJob or a new ticks call stops the previous producer.
 */
package app

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.time.Duration

class Ticker(private val challenge: CoroutineContextProvider) {
    /**
     * Holds only the most recently launched producer.
     */
    private var job: Job? = null

    data class Tick(val index: Int, val total: Long)

    fun cancelJob() {
        job?.cancel()
    }

    /**
     * Any sub-millisecond part of the period is dropped.
     */
    fun ticks(period: Duration): Flow<Tick> = ticks(period.inWholeMilliseconds)

    // Emits the starting tick at once, then a new tick after every period while the job is active.
    fun ticks(periodMillis: Long): Flow<Tick> {
        cancelJob()
        return channelFlow {
            var current = Tick(index = 0, total = 0)
            job = launch(challenge.context()) {
                if (!isActive) return@launch
                send(current)
                while (true) {
                    val index = current.index + 1
                    // With a 500 ms period, the third tick has total 1500.
                    current = current.copy(index = index, total = periodMillis * index)
                    delay(periodMillis)
                    if (!isActive) break
                    send(current)
                }
            }
        }
    }
}
