package o;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public abstract class AbstractChartRenderer extends BaseRenderer {
    protected Paint bitmapPaint;
    protected Paint fillPaint;
    protected Paint strokePaint;
    protected Paint textPaint;
    protected ViewPortHandler viewPortHandler;

    public abstract void drawData(Canvas canvas);

    public abstract void drawExtras(Canvas canvas);

    public abstract void drawHighlighted(Canvas canvas, Highlight[] highlights);

    public abstract void drawValues(Canvas canvas);

    public abstract void initBuffers();

    public AbstractChartRenderer(ViewPortHandler viewPortHandler, ChartAnimator chartAnimator) {
        super(chartAnimator);
        this.viewPortHandler = viewPortHandler;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; flag 4 on bitmapPaint is Paint.FILTER_BITMAP_FLAG.
        this.fillPaint = new Paint(1);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.bitmapPaint = new Paint(4);
        this.textPaint = new Paint(1);
        this.textPaint.setColor(Color.rgb(63, 63, 63));
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        // Default label size is 9dp converted to pixels; applyTextStyle overrides it per data set.
        this.textPaint.setTextSize(ChartUtils.convertDpToPixel(9.0f));
        this.strokePaint = new Paint(1);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(2.0f);
        this.strokePaint.setColor(Color.rgb(255, 187, 115));
    }

    protected boolean isBelowMaxVisible(ChartMetrics chartMetrics) {
        // True when the visible x range is below the maximum visible count times the viewport
        // scale.
        return chartMetrics.getViewPortHandler().getVisibleXRange() < chartMetrics.getMaxVisibleCount() * ViewPortUtils.getScale();
    }

    public Paint getFillPaint() {
        return this.fillPaint;
    }

    /**
     * Overwrites the shared text paint, so the style stays in place until the next data set
     * applies its own.
     */
    protected void applyTextStyle(LabelStyle labelStyle) {
        this.textPaint.setTypeface(labelStyle.getTypeface());
        this.textPaint.setTextSize(labelStyle.getTextSize());
    }
}
