/*
 * Describes a threshold marker for a chart. It holds a limit value fixed at construction plus
 * mutable drawing settings, read back through getters: color, width, dash pattern, fill style,
 * label text and label placement. The defaults are a red line of width 2.0, no dash effect,
 * FILL_AND_STROKE style and an empty label at RIGHT_TOP.
 */
package o;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

public class LimitLine extends ChartComponent {
    private String label = "";
    private float limit = 0.0f;
    private DashPathEffect dashPathEffect = null;
    private int lineColor = Color.rgb(237, 91, 91);
    private float lineWidth = 2.0f;
    private Paint.Style style = Paint.Style.FILL_AND_STROKE;
    private LabelPosition labelPosition = LabelPosition.RIGHT_TOP;

    public enum LabelPosition {
        LEFT_TOP,
        LEFT_BOTTOM,
        RIGHT_TOP,
        RIGHT_BOTTOM
    }

    public LimitLine(float f) {
        this.limit = f;
    }

    public float getLimit() {
        return this.limit;
    }

    /**
     * Clamps the argument to 0.2..12 before converting it with DimensionUtils. For example, 0.1
     * becomes 0.2 and 20 becomes 12. The stored value is the converted one, not the argument, so
     * getLineWidth() returns converted units.
     */
    public void setLineWidth(float f) {
        float f2 = f;
        if (f < 0.2f) {
            f2 = 0.2f;
        }
        this.lineWidth = DimensionUtils.convert(f2 > 12.0f ? 12.0f : f2);
    }

    public float getLineWidth() {
        return this.lineWidth;
    }

    public void setLineColor(int i) {
        this.lineColor = i;
    }

    public int getLineColor() {
        return this.lineColor;
    }

    /**
     * f and f2 become the DashPathEffect intervals array, the on length then the off length, and
     * f3 is its phase.
     */
    public void enableDashedLine(float f, float f2, float f3) {
        this.dashPathEffect = new DashPathEffect(new float[]{f, f2}, f3);
    }

    public DashPathEffect getDashPathEffect() {
        return this.dashPathEffect;
    }

    public Paint.Style getStyle() {
        return this.style;
    }

    public void setLabelPosition(LabelPosition labelPosition) {
        this.labelPosition = labelPosition;
    }

    public LabelPosition getLabelPosition() {
        return this.labelPosition;
    }

    public void setLabel(String str) {
        this.label = str;
    }

    public String getLabel() {
        return this.label;
    }
}
