/*
 * Renders the value axis of a RadarChart. computeAxisValues picks evenly spaced label values and
 * stores them in the axis. drawLabels places those labels along the chart's rotation angle,
 * working outward from the center. drawDataPaths draws each enabled limit line as a closed polygon
 * at the limit's radius. A radius is the value's distance above the minimum multiplied by the
 * chart factor, so the axis bounds set here define the drawing scale. ChartPoint objects come from
 * a pool and are recycled after each pass.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.charts.RadarChart;

import java.util.List;

public class RadarYAxisRenderer extends VerticalAxisRenderer {
    /**
     * Reused for every limit line and reset before each one, so no new Path is allocated per draw.
     */
    private Path linePath = new Path();
    private RadarChart radarChart;

    @Override
    public void drawLabels(Canvas canvas) {
        if (this.valueAxis.isEnabled() && this.valueAxis.isDrawLabelsEnabled()) {
            this.labelPaint.setTypeface(this.valueAxis.getTypeface());
            this.labelPaint.setTextSize(this.valueAxis.getTextSize());
            this.labelPaint.setColor(this.valueAxis.getTextColor());
            ChartPoint center = this.radarChart.getCenterOffsets();
            ChartPoint position = ChartPoint.obtain(0.0f, 0.0f);
            float factor = this.radarChart.getFactor();
            // The first entry is skipped unless bottom labels are enabled, and the last unless top
            // labels are. For example, 6 entries with both disabled draws indices 1 to 4.
            int index = !this.valueAxis.isDrawBottomLabelEntry() ? 1 : 0;
            int end = this.valueAxis.isDrawTopLabelEntry() ? this.valueAxis.entryCount
                    : this.valueAxis.entryCount - 1;
            for (; index < end; index++) {
                // Each label sits on the ray at the rotation angle, at a radius proportional to
                // its distance above axisMinimum. Its text is shifted 10 units to the right of
                // that point.
                ChartUtils.positionOnCircle(center,
                        (this.valueAxis.entries[index] - this.valueAxis.axisMinimum) * factor,
                        this.radarChart.getRotationAngle(), position);
                canvas.drawText(this.valueAxis.getFormattedLabel(index), position.x + 10.0f, position.y,
                        this.labelPaint);
            }
            // Both points go back to the pool here, including the center returned by
            // getCenterOffsets.
            ChartPoint.recycle(center);
            ChartPoint.recycle(position);
        }
    }

    public RadarYAxisRenderer(ChartViewPort viewPort, ValueAxis axis, RadarChart radarChart) {
        super(viewPort, axis, null);
        this.radarChart = radarChart;
    }

    @Override
    protected void computeAxisValues(float min, float max) {
        int labelCount = this.axis.getLabelCount();
        double range = Math.abs(max - min);
        // With zero labels or an empty or infinite range, the axis gets empty arrays and a count
        // of zero. axisMinimum and axisMaximum are left unchanged in that case.
        if (labelCount == 0 || range <= 0.0d || Double.isInfinite(range)) {
            this.axis.entries = new float[0];
            this.axis.centeredEntries = new float[0];
            this.axis.entryCount = 0;
            return;
        }
        double interval = ChartUtils.roundToSignificant(range / labelCount);
        if (this.axis.isGranularityEnabled() && interval < this.axis.getGranularity()) {
            interval = this.axis.getGranularity();
        }
        // magnitude is the power of ten from the truncated log10 of the interval. An interval of
        // 17 gives log10 1.23, truncated to 1, magnitude 10; 17/10 = 1, so 17 is kept. An interval
        // of 70 gives 70/10 = 7, which is above 5, so the interval becomes 100.
        double magnitude = ChartUtils.roundToSignificant(Math.pow(10.0d, (int) Math.log10(interval)));
        if (((int) (interval / magnitude)) > 5) {
            interval = Math.floor(magnitude * 10.0d);
        }
        boolean centerLabels = this.axis.isCenterAxisLabelsEnabled();
        if (this.axis.isForceLabelsEnabled()) {
            // Forced labels spread labelCount values evenly from min and ignore the rounded
            // interval. For example, min 0, max 100 and 5 labels gives a step of 25 and entries 0,
            // 25, 50, 75, 100.
            float step = (float) range / (labelCount - 1);
            this.axis.entryCount = labelCount;
            // The array is reallocated only when it is too small, so entries can be longer than
            // entryCount, and readers must bound loops by entryCount.
            if (this.axis.entries.length < labelCount) {
                this.axis.entries = new float[labelCount];
            }
            for (int i = 0; i < labelCount; i++) {
                this.axis.entries[i] = min;
                min += step;
            }
        } else {
            double first;
            if (interval == 0.0d) {
                first = 0.0d;
            } else {
                // first is the smallest multiple of interval at or above min. For example, min 3
                // with interval 20 gives 20.
                first = Math.ceil(min / interval) * interval;
            }
            if (centerLabels) {
                first -= interval;
            }
            double last;
            if (interval == 0.0d) {
                last = 0.0d;
            } else {
                // last is the largest multiple of interval at or below max. For example, max 95
                // with interval 20 gives 80.
                last = Math.floor(max / interval) * interval;
                last = ChartUtils.nextUp(last);
            }
            // Counts the multiples from first through last, starting at 1 when labels are centered
            // to reserve one extra slot. With first 20, last 80 and interval 20 the count is 4.
            int count = centerLabels ? 1 : 0;
            double value = first;
            if (interval != 0.0d) {
                while (value <= last) {
                    count++;
                    value += interval;
                }
            }
            // One entry is added beyond the counted values. In the example labelCount is 5, the
            // entries run 20, 40, 60, 80, 100, and the last one passes max.
            labelCount = count + 1;
            this.axis.entryCount = labelCount;
            if (this.axis.entries.length < labelCount) {
                this.axis.entries = new float[labelCount];
            }
            for (int i = 0; i < labelCount; i++) {
                // replaces -0.0 with 0.0
                if (first == 0.0d) {
                    first = 0.0d;
                }
                this.axis.entries[i] = (float) first;
                first += interval;
            }
        }
        // The number of decimals follows the interval: 0.05 gives ceil(1.30) = 2 and 0.5 gives
        // ceil(0.30) = 1. Intervals of 1 or more use no decimals.
        if (interval < 1.0d) {
            this.axis.decimals = (int) Math.ceil(-Math.log10(interval));
        } else {
            this.axis.decimals = 0;
        }
        if (centerLabels) {
            if (this.axis.centeredEntries.length < labelCount) {
                this.axis.centeredEntries = new float[labelCount];
            }
            // The first gap serves as the half-step for every entry. Entries 20 and 40 give an
            // offset of 10, so the centered values are 30, 50 and so on.
            float offset = (this.axis.entries[1] - this.axis.entries[0]) / 2.0f;
            for (int i = 0; i < labelCount; i++) {
                this.axis.centeredEntries[i] = this.axis.entries[i] + offset;
            }
        }
        // The axis extent is reset to the first and last generated entries, so the radial scale
        // starts at the first entry rather than at the requested min.
        this.axis.axisMinimum = this.axis.entries[0];
        this.axis.axisMaximum = this.axis.entries[labelCount - 1];
        this.axis.axisRange = Math.abs(this.axis.axisMaximum - this.axis.axisMinimum);
    }

    @Override
    public void drawDataPaths(Canvas canvas) {
        List<ThresholdLine> limitLines = this.valueAxis.getLimitLines();
        // Nothing is drawn when the axis returns no limit-line list.
        if (limitLines != null) {
            float sliceAngle = this.radarChart.getSliceAngle();
            float factor = this.radarChart.getFactor();
            ChartPoint center = this.radarChart.getCenterOffsets();
            ChartPoint position = ChartPoint.obtain(0.0f, 0.0f);
            for (int i = 0; i < limitLines.size(); i++) {
                ThresholdLine limitLine = limitLines.get(i);
                if (limitLine.isEnabled()) {
                    this.linePaint.setColor(limitLine.getLineColor());
                    this.linePaint.setPathEffect(limitLine.getDashPathEffect());
                    this.linePaint.setStrokeWidth(limitLine.getLineWidth());
                    // The limit's radius is its distance above the chart's y minimum multiplied by
                    // the chart factor.
                    float distance = (limitLine.getLimit() - this.radarChart.getYChartMin()) * factor;
                    Path path = this.linePath;
                    path.reset();
                    // Places one vertex for each entry of the largest data set, spaced sliceAngle
                    // apart starting at the rotation angle. For example, 5 entries with a
                    // sliceAngle of 72 produce a pentagon.
                    for (int j = 0; j < this.radarChart.getData().getMaxEntryCountSet().getEntryCount(); j++) {
                        ChartUtils.positionOnCircle(center, distance, j * sliceAngle + this.radarChart.getRotationAngle(), position);
                        if (j == 0) {
                            path.moveTo(position.x, position.y);
                        } else {
                            path.lineTo(position.x, position.y);
                        }
                    }
                    // Joins the last vertex back to the first to close the ring.
                    path.close();
                    canvas.drawPath(path, this.linePaint);
                }
            }
            ChartPoint.recycle(center);
            ChartPoint.recycle(position);
        }
    }
}
