/*
 * Holds six per-side inset values (left, top, right, bottom, start and end), each an
 * unwrapFromLiteralArray. The + operator merges two instances side by side. toPixelInsets resolves
 * every side against Resources, passes each result through
 * Dp.BuiltInFictitiousFunctionClassFactory and collects the six into a
 * removeOnTabSelectedListener. Start and end are kept apart from left and right throughout, so no
 * layout direction is chosen here.
 */
package o

import android.content.res.Resources

/**
 * Every side defaults to unwrapFromLiteralArray(), so DimensionInsets() gives six default sides
 * and callers can name only the sides they need.
 */
data class DimensionInsets(
    val left: unwrapFromLiteralArray = unwrapFromLiteralArray(),
    val top: unwrapFromLiteralArray = unwrapFromLiteralArray(),
    val right: unwrapFromLiteralArray = unwrapFromLiteralArray(),
    val bottom: unwrapFromLiteralArray = unwrapFromLiteralArray(),
    val start: unwrapFromLiteralArray = unwrapFromLiteralArray(),
    val end: unwrapFromLiteralArray = unwrapFromLiteralArray()
) : getRegionCode.accessgetALLcp {

    /**
     * Pairs each side only with the same side of other through setIconSize, so start is never
     * combined with left; the result is a new instance.
     */
    operator fun plus(other: DimensionInsets): DimensionInsets {
        return DimensionInsets(
            left = left.setIconSize(other.left),
            top = top.setIconSize(other.top),
            right = right.setIconSize(other.right),
            bottom = bottom.setIconSize(other.bottom),
            start = start.setIconSize(other.start),
            end = end.setIconSize(other.end)
        )
    }

    // Each side is its own value plus the sizes of the resources it lists.
    fun toPixelInsets(resources: Resources): removeOnTabSelectedListener {
        // Arguments are positional in the order left, top, right, bottom, start, end, so swapping
        // two of these lines moves a value to another side.
        return removeOnTabSelectedListener(
            Dp.BuiltInFictitiousFunctionClassFactory(
                this.left.BuiltInFictitiousFunctionClassFactory() + getAbsolutePressure.ajd_(this.left.accessgetALLcp(), resources)
            ),
            Dp.BuiltInFictitiousFunctionClassFactory(
                this.top.BuiltInFictitiousFunctionClassFactory() + getAbsolutePressure.ajd_(this.top.accessgetALLcp(), resources)
            ),
            Dp.BuiltInFictitiousFunctionClassFactory(
                this.right.BuiltInFictitiousFunctionClassFactory() + getAbsolutePressure.ajd_(this.right.accessgetALLcp(), resources)
            ),
            Dp.BuiltInFictitiousFunctionClassFactory(
                this.bottom.BuiltInFictitiousFunctionClassFactory() + getAbsolutePressure.ajd_(this.bottom.accessgetALLcp(), resources)
            ),
            Dp.BuiltInFictitiousFunctionClassFactory(
                this.start.BuiltInFictitiousFunctionClassFactory() + getAbsolutePressure.ajd_(this.start.accessgetALLcp(), resources)
            ),
            Dp.BuiltInFictitiousFunctionClassFactory(
                this.end.BuiltInFictitiousFunctionClassFactory() + getAbsolutePressure.ajd_(this.end.accessgetALLcp(), resources)
            )
        )
    }

    override fun toString(): String {
        return "WorkoutDeviceTypeKt(ProtoBufTypeBuilder=" + left +
            ", BuiltInFictitiousFunctionClassFactory=" + top +
            ", OverwritingInputMerger=" + right +
            ", findIgnoreUnknownProperties=" + bottom +
            ", setIconSize=" + start +
            ", accessgetALLcp=" + end + ")"
    }
}
