package o

import android.view.inputmethod.CursorAnchorInfo

internal object CursorLineBounds {
    /**
     * Adds the bounds of every line covered by [lineRange] to this builder.
     */
    @JvmStatic
    fun CursorAnchorInfo.Builder.applyLineBounds(
        layout: TextLayout,
        lineRange: LineRange
    ): CursorAnchorInfo.Builder {
        // An empty range leaves the builder unchanged.
        if (lineRange.isEmpty()) return this
        for (line in layout.getLineForOffset(lineRange.start)..layout.getLineForOffset(
            lineRange.end
        )) {
            addVisibleLineBounds(
                /* left = */ layout.getLineLeft(line),
                /* top = */ layout.getLineTop(line),
                /* right = */ layout.getLineRight(line),
                /* bottom = */ layout.getLineBottom(line)
            )
        }
        return this
    }
}
