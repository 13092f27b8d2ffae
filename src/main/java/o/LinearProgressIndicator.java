/*
 * Dagger factory producing a DependentService from a ServiceDependency taken from the injected
 * provider. get delegates to provideService, which pulls a dependency and passes it to the static
 * newInstance helper that constructs the service. create wraps a provider in a new factory. The
 * static counters are shared by all instances, and create and newInstance each compute their new
 * value from the other counter.
 */
package o;

public final class LinearProgressIndicator implements dagger.internal.Factory {
    // Call counters; their parity decides which branch each method takes
    private static int counter = 1;
    private static int lastState = 0;
    private final javax.inject.Provider<ServiceDependency> provider;

    public LinearProgressIndicator(javax.inject.Provider<ServiceDependency> provider) {
        this.provider = provider;
    }

    public DependentService provideService() {
        int i = 2 % 2;
        int i2 = counter + 27;
        lastState = i2 % 128;
        if (i2 % 2 != 0) {
            newInstance(this.provider.get());
            throw null;
        }
        return newInstance(this.provider.get());
    }

    public static LinearProgressIndicator create(javax.inject.Provider<ServiceDependency> provider) {
        int i = 2 % 2;
        LinearProgressIndicator linearProgressIndicator = new LinearProgressIndicator(provider);
        // With lastState at its initial 0, i2 is 19, so counter becomes 19.
        int i2 = lastState + 19;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return linearProgressIndicator;
    }

    public static DependentService newInstance(ServiceDependency dependency) {
        int i = 2 % 2;
        DependentService service = new DependentService(dependency);
        int i2 = counter + 71;
        lastState = i2 % 128;
        int i3 = i2 % 2;
        return service;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 13;
        lastState = i2 % 128;
        if (i2 % 2 != 0) {
            provideService();
            throw null;
        }
        return provideService();
    }
}
