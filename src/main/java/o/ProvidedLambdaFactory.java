/*
 * Supplies ProvidedLambda instances for dependency injection. get calls getLambda, which takes a
 * LambdaDependency from the provider and wraps it through the static createLambda. Each step also
 * updates two shared static counters that decide the parity checks.
 */
package o;

public final class ProvidedLambdaFactory implements dagger.internal.Factory {
    // Counters behind the opaque branch checks below.
    private static int branchSeed = 1;
    private static int branchCounter = 0;
    private final javax.inject.Provider<LambdaDependency> provider;

    public ProvidedLambdaFactory(javax.inject.Provider<LambdaDependency> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        int i = branchCounter + 61;
        branchSeed = i % 128;
        int i2 = i % 2;
        ProvidedLambda lambda = getLambda();
        if (i2 == 0) {
            int i3 = 6 / 0;
        }
        return lambda;
    }

    public static ProvidedLambdaFactory of(javax.inject.Provider<LambdaDependency> provider) {
        ProvidedLambdaFactory lambdaFactory = new ProvidedLambdaFactory(provider);
        int i = branchCounter + 7;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            int i2 = 64 / 0;
        }
        return lambdaFactory;
    }

    public ProvidedLambda getLambda() {
        int i = branchSeed + 103;
        branchCounter = i % 128;
        int i2 = i % 2;
        // A dependency is fetched from the provider on every call. Traced from the initial values:
        // get sets the seed to 61, this method sets the counter to 36, createLambda moves the seed
        // to 9, and the sum of 30 below is even, so the first call returns normally.
        ProvidedLambda lambda = createLambda(this.provider.get());
        int i3 = branchSeed + 21;
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return lambda;
    }

    public static ProvidedLambda createLambda(LambdaDependency dependency) {
        ProvidedLambda lambda = new ProvidedLambda(dependency);
        int i = branchCounter + 101;
        branchSeed = i % 128;
        int i2 = i % 2;
        return lambda;
    }
}
