/*
 * Dagger factory that builds a CombinedModel from three injected providers. create wraps the
 * providers in a new factory, get forwards to provide, and provide takes one value from each
 * provider and hands them to the static newInstance, which calls the CombinedModel constructor.
 * newInstance can also be called directly, without a factory. The two static seed fields are
 * shared by every instance and rewritten on each call, and the parity they keep decides whether
 * any throw branch runs.
 */
package app;

public final class CombinedModelFactory implements dagger.internal.Factory {
    // evenSeed stays even and oddSeed odd, so none of the throw branches below is taken.
    private static int evenSeed;
    private static int oddSeed = 1;
    private final javax.inject.Provider<StartedState> startedProvider;
    private final javax.inject.Provider<LambdaCallback> lambdaProvider;
    private final javax.inject.Provider<TraversalStrategy> traversalProvider;

    public CombinedModelFactory(javax.inject.Provider<StartedState> startedProvider, javax.inject.Provider<LambdaCallback> lambdaProvider, javax.inject.Provider<TraversalStrategy> traversalProvider) {
        this.startedProvider = startedProvider;
        this.lambdaProvider = lambdaProvider;
        this.traversalProvider = traversalProvider;
    }

    /**
     * Returns provide's model as an Object. Starting from oddSeed 1, evenSeed is 88 when provide
     * returns, so oddSeed becomes 88 + 11 = 99 and stays odd for the next call.
     */
    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = oddSeed + 81;
        evenSeed = next % 128;
        int parity = next % 2;
        CombinedModel model = provide();
        int after = evenSeed + 11;
        oddSeed = after % 128;
        int afterParity = after % 2;
        return model;
    }

    /**
     * Calls get on the started, callback and traversal providers in that order and passes the
     * results to newInstance. With oddSeed odd, oddSeed + 23 and oddSeed + 87 are both even, so
     * the model is returned.
     */
    public CombinedModel provide() {
        int zero = 2 % 2;
        int next = oddSeed + 23;
        evenSeed = next % 128;
        if (next % 2 != 0) {
            newInstance(this.startedProvider.get(), this.lambdaProvider.get(), this.traversalProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        CombinedModel model = newInstance(this.startedProvider.get(), this.lambdaProvider.get(), this.traversalProvider.get());
        int after = oddSeed + 87;
        evenSeed = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return model;
    }

    /**
     * The factory is constructed before the parity check on the shared evenSeed. With evenSeed
     * even, evenSeed + 111 is odd, so the factory is returned.
     */
    public static CombinedModelFactory create(javax.inject.Provider<StartedState> startedProvider, javax.inject.Provider<LambdaCallback> lambdaProvider, javax.inject.Provider<TraversalStrategy> traversalProvider) {
        int zero = 2 % 2;
        CombinedModelFactory factory = new CombinedModelFactory(startedProvider, lambdaProvider, traversalProvider);
        int next = evenSeed + 111;
        oddSeed = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    /**
     * Static, so it needs no providers. With oddSeed 1, next is 60, which is even, and the new
     * model is returned.
     */
    public static CombinedModel newInstance(StartedState started, LambdaCallback callback, TraversalStrategy traversal) {
        int zero = 2 % 2;
        CombinedModel model = new CombinedModel(started, callback, traversal);
        int next = oddSeed + 59;
        evenSeed = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return model;
    }
}
