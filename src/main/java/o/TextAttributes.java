/*
 * Holds an immutable set of text styling values: the text plus size, colour, spacing, shadow and
 * gravity settings, all fixed at construction.
 */
package o;

final class TextAttributes {
    public final float height;
    public final float width;
    public final String text;
    public final int color;
    public final int background;
    public final float letterSpacing;
    public final float shadowRadius;
    public final int shadowColor;

    public final float textSize;

    public final int gravity;


    /**
     * Every numeric attribute gets the lowest value of its type: -Float.MAX_VALUE for floats and
     * Integer.MIN_VALUE for ints.
     */
    public TextAttributes(String text) {
        this(text, -3.4028235E38F, -3.4028235E38F, -2147483648, -2147483648, -3.4028235E38F, -3.4028235E38F, -2147483648, -3.4028235E38F, -2147483648);
    }

    /**
     * Width comes before height in the parameter list, the reverse of the field declaration order.
     */
    public TextAttributes(String text, float width, float height, int color, int background, float letterSpacing, float shadowRadius, int shadowColor, float textSize, int gravity) {
        this.text = text;
        this.width = width;
        this.height = height;
        this.color = color;
        this.background = background;
        this.letterSpacing = letterSpacing;
        this.shadowRadius = shadowRadius;
        this.shadowColor = shadowColor;
        this.textSize = textSize;
        this.gravity = gravity;
    }
}
