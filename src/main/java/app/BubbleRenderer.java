/*
 * Draws a bubble chart onto a Canvas: drawBackground fills one circle per visible entry of each
 * visible data set, drawOverlay writes value labels and icons whose alpha follows the animation,
 * and drawDescriptorCircles strokes a darker ring around each highlighted entry. Filled circles
 * and rings share one diameter rule: the pixel width of one x unit, capped at the content height,
 * scaled by the entry's size. All drawing methods reuse the same scratch arrays and paints, so
 * each call overwrites what the previous one left there.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import java.util.List;

public class BubbleRenderer extends ChartDataRenderer {
    /**
     * Scratch pair of points: slots 0 and 2 hold the x values 0 and 1 before transforming, and
     * after transforming their difference gives the pixel width of one x unit.
     */
    private float[] rangeBuffer = new float[4];
    /**
     * Scratch x,y pair for one entry, converted in place from chart values to pixels and then read
     * as the circle centre.
     */
    private float[] pointBuffer = new float[2];
    /**
     * Scratch hue, saturation, value triple used only to darken highlight ring colours.
     */
    private float[] hsvBuffer = new float[3];
    protected CardKey cardKey;

    /**
     * Fill paint is for bubbles and stroke paint for highlight rings; the 1.5 dp stroke width is
     * replaced by a data set's highlight width once a ring is drawn.
     */
    public BubbleRenderer(CardKey cardKey, ChartAnimator chartAnimator, ViewPortHandler handler) {
        super(chartAnimator, handler);
        this.cardKey = cardKey;
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(ChartUtils.dpToPx(1.5f));
    }

    /**
     * Nothing to allocate here; the fixed-size scratch arrays are created with the renderer.
     */
    @Override
    public void initBuffers() {
    }

    /**
     * Bubbles need no foreground pass; all circles are filled in drawBackground.
     */
    @Override
    public void drawForeground(Canvas canvas) {
    }

    @Override
    public void drawBackground(Canvas canvas) {
        for (Spdy3Writer writer : this.cardKey.getChartData().getDataSets()) {
            if (writer.isVisible()) {
                drawWriterCircles(canvas, writer);
            }
        }
    }

    // When normalizing, the size is scaled by the square root of its share of the largest size.
    protected float scaleBubbleSize(float size, float maxSize, float reference, boolean normalize) {
        // Without normalizing, size multiplies the reference directly, so size 0.5 with reference
        // 80 gives 40. Normalized, size 25 of max 100 gives sqrt(0.25) = 0.5, also 40; a max of 0
        // uses factor 1, avoiding 0/0 and giving the full reference.
        if (normalize) {
            size = maxSize == 0.0f ? 1.0f : (float) Math.sqrt(size / maxSize);
        }
        return reference * size;
    }

    protected void drawWriterCircles(Canvas canvas, Spdy3Writer writer) {
        // Empty data sets draw nothing.
        if (writer.getEntryCount() < 1) {
            return;
        }
        Transformer transformer = this.cardKey.getTransformer(writer.getAxisDependency());
        // phaseY scales every y value, so during a vertical animation bubbles move from y = 0
        // towards their values.
        float phaseY = this.animator.getPhaseY();
        this.xBounds.update(this.cardKey, writer);
        float[] range = this.rangeBuffer;
        range[0] = 0.0f;
        range[2] = 1.0f;
        transformer.pointValuesToPixel(range);
        boolean normalize = writer.isSizeNormalized();
        float[] scaled = this.rangeBuffer;
        float abs = Math.abs(scaled[2] - scaled[0]);
        // The diameter reference is the unit width capped by the content height: a 60 px unit in a
        // 400 px tall area gives 60, so a normalized largest bubble spans one x step.
        float min = Math.min(Math.abs(this.viewPortHandler.contentBottom() - this.viewPortHandler.contentTop()), abs);
        // Inclusive loop over the range set by xBounds.update, e.g. min 3 with range 4 visits
        // entries 3 to 7.
        for (int i = this.xBounds.min; i <= this.xBounds.min + this.xBounds.range; i++) {
            Schedule entry = writer.getEntryAt(i);
            float[] point = this.pointBuffer;
            point[0] = entry.getX();
            this.pointBuffer[1] = entry.getY() * phaseY;
            transformer.pointValuesToPixel(this.pointBuffer);
            float radius = scaleBubbleSize(entry.getSize(), writer.getMaxSize(), min, normalize) / 2.0f;
            // The nested tests skip only entries whose circle lies fully past the top, bottom or
            // left edge; adding and subtracting the radius keeps partly visible circles.
            if (this.viewPortHandler.isInBoundsTop(this.pointBuffer[1] + radius)) {
                if (this.viewPortHandler.isInBoundsBottom(this.pointBuffer[1] - radius)) {
                    if (this.viewPortHandler.isInBoundsLeft(this.pointBuffer[0] + radius)) {
                        // A circle fully past the right edge ends the whole data set here, not
                        // just this entry, so later entries in the loop are not drawn.
                        if (!this.viewPortHandler.isInBoundsRight(this.pointBuffer[0] - radius)) {
                            return;
                        }
                        // The entry's x, truncated to int, picks the colour, so x 2.7 uses colour
                        // index 2.
                        this.fillPaint.setColor(writer.getColor((int) entry.getX()));
                        float[] center = this.pointBuffer;
                        canvas.drawCircle(center[0], center[1], radius, this.fillPaint);
                    }
                }
            }
        }
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        BubbleData data = this.cardKey.getChartData();
        if (data == null) {
            return;
        }
        if (isDrawingValuesAllowed(this.cardKey)) {
            List<Spdy3Writer> writers = data.getDataSets();
            // Height of a digit, measured once, centres each label vertically by placing its
            // baseline half a height below the point.
            float textHeight = ChartUtils.getTextHeight(this.textPaint, "1");
            for (int i = 0; i < writers.size(); i++) {
                Spdy3Writer writer = writers.get(i);
                if (shouldDrawValues(writer) && writer.getEntryCount() >= 1) {
                    applyValueTextStyle(writer);
                    // Label alpha follows the animation: phaseX clamped to 0..1, except that once
                    // it reaches 1 phaseY is used instead; phase 0.5 gives alpha round(127.5) =
                    // 128.
                    float max = Math.max(0.0f, Math.min(1.0f, this.animator.getPhaseX()));
                    float phaseY = this.animator.getPhaseY();
                    this.xBounds.update(this.cardKey, writer);
                    // Positions are interleaved pixel x,y pairs for entries xBounds.min to
                    // xBounds.max, so pair i2/2 belongs to entry xBounds.min + i2/2.
                    float[] positions = this.cardKey.getTransformer(writer.getAxisDependency()).transformBubbleValues(writer, phaseY, this.xBounds.min, this.xBounds.max);
                    if (max == 1.0f) {
                        max = phaseY;
                    }
                    ValueFormatter formatter = writer.getValueFormatter();
                    // The icon offset is taken from a pool, converted from dp to px, and returned
                    // to the pool once this data set is done.
                    PooledPoint offset = PooledPoint.obtain(writer.getIconsOffset());
                    offset.x = ChartUtils.dpToPx(offset.x);
                    offset.y = ChartUtils.dpToPx(offset.y);
                    for (int i2 = 0; i2 < positions.length; i2 += 2) {
                        // Pair index 3 with xBounds.min 10 reads entry 13's colour, keeping only
                        // its RGB and replacing alpha with the animated one.
                        int valueColor = writer.getValueTextColor((i2 / 2) + this.xBounds.min);
                        int argb = Color.argb(Math.round(255.0f * max), Color.red(valueColor), Color.green(valueColor), Color.blue(valueColor));
                        float f = positions[i2];
                        float f2 = positions[i2 + 1];
                        // Past the right edge the rest of this data set is skipped; points left of
                        // the content or outside its vertical range are skipped one by one.
                        if (!this.viewPortHandler.isInBoundsRight(f)) {
                            break;
                        } else if (this.viewPortHandler.isInBoundsLeft(f) && this.viewPortHandler.isInBoundsY(f2)) {
                            int i3 = (i2 / 2) + this.xBounds.min;
                            Schedule entry = writer.getEntryAt(i3);
                            // Labels also need the data set's own draw-values flag, checked per
                            // point after shouldDrawValues.
                            if (writer.isDrawValuesEnabled()) {
                                drawText(canvas, formatter.getBubbleLabel(entry), f, f2 + (textHeight * 0.5f), argb);
                            }
                            if (entry.getIcon() != null && writer.isDrawIconsEnabled()) {
                                Drawable icon = entry.getIcon();
                                // Icons are centred on the point shifted by the px offset, with
                                // coordinates truncated to whole pixels.
                                ChartUtils.drawCenteredDrawable(canvas, icon, (int) (f + offset.x), (int) (f2 + offset.y), icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                            }
                        }
                    }
                    PooledPoint.recycle(offset);
                }
            }
        }
    }

    public void drawText(Canvas canvas, String str, float f, float f2, int i) {
        // The colour stays set on the shared text paint after this call.
        this.textPaint.setColor(i);
        canvas.drawText(str, f, f2, this.textPaint);
    }

    @Override
    public void drawDescriptorCircles(Canvas canvas, AbstractReceiverParameterDescriptor[] descriptors) {
        BubbleData data = this.cardKey.getChartData();
        float phaseY = this.animator.getPhaseY();
        for (AbstractReceiverParameterDescriptor descriptor : descriptors) {
            Spdy3Writer writer = data.getDataSetByIndex(descriptor.getDataSetIndex());
            // Descriptors whose index has no data set, or whose data set has highlighting off, are
            // skipped.
            if (writer != null && writer.isHighlightEnabled()) {
                Schedule entry = writer.getEntryForXValue(descriptor.getX(), descriptor.getY());
                // Only an entry whose y equals the descriptor's y exactly and lies within the
                // visible x range is ringed.
                if (entry.getY() == descriptor.getY() && isInBoundsX(entry, writer)) {
                    Transformer transformer = this.cardKey.getTransformer(writer.getAxisDependency());
                    // Same diameter reference as drawWriterCircles, so the ring matches the filled
                    // bubble's size.
                    float[] range = this.rangeBuffer;
                    range[0] = 0.0f;
                    range[2] = 1.0f;
                    transformer.pointValuesToPixel(range);
                    boolean normalize = writer.isSizeNormalized();
                    float[] scaled = this.rangeBuffer;
                    float abs = Math.abs(scaled[2] - scaled[0]);
                    float min = Math.min(Math.abs(this.viewPortHandler.contentBottom() - this.viewPortHandler.contentTop()), abs);
                    float[] point = this.pointBuffer;
                    point[0] = entry.getX();
                    this.pointBuffer[1] = entry.getY() * phaseY;
                    transformer.pointValuesToPixel(this.pointBuffer);
                    float[] drawPoint = this.pointBuffer;
                    // The draw position is stored before the edge tests, so it is set even when
                    // the ring is then left undrawn.
                    descriptor.setDrawPosition(drawPoint[0], drawPoint[1]);
                    float radius = scaleBubbleSize(entry.getSize(), writer.getMaxSize(), min, normalize) / 2.0f;
                    if (this.viewPortHandler.isInBoundsTop(this.pointBuffer[1] + radius)) {
                        if (this.viewPortHandler.isInBoundsBottom(this.pointBuffer[1] - radius)) {
                            if (this.viewPortHandler.isInBoundsLeft(this.pointBuffer[0] + radius)) {
                                // As with filled circles, a ring fully past the right edge returns
                                // from the method, leaving any later descriptors without rings.
                                if (!this.viewPortHandler.isInBoundsRight(this.pointBuffer[0] - radius)) {
                                    return;
                                }
                                int color = writer.getColor((int) entry.getX());
                                // Darken the entry color for the ring.
                                Color.RGBToHSV(Color.red(color), Color.green(color), Color.blue(color), this.hsvBuffer);
                                float[] hsv = this.hsvBuffer;
                                // Halving the value channel keeps hue and saturation, e.g. value
                                // 0.8 becomes 0.4; the original alpha is reapplied below.
                                hsv[2] = hsv[2] * 0.5f;
                                this.strokePaint.setColor(Color.HSVToColor(Color.alpha(color), this.hsvBuffer));
                                // This width stays on the stroke paint for later rings.
                                this.strokePaint.setStrokeWidth(writer.getHighlightCircleWidth());
                                float[] center = this.pointBuffer;
                                canvas.drawCircle(center[0], center[1], radius, this.strokePaint);
                            }
                        }
                    }
                }
            }
        }
    }
}
