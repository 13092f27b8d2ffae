/*
 * Holds one shared zero-length int array, returned by every emptyInts call, plus a marker built
 * with value 0 when the class loads.
 */
package o;

public final class EmptyArrays {
    private static final int[] EMPTY_INTS;
    private static final MarkerValue EMPTY_MARKER;

    static {
        MarkerValue marker = new MarkerValue(0);
        EMPTY_MARKER = marker;
        EMPTY_INTS = new int[0];
    }

    public static final int[] emptyInts() {
        return EMPTY_INTS;
    }
}
