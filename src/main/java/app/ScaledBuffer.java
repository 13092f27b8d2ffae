/*
 * Abstract base holding a fixed-capacity float array, x and y scale factors, and head, tail and
 * size counters for subclasses.
 */
package app;

public abstract class ScaledBuffer<T> {
    public final float[] values;
    protected float scaleX = 1;
    protected float scaleY = 1;
    protected int head = 0;
    protected int tail = 0;
    protected int size = 0;

    public ScaledBuffer(int capacity) {
        // Capacity is fixed here; length() reports it, not the current size.
        values = new float[capacity];
    }

    public int length() {
        return values.length;
    }

    public void setScale(float scaledX, float scaledY) {
        this.scaleX = scaledX;
        this.scaleY = scaledY;
    }

    public void reset() {
        // Only size is cleared; head, tail and the stored values stay as they were.
        this.size = 0;
    }

}
