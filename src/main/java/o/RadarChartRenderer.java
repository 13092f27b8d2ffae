/*
 * Draws radar-chart axis labels, one for each entry of the chart's data set, placed on a circle
 * around the chart centre. It uses the inherited axis settings and label paint, and draws no axis
 * line.
 */
package o;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.RadarChart;

public class RadarChartRenderer extends HorizontalAxisRenderer {
    private RadarChart chart;

    public RadarChartRenderer(ChartViewport maybeChangedId, HorizontalAxis resCaptureListener, RadarChart radarChart) {
        super(maybeChangedId, resCaptureListener, null);
        this.chart = radarChart;
    }

    @Override
    public void drawLabels(Canvas canvas) {
        if (this.horizontalAxis.isEnabled() && this.horizontalAxis.isLabelsEnabled()) {
            float labelRotation = this.horizontalAxis.labelRotation();
            PooledPoint anchor = PooledPoint.obtain(0.5F, 0.25F);
            this.labelPaint.setTypeface(this.horizontalAxis.typeface());
            this.labelPaint.setTextSize(this.horizontalAxis.textSize());
            this.labelPaint.setColor(this.horizontalAxis.textColor());
            float sliceAngle = this.chart.INotificationSideChannel();
            float factor = this.chart.valueOf();
            PooledPoint center = this.chart.unsubscribe();
            PooledPoint labelPosition = PooledPoint.obtain(0.0F, 0.0F);
            for (int i = 0; i < this.chart.isConnected().dataSet().entryCount(); i++) {
                String label;
                label = this.horizontalAxis.labelFormatter().format((float) i, this.horizontalAxis);
                // The angle wraps at 360: for i 2, sliceAngle 60 and chart.connect() 270, (120 +
                // 270) % 360 gives 30.
                float angle = (((float) i * sliceAngle) + this.chart.connect()) % 360.0F;
                // Each label sits half a label width beyond chart.RemoteActionCompatParcelizer()
                // scaled by factor, and is then shifted up by half the label height.
                ChartMath.positionOnCircle(center, (this.chart.RemoteActionCompatParcelizer() * factor) + (this.horizontalAxis.labelWidth / 2.0f), angle, labelPosition);
                drawLabel(canvas, label, labelPosition.x, labelPosition.y - (this.horizontalAxis.labelHeight / 2.0f), anchor, labelRotation);
            }
            // All three pooled points go back to the pool after the loop, including the centre
            // returned by the chart.
            PooledPoint.recycle(center);
            PooledPoint.recycle(labelPosition);
            PooledPoint.recycle(anchor);
        }
    }

    /**
     * Left empty, so this renderer draws no axis line.
     */
    @Override
    public void drawAxisLine(Canvas drawXAxisValue) {
    }
}
