/*
 * Adds up the hash codes of a set's elements, counting null elements as zero.
 */
package o;

import java.util.Set;

public final class HashCodes {
    static int sumHashCodes(Set<?> hashables) {
        int i = 0;
        for (Object o : hashables) {
            i += o != null ? o.hashCode() : 0;
        }
        return i;
    }
}
