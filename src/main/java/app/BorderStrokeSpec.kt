/*
 * Value holder pairing a stroke width with a brush, whose equality, hash and text form are built
 * from both fields, with the width always handled by Dimensions helpers instead of plain float
 * operations.
 */
package app

import androidx.compose.ui.graphics.Brush as ViewLayer
import o.FloatValue as Dimensions

class BorderStrokeSpec(
    val width: Float,
    val brush: ViewLayer
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderStrokeSpec) return false

        if (!Dimensions.areEqual(width, other.width)) return false
        if (brush != other.brush) return false

        return true
    }

    override fun hashCode(): Int {
        // The width hash is scaled by 31 before the brush hash is added, so both fields affect the
        // result.
        var result = Dimensions.hash(width)
        result = 31 * result + brush.hashCode()
        return result
    }

    override fun toString(): String {
        return "BorderStroke(width=${Dimensions.format(width)}, brush=$brush)"
    }
}
