/*
 * Adds padding around one child layout. measure shrinks the incoming constraints by the rounded
 * padding and measures the child with them. It then adds the padding back to the child's size,
 * clamps the result to the original constraints and places the child offset by start and top. The
 * four intrinsic queries are handed to LayerIteratorBridge together with this modifier.
 */
package app

public class PaddingModifier : Inspector.InspectableValue, LayoutModifier {
    public var start: Float
    public var top: Float
    private var end: Float
    private var bottom: Float
    public var rtl: Boolean

    public constructor(start: Float, top: Float, end: Float, bottom: Float, rtl: Boolean) : super() {
        this.start = start
        this.top = top
        this.end = end
        this.bottom = bottom
        this.rtl = rtl
    }

    /**
     * For example, if start rounds to 10 px and end to 6 px, the child gets 16 px less width. A
     * 100 px child then reports 116 px, and constrainWidth clamps that to the caller's range.
     */
    override fun measure(measure: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult {
        val selfStart = measure.roundToPx(start)
        val selfEnd = measure.roundToPx(end)
        val vOffset = measure.roundToPx(top) + measure.roundToPx(bottom)
        val innerPlaceable = measurable.measure(BoundsMath.offset(constraints, -(selfStart + selfEnd), -vOffset))
        val w = BoundsMath.constrainWidth(constraints, innerPlaceable.width + (selfStart + selfEnd))
        val h = BoundsMath.constrainHeight(constraints, innerPlaceable.height + vOffset)

        // Only start and top set the child's offset, so end and bottom only add space after it.
        // The rtl flag chooses placeRelative over place.
        return measure.layout(w, h) {
            if (rtl) {
                innerPlaceable.placeRelative(measure.roundToPx(start), measure.roundToPx(top))
            } else {
                innerPlaceable.place(measure.roundToPx(start), measure.roundToPx(top))
            }
        }
    }

    /**
     * end and bottom are private and change only through these setters, while start, top and rtl
     * are public vars.
     */
    public fun setEnd(end: Float) {
        this.end = end
    }

    public fun setBottom(bottom: Float) {
        this.bottom = bottom
    }

    override fun minIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, size: Int): Int {
        return LayerIteratorBridge.minIntrinsicWidth(this, scope, measurable, size)
    }

    override fun minIntrinsicHeight(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, size: Int): Int {
        return LayerIteratorBridge.minIntrinsicHeight(this, scope, measurable, size)
    }

    override fun maxIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, size: Int): Int {
        return LayerIteratorBridge.maxIntrinsicWidth(this, scope, measurable, size)
    }

    override fun maxIntrinsicHeight(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, size: Int): Int {
        return LayerIteratorBridge.maxIntrinsicHeight(this, scope, measurable, size)
    }
}
