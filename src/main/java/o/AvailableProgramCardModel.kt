/*
 * Adapts one ProgramCardData into a list item: its id becomes the item key, createView builds an
 * AvailableProgramCard, bind fills it and sends clicks to onClick, and unbind runs the superclass
 * step before clearing the card.
 */
package o

import android.content.Context
import android.view.ContextThemeWrapper

import com.calmevan.trainingprograms.digital.landing.browse.cards.available.AvailableProgramCard

class AvailableProgramCardModel(
    private val cardData: ProgramCardData,
    private val onClick: Function0<Unit>
) : ViewItemModel<AvailableProgramCard, ProgramCardData>(
    cardData.id
) {
    /**
     * Built once, so diffContent returns the same single-element array on every call.
     */
    private val registry: Array<ProgramCardData> = arrayOf(cardData)

    override fun diffContent(): Array<ProgramCardData> {
        return this.registry
    }

    override fun createView(context: Context): AvailableProgramCard {
        // Wrapping the context applies AvailableProgramCardViewStyle to the card without changing
        // the caller's theme.
        return AvailableProgramCard(
            ContextThemeWrapper(
                context,
                R.style.AvailableProgramCardViewStyle
            )
        )
    }

    override fun bind(view: AvailableProgramCard) {
        view.setCardData(cardData)
        view.setOnClickListener {
            onClick()
        }
    }

    override fun unbind(view: AvailableProgramCard) {
        super.unbind(view)
        view.clear()
    }
}
