/*
 * Returns a newly allocated array holding 1 through 7 on each call.
 */
package o;

public final class NumUnits {
    public static int[] unitValues() {
        return new int[]{1, 2, 3, 4, 5, 6, 7};
    }
}
