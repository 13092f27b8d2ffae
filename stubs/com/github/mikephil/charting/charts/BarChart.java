// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarChart (served only from
// JitPack, which is not reachable here): draws its data's values (see ChartValues) as vertical
// bars in their colors.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

public class BarChart extends BarLineChartBase {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawValues(Canvas canvas, ChartValues values) {
        float max = maxValue(values);
        float halfWidth = contentWidth() / values.getValueCount() * 0.85f / 2f;
        float bottom = contentTop() + contentHeight();
        for (int i = 0; i < values.getValueCount(); i++) {
            float x = xFor(values, i);
            barPaint.setColor(values.getColorAt(i));
            canvas.drawRect(x - halfWidth, yFor(values.getValueAt(i), max), x + halfWidth, bottom, barPaint);
        }
    }
}
