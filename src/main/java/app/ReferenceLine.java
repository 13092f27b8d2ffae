/*
 * Describes a reference line for a chart component: its width, color, dash pattern, label and
 * label corner. Setters store values for drawing code to read back through the getters, and only
 * setLineWidth transforms its input.
 */
package app;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

public class ReferenceLine extends ChartComponent {
    public enum Position
    {
        LEFT_TOP, 
        LEFT_BOTTOM, 
        RIGHT_TOP, 
        RIGHT_BOTTOM;
    }

    /**
     * Set only by the constructor; no setter changes it afterwards.
     */
    private float baseWidth = 0.0f;
    private float lineWidth = 2.0f;
    private int color = Color.rgb(237, 91, 91);
    /**
     * No setter changes this, so getLineStyle always returns FILL_AND_STROKE.
     */
    private Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;
    private String label = "";
    private DashPathEffect dashPathEffect = null;
    private Position position =  Position.RIGHT_TOP;

    public ReferenceLine(final float baseWidth) {
        this.baseWidth = baseWidth;
    }

    /**
     * Clamps the input to the range 0.2 through 12 before ChartUnits.scale, so getLineWidth
     * returns the scaled figure. For example, 0.1 becomes 0.2 and 15 becomes 12 before scaling.
     */
    public void setLineWidth(float lineWidth) {
        if (lineWidth < 0.2f) {
            lineWidth = 0.2f;
        }
        this.lineWidth = ChartUnits.scale((lineWidth > 12.0f) ? 12.0f : lineWidth);
    }

    /**
     * Following DashPathEffect, the first two arguments form the on and off interval pair and the
     * third is the phase offset. Until this is called, getDashPathEffect returns null.
     */
    public void setDashPathEffect(final float n, final float n2, final float n3) {
        this.dashPathEffect = new DashPathEffect(new float[] { n, n2 }, n3);
    }

    public void setColor(final int color) {
        this.color = color;
    }

    public void setPosition(final Position position) {
        this.position = position;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    public Paint.Style getLineStyle() {
        return this.paintStyle;
    }

    public float getLineWidth() {
        return this.lineWidth;
    }

    public int getColor() {
        return this.color;
    }

    public float getBaseWidth() {
        return this.baseWidth;
    }

    public Position getPosition() {
        return this.position;
    }

    public String getLabel() {
        return this.label;
    }

    public DashPathEffect getDashPathEffect() {
        return this.dashPathEffect;
    }
}
