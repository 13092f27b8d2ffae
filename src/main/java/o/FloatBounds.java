/*
 * Holds a float range whose contains check excludes min but includes max.
 */
package o;

public final class FloatBounds {
    public float min;
    public float max;

    public final boolean contains(float value) {
        return value > this.min && value <= this.max;
    }
}
