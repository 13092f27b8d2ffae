/*
 * Adapts one CompletedProgram into a card model: createCard builds the card under the
 * completed-program card style, and bind fills the card with that program and wires its clicks to
 * the callback.
 */
package o

import android.content.Context
import com.calmevan.trainingprograms.digital.landing.completed.epoxy.CompletedProgramCard

/**
 * An epoxy model that displays a completed program card.
 */
class CompletedProgramCardModel(
    private val run: CompletedProgram,
    private val onClick: () -> Unit
) : BaseCardModel<CompletedProgramCard>(run.modelId()) {

    override val modelArray = arrayOf(run)

    override fun createCard(context: Context): CompletedProgramCard {
        return CompletedProgramCard(ThemedContext(context, CardStyles.defaults.CompletedProgramCardViewStyle))
    }

    override fun bind(card: CompletedProgramCard) {
        super.bind(card)
        card.setCardData(run)
        // Each bind replaces any earlier click listener on a reused card, so clicks reach this
        // model's callback.
        card.setOnClickListener { onClick() }
    }
}
