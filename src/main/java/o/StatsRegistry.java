/*
 * Provides a lazily built process-wide registry whose lookup finds a RegistryEntry by owner and
 * number in a map, while EMPTY wraps an immutable empty map, so its lookups find nothing.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class StatsRegistry {
    public static final int DEFAULT_VALUE = 0;
    private static volatile StatsRegistry instance = null;
    static final StatsRegistry EMPTY = new StatsRegistry(true);
    private final Map cache;

    StatsRegistry() {
        this.cache = new HashMap();
    }

    StatsRegistry(boolean z) {
        this.cache = Collections.emptyMap();
    }

    public static StatsRegistry getInstance() {
        StatsRegistry statsRegistry = instance;
        if (statsRegistry == null) {
            synchronized (StatsRegistry.class) {
                // Re-read under the lock so two threads passing the first null check together
                // create only one instance, and the volatile field makes the stored instance
                // visible to all threads.
                statsRegistry = instance;
                if (statsRegistry == null) {
                    statsRegistry = RegistryFactory.create(StatsRegistry.class);
                    instance = statsRegistry;
                }
            }
        }
        return statsRegistry;
    }

    public final RegistryEntry lookup(RegistryOwner owner, int number) {
        return (RegistryEntry) this.cache.get(new RegistryKey(owner, number));
    }
}
