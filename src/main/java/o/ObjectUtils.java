/*
 * Null-tolerant equality: two nulls match; otherwise the equals method of a decides.
 */
package o;

public final class ObjectUtils {
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
