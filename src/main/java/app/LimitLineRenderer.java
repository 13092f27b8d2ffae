/*
 * Chart axis renderer that maps axis values onto vertical pixel positions and puts labels beside
 * the left or right content edge. updateAxisRange picks the visible range and hands it to
 * updateAxisValues. measureLabels stores label sizes on the axis. drawAxisLabels chooses an x
 * position and anchor, and drawLabelsAt turns the entries into pixel y values and draws those
 * inside the content. Grid lines are horizontal paths across the content. Limit lines reuse the
 * shared clipPath and limitLineBuffer for each line, so drawing them is not re-entrant.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.charts.BarChart;

import java.util.List;

/**
 * Renders a bar chart's category axis along the left and right content edges,
 * together with its labels, grid lines, axis line and limit lines.
 */
public class LimitLineRenderer extends AxisRendererBase {

    protected BarChart chart;

    public LimitLineRenderer(ChartViewport chart, CategoryAxis xAxis, ValueTransformer trans,
                             BarChart barChart) {
        super(chart, xAxis, trans);
        this.chart = barChart;
    }

    /**
     * Uses the values at the content edges as the axis range while the content is
     * larger than 10 and not fully zoomed out.
     */
    @Override
    public void updateAxisRange(float minX, float maxX, boolean invert) {

        // Otherwise the caller's minX and maxX are passed through unchanged.
        if (viewport.contentSize() > 10
                && !viewport.isFullyZoomedOut()) {

            // Only the y of each transformed point is read, so sampling both at contentLeft does
            // not affect the result.
            ValuePoint pTop = transformer.valueAtPixel(viewport.contentLeft(), viewport.contentTop());
            ValuePoint pBot = transformer.valueAtPixel(viewport.contentLeft(), viewport.contentBottom());

            // When inverted, the top edge holds the minimum.
            if (invert) {
                minX = (float) pTop.y;
                maxX = (float) pBot.y;
            } else {
                minX = (float) pBot.y;
                maxX = (float) pTop.y;
            }

            // The pooled points go back to their pool here and must not be read after this.
            ValuePoint.release(pTop);
            ValuePoint.release(pBot);
        }

        updateAxisValues(minX, maxX);
    }

    @Override
    protected void measureLabels() {
        labelPaint.setTypeface(axis.getTypeface());
        labelPaint.setTextSize(axis.getTextSize());

        String label = axis.getLongestLabel();
        SortedList labelLineSize = MeasureUtils.measureLabel(labelPaint, label);
        // The width is the text width plus 3.5 times the x offset, truncated, e.g. 40 plus 4 times
        // 3.5 gives 54.
        float labelLineWidth = (int) (labelLineSize.cancelAll + axis.getXOffset() * 3.5f);
        float labelLineHeight = labelLineSize.valueOf;

        // The unrotated width and height are rotated by the label angle to size the label's
        // bounding box.
        SortedList bottomLabelLineSize = MeasureUtils.rotatedSize(labelLineSize.cancelAll, labelLineHeight, axis.getLabelRotation());

        axis.labelWidth = Math.round(labelLineWidth);
        axis.labelHeight = Math.round(labelLineHeight);

        // The rotated width gets the same 3.5 times x-offset padding as the plain width, while the
        // heights are only rounded.
        axis.labelRotatedWidth = (int) (bottomLabelLineSize.cancelAll + axis.getXOffset() * 3.5f);
        axis.labelRotatedHeight = Math.round(bottomLabelLineSize.valueOf);
        SortedList.values(bottomLabelLineSize);
    }

    /**
     * drawLimitMarkers reuses this path as the limit line path and resets it before and after each
     * line.
     */
    protected Path clipPath = new Path();

