/*
 * Maps a type and number pair to a RegistryEntry. It has a lazily loaded shared instance from
 * getInstance and a separate INSTANCE that is always empty.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SingletonRegistry {
    public static final int DEFAULT_FLAG = 0;
    static final SingletonRegistry INSTANCE = new SingletonRegistry(true);
    private static volatile SingletonRegistry instance;
    private final Map entries;

    /**
     * Double-checked locking: the volatile field lets the unlocked fast path see a fully published
     * instance. The second check inside the lock stops a thread that waited from loading again.
     */
    public static SingletonRegistry getInstance() {
        SingletonRegistry result = instance;
        if (result != null) {
            return result;
        }
        synchronized (SingletonRegistry.class) {
            result = instance;
            if (result != null) {
                return result;
            }
            result = RegistryLoader.load(SingletonRegistry.class);
            instance = result;
            return result;
        }
    }

    /**
     * The key is a new TypeNumberPair, so a match depends on that class's equals and hashCode. An
     * absent pair yields null.
     */
    public final RegistryEntry lookup(EntryType type, int number) {
        return (RegistryEntry) this.entries.get(new TypeNumberPair(type, number));
    }

    SingletonRegistry() {
        this.entries = new HashMap();
    }

    /**
     * Backs the registry with an immutable empty map, so every lookup on INSTANCE returns null.
     */
    SingletonRegistry(boolean empty) {
        this.entries = Collections.emptyMap();
    }
}
