/*
 * A two-argument callback that calls CarouselVerticalKt.buildTransition again with its captured
 * factory, handler and onDone, and passes each call's iconSize.
 */
package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class TransitionBuilderLambda(
    private val factory: AnimatorFactory,
    private val handler: CustomActionHandler,
    private val onDone: () -> Unit,
    private val valueA: Int,
    private val valueB: Int
) : Lambda<Unit>(2),
    Function2<ScaleTarget, Int, Unit> {

    /**
     * valueA has its lowest bit set and goes through updateChangedFlags, and valueB is passed
     * unchanged.
     */
    override fun invoke(iconSize: ScaleTarget, flags: Int) =
        CarouselVerticalKt.buildTransition(factory, handler, onDone, iconSize,
            RecomposeScopeImplKt.updateChangedFlags(valueA or 1), valueB)
}
