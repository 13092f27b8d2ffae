/*
 * Creates lists, hash sets and linked hash maps presized for an expected number of entries.
 */
package app;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

public final class CollectionCapacity {
    public static <T> List<T> newArrayList(int i) {
        return new ArrayList<>(i);
    }

    // Initial capacity that holds i entries without rehashing at the default load factor.
    private static int capacityFor(int i) {
        // Example: i = 10 gives 10 / 0.75 + 1 = 14.33, truncated to 14. i = 2 gives 3. Any i at or
        // above 2^30 gives Integer.MAX_VALUE.
        return i < 3 ? i + 1 : i < 1073741824 ? (int) ((((float) i) / 0.75f) + 1.0f) : Integer.MAX_VALUE;
    }

    static <T> HashSet<T> newHashSet(int i) {
        return new HashSet<>(capacityFor(i));
    }

    public static <K, V> LinkedHashMap<K, V> newLinkedHashMap(int i) {
        return new LinkedHashMap<>(capacityFor(i));
    }
}
