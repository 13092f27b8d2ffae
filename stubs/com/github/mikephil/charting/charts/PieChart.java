// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.PieChart (served only from
// JitPack, which is not reachable here). Draws its data's values (see ChartValues) as slices in
// their colors, clockwise from the top, as a ring when the hole is on: the hole (holeRadius, a
// percentage of the radius) is left clear or filled with the hole color, with the semi-opaque
// white band around it at the transparent-circle alpha.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

public class PieChart extends PieRadarChartBase {
    private static final float TRANSPARENT_CIRCLE_EXTRA = 5f;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF outer = new RectF();
    private final RectF inner = new RectF();
    private final Path slicePath = new Path();
    private boolean drawHoleEnabled = true;
    private float holeRadius = 50f;
    private int holeColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private boolean drawEntryLabels = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHoleEnabled = enabled;
        invalidate();
    }

    public boolean isDrawHoleEnabled() {
        return drawHoleEnabled;
    }

    /** Hole radius in percent of the chart's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
        invalidate();
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleColor(int color) {
        holeColor = color;
        invalidate();
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
        invalidate();
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
        invalidate();
    }

    private float total(ChartValues values) {
        float sum = 0f;
        for (int i = 0; i < values.getValueCount(); i++) {
            sum += Math.max(0f, values.getValueAt(i));
        }
        return sum;
    }

    @Override
    protected int indexForAngle(float angle) {
        ChartValues values = values();
        if (values == null) {
            return -1;
        }
        float sum = total(values);
        if (sum <= 0f) {
            return -1;
        }
        float end = 0f;
        for (int i = 0; i < values.getValueCount(); i++) {
            end += Math.max(0f, values.getValueAt(i)) / sum * 360f;
            if (angle < end) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void drawValues(Canvas canvas, ChartValues values) {
        float radius = radius();
        float sum = total(values);
        if (radius <= 0f || sum <= 0f) {
            return;
        }
        float cx = centerX();
        float cy = centerY();
        float innerRadius = drawHoleEnabled ? radius * holeRadius / 100f : 0f;
        outer.set(cx - radius, cy - radius, cx + radius, cy + radius);
        inner.set(cx - innerRadius, cy - innerRadius, cx + innerRadius, cy + innerRadius);
        float start = getRotationAngle();
        for (int i = 0; i < values.getValueCount(); i++) {
            float sweep = Math.max(0f, values.getValueAt(i)) / sum * 360f;
            if (sweep <= 0f) {
                continue;
            }
            slicePaint.setColor(values.getColorAt(i));
            slicePath.reset();
            if (sweep >= 360f) {
                slicePath.addCircle(cx, cy, radius, Path.Direction.CW);
                if (innerRadius > 0f) {
                    slicePath.addCircle(cx, cy, innerRadius, Path.Direction.CCW);
                }
            } else if (innerRadius > 0f) {
                slicePath.arcTo(outer, start, sweep, true);
                slicePath.arcTo(inner, start + sweep, -sweep, false);
                slicePath.close();
            } else {
                slicePath.moveTo(cx, cy);
                slicePath.arcTo(outer, start, sweep, false);
                slicePath.close();
            }
            canvas.drawPath(slicePath, slicePaint);
            start += sweep;
        }
        if (innerRadius > 0f) {
            if (Color.alpha(holeColor) > 0) {
                holePaint.setColor(holeColor);
                canvas.drawCircle(cx, cy, innerRadius, holePaint);
            }
            if (transparentCircleAlpha > 0) {
                float bandRadius = Math.min(radius, radius * (holeRadius + TRANSPARENT_CIRCLE_EXTRA) / 100f);
                holePaint.setColor(Color.WHITE);
                holePaint.setAlpha(Math.min(255, transparentCircleAlpha));
                holePaint.setStyle(Paint.Style.STROKE);
                holePaint.setStrokeWidth(bandRadius - innerRadius);
                canvas.drawCircle(cx, cy, (bandRadius + innerRadius) / 2f, holePaint);
                holePaint.setStyle(Paint.Style.FILL);
            }
        }
    }
}
