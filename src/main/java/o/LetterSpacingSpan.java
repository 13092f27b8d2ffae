/*
 * Text span that applies one fixed letter spacing, in ems as TextPaint takes it, to the text it
 * covers.
 */
package o;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {

    private final float letterSpacing;

    public LetterSpacingSpan(float spacing) {
        letterSpacing = spacing;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setLetterSpacing(letterSpacing);
    }

    /**
     * Applying the same value while measuring keeps measured widths consistent with the drawn
     * text.
     */
    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setLetterSpacing(letterSpacing);
    }

}
