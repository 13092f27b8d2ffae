package o;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * Draws each visible data set as circles scaled by entry size, plus value labels and highlight
 * rings.
 */
public class BubbleRenderer extends BoundedDataRenderer {
    protected ChartDataProvider dataProvider;
    /**
     * Scratch arrays reused by every draw call to avoid allocation, so draws must not overlap.
     */
    private float[] valuesBuffer = new float[4];
    private float[] pointBuffer = new float[2];
    private float[] hsvBuffer = new float[3];

    public BubbleRenderer(ChartDataProvider chartDataProvider, ViewPortHandler viewPortHandler, ChartAnimator chartAnimator) {
        super(viewPortHandler, chartAnimator);
        this.dataProvider = chartDataProvider;
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(ChartUtils.convertDpToPixel(1.5f));
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas canvas) {
        for (ChartDataSet chartDataSet : this.dataProvider.describeState().getEntries()) {
            if (chartDataSet.isVisible()) {
                drawDataSet(canvas, chartDataSet);
            }
        }
    }

    /**
     * With z set, f is replaced by sqrt(f / f2), so bubble area rather than diameter follows size.
     * For example, f=25, f2=100 and f3=200 give 0.5 * 200 = 100. When f2 is 0 the factor is 1.
     * Without z the result is f * f3. The result is a diameter.
     */
    protected float getRadius(float f, float f2, float f3, boolean z) {
        float f4;
        if (z) {
            if (f2 == 0.0f) {
                f4 = 1.0f;
            } else {
                f4 = (float) Math.sqrt(f / f2);
            }
            f = f4;
        }
        return f * f3;
    }

