/*
 * Draws candlestick charts onto an Android Canvas: the background pass renders every visible
 * series as candles or as open-high-low-close bars, the overlay pass adds value labels and icons,
 * and the highlight pass marks the selected candle. All passes convert chart values to pixels
 * through the per-axis transformer from the chart. The inherited visible range and paints and the
 * five point arrays are shared state, refilled for each series and each candle.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import java.util.List;

public class ChartDrawer extends BaseChartDrawer {
    /**
     * Source of the candle data and of the per-axis transformers used by every pass.
     */
    protected CandleChart chart;
    // Two shadow segments: from high to the body and from low to the body
    private float[] wickPoints = new float[8];
    // Candle body between open and close
    private float[] bodyPoints = new float[4];
    // Vertical line from high to low when no candle bar is shown
    private float[] rangePoints = new float[4];
    // Open tick on the left of the range line
    private float[] openPoints = new float[4];
    // Close tick on the right of the range line
    private float[] closePoints = new float[4];

    public ChartDrawer(CandleChart chart, PhaseAnimator animator, ChartViewport viewport) {
        super(animator, viewport);
        this.chart = chart;
    }

    @Override
    public void reset() {
    }

    @Override
    public void drawBackground(Canvas canvas) {
        for (CandleSeries series : chart.getCandleData().getDataSets()) {
            if (series.isVisible()) {
                drawBars(canvas, series);
            }
        }
    }

    /**
     * Each candle fills the point arrays in chart values, converts them in place to pixels, then
     * draws, recolouring the shared renderPaint before every draw.
     */
    protected void drawBars(Canvas canvas, CandleSeries series) {
        ValueTransformer transformer = this.chart.getTransformer(series.getAxis());
        float phaseY = animator.getPhaseY();
        float barSpace = series.getBarSpace();
        boolean showCandleBar = series.isCandleBarShown();
        // Must run before the loop, because its min and range bound which entries of this series
        // are read.
        visibleRange.update(this.chart, series);
        this.renderPaint.setStrokeWidth(series.getShadowWidth());
        // Both ends are inclusive: min 10 and range 5 visit entries 10 through 15, six in all.
        // Indices with no entry are skipped.
        for (int i = visibleRange.min; i <= visibleRange.range + visibleRange.min; i++) {
            Candle candle = series.getEntryForIndex(i);
            if (candle != null) {
                float x = candle.getX();
                float open = candle.getOpen();
                float close = candle.getClose();
                float high = candle.getHigh();
                float low = candle.getLow();
                // 1122867 marks a color that was not set; the series color for the entry is used instead
                if (showCandleBar) {
                    // Wicks stop at the body edge: open 12, close 10, high 15, low 8 give segments
                    // 15 to 12 and 8 to 10; a rising candle swaps open and close, and a flat one
                    // uses open for both.
                    if (open > close) {
                        this.wickPoints[0] = x;
                        this.wickPoints[2] = x;
                        this.wickPoints[4] = x;
                        this.wickPoints[6] = x;
                        // Only y is scaled by the animator's Y phase, so at phase 0.5 a high of 15
                        // is placed at 7.5.
                        this.wickPoints[1] = high * phaseY;
                        this.wickPoints[3] = open * phaseY;
                        this.wickPoints[5] = low * phaseY;
                        this.wickPoints[7] = close * phaseY;
                    } else if (open < close) {
                        this.wickPoints[0] = x;
                        this.wickPoints[2] = x;
                        this.wickPoints[4] = x;
                        this.wickPoints[6] = x;
                        this.wickPoints[1] = high * phaseY;
                        this.wickPoints[3] = close * phaseY;
                        this.wickPoints[5] = low * phaseY;
                        this.wickPoints[7] = open * phaseY;
                    } else {
                        this.wickPoints[0] = x;
                        this.wickPoints[2] = x;
                        this.wickPoints[4] = x;
                        this.wickPoints[6] = x;
                        this.wickPoints[1] = high * phaseY;
                        this.wickPoints[3] = open * phaseY;
                        this.wickPoints[5] = low * phaseY;
                        this.wickPoints[7] = open * phaseY;
                    }
                    // Converts in place, so it follows all eight assignments; drawLines then reads
                    // the eight floats as two segments.
                    transformer.valuesToPixels(this.wickPoints);
                    // Wicks take the body colour for the candle's direction or one series shadow
                    // colour, each falling back to the colour for entry i.
                    if (series.isShadowColorSameAsCandle()) {
                        if (open > close) {
                            this.renderPaint.setColor(series.getDecreasingColor() == 1122867 ? series.getColor(i) : series.getDecreasingColor());
                        } else if (open < close) {
                            this.renderPaint.setColor(series.getIncreasingColor() == 1122867 ? series.getColor(i) : series.getIncreasingColor());
                        } else {
                            this.renderPaint.setColor(series.getNeutralColor() == 1122867 ? series.getColor(i) : series.getNeutralColor());
                        }
                    } else {
                        this.renderPaint.setColor(series.getShadowColor() == 1122867 ? series.getColor(i) : series.getShadowColor());
                    }
                    // Wicks are stroked; the body switches to its direction's paint style, while a
                    // flat body keeps this stroke.
                    this.renderPaint.setStyle(Paint.Style.STROKE);
                    canvas.drawLines(this.wickPoints, this.renderPaint);
                    // The body is one x unit wide less barSpace each side: x 4 with barSpace 0.1
                    // runs 3.6 to 4.4.
                    this.bodyPoints[0] = (x - 0.5f) + barSpace;
                    this.bodyPoints[1] = close * phaseY;
                    this.bodyPoints[2] = (x + 0.5f) - barSpace;
                    this.bodyPoints[3] = open * phaseY;
                    transformer.valuesToPixels(this.bodyPoints);
                    if (open > close) {
                        if (series.getDecreasingColor() == 1122867) {
                            this.renderPaint.setColor(series.getColor(i));
                        } else {
                            this.renderPaint.setColor(series.getDecreasingColor());
                        }
                        this.renderPaint.setStyle(series.getDecreasingPaintStyle());
                        // Open is the higher value here, so its pixel goes in the top argument;
                        // the rising branch swaps the pair so close, then the higher, is top.
                        canvas.drawRect(this.bodyPoints[0], this.bodyPoints[3], this.bodyPoints[2], this.bodyPoints[1], this.renderPaint);
                    } else if (open < close) {
                        if (series.getIncreasingColor() == 1122867) {
                            this.renderPaint.setColor(series.getColor(i));
                        } else {
                            this.renderPaint.setColor(series.getIncreasingColor());
                        }
                        this.renderPaint.setStyle(series.getIncreasingPaintStyle());
                        canvas.drawRect(this.bodyPoints[0], this.bodyPoints[1], this.bodyPoints[2], this.bodyPoints[3], this.renderPaint);
                    } else {
                        if (series.getNeutralColor() == 1122867) {
                            this.renderPaint.setColor(series.getColor(i));
                        } else {
                            this.renderPaint.setColor(series.getNeutralColor());
                        }
                        // With open equal to close the body has no height and becomes a horizontal
                        // line across the body width.
                        canvas.drawLine(this.bodyPoints[0], this.bodyPoints[1], this.bodyPoints[2], this.bodyPoints[3], this.renderPaint);
                    }
                } else {
                    // Without candle bars the entry is a vertical high-to-low line with an open
                    // tick from the left body edge to x and a close tick from x to the right edge.
                    this.rangePoints[0] = x;
                    this.rangePoints[1] = high * phaseY;
                    this.rangePoints[2] = x;
                    this.rangePoints[3] = low * phaseY;
                    this.openPoints[0] = (x - 0.5f) + barSpace;
                    this.openPoints[1] = open * phaseY;
                    this.openPoints[2] = x;
                    this.openPoints[3] = open * phaseY;
                    this.closePoints[0] = (x + 0.5f) - barSpace;
                    this.closePoints[1] = close * phaseY;
                    this.closePoints[2] = x;
                    this.closePoints[3] = close * phaseY;
                    transformer.valuesToPixels(this.rangePoints);
                    transformer.valuesToPixels(this.openPoints);
                    transformer.valuesToPixels(this.closePoints);
                    // One colour, picked by direction as for bodies, serves all three lines.
                    this.renderPaint.setColor(open > close ? series.getDecreasingColor() == 1122867 ? series.getColor(i) : series.getDecreasingColor() : open < close ? series.getIncreasingColor() == 1122867 ? series.getColor(i) : series.getIncreasingColor() : series.getNeutralColor() == 1122867 ? series.getColor(i) : series.getNeutralColor());
                    canvas.drawLine(this.rangePoints[0], this.rangePoints[1], this.rangePoints[2], this.rangePoints[3], this.renderPaint);
                    canvas.drawLine(this.openPoints[0], this.openPoints[1], this.openPoints[2], this.openPoints[3], this.renderPaint);
                    canvas.drawLine(this.closePoints[0], this.closePoints[1], this.closePoints[2], this.closePoints[3], this.renderPaint);
                }
            }
        }
    }

    @Override
    public void drawForeground(Canvas canvas) {
    }

    /**
     * Each qualifying series gets its text style applied and its visible range refreshed before
     * positions are computed.
     */
    @Override
    public void drawOverlay(Canvas canvas) {
        if (isDrawingValuesAllowed(this.chart)) {
            List<CandleSeries> dataSets = this.chart.getCandleData().getDataSets();
            for (int i = 0; i < dataSets.size(); i++) {
                CandleSeries series = dataSets.get(i);
                // Series with no entries or not drawing values are skipped, so a pooled point is
                // obtained only for drawn series.
                if (shouldDrawValues(series) && series.getEntryCount() >= 1) {
                    applyValueTextStyle(series);
                    ValueTransformer transformer = this.chart.getTransformer(series.getAxis());
                    visibleRange.update(this.chart, series);
                    // Read below as x,y pairs, pair k belonging to entry min plus k, which is why
                    // j over 2 recovers k.
                    float[] positions = transformer.transformCandleValues(series, animator.getPhaseX(), animator.getPhaseY(), visibleRange.min, visibleRange.max);
                    // Labels sit 5dp above the point.
                    float yOffset = DrawUtils.dpToPx(5.0f);
                    ValueLabelFormatter formatter = series.getValueFormatter();
                    // Converted from dp to pixels; the break below only leaves the inner loop, so
                    // the point is still recycled after it.
                    PooledPoint iconsOffset = PooledPoint.obtain(series.getIconsOffset());
                    iconsOffset.x = DrawUtils.dpToPx(iconsOffset.x);
                    iconsOffset.y = DrawUtils.dpToPx(iconsOffset.y);
                    for (int j = 0; j < positions.length; j += 2) {
                        float x = positions[j];
                        float y = positions[j + 1];
                        // The first point past the right edge ends this series, while points off
                        // the left or outside the vertical bounds are only skipped.
                        if (!viewport.isInBoundsRight(x)) {
                            break;
                        } else if (viewport.isInBoundsLeft(x) && viewport.isInBoundsY(y)) {
                            int index = j / 2;
                            Candle candle = series.getEntryForIndex(visibleRange.min + index);
                            if (series.isDrawValuesEnabled()) {
                                // Text colour is looked up by position within the visible run,
                                // while the entry is fetched at min plus that position.
                                drawText(canvas, formatter.getCandleLabel(candle), x, y - yOffset, series.getValueTextColor(index));
                            }
                            // Icons are centred on the point shifted by the pixel offset,
                            // truncated to whole pixels.
                            if (candle.getIcon() != null && series.isDrawIconsEnabled()) {
                                Drawable icon = candle.getIcon();
                                DrawUtils.drawCenteredDrawable(canvas, icon, (int) (x + iconsOffset.x), (int) (y + iconsOffset.y), icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                            }
                        }
                    }
                    PooledPoint.recycle(iconsOffset);
                }
            }
        }
    }

    public void drawText(Canvas canvas, String text, float x, float y, int color) {
        this.valuePaint.setColor(color);
        canvas.drawText(text, x, y, this.valuePaint);
    }

    /**
     * For each highlight whose series exists and allows highlighting, marks the middle of the
     * found candle's high-low range if isInBoundsX accepts it.
     */
    @Override
    public void drawHighlights(Canvas canvas, HighlightTarget[] highlights) {
        CandleSeriesData candleData = this.chart.getCandleData();
        for (HighlightTarget highlight : highlights) {
            CandleSeries series = candleData.getDataSetByIndex(highlight.getDataSetIndex());
            if (series != null && series.isHighlightEnabled()) {
                Candle candle = series.getEntryForXValue(highlight.getX(), highlight.getY());
                if (isInBoundsX(candle, series)) {
                    // Midpoint of the phase-scaled low and high: low 8 and high 14 at phase 1 give
                    // 11.
                    float y = (candle.getLow() * animator.getPhaseY() + candle.getHigh() * animator.getPhaseY()) / 2.0f;
                    PixelPoint point = this.chart.getTransformer(series.getAxis()).getPixelForValues(candle.getX(), y);
                    // Stores the pixel position on the highlight before drawing guides there.
                    highlight.setDrawPosition((float) point.x, (float) point.y);
                    drawGuides(canvas, (float) point.x, (float) point.y, series);
                }
            }
        }
    }
}
