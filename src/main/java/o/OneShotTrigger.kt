package o

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

public object OneShotTrigger {
    // Used to make the trigger one-shot only.
    private val started: AtomicBoolean = AtomicBoolean(false)

    // True while a refresh is queued and not yet handled.
    private val finished: AtomicBoolean = AtomicBoolean(false)

    fun trigger() {
        // Only execute once.
        if (started.compareAndSet(false, true)) {
            val channel = Channel<Unit>(1)

            CoroutineScope(DispatcherProvider.shared.dispatcher()).launch {
                channel.consumeEach {
                    // Let the next change queue another refresh.
                    finished.set(false)
                    RefreshCoordinator.instance.refresh()
                }
            }

            RefreshCoordinator.instance.addListener {
                // Only the first change after a handled refresh queues a send, and later changes
                // are dropped until the consumer clears the flag. The capacity-1 channel therefore
                // never needs to hold more than one.
                if (finished.compareAndSet(false, true)) {
                    channel.trySend(Unit)
                }
            }
        }
    }
}
