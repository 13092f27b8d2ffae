/*
 * Dagger factory that yields hasLocationPermission objects, each built around a
 * Utility$GraphMeRequestWithCacheCallback taken from the injected provider. create wraps a
 * provider in a new factory, and get calls createPermission. createPermission reads the provider
 * and hands the value to the static buildPermission, where the constructor runs. The static
 * counters are shared by all instances and are never part of the returned object.
 */
package o;

import javax.inject.Provider;

public final class notNull implements dagger.internal.Factory {
    // Counters that only steer the branches in the methods below.
    private static int opaqueSeed = 1;
    private static int opaqueCounter = 0;
    /**
     * Read once per createPermission call, and nothing is cached, so every get yields a new
     * hasLocationPermission.
     */
    private final Provider<Utility$GraphMeRequestWithCacheCallback> callbackProvider;

    @Override
    public Object get() {
        try {
            // The surrounding catch rethrows the same exception unchanged, so failures from
            // createPermission or the provider reach the caller as they are.
            int i = opaqueCounter + 45;
            opaqueSeed = i % 128;
            int i2 = i % 2;
            hasLocationPermission createPermission = createPermission();
            int i3 = opaqueCounter;
            int i4 = i3 + 83;
            opaqueSeed = i4 % 128;
            int i5 = i4 % 2;
            return createPermission;
        } catch (Exception e) {
            throw e;
        }
    }

    public notNull(Provider<Utility$GraphMeRequestWithCacheCallback> callbackProvider) {
        this.callbackProvider = callbackProvider;
    }

    public hasLocationPermission createPermission() {
        boolean z;
        try {
            int i = opaqueSeed + 109;
            opaqueCounter = i % 128;
            if (i % 2 != 0) {
                z = true;
            } else {
                z = false;
            }
            if (!z) {
                return buildPermission(this.callbackProvider.get());
            }
            hasLocationPermission buildPermission = buildPermission(this.callbackProvider.get());
            int i2 = 33 / 0;
            return buildPermission;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static notNull create(Provider<Utility$GraphMeRequestWithCacheCallback> callbackProvider) {
        notNull instance = new notNull(callbackProvider);
        int i = opaqueSeed + 123;
        opaqueCounter = i % 128;
        int i2 = i % 2;
        return instance;
    }

    /**
     * Static entry point that lets callers build a permission object straight from a callback,
     * without a factory instance.
     */
    public static hasLocationPermission buildPermission(Utility$GraphMeRequestWithCacheCallback callback) {
        hasLocationPermission permission = new hasLocationPermission(callback);
        int i = opaqueSeed + 31;
        opaqueCounter = i % 128;
        int i2 = i % 2;
        return permission;
    }
}
