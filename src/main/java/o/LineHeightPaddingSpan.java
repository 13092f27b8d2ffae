/*
 * Line height span that forces each line in its range to one fixed height by rewriting the font's
 * ascent and descent. The extra or missing space is split between top and bottom by a ratio.
 * Target metrics are computed on the first qualifying chooseHeight call and reused for later
 * lines. The first and last lines can keep the font's own top or bottom, and the resulting
 * differences are exposed through getters.
 */
package o;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class LineHeightPaddingSpan implements LineHeightSpan {
    private final boolean trimFirstLineTop;
    private final float topRatio;
    private int lastDescent;
    private final boolean trimLastLineBottom;
    private int descent;
    private final int endIndex;
    private final int startIndex;
    private int ascent;
    private final float lineHeight;
    private int firstAscent;
    private int firstAscentDiff;
    private int lastDescentDiff;

    public LineHeightPaddingSpan(float lineHeight, int startIndex, int endIndex, boolean trimFirstLineTop,
            boolean trimLastLineBottom, float topRatio) {
        this.lineHeight = lineHeight;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.trimFirstLineTop = trimFirstLineTop;
        this.trimLastLineBottom = trimLastLineBottom;
        this.topRatio = topRatio;
        this.firstAscent = Integer.MIN_VALUE;
        this.ascent = Integer.MIN_VALUE;
        this.descent = Integer.MIN_VALUE;
        this.lastDescent = Integer.MIN_VALUE;
        // A topRatio of -1 means the ratio is derived from the font's ascent share; any other
        // value outside 0..1 is rejected.
        if ((!(0.0f <= topRatio && topRatio <= 1.0f)) && topRatio != -1.0f) {
            throw new IllegalStateException("topRatio should be in [0..1] range or -1".toString());
        }
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanStartV, int currentLineHeight,
            Paint.FontMetricsInt fm) {
        // Lines whose font has zero or negative height keep their metrics.
        if (FontMetricsUtil.getFontHeight(fm) <= 0) {
            return;
        }
        boolean isFirstLine = start == this.startIndex;
        boolean isLastLine = end == this.endIndex;
        // A single line that trims both top and bottom keeps the font's own metrics, and the
        // cached targets stay unset.
        if (isFirstLine && isLastLine && this.trimFirstLineTop && this.trimLastLineBottom) {
            return;
        }
        // MIN_VALUE marks the cached targets as not yet computed.
        if (this.firstAscent == Integer.MIN_VALUE) {
            calculateTargetMetrics(fm);
        }
        fm.ascent = isFirstLine ? this.firstAscent : this.ascent;
        fm.descent = isLastLine ? this.lastDescent : this.descent;
    }

    // Splits the difference between line height and font height between top and bottom by topRatio.
    private final void calculateTargetMetrics(Paint.FontMetricsInt fontMetricsInt) {
        int fontHeight = FontMetricsUtil.getFontHeight(fontMetricsInt);
        int ceiledLineHeight = (int) (float) Math.ceil(this.lineHeight);
        int diff = ceiledLineHeight - fontHeight;
        float ratio = this.topRatio;
        if (ratio == -1.0f) {
            ratio = Math.abs((float) fontMetricsInt.ascent) / FontMetricsUtil.getFontHeight(fontMetricsInt);
        }
        // Example: line height 20 with ascent -8 and descent 2 (height 10) at ratio 0.5 gives diff
        // 10, descentDiff ceil(5)=5, descent 7 and ascent -13. Line height 6 gives diff -4, so the
        // ratio applies directly: ceil(-2)=-2, descent 0 and ascent -6.
        int descentDiff = (int) (float) (diff <= 0 ? Math.ceil(diff * ratio) : Math.ceil(diff * (1.0f - ratio)));
        this.descent = fontMetricsInt.descent + descentDiff;
        this.ascent = this.descent - ceiledLineHeight;
        this.firstAscent = this.trimFirstLineTop ? fontMetricsInt.ascent : this.ascent;
        this.lastDescent = this.trimLastLineBottom ? fontMetricsInt.descent : this.descent;
        // Each diff is zero when its trim is on, because that line keeps the font metric.
        // Otherwise it is how far the fixed line extends past the font; for example, -8 - (-13) =
        // 5.
        this.firstAscentDiff = fontMetricsInt.ascent - this.firstAscent;
        this.lastDescentDiff = this.lastDescent - fontMetricsInt.descent;
    }

    public final LineHeightPaddingSpan copy(int startIndex, int endIndex, boolean trimFirstLineTop) {
        return new LineHeightPaddingSpan(this.lineHeight, startIndex, endIndex, trimFirstLineTop,
                this.trimLastLineBottom, this.topRatio);
    }

    public final boolean getTrimLastLineBottom() {
        return this.trimLastLineBottom;
    }

    public final int getLastDescentDiff() {
        return this.lastDescentDiff;
    }

    public final int getFirstAscentDiff() {
        return this.firstAscentDiff;
    }
}
