/*
 * Makes read-only snapshots of maps and lists, choosing the holder by size. Size 0 returns
 * Kotlin's empty map or list. Size 1 returns a singleton wrapper. Larger sizes return an
 * unmodifiable wrapper around a fresh copy.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class ImmutableCollections {
    public static final <K, V> Map<K, V> copyOfMap(Map<K, ? extends V> $this$copyOfMap) {
        Map<K, V> unmodifiableMap;
        switch ($this$copyOfMap.size()) {
            case 0:
                return MapsKt.emptyMap();
            case 1:
                // The single key and value are read at this point, so the singleton map keeps them
                // even if the source changes later.
                Map.Entry<K, ? extends V> entry = (Map.Entry<K, ? extends V>) CollectionsKt.first((Iterable) $this$copyOfMap.entrySet());
                return Collections.singletonMap(entry.getKey(), entry.getValue());
            default:
                // Copying into a LinkedHashMap preserves the source's iteration order. The copy
                // also separates the result from later edits to the source.
                unmodifiableMap = Collections.unmodifiableMap(new LinkedHashMap($this$copyOfMap));
                break;
        }

        return unmodifiableMap;
    }

    public static final <T> List<T> copyOfList(List<? extends T> $this$copyOfList) {
        switch ($this$copyOfList.size()) {
            case 0:
                return CollectionsKt.emptyList();
            case 1:
                return Collections.singletonList(CollectionsKt.first($this$copyOfList));
            default:
                // The new ArrayList copy means later changes to the argument do not show through
                // the unmodifiable wrapper.
                return Collections.unmodifiableList(new ArrayList((Collection) $this$copyOfList));
        }
    }
}
