/*
 * Draws point charts on a Canvas from a ChartDataProvider's data. drawBackground renders each
 * visible data set's entries as shapes, drawForeground places value labels and icons, and
 * drawHighlighted positions highlight guides. All three map values to pixels through the
 * provider's per-axis transformer and scale y by the animator's phase, so points grow in as the
 * animation runs. The valuePoints buffer is shared by every entry, so concurrent draws on one
 * instance would overwrite each other's coordinates.
 */
package o;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Log;
import java.util.List;

public class ValueRenderer extends ChartRendererBase {
    protected ChartDataProvider dataProvider;
    /**
     * A two-slot scratch buffer that holds one entry's x and y; pointValuesToPixel converts them
     * to pixels in place.
     */
    float[] valuePoints = new float[2];

    @Override
    public void drawHighlighted(Canvas canvas, HighlightTarget[] highlights) {
        ChartData data = this.dataProvider.getChartData();
        for (HighlightTarget highlight : highlights) {
            PointDataSet dataSet = data.getDataSetByIndex(highlight.getDataSetIndex());
            // Highlights that point at a missing data set, or at one with highlighting disabled,
            // are skipped.
            if (dataSet != null && dataSet.isHighlightEnabled()) {
                ChartEntry entry = dataSet.getEntryForXValue(highlight.getX(), highlight.getY());
                if (shouldHighlight(entry, dataSet)) {
                    // Multiplying y by phaseY places the guides where the animated point sits now
                    // rather than at its final value.
                    PixelPoint pixel = this.dataProvider.getTransformer(dataSet.getAxisDependency()).getPixelForValues(entry.getX(), entry.getY() * animator.getPhaseY());
                    highlight.setDrawPosition((float) pixel.x, (float) pixel.y);
                    drawGuides(canvas, (float) pixel.x, (float) pixel.y, dataSet);
                }
            }
        }
    }

    public ValueRenderer(ChartDataProvider dataProvider, ChartAnimation animation, ViewportBounds viewportBounds) {
        super(animation, viewportBounds);
        this.dataProvider = dataProvider;
    }

    /**
     * Nothing to allocate here, because the only buffer is created with its field.
     */
    @Override
    public void initBuffers() {
    }

    @Override
    public void drawBackground(Canvas canvas) {
        for (PointDataSet dataSet : this.dataProvider.getChartData().getDataSets()) {
            if (dataSet.isVisible()) {
                drawDataSet(canvas, dataSet);
            }
        }
    }

    protected void drawDataSet(Canvas canvas, PointDataSet dataSet) {
        if (dataSet.getEntryCount() >= 1) {
            ViewportBounds trans = this.viewportBounds;
            PointTransformer transformer = this.dataProvider.getTransformer(dataSet.getAxisDependency());
            float phaseY = animator.getPhaseY();
            ShapeRenderer shapeRenderer = dataSet.getShapeRenderer();
            if (shapeRenderer != null) {
                // Draws only the share of entries the x animation has reached, rounded up and
                // capped at the count; for 10 entries and phaseX 0.35, ceil(3.5) gives 4.
                int min = (int) Math.min(Math.ceil((double) (((float) dataSet.getEntryCount()) * animator.getPhaseX())), (double) ((float) dataSet.getEntryCount()));
                for (int i = 0; i < min; i++) {
                    ChartEntry entry = dataSet.getEntryForIndex(i);
                    this.valuePoints[0] = entry.getX();
                    this.valuePoints[1] = entry.getY() * phaseY;
                    transformer.pointValuesToPixel(this.valuePoints);
                    // The loop stops at the first point right of the viewport instead of skipping
                    // it, so later entries are not drawn.
                    if (!trans.isInBoundsRight(this.valuePoints[0])) {
                        break;
                    } else if (trans.isInBoundsLeft(this.valuePoints[0]) && trans.isInBoundsY(this.valuePoints[1])) {
                        renderPaint.setColor(dataSet.getColor(i / 2));
                        ViewportBounds bounds = this.viewportBounds;
                        float[] fArr = this.valuePoints;
                        float f = fArr[0];
                        float f2 = fArr[1];
                        shapeRenderer.renderShape(canvas, dataSet, bounds, f, f2, renderPaint);
                    }
                }
            } else {
                // Without a shape renderer nothing from this data set is drawn; only a log line is
                // written.
                Log.i("MISSING", "There's no IShapeRenderer specified for ScatterDataSet");
            }
        }
    }

