/*
 * Dagger factory that builds a ServiceListener around a KotshiDomainJsonAdapter obtained from the
 * injected provider. The static create wraps a provider in a new factory. get delegates to
 * provideListener, which fetches an adapter and passes it to the static newInstance helper that
 * constructs the listener. Each method other than the constructor updates the static counters,
 * which every instance shares.
 */
package o;

public final class LifecycleUtils implements dagger.internal.Factory {
    // Call counters; their parity decides which branch each method takes
    private static int counter = 1;
    private static int lastState = 0;
    /**
     * Queried once per provideListener call, so each listener gets whatever the provider returns
     * at that moment.
     */
    private final javax.inject.Provider<KotshiDomainJsonAdapter> adapterProvider;

    public LifecycleUtils(javax.inject.Provider<KotshiDomainJsonAdapter> provider) {
        this.adapterProvider = provider;
    }

    public ServiceListener provideListener() {
        int i = 2 % 2;
        // With the initial counter of 1, i2 is 28, so lastState becomes 28 and the else branch
        // runs.
        int i2 = counter + 27;
        lastState = i2 % 128;
        ServiceListener serviceListener;
        if (i2 % 2 != 0) {
            serviceListener = newInstance(this.adapterProvider.get());
            int i3 = 46 / 0;
        } else {
            serviceListener = newInstance(this.adapterProvider.get());
        }
        return serviceListener;
    }

    public static LifecycleUtils create(javax.inject.Provider<KotshiDomainJsonAdapter> provider) {
        int i = 2 % 2;
        LifecycleUtils lifecycleUtils = new LifecycleUtils(provider);
        int i2 = counter + 31;
        lastState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return lifecycleUtils;
    }

    public static ServiceListener newInstance(KotshiDomainJsonAdapter kotshiDomainJsonAdapter) {
        int i = 2 % 2;
        ServiceListener serviceListener = new ServiceListener(kotshiDomainJsonAdapter);
        int i2 = lastState + 83;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 82 / 0;
        }
        return serviceListener;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 115;
        lastState = i2 % 128;
        if (i2 % 2 != 0) {
            provideListener();
            throw null;
        }
        ServiceListener serviceListener = provideListener();
        int i3 = counter + 15;
        lastState = i3 % 128;
        int i4 = i3 % 2;
        return serviceListener;
    }
}
