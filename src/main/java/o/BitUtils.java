/*
 * Static helpers for 32-entry block arithmetic and a shared VectorFactory instance.
 */
package o;

public final class BitUtils {
    public static final <E> OverridingUtil3<E> getSharedInstance() {
        return (OverridingUtil3)VectorFactory.INSTANCE.getShared();
    }

    public static final int blockStart(int size) {
        // Subtraction binds tighter than &, so size 40 gives 39 & ~31 = 32.
        return size - 1 & ~31;
    }

    public static final int extractBits(int index, int shift) {
        return index >> shift & 31;
    }
}
