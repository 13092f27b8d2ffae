/*
 * Answers whether a Paint's font can draw the given text by passing both unchanged to
 * Paint.hasGlyph through a nested helper class.
 */
package o;

import android.graphics.Paint;
import android.graphics.Rect;

public final class PaintGlyphCompat {
    private static final ThreadLocal<hasStableInsets<Rect, Rect>> cache = new ThreadLocal<>();

    public static boolean hasGlyph(Paint paint, String text) {
        return GlyphHelper.hasGlyph(paint, text);
    }

    static class GlyphHelper {
        static boolean hasGlyph(Paint paint, String text) {
            return paint.hasGlyph(text);
        }
    }
}
