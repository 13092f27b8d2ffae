/*
 * Works with size constraints packed into one long holding minimum and maximum width and height,
 * each read back through DimensionMath. The two-argument rotate and unrotate reorder those four
 * values by orientation and repack them. The masked rotate overload merges an existing packed
 * value with caller-supplied values before repacking through of. An instance wraps one packed
 * long, and its toString, hashCode and equals hand that long to the static helpers.
 */
package common;

@kotlin.jvm.JvmInline
public final class OrientedConstraints {
    /**
     * Callers in this class pass minimum width, maximum width, minimum height and maximum height,
     * in that order, through the left, top, right and bottom slots.
     */
    public static long pack(int left, int top, int right, int bottom) {
        return identity(SizeSpec.create(left, top, right, bottom));
    }

    // Horizontal keeps the width pair first; otherwise the width and height pairs swap places.
    public static final long rotate(long n, Orientation orientation) {
        final long pack;
        if (orientation == Orientation.Horizontal) {
            pack = SizeSpec.create(DimensionMath.getMinWidth(n), DimensionMath.getMaxWidth(n), DimensionMath.getMinHeight(n), DimensionMath.getMaxHeight(n));
        } else {
            pack = SizeSpec.create(DimensionMath.getMinHeight(n), DimensionMath.getMaxHeight(n), DimensionMath.getMinWidth(n), DimensionMath.getMaxWidth(n));
        }
        return pack;
    }

    /**
     * Applies the same reordering as rotate for each orientation, and that reordering undoes
     * itself: for a non-horizontal value, (minW, maxW, minH, maxH) becomes (minH, maxH, minW,
     * maxW), and a second pass restores the first order.
     */
    public static long unrotate(long n, Orientation orientation) {
        return pack(orientation == Orientation.Horizontal ? DimensionMath.getMinWidth(n) : DimensionMath.getMinHeight(n),
                orientation == Orientation.Horizontal ? DimensionMath.getMaxWidth(n) : DimensionMath.getMaxHeight(n),
                orientation == Orientation.Horizontal ? DimensionMath.getMinHeight(n) : DimensionMath.getMinWidth(n),
                orientation == Orientation.Horizontal ? DimensionMath.getMaxHeight(n) : DimensionMath.getMaxWidth(n));
    }

    public static final long of(long n, int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    // Each set bit of the mask takes that value from the packed constraints instead of the argument.
    public static long rotate(long op, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask, Object marker) {
        int resolvedMinWidth;
        if ((mask & 0x1) != 0x0) {
            resolvedMinWidth = DimensionMath.getMinWidth(op);
        }
        else {
            resolvedMinWidth = minWidth;
        }
        int resolvedMaxWidth;
        if ((mask & 0x2) != 0x0) {
            resolvedMaxWidth = DimensionMath.getMaxWidth(op);
        }
        else {
            resolvedMaxWidth = maxWidth;
        }
        int resolvedMinHeight;
        if ((mask & 0x4) != 0x0) {
            resolvedMinHeight = DimensionMath.getMinHeight(op);
        }
        else {
            resolvedMinHeight = minHeight;
        }
        int resolvedMaxHeight;
        if ((mask & 0x8) != 0x0) {
            resolvedMaxHeight = DimensionMath.getMaxHeight(op);
        }
        else {
            resolvedMaxHeight = maxHeight;
        }
        // Each slot now holds either the caller's value or the one read from op; mask 0x5, for
        // example, keeps op's minimum width and minimum height and takes maxWidth and maxHeight
        // from the arguments.
        return of(op, resolvedMinWidth, resolvedMaxWidth, resolvedMinHeight, resolvedMaxHeight);
    }

    private static long identity(long n) {
        return n;
    }

    public final long value() {
        return this.value;
    }

    /**
     * The packed constraints themselves, decoded only through DimensionMath.
     */
    private long value;

    /**
     * Renders the packed value through DimensionMath.asString inside a fixed label.
     */
    public static String toStringOf(long p) {
        return "OrientationIndependentConstraints(value=" + DimensionMath.asString(p) + ")";
    }

    public static int hash(long p) {
        return DimensionMath.hashOf(p);
    }

    /**
     * instanceof rejects null as well as other types, so both give false; otherwise the two packed
     * longs are compared with DimensionMath.areEqual.
     */
    public static boolean valueEquals(long value, Object other) {
        if (!(other instanceof OrientedConstraints)) {
            return false;
        }
        else {
            if (!DimensionMath.areEqual(value, ((OrientedConstraints) other).value())) {
                return false;
            }
            return true;
        }
    }

    @Override
    public String toString() {
        return toStringOf(this.value);
    }

    /**
     * Works on the same packed long that equals compares, through DimensionMath.
     */
    @Override
    public int hashCode() {
        final long value = this.value;
        return hash(value);
    }

    @Override
    public boolean equals(final Object o) {
        return valueEquals(this.value, o);
    }
}
