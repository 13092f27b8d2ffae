/*
 * Shows one CardData in a CollectionCard: the card is created, then bound to the data with a
 * debounced click that passes the data's id to the callback; unbinding runs the base cleanup first
 * and then removes that click listener.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.collections.digital.view.CollectionCard
import com.calmevan.ui.common.DebouncingClickListener

class CollectionCardPresenter(
    private val cardData: CardData,
    private val onClick: (cardId: String) -> Unit
) : BaseCardPresenter<CardData, CollectionCard>(cardData.id) {

    override val items = arrayOf(cardData)

    override fun makeCard(context: Context): CollectionCard = CollectionCard(context)

    override fun bindCard(card: CollectionCard) {
        card.setCardData(cardData)
        // Clicks are debounced for 1500 ms
        card.setOnClickListener(
            DebouncingClickListener(1500L) { _: View ->
                onClick.invoke(cardData.id)
            }
        )
    }

    override fun unbindCard(card: CollectionCard) {
        super.unbindCard(card)
        // Without this, a reused card would still call onClick with this presenter's id.
        card.setOnClickListener(null)
    }

    companion object
}
