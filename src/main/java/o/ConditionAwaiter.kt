package o

import kotlinx.coroutines.channels.Channel

class ConditionAwaiter(private val condition: () -> Boolean) {
    /**
     * Conflated, so repeated signals collapse into one wake-up; the loop re-checks the condition
     * anyway.
     */
    private val channel = Channel<Unit>(Channel.CONFLATED)
    // Suspends until the condition holds, re-checking it each time a signal arrives on the channel.
    suspend fun awaitCondition() {
        while(!condition.invoke()) {
            channel.receive()
        }
    }
}
