/*
 * Line-chart data set of ChartEntry values with fixed drawing defaults, read through
 * ChartDataSource. The constructor passes the list and label to ChartSeriesBase and then sets the
 * color list to exactly one color. Only line style and visibility have setters; every other
 * setting keeps its field default.
 */
package o;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.List;

public class SimpleAnimationChart extends ChartSeriesBase<ChartEntry> implements ChartDataSource {
    private boolean customActionEnabled = true;
    /**
     * Starts null and is filled in the constructor body, which runs after super returns.
     */
    private List<Integer> colors = null;
    /**
     * Nothing in this class assigns it, so hasDashEffect returns false and getDashEffect returns
     * null.
     */
    private DashPathEffect dashEffect = null;
    private float itemValue = 4.0f;
    private int lineIndex = -1;
    private LineStyle lineStyle = LineStyle.LINEAR;
    private float notifyValue = 0.2f;
    private PayloadHolder payload = new DefaultPayloadHolder();
    private float rootValue = 8.0f;
    private boolean visible = true;

    public enum LineStyle {
        LINEAR,
        STEPPED,
        CUBIC_BEZIER,
        HORIZONTAL_BEZIER
    }

    @Override
    public LineStyle getLineStyle() {
        return this.lineStyle;
    }

    /**
     * Stores the argument as given, null included; there is no check.
     */
    public void setLineStyle(LineStyle lineStyle) {
        this.lineStyle = lineStyle;
    }

    @Override
    public float getNotifyValue() {
        return this.notifyValue;
    }

    @Override
    public float getRootValue() {
        return this.rootValue;
    }

    @Override
    public float getItemValue() {
        return this.itemValue;
    }

    @Override
    public boolean hasDashEffect() {
        return this.dashEffect != null;
    }

    @Override
    public DashPathEffect getDashEffect() {
        return this.dashEffect;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean isVisible() {
        return this.visible;
    }

    @Override
    public int getColor(int i) {
        // Throws IndexOutOfBoundsException for any index outside 0 to getColorCount() - 1; after
        // construction only index 0 is valid.
        return this.colors.get(i).intValue();
    }

    @Override
    public int getColorCount() {
        return this.colors.size();
    }

    @Override
    public int getLineIndex() {
        return this.lineIndex;
    }

    @Override
    public boolean isCustomActionEnabled() {
        return this.customActionEnabled;
    }

    @Override
    public PayloadHolder getPayload() {
        return this.payload;
    }

    public SimpleAnimationChart(List<ChartEntry> list, String str) {
        super(list, str);
        // Field initializers have just run and set colors to null, so this branch creates the
        // list.
        if (this.colors == null) {
            this.colors = new ArrayList<>();
        }
        // Clearing before adding leaves a single entry, so getColorCount returns 1.
        this.colors.clear();
        this.colors.add(Integer.valueOf(Color.rgb(140, 234, 255)));
    }
}
