// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.RadarChart (served only from
// JitPack, which is not reachable here). Draws a web with one spoke per value and the polygon of
// its data's values (see ChartValues), scaled from 0 to the largest value, in the first color.
// The radar geometry the project's renderers and highlighters read is served in the callers'
// namings: slice angle (getSliceAngle, findIgnoreUnknownProperties, INotificationSideChannel),
// factor (getFactor, ProtoBufTypeBuilder, valueOf), rotation (getRotationAngle, hasFeature,
// connect), lowest value (getYChartMin, ClassifierNamePolicySHORT) and value range
// (getOperatorextension_style_release, RemoteActionCompatParcelizer).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

public class RadarChart extends PieRadarChartBase {
    private static final int WEB_RINGS = 5;

    private final Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public RadarChart(Context context) {
        super(context);
        initPaints();
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    private void initPaints() {
        webPaint.setStyle(Paint.Style.STROKE);
        webPaint.setColor(Color.rgb(122, 122, 122));
        webPaint.setStrokeWidth(1f);
        fillPaint.setStyle(Paint.Style.FILL);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3f);
    }

    private int count() {
        ChartValues values = values();
        return values == null ? 0 : values.getValueCount();
    }

    public float getSliceAngle() {
        int count = count();
        return count == 0 ? 360f : 360f / count;
    }

    public float getYChartMin() {
        return 0f;
    }

    private float yChartMax() {
        ChartValues values = values();
        float max = 0f;
        if (values != null) {
            for (int i = 0; i < values.getValueCount(); i++) {
                max = Math.max(max, values.getValueAt(i));
            }
        }
        return max;
    }

    private float yRange() {
        return yChartMax() - getYChartMin();
    }

    /** Pixels per unit of value. */
    public float getFactor() {
        float range = yRange();
        return range <= 0f ? 0f : radius() / range;
    }

    public float findIgnoreUnknownProperties() {
        return getSliceAngle();
    }

    public float INotificationSideChannel() {
        return getSliceAngle();
    }

    public float ProtoBufTypeBuilder() {
        return getFactor();
    }

    public float valueOf() {
        return getFactor();
    }

    public float hasFeature() {
        return getRotationAngle();
    }

    public float connect() {
        return getRotationAngle();
    }

    public float ClassifierNamePolicySHORT() {
        return getYChartMin();
    }

    public float getOperatorextension_style_release() {
        return yRange();
    }

    public float RemoteActionCompatParcelizer() {
        return yRange();
    }

    @Override
    protected int indexForAngle(float angle) {
        int count = count();
        if (count == 0) {
            return -1;
        }
        float slice = getSliceAngle();
        return (int) (((angle + slice / 2f) % 360f) / slice) % count;
    }

    private float pointX(float distance, float angle) {
        return centerX() + distance * (float) Math.cos(Math.toRadians(angle));
    }

    private float pointY(float distance, float angle) {
        return centerY() + distance * (float) Math.sin(Math.toRadians(angle));
    }

    @Override
    protected void drawValues(Canvas canvas, ChartValues values) {
        int count = values.getValueCount();
        float radius = radius();
        if (radius <= 0f || count == 0) {
            return;
        }
        float slice = getSliceAngle();
        float rotation = getRotationAngle();
        for (int i = 0; i < count; i++) {
            float angle = rotation + i * slice;
            canvas.drawLine(centerX(), centerY(), pointX(radius, angle), pointY(radius, angle), webPaint);
        }
        for (int ring = 1; ring <= WEB_RINGS; ring++) {
            float distance = radius * ring / WEB_RINGS;
            path.reset();
            for (int i = 0; i < count; i++) {
                float angle = rotation + i * slice;
                if (i == 0) {
                    path.moveTo(pointX(distance, angle), pointY(distance, angle));
                } else {
                    path.lineTo(pointX(distance, angle), pointY(distance, angle));
                }
            }
            path.close();
            canvas.drawPath(path, webPaint);
        }
        float factor = getFactor();
        path.reset();
        for (int i = 0; i < count; i++) {
            float distance = (values.getValueAt(i) - getYChartMin()) * factor;
            float angle = rotation + i * slice;
            if (i == 0) {
                path.moveTo(pointX(distance, angle), pointY(distance, angle));
            } else {
                path.lineTo(pointX(distance, angle), pointY(distance, angle));
            }
        }
        path.close();
        int color = values.getColorAt(0);
        fillPaint.setColor(color);
        fillPaint.setAlpha(Math.min(Color.alpha(color), 85));
        linePaint.setColor(color);
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, linePaint);
    }
}
