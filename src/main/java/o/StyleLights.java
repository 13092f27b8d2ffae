/*
 * Sums a set's element hash codes, counting null as zero, with int overflow wrapping around.
 */
package o;

import java.util.Set;

public final class StyleLights {
    static <T> int hashSum(Set<T> set) {
        int i = 0;
        for (T t : set) {
            i = (t != null ? t.hashCode() : 0) + i;
        }
        return i;
    }
}
