package o

import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel

@Deprecated("Please the safe send extension in the coroutines module.")
suspend inline fun <E> SendChannel<E>.send(element: E) {
    try {
        // Skips sending once the channel is closed; a close racing past this check is caught
        // below.
        if (!isClosedForSend) {
            send(element)
        }
    } catch (e: ClosedSendChannelException) {
        //no-op
        // channel was closed just after the check, ignore this exception
    }
}
