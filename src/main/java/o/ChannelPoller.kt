package o

import kotlinx.coroutines.channels.Channel

class ChannelPoller(private val condition: () -> Boolean) {
    /**
     * Conflated, so several signals sent before a receive wake the loop only once.
     */
    private val channel = Channel<Unit>(Channel.CONFLATED)

    /** Suspends until [condition] returns true, checking it again after each channel signal. */
    suspend fun await() {
        while (!condition()) {
            channel.receive()
        }
    }
}
