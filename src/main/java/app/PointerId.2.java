/*
 * Immutable value holding a pointer id and an index, set once in the constructor with the id
 * first.
 */
package app;

public final class PointerId {
    private final int index;
    private final int pointerId;

    public PointerId(int i, int i2) {
        this.pointerId = i;
        this.index = i2;
    }

    public final int getPointerId() {
        return this.pointerId;
    }

    public final int getIndex() {
        return this.index;
    }
}
