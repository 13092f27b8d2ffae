/*
 * Text span that converts a letter spacing given in pixels into the em-relative value TextPaint
 * expects, applied the same way when measuring and when drawing.
 */
package o;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    private final float letterSpacingPx;

    public LetterSpacingSpan(float letterSpacingPx) {
        this.letterSpacingPx = letterSpacingPx;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        applyLetterSpacing(tp);
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        applyLetterSpacing(p);
    }

    private final void applyLetterSpacing(TextPaint textPaint) {
        // The effective size includes horizontal scale. Example: 4px spacing at size 16 with scale
        // 1 gives 0.25 em. A zero size skips the update, so there is no division by zero.
        float textSize = textPaint.getTextSize() * textPaint.getTextScaleX();
        if (textSize != 0.0f) {
            textPaint.setLetterSpacing(this.letterSpacingPx / textSize);
        }
    }
}
