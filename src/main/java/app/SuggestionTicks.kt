/*
 * Calls tick on the suggestion hub for its callbacks, merging bursts through a conflated channel.
 * The attachment is released when collection ends or is cancelled.
 */
package app

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach

suspend fun collectSuggestionTicks() {
    val ch : Channel<Unit> = Channel(Channel.CONFLATED)
    val unsub : NifVersion = EventHub.suggestionHub.attach {
        ch.trySend(element = Unit)
        Unit
    }
    try {
        ch.consumeEach {
            EventHub.suggestionHub.tick()
        }
    } finally {
        unsub.release()
    }
}
