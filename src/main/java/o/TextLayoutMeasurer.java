/*
 * Measures one text and paint pair lazily and memoizes each result: boring-layout metrics, the
 * longest line and a layout width. NaN marks a float that has not been computed. A separate flag
 * marks the metrics as done, because a null result is valid and must be cached too. getWidth calls
 * getMetrics, so asking for the width also fills the metrics cache.
 */
package o;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class TextLayoutMeasurer {
    private final TextPaint paint;
    private float cachedWidth;
    private float cachedLongestLine;
    private boolean metricsComputed;
    private final int textDirection;
    private final CharSequence text;
    private BoringLayout.Metrics metrics;

    public TextLayoutMeasurer(
            CharSequence charSequence,
            TextPaint textPaint,
            int textDirection) {
        this.text = charSequence;
        this.paint = textPaint;
        this.textDirection = textDirection;
        this.cachedWidth = Float.NaN;
        this.cachedLongestLine = Float.NaN;
    }

    public final BoringLayout.Metrics getMetrics() {
        if (!this.metricsComputed) {
            TextDirectionHeuristic textDirectionHeuristic = LayoutHelper.toTextDirectionHeuristic(this.textDirection);
            this.metrics = BoringMetricsFactory.INSTANCE.createMetrics(this.text, this.paint,
                                                                       textDirectionHeuristic);
            this.metricsComputed = true;
        }
        return this.metrics;
    }

    public final float getLongestLine() {
        boolean isNaN = Float.isNaN(this.cachedLongestLine);
        if (isNaN) {
            this.cachedLongestLine = TextMeasureHelper.measureLongestLine(this.text,
                                                                          this.paint);
        }
        return this.cachedLongestLine;
    }

    public final float getWidth() {
        boolean isNaN = Float.isNaN(this.cachedWidth);
        if (isNaN) {
            BoringLayout.Metrics metrics = this.getMetrics();
            // Boxed so that null can mean no boring metrics. In that case the width falls back to
            // the desired width of the whole text, rounded up.
            Float width = null;
            if (metrics != null) {
                width = (float) metrics.width;
            }

            if (width == null) {
                width = (float) Math.ceil(
                        Layout.getDesiredWidth(this.text, 0,
                                                        this.text.length(),
                                                        this.paint));
            }

            float cacheCandidate = width;
            // When the helper reports that a custom layout is needed, 0.5 is added. For example, a
            // desired width of 100.2 becomes 101 after ceil, then 101.5.
            if (TextMeasureHelper.requiresCustomLayout(width, this.text,
                                                            this.paint)) {
                cacheCandidate = width + 0.5F;
            }

            this.cachedWidth = cacheCandidate;
        }

        return this.cachedWidth;
    }
}
