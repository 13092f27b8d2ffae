/*
 * Null-tolerant equality: the same reference or two nulls match; otherwise o.equals(obj) decides,
 * and a null o gives false.
 */
package o;

public final class maxConcurrentStreams
{
    public static boolean equalsNullSafe(final Object o, final Object obj) {
        return o == obj || (o != null && o.equals(obj));
    }
}
