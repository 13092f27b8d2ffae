/*
 * Builds DependentClient values for the injection graph: get() delegates to provide(), which pulls
 * a ClientDependency from the held provider and passes it to the static newInstance(), where the
 * DependentClient constructor runs. create() is the static way to build the factory itself, and
 * newInstance() serves callers that already hold a dependency. Both static counters are shared by
 * every instance of this class, and every method here writes at least one of them.
 */
package app;

public final class DependentClientFactory implements ValueFactory {
    // Counters that drive the opaque branch conditions below.
    private static int branchSeed = 0;
    private static int branchState = 1;
    /**
     * Queried again on each provide() call, so each client gets whatever the provider returns at
     * that moment.
     */
    private final javax.inject.Provider<ClientDependency> clientProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = branchState + 73;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        DependentClient client = provide();
        int i3 = branchSeed + 77;
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 16 / 0;
        }
        return client;
    }

    public DependentClientFactory(javax.inject.Provider<ClientDependency> provider) {
        this.clientProvider = provider;
    }

    public DependentClient provide() {
        int i = 2 % 2;
        int i1 = branchState + 29;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        DependentClient client = newInstance(this.clientProvider.get());
        int i3 = branchState + 93;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return client;
    }

    public static DependentClientFactory create(javax.inject.Provider<ClientDependency> provider) {
        int i = 2 % 2;
        DependentClientFactory factory = new DependentClientFactory(provider);
        int i1 = branchSeed + 3;
        branchState = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    public static DependentClient newInstance(ClientDependency dependency) {
        int i = 2 % 2;
        DependentClient client = new DependentClient(dependency);
        int i1 = branchSeed + 123;
        branchState = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 61 / 0;
        }
        return client;
    }
}
