/*
 * Holds display settings for one chart axis on top of AxisBase and measures the room its labels
 * need. The settings are side, enabled flags, offsets, colour, width and minimum and maximum
 * widths. measureWidth and measureHeight both set the paint's text size first, then measure the
 * longest label plus padding on both sides. calculate pads the data range into the axis minimum
 * and maximum unless custom bounds were set.
 */
package o;

import android.graphics.Paint;

public class AxisLabelStyle extends AxisBase {
    private Side side;
    private boolean leftAxisEnabled = true;
    private boolean rightAxisEnabled = true;
    protected boolean drawGridLines = false;
    protected boolean valuesInside = false;
    private boolean labelsVisible = false;
    private boolean titleVisible = false;
    protected int axisColor = -7829368;
    protected float axisWidth = 1.0f;
    protected float xOffset = 10.0f;
    protected float yOffset = 10.0f;
    private ChartPosition position = ChartPosition.OUTSIDE_CHART;
    protected float minAxis = 0.0f;
    /**
     * Positive infinity means no upper limit on the measured width; measureWidth leaves it
     * unconverted so the clamp keeps the text width.
     */
    protected float maxAxis = Float.POSITIVE_INFINITY;

    public enum ChartPosition {
        OUTSIDE_CHART,
        INSIDE_CHART
    }

    public enum Side {
        LEFT,
        RIGHT
    }

    public Side getSide() {
        return this.side;
    }

    public float getMinAxis() {
        return this.minAxis;
    }

    public float getMaxAxis() {
        return this.maxAxis;
    }

    public boolean isRightAxisEnabled() {
        return this.rightAxisEnabled;
    }

    public boolean isLeftAxisEnabled() {
        return this.leftAxisEnabled;
    }

    public boolean isDrawGridLines() {
        return this.drawGridLines;
    }

    public float getXOffset() {
        return this.xOffset;
    }

    public float getYOffset() {
        return this.yOffset;
    }

    public boolean isValuesInside() {
        return this.valuesInside;
    }

    public int getAxisColor() {
        return this.axisColor;
    }

    public float getAxisWidth() {
        return this.axisWidth;
    }

    public ChartPosition getPosition() {
        return this.position;
    }

    /**
     * The no-argument form puts the axis on the left side; both constructors zero the vertical
     * label offset inherited from AxisBase.
     */
    public AxisLabelStyle() {
        this.side = Side.LEFT;
        this.labelOffsetY = 0.0f;
    }

    public AxisLabelStyle(Side side) {
        this.side = side;
        this.labelOffsetY = 0.0f;
    }

    /**
     * The minimum and maximum are taken as dp and converted to pixels only when positive. For
     * example, a text width of 50 with min 0 and max infinity gives min(50, inf) = 50 and then
     * max(0, 50) = 50. A max of zero or below leaves the width unclamped from above.
     */
    public float measureWidth(Paint paint) {
        paint.setTextSize(this.textSize);
        float width = ChartUtils.measureTextWidth(paint, getLongestLabel()) + (getLabelOffsetX() * 2.0f);
        float minAxis = getMinAxis();
        float maxAxis = getMaxAxis();
        if (minAxis > 0.0f) {
            minAxis = ChartUtils.dpToPx(minAxis);
        }
        if (maxAxis > 0.0f && maxAxis != Float.POSITIVE_INFINITY) {
            maxAxis = ChartUtils.dpToPx(maxAxis);
        }
        return Math.max(minAxis, Math.min(width, maxAxis > 0.0f ? maxAxis : width));
    }

    public float measureHeight(Paint paint) {
        paint.setTextSize(this.textSize);
        return ChartUtils.measureTextHeight(paint, getLongestLabel()) + (getLabelOffsetY() * 2.0f);
    }

    public boolean isOutsideChart() {
        return isEnabled() && isDrawLabelsEnabled() && getPosition() == ChartPosition.OUTSIDE_CHART;
    }

    @Override
    public void calculate(float f, float f2) {
        // Equal ends would give a zero range and a degenerate axis, so they are spread by one unit
        // each way.
        if (Math.abs(f2 - f) == 0.0f) {
            f2 += 1.0f;
            f -= 1.0f;
        }
        // The padding is a percentage of the range. For f = f2 = 10 the ends become 9 and 11 and
        // abs is 2. With yOffset 10 the minimum is 9 - 0.02 * 10 = 8.8, and with xOffset 10 the
        // maximum is 11.2, giving a range of 2.4.
        float abs = Math.abs(f2 - f);
        this.axisMinimum = this.customAxisMinimum ? this.axisMinimum : f - ((abs / 100.0f) * getYOffset());
        this.axisMaximum = this.customAxisMaximum ? this.axisMaximum : ((abs / 100.0f) * getXOffset()) + f2;
        this.axisRange = Math.abs(this.axisMinimum - this.axisMaximum);
    }
}
