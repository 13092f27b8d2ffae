/*
 * Wraps a DisciplineUpsellCard as a Component keyed "discipline-upsell-card". It reports one card
 * visibility and adds the constructor's height to the base height. Each override hands off to a
 * public helper. Creating builds a new card, and binding passes the visibility and click callback
 * to it. Card event 1 activates the card, and visibility changes fire onViewed.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.membership.gating.disciplineupsell.DisciplineUpsellCard

class DisciplineUpsellComponent(
    @JvmField val cardVisibility: CardVisibility,
    @JvmField val onClick: () -> Unit,
    @JvmField val onViewed: () -> Unit,
    @JvmField val height: Int
) : Component<CardVisibility, DisciplineUpsellCard>("discipline-upsell-card") {

    /**
     * Built once so getCardVisibilities returns the same single-element array on every call.
     */
    private val cardVisibilities = arrayOf(cardVisibility)

    override fun getCardVisibilities(): Array<CardVisibility> = cardVisibilities

    /**
     * For example, a base height of 100 and height 40 give 140.
     */
    override fun getHeight(): Int = super.getHeight() + height

    override fun getView(context: Context): View = createCard(context)

    override fun onCardEvent(cardEvent: Int, view: DisciplineUpsellCard) = handleCardEvent(cardEvent, view)

    override fun onVisibilityChanged(visibleHeightPercentage: Float, visibleWidthPercentage: Float, visibleHeight: Int, visibleWidth: Int, view: DisciplineUpsellCard) =
        handleVisibilityChanged(visibleHeightPercentage, visibleWidthPercentage, visibleHeight, visibleWidth, view)

    override fun bind(view: DisciplineUpsellCard) = bindCard(view)

    fun createCard(context: Context): DisciplineUpsellCard = DisciplineUpsellCard(context)

    fun handleCardEvent(cardEvent: Int, view: DisciplineUpsellCard) {
        super.onCardEvent(cardEvent, view)
        // Any code other than 1, including 0, deactivates the card.
        if (cardEvent == 1) {
            view.activate()
        } else {
            view.deactivate()
        }
    }

    fun handleVisibilityChanged(visibleHeightPercentage: Float, visibleWidthPercentage: Float, visibleHeight: Int, visibleWidth: Int, view: DisciplineUpsellCard) {
        super.onVisibilityChanged(visibleHeightPercentage, visibleWidthPercentage, visibleHeight, visibleWidth, view)
        // The check is inclusive and has no memory, so onViewed runs on every report at or above
        // 25 percent, and may run more than once.
        if (visibleHeightPercentage >= 25f) {
            onViewed()
        }
    }

    fun bindCard(view: DisciplineUpsellCard) {
        view.setData(cardVisibility, onClick)
    }

    companion object
}
