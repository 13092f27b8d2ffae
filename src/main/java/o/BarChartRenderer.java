/*
 * Draws horizontal bar charts on an Android Canvas: each entry's x value sets a bar's vertical
 * band, and its y value sets how far the bar runs sideways. initBuffers allocates one point buffer
 * per series. drawBars fills that buffer from the series, maps it to pixels and paints shadows,
 * bars and borders. drawValueLabels then reads the same mapped buffers to place labels, so it
 * depends on drawBars having filled them first. Each bar takes four floats, used as left, top,
 * right and bottom; phaseX limits how many entries are visited, and phaseY goes to the buffers and
 * scales stacked label positions.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class BarChartRenderer extends BaseBarRenderer {
    /**
     * Reused for every shadow in drawBars instead of a new RectF per bar.
     */
    private RectF barShadowRect = new RectF();

    public BarChartRenderer(BarChartHost chart, ChartPhaseAnimator animator, ChartViewport viewport) {
        super(chart, animator, viewport);
        // Labels are anchored at their left edge; drawValueLabels subtracts the measured label
        // width itself when a label must end before an x position.
        this.valuePaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public void initBuffers() {
        BarSeriesData data = this.chart.barData();
        this.barBuffers = new HorizontalBarPoints[data.seriesCount()];
        for (int i = 0; i < this.barBuffers.length; i++) {
            BarSeries series = data.seriesAt(i);
            BarPoints[] buffers = this.barBuffers;
            // Non-stacked series reserve one four-float rectangle per entry and stacked ones one
            // per stack value, e.g. 10 entries with stackSize 3 give 10 * 4 * 3 = 120 floats.
            int stackSize = 1;
            int entryCount = series.entryCount();
            if (series.isStacked()) {
                stackSize = series.stackSize();
            }
            buffers[i] = new HorizontalBarPoints(entryCount * 4 * stackSize, data.seriesCount(), series.isStacked());
        }
    }

    @Override
    protected void drawBars(Canvas canvas, BarSeries series, int index) {
        boolean singleColor;
        CoordinateMapper mapper = this.chart.mapperFor(series.axisDependency());
        this.borderPaint.setColor(series.borderColor());
        this.borderPaint.setStrokeWidth(ChartUtils.dpToPx(series.borderWidth()));
        // Borders are painted only for a positive width; zero or a negative width skips the second
        // drawRect per bar.
        boolean drawBorder = series.borderWidth() > 0.0f;
        float phaseX = this.animator.phaseX();
        float phaseY = this.animator.phaseY();
        if (this.chart.isBarShadowEnabled()) {
            this.shadowPaint.setColor(series.barShadowColor());
            float halfBarWidth = this.chart.barData().barWidth() / 2.0f;
            // Shadows follow phaseX, rounded up and capped at the entry count: 10 entries at
            // phaseX 0.35 give ceil(3.5) = 4 shadows, and phaseX above 1 still gives at most 10.
            int min = Math.min((int) Math.ceil(series.entryCount() * phaseX), series.entryCount());
            for (int i = 0; i < min; i++) {
                float x = series.entryAt(i).x();
                // Only the vertical band is set in data units before mapping; left and right are
                // replaced by the content edges after mapRect, so the shadow spans the full
                // content width.
                this.barShadowRect.top = x - halfBarWidth;
                this.barShadowRect.bottom = x + halfBarWidth;
                mapper.mapRect(this.barShadowRect);
                // A shadow failing isWithinTop is skipped, while the first one failing
                // isWithinBottom ends the loop, so no later entry gets a shadow.
                if (this.viewport.isWithinTop(this.barShadowRect.bottom)) {
                    if (!this.viewport.isWithinBottom(this.barShadowRect.top)) {
                        break;
                    }
                    this.barShadowRect.left = this.viewport.contentLeft();
                    this.barShadowRect.right = this.viewport.contentRight();
                    canvas.drawRect(this.barShadowRect, this.shadowPaint);
                }
            }
        }
        BarPoints buffer = this.barBuffers[index];
        // Phases, series index, inversion and bar width are set before fill reads them to compute
        // the rectangles; mapPoints then converts the buffer to pixels in place.
        buffer.setPhases(phaseX, phaseY);
        buffer.setSeriesIndex(index);
        buffer.setInverted(this.chart.isInverted(series.axisDependency()));
        buffer.setBarWidth(this.chart.barData().barWidth());
        buffer.fill(series);
        mapper.mapPoints(buffer.points);
        // With exactly one color the paint is set once for the whole series; otherwise each bar
        // sets its own color by bar number.
        if (series.colors().size() == 1) {
            singleColor = true;
        } else {
            singleColor = false;
        }
        if (singleColor) {
            this.barPaint.setColor(series.color());
        }
        // Steps one rectangle (four floats) at a time. The first bar whose bottom fails
        // isWithinTop stops drawing for the rest of the series; bars whose top fails
        // isWithinBottom are only skipped.
        for (int j = 0; j < buffer.size(); j += 4) {
            if (!this.viewport.isWithinTop(buffer.points[j + 3])) {
                break;
            }
            if (this.viewport.isWithinBottom(buffer.points[j + 1])) {
                if (!singleColor) {
                    // j / 4 is the bar number, e.g. floats 8 to 11 belong to bar 2.
                    this.barPaint.setColor(series.colorAt(j / 4));
                }
                canvas.drawRect(buffer.points[j], buffer.points[j + 1], buffer.points[j + 2], buffer.points[j + 3], this.barPaint);
                // The border is drawn after the fill with the stroke paint, so it sits on top of
                // the bar.
                if (drawBorder) {
                    canvas.drawRect(buffer.points[j], buffer.points[j + 1], buffer.points[j + 2], buffer.points[j + 3], this.borderPaint);
                }
            }
        }
    }

    @Override
    public void drawValueLabels(Canvas canvas) {
        // The entry-count check covers all series at once; when it fails, no labels or icons are
        // drawn for any series.
        if (isValueDrawingAllowed(this.chart)) {
            java.util.List<BarSeries> seriesList = this.chart.barData().seriesList();
            // Gap between the bar end and the label: 5 dp, converted to pixels once per call.
            float valueOffset = ChartUtils.dpToPx(5.0f);
            boolean valueAboveBar = this.chart.isValueAboveBar();
            for (int i = 0; i < this.chart.barData().seriesCount(); i++) {
                BarSeries series = seriesList.get(i);
                if (shouldDrawValues(series)) {
                    boolean inverted = this.chart.isInverted(series.axisDependency());
                    applyValueTextStyle(series);
                    // Half the height of a sample digit string is added to the bar's middle y
                    // because drawText places text by its baseline, which centers the label on the
                    // bar.
                    float halfTextHeight = ChartUtils.getTextHeight(this.valuePaint, "10") / 2.0f;
                    ValueLabelFormatter formatter = series.valueFormatter();
                    // These buffers hold the pixel points written by drawBars, so the labels line
                    // up with the bars already painted.
                    BarPoints buffer = this.barBuffers[i];
                    float phaseY = this.animator.phaseY();
                    // A pooled copy keeps the series' own offset unchanged while it is converted
                    // from dp to pixels; it goes back to the pool once this series is done.
                    PooledPoint iconsOffset = PooledPoint.obtainCopy(series.iconsOffset());
                    iconsOffset.x = ChartUtils.dpToPx(iconsOffset.x);
                    iconsOffset.y = ChartUtils.dpToPx(iconsOffset.y);
                    if (!series.isStacked()) {
                        // The bound scales the float count by phaseX: 40 floats at phaseX 0.5
                        // visit j = 0, 4, 8, 12 and 16, which is five bars.
                        for (int j = 0; j < buffer.points.length * this.animator.phaseX(); j += 4) {
                            float y = (buffer.points[j + 1] + buffer.points[j + 3]) / 2.0f;
                            // Same stopping rule as drawBars but tested on the bar's top point:
                            // the first failure ends labeling for this series.
                            if (!this.viewport.isWithinTop(buffer.points[j + 1])) {
                                break;
                            }
                            if (this.viewport.isWithinHorizontal(buffer.points[j]) && this.viewport.isWithinBottom(buffer.points[j + 1])) {
                                BarValue entry = series.entryAt(j / 4);
                                float value = entry.y();
                                String label = formatter.formatBarLabel(entry);
                                float labelWidth = ChartUtils.measureTextWidth(this.valuePaint, label);
                                // With valueAboveBar, a 30 px label and a 5 px gap, posOffset is 5
                                // (the label starts just past the bar end) and negOffset is -35
                                // (the label ends 5 px before it); without valueAboveBar the two
                                // values swap.
                                float posOffset;
                                if (valueAboveBar) {
                                    posOffset = valueOffset;
                                } else {
                                    posOffset = -(labelWidth + valueOffset);
                                }
                                float negOffset;
                                if (valueAboveBar) {
                                    negOffset = -(labelWidth + valueOffset);
                                } else {
                                    negOffset = valueOffset;
                                }
                                // On an inverted axis the side is mirrored: 5 becomes -5 - 30 =
                                // -35 and -35 becomes 35 - 30 = 5.
                                if (inverted) {
                                    posOffset = (-posOffset) - labelWidth;
                                    negOffset = (-negOffset) - labelWidth;
                                }
                                if (series.isDrawValuesEnabled()) {
                                    float right = buffer.points[j + 2];
                                    // The sign of the entry's y value picks the offset, so a zero
                                    // value counts as positive.
                                    float offset = value >= 0.0f ? posOffset : negOffset;
                                    drawLabelText(canvas, label, right + offset, y + halfTextHeight, series.valueTextColorAt(j / 4));
                                }
                                if (entry.icon() != null && series.isDrawIconsEnabled()) {
                                    Drawable icon = entry.icon();
                                    float right = buffer.points[j + 2];
                                    // Icons reuse the offset chosen for the text, so a negative
                                    // value moves the icon to the same side as its label.
                                    if (!(value >= 0.0f)) {
                                        posOffset = negOffset;
                                    }
                                    ChartUtils.drawCenteredDrawable(canvas, icon, (int) (right + posOffset + iconsOffset.x), (int) (y + iconsOffset.y), icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                                }
                            }
                        }
                    } else {
                        CoordinateMapper mapper = this.chart.mapperFor(series.axisDependency());
                        // index counts entries while bufferIndex counts floats; they drift apart
                        // because a stacked entry takes four floats per stack value.
                        int index = 0;
                        int bufferIndex = 0;
                        while (index < series.entryCount() * this.animator.phaseX()) {
                            BarValue entry = series.entryAt(index);
                            int color = series.valueTextColorAt(index);
                            float[] stackValues = entry.stackValues();
                            // Entries with no stack values in a stacked series fall through to the
                            // single-label branch below.
                            if (stackValues != null) {
                                // positions holds x,y pairs for mapPoints; only the even (x) slots
                                // are filled, and the y slots stay 0.
                                int length = stackValues.length * 2;
                                float[] positions = new float[length];
                                // Running totals of the stack; negY briefly holds the end of the current value.
                                float negY = -entry.negativeSum();
                                float posY = 0.0f;
                                int slot = 0;
                                int stackIndex = 0;
                                // Trace for stackValues [3, -2, 4] if negativeSum() returns 2:
                                // negY starts at -2. The 3 gives posY 3 and position 3. The -2
                                // gives position -2 and moves negY to 0. The 4 gives posY 7 and
                                // position 7. Each position is then scaled by phaseY.
                                while (slot < length) {
                                    float value = stackValues[stackIndex];
                                    float nextNegY;
                                    // A zero value met while one running total is still zero is
                                    // labeled at 0 and leaves both totals unchanged.
                                    if (value == 0.0f && (posY == 0.0f || negY == 0.0f)) {
                                        nextNegY = negY;
                                        negY = value;
                                    } else if (value >= 0.0f) {
                                        posY += value;
                                        nextNegY = negY;
                                        negY = posY;
                                    } else {
                                        nextNegY = negY - value;
                                    }
                                    positions[slot] = negY * phaseY;
                                    slot += 2;
                                    stackIndex++;
                                    negY = nextNegY;
                                }
                                // Maps the value positions to pixels with the series' axis, giving
                                // each label's anchor x.
                                mapper.mapPoints(positions);
                                for (int k = 0; k < length; k += 2) {
                                    float value = stackValues[k / 2];
                                    String label = formatter.formatStackLabel(value, entry);
                                    float labelWidth = ChartUtils.measureTextWidth(this.valuePaint, label);
                                    float posOffset;
                                    if (valueAboveBar) {
                                        posOffset = valueOffset;
                                    } else {
                                        posOffset = -(labelWidth + valueOffset);
                                    }
                                    float negOffset;
                                    if (valueAboveBar) {
                                        negOffset = -(labelWidth + valueOffset);
                                    } else {
                                        negOffset = valueOffset;
                                    }
                                    if (inverted) {
                                        posOffset = (-posOffset) - labelWidth;
                                        negOffset = (-negOffset) - labelWidth;
                                    }
                                    // negY and posY here hold their values from after the whole
                                    // stack loop, not per value; any negative value uses
                                    // negOffset.
                                    boolean drawBelow = value == 0.0f && negY == 0.0f && posY > 0.0f || value < 0.0f;
                                    float position = positions[k];
                                    if (drawBelow) {
                                        posOffset = negOffset;
                                    }
                                    float x = position + posOffset;
                                    // Every label of the stack uses the vertical middle of the
                                    // entry's first rectangle, since bufferIndex does not move
                                    // inside this loop.
                                    float y = (buffer.points[bufferIndex + 1] + buffer.points[bufferIndex + 3]) / 2.0f;
                                    // This break leaves only the loop over this entry's stack
                                    // values; the next entry is still visited.
                                    if (!this.viewport.isWithinTop(y)) {
                                        break;
                                    }
                                    if (this.viewport.isWithinHorizontal(x) && this.viewport.isWithinBottom(y)) {
                                        if (series.isDrawValuesEnabled()) {
                                            drawLabelText(canvas, label, x, y + halfTextHeight, color);
                                        }
                                        if (entry.icon() != null && series.isDrawIconsEnabled()) {
                                            Drawable icon = entry.icon();
                                            ChartUtils.drawCenteredDrawable(canvas, icon, (int) (x + iconsOffset.x), (int) (y + iconsOffset.y), icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                                        }
                                    }
                                }
                            } else {
                                // Here the break ends the whole entry loop for this series.
                                if (!this.viewport.isWithinTop(buffer.points[bufferIndex + 1])) {
                                    break;
                                }
                                if (this.viewport.isWithinHorizontal(buffer.points[bufferIndex]) && this.viewport.isWithinBottom(buffer.points[bufferIndex + 1])) {
                                    String label = formatter.formatBarLabel(entry);
                                    float labelWidth = ChartUtils.measureTextWidth(this.valuePaint, label);
                                    float posOffset;
                                    if (valueAboveBar) {
                                        posOffset = valueOffset;
                                    } else {
                                        posOffset = -(labelWidth + valueOffset);
                                    }
                                    float negOffset;
                                    if (valueAboveBar) {
                                        negOffset = -(labelWidth + valueOffset);
                                    } else {
                                        negOffset = valueOffset;
                                    }
                                    if (inverted) {
                                        posOffset = (-posOffset) - labelWidth;
                                        negOffset = (-negOffset) - labelWidth;
                                    }
                                    if (series.isDrawValuesEnabled()) {
                                        // Unlike the other branches, the label's y is the
                                        // rectangle's top point plus half the text height, not the
                                        // middle of the bar.
                                        drawLabelText(canvas, label, buffer.points[bufferIndex + 2] + (entry.y() >= 0.0f ? posOffset : negOffset), buffer.points[bufferIndex + 1] + halfTextHeight, color);
                                    }
                                    if (entry.icon() != null && series.isDrawIconsEnabled()) {
                                        Drawable icon = entry.icon();
                                        float right = buffer.points[bufferIndex + 2];
                                        if (!(entry.y() >= 0.0f)) {
                                            posOffset = negOffset;
                                        }
                                        float top = buffer.points[bufferIndex + 1];
                                        ChartUtils.drawCenteredDrawable(canvas, icon, (int) (right + posOffset + iconsOffset.x), (int) (top + iconsOffset.y), icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                                    }
                                }
                            }
                            // Moves bufferIndex to the next entry's first rectangle: 4 floats for
                            // a plain entry and 4 per stack value otherwise, matching the sizes
                            // from initBuffers.
                            if (stackValues == null) {
                                bufferIndex += 4;
                            } else {
                                bufferIndex += stackValues.length * 4;
                            }
                            index++;
                        }
                    }
                    // Returns the pooled offset copy obtained at the start of this series.
                    PooledPoint.recycle(iconsOffset);
                }
            }
        }
    }

    @Override
    public void drawLabelText(Canvas canvas, String text, float x, float y, int color) {
        // valuePaint is shared by every label, so the color is set again on each call.
        this.valuePaint.setColor(color);
        canvas.drawText(text, x, y, this.valuePaint);
    }

    @Override
    protected void prepareBarRect(float x, float left, float right, float halfBarWidth, CoordinateMapper mapper) {
        // The x value sets the vertical band, half a bar width on each side, while left and right
        // give the horizontal extent; phaseY is handed to the mapper along with the rectangle.
        this.barRect.set(left, x - halfBarWidth, right, x + halfBarWidth);
        mapper.mapRectWithPhase(this.barRect, this.animator.phaseY());
    }

    @Override
    protected void applyCenterBounds(ChartHighlight highlight, RectF bar) {
        // Highlights are placed at the bar's vertical middle and right edge, matching the
        // horizontal layout.
        highlight.setDrawPosition(bar.centerY(), bar.right);
    }

    @Override
    protected boolean isValueDrawingAllowed(ChartHost host) {
        // Values are drawn only while the total entry count is below maxVisibleCount times the
        // vertical zoom. For example, 100 at scaleY 2 allows up to 199 entries.
        return host.chartData().totalEntryCount() < host.maxVisibleCount() * this.viewport.scaleY();
    }
}
