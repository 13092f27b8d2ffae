/*
 * Renders bar-chart data onto a Canvas. createBuffers sizes one BarBuffer per data set. drawData
 * walks the visible sets and fills each bar from buffer coordinates mapped to pixels. drawValues
 * places labels and icons above or below the bars, and drawHighlights paints a translucent
 * rectangle over selected entries. drawValues reads the coordinates left in each set's buffer by
 * the last drawSeries call instead of refilling them, so the buffers must be rebuilt whenever the
 * number of data sets changes. The animator's X and Y phases limit how many entries are drawn and
 * how tall they are.
 */
package shared;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import java.util.List;

public class BarGraphRenderer extends ChartDataRenderer {
    /**
     * One BarBuffer per data set, indexed like the chart's data sets; each bar occupies four
     * floats in the order left, top, right, bottom.
     */
    protected BarBuffer[] scrollers;
    /**
     * Highlight rectangle rebuilt by prepareHighlightRect, then read by setHighlightPosition and
     * drawn by drawHighlights.
     */
    protected RectF bounds = new RectF();
    /**
     * Scratch rectangle reused for every shadow column drawn in drawSeries.
     */
    private RectF barRect = new RectF();
    protected BarChartProvider chart;
    /**
     * Fill paint for the full-height shadow column behind each bar; drawSeries sets its color from
     * the series shadow color.
     */
    protected Paint gapPaint;
    /**
     * Border paint; drawSeries sets its color and width (converted from dp) for each series.
     */
    protected Paint strokePaint;

    /**
     * Flag 1 is Paint's anti-alias flag. shadowPaint serves as the highlight paint, and
     * drawHighlights overwrites its color and alpha per series, so the black fill at alpha 120 is
     * only the starting state.
     */
    public BarGraphRenderer(BarChartProvider chart, PhaseAnimator animator, ViewportBounds viewport) {
        super(animator, viewport);
        this.chart = chart;
        this.shadowPaint = new Paint(1);
        this.shadowPaint.setStyle(Paint.Style.FILL);
        this.shadowPaint.setColor(Color.rgb(0, 0, 0));
        this.shadowPaint.setAlpha(120);
        this.gapPaint = new Paint(1);
        this.gapPaint.setStyle(Paint.Style.FILL);
        this.strokePaint = new Paint(1);
        this.strokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void createBuffers() {
        BarChartData barData = this.chart.getBarData();
        this.scrollers = new BarBuffer[barData.getDataSetCount()];
        for (int i = 0; i < this.scrollers.length; i++) {
            BarSeries scrap = barData.getDataSet(i);
            // Each bar needs 4 floats, and a stacked set needs 4 per segment: 10 entries with
            // stack size 3 get 10 * 4 * 3 = 120 floats, while 10 unstacked entries get 40.
            this.scrollers[i] = new BarBuffer((scrap.getEntryCount() * 4) * (scrap.isStacked() ? scrap.getStackSize() : 1), barData.getDataSetCount(), scrap.isStacked());
        }
    }

    @Override
    public void drawData(Canvas canvas) {
        BarChartData barData = this.chart.getBarData();
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            BarSeries scrap = barData.getDataSet(i);
            // Hidden sets are skipped, so their buffers keep whatever an earlier draw put in them.
            if (scrap.isVisible()) {
                drawSeries(canvas, scrap, i);
            }
        }
    }

