/*
 * Null-tolerant equality: true for the same reference or two nulls, false when only the first is
 * null, otherwise the result of first.equals(second).
 */
package o;

public final class BaseChronology {
    public static boolean objectsEqual(Object first, Object second) {
        if (first != second) {
            if (first == null) {
                return false;
            }

            if (!first.equals(second)) {
                return false;
            }
        }

        return true;
    }
}
