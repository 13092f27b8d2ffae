/*
 * Maps a character offset in a TextLayout to a packed pair of horizontal offset and line top. When
 * the offset's line is not below getLineCount, it returns the zero offset instead.
 */
package o;

public final class TextOffsetPositions {
    public static final long getOffset(TextLayout layout, int offset, boolean isStart, boolean isBidiBoundary) {
        int lineForOffset = layout.getLineForOffset(offset);
        if (lineForOffset >= layout.getLineCount()) {
            return Offsets.Companion.getZero();
        }
        return OffsetPacker.pack(getHorizontalOffset(layout, offset, isStart, isBidiBoundary), layout.getLineTop(lineForOffset));
    }

    public static final float getHorizontalOffset(TextLayout layout, int offset, boolean isStart, boolean isBidiBoundary) {
        // The line is looked up from offset itself when exactly one of isStart and isBidiBoundary
        // is true, otherwise from offset - 1 clamped at 0. For example, offset 0 with both false
        // uses line of 0.
        return layout.getHorizontal(offset, layout.getLineOf((isStart && !isBidiBoundary) || (!isStart && isBidiBoundary) ? offset : Math.max(offset - 1, 0)) == layout.getLineEnd(offset));
    }
}
