/*
 * Adds row/column layout modifiers, each appending a single weight or horizontal-alignment element
 * to the receiver chain through then.
 */
package o

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object LayoutModifiers : RowColumnScopeFactory {
    override fun Modifier.weight(
        weight: Float,
        isFill: Boolean,
    ): Modifier {
        // NaN also fails this comparison, while positive infinity passes and is clamped to
        // Float.MAX_VALUE.
        require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
        return this.then(LayoutWeightElement(weight = weight.coerceAtMost(Float.MAX_VALUE), fill = isFill))
    }

    override fun Modifier.horizontal(
        align: Alignment.Horizontal,
    ) = this.then(
        HorizontalAlignElement(horizontal = align)
    )
}
