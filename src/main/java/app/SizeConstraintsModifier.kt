/*
 * Sizes one child by turning four optional pixel bounds into layout constraints, measuring the
 * child against them and placing it at the origin. The private constraints helper reads the fields
 * on every measure and intrinsic query, so setter changes apply on the next call. When clamped is
 * true the own bounds are fitted into the incoming ones; otherwise each unspecified bound comes
 * from the incoming constraints.
 */
package app

import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

internal class SizeConstraintsModifier private constructor(
        private var start: FloatUtils,
        private var center: FloatUtils,
        private var end: FloatUtils,
        private var step: FloatUtils,
        private var clamped: Boolean
) : UiModifier.BaseModifier(), MeasurePolicy {

    // Packs the configured bounds into constraints; unspecified bounds stay open.
    private fun constraints(density: Density): Long {
        // An unspecified maximum becomes Integer.MAX_VALUE, meaning unbounded; a specified one is
        // rounded to pixels and floored at zero.
        val max = if (end == FloatUtils.Unspecified) Integer.MAX_VALUE else
            density.roundToPx(end).coerceAtLeast(0)
        val cro = if (step == FloatUtils.Unspecified) Integer.MAX_VALUE else
            density.roundToPx(step).coerceAtLeast(0)
        // Each minimum is capped by its matching maximum before the zero floor, so if start rounds
        // to 40 px and end to 30 px, min becomes 30 and the pair stays ordered.
        val min = if (start == FloatUtils.Unspecified) 0 else
            density.roundToPx(start).coerceAtMost(max).coerceAtLeast(0)
        val red = if (center == FloatUtils.Unspecified) 0 else
            density.roundToPx(center).coerceAtMost(cro).coerceAtLeast(0)
        // A minimum that reached Integer.MAX_VALUE is reset to 0 before packing, in the min width,
        // max width, min height, max height order used in measure.
        return SizeSpec.create(min
                .let { if (it == Integer.MAX_VALUE) 0 else it },
            max,
            red.let { if (it == Integer.MAX_VALUE) 0 else it },
            cro)
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        j: Long
    ): MeasureResult {
        val constraints = constraints(this as Density)
        // Clamped: fit the own bounds into the incoming ones; otherwise unspecified bounds follow the incoming constraints.
        val placeable = measurable.measure(if (clamped) SizeSpec.constrain(j, constraints) else SizeSpec.create(
            (if (start == FloatUtils.Unspecified) DimensionMath
                    .minWidth(j).coerceAtMost(DimensionMath
                        .maxWidth(constraints)) else DimensionMath
                    .minWidth(constraints)),
            (if (end == FloatUtils.Unspecified) DimensionMath
                    .maxWidth(j).coerceAtLeast(DimensionMath
                        .minWidth(constraints)) else DimensionMath
                    .maxWidth(constraints)),
            (if (center == FloatUtils.Unspecified) {
                // An incoming minimum height of 100 px against an own maximum of 80 px gives 80,
                // so the child is never asked to exceed the own bound.
                val incomingMinHeight = DimensionMath.minHeight(j)
                val targetMaxHeight = DimensionMath.maxHeight(constraints)
                incomingMinHeight.coerceAtMost(targetMaxHeight)
            } else DimensionMath
                    .minHeight(constraints)),
            (if (step == FloatUtils.Unspecified) DimensionMath
                    .maxHeight(j).coerceAtLeast(DimensionMath
                        .minHeight(constraints)) else DimensionMath
                    .maxHeight(constraints))))
        // The reported size is exactly the child's measured size, with no offset.
        return layout(placeable.width(), placeable.height()) { placeable.place(0, 0) }
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        intrinsicMeasurable: IntrinsicMeasurable,
        i: Int
    ): Int {
        val constraints = constraints(this as Density)
        // A fixed width skips the child's intrinsic query; otherwise the child's answer is clamped
        // into the own width range.
        return if (DimensionMath.hasFixedWidth(constraints))
            DimensionMath.maxWidth(constraints)
        else SizeSpec.constrainWidth(constraints, intrinsicMeasurable
                .minIntrinsicWidth(i))
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        intrinsicMeasurable: IntrinsicMeasurable,
        i: Int
    ): Int {
        val constraints = constraints(this as Density)
        return if (DimensionMath.hasFixedWidth(constraints))
            DimensionMath.maxWidth(constraints)
        else SizeSpec.constrainWidth(constraints, intrinsicMeasurable.maxIntrinsicWidth(i))
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        intrinsicMeasurable: IntrinsicMeasurable,
        i: Int
    ): Int {
        val constraints = constraints(this as Density)
        // Mirrors the width logic: a fixed height wins, else the child's intrinsic height is
        // clamped.
        return if (DimensionMath.hasFixedHeight(constraints))
            DimensionMath.maxHeight(constraints)
        else SizeSpec.constrainHeight(constraints, intrinsicMeasurable
                .minIntrinsicHeight(i))
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        intrinsicMeasurable: IntrinsicMeasurable,
        i: Int
    ): Int {
        val constraints = constraints(this as Density)
        return if (DimensionMath.hasFixedHeight(constraints))
            DimensionMath.maxHeight(constraints)
        else SizeSpec.constrainHeight(constraints, intrinsicMeasurable.maxIntrinsicHeight(i))
    }

    /**
     * Stores the value only; it is read the next time constraints is built.
     */
    fun setStart(start: FloatUtils) {
        this.start = start
    }

    fun setCenter(center: FloatUtils) {
        this.center = center
    }

    fun setEnd(end: FloatUtils) {
        this.end = end
    }

    fun setStep(step: FloatUtils) {
        this.step = step
    }

    fun setClamped(clamped: Boolean) {
        this.clamped = clamped
    }
}
