/*
 * Dagger factory that builds an ElevationSource: get calls createElevation, which wraps each of
 * the three providers with LazyProviders.lazy and hands the resulting dagger.Lazy handles to
 * newElevation. Every method except newElevation writes state from seed; newElevation writes seed
 * from state.
 */
package o;

import android.app.Application;

public final class ElevationSourceFactory implements dagger.internal.Factory {
    // Branch counters, advanced on every call.
    private static int seed = 1;
    private static int state = 0;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<DeviceSettings> deviceProvider;
    private final javax.inject.Provider<KotshiPolarisTagJsonAdapter> kotshiProvider;

    public ElevationSourceFactory(javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider, javax.inject.Provider<DeviceSettings> provider2, javax.inject.Provider<Application> provider3) {
        this.kotshiProvider = provider;
        this.deviceProvider = provider2;
        this.applicationProvider = provider3;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = seed + 65;
        state = i2 % 128;
        int i3 = i2 % 2;
        ElevationSource createElevation = createElevation();
        int i4 = seed + 85;
        state = i4 % 128;
        int i5 = i4 % 2;
        return createElevation;
    }

    public ElevationSource createElevation() {
        int i = 2 % 2;
        int i2 = seed + 31;
        state = i2 % 128;
        int i3 = i2 % 2;
        // The ElevationSource receives handles rather than values, and this method calls get on
        // none of the three providers.
        ElevationSource newElevation = newElevation(LazyProviders.lazy(this.kotshiProvider), LazyProviders.lazy(this.deviceProvider), LazyProviders.lazy(this.applicationProvider));
        // From seed 1 and state 0, get sets state to 66, this method to 32, newElevation sets seed
        // to 83, then state becomes 122 here and 40 back in get.
        int i4 = seed + 39;
        state = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return newElevation;
    }

    /**
     * Static creator; each call returns a new factory over the given providers, in the
     * constructor's order.
     */
    public static ElevationSourceFactory create(javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider, javax.inject.Provider<DeviceSettings> provider2, javax.inject.Provider<Application> provider3) {
        int i = 2 % 2;
        ElevationSourceFactory factory = new ElevationSourceFactory(provider, provider2, provider3);
        int i2 = seed + 91;
        state = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    public static ElevationSource newElevation(dagger.Lazy<KotshiPolarisTagJsonAdapter> lazy, dagger.Lazy<DeviceSettings> lazy2, dagger.Lazy<Application> lazy3) {
        int i = 2 % 2;
        ElevationSource elevationSource = new ElevationSource(lazy, lazy2, lazy3);
        int i2 = state + 51;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return elevationSource;
    }
}
