/*
 * Draws the weekly plan refresh card inside a constraints scope. It folds the scope's change state
 * into the dirty flags and either skips the group or reads the maximum width and picks a width
 * modifier. It then fills a surface clipped to the given shape with the theme's secondary
 * background. The surface's body is a WeeklyPlanRefreshContentLambda that gets both click
 * callbacks and the chosen modifier.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class WeeklyPlanRefreshButtonsLambda(
    val shape: CornerShape,
    val onWhatAreWeeklyPlansClick: Function0<Unit>?,
    val onEditPlanClick: Function0<Unit>?
) : Lambda<Unit>(3), Function3<ConstrainedScope, UiComposer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: ConstrainedScope,
        composer: UiComposer,
        changed: Int
    ) {
        var dirty = changed
        // Bits 0xe hold the scope's change state. When the caller left them empty,
        // composer.changed(scope) decides, writing 4 for changed and 2 for unchanged.
        if (changed and 0xe == 0) {
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // The masked bits must equal exactly 18: the scope must read unchanged (2), bit 16 must be
        // set and the lowest bit clear. A changed scope (4) clears bit 2, so it always redraws.
        if (dirty and 0x5b == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(917238772, dirty, -1, "com.example.personalizedplans.core.weeklyplan.composables.WeeklyPlanRefreshInfoView.<anonymous> (WeeklyPlanRefreshInfoView.kt:40)")
            }
            // Narrow layouts use the full width, wider ones 60 percent of it
            val contentModifier = if (DpValues.compare(scope.maxWidth(), DpValues.of(600)) < 0)
                SizeModifiers.fillMaxWidthDefault(UiModifier, 0.0f, 1, null)
            else
                SizeModifiers.fillMaxWidth(UiModifier, 0.6f)
            // The width modifier is not applied here, since the surface always fills the width; it
            // only travels into the content lambda.
            ThemedSurface.surface(
                ShapeSupport.clip(SizeModifiers.fillMaxWidthDefault(UiModifier, 0.0f, 1, null), shape),
                null,
                DesignTheme.colors(composer, DesignTheme.stableFlags).background().secondary(),
                0L,
                null,
                0.0f,
                ComposableLambdas.composableLambda(
                    composer,
                    529342776,
                    true,
                    WeeklyPlanRefreshContentLambda(onWhatAreWeeklyPlansClick, onEditPlanClick, contentModifier)
                ) as Function2<UiComposer, Int, Unit>,
                composer,
                1572864,
                58
            )
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventEnd()
            }
        }
    }
}
