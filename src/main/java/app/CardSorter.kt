/*
 * Orders cards in place when a card update arrives: pinned cards come before unpinned ones, and
 * within each group a larger updated value comes first. The sorted list is the same object taken
 * from the event, so the caller's list is reordered too. Its parcel form holds no data, so
 * unparcelling creates a fresh sorter.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import com.appboy.models.cards.Card
import java.util.Collections

class CardSorter : CardsUpdateHandler {
    
    override fun onCardsUpdated(source: CardsUpdatedEvent): MutableList<Card> {
        val cards = source.cards
        // Collections.sort is stable, so cards with equal pinned status and equal updated keep
        // their incoming order.
        Collections.sort(cards) { card1, card2 -> compareCards(card1, card2) }
        return cards
    }

    // Pinned cards first, then the most recently updated
    private fun compareCards(card1: Card, card2: Card): Int {
        if (card1.isPinned && !card2.isPinned) {
            return -1
        } else if (!card1.isPinned && card2.isPinned) {
            return 1
        }

        // For example, updated values 200 and 100 give -1, which places the card with 200 first.
        return when {
            card1.updated > card2.updated -> -1
            card1.updated < card2.updated -> 1
            else -> 0
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) { }

    companion object {
        
        @JvmField
        val CREATOR: Parcelable.Creator<CardSorter> = object : Parcelable.Creator<CardSorter> {
            override fun createFromParcel(source: Parcel): CardSorter = CardSorter()
            
            override fun newArray(size: Int): Array<CardSorter?> = arrayOfNulls(size)
        }
    }
}
