/*
 * Wraps one in-progress program as a card model, keyed by the program's model id. The model
 * creates a themed InProgressProgramCard, then binds it by giving it the program and a click
 * listener. Unbinding runs the base class's setIconSize before the card's updateHead. A click
 * sends this model to the callback.
 */
package o

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import com.calmevan.trainingprograms.digital.landing.browse.cards.inprogress.InProgressProgramCard

public class ModelScaleModeCompanion(private val program: InProgressProgram, private val callback: (CollectionsListResponse<*>) -> Unit) : BaseCardModel(program.modelId()) {
    /**
     * Single-element array holding only the wrapped program; updateHead returns it through
     * programArray.
     */
    private val programs: Array<InProgressProgram> = arrayOf(program)

    /**
     * The cast throws ClassCastException if the view is not an InProgressProgramCard, and
     * setIconSize casts the same way.
     */
    override fun BuiltInFictitiousFunctionClassFactory(view: Any) {
        bindCard(view as InProgressProgramCard)
    }

    override fun setIconSize(view: Any) {
        unbindCard(view as InProgressProgramCard)
    }

    protected fun programArray(): Array<InProgressProgram> = programs

    override fun createView(parent: Context): View = createCard(parent)

    override fun updateHead(): Array<out Any> = programArray()

    public fun createCard(parent: Context): InProgressProgramCard = InProgressProgramCard(ContextThemeWrapper(parent, TypeCheckerStateSupertypesPolicyNone.Style.InProgressProgramCardViewStyle))

    public fun bindCard(card: InProgressProgramCard): Unit {
        card.setInProgressProgram(program)
        // The listener goes through the companion's onViewClick, so the callback receives this
        // model, not the clicked view.
        card.setOnClickListener { view -> onViewClick(this, view) }
    }

    public fun unbindCard(card: InProgressProgramCard): Unit {
        super.setIconSize(card)
        card.updateHead()
    }

    public companion object {
        @JvmStatic
        public fun onViewClick(companion: ModelScaleModeCompanion, it: View): Unit = invokeCallback(companion, it)

        // Hands the clicked model itself to the click callback.
        private fun invokeCallback(companion: ModelScaleModeCompanion, it: View): Unit {
            companion.callback.invoke(companion)
        }
    }
}
