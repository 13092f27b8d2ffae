/*
 * Holds size and style data on top of a value holder and exposes it only through getters; nothing
 * in this class assigns the fields.
 */
package app;

public class StyleBundle extends ValueHolder {
    private float height;
    private float[] style;
    private KotshiCaptionStyleDetailsJsonAdapter[] styles;
    private float width;

    public float[] getStyle() {
        return this.style;
    }

    public KotshiCaptionStyleDetailsJsonAdapter[] getStyles() {
        return this.styles;
    }

    public float getWidth() {
        return this.width;
    }

    public float getHeight() {
        return this.height;
    }

    /**
     * True when a style array is present; otherwise getStyle returns null.
     */
    public boolean hasStyle() {
        return this.style != null;
    }

    @Override
    public float getValue() {
        return super.getValue();
    }
}
