/*
 * Holds one static, insertion-ordered string set; getKnown returns that live, modifiable instance.
 */
package o;

import java.util.LinkedHashSet;
import java.util.Set;

public final class KnownTypes {
    private static final Set<String> KNOWN = new LinkedHashSet<String>();

    public static final Set<String> getKnown() {
        return KNOWN;
    }
}
