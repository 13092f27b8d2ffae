/*
 * Fallback behaviour for card factories: validate does nothing with the card, and accepts rejects
 * every card whatever the filter.
 */
package o

import android.content.Context
import com.appboy.models.cards.Card

/**
 * Default implementations for [CardFactory].
 */
object CardHelper {
    @JvmStatic
    fun validate(factory: CardFactory, context: Context, card: Card) {
    }

    @JvmStatic
    fun accepts(factory: CardFactory, context: Context, card: Card, vertical: CardFilter): Boolean {
        return false
    }
}
