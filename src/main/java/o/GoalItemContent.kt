/*
 * Draws one goal's label inside its card. `invoke` hands its three arguments to `renderContent`.
 * That method can skip the whole group when the changed mask shows no new input. Otherwise it
 * opens an optional trace event, emits `GoalTexts.GoalText` with the captured item's label, and
 * closes the trace.
 */
package o

// Shows the goal's label inside its card.
internal class GoalItemContent(private final val item: GoalItem) : Function3<CardContentScope, UiComposer, Int, Unit> {

    override fun invoke(p1: CardContentScope, p2: UiComposer, p3: Int) {
        var next = guardOffset + 93
        guardCounter = next % 128
        renderContent(p1, p2, p3)
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        next = guardOffset + 59
        guardCounter = next % 128
    }

    fun renderContent(scope: CardContentScope, composer: UiComposer, changed: Int) {
        var next = guardCounter + 67
        guardOffset = next % 128
        // The mask 0x51 keeps bits 0, 4 and 6. Only a result of exactly 16 (bit 4 set, the others
        // clear) lets the composer skip to the group end. Any other changed mask always re-emits
        // the label.
        if (changed and 0x51 == 16) {
            next = guardCounter + 119
            guardOffset = next % 128
            if (next % 2 == 0) {
                composer.skipping
                throw ArithmeticException("/ by zero")
            }
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            next = guardCounter + 59
            guardOffset = next % 128
        }
        if (ComposeTracing.isTraceInProgress()) {
            next = guardOffset + 27
            guardCounter = next % 128
            ComposeTracing.traceEventStart(36050121,
                changed,
                -1,
                "com.calmevan.postclass.summary.goal.PostClassGoalsRow.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PostClassGoalsRow.kt:36)")
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
        // The label is read from the item captured at construction, so a different goal needs a
        // new instance of this class.
        GoalTexts.GoalText(this.item.label, null, composer, 0, 2)
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
    }

    companion object {
        private var guardCounter = 0
        private var guardOffset = 1
    }
}
