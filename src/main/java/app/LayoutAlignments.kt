/*
 * Maps integer codes 0 to 4 onto text layout alignments, and any other code falls back to
 * ALIGN_NORMAL.
 */
package app

import android.text.Layout

object LayoutAlignments {

    fun alignmentFor(width: Int): Layout.Alignment {
        return when (width) {
            0 -> Layout.Alignment.ALIGN_NORMAL
            1 -> Layout.Alignment.ALIGN_OPPOSITE
            2 -> Layout.Alignment.ALIGN_CENTER
            // Codes 3 and 4 use the looked-up left and right constants, which stay ALIGN_NORMAL if
            // the lookup found nothing.
            3 -> alignLeft
            4 -> alignRight
            else -> Layout.Alignment.ALIGN_NORMAL
        }
    }

    private val alignLeft: Layout.Alignment
    private val alignRight: Layout.Alignment

    /**
     * This runs once when the object is first used, before alignmentFor can read either field; a
     * name missing from values() leaves its field at ALIGN_NORMAL.
     */
    init {
        var left = Layout.Alignment.ALIGN_NORMAL
        var right = Layout.Alignment.ALIGN_NORMAL

        // ALIGN_LEFT and ALIGN_RIGHT are hidden constants, so they are looked up by name
        Layout.Alignment.values().forEach { alignment ->
            if (alignment.name == "ALIGN_LEFT") {
                left = alignment
            } else if (alignment.name == "ALIGN_RIGHT") {
                right = alignment
            }
        }
        alignLeft = left
        alignRight = right
    }
}
