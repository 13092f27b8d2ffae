@file:JvmName("ChangeCollector")

package o

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.channels.consumeEach

// Handles each change signalled by the shared notifier until cancelled; the listener is removed on exit.
suspend fun collectChanges(): Unit {
    // Conflated, so a burst of signals while handleChange runs collapses into one more call, and
    // trySend never blocks the notifier.
    val conflated = Channel<Unit>(CONFLATED)
    val signalOnObservationChanged =
        ChangeNotifier.shared.addListener { conflated.trySend(Unit) }
    try {
        conflated.consumeEach {
            ChangeNotifier.shared.handleChange()
        }
    } finally {
        signalOnObservationChanged.remove()
    }
}
