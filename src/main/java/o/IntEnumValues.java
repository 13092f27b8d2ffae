/*
 * Each call allocates a new array of 1 through 7, so callers can modify their copy without
 * affecting later calls.
 */
package o;

public final class IntEnumValues {
    public static int[] getValues() {
        return new int[]{1, 2, 3, 4, 5, 6, 7};
    }
}
