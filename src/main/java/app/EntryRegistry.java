/*
 * Keeps one shared, lazily created registry holding a set of RegistryEntry objects; getInstance
 * builds it on first use under a class lock, and getEntries hands out a read-only view of that
 * set.
 */
package app;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class EntryRegistry {
    private final Set<RegistryEntry> INSTANCES = new HashSet();
    /**
     * Volatile so a thread reading it outside the lock sees a fully constructed registry.
     */
    private static volatile EntryRegistry instance;

    EntryRegistry() {
    }

    Set<RegistryEntry> getEntries() {
        Set<RegistryEntry> unmodifiableSet;
        Set<RegistryEntry> set = INSTANCES;
        synchronized (set) {
            // The wrapper is a live view, so later changes to the set show through it, but callers
            // cannot modify it.
            unmodifiableSet = Collections.unmodifiableSet(set);
        }
        return unmodifiableSet;
    }

    public static EntryRegistry getInstance() {
        EntryRegistry registry = instance;
        if (registry == null) {
            synchronized (EntryRegistry.class) {
                // Re-read under the lock so two racing threads cannot both create a registry.
                registry = instance;
                if (registry == null) {
                    registry = new EntryRegistry();
                    instance = registry;
                }
            }
        }
        return registry;
    }
}
