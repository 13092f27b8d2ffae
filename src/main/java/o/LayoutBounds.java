/*
 * Holds a rectangle's four edges and a weight, deriving width and height by subtracting opposite
 * edges.
 */
package o;

public class LayoutBounds {
    public int bottom;
    public int left;
    public int right;
    public int top;
    public float weight;

    public int width() {
        return this.right - this.left;
    }

    public int height() {
        return this.bottom - this.top;
    }
}
