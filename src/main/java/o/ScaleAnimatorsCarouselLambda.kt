/*
 * A four-argument callback that wraps onScaleStart and onScaleEnd in composable lambdas bound to
 * the leading index. It passes both lambdas, together with id, to
 * CarouselVerticalKt.createScaleAnimators. The call is bracketed by trace events whenever Compose
 * tracing is active.
 */
package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

internal class ScaleAnimatorsCarouselLambda(
    private val id: Long,
    private val onScaleStart: (Int, ScaleTarget, Int) -> Unit,
    private val onScaleEnd: (Int, ScaleTarget, Int) -> Unit
) : Lambda<Unit>(4),
    Function4<CarouselIndexOffset, Int, ScaleTarget, Int, Unit> {

    override fun invoke(
        currentIndexOffset: CarouselIndexOffset,
        leadingIndex: Int,
        iconSize: ScaleTarget,
        changed: Int,
    ) {
        // Start and end events are both guarded by the same tracing check, so they stay paired
        // around the call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(500736814, changed, -1, "com.example.digital.compose.components.walkthrough.CarouselVertical.<anonymous>.<anonymous>.<anonymous> (Carousel.kt:182)")
        }
        // Each wrapper captures the leadingIndex of this invocation, so the animators it builds
        // use that index and not one from a later call.
        CarouselVerticalKt.createScaleAnimators(
            id,
            ComposableLambdaKt.composableLambda(iconSize, -1845255750, true, CarouselIndexLambda(
                onScaleStart,
                leadingIndex
            )) as Function2<ScaleTarget, Int, Unit>,
            ComposableLambdaKt.composableLambda(iconSize, 958472187, true, CarouselScaleLambda(
                onScaleEnd,
                leadingIndex
            )) as Function2<ScaleTarget, Int, Unit>,
            null,
            iconSize,
            432,
            8
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