    /**
     * Draws one data set in layers: optional shadow columns, then each bar's fill, then an
     * optional border, so borders land on top of fills.
     */
    protected void drawSeries(Canvas canvas, BarSeries scrap, int i) {
        ValueTransformer transformer = this.chart.getTransformer(scrap.getAxisDependency());
        this.strokePaint.setColor(scrap.getBorderColor());
        this.strokePaint.setStrokeWidth(ChartUtils.dpToPx(scrap.getBorderWidth()));
        // A border is drawn only for a positive width; zero or negative widths skip the stroke
        // pass.
        boolean drawBorder = scrap.getBorderWidth() > 0.0f;
        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();
        if (this.chart.isShadowEnabled()) {
            this.gapPaint.setColor(scrap.getShadowColor());
            float halfWidth = this.chart.getBarData().getBarWidth() / 2.0f;
            // Shadows follow the X phase: with 10 entries and phaseX 0.35, ceil(3.5) = 4 columns
            // are drawn, and Math.min caps the count at the entry count when phaseX is 1.
            int min = Math.min((int) Math.ceil(scrap.getEntryCount() * phaseX), scrap.getEntryCount());
            for (int i2 = 0; i2 < min; i2++) {
                float x = scrap.getEntry(i2).getX();
                this.barRect.left = x - halfWidth;
                this.barRect.right = x + halfWidth;
                transformer.mapRect(this.barRect);
                // Columns whose right edge is left of the viewport are skipped; the first column
                // whose left edge lies past the right edge ends the loop, so no later entry gets a
                // shadow.
                if (this.viewport.isInBoundsLeft(this.barRect.right)) {
                    if (!this.viewport.isInBoundsRight(this.barRect.left)) {
                        break;
                    }
                    // A shadow spans the whole content height, whatever the entry's value.
                    this.barRect.top = this.viewport.getContentTop();
                    this.barRect.bottom = this.viewport.getContentBottom();
                    canvas.drawRect(this.barRect, this.gapPaint);
                }
            }
        }
        BarBuffer scroller = this.scrollers[i];
        // These settings are applied before feed(scrap) fills the buffer, and mapPoints then
        // converts the buffer's coordinates to pixels.
        scroller.setPhases(phaseX, phaseY);
        scroller.setDataSetIndex(i);
        scroller.setInverted(this.chart.isAxisInverted(scrap.getAxisDependency()));
        scroller.setBarWidth(this.chart.getBarData().getBarWidth());
        scroller.feed(scrap);
        transformer.mapPoints(scroller.coordinates);
        // With a single color the paint is set once here; otherwise each bar takes its color by
        // bar index i3 / 4.
        boolean z = scrap.getColors().size() == 1;
        if (z) {
            this.barPaint.setColor(scrap.getColor());
        }
        for (int i3 = 0; i3 < scroller.size(); i3 += 4) {
            // Bars entirely left of the viewport are skipped, but the first bar starting past the
            // right edge returns from the whole method, so no bar after it is drawn.
            if (this.viewport.isInBoundsLeft(scroller.coordinates[i3 + 2])) {
                if (!this.viewport.isInBoundsRight(scroller.coordinates[i3])) {
                    return;
                }
                if (!z) {
                    this.barPaint.setColor(scrap.getColorAt(i3 / 4));
                }
                // One shared gradient runs vertically from the bar's bottom (i3 + 3) to its top
                // (i3 + 1); a per-bar gradient list, applied next, replaces it when both are set.
                if (scrap.getGradient() != null) {
                    ScalingBitmapDrawable gradient = scrap.getGradient();
                    Paint paint = this.barPaint;
                    float f = scroller.coordinates[i3];
                    float f2 = scroller.coordinates[i3 + 3];
                    float f3 = scroller.coordinates[i3];
                    float f4 = scroller.coordinates[i3 + 1];
                    int startColor = gradient.getStartColor();
                    paint.setShader(new LinearGradient(f, f2, f3, f4, startColor, gradient.getEndColor(), Shader.TileMode.MIRROR));
                }
                // Per-bar gradients are chosen by bar index, so the third bar (i3 = 8) uses
                // getGradientAt(2).
                if (scrap.getGradients() != null) {
                    Paint paint2 = this.barPaint;
                    float f5 = scroller.coordinates[i3];
                    float f6 = scroller.coordinates[i3 + 3];
                    float f7 = scroller.coordinates[i3];
                    float f8 = scroller.coordinates[i3 + 1];
                    int i4 = i3 / 4;
                    paint2.setShader(new LinearGradient(f5, f6, f7, f8, scrap.getGradientAt(i4).getStartColor(), scrap.getGradientAt(i4).getEndColor(), Shader.TileMode.MIRROR));
                }
                canvas.drawRect(scroller.coordinates[i3], scroller.coordinates[i3 + 1], scroller.coordinates[i3 + 2], scroller.coordinates[i3 + 3], this.barPaint);
                if (drawBorder) {
                    canvas.drawRect(scroller.coordinates[i3], scroller.coordinates[i3 + 1], scroller.coordinates[i3 + 2], scroller.coordinates[i3 + 3], this.strokePaint);
                }
            }
        }
    }

