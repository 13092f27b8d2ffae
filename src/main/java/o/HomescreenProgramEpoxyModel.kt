/*
 * Builds and binds a homescreen program card for one ProgramData and routes the card's taps
 * through ProgramRouter. Both bind entry points lead to bindCard, which runs the base binding
 * first, then sets the data and installs the header and state listeners. A header tap always opens
 * the program by id. A state tap resolves the data first and dispatches the found item, or falls
 * back to opening by id.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.trainingprograms.digital.homescreen.HomescreenProgramCard
import com.calmevan.ui.common.DebouncingClickListener

class HomescreenProgramEpoxyModel(
    private val programData: ProgramData,
    private val router: ProgramRouter,
    id: Int
) : CardModelBase(id, programData.programId()) {
    companion object {
        val cardWidthPx: Int = R.dimen.homescreen_program_card_width

        const val slotCount: Int = 8
    }

    /**
     * Built once per model, so itemsWithArgs returns this same one-element array on every call.
     */
    private val programDataArray = arrayOf(programData)

    override fun bind(view: HomescreenProgramCard) {
        bindCard(view)
    }

    override fun bindView(view: View) {
        // The cast throws ClassCastException if a view of any other type is passed.
        bindCard(view as HomescreenProgramCard)
    }

    override fun createView(context: Context): View {
        return createCard(context)
    }

    override fun getItems(): Array<out Any> {
        return itemsWithArgs()
    }

    fun bindCard(view: HomescreenProgramCard) {
        super.bindView(view)
        view.setProgramData(programData)
        view.setOnHeaderClickListener { cardView ->
            handleHeaderClick(cardView)
        }
        // Unlike the header listener, this one is wrapped in DebouncingClickListener.
        view.setOnStateDataClickListener(DebouncingClickListener {
            val lookupResult = programData.resolve()
            // Any result other than Found falls through to null, so the tap opens the program by
            // id, just as a header tap does.
            val found = if (lookupResult is ProgramLookupResult.Found) {
                lookupResult
            } else null
            if (found != null) {
                router.dispatch(found.item())
            } else {
                router.open(programData.programId())
            }
        })
    }

    fun createCard(context: Context): HomescreenProgramCard {
        return HomescreenProgramCard(context)
    }

    private fun handleHeaderClick(view: View) {
        router.open(programData.programId())
    }

    protected fun itemsWithArgs(): Array<ProgramData> {
        return programDataArray
    }
}
