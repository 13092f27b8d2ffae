// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart (served only from
// JitPack, which is not reachable here): draws its data's values (see ChartValues) as a line
// through the points, in the first color.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;

public class LineChart extends BarLineChartBase {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public LineChart(Context context) {
        super(context);
        initPaint();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void initPaint() {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f,
                getResources().getDisplayMetrics()));
    }

    @Override
    protected void drawValues(Canvas canvas, ChartValues values) {
        float max = maxValue(values);
        path.reset();
        for (int i = 0; i < values.getValueCount(); i++) {
            float x = xFor(values, i);
            float y = yFor(values.getValueAt(i), max);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        linePaint.setColor(values.getColorAt(0));
        canvas.drawPath(path, linePaint);
    }
}
