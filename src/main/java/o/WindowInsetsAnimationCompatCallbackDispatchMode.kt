/*
 * Implements a measure policy that hands every child to a SpanMeasurer and then lays the children
 * out. Each measure call builds a fresh SpanMeasurer, so no state is kept between calls. The
 * measurer is used twice in order: first to measure, then to place using the result it returned.
 * The intrinsic size queries skip the measurer and call the IntrinsicFunctions helper picked for
 * the orientation. The policy is compared and hashed by value over all six constructor fields.
 */
package o

class WindowInsetsAnimationCompatCallbackDispatchMode(
    private val orientation: Orientation,
    private val sizeSpec: Arrangements.SizeSpec?,
    private val stringReplacer: Arrangements.StringReplacer?,
    private val ratio: Float,
    private val flexibility: Flexibility,
    private val items: ItemList,
) : MeasurePolicy {
    override fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult {
        // One empty slot per child, handed to the SpanMeasurer along with the children.
        val slots = arrayOfNulls<Slot>(measurables.size)
        val spanMeasurer = SpanMeasurer(orientation, sizeSpec, stringReplacer, ratio, flexibility, items, measurables, slots)
        // The range 0 until measurables.size covers every child. The result carries the two sizes
        // that are later passed to layout.
        val measure = spanMeasurer.measure(scope, constraints, 0, measurables.size)
        val max: Int
        val min: Int
        // Outside the horizontal orientation the two measured sizes trade places.
        if (orientation == Orientation.Horizontal) {
            min = measure.min()
            max = measure.max()
        } else {
            min = measure.max()
            max = measure.min()
        }
        // Placement runs inside the layout block on the same spanMeasurer and measure result, so
        // it must come after measuring. The placed range is 0 until scope.spanCount(), not the
        // child count.
        return MeasureLayout.layout(scope, min, max) { spanMeasurer.place(this, measure, 0, scope.spanCount()) }
    }

    override fun minIntrinsicWidth(scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, height: Int): Int {
        // The orientation picks which helper to use. The ratio field is turned into whole pixels
        // with scope.roundToPx before it is passed along with the children and the given height.
        // The three intrinsic methods below follow the same pattern.
        return IntrinsicFunctions.minWidth(orientation).invoke(measurables, height, scope.roundToPx(ratio))
    }

    override fun minIntrinsicHeight(scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, width: Int): Int {
        return IntrinsicFunctions.minHeight(orientation).invoke(measurables, width, scope.roundToPx(ratio))
    }

    override fun maxIntrinsicWidth(scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, height: Int): Int {
        return IntrinsicFunctions.maxWidth(orientation).invoke(measurables, height, scope.roundToPx(ratio))
    }

    override fun maxIntrinsicHeight(scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, width: Int): Int {
        return IntrinsicFunctions.maxHeight(orientation).invoke(measurables, width, scope.roundToPx(ratio))
    }

    override fun toString(): String {
        return "WindowInsetsAnimationCompatCallbackDispatchMode(ProtoBufTypeBuilder=" + orientation +
            ", setIconSize=" + sizeSpec + ", getPurchaseDetailsMap=" + stringReplacer +
            ", BuiltInFictitiousFunctionClassFactory=" + SpacingValue.format(ratio) +
            ", findIgnoreUnknownProperties=" + flexibility + ", accessgetALLcp=" + items + ")"
    }

    /**
     * The fields are folded in the same order that equals compares them, multiplying by 31 at each
     * step, and a null spec or replacer counts as 0. The ratio is hashed with SpacingValue.hash to
     * match the SpacingValue.equal check in equals.
     */
    override fun hashCode(): Int {
        var result = orientation.hashCode()
        result = result * 31 + (sizeSpec?.hashCode() ?: 0)
        result = result * 31 + (stringReplacer?.hashCode() ?: 0)
        result = result * 31 + SpacingValue.hash(ratio)
        result = result * 31 + flexibility.hashCode()
        return result * 31 + items.hashCode()
    }

    /**
     * Two instances are equal only when all six fields match. The ratio is compared with
     * SpacingValue.equal rather than with ==.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WindowInsetsAnimationCompatCallbackDispatchMode) {
            return false
        }
        if (orientation != other.orientation) {
            return false
        }
        if (sizeSpec != other.sizeSpec) {
            return false
        }
        if (stringReplacer != other.stringReplacer) {
            return false
        }
        if (!SpacingValue.equal(ratio, other.ratio)) {
            return false
        }
        if (flexibility != other.flexibility) {
            return false
        }
        if (items != other.items) {
            return false
        }
        return true
    }
}
