/*
 * Turns an integer index into a text layout alignment. The left and right constants are resolved
 * once, at object initialization, by scanning the enum's values by name.
 */
package o

import android.text.Layout

object AlignmentMapper {

    private val leftAlignment: Layout.Alignment
    private val rightAlignment: Layout.Alignment

    init {
        // ALIGN_LEFT and ALIGN_RIGHT are hidden constants; fall back to ALIGN_NORMAL when they are absent.
        var left: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL
        var right: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL
        for (alignment: Layout.Alignment in Layout.Alignment.values()) {
            when (alignment.name) {
                "ALIGN_RIGHT" -> right = alignment
                "ALIGN_LEFT" -> left = alignment
            }
        }
        leftAlignment = left
        rightAlignment = right
    }

    /**
     * Indices 0 to 4 pick normal, opposite, center, left and right. Any other value, negatives
     * included, gives ALIGN_NORMAL; for example, 7 maps to ALIGN_NORMAL.
     */
    fun alignmentFor(index: Int): Layout.Alignment {
        return when (index) {
            0 -> Layout.Alignment.ALIGN_NORMAL
            1 -> Layout.Alignment.ALIGN_OPPOSITE
            2 -> Layout.Alignment.ALIGN_CENTER
            3 -> leftAlignment
            4 -> rightAlignment
            else -> Layout.Alignment.ALIGN_NORMAL
        }
    }
}
