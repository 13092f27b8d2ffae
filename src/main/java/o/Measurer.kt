/*
 * Computes a modifier's minimum and maximum intrinsic width and height by running its ordinary
 * measurement against an Adapter whose measure reports the wrapped source's intrinsic size. Each
 * of the four entry points wraps the IntrinsicsScope in a DirectionalScope carrying its layout
 * direction, tags an Adapter with a Mode and an Axis, and bounds only the opposite dimension. It
 * then reads the requested dimension from the result that scope.measureLayout returns. Adapter
 * forwards its remaining calls to the delegate, and Measured is the fixed-size result it produces.
 */
package o

import kotlin.jvm.functions.Function1

internal object Measurer {

    enum class Mode { Min, Max }

    enum class Axis { Width, Height }

    /**
     * The Int bounds only the height, so the Adapter queries the delegate's minimum width at that
     * height and measureLayout reports the width it ends up with.
     */
    fun minWidth(scope: MeasuringModifier, measurable: IntrinsicsScope, width: IntrinsicsSource, height: Int): Int {
        return scope.measureLayout(
            DirectionalScope(measurable, measurable.layoutDirection()),
            Adapter(width, Mode.Min, Axis.Width),
            SizeSpec.create(maxHeight = height)
        ).measuredWidth()
    }

    /**
     * Here the Int argument becomes the maximum width, because a height intrinsic is queried for a
     * given width.
     */
    fun minHeight(scope: MeasuringModifier, measurable: IntrinsicsScope, width: IntrinsicsSource, height: Int): Int {
        return scope.measureLayout(
            DirectionalScope(measurable, measurable.layoutDirection()),
            Adapter(width, Mode.Min, Axis.Height),
            SizeSpec.create(maxWidth = height)
        ).measuredHeight()
    }

    fun maxWidth(scope: MeasuringModifier, measurable: IntrinsicsScope, width: IntrinsicsSource, height: Int): Int {
        return scope.measureLayout(
            DirectionalScope(measurable, measurable.layoutDirection()),
            Adapter(width, Mode.Max, Axis.Width),
            SizeSpec.create(maxHeight = height)
        ).measuredWidth()
    }

    fun maxHeight(scope: MeasuringModifier, measurable: IntrinsicsScope, width: IntrinsicsSource, height: Int): Int {
        return scope.measureLayout(
            DirectionalScope(measurable, measurable.layoutDirection()),
            Adapter(width, Mode.Max, Axis.Height),
            SizeSpec.create(maxWidth = height)
        ).measuredHeight()
    }

    // Measuring this reports the delegate's min or max intrinsic size along one axis;
    // the other axis takes the bounded constraint, or 32767 when unbounded.
    private class Adapter(
        private val delegate: IntrinsicsSource,
        private val mode: Mode,
        private val axis: Axis
    ) : LayoutMeasurable {
        override fun parentData(): Any? = delegate.parentData()

        /**
         * For Axis.Width with a bounded maxHeight of 100, the result is (intrinsic width at 100,
         * 100). With an unbounded height it is (intrinsic width, 32767).
         */
        override fun measure(l: Long): LayoutPlaceable {
            return if (axis == Axis.Width) Measured(
                if (mode == Mode.Max) delegate.maxIntrinsicWidth(
                    DimensionMath.maxHeight(l)
                ) else delegate.minIntrinsicWidth(DimensionMath.maxHeight(l)),
                if (DimensionMath.hasBoundedHeight(l)) DimensionMath.maxHeight(l) else 32767
            ) else Measured(
                if (DimensionMath.hasBoundedWidth(l)) DimensionMath.maxWidth(l) else 32767,
                if (mode == Mode.Max) delegate.maxIntrinsicHeight(DimensionMath.maxWidth(l)) else delegate.minIntrinsicHeight(
                    DimensionMath.maxWidth(l)
                )
            )
        }

        override fun minIntrinsicWidth(i: Int): Int = delegate.minIntrinsicWidth(i)

        override fun maxIntrinsicWidth(i: Int): Int = delegate.maxIntrinsicWidth(i)

        override fun minIntrinsicHeight(i: Int): Int = delegate.minIntrinsicHeight(i)

        override fun maxIntrinsicHeight(i: Int): Int = delegate.maxIntrinsicHeight(i)
    }

    // Fixed-size result that has no alignment lines and places nothing.
    private class Measured(
        width: Int,
        height: Int
    ) : LayoutPlaceable() {
        /**
         * The size is fixed once at construction; nothing later changes it.
         */
        init {
            setMeasuredSize(PackedSize.of(width, height))
        }

        /**
         * Int.MIN_VALUE is returned for every key, meaning no alignment line is known.
         */
        override fun alignmentPosition(result: AlignmentKey): Int = Int.MIN_VALUE

        /**
         * Placement is a no-op, since this result exists only to carry a size.
         */
        override fun placeAt(
            l: Long,
            fontWeight: Float,
            function: Function1<LayerScope, Unit>
        ) = Unit
    }
}
