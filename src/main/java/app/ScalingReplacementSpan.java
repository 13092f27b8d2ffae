/*
 * A text span that draws a glyph scaled to the current font. getSize() scales the rasterizer's
 * height to the font's ascent-to-descent height, scales the width by the same factor, and stores
 * both sizes. It also copies the font's metrics into the caller's metrics so the line height stays
 * as the font sets it.
 */
package app;

import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public abstract class ScalingReplacementSpan extends ReplacementSpan {
    private final GlyphRasterizer rasterizer;
    private final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    /**
     * Both sizes stay at -1 until getSize() first runs.
     */
    private short width = -1;
    private short height = -1;
    private float scale = 1.0f;

    ScalingReplacementSpan(GlyphRasterizer rasterizer) {
        NullChecks.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    public final GlyphRasterizer getRasterizer() {
        return this.rasterizer;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        paint.getFontMetricsInt(this.fontMetrics);
        // Example: ascent -30 and descent 10 give a height of 40; with a rasterizer height of 80
        // the scale is 0.5, so a rasterizer width of 60 yields 30.
        this.scale = (((float) Math.abs(this.fontMetrics.descent - this.fontMetrics.ascent)) * 1.0f) / ((float) this.rasterizer.getHeight());
        this.height = (short) ((int) (((float) this.rasterizer.getHeight()) * this.scale));
        this.width = (short) ((int) (((float) this.rasterizer.getWidth()) * this.scale));
        // The caller may pass null when it wants only the width; in that case only this span's
        // fields change.
        if (fm != null) {
            fm.ascent = this.fontMetrics.ascent;
            fm.descent = this.fontMetrics.descent;
            fm.top = this.fontMetrics.top;
            fm.bottom = this.fontMetrics.bottom;
        }
        return this.width;
    }

    final int getWidth() {
        return this.width;
    }
}
