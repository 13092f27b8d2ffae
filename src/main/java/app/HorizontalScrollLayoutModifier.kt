/*
 * Lays out a text child so that it can scroll horizontally. If the child's intrinsic width does
 * not fit, it is measured without a width limit. The layout is then held to the incoming max
 * width. During placement, the cursor rectangle feeds the shared ScrollerPosition, and its offset
 * shifts the child.
 */
package app

import androidx.compose.ui.unit.Density
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.ui.text.input.TransformedText
import kotlin.math.min
import kotlin.math.roundToInt

private data class HorizontalScrollLayoutModifier(
    val scrollerPosition: ScrollerPosition,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> TextLayoutResultProxy?
) : MeasuringModifier {
    override fun measure(
        iterator: MeasureScope,
        layer: Measurable,
        l: Long
    ): MeasureResult {
        // The incoming constraints are kept when the max intrinsic width is below maxWidth;
        // otherwise maxWidth is lifted to Int.MAX_VALUE so the full text is measured.
        val module = layer.measure(
            if (layer.maxIntrinsicWidth(Constraints.maxHeight(l)) < Constraints.maxWidth(
                    l
                )
            ) {
                l
            } else {
                Constraints.copy(
                    l,
                    maxWidth = Int.MAX_VALUE
                )
            }
        )
        // A 500px child under a 300px limit gives a visible width of 300.
        val min = min(module.width(), Constraints.maxWidth(l))
        return Layouts.layout(iterator, min, module.height()) { scope ->
            val layoutResult =
                CursorRects.cursorRectInScroller(
                    iterator as Density,
                    cursorOffset,
                    transformedText,
                    textLayoutResultProvider()?.layoutResult(),
                    iterator.layoutDirection() == LayoutDirection.Rtl,
                    module.width()
                )
            // This runs inside placement, after measuring, so the cursor rect and widths are
            // current when the offset is read below.
            scrollerPosition.update(
                Orientation.Horizontal,
                layoutResult,
                min,
                module.width()
            )

            // Negated so that a positive scroll offset moves the content left.
            val x = -scrollerPosition.offset()

            scope.placeRelative(
                module,
                x.roundToInt(),
                0
            )
        }
    }


}
