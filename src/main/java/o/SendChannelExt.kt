package o

import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel

// Sends the element unless the channel is already closed; closed-channel failures are ignored.
suspend fun <E> SendChannel<in E>.sendIgnoringClosed(e: E) {
    try {
        // The channel can close between this check and send, so the catches still apply.
        if (!isClosedForSend) {
            send(e)
        }
    } catch (_: ClosedSendChannelException) {
    } catch (_: ClosedReceiveChannelException) {
    }
}
