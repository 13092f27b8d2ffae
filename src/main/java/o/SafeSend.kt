package o

import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel

@Deprecated("Please the safe send extension in the coroutines module.")
suspend fun <E> SendChannel<E>.sendSafe(element: E) {
  try {
    // A closed channel drops the element silently instead of throwing.
    if (isClosedForSend) return
    send(element)
  } catch (e: ClosedSendChannelException) {
    // The channel was closed while sending; the element is dropped.
  }
}
