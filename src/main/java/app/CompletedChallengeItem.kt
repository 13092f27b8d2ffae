/*
 * Presents one ChallengeItem as a list entry keyed by the item's id. createView builds a
 * CompletedChallengeCard, and bind casts the generic view back to that type before setting the
 * card's data and click listener. dataItems exposes the wrapped item as a one-element array. The
 * generic bind assumes its view came from createView, because any other type fails the cast.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.challenges.platform.digital.completed.CompletedChallengeCard
import com.raltabex.dto.challenges.ChallengeItem

/**
 * The item's id is passed to ChallengeListItem, so the list identifies this entry by that id.
 */
class CompletedChallengeItem(private val item: ChallengeItem, private val onClickListener: View.OnClickListener) :
    ChallengeListItem
        (
        item.id
    ) {
    // The unchecked cast throws ClassCastException if the view is not a CompletedChallengeCard.
    override fun bind(view: Any) {
        val zero = 2 % 2
        val step = oddCounter + 105
        evenCounter = step % 128
        val parity = step % 2
        bind(view as CompletedChallengeCard)
        if (parity != 0) {
            val quotient = 20 / 0
        }
    }

    override fun createView(context: Context): View {
        val zero = 2 % 2
        val step = evenCounter + 55
        oddCounter = step % 128
        val parity = step % 2
        val view: View = newCard(context)
        if (parity == 0) {
            throw NullPointerException()
        }
        return view
    }

    override fun dataItems(): Array<out Any> {
        val zero = 2 % 2
        val step = oddCounter + 113
        evenCounter = step % 128
        val parity = step % 2
        val result: Array<ChallengeItem> = cardItems
        val endStep = evenCounter + 21
        oddCounter = endStep % 128
        if (endStep % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    // The array is built once, at construction, and holds only the wrapped item. cardItems and
    // dataItems return this same array each time, so a caller that writes into it changes what
    // later calls see.
    private val items: Array<ChallengeItem> = arrayOf(item)
    fun newCard(context: Context): CompletedChallengeCard {
        val zero = 2 % 2
        val card =
            CompletedChallengeCard(context)
        val step = evenCounter + 91
        oddCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return card

    }

    // Each call sets the card's data and listener from this item, so a reused card takes on
    // whichever item bound it last.
    fun bind(view: CompletedChallengeCard) {
        val zero = 2 % 2
        val step = oddCounter + 63
        evenCounter = step % 128
        if (step % 2 != 0) {
            view.setCardData(item)
            view.setOnClickListener(onClickListener)
            val quotient = 69 / 0
        } else {
            view.setCardData(item)
            view.setOnClickListener(onClickListener)
        }
    }

    // This getter returns the stored items array itself rather than building a new array.
    protected val cardItems: Array<ChallengeItem>
        protected get() {
            val zero = 2 % 2
            val current = oddCounter
            val step = current + 121
            evenCounter = step % 128
            val parity = step % 2
            val result: Array<ChallengeItem> = items
            val endStep = current + 9
            evenCounter = endStep % 128
            val endParity = endStep % 2
            return result
        }

    companion object {
        private var evenCounter = 0
        private var oddCounter = 1
    }
}
