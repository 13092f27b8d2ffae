/*
 * Adapts one ProgramCardData to an AvailableProgramCard, passing the card's id to BaseCardModel.
 * createCard builds the view under a themed context, bindCard assigns the data and click handler,
 * and refreshCard runs the base refresh before the card's own.
 */
package o

import android.content.Context
import android.view.ContextThemeWrapper
import com.calmevan.trainingprograms.digital.landing.browse.cards.available.AvailableProgramCard

class AvailableProgramEpoxyModel(
    private val cardData: ProgramCardData,
    private val onClick: () -> Unit
) : BaseCardModel<AvailableProgramCard>(cardData.id) {

    /**
     * Exposes the single card's data as a one-element array.
     */
    override val data: Array<ProgramCardData> = arrayOf(cardData)

    override fun createCard(context: Context): AvailableProgramCard {
        return AvailableProgramCard(
            ContextThemeWrapper(context, R.style.AvailableProgramCardViewStyle)
        )
    }

    override fun bindCard(card: AvailableProgramCard) {
        card.cardData = cardData
        // Each click invokes the onClick passed in when the model was built.
        card.setOnClickListener { onClick() }
    }

    override fun refreshCard(card: AvailableProgramCard) {
        super.refreshCard(card)
        card.refresh()
    }
}
