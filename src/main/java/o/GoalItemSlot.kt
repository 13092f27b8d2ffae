/*
 * Lays out the card for one goal inside a lazy row entry. `invoke` forwards to `renderItem`. That
 * method folds the item scope's change state into the dirty mask, skips when nothing changed, and
 * then reads the captured goal's fields. It builds a width modifier from the scale and emits
 * `GoalCardLayout.GoalCard`. The card's inner content is a remembered `GoalItemContent` for the
 * same goal.
 */
package o

// Lays out the card of a single goal.
internal class GoalItemSlot(
    private final val item: GoalItem,
    private final val scale: Float,
    private final val enabled: Boolean
) : Function3<ItemScope, UiComposer, Int, Unit> {

    override fun invoke(p1: ItemScope, p2: UiComposer, p3: Int) {
        val next = guardCounter + 121
        guardOffset = next % 128
        if (next % 2 == 0) {
            renderItem(p1, p2, p3)
            throw NullPointerException()
        }
        renderItem(p1, p2, p3)
    }

    fun renderItem(scope: ItemScope, composer: UiComposer, changed: Int) {
        var dirty = changed
        var next = guardOffset + 89
        guardCounter = next % 128
        // When the caller's bits 1 to 3 say nothing about the scope, the composer is asked. It
        // answers 4 if the scope changed and 2 if it is the same.
        if (dirty and 0xe == 0) {
            val scopeChanged: Int
            if (composer.changed(scope)) {
                next = guardOffset + 107
                guardCounter = next % 128
                scopeChanged = 4
            } else {
                scopeChanged = 2
            }
            dirty = dirty or scopeChanged
        }
        // 0x5b keeps bits 0, 1, 3, 4 and 6. Example: the scope is unchanged (2) and the caller
        // passed 16, so the result is 18 and the card is skipped if the composer is skipping.
        if (dirty and 0x5b == 18) {
            next = guardCounter + 25
            guardOffset = next % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (ComposeTracing.isTraceInProgress()) {
            next = guardOffset + 93
            guardCounter = next % 128
            ComposeTracing.traceEventStart(-1265298463,
                dirty,
                -1,
                "com.calmevan.postclass.summary.goal.PostClassGoalsRow.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PostClassGoalsRow.kt:29)")
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
        val goal = item
        val goalScale = scale
        val goalEnabled = enabled
        val id = goal.id
        val title = goal.title
        // The subtitle is not a plain field. It comes from `GoalItem.dispatch`, which is given the
        // goal and the goal's identity hash code (fetched reflectively through
        // `System.identityHashCode`), and its result is cast to String.
        val subtitle = GoalItem.dispatch(arrayOf<Any?>(goal), 493140561, -493140561,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, goal) as Int) as String
        val value = goal.value
        val label = goal.label
        // The width fraction is 1 divided by the scale, so a scale of 2.0 gives 0.5 and a scale of
        // 0 gives an infinite fraction.
        val cardModifier = scope.fillParentWidth(UiModifier as UiModifier, 1.0f / goalScale)
        // The content lambda is remembered under the same key that `GoalItemContent` uses for its
        // trace event.
        GoalCardLayout.GoalCard(id,
            title,
            subtitle,
            label,
            ComposableLambdas.rememberedLambda(composer, 36050121, true,
                GoalItemContent(goal)) as Function3<*, *, *, *>,
            cardModifier,
            null,
            value,
            true,
            goalEnabled,
            null,
            composer,
            100687872,
            0,
            1088)
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
    }

    companion object {
        private var guardCounter = 0
        private var guardOffset = 1
    }
}
