// Part of the stand-in for MPAndroidChart (com.github.mikephil.charting, served only from JitPack,
// which is not reachable here): the base of the charts with axes (bar, line, scatter, combined).
// Draws the optional grid background and its data's values (see ChartValues) from left to right
// on a scale from 0 to the largest value; each chart type draws them in its own way. The touch
// and zoom switches and view port offsets the project sets are kept.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

public abstract class BarLineChartBase extends Chart {
    private final Paint gridBackgroundPaint = new Paint();
    private boolean drawGridBackground;
    private boolean doubleTapToZoomEnabled = true;
    private boolean pinchZoom;
    private boolean scaleEnabled = true;
    private boolean highlightPerDragEnabled = true;

    public BarLineChartBase(Context context) {
        super(context);
        gridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        gridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundPaint.setColor(color);
        invalidate();
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    /** Sets the padding around the drawn content, in pixels. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        setPadding(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawGridBackground) {
            canvas.drawRect(contentLeft(), contentTop(), contentLeft() + contentWidth(),
                    contentTop() + contentHeight(), gridBackgroundPaint);
        }
        super.onDraw(canvas);
    }

    /** Largest value, at least 0, so that the value axis starts at 0. */
    protected float maxValue(ChartValues values) {
        float max = 0f;
        for (int i = 0; i < values.getValueCount(); i++) {
            max = Math.max(max, values.getValueAt(i));
        }
        return max;
    }

    /** Horizontal center of the value at index. */
    protected float xFor(ChartValues values, int index) {
        return contentLeft() + contentWidth() * (index + 0.5f) / values.getValueCount();
    }

    /** Vertical position of a value. */
    protected float yFor(float value, float max) {
        float bottom = contentTop() + contentHeight();
        return max <= 0f ? bottom : bottom - contentHeight() * Math.max(0f, value) / max;
    }
}
