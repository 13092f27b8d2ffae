/*
 * Drives repeated polls until the calling scope stops being active, handing each poll to the
 * PollingSource, which sends its result into the producer channel.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class PollingLoop<T>(
    private val immediately: Boolean,
    private val source: PollingSource,
    private val producer: ProducerScope<PollResult<T>>,
    private val function: suspend () -> T,
    private val period: Long
) {

    suspend fun invokeSuspend(scope: CoroutineScope) {
        while (scope.isActive) {
            // With immediately true the first poll fires at once; otherwise the first result waits
            // a full period.
            if (immediately) {
                source.pollOnce(producer, function)
            }
            delay(period)
            if (!immediately) {
                source.pollOnce(producer, function)
            }
        }
    }
}
