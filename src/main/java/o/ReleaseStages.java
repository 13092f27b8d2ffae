/*
 * Returns a newly allocated array of one through seven on each call, so edits to it stay local.
 */
package o;

public final class ReleaseStages {
    public static int[] defaultValues() {
        return new int[]{
                1, 2,
                3, 4, 5, 6, 7
        };
    }
}