    /**
     * Centers a rectangle on x = f with half-width f4, spanning values f2 to f3, and maps it to
     * pixels scaled by the Y phase; x 5, half-width 0.4 and values 8 to 0 give left 4.6, right
     * 5.4, top 8, bottom 0 before mapping.
     */
    protected void prepareHighlightRect(float f, float f2, float f3, float f4, ValueTransformer transformer) {
        this.bounds.set(f - f4, f2, f + f4, f3);
        transformer.mapRectWithPhase(this.bounds, animator.getPhaseY());
    }

    @Override
    public void drawValues(Canvas canvas) {
        // Labels are drawn only when isValueDrawingAllowed passes for the chart and
        // shouldDrawValues passes for the set.
        if (isValueDrawingAllowed(this.chart)) {
            List<BarSeries> dataSets = this.chart.getBarData().getDataSets();
            float valueOffset = ChartUtils.dpToPx(4.5f);
            boolean drawAboveBar = this.chart.isValueAboveBar();
            for (int i = 0; i < this.chart.getBarData().getDataSetCount(); i++) {
                BarSeries scrap = dataSets.get(i);
                if (shouldDrawValues(scrap)) {
                    applyValueStyle(scrap);
                    boolean inverted = this.chart.isAxisInverted(scrap.getAxisDependency());
                    float textHeight = ChartUtils.textHeight(this.textPaint, "8");
                    // Label offsets for positive and negative values.
                    float posOffset;
                    // In above-bar mode a positive label sits valueOffset above the bar's top, and
                    // a negative label drops below the bar's lower end by text height plus offset;
                    // inside-bar mode swaps the two. With offset 6 px and text height 12 px,
                    // above-bar gives posOffset -6 and negOffset 18.
                    if (drawAboveBar) {
                        posOffset = -valueOffset;
                    } else {
                        posOffset = textHeight + valueOffset;
                    }
                    float negOffset;
                    if (drawAboveBar) {
                        negOffset = textHeight + valueOffset;
                    } else {
                        negOffset = -valueOffset;
                    }
                    // An inverted axis negates each offset and subtracts the text height:
                    // negOffset 18 with text height 12 becomes -18 - 12 = -30.
                    if (inverted) {
                        posOffset = -posOffset - textHeight;
                        negOffset = -negOffset - textHeight;
                    }
                    BarBuffer scroller = this.scrollers[i];
                    float phaseY = animator.getPhaseY();
                    LabelFormatter formatter = scrap.getValueFormatter();
                    // A pooled copy of the icon offset is converted from dp to pixels and handed
                    // back by recycle once this set is finished.
                    PooledPoint iconsOffset = PooledPoint.obtain(scrap.getIconsOffset());
                    iconsOffset.x = ChartUtils.dpToPx(iconsOffset.x);
                    iconsOffset.y = ChartUtils.dpToPx(iconsOffset.y);
                    if (!scrap.isStacked()) {
                        // Unstacked sets step through the buffer four floats at a time, bounded by
                        // length times phaseX: 40 floats at phaseX 0.5 stop below 20, labelling 5
                        // bars.
                        for (int i1 = 0; i1 < scroller.coordinates.length * animator.getPhaseX(); i1 += 4) {
                            // The label is centered horizontally on the bar.
                            float x = (scroller.coordinates[i1] + scroller.coordinates[i1 + 2]) / 2.0f;
                            if (!this.viewport.isInBoundsRight(x)) {
                                break;
                            }
                            int i2 = i1 + 1;
                            // A label is drawn only when the bar's top pixel and its center x are
                            // both inside the viewport.
                            if (this.viewport.isInBoundsY(scroller.coordinates[i2]) && this.viewport.isInBoundsLeft(x)) {
                                int i3 = i1 / 4;
                                BarItem entry = scrap.getEntry(i3);
                                float value = entry.getY();
                                if (scrap.isDrawValuesEnabled()) {
                                    String text = formatter.formatEntry(entry);
                                    // Positive values anchor at the bar's top (i1 + 1) plus
                                    // posOffset, negative values at its bottom (i1 + 3) plus
                                    // negOffset.
                                    drawValueText(canvas, text, x, value >= 0.0f ? scroller.coordinates[i2] + posOffset : scroller.coordinates[i1 + 3] + negOffset, scrap.getValueTextColor(i3));
                                }
                                if (entry.getIcon() != null && scrap.isDrawIconsEnabled()) {
                                    Drawable icon = entry.getIcon();
                                    float iconY = value >= 0.0f ? scroller.coordinates[i2] + posOffset : scroller.coordinates[i1 + 3] + negOffset;
                                    ChartUtils.drawDrawable(canvas, icon, (int) (x + iconsOffset.x), (int) (iconY + iconsOffset.y), icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                                }
                            }
                        }
                    } else {
                        // Stacked sets walk entries rather than floats, with i2 tracking the float
                        // index of each entry's first rectangle in the buffer.
                        ValueTransformer transformer = this.chart.getTransformer(scrap.getAxisDependency());
                        int i1 = 0;
                        int i2 = 0;
                        // Only the first entryCount * phaseX entries are labelled.
                        while (i1 < scrap.getEntryCount() * animator.getPhaseX()) {
                            BarItem entry = scrap.getEntry(i1);
                            float[] stackValues = entry.getStackValues();
                            float x = (scroller.coordinates[i2] + scroller.coordinates[i2 + 2]) / 2.0f;
                            int textColor = scrap.getValueTextColor(i1);
                            if (stackValues != null) {
                                // positions holds x,y pairs; only the y values are filled and
                                // used, and the label x comes from the buffer.
                                int i3 = stackValues.length * 2;
                                float[] positions = new float[i3];
                                float level = -entry.getNegativeSum();
                                float posY = 0.0f;
                                int i4 = 0;
                                int i5 = 0;
                                // Compute the y position of each stack segment.
                                while (i4 < i3) {
                                    // Positive segments are labelled at the running positive
                                    // total; a negative segment is labelled at the current
                                    // negative level, which then rises by its size. If
                                    // getNegativeSum returns 2, the stack [3, -2, 4] starts level
                                    // at -2 and yields y values 3, -2 and 7.
                                    float value = stackValues[i5];
                                    float nextLevel;
                                    // A zero segment is labelled at 0 when no positive total has
                                    // built up yet or the negative level has reached 0.
                                    if (value == 0.0f && (posY == 0.0f || level == 0.0f)) {
                                        nextLevel = level;
                                        level = value;
                                    } else if (value >= 0.0f) {
                                        posY += value;
                                        nextLevel = level;
                                        level = posY;
                                    } else {
                                        nextLevel = level - value;
                                    }
                                    // Scaling by phaseY keeps labels on the bars as they grow
                                    // during animation.
                                    positions[i4 + 1] = level * phaseY;
                                    i4 += 2;
                                    i5++;
                                    level = nextLevel;
                                }
                                transformer.mapPoints(positions);
                                for (int i6 = 0; i6 < i3; i6 += 2) {
                                    float value = stackValues[i6 / 2];
                                    // After the loop, level holds the final negative level; a zero
                                    // segment takes the negative offset only when that level is 0
                                    // and positives exist, and every negative segment takes it.
                                    boolean negative = value == 0.0f && level == 0.0f && posY > 0.0f || value < 0.0f;
                                    float y = positions[i6 + 1] + (negative ? negOffset : posOffset);
                                    // This break only ends the current entry's segment loop; the
                                    // while loop goes on to the next entry.
                                    if (!this.viewport.isInBoundsRight(x)) {
                                        break;
                                    }
                                    if (this.viewport.isInBoundsY(y) && this.viewport.isInBoundsLeft(x)) {
                                        if (scrap.isDrawValuesEnabled()) {
                                            drawValueText(canvas, formatter.formatValue(value, entry), x, y, textColor);
                                        }
                                        if (entry.getIcon() != null && scrap.isDrawIconsEnabled()) {
                                            Drawable icon = entry.getIcon();
                                            ChartUtils.drawDrawable(canvas, icon, (int) (x + iconsOffset.x), (int) (y + iconsOffset.y), icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                                        }
                                    }
                                }
                            } else {
                                // For an entry without stack values, crossing the right edge ends
                                // the whole entry loop.
                                if (!this.viewport.isInBoundsRight(x)) {
                                    break;
                                }
                                int i3 = i2 + 1;
                                if (this.viewport.isInBoundsY(scroller.coordinates[i3]) && this.viewport.isInBoundsLeft(x)) {
                                    if (scrap.isDrawValuesEnabled()) {
                                        drawValueText(canvas, formatter.formatEntry(entry), x, scroller.coordinates[i3] + (entry.getY() >= 0.0f ? posOffset : negOffset), textColor);
                                    }
                                    if (entry.getIcon() != null && scrap.isDrawIconsEnabled()) {
                                        Drawable icon = entry.getIcon();
                                        float top = scroller.coordinates[i3];
                                        float offset = entry.getY() >= 0.0f ? posOffset : negOffset;
                                        ChartUtils.drawDrawable(canvas, icon, (int) (iconsOffset.x + x), (int) (top + offset + iconsOffset.y), icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                                    }
                                }
                            }
                            // Advances past this entry's rectangles: 4 floats for a plain bar and
                            // 4 per segment for a stacked one, so a 3-segment entry moves i2 by
                            // 12.
                            if (stackValues == null) {
                                i2 += 4;
                            } else {
                                i2 += stackValues.length * 4;
                            }
                            i1++;
                        }
                    }
                    // Hands the pooled point back once the set is finished.
                    PooledPoint.recycle(iconsOffset);
                }
            }
        }
    }

    /**
     * Sets the text paint's color on every call, since label colors can differ per entry and the
     * paint is shared.
     */
    public void drawValueText(Canvas canvas, String str, float f, float f2, int i) {
        this.textPaint.setColor(i);
        canvas.drawText(str, f, f2, this.textPaint);
    }

    @Override
    public void drawHighlights(Canvas canvas, HighlightPoint[] highlights) {
        BarChartData barData = this.chart.getBarData();
        for (HighlightPoint highlight : highlights) {
            BarSeries scrap = barData.getDataSet(highlight.getDataSetIndex());
            // Null data sets and sets with highlighting turned off are skipped.
            if (scrap != null && scrap.isHighlightEnabled()) {
                BarItem entry = scrap.findEntry(highlight.getX(), highlight.getY());
                if (isEntryInRange(entry, scrap)) {
                    ValueTransformer transformer = this.chart.getTransformer(scrap.getAxisDependency());
                    this.shadowPaint.setColor(scrap.getHighlightColor());
                    this.shadowPaint.setAlpha(scrap.getHighlightAlpha());
                    // The highlight follows the stack only when it names a segment (index 0 or
                    // more) and the entry is stacked; otherwise f stays 0 and the rectangle spans
                    // from 0 to the entry's y.
                    boolean stackedHighlight = highlight.getStackIndex() >= 0 && entry.isStacked();
                    float f = 0.0f;
                    float f2;
                    if (stackedHighlight) {
                        float f3;
                        // Full-bar mode spans from the positive sum down to the negated negative
                        // sum; otherwise it covers only the chosen segment's from..to range.
                        if (this.chart.isFullBarHighlight()) {
                            f2 = entry.getPositiveSum();
                            f3 = -entry.getNegativeSum();
                        } else {
                            ValueRange range = entry.getRanges()[highlight.getStackIndex()];
                            f2 = range.from;
                            f3 = range.to;
                        }
                        f = f3;
                    } else {
                        f2 = entry.getY();
                    }
                    prepareHighlightRect(entry.getX(), f2, f, barData.getBarWidth() / 2.0f, transformer);
                    // The draw position is taken from the rectangle after it has been mapped to
                    // pixels.
                    setHighlightPosition(highlight, this.bounds);
                    canvas.drawRect(this.bounds, this.shadowPaint);
                }
            }
        }
    }

    /**
     * Anchors the highlight at the horizontal center and top pixel edge of the rectangle.
     */
    protected void setHighlightPosition(HighlightPoint highlight, RectF rectF) {
        highlight.setDrawPosition(rectF.centerX(), rectF.top);
    }

    /**
     * Bar charts draw no extras.
     */
    @Override
    public void drawExtras(Canvas canvas) {}
}
