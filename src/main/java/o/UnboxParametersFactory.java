/*
 * Dagger factory that builds UnboxParameters from a ParametersDependency. get() delegates to
 * provideParameters(), which fetches the dependency from the provider on each call and passes it
 * to newInstance(), so every call yields a new object. Each method also advances two static
 * counters shared by all instances; the parity values computed alongside them are never read.
 */
package o;

public final class UnboxParametersFactory implements dagger.internal.Factory {
    /**
     * Each update adds a fixed offset and reduces the result with % 128, so both counters stay in
     * 0..127.
     */
    private static int branchState;
    private static int branchSeed = 1;
    private final javax.inject.Provider<ParametersDependency> dependencyProvider;

    @Override
    public Object get() {
        int unused = 2 % 2;
        int firstStep = branchSeed + 85;
        branchState = firstStep % 128;
        int firstParity = firstStep % 2;
        UnboxParameters parameters = provideParameters();
        int secondStep = branchState + 19;
        branchSeed = secondStep % 128;
        int secondParity = secondStep % 2;
        return parameters;
    }

    public UnboxParametersFactory(javax.inject.Provider<ParametersDependency> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public UnboxParameters provideParameters() {
        int unused = 2 % 2;
        int firstStep = branchState + 123;
        branchSeed = firstStep % 128;
        int firstParity = firstStep % 2;
        UnboxParameters parameters = newInstance(dependencyProvider.get());
        int secondStep = branchState + 71;
        branchSeed = secondStep % 128;
        int secondParity = secondStep % 2;
        return parameters;
    }

    public static UnboxParametersFactory create(javax.inject.Provider<ParametersDependency> provider) {
        int unused = 2 % 2;
        UnboxParametersFactory factory = new UnboxParametersFactory(provider);
        int step = branchState + 33;
        branchSeed = step % 128;
        int parity = step % 2;
        return factory;
    }

    public static UnboxParameters newInstance(ParametersDependency dependency) {
        int unused = 2 % 2;
        UnboxParameters parameters = new UnboxParameters(dependency);
        int step = branchSeed + 43;
        branchState = step % 128;
        // When branchSeed + 43 is odd, the method throws instead of returning; with the initial
        // seed of 1 the step is 44, which is even, so the object is returned.
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return parameters;
    }
}
