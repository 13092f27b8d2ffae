/*
 * Draws the weekly plan card as a three-argument composable lambda over a width-aware scope,
 * holding the texts and callbacks it passes down. It notes whether the scope changed, skips its
 * body when the tracker allows, and otherwise chooses a group by maximum width, each group drawing
 * the same card layout.
 */
package o

import kotlin.jvm.internal.Lambda

internal class FractionalSystemTimestampLambda(
    val title: String,
    val subtitle: String,
    val onAction: () -> Unit,
    val onSkip: () -> Unit,
    val onClose: () -> Unit,
) : Lambda<Unit>(3), Function3<SizeConstraintsScope, CompositionTracker, Int, Unit> {
    public override fun invoke(p1: SizeConstraintsScope, p2: CompositionTracker, p3: Int) {
        renderCard(p1, p2, p3)
    }

    fun renderCard(
        scope: SizeConstraintsScope,
        tracker: CompositionTracker,
        value: Int,
    ) {
        var flags: Int = value
        // If bits 0xE carry no scope state, the tracker decides: 4 when the scope changed, 2 when
        // not; value 0 with an unchanged scope becomes 2.
        if ((value and 0xE) == 0) {
            flags = value or (if (tracker.changed(scope)) 4 else 2)
        }
        // The body is skipped only if the masked flags equal exactly 18 and the tracker is
        // skipping; flags 2 give 2, so they still run.
        if ((flags and 0x5B) != 18 || !tracker.isSkipping()) {
            if (isTraceInProgress()) {
                traceEventStart(254877663, flags, -1, "com.calmevan.personalizedplans.core.weeklyplan.composables.YourNewWeeklyPlanIsHereCard.<anonymous>.<anonymous> (YourNewWeeklyPlanIsHereCard.kt:68)")
            }
            // Width breakpoints at 600 and 840 select the group.
            if (WidthUnit.compare(scope.maxWidth(), WidthUnit.of(600.0f)) < 0) {
                tracker.startGroup(831344975)
                WeeklyPlanCardLayout(title, subtitle, null, onAction, onSkip, onClose, tracker, 0, 4)
                tracker.endGroup()
            } else if (WidthUnit.compare(scope.maxWidth(), WidthUnit.of(840.0f)) < 0) {
                tracker.startGroup(831345460)
                WeeklyPlanCardLayout(title, subtitle, null, onAction, onSkip, onClose, tracker, 0, 4)
                tracker.endGroup()
            } else if (WidthUnit.compare(scope.maxWidth(), WidthUnit.of(840.0f)) >= 0) {
                tracker.startGroup(831346043)
                WeeklyPlanCardLayout(title, subtitle, null, onAction, onSkip, onClose, tracker, 0, 4)
                tracker.endGroup()
            } else {
                tracker.startGroup(831346393)
                tracker.endGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            tracker.skipToGroupEnd()
        }
    }
}
