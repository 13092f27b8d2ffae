/*
 * Mutable bag of label drawing settings held in public fields.
 */
package app;

import android.graphics.DashPathEffect;

public class LabelStyle
{
    public Alignment.Mode mode;
    public float height;
    public float width;
    public String text;
    public int color;
    public DashPathEffect pathEffect;
    
    public LabelStyle() {
        this.mode = Alignment.Mode.DEFAULT;
        // NaN sizes compare false with every number, so readers must test them with Float.isNaN.
        this.height = Float.NaN;
        this.width = Float.NaN;
        this.pathEffect = null;
        this.color = 1122867;
    }
    
    public LabelStyle(final String text, final Alignment.Mode mode, final float width, final float height, final DashPathEffect pathEffect, final int color) {
        this.mode = Alignment.Mode.DEFAULT;
        this.text = text;
        // The argument replaces the DEFAULT set just above, so passing null leaves mode null.
        this.mode = mode;
        this.width = width;
        this.height = height;
        this.pathEffect = pathEffect;
        this.color = color;
    }
}
