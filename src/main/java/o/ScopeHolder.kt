package o

import kotlinx.coroutines.CoroutineScope

/**
 * Something that owns a coroutine scope (a screen or a session); collectors such as
 * [ChannelSubscriber] launch their work in it, so the work ends with the holder.
 */
interface ScopeHolder {
    fun asCoroutineScope(): CoroutineScope
}
