/*
 * Returns the shared immutable empty list from Collections, so a caller cannot add to the result.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class EmptyListHelper {
    // Arguments unused.
    public static List emptyList(ListSource source, List list) {
        return Collections.emptyList();
    }
}