    /**
     * Sets the shared valuePaint colour on every call, so each label gets its own colour although
     * one Paint is reused.
     */
    public void drawValue(Canvas canvas, String str, float f, float f2, int i) {
        this.valuePaint.setColor(i);
        canvas.drawText(str, f, f2, this.valuePaint);
    }

    @Override
    public void drawForeground(Canvas canvas) {
        if (isDrawingValuesAllowed(this.dataProvider)) {
            List<PointDataSet> dataSets = this.dataProvider.getChartData().getDataSets();
            for (int i = 0; i < this.dataProvider.getChartData().getDataSetCount(); i++) {
                PointDataSet dataSet = dataSets.get(i);
                if (shouldDrawValues(dataSet)) {
                    if (dataSet.getEntryCount() >= 1) {
                        applyValueTextStyle(dataSet);
                        xBounds.set(this.dataProvider, dataSet);
                        float[] fArr = this.dataProvider.getTransformer(dataSet.getAxisDependency()).generateTransformedValues(dataSet, animator.getPhaseX(), animator.getPhaseY(), xBounds.min, xBounds.range);
                        float labelOffset = ChartUtils.convertDpToPixel(dataSet.getLabelOffset());
                        EntryLabelFormatter formatter = dataSet.getValueFormatter();
                        // The offset is converted to pixels in place just below and is handed back
                        // to the pool with recycle after the loop.
                        PooledPoint iconsOffset = PooledPoint.copyOf(dataSet.getIconsOffset());
                        iconsOffset.x = ChartUtils.convertDpToPixel(iconsOffset.x);
                        iconsOffset.y = ChartUtils.convertDpToPixel(iconsOffset.y);
                        // The transformed values are laid out as x/y pairs.
                        int i2 = 0;
                        while (i2 < fArr.length && this.viewportBounds.isInBoundsRight(fArr[i2])) {
                            if (this.viewportBounds.isInBoundsLeft(fArr[i2])) {
                                int i3 = i2 + 1;
                                if (this.viewportBounds.isInBoundsY(fArr[i3])) {
                                    // This is the pair index. The entry index adds xBounds.min
                                    // because the transformed array starts at the first visible
                                    // entry; with min 5 and i2 6 the entry is 8.
                                    int i4 = i2 / 2;
                                    ChartEntry entry = dataSet.getEntryForIndex(xBounds.min + i4);
                                    if (dataSet.isDrawValuesEnabled()) {
                                        // Subtracting labelOffset lifts the label above the point,
                                        // since pixel y grows downward.
                                        drawValue(canvas, formatter.format(entry), fArr[i2], fArr[i3] - labelOffset, dataSet.getValueTextColor(i4 + xBounds.min));
                                    }
                                    // Icons are centred on the point, shifted by the pixel offset.
                                    if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {
                                        Drawable icon = entry.getIcon();
                                        ChartUtils.drawCenteredDrawable(canvas, icon, (int) (fArr[i2] + iconsOffset.x), (int) (fArr[i3] + iconsOffset.y), icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                                    }
                                }
                            }
                            i2 += 2;
                        }
                        PooledPoint.recycle(iconsOffset);
                    }
                }
            }
        }
    }

    /**
     * No overlay content is drawn for this chart type.
     */
    @Override
    public void drawOverlay(Canvas canvas) {
    }
}
