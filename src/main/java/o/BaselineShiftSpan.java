/*
 * Adds a scaled ascent to the paint's baseline shift in the same way for measuring and for
 * drawing, so layout and rendering agree.
 */
package o;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

// Shifts the baseline by a fraction of the font ascent.
public class BaselineShiftSpan extends MetricAffectingSpan {
    private final float scale;

    public BaselineShiftSpan(float scale1) {
        this.scale = scale1;
    }

    @Override // android.text.style.MetricAffectingSpan
    public void updateMeasureState(TextPaint textPaint) {
        // Ascent is negative, so a positive scale raises text: ascent -21 times 0.5 is -10.5,
        // which ceils to -10.
        textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * this.scale);
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * this.scale);
    }
}
