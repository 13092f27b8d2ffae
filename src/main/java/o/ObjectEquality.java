/*
 * Null-tolerant equality: identical references are equal, a null first argument equals only null,
 * and otherwise the first argument's equals decides.
 */
package o;

public final class ObjectEquality extends UtilityBase {
    public static boolean areEqual(Object a, Object b) {
        return a == b ? true : a == null ? false : a.equals(b);
    }

    public static boolean equal(Object obj, Object obj2) {
        if (obj != obj2) {
            return obj != null && obj.equals(obj2);
        }
        return true;
    }
}
