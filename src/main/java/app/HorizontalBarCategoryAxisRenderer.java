/*
 * Draws the category axis of a horizontal bar chart, where categories run up the vertical axis:
 * labels sit left or right of the content area, grid and limit lines run horizontally, and axis
 * lines are vertical. Data values become pixel y coordinates through the shared transformer, with
 * the x slot of each point left at zero. Several pooled points and sizes are recycled after use,
 * and the clip rectangles, path and paints are reused fields mutated on each call.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.charts.BarChart;

import java.util.List;

public class HorizontalBarCategoryAxisRenderer extends CategoryAxisRenderer {
    protected BarChart chart;
    protected Path linePath = new Path();

    public HorizontalBarCategoryAxisRenderer(ChartViewport chartViewport, CategoryAxis categoryAxis, ValueTransformer valueTransformer, BarChart barChart) {
        super(chartViewport, categoryAxis, valueTransformer);
        this.chart = barChart;
    }

    @Override
    public void computeAxis(float f, float f2, boolean z) {
        // Only when the content is wider than 10 px and zoomed in vertically are the given bounds
        // replaced by the data values at the bottom and top edges of the content area; otherwise
        // the caller's min and max pass straight through. With the flag set, the top edge supplies
        // the minimum, e.g. if the top maps to 0 and the bottom to 10 the range is 0 to 10, not 10
        // to 0.
        if (this.viewPortHandler.contentWidth() > 10.0f && !this.viewPortHandler.isFullyZoomedOutVertically()) {
            DoublePoint bottomValue = this.transformer.pixelsToValues(this.viewPortHandler.contentLeft(), this.viewPortHandler.contentBottom());
            DoublePoint topValue = this.transformer.pixelsToValues(this.viewPortHandler.contentLeft(), this.viewPortHandler.contentTop());
            if (z) {
                f = (float) topValue.y;
                f2 = (float) bottomValue.y;
            } else {
                f = (float) bottomValue.y;
                f2 = (float) topValue.y;
            }
            // Both points come from a pool and go back once their y values are copied out.
            DoublePoint.recycle(bottomValue);
            DoublePoint.recycle(topValue);
        }
        computeAxisValues(f, f2);
    }

    @Override
    protected void computeSize() {
        this.labelPaint.setTypeface(this.axis.getTypeface());
        this.labelPaint.setTextSize(this.axis.getTextSize());
        String longestLabel = this.axis.getLongestLabel();
        FloatSize values = ChartUtils.calcTextSize(this.labelPaint, longestLabel);
        // Label width adds 3.5 times the x offset as horizontal padding and is truncated to an int
        // before rounding, e.g. text 40.6 px wide with offset 4 gives 40.6 + 14 = 54.6, stored as
        // 54.
        float f = (int) (values.width + (this.axis.getXOffset() * 3.5f));
        float f3 = values.height;
        // Rotated extents follow from the raw text size and the rotation angle, then get the same
        // horizontal padding on their width.
        FloatSize values2 = ChartUtils.rotatedSize(values.width, f3, this.axis.getLabelRotationAngle());
        this.axis.labelWidth = Math.round(f);
        this.axis.labelHeight = Math.round(f3);
        this.axis.labelRotatedWidth = (int) (values2.width + (this.axis.getXOffset() * 3.5f));
        this.axis.labelRotatedHeight = Math.round(values2.height);
        FloatSize.recycle(values2);
    }

    @Override
    public void drawAxisLabels(Canvas canvas) {
        if (this.axis.isEnabled() && this.axis.drawsLabels()) {
            float xOffset = this.axis.getXOffset();
            this.labelPaint.setTypeface(this.axis.getTypeface());
            this.labelPaint.setTextSize(this.axis.getTextSize());
            this.labelPaint.setColor(this.axis.getTextColor());
            FloatPoint anchor = FloatPoint.obtain(0.0f, 0.0f);
            // Anchor x of 0 starts the text at the given x and 1 ends it there, with y 0.5
            // centring it on the entry. TOP puts labels outside the right edge, TOP_INSIDE inside
            // it, BOTTOM outside the left edge, and BOTTOM_INSIDE ends them xOffset to the right
            // of the left edge.
            if (this.axis.getPosition() == CategoryAxis.Position.TOP) {
                anchor.x = 0.0f;
                anchor.y = 0.5f;
                drawGridLines(canvas, this.viewPortHandler.contentRight() + xOffset, anchor);
            } else if (this.axis.getPosition() == CategoryAxis.Position.TOP_INSIDE) {
                anchor.x = 1.0f;
                anchor.y = 0.5f;
                drawGridLines(canvas, this.viewPortHandler.contentRight() - xOffset, anchor);
            } else if (this.axis.getPosition() == CategoryAxis.Position.BOTTOM) {
                anchor.x = 1.0f;
                anchor.y = 0.5f;
                drawGridLines(canvas, this.viewPortHandler.contentLeft() - xOffset, anchor);
            } else if (this.axis.getPosition() == CategoryAxis.Position.BOTTOM_INSIDE) {
                anchor.x = 1.0f;
                anchor.y = 0.5f;
                drawGridLines(canvas, this.viewPortHandler.contentLeft() + xOffset, anchor);
            } else {
                anchor.x = 0.0f;
                anchor.y = 0.5f;
                drawGridLines(canvas, this.viewPortHandler.contentRight() + xOffset, anchor);
                anchor.x = 1.0f;
                anchor.y = 0.5f;
                drawGridLines(canvas, this.viewPortHandler.contentLeft() - xOffset, anchor);
            }
            FloatPoint.recycle(anchor);
        }
    }

    @Override
    protected void drawGridLines(Canvas canvas, float f, FloatPoint floatPoint) {
        float labelRotationAngle = this.axis.getLabelRotationAngle();
        boolean centered = this.axis.centersLabels();
        // The buffer interleaves x and y pairs, one pair per entry, with only the odd slots
        // filled; e.g. 3 entries give 6 floats with values at indices 1, 3 and 5, and the x slots
        // stay 0 since only y is used.
        int i = this.axis.entryCount * 2;
        float[] fArr = new float[i];
        for (int i2 = 0; i2 < i; i2 += 2) {
            if (centered) {
                fArr[i2 + 1] = this.axis.centeredEntries[i2 / 2];
            } else {
                fArr[i2 + 1] = this.axis.entries[i2 / 2];
            }
        }
        // Converts the buffer in place from data values to pixel coordinates.
        this.transformer.valuesToPixels(fArr);
        for (int i3 = 0; i3 < i; i3 += 2) {
            float f3 = fArr[i3 + 1];
            // Labels whose pixel y falls outside the vertical content bounds are skipped. The text
            // always comes from the uncentered entry value, even when the position came from the
            // centered array.
            if (this.viewPortHandler.isInBoundsVertically(f3)) {
                drawLabel(canvas, this.axis.getValueFormatter().formatLabel(this.axis.entries[i3 / 2], this.axis), f, f3, floatPoint, labelRotationAngle);
            }
        }
    }

    @Override
    public RectF getDrawingBounds() {
        // Grows the content rectangle up and down by the grid line width (a negative inset
        // enlarges it), so lines on the top and bottom edges are not half clipped. The returned
        // rectangle is a shared field overwritten on each call.
        this.gridClipRect.set(this.viewPortHandler.contentRect());
        this.gridClipRect.inset(0.0f, -this.baseAxis.getGridLineWidth());
        return this.gridClipRect;
    }

    @Override
    protected void drawGridLine(Canvas canvas, float f, float f2, Path path) {
        // Draws a horizontal line across the content at pixel y f2; the path is reset afterwards
        // so the next call starts empty.
        path.moveTo(this.viewPortHandler.contentRight(), f2);
        path.lineTo(this.viewPortHandler.contentLeft(), f2);
        canvas.drawPath(path, this.gridPaint);
        path.reset();
    }

    @Override
    public void drawAxisLines(Canvas canvas) {
        if (this.axis.drawsAxisLine() && this.axis.isEnabled()) {
            this.axisLinePaint.setColor(this.axis.getAxisLineColor());
            this.axisLinePaint.setStrokeWidth(this.axis.getAxisLineWidth());
            // TOP variants draw the line on the right edge and BOTTOM variants on the left;
            // BOTH_SIDED satisfies both checks and gets both lines.
            if (this.axis.getPosition() == CategoryAxis.Position.TOP || this.axis.getPosition() == CategoryAxis.Position.TOP_INSIDE || this.axis.getPosition() == CategoryAxis.Position.BOTH_SIDED) {
                canvas.drawLine(this.viewPortHandler.contentRight(), this.viewPortHandler.contentTop(), this.viewPortHandler.contentRight(), this.viewPortHandler.contentBottom(), this.axisLinePaint);
            }
            if (this.axis.getPosition() == CategoryAxis.Position.BOTTOM || this.axis.getPosition() == CategoryAxis.Position.BOTTOM_INSIDE || this.axis.getPosition() == CategoryAxis.Position.BOTH_SIDED) {
                canvas.drawLine(this.viewPortHandler.contentLeft(), this.viewPortHandler.contentTop(), this.viewPortHandler.contentLeft(), this.viewPortHandler.contentBottom(), this.axisLinePaint);
            }
        }
    }

    @Override
    public void drawLimitLines(Canvas canvas) {
        List<ThresholdLine> limitLines = this.axis.getLimitLines();
        // Does nothing for a null or empty list.
        if (limitLines != null && limitLines.size() > 0) {
            float[] fArr = this.limitLineBuffer;
            fArr[0] = 0.0f;
            fArr[1] = 0.0f;
            Path path = this.linePath;
            path.reset();
            for (int i = 0; i < limitLines.size(); i++) {
                ThresholdLine limitLine = limitLines.get(i);
                if (limitLine.isEnabled()) {
                    // Each enabled line gets its own save and clip, grown vertically by its width,
                    // and restoreToCount at the end undoes the clip before the next line.
                    int save = canvas.save();
                    this.limitLineClipRect.set(this.viewPortHandler.contentRect());
                    this.limitLineClipRect.inset(0.0f, -limitLine.getLineWidth());
                    canvas.clipRect(this.limitLineClipRect);
                    this.limitLinePaint.setStyle(Paint.Style.STROKE);
                    this.limitLinePaint.setColor(limitLine.getLineColor());
                    this.limitLinePaint.setStrokeWidth(limitLine.getLineWidth());
                    this.limitLinePaint.setPathEffect(limitLine.getDashPathEffect());
                    // Only the y slot carries the limit value; after transforming, fArr[1] is the
                    // line's pixel y.
                    fArr[1] = limitLine.getLimit();
                    this.transformer.valuesToPixels(fArr);
                    path.moveTo(this.viewPortHandler.contentLeft(), fArr[1]);
                    path.lineTo(this.viewPortHandler.contentRight(), fArr[1]);
                    canvas.drawPath(path, this.limitLinePaint);
                    path.reset();
                    String label = limitLine.getLabel();
                    if (label != null && !label.equals("")) {
                        this.limitLinePaint.setStyle(limitLine.getLineStyle());
                        this.limitLinePaint.setPathEffect(null);
                        this.limitLinePaint.setColor(limitLine.getTextColor());
                        this.limitLinePaint.setStrokeWidth(0.5f);
                        this.limitLinePaint.setTextSize(limitLine.getTextSize());
                        float textHeight = ChartUtils.getTextHeight(this.limitLinePaint, label);
                        // Labels sit 4 dp plus the line's x offset in from the edge. yOffset spans
                        // line width, text height and the line's y offset, e.g. line y 200, width
                        // 2, text height 10 and offset 3 give 15: top positions put the baseline
                        // at 200 - 15 + 10 = 195 and bottom ones at 215.
                        float xOffset = ChartUtils.dpToPx(4.0f) + limitLine.getXOffset();
                        float yOffset = limitLine.getLineWidth() + textHeight + limitLine.getYOffset();
                        ThresholdLine.LabelPosition labelPosition = limitLine.getLabelPosition();
                        if (labelPosition == ThresholdLine.LabelPosition.RIGHT_TOP) {
                            this.limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                            canvas.drawText(label, this.viewPortHandler.contentRight() - xOffset, (fArr[1] - yOffset) + textHeight, this.limitLinePaint);
                        } else if (labelPosition == ThresholdLine.LabelPosition.RIGHT_BOTTOM) {
                            this.limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                            canvas.drawText(label, this.viewPortHandler.contentRight() - xOffset, fArr[1] + yOffset, this.limitLinePaint);
                        } else if (labelPosition == ThresholdLine.LabelPosition.LEFT_TOP) {
                            this.limitLinePaint.setTextAlign(Paint.Align.LEFT);
                            canvas.drawText(label, this.viewPortHandler.contentLeft() + xOffset, (fArr[1] - yOffset) + textHeight, this.limitLinePaint);
                        } else {
                            this.limitLinePaint.setTextAlign(Paint.Align.LEFT);
                            canvas.drawText(label, this.viewPortHandler.offsetLeft() + xOffset, fArr[1] + yOffset, this.limitLinePaint);
                        }
                    }
                    canvas.restoreToCount(save);
                }
            }
        }
    }
}
