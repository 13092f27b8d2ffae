/*
 * Axis settings for chart labels: four margins that default to 1, a label offset, an inside flag
 * and a position chosen from five placements. The inside flag and the position are set separately
 * and neither setter changes the other.
 */
package o;

public class LabelConfig extends AxisBase {
    public int leftMargin = 1;
    public int topMargin = 1;
    public int rightMargin = 1;
    public int bottomMargin = 1;
    protected float labelOffset = 0.0f;
    private boolean inside = false;
    private LabelPosition position = LabelPosition.TOP;

    public enum LabelPosition {
        TOP,
        BOTTOM,
        BOTH_SIDED,
        TOP_INSIDE,
        BOTTOM_INSIDE
    }

    public LabelPosition getPosition() {
        return this.position;
    }

    public void setPosition(LabelPosition labelPosition) {
        this.position = labelPosition;
    }

    public float getLabelOffset() {
        return this.labelOffset;
    }

    public void setInside(boolean z) {
        this.inside = z;
    }

    public boolean isInside() {
        return this.inside;
    }

    /**
     * Unlike AxisLabelStyle, which zeroes it, the vertical label offset here starts at 4 dp
     * converted to pixels by ChartUtils.
     */
    public LabelConfig() {
        this.labelOffsetY = ChartUtils.dpToPx(4.0f);
    }
}
