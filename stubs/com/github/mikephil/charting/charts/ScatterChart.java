// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.ScatterChart (served only from
// JitPack, which is not reachable here): draws its data's values (see ChartValues) as dots in
// their colors. ScatterShape names the point shapes the project's scatter style chooses from.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

public class ScatterChart extends BarLineChartBase {
    public enum ScatterShape {
        SQUARE,
        CIRCLE,
        TRIANGLE,
        CROSS,
        X,
        CHEVRON_UP,
        CHEVRON_DOWN
    }

    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScatterChart(Context context) {
        super(context);
    }

    public ScatterChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScatterChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawValues(Canvas canvas, ChartValues values) {
        float max = maxValue(values);
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, getResources().getDisplayMetrics());
        for (int i = 0; i < values.getValueCount(); i++) {
            pointPaint.setColor(values.getColorAt(i));
            canvas.drawCircle(xFor(values, i), yFor(values.getValueAt(i), max), radius, pointPaint);
        }
    }
}
