package o

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * StateFlow never completes, so load suspends until a non-null card passes both filters, then
 * emits its size once.
 */
internal class CardSizeLoader(private val store: CardStore, private val size: String) {

    /** Waits for the first matching card and publishes its size as an event. */
    suspend fun load() {
        (CardStore.stateFlowOf(arrayOf<Any?>(store), 8466710, -8466703, System.identityHashCode(store)) as StateFlow<CardState?>)
            .filterNotNull()
            .run(::CardViewFlow)
            .run { CardTitleFlow(this, size) }
            .first()
            .size
            .run(CardEvent::CardSize)
            .run { CardStore.eventsOf(store).emit(this) }
    }
}
