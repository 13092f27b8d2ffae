/*
 * Holds one named flag with a default value and an optional ValueLoader, and resolves the flag's
 * value in resolve(obj). A non-null argument wins outright. While FlagStore.cachedFlags is null,
 * the default is returned. On the main thread, resolve returns the value last stored by a refresh,
 * or the default, without loading anything. Off the main thread, it first reloads every registered
 * flag's refreshedValue and then loads its own value directly. The static LOCK is shared by all
 * instances and guards the refreshedValue writes and the main-thread read.
 */
package o;

import java.util.List;

public final class FlagCache {
    private final Object refreshLock = new Object();
    private final String name;
    private final Object defaultValue;
    private final Object sourceValue;
    private final ValueLoader loader;

    private static final Object LOCK = new Object();
    private volatile Object cachedValue = null;
    /**
     * Written only by the refresh loop under LOCK and read by main-thread callers; volatile so
     * that other threads see those writes.
     */
    private volatile Object refreshedValue = null;

    FlagCache(String str, Object obj, Object obj2, ValueLoader valueLoader, ValueKind valueKind) {
        this.name = str;
        this.defaultValue = obj;
        this.sourceValue = obj2;
        this.loader = valueLoader;
    }

    public final String getName() {
        return this.name;
    }

    public final Object resolve(Object obj) {
        // Acquires and releases the lock without doing any work under it.
        synchronized (this.refreshLock) {
        }
        if (obj != null) {
            return obj;
        }
        if (FlagStore.cachedFlags == null) {
            return this.defaultValue;
        }
        synchronized (LOCK) {
            // Main-thread callers never run a loader; a null refreshedValue, left by a missing
            // loader or an IllegalStateException, falls back to the default.
            if (ThreadUtils.isMainThread()) {
                if (this.refreshedValue == null) {
                    return this.defaultValue;
                }
                return this.refreshedValue;
            }
        }
        try {
            List<FlagCache> allFlags = (List<FlagCache>) AntFlagRegistry.allFlags();
            for (FlagCache flagCache : allFlags) {
                if (!ThreadUtils.isMainThread()) {
                    Object obj2 = null;
                    try {
                        // A flag without a loader, or whose loader throws IllegalStateException,
                        // is refreshed to null rather than keeping its previous value.
                        if (flagCache.loader != null) {
                            obj2 = flagCache.loader.load();
                        }
                    } catch (IllegalStateException unused) {
                    }
                    synchronized (LOCK) {
                        flagCache.refreshedValue = obj2;
                    }
                } else {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
            }
        } catch (SecurityException unused2) {
        }
        if (this.loader == null) {
            return this.defaultValue;
        }
        // The caller's value comes from this separate load, not from the refresh pass; either
        // exception type yields the default.
        try {
            return this.loader.load();
        } catch (SecurityException | IllegalStateException unused3) {
            return this.defaultValue;
        }
    }
}
