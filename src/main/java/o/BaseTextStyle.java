/*
 * Holds text drawing settings (color, size, typeface, stroke, shadow and an enabled switch) for
 * subclasses to read. Only setTextSize changes its input, clamping it and converting it to pixels
 * before storing.
 */
package o;

import android.graphics.Typeface;

public abstract class BaseTextStyle {
    /**
     * Opaque black as an ARGB int.
     */
    protected int color = -16777216;
    protected boolean enabled = true;
    protected float shadowRadius = 5.0f;
    protected float strokeWidth = 5.0f;
    /**
     * Stored already in pixels, so getTextSize returns a pixel value, not the unit setTextSize
     * accepts.
     */
    protected float textSize = DisplayUnits.toPixels(10.0f);
    protected Typeface typeface = null;

    public float getStrokeWidth() {
        return this.strokeWidth;
    }

    public float getShadowRadius() {
        return this.shadowRadius;
    }

    public int getColor() {
        return this.color;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public float getTextSize() {
        return this.textSize;
    }

    public Typeface getTypeface() {
        return this.typeface;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Clamps the input to 6..24 before converting; e.g. 30 is stored as toPixels(24) and 2 as
     * toPixels(6).
     */
    public void setTextSize(float size) {
        if (size > 24.0f) {
            size = 24.0f;
        }
        if (size < 6.0f) {
            size = 6.0f;
        }
        this.textSize = DisplayUnits.toPixels(size);
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
