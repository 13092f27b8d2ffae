/*
 * Returns a fresh array holding the integers 1 through 7 on each call.
 */
package app;

public final class SequenceValues {
    public static int[] all() {
        return new int[]{1, 2, 3, 4, 5, 6, 7};
    }
}
