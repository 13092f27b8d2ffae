/*
 * Computes horizontal padding for ellipsized lines that overflow the layout edge, covering
 * left-to-right and right-to-left paragraphs. Both functions measure the text up to the ellipsis
 * start plus one ellipsis glyph, then derive an alignment offset from the remaining layout width.
 * Lines that aren't ellipsized, run the other way, or stay inside the layout get 0.
 */
package o

import android.graphics.Paint
import android.text.Layout
import kotlin.math.abs

object LayoutEllipsis {

    // Extra left offset of an ellipsized left-to-right line that starts left of the layout.
    @JvmStatic
    fun ellipsizedLeftPadding(layout: Layout, line: Int, paint: Paint = layout.paint): Float {
        val lineLeft = layout.getLineLeft(line)
        if (LayoutChecks.isLineEllipsized(layout, line) && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
            // Spans from the line's left edge to the ellipsis start, plus the glyph's width.
            val ellipsizedWidth = layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line)) - lineLeft + paint.measureText("\u2026")
            val alignmentOffset: Float
            if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
                // Example: layout width 100 and ellipsized width 80 give 10 when centered and 20
                // otherwise.
                alignmentOffset = (layout.width - ellipsizedWidth) / 2.0f
            }
            else {
                alignmentOffset = layout.width - ellipsizedWidth
            }
            // Example: lineLeft -15 with offset 20 returns 35.
            return abs(lineLeft) + alignmentOffset
        }
        return 0.0f
    }

    // Right offset of an ellipsized right-to-left line that ends right of the layout.
    @JvmStatic
    fun ellipsizedRightPadding(layout: Layout, line: Int, paint: Paint = layout.paint): Float {
        if (LayoutChecks.isLineEllipsized(layout, line) && layout.getParagraphDirection(line) == -1 && layout.width < layout.getLineRight(line)) {
            val primaryHorizontal = layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line))
            val ellipsizedWidth = layout.getLineRight(line) - primaryHorizontal + paint.measureText("\u2026")
            // Negative here, since the line's right edge lies past the layout width.
            val overflow = layout.width - layout.getLineRight(line)
            val alignmentOffset: Float
            if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
                alignmentOffset = (layout.width - ellipsizedWidth) / 2.0f
            }
            else {
                alignmentOffset = layout.width - ellipsizedWidth
            }
            // Example: width 100, lineRight 120 and offset 20 return -40.
            return overflow - alignmentOffset
        }
        return 0.0f
    }
}
