package o

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Relays string messages to a collector through a [Flow].
 */
class MessageRelay @Injectable constructor() {
    // Holds at most one undelivered message; newer messages are dropped while one is pending
    private val channel = Channel<String>(
        capacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    /**
     * receiveAsFlow hands each message to only one collector when several collect.
     */
    private val flow: Flow<String> = channel.receiveAsFlow()

    /**
     * Never suspends; the result is ignored, so a dropped message is lost silently.
     */
    fun send(message: String) { channel.trySend(message) }
    fun getMessages(): Flow<String> = flow
}
