/*
 * Computes a font's height from integer metrics as descent minus ascent; ascent is negative, so
 * ascent -8 and descent 2 give 10.
 */
package o;

import android.graphics.Paint;

public final class FontMetricsUtil {
    public static final int getFontHeight(Paint.FontMetricsInt fm) {
        return fm.descent - fm.ascent;
    }
}
