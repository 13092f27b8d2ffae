package o;

import android.graphics.Paint;
import android.text.Layout;

public final class EllipsisOffsets {
    /**
     * <p>Returns the left horizontal offset for an ellipsized line.</p>
     *
     * @param line the zero-based line number
     * @param paint the paint used to measure the ellipsis
     * @param resetDefaultPaint when bit 2 is set, the layout's own paint is used instead of {@code paint}
     * @return the offset for the beginning of the line or 0 if this line isn't left-to-right,
     *         isn't ellipsized or doesn't start left of zero.
     */
    public static float getLeftEllipsisOffsetWithDefaultPaint(Layout layout, int line, Paint paint, int resetDefaultPaint, Object o2) {
        // Bit 2 of the flags selects the layout's paint, so the ellipsis is measured with the
        // text's own paint.
        return getLeftEllipsisOffset(layout, line, (resetDefaultPaint & 2) != 0 ? layout.getPaint() : paint);
    }

    public static final float getLeftEllipsisOffset(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        if (layout.getEllipsisCount(line) > 0) {
            // 1 is Layout.DIR_LEFT_TO_RIGHT; lines in other directions fall through to 0.
            if (layout.getParagraphDirection(line) == 1) {
                // Only a line pushed left of zero needs shifting back. Example: lineLeft -20,
                // width 100, textWidth 90 gives 20 + 10 = 30, or 20 + 5 = 25 when centered.
                if (lineLeft < 0.0f) {
                    // Width from the line's left edge to where the ellipsis starts, plus the width
                    // of the ellipsis character in the chosen paint.
                    float textWidth = (layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line)) - lineLeft) + paint.measureText(new String(Character.toChars(8230)));
                    Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
                    if (paragraphAlignment != null) {
                        switch (paragraphAlignment) {
                            case ALIGN_CENTER:
                                return Math.abs(lineLeft) + ((layout.getWidth() - textWidth) / 2);
                        }
                    }
                    return Math.abs(lineLeft) + (layout.getWidth() - textWidth);
                }
            }
        }
        return 0.0f;
    }

    /**
     * <p>Returns the right horizontal offset for an ellipsized line.</p>
     *
     * @param line the zero-based line number
     * @param paint the paint used to measure the ellipsis
     * @param resetDefaultPaint when bit 2 is set, the layout's own paint is used instead of {@code paint}
     * @return the offset for the end of the line or 0 if this line isn't right-to-left,
     *         isn't ellipsized or doesn't extend past the layout width.
     */
    public static float getRightEllipsisOffsetWithDefaultPaint(Layout layout, int line, Paint paint, int resetDefaultPaint, Object o2) {
        return getRightEllipsisOffset(layout, line, (resetDefaultPaint & 2) != 0 ? layout.getPaint() : paint);
    }

    public static final float getRightEllipsisOffset(Layout layout, int line, Paint paint) {
        if (layout.getEllipsisCount(line) > 0) {
            // -1 is Layout.DIR_RIGHT_TO_LEFT.
            if (layout.getParagraphDirection(line) == -1) {
                // Only a line running past the layout width needs shifting. Example: width 100,
                // lineRight 120, textWidth 90 gives -20 - 10 = -30, or -25 when centered.
                if (layout.getWidth() < layout.getLineRight(line)) {
                    float primaryHorizontal = layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line));
                    float textWidth = (layout.getLineRight(line) - primaryHorizontal) + paint.measureText(new String(Character.toChars(8230)));
                    Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
                    if (paragraphAlignment != null) {
                        switch (paragraphAlignment) {
                            case ALIGN_CENTER:
                                return (layout.getWidth() - layout.getLineRight(line)) - ((layout.getWidth() - textWidth) / 2);
                        }
                    }
                    return (layout.getWidth() - layout.getLineRight(line)) - (layout.getWidth() - textWidth);
                }
            }
        }
        return 0.0f;
    }
}
