/*
 * List item that renders one DisciplineUpsellCard for a single UpsellCardData. Binding passes the
 * card data and the primary action into the card view. The secondary action fires from visibility
 * callbacks, and the visibility state switches the card between visible and hidden.
 */
package app

import android.content.Context
import com.calmevan.membership.gating.disciplineupsell.DisciplineUpsellCard

class DisciplineUpsellCardItem(
    val cardData: UpsellCardData,
    val primaryAction: Function0<Unit>,
    val secondaryAction: Function0<Unit>,
    val offset: Int
) : BaseListItem<DisciplineUpsellCard>(stringIdentifier = "discipline-upsell-card") {
    /**
     * Built once at construction as a one-element array, and exposed through cardItems and
     * contentItems.
     */
    private val dataArray = arrayOf(cardData)

    override val contentItems: Array<out Any>
        get() = cardItems

    protected val cardItems: Array<UpsellCardData>
        get() = dataArray

    override fun createView(context: Context): DisciplineUpsellCard {
        return DisciplineUpsellCard(context)
    }

    override fun itemId(): Int {
        // Shifts the base id by offset, so an offset of 2 yields the base id plus 2.
        return super.itemId() + offset
    }

    override fun bind(cardView: DisciplineUpsellCard) {
        cardView.setData(cardData, primaryAction)
    }

    override fun onVisibilityChanged(
        x: Float,
        y: Float,
        row: Int,
        column: Int,
        cardView: DisciplineUpsellCard
    ) {
        super.onVisibilityChanged(x, y, row, column, cardView)
        // Fires on every callback where x is 25 or more, so it can repeat; an x of 24.9 does
        // nothing.
        if (x >= 25) {
            secondaryAction.invoke()
        }
    }

    override fun onVisibilityStateChanged(topMostVisibleItem: Int, cardView: DisciplineUpsellCard) {
        super.onVisibilityStateChanged(topMostVisibleItem, cardView)
        // Only exactly 1 counts as visible; 0, 2 or any other value hides the card.
        if (topMostVisibleItem == 1) {
            cardView.onBecameVisible()
        } else {
            cardView.onBecameHidden()
        }
    }

    companion object
}
