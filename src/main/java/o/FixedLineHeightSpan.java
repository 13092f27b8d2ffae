package o;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/**
 * A {@link LineHeightSpan} that sets a fixed line height for a line of text.
 */
public final class FixedLineHeightSpan implements LineHeightSpan {
    private final float height;

    /**
     * Sets the line height.
     */
    public FixedLineHeightSpan(float height) {
        this.height = height;
    }

    @Override public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        int currentHeight = FontMetricsUtil.getFontHeight(fm);

        // A non-positive height would make the ratio divide by zero or flip sign, so such metrics
        // are left unchanged.
        if (currentHeight <= 0) {
            return;
        }

        int targetHeight = (int)(float)Math.ceil(height);
        // For example, height 20.3 gives target 21; with current height 14, the ratio is 1.5,
        // descent 2 becomes 3, and ascent becomes 3 - 21 = -18.
        float ratio = (float)targetHeight * 1.0F / (float)currentHeight;
        int descent = (int)Math.ceil((double)fm.descent * (double)ratio);
        fm.descent = descent;
        fm.ascent = descent - targetHeight;
    }
}
