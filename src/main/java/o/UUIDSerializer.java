/*
 * Creates collections sized ahead for an expected number of elements. Lists take the size
 * directly. Hash sets and linked maps take a capacity from calculateCapacity, so the expected
 * entries fit before the default load factor forces a rehash.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

public final class UUIDSerializer {
    public static <T> List<T> createList(int size) {
        // Size 0 returns the shared immutable empty list, so callers must not add to it.
        if (size == 0) {
            return Collections.emptyList();
        }
        return new ArrayList<>(size);
    }

    static <T> HashSet<T> createHashSet(int size) {
        return new HashSet<>(calculateCapacity(size));
    }

    public static <K, V> LinkedHashMap<K, V> createLinkedHashMap(int size) {
        return new LinkedHashMap<>(calculateCapacity(size));
    }

    // Capacity that holds the given number of entries at a 0.75 load factor without resizing.
    private static int calculateCapacity(int size) {
        // Small sizes get one extra slot: 2 gives 3. Larger sizes divide by 0.75: 12 gives
        // (int)(16 + 1) = 17.
        if (size < 3) {
            return size + 1;
        }
        // From 2^30 upward the capacity is fixed at Integer.MAX_VALUE instead of being computed.
        if (size < 1073741824) {
            return (int) ((((float) size) / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
