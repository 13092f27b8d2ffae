/*
 * Turns a suspending function into a flow of poll results by running the polling loop in a child
 * coroutine on the provider's dispatcher. Only one job is tracked, so each new collection cancels
 * the previous loop before launching its own.
 */
package o

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

class PollingSource(private val challenges: DispatcherProvider) {
    private var job: Job? = null

    fun stop() {
        job?.cancel()
    }

    fun setJob(job: Job) {
        this.job = job
    }

    fun getJob(): Job? {
        return job
    }

    // Emits the result of [function] every [period] ms; with [immediately] a poll runs before each delay, otherwise after it.
    fun <T> poll(period: Long, immediately: Boolean = true, function: suspend () -> T): Flow<PollResult<T>> {
        return channelFlow<PollResult<T>> {
            // Cancelling the earlier job here stops two loops from polling at once when the flow
            // is collected again.
            stop()
            val job = launch(challenges.dispatcher()) {
                PollingLoop(immediately, this@PollingSource, this@channelFlow, function, period).invokeSuspend(this)
            }
            setJob(job)
        }
    }

    internal suspend fun <T> pollOnce(scope: ProducerScope<PollResult<T>>, function: suspend () -> T) {
        val item = PollResults.capture(function)
        ChannelSender.send(scope, item)
    }

}
