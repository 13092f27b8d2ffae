/*
 * Queues messages in an unbounded channel that subclasses fill through send. forEachMessage drains
 * the queue, passing each message first to the action and then to deliver. It keeps waiting for
 * messages until close is called.
 */
package o

import android.content.Context
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedReceiveChannelException

abstract class NamedMessageChannel(val name: String) {

    /**
     * With UNLIMITED capacity, send never suspends waiting for space.
     */
    private val channel: Channel<Any> =
        Channel(Channel.UNLIMITED)

    abstract fun cellBinder(context: Context): (Cell, Int) -> Unit
    abstract fun createListener(): Listener

    protected suspend fun send(message: Any) {
        channel.send(message)
    }

    abstract suspend fun deliver(context: Context, message: Any)

    abstract suspend fun accept(context: Context, session: Listener): Boolean

    suspend fun forEachMessage(
        context: Context, action: (Any) -> Unit
    ) {
        try {
            for (message in channel) {
                // The action always sees a message before deliver does, in arrival order.
                action(message)
                deliver(context, message)
            }
        } catch (e: ClosedReceiveChannelException) {
            // Nothing to do
        }
    }

    fun close() {
        channel.close()
    }

}
