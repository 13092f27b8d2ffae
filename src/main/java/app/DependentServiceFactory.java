/*
 * Builds DependentService values: get() calls provide(), which asks the held provider for a
 * ServiceDependency and hands it to the static newInstance() to run the DependentService
 * constructor. create() builds the factory from a provider, and newInstance() serves callers that
 * already hold the dependency. The two static counters are shared across all instances and are
 * written by every method here.
 */
package app;

public final class DependentServiceFactory implements ValueFactory {
    // Counters that drive the opaque branch conditions below.
    private static int branchSeed = 0;
    private static int branchState = 1;
    /**
     * The only instance state, set once in the constructor and read by provide() each time a
     * service is built, so each service gets the dependency the provider returns at that call.
     */
    private final javax.inject.Provider<ServiceDependency> dependencyProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = branchSeed + 95;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        DependentService service = provide();
        int i3 = branchSeed + 119;
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return service;
    }

    public DependentServiceFactory(javax.inject.Provider<ServiceDependency> provider) {
        this.dependencyProvider = provider;
    }

    public DependentService provide() {
        int i = 2 % 2;
        int i1 = branchSeed + 25;
        branchState = i1 % 128;
        if (i1 % 2 == 0) {
            newInstance(this.dependencyProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        return newInstance(this.dependencyProvider.get());
    }

    public static DependentServiceFactory create(javax.inject.Provider<ServiceDependency> provider) {
        int i = 2 % 2;
        DependentServiceFactory factory = new DependentServiceFactory(provider);
        int i1 = branchSeed + 97;
        branchState = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    public static DependentService newInstance(ServiceDependency dependency) {
        int i = 2 % 2;
        DependentService service = new DependentService(dependency);
        int i1 = branchState + 59;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        return service;
    }
}
