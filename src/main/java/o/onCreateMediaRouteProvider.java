/*
 * Dagger factory for NetworkStatus, which is built from a single KClassValueValue. get calls the
 * instance createStatus, which resolves the value from valueProvider and passes it to the static
 * createStatus, where the NetworkStatus is constructed. create is a static shortcut to the
 * constructor.
 */
package o;

import dagger.internal.Factory;

public final class onCreateMediaRouteProvider implements Factory {
    // Counters driving the inserted branch checks
    private static int state = 1;
    private static int seed;
    private final javax.inject.Provider<KClassValueValue> valueProvider;

    public onCreateMediaRouteProvider(javax.inject.Provider<KClassValueValue> provider) {
        this.valueProvider = provider;
    }

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = seed + 119;
        state = i2 % 128;
        int i3 = i2 % 2;
        NetworkStatus status = createStatus();
        int i4 = seed + 3;
        state = i4 % 128;
        int i5 = i4 % 2;
        return status;
    }

    public final NetworkStatus createStatus() {
        int i = 2 % 2;
        int i2 = state + 29;
        seed = i2 % 128;
        if (i2 % 2 != 0) {
            createStatus(this.valueProvider.get());
            throw null;
        }
        // The value is pulled from its provider on each call, so every get yields a new
        // NetworkStatus and nothing is cached here.
        NetworkStatus status = createStatus(this.valueProvider.get());
        int i3 = state + 15;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return status;
    }

    public static onCreateMediaRouteProvider create(javax.inject.Provider<KClassValueValue> provider) {
        int i = 2 % 2;
        onCreateMediaRouteProvider instance = new onCreateMediaRouteProvider(provider);
        int i2 = seed + 23;
        state = i2 % 128;
        int i3 = i2 % 2;
        return instance;
    }

    /**
     * Callable directly when a KClassValueValue is already at hand, which bypasses the provider
     * entirely.
     */
    public static NetworkStatus createStatus(KClassValueValue value) {
        int i = 2 % 2;
        NetworkStatus networkStatus = new NetworkStatus(value);
        int i2 = state + 31;
        seed = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return networkStatus;
    }
}