    protected void drawDataSet(Canvas canvas, ChartDataSet chartDataSet) {
        if (chartDataSet.getEntryCount() < 1) {
            return;
        }
        Transformer transformer = this.dataProvider.getTransformer(chartDataSet.getAxisIndex());
        float phaseY = this.viewPortHandler.getPhaseY();
        AnimationBounds.calculate(this.dataProvider, chartDataSet);
        // Projects x=0 and x=1 (slots 0 and 2) to pixels. Their distance is the pixel width of one
        // x unit, capped at the content width, and is used as the reference diameter.
        float[] sizeBuffer = this.valuesBuffer;
        sizeBuffer[0] = 0.0f;
        sizeBuffer[2] = 1.0f;
        transformer.pointValuesToPixel(sizeBuffer);
        boolean isInverted = chartDataSet.isInverted();
        float[] sizePixels = this.valuesBuffer;
        float abs = Math.abs(sizePixels[2] - sizePixels[0]);
        float min = Math.min(Math.abs(ViewPortUtils.getContentRight() - ViewPortUtils.getContentLeft()), abs);
        // The upper bound is inclusive: entries minIndex through minIndex + rangeCount.
        for (int i = AnimationBounds.minIndex; i <= AnimationBounds.rangeCount + AnimationBounds.minIndex; i++) {
            BubbleEntry bubbleEntry = chartDataSet.getEntryForIndex(i);
            this.pointBuffer[0] = bubbleEntry.getX();
            // Y is scaled by phaseY so bubbles rise from the baseline while the animation runs.
            this.pointBuffer[1] = bubbleEntry.getY() * phaseY;
            transformer.pointValuesToPixel(this.pointBuffer);
            // Halved because getRadius returns a diameter.
            float radius = getRadius(bubbleEntry.getSize(), chartDataSet.getMaxBubbleSize(), min, isInverted) / 2.0f;
            // A bubble is drawn only when its whole circle fits inside the top, bottom and right
            // content edges.
            if (ViewPortUtils.isInBoundsTop(this.pointBuffer[1] + radius) && ViewPortUtils.isInBoundsBottom(this.pointBuffer[1] - radius) && ViewPortUtils.isInBoundsRight(this.pointBuffer[0] + radius)) {
                if (!ViewPortUtils.isInBoundsLeft(this.pointBuffer[0] - radius)) {
                    continue;
                }
                // The color is chosen by the x value truncated to int, not by the entry index.
                int color = chartDataSet.getColor((int) bubbleEntry.getX());
                this.fillPaint.setColor(color);
                canvas.drawCircle(this.pointBuffer[0], this.pointBuffer[1], radius, this.fillPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas canvas) {
        DataSetState describeState = this.dataProvider.describeState();
        if (describeState == null) {
            return;
        }
        // Labels are skipped for the whole chart, and then per set, when too many values are
        // visible.
        if (isBelowMaxVisible(this.dataProvider)) {
            List<ChartDataSet> entries = describeState.getEntries();
            float calcTextHeight = ChartUtils.calcTextHeight(this.textPaint, "1");
            for (int i = 0; i < entries.size(); i++) {
                ChartDataSet chartDataSet = entries.get(i);
                if (isBelowMaxVisible(chartDataSet) && chartDataSet.getEntryCount() >= 1) {
                    applyTextStyle(chartDataSet);
                    // Label alpha comes from phaseX clamped to 0..1; at exactly 1 it is replaced
                    // by phaseY. For example, 0.5 gives round(127.5) = 128.
                    float max = Math.max(0.0f, Math.min(1.0f, this.viewPortHandler.getPhaseX()));
                    float phaseY = this.viewPortHandler.getPhaseY();
                    AnimationBounds.calculate(this.dataProvider, chartDataSet);
                    Transformer transformer = this.dataProvider.getTransformer(chartDataSet.getAxisIndex());
                    // Flat array of x,y pixel pairs, so pair i2/2 belongs to entry minIndex +
                    // i2/2.
                    float[] generateTransformedValues = transformer.generateTransformedValues(chartDataSet, phaseY, AnimationBounds.minIndex, AnimationBounds.maxIndex);
                    if (max == 1.0f) {
                        max = phaseY;
                    }
                    ValueFormatter valueFormatter = chartDataSet.getValueFormatter();
                    // Pooled instance; the dp-to-pixel conversion changes only this copy, and it
                    // goes back to the pool after the loop.
                    PointOffset iconOffset = PointOffset.obtain(chartDataSet.getIconOffset());
                    iconOffset.offsetX = ChartUtils.convertDpToPixel(iconOffset.offsetX);
                    iconOffset.offsetY = ChartUtils.convertDpToPixel(iconOffset.offsetY);
                    for (int i2 = 0; i2 < generateTransformedValues.length; i2 += 2) {
                        int i3 = i2 / 2;
                        int valueColor = chartDataSet.getValueTextColor(AnimationBounds.minIndex + i3);
                        int argb = Color.argb(Math.round(255.0f * max), Color.red(valueColor), Color.green(valueColor), Color.blue(valueColor));
                        float f2 = generateTransformedValues[i2];
                        float f3 = generateTransformedValues[i2 + 1];
                        // A label point that lies left of the content area is not labelled.
                        if (!ViewPortUtils.isInBoundsLeft(f2)) {
                            continue;
                        }
                        if (ViewPortUtils.isInBoundsRight(f2) && ViewPortUtils.isInBoundsY(f3)) {
                            BubbleEntry bubbleEntry = chartDataSet.getEntryForIndex(i3 + AnimationBounds.minIndex);
                            if (chartDataSet.isDrawValues()) {
                                // The baseline is lowered by half a text height so the label sits
                                // centred on the point.
                                drawValue(canvas, valueFormatter.getFormattedValue(bubbleEntry), f2, f3 + (0.5f * calcTextHeight), argb);
                            }
                            if (bubbleEntry.getIcon() != null && chartDataSet.isDrawIcons()) {
                                Drawable icon = bubbleEntry.getIcon();
                                ChartUtils.drawImage(canvas, icon, (int) (f2 + iconOffset.offsetX), (int) (f3 + iconOffset.offsetY), icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                            }
                        }
                    }
                    PointOffset.recycle(iconOffset);
                }
            }
        }
    }

    public void drawValue(Canvas canvas, String str, float f, float f2, int i) {
        this.textPaint.setColor(i);
        canvas.drawText(str, f, f2, this.textPaint);
    }

    @Override
    public void drawExtras(Canvas canvas) {
    }

    @Override
    public void drawHighlighted(Canvas canvas, Highlight[] highlights) {
        DataSetState describeState = this.dataProvider.describeState();
        float phaseY = this.viewPortHandler.getPhaseY();
        for (Highlight highlight : highlights) {
            ChartDataSet chartDataSet = describeState.getDataSetByIndex(highlight.getDataSetIndex());
            if (chartDataSet != null && chartDataSet.isDrawable()) {
                BubbleEntry bubbleEntry = chartDataSet.getEntryForXValue(highlight.getX(), highlight.getY());
                // Only an entry whose y equals the highlighted y exactly gets a ring.
                if (bubbleEntry.getY() == highlight.getY() && isEntryInBounds(bubbleEntry, chartDataSet)) {
                    Transformer transformer = this.dataProvider.getTransformer(chartDataSet.getAxisIndex());
                    float[] sizeBuffer = this.valuesBuffer;
                    sizeBuffer[0] = 0.0f;
                    sizeBuffer[2] = 1.0f;
                    transformer.pointValuesToPixel(sizeBuffer);
                    boolean isInverted = chartDataSet.isInverted();
                    float[] sizePixels = this.valuesBuffer;
                    float abs = Math.abs(sizePixels[2] - sizePixels[0]);
                    float min = Math.min(Math.abs(ViewPortUtils.getContentRight() - ViewPortUtils.getContentLeft()), abs);
                    this.pointBuffer[0] = bubbleEntry.getX();
                    this.pointBuffer[1] = bubbleEntry.getY() * phaseY;
                    transformer.pointValuesToPixel(this.pointBuffer);
                    // The highlight position is recorded before the bounds check, so it is set
                    // even when no ring is drawn.
                    highlight.setPosition(this.pointBuffer[0], this.pointBuffer[1]);
                    float radius = getRadius(bubbleEntry.getSize(), chartDataSet.getMaxBubbleSize(), min, isInverted) / 2.0f;
                    if (ViewPortUtils.isInBoundsTop(this.pointBuffer[1] + radius) && ViewPortUtils.isInBoundsBottom(this.pointBuffer[1] - radius) && ViewPortUtils.isInBoundsRight(this.pointBuffer[0] + radius)) {
                        if (!ViewPortUtils.isInBoundsLeft(this.pointBuffer[0] - radius)) {
                            continue;
                        }
                        int color = chartDataSet.getColor((int) bubbleEntry.getX());
                        Color.RGBToHSV(Color.red(color), Color.green(color), Color.blue(color), this.hsvBuffer);
                        float[] hsv = this.hsvBuffer;
                        // The ring color is the fill color with its HSV value halved; alpha is
                        // kept.
                        hsv[2] = hsv[2] * 0.5f;
                        this.strokePaint.setColor(Color.HSVToColor(Color.alpha(color), this.hsvBuffer));
                        // This per-set width stays on strokePaint after the call, replacing the
                        // 1.5dp set in the constructor.
                        this.strokePaint.setStrokeWidth(chartDataSet.getStrokeWidth());
                        canvas.drawCircle(this.pointBuffer[0], this.pointBuffer[1], radius, this.strokePaint);
                    }
                }
            }
        }
    }
}
