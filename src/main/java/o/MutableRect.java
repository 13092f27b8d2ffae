/*
 * Holds a mutable axis-aligned rectangle as four float edges. Callers can read the edges,
 * overwrite them one at a time or all together with set, and shrink the rectangle with intersect.
 * isEmpty reports a width or height of zero or less, which is how callers learn that an intersect
 * left no overlap. toString prints the edges in left, top, right, bottom order.
 */
package o;

public final class MutableRect {
    private float bottom;
    private float left;
    private float right;
    private float top;

    /**
     * Edges are stored as given, and nothing checks that left is at most right or that top is at
     * most bottom.
     */
    public MutableRect(float left2, float top2, float right2, float bottom2) {
        this.left = left2;
        this.top = top2;
        this.right = right2;
        this.bottom = bottom2;
    }

    public final float getLeft() {
        return this.left;
    }

    public final float getTop() {
        return this.top;
    }

    public final float getRight() {
        return this.right;
    }

    public final float getBottom() {
        return this.bottom;
    }

    public final void setLeft(float f) {
        this.left = f;
    }

    public final void setTop(float f) {
        this.top = f;
    }

    public final void setRight(float f) {
        this.right = f;
    }

    public final void setBottom(float f) {
        this.bottom = f;
    }

    /**
     * Clips this rectangle to the given left, top, right, bottom bounds. For example, (0, 0, 10,
     * 10) intersected with (5, 5, 20, 20) becomes (5, 5, 10, 10). Intersected with (20, 0, 30, 10)
     * it gets left 20 and right 10, which isEmpty then reports as empty.
     */
    public final void intersect(float f, float f2, float f3, float f4) {
        this.left = Math.max(f, this.left);
        this.top = Math.max(f2, this.top);
        this.right = Math.min(f3, this.right);
        this.bottom = Math.min(f4, this.bottom);
    }

    /**
     * Every comparison with NaN is false, so a rectangle with NaN edges is not reported as empty.
     */
    public final boolean isEmpty() {
        return this.left >= this.right || this.top >= this.bottom;
    }

    public final void set(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MutableRect(");
        sb.append(NumberFormatting.formatDecimal(this.left, 1));
        sb.append(", ");
        sb.append(NumberFormatting.formatDecimal(this.top, 1));
        sb.append(", ");
        sb.append(NumberFormatting.formatDecimal(this.right, 1));
        sb.append(", ");
        sb.append(NumberFormatting.formatDecimal(this.bottom, 1));
        sb.append(')');
        return sb.toString();
    }
}
