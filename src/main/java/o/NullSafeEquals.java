/*
 * Null-tolerant equality: same reference or two nulls give true, a null first argument otherwise
 * false, else a.equals(b).
 */
package o;

public final class NullSafeEquals {
    public static boolean equalsNullable(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a == null) {
            return false;
        }
        return a.equals(b);
    }
}
