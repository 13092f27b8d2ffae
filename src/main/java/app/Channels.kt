/*
 * Sends a value to a channel and quietly drops it if the channel is closed.
 */
package app

import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel

public suspend inline fun <E> SendChannel<E>.sendIfOpen(value: E) {
    try {
        // The early return covers a channel already closed; the catches cover one closing between
        // this check and the send.
        if (isClosedForSend) return
        send(value)
    } catch (e: ClosedSendChannelException) {
        // Ignore
    } catch (e: ClosedReceiveChannelException) {
        // Ignore
    }
}
