package app;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListUtils {
    /**
     * Returns the empty list (immutable).
     */
    @Deprecated
    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }

    /**
     * Returns an immutable list containing only the specified element.
     */
    @Deprecated
    public static <T> List<T> singletonList(T t) {
        return Collections.singletonList(t);
    }

    /**
     * Returns an immutable list of the given elements.
     */
    @Deprecated
    public static <T> List<T> listOf(T... ts) {
        // Zero or one element returns the shared empty list or a singleton list.
        switch (ts.length) {
            case 0:
                return emptyList();
            case 1:
                return singletonList(ts[0]);
            default:
                // Arrays.asList wraps the varargs array without copying, so later writes to a
                // passed array show in the list.
                return Collections.unmodifiableList(Arrays.asList(ts));
        }
    }
}
