/*
 * Holder of a width, a height and x and y offsets, exposed only through getters.
 */
package o;

public final class MovementData {
    private int width;
    private int height;
    private int offsetX;
    private int offsetY;

    public int getWidth() {
        return width;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public int getHeight() {
        return height;
    }
}
