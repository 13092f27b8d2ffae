/*
 * Emits a counting tick stream whose first tick is sent at once, followed by one tick per
 * interval. Each call to ticks cancels the producer job from the previous call, and cancelJob
 * stops the current one.
 */
package o

import kotlin.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

class TickerFlow(private val provider: CoroutineContextProvider) {

    private var job: Job? = null

    fun cancelJob() {
        job?.cancel()
    }

    data class Tick(val count: Int, @JvmField val elapsed: Long) {
        override fun toString(): String = "cancelAll(cancelAll=$count, valueOf=$elapsed)"
    }

    fun ticks(interval: Duration): Flow<Tick> = ticks(interval.inWholeMilliseconds)

    fun ticks(millis: Long): Flow<Tick> {
        // The job field is only set once the returned flow is collected, so this cancels the last
        // collected stream.
        cancelJob()
        return with(Tick(0, 0L)) {
            channelFlow {
                var tick = this@with
                job = launch(provider.context()) {
                    if (!isActive) return@launch

                    send(tick)

                    while (true) {
                        // elapsed is computed as interval times count, so 500 ms gives (1, 500)
                        // and then (2, 1000).
                        tick = tick.copy(count = tick.count + 1, elapsed = millis * (tick.count + 1))
                        delay(millis)
                        if (!isActive) return@launch

                        send(tick)
                    }
                }
            }
        }
    }

}
