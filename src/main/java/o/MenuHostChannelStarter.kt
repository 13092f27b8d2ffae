package o

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

object MenuHostChannelStarter {
    private val started = AtomicBoolean(false)

    fun start() {
        // compareAndSet lets only the first caller set up the consumer and listener, even when
        // calls race.
        if (started.compareAndSet(false, true)) {
            // Change notifications are conflated and handled one at a time on the dispatcher.
            val channel = Channel<Unit>(Channel.CONFLATED)
            CoroutineScope(CoroutineDispatchers.instance.dispatcher()).launch {
                consumeChannel(channel)
            }
            // The listener is added after launch, and conflation merges signals sent before the
            // consumer starts.
            ChangeDispatcher.instance.addListener(ChannelSendAction(channel))
        }
    }
}
