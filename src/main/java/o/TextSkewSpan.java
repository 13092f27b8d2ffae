/*
 * A text span that adds a fixed horizontal skew to the paint's current skew, both when text is
 * drawn and when it is measured.
 */
package o;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class TextSkewSpan extends MetricAffectingSpan {
    private final float skewX;

    public TextSkewSpan(float skewX) {
        this.skewX = skewX;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        // Added rather than replaced: a paint skew of -0.25 with a span skew of 0.1 becomes -0.15.
        tp.setTextSkewX(this.skewX + tp.getTextSkewX());
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        // Same adjustment as drawing, so measuring and drawing see one skew.
        tp.setTextSkewX(this.skewX + tp.getTextSkewX());
    }
}
