/*
 * Draws the x-axis labels of a radar chart on a circle around the chart's center. Drawing happens
 * only when the axis and its labels are enabled. The paint is configured from the axis first.
 * Then, for each index, the label text comes from the axis formatter, its angle from the slice
 * angle, and its position from ChartGeometry.getPosition. Pooled ChartPoint objects are returned
 * to the pool once all labels are drawn.
 */
package o;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.RadarChart;

public class RadarRenderer extends AxisLabelRenderer {
    private RadarChart chart;

    public RadarRenderer(ChartViewport viewPortHandler, ChartXAxis xAxis, RadarChart chart) {
        super(viewPortHandler, xAxis, null);
        this.chart = chart;
    }

    @Override
    public void drawValueLabels(Canvas c) {
        if (this.xAxis.isEnabled() && this.xAxis.isDrawLabelsEnabled()) {
            float labelRotationAngleDegrees = this.xAxis.getLabelRotationAngle();
            // These anchor values are passed to drawLabel for every label, which sets how text is
            // aligned to its computed point.
            ChartPoint sizeBuffer = ChartPoint.obtain(0.5f, 0.25f);
            this.axisLabelPaint.setTypeface(this.xAxis.getTypeface());
            this.axisLabelPaint.setTextSize(this.xAxis.getTextSize());
            this.axisLabelPaint.setColor(this.xAxis.getTextColor());
            float sliceAngle = this.chart.findIgnoreUnknownProperties();
            float factor = this.chart.ProtoBufTypeBuilder();
            ChartPoint center = this.chart.InvitedUserStatusAccepted();
            // This single point is overwritten on each iteration, which is why it is recycled only
            // after the loop.
            ChartPoint pOut = ChartPoint.obtain(0.0f, 0.0f);
            for (int i = 0; i < this.chart.HttpsURLConnectionExtension2().OverwritingInputMerger().isLayoutRequested(); i++) {
                AxisLabelFormatter formatter = this.xAxis.getValueFormatter();
                float f2 = i;
                String label = formatter.getAxisLabel(f2, this.xAxis);
                // With a slice angle of 72 and an added chart angle of 270, index 3 gives (216 +
                // 270) % 360 = 126 degrees.
                float extraOffset = ((f2 * sliceAngle) + this.chart.hasFeature()) % 360.0f;
                // Each label is placed on a circle around the chart center at its slice angle.
                ChartGeometry.getPosition(center, (this.chart.getOperatorextension_style_release() * factor) + (this.xAxis.labelRotatedWidth / 2.0f), extraOffset, pOut);
                // The y position is raised by half the rotated label height, so the label is
                // centered vertically on the point instead of hanging below it.
                drawLabel(c, label, pOut.x, pOut.y - (this.xAxis.labelRotatedHeight / 2.0f), sizeBuffer, labelRotationAngleDegrees);
            }
            // center comes from the chart but goes back to the pool here, so the chart must hand
            // out a pooled point.
            ChartPoint.recycle(center);
            ChartPoint.recycle(pOut);
            ChartPoint.recycle(sizeBuffer);
        }
    }

    /**
     * Left empty, so this renderer draws nothing beyond the labels.
     */
    @Override
    public void drawExtras(Canvas c) {
    }
}
