/*
 * Stores a serialized card JSON for the given user, then posts a ContentCardsUpdatedEvent;
 * invoking the object as a function runs store().
 */
package o

import app.core.x
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class CardJsonStoreAction(private val cardJson: String, private val listener: BrazeDispatcher, private val userId: String?) : Lambda<Unit>(0), Function0<Unit> {
    fun store() {
        // Blank input, including whitespace-only, is logged as a warning and stops before any
        // parsing or storing.
        if (cardJson.isBlank()) {
            BrazeLogger.log(listener, BrazeLogger.Priority.W, message = EmptyCardJsonMessage(userId, cardJson))
            return
        }
        x(cardJson).also { card ->
            listener.components().i().a(card, userId)
            listener.eventBus().a(listener.components().i().b(), ContentCardsUpdatedEvent::class.java)
        }
    }

    public override operator fun invoke() {
        store()
    }
}
