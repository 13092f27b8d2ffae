package o

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ChannelFlowSource(private val serializer: DispatcherProvider) {

    var job: Job? = null

    /**
     * Repeatedly runs [function] every [intervalMillis] ms and emits its result.
     * With [emitFirst] the block runs before each delay, otherwise after it.
     * Any previously started polling job is cancelled first.
     */
    fun <T> poll(
        intervalMillis: Long,
        emitFirst: Boolean = true,
        function: suspend () -> T
    ): Flow<CallResult<T>> {
        return channelFlow {
            // Runs when a collector starts, not when poll is called, so a new collection stops
            // polling for any earlier collection.
            job?.cancel()
            // The loop is a child of the channelFlow scope, so cancelling this job lets that flow
            // complete normally.
            job = launch(serializer.dispatcher()) {
                while (isActive) {
                    if (emitFirst) {
                        sendValues(this@channelFlow, function)
                    }
                    delay(intervalMillis)
                    // With emitFirst false, the first value arrives only after one full interval.
                    if (!emitFirst) {
                        sendValues(this@channelFlow, function)
                    }
                }
            }
        }
    }

    private suspend fun <T> sendValues(
        scope: ProducerScope<CallResult<out T>>,
        block: suspend () -> T
    ) {
        val annotations = CallResults.of(block)
        ChannelSender.send(scope, annotations)
    }

    fun cancelJob() {
        job?.cancel()
    }
}
