/*
 * Draws a replacement span whose width comes from SpanBase and whose glyphs are painted by a
 * TextDrawer. Before the text is drawn, two backgrounds may be painted into the same rectangle.
 * The first is the span's own background colour. The second is a global background from
 * StyleSettings, which is painted after the first and so covers it. The paint that is used is the
 * caller's paint when no other character styles overlap. Otherwise it is a per-instance copy with
 * every overlapping style applied.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class BackgroundSpan extends SpanBase
{
    /**
     * Shared by all instances and built on first use. Its colour is read from StyleSettings only
     * at that moment, so later changes to the setting are not seen.
     */
    private static Paint backgroundPaint;
    /**
     * Reused on each draw, so an instance does not allocate a fresh TextPaint whenever other
     * styles overlap it.
     */
    private TextPaint cachedPaint;
    
    public BackgroundSpan(final TextDrawer textDrawer) {
        super(textDrawer);
    }
    
    /**
     * By usage, n3 is the left x, n4 the top, n5 the text baseline and n6 the bottom, while n and
     * n2 bound the styled range of text.
     */
    @Override
    public void draw(final Canvas canvas, final CharSequence text, final int n, final int n2, final float n3, final int n4, final int n5, final int n6, final Paint paint) {
        final TextPaint resolvePaint = this.resolvePaint(text, n, n2, paint);
        if (resolvePaint != null && resolvePaint.bgColor != 0) {
            this.drawBackground(canvas, resolvePaint, n3, n3 + this.getWidth(), n4, n6);
        }
        if (StyleSettings.current().hasBackground()) {
            canvas.drawRect(n3, n4, n3 + this.getWidth(), n6, getBackgroundPaint());
        }
        // When no TextPaint could be resolved, the caller's plain Paint is used for the glyphs.
        Paint textPaint = resolvePaint;
        if (resolvePaint == null) {
            textPaint = paint;
        }
        this.getTextDrawer().drawText(canvas, n3, n5, textPaint);
    }
    
    /**
     * Temporarily swaps the paint to the background colour with FILL style, then restores both.
     * The restore matters because the paint may be the caller's own object.
     */
    void drawBackground(final Canvas canvas, final TextPaint textPaint, final float n, final float n2, final float n3, final float n4) {
        final int color = textPaint.getColor();
        final Paint.Style style = textPaint.getStyle();
        textPaint.setColor(textPaint.bgColor);
        textPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(n, n3, n2, n4, textPaint);
        textPaint.setStyle(style);
        textPaint.setColor(color);
    }
    
    /**
     * Returns the caller's paint unchanged when nothing else styles this range. Otherwise it
     * returns the cached copy with every overlapping CharacterStyle applied, including this span.
     */
    private TextPaint resolvePaint(final CharSequence charSequence, final int n, final int n2, final Paint paint) {
        if (charSequence instanceof Spanned) {
            final CharacterStyle[] array = ((Spanned)charSequence).getSpans(n, n2, CharacterStyle.class);
            // For example, a range covered only by this span gives an array of length 1 holding
            // this, so no copy is made.
            if (array.length == 0 || (array.length == 1 && array[0] == this)) {
                TextPaint textPaint;
                if (paint instanceof TextPaint) {
                    textPaint = (TextPaint)paint;
                }
                else {
                    textPaint = null;
                }
                return textPaint;
            }
            TextPaint cachedPaint;
            if ((cachedPaint = this.cachedPaint) == null) {
                cachedPaint = new TextPaint();
                this.cachedPaint = cachedPaint;
            }
            // Copying first keeps the caller's paint untouched while the styles below mutate the
            // copy.
            cachedPaint.set(paint);
            for (int length = array.length, i = 0; i < length; ++i) {
                array[i].updateDrawState(cachedPaint);
            }
            return cachedPaint;
        }
        else {
            if (paint instanceof TextPaint) {
                return (TextPaint)paint;
            }
            return null;
        }
    }
    
    private static Paint getBackgroundPaint() {
        if (BackgroundSpan.backgroundPaint == null) {
            (BackgroundSpan.backgroundPaint = new TextPaint()).setColor(StyleSettings.current().backgroundColor());
            BackgroundSpan.backgroundPaint.setStyle(Paint.Style.FILL);
        }
        return BackgroundSpan.backgroundPaint;
    }
}
