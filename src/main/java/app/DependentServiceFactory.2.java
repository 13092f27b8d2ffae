/*
 * Supplies DependentService objects for injection. get delegates to provideService, which resolves
 * the DirectDependency provider once per call and passes that value, together with the
 * LazyDependency provider itself, to newInstance. The lazy dependency is handed over unresolved,
 * so DependentService chooses when to ask for it. create is the static way to build the factory
 * from the two providers. The counters are static, so every instance and thread steps the same
 * pair modulo 128.
 */
package app;

import javax.inject.Provider;

public final class DependentServiceFactory implements InstanceProvider {
    // Counters stepped on every call; they do not affect the results.
    private static int counter = 1;
    private static int otherCounter;
    private final Provider<LazyDependency> lazyDependencyProvider;
    private final Provider<DirectDependency> directDependencyProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = otherCounter + 7;
        counter = i2 % 128;
        int i4 = i2 % 2;
        DependentService service = provideService();
        int i3 = counter + 61;
        otherCounter = i3 % 128;
        int i5 = i3 % 2;
        return service;
    }

    public DependentServiceFactory(Provider<LazyDependency> provider, Provider<DirectDependency> provider2) {
        this.lazyDependencyProvider = provider;
        this.directDependencyProvider = provider2;
    }

    public DependentService provideService() {
        int i = 2 % 2;
        int i2 = otherCounter + 29;
        counter = i2 % 128;
        int i4 = i2 % 2;
        // A new DependentService is built on every call; the factory keeps none of them.
        DependentService service = newInstance(this.lazyDependencyProvider, this.directDependencyProvider.get());
        int i3 = counter + 101;
        otherCounter = i3 % 128;
        int i5 = i3 % 2;
        return service;
    }

    public static DependentServiceFactory create(Provider<LazyDependency> provider, Provider<DirectDependency> provider2) {
        int i = 2 % 2;
        DependentServiceFactory factory = new DependentServiceFactory(provider, provider2);
        int i2 = counter + 5;
        otherCounter = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    /**
     * Static so a service can be built from a provider and a resolved dependency without a factory
     * instance.
     */
    public static DependentService newInstance(Provider<LazyDependency> provider, DirectDependency dependency) {
        int i = 2 % 2;
        DependentService service = new DependentService(provider, dependency);
        int i2 = counter + 33;
        otherCounter = i2 % 128;
        int i3 = i2 % 2;
        return service;
    }
}
