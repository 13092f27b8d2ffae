package o

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import javax.inject.Inject

class MessageChannel @Inject constructor() {
    // Holds at most one pending message; further ones are dropped until it is received.
    private val channel: Channel<String> = Channel(capacity = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)

    /**
     * receiveAsFlow hands each message to only one collector, even when several collect.
     */
    val messages: Flow<String> = channel.receiveAsFlow()

    fun send(message: String) {
        // Never suspends, and the result is ignored.
        channel.trySend(message)
    }
}
