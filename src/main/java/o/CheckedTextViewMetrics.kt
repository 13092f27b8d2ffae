/*
 * Derives drawing measurements from a packed size value: a corner radius from the larger of its
 * two dimensions, and an offset of half a derived width, optionally widened by a fixed check mark
 * size.
 */
package o

import kotlin.math.max

/**
 * Computed once when the file loads and converted to pixels per draw scope in offset.
 */
private val CheckedTextViewCheckMarkSize = ViewCompat.Api26Impl.valueOf(10)

fun cornerRadius(size: Long): Float {
    // Takes the larger of the two values read from size, so 40 and 20 give 40 × 0.3 = 12.
    return max(BlockGraphicsLayerElement.cancelAll(size), BlockGraphicsLayerElement.values(size)) * 0.3f
}

fun offset(
    drawScope: ViewCompat.Api24Impl,
    isMarkAfterText: Boolean,
    size: Long,
): Float {
    val arrowWidth = PainterElement.valueOf(
        `FocusOwnerImpl$modifier$1`.valueOf(
            BlockGraphicsLayerElement.cancelAll(size),
            BlockGraphicsLayerElement.values(size),
        )
    ) / 2f
    // The fixed check mark size is added only when the mark follows the text.
    return if (isMarkAfterText) arrowWidth + drawScope.cancelAll(CheckedTextViewCheckMarkSize) else arrowWidth
}
