/*
 * A two-argument callback that calls CarouselVerticalKt.ScaleAnimators again with every argument
 * it captured, and takes iconSize from each call. It keeps the original changed and defaults
 * values, so every call repeats the same configuration.
 */
package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ScheduleLambda(
    private val locale: IndexProvider,
    private val startScale: Float,
    private val endScale: Float,
    private val id: Long,
    private val enabled: Boolean,
    private val onStart: (Int, ScaleTarget, Int) -> Unit,
    private val onMiddle: (Int, ScaleTarget, Int) -> Unit,
    private val onEnd: (Int, ScaleTarget, Int) -> Unit,
    private val action: CustomActionHandler,
    private val changed: Int,
    private val defaults: Int
) : Lambda<Unit>(2),
    Function2<ScaleTarget,
    Int, Unit> {

    override fun invoke(iconSize: ScaleTarget, flags: Int) {
        // The lowest bit is set on the stored changed value before it goes through
        // updateChangedFlags, and defaults is passed unchanged.
        CarouselVerticalKt.ScaleAnimators(
            locale,
            startScale,
            endScale,
            id,
            enabled,
            onStart,
            onMiddle,
            onEnd,
            action,
            iconSize,
            RecomposeScopeImplKt.updateChangedFlags(changed or 1),
            defaults
        )
    }
}