    /**
     * Draws the axis labels on the side or sides given by the axis position.
     */
    @Override
    public void drawAxisLabels(Canvas c) {
        if (axis.isEnabled() && axis.isDrawLabelsEnabled()) {
            // The x offset is the gap between the content edge and the labels, added outward or
            // inward depending on the position.
            float lineLength = axis.getXOffset();
            labelPaint.setTypeface(axis.getTypeface());
            labelPaint.setTextSize(axis.getTextSize());
            labelPaint.setColor(axis.getTextColor());
            AnchorPoint position = AnchorPoint.obtain(0f, 0f);
            // TOP draws outside the right edge with anchor x 0, so text runs right from that point
            // and is centred vertically on each entry.
            if (axis.getPosition() == CategoryAxis.Position.TOP) {
                position.x = (0f);
                position.y = (0.5f);
                drawLabelsAt(c, viewport.contentRight() + lineLength, position);
            } else if (axis.getPosition() == CategoryAxis.Position.TOP_INSIDE) {
                position.x = (1f);
                position.y = (0.5f);
                drawLabelsAt(c, viewport.contentRight() - lineLength, position);
            } else if (axis.getPosition() == CategoryAxis.Position.BOTTOM) {
                position.x = (1f);
                position.y = (0.5f);
                drawLabelsAt(c, viewport.contentLeft() - lineLength, position);
            } else if (axis.getPosition() == CategoryAxis.Position.BOTTOM_INSIDE) {
                position.x = (1f);
                position.y = (0.5f);
                drawLabelsAt(c, viewport.contentLeft() + lineLength, position);
            } else { // BOTH SIDED
                position.x = (0f);
                position.y = (0.5f);
                drawLabelsAt(c, viewport.contentRight() + lineLength, position);
                position.x = (1f);
                position.y = (0.5f);
                drawLabelsAt(c, viewport.contentLeft() - lineLength, position);
            }
            // The pooled anchor is released only after every drawLabelsAt call that uses it.
            AnchorPoint.release(position);
        }
    }

    @Override
    protected void drawLabelsAt(Canvas c, float pos, AnchorPoint anchor) {
        float labelRotation = axis.getLabelRotation();
        boolean centered = axis.isCentered();
        // The buffer holds interleaved x,y pairs, and only the y slots are filled, so each x stays
        // 0.
        int count = axis.entryCount * 2;
        float[] positions = new float[count];
        for (int i = 0; i < count; i += 2) {
            if (centered) {
                // Centred axes place labels at centeredEntries, while the text is still formatted
                // from the matching plain entry.
                positions[i + 1] = axis.centeredEntries[i / 2];
            } else {
                positions[i + 1] = axis.entries[i / 2];
            }
        }
        // Values are converted to pixels in place, so positions then holds screen coordinates.
        transformer.valuesToPixels(positions);
        for (int i = 0; i < count; i += 2) {
            float y = positions[i + 1];
            // Entries whose pixel y lies outside the content bounds are skipped rather than drawn
            // at the edge.
            if (viewport.isInBoundsY(y)) {
                drawLabel(c,
                        axis.getLabelFormatter().format(axis.entries[i / 2], axis), pos, y,
                        anchor, labelRotation);
            }
        }
    }

    @Override
    public RectF gridClipRect() {
        gridClippingRect.set(viewport.contentRect());
        // A negative inset grows the rectangle vertically by the grid line width, so lines on the
        // top or bottom edge are not cut in half.
        gridClippingRect.inset(0.0f, -baseAxis.getGridLineWidth());
        return gridClippingRect;
    }

    @Override
    protected void drawGridLine(Canvas c, float x, float y, Path gridLinePath) {
        // The x argument is ignored. Each grid line spans the whole content width at y, and the
        // path is reset so the caller can reuse it.
        gridLinePath.moveTo(viewport.contentRight(), y);
        gridLinePath.lineTo(viewport.contentLeft(), y);
        c.drawPath(gridLinePath, gridPaint);
        gridLinePath.reset();
    }

    @Override
    public void drawAxisLine(Canvas c) {
        if (axis.isDrawAxisLineEnabled() && axis.isEnabled()) {
            axisLinePaint.setColor(axis.getAxisLineColor());
            axisLinePaint.setStrokeWidth(axis.getAxisLineWidth());
            // The right edge gets a line for TOP, TOP_INSIDE and BOTH_SIDED, and the left edge for
            // the BOTTOM variants and BOTH_SIDED, so BOTH_SIDED draws two.
            if (axis.getPosition() == CategoryAxis.Position.TOP
                    || axis.getPosition() == CategoryAxis.Position.TOP_INSIDE
                    || axis.getPosition() == CategoryAxis.Position.BOTH_SIDED) {
                c.drawLine(viewport.contentRight(), viewport.contentBottom(),
                        viewport.contentRight(), viewport.contentTop(), axisLinePaint);
            }
            if (axis.getPosition() == CategoryAxis.Position.BOTTOM
                    || axis.getPosition() == CategoryAxis.Position.BOTTOM_INSIDE
                    || axis.getPosition() == CategoryAxis.Position.BOTH_SIDED) {
                c.drawLine(viewport.contentLeft(), viewport.contentBottom(),
                        viewport.contentLeft(), viewport.contentTop(), axisLinePaint);
            }
        }
    }

