/*
 * ReplacementSpan that sizes a rasterized glyph to the current font. getSize reads the paint's
 * metrics and derives a scale from the font height over the rasterizer's height. It then caches
 * the scale, scaled ascent and width for getWidth and subclasses.
 */
package o;

import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public abstract class RasterizedSpan extends ReplacementSpan {

    /**
     * Reused buffer filled by each getSize call, so no metrics object is allocated per
     * measurement.
     */
    private final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();

    private final GlyphRasterizer rasterizer;
    /**
     * Holds -1 until getSize first runs; the scaled width loses its fractional part and is
     * narrowed to short.
     */
    private short width = -1;
    private short scaledAscent = -1;
    private float scale = 1.0f;

    RasterizedSpan(GlyphRasterizer rasterizer) {
        ArgumentChecks.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override // android.text.style.ReplacementSpan
    public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        paint.getFontMetricsInt(this.fontMetrics);
        // Scales the rasterized glyph to the height of the current font.
        this.scale = (Math.abs(this.fontMetrics.descent - this.fontMetrics.ascent) * 1.0f) / this.rasterizer.getHeight();
        // Example: ascent -30 and descent 10 give a height of 40; a rasterizer 20 high gives scale
        // 2.0, so scaledAscent is 40 and a rasterizer width of 15 becomes 30.
        this.scaledAscent = (short) ((int) (this.rasterizer.getHeight() * this.scale));
        this.width = (short) ((int) (this.rasterizer.getWidth() * this.scale));
        // A null metrics object means only the width is wanted; otherwise the font's own metrics
        // are copied, so the line height stays that of the font.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = this.fontMetrics.ascent;
            fontMetricsInt.descent = this.fontMetrics.descent;
            fontMetricsInt.top = this.fontMetrics.top;
            fontMetricsInt.bottom = this.fontMetrics.bottom;
        }
        return this.width;
    }

    final int getWidth() {
        return this.width;
    }

    public final GlyphRasterizer getRasterizer() {
        return this.rasterizer;
    }
}
