/*
 * Returns a new seven-element int array holding one through seven on every call.
 */
package o;

public final class DefaultValues
{
    public static int[] defaultValues() {
        return new int[] { 1, 2, 3, 4, 5, 6, 7 };
    }
}
