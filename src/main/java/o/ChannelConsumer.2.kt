/*
 * Drains a Unit channel, dispatching a change once per received signal.
 */
package o

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach

internal suspend fun consumeChannel(channel: Channel<Unit>) {
    channel.consumeEach {
        ChangeDispatcher.instance.dispatchChange()
    }
}
