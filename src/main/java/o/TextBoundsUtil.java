/*
 * Measures the bounding rectangle of a character range, taking into account spans that change text
 * metrics. Spanned text with a MetricAffectingSpan in the range is measured piece by piece,
 * splitting at each span transition. Each piece is measured with a paint adjusted by its spans,
 * and the results are merged into one rectangle. Any other text is measured in a single pass.
 * fillTextBounds uses TextBoundsMeasurer on API 29 and above, and Paint.getTextBounds on a String
 * otherwise.
 */
package o;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextBoundsUtil {
    public static final Rect measureSpannedText(TextPaint textPaint, CharSequence charSequence, int i, int i2) {
        int i3 = i;
        if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;
            if (SpanUtils.hasSpanOfTypeInRange(spanned, MetricAffectingSpan.class, i3, i2)) {
                Rect rect = new Rect();
                Rect rect2 = new Rect();
                TextPaint textPaint2 = new TextPaint();
                // Each pass ends exactly at nextSpanTransition, so the pieces cover i to i2
                // without gaps or overlap.
                while (i3 < i2) {
                    int nextSpanTransition = spanned.nextSpanTransition(i3, i2, MetricAffectingSpan.class);
                    // Resets the scratch paint to the base paint before each piece, so styles from
                    // the previous piece do not carry over.
                    textPaint2.set(textPaint);
                    for (MetricAffectingSpan metricAffectingSpan : spanned.getSpans(i3, nextSpanTransition, MetricAffectingSpan.class)) {
                        // Zero-length spans are skipped and do not change the measuring paint.
                        if (spanned.getSpanStart(metricAffectingSpan) != spanned.getSpanEnd(metricAffectingSpan)) {
                            metricAffectingSpan.updateMeasureState(textPaint2);
                        }
                    }
                    fillTextBounds((Paint) textPaint2, charSequence, i3, nextSpanTransition, rect2);
                    mergeBounds(rect, rect2);
                    i3 = nextSpanTransition;
                }
                return rect;
            }
        }
        // Used when the text is not Spanned or has no metric-affecting span in the range. In that
        // case i3 still equals the original start.
        return measureText((Paint) textPaint, charSequence, i3, i2);
    }

    private static final void mergeBounds(Rect rect, Rect rect2) {
        // Widths add up from a starting rect of 0,0,0,0, so left stays 0. For example, pieces 30
        // and 20 wide give right = 50. Top and bottom take the extremes, so tops of -12 and -15
        // give top = -15.
        rect.right += rect2.width();
        rect.top = Math.min(rect.top, rect2.top);
        rect.bottom = Math.max(rect.bottom, rect2.bottom);
    }

    public static final Rect measureText(Paint paint, CharSequence charSequence, int i, int i2) {
        Rect rect = new Rect();
        fillTextBounds(paint, charSequence, i, i2, rect);
        return rect;
    }

    private static final void fillTextBounds(Paint paint, CharSequence charSequence, int i, int i2, Rect rect) {
        if (Build.VERSION.SDK_INT >= 29) {
            TextBoundsMeasurer.measure(paint, charSequence, i, i2, rect);
        } else {
            // Converts the text to a String first, which discards any styling, and measures the
            // start-inclusive, end-exclusive range.
            paint.getTextBounds(charSequence.toString(), i, i2, rect);
        }
    }
}
