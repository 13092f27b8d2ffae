/*
 * Immutable holder of a rectangle's min and max X and Y, a flags int and an index array. The array
 * is stored and returned as given, so callers share it.
 */
package o;

public final class Region {
    private final int[] indices;
    private final int maxX;
    private final int maxY;
    private final int minX;
    private final int minY;
    private final int flags;

    /**
     * Constructor order is minX, minY, maxX, maxY, flags, indices.
     */
    public Region(int i, int i2, int i3, int i4, int i5, int[] iArr) {
        this.minX = i;
        this.minY = i2;
        this.maxX = i3;
        this.maxY = i4;
        this.flags = i5;
        this.indices = iArr;
    }

    public final int getMaxX() {
        return this.maxX;
    }

    public final int getMinY() {
        return this.minY;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final int[] getIndices() {
        return this.indices;
    }

    public final int getMaxY() {
        return this.maxY;
    }

    public final int getMinX() {
        return this.minX;
    }
}