    /**
     * Draws each enabled limit line across the content, clipped to the content area widened
     * by the line width, together with its label if it has one.
     */
    @Override
    public void drawLimitMarkers(Canvas c) {
        List<LimitMarker> limitLines = axis.getLimitMarkers();

        // A null or empty list draws nothing.
        if (limitLines == null || limitLines.size() <= 0)
            return;

        // Only the y slot changes per line. The x slot starts at 0 and its transformed value is
        // never read.
        float[] position = limitLineBuffer;

        position[0] = 0;
        position[1] = 0;

        Path limitLinePath = clipPath;
        limitLinePath.reset();

        for (int i = 0; i < limitLines.size(); i++) {
            LimitMarker l = limitLines.get(i);

            if (!l.isEnabled())
                continue;

            // Each line saves and restores the canvas around its own clip so clips from earlier
            // lines do not build up.
            int clipRestoreCount = c.save();

            limitClippingRect.set(viewport.contentRect());
            limitClippingRect.inset(0.f, -l.getLineWidth());
            c.clipRect(limitClippingRect);

            limitLinePaint.setStyle(Paint.Style.STROKE);
            limitLinePaint.setColor(l.getLineColor());
            limitLinePaint.setStrokeWidth(l.getLineWidth());
            limitLinePaint.setPathEffect(l.getDashPathEffect());

            // The limit value goes into the y slot and is turned into the pixel row where the line
            // is drawn.
            position[1] = l.getLimit();

            transformer.valuesToPixels(position);

            limitLinePath.moveTo(viewport.contentLeft(), position[1]);
            limitLinePath.lineTo(viewport.contentRight(), position[1]);
            c.drawPath(limitLinePath, limitLinePaint);
            limitLinePath.reset();

            String label = l.getLabel();

            // if drawing the limit-value label is enabled
            if (label != null && !label.equals("")) {

                // Switching the paint to text settings here is safe because the next line resets
                // style, colour, width and dash first.
                limitLinePaint.setStyle(l.getTextStyle());
                limitLinePaint.setPathEffect(null);
                limitLinePaint.setColor(l.getTextColor());
                limitLinePaint.setStrokeWidth(0.5f);
                limitLinePaint.setTextSize(l.getTextSize());

                final float labelLineHeight = MeasureUtils.textHeight(limitLinePaint, label);
                // The horizontal gap is 4 converted to pixels plus the label's own x offset, and
                // the vertical gap is line width plus text height plus y offset.
                float xOffset = MeasureUtils.toPixels(4)
                        + l.getXOffset();

                float yOffset = l.getLineWidth()
                        + labelLineHeight + l.getYOffset();

                LimitMarker.LabelAnchor labelPosition = l.getLabelPosition();

                // For a line at y 100 with width 1, text height 10 and y offset 2, yOffset is 13,
                // so the baseline is 97, just above the line.
                if (labelPosition == LimitMarker.LabelAnchor.RIGHT_TOP) {
                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label,
                            viewport.contentRight() - xOffset,
                            position[1] - yOffset
                                    + labelLineHeight,
                            limitLinePaint);
                } else if (labelPosition == LimitMarker.LabelAnchor.RIGHT_BOTTOM) {
                    // With the same numbers the baseline is 113, so the text sits below the line
                    // with its full height as clearance.
                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label,
                            viewport.contentRight() - xOffset,
                            position[1] + yOffset,
                            limitLinePaint);
                } else if (labelPosition == LimitMarker.LabelAnchor.LEFT_TOP) {
                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label,
                            viewport.contentLeft() + xOffset,
                            position[1] - yOffset
                                    + labelLineHeight,
                            limitLinePaint);
                } else {
                    // Every remaining anchor draws left-aligned below the line, measured from
                    // viewport.offsetLeft() rather than the content left edge.
                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label,
                            viewport.offsetLeft() + xOffset,
                            position[1]
                                    + yOffset,
                            limitLinePaint);
                }
            }

            c.restoreToCount(clipRestoreCount);
        }
    }
}
