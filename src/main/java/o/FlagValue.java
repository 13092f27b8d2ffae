/*
 * Holds one named flag with a default value and an optional FlagValueSource, and works out its
 * current value in get. A non-null argument wins, and with no FlagContextHolder context the
 * default is returned. On the main thread, get returns only the value cached under the shared
 * static lock. On other threads it first refreshes the cached values of the flags listed by
 * FlagRegistry from their own providers. It then queries this flag's provider directly, returning
 * the default when there is none or it fails.
 */
package o;

import java.util.Iterator;

public final class FlagValue {
    private static final Object globalLock = new Object();
    private final Object defaultValue;
    private final Object instanceLock = new Object();
    private final String key;
    private volatile Object cachedValue = null;
    private final FlagValueSource provider;
    private volatile Object unusedCache = null;
    private final Object fallbackValue;

    public final String getKey() {
        return this.key;
    }

    public final Object get(Object obj) {
        // Acquires and releases the instance lock before reading any state.
        synchronized (this.instanceLock) {
        }
        if (obj != null) {
            return obj;
        }
        if (FlagContextHolder.context == null) {
            return this.defaultValue;
        }
        // Main-thread reads never call a provider, and a cached null also yields the default.
        synchronized (globalLock) {
            if (MainThreadChecker.isMainThread()) {
                return this.cachedValue == null ? this.defaultValue : this.cachedValue;
            }
        }
        try {
            Iterator<FlagValue> it = FlagRegistry.getAllFlags().iterator();
            while (it.hasNext()) {
                FlagValue next = it.next();
                if (MainThreadChecker.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object obj2 = null;
                try {
                    if (next.provider != null) {
                        obj2 = next.provider.getValue();
                    }
                } catch (IllegalStateException unused) {
                }
                synchronized (globalLock) {
                    next.cachedValue = obj2;
                }
            }
        } catch (SecurityException unused2) {
        }
        if (this.provider == null) {
            return this.defaultValue;
        }
        // The provider is asked again rather than reusing the value just cached.
        try {
            return this.provider.getValue();
        } catch (SecurityException | IllegalStateException unused3) {
            return this.defaultValue;
        }
    }

    FlagValue(String str, Object obj, Object obj2, FlagValueSource provider, ConstructorMarker marker) {
        this.key = str;
        this.defaultValue = obj;
        this.fallbackValue = obj2;
        this.provider = provider;
    }
}
