package app

import android.os.Parcel
import android.os.Parcelable
import com.appboy.models.cards.Card
import java.util.Collections

class PinnedCardOrder : CardOrder {
    /**
     * Carries no state, so nothing is written and CREATOR builds a fresh instance.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun sort(provider: CardSource): MutableList<Card> {
        val trainingCards: MutableList<Card> = provider.loadCards()
        // Sorts the loaded list in place and returns that same list. The sort is stable, so cards
        // that compare equal keep their loadCards order.
        Collections.sort(trainingCards) { card, card1 -> this.compareCards(card, card1) }
        return trainingCards
    }

    /**
     * Orders pinned cards first, then the most recently updated ones.
     *
     * @param currentCard  The first card to compare against
     * @param targetCard   The card to compare @currentCard to
     * @return             If <0, @currentCard appears first.
     * If >0, @currentCard appears second.
     * If =0, order does not matter.
     */
    private fun compareCards(
        currentCard: Card,
        targetCard: Card,
    ): Int {
        if (currentCard.isPinned && !targetCard.isPinned) {
            return -1
        }
        if (!currentCard.isPinned && targetCard.isPinned) {
            return 1
        }
        // Within the same pinned state, a higher updated value sorts first.
        if (currentCard.updated > targetCard.updated) {
            return -1
        } else if (currentCard.updated < targetCard.updated) {
            return 1
        }
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PinnedCardOrder?> =
            object : Parcelable.Creator<PinnedCardOrder?> {
                override fun createFromParcel(source: Parcel): PinnedCardOrder {
                    return PinnedCardOrder()
                }

                override fun newArray(size: Int): Array<PinnedCardOrder?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
