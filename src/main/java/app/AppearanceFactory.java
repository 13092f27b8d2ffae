/*
 * Dependency-injection factory for EnabledFallback: get hands back what resolve produces, and
 * resolve obtains the neighbours, type, companion, lambda and connection dependencies from their
 * providers and passes them to the static newFallback, which calls the EnabledFallback
 * constructor. The guard counters are static fields, so calls on any instance move the same
 * values.
 */
package app;

public final class AppearanceFactory implements BindingFactory {
    // parity counters for the guard checks in the methods below
    private static int guardSeed;
    private static int guardState = 1;
    /**
     * Each provider is consulted only inside resolve, so every new EnabledFallback is built from
     * whatever the providers return at that call.
     */
    private final javax.inject.Provider<NeighbourCalculator> neighboursProvider;
    private final javax.inject.Provider<TypeResolver> typeProvider;
    private final javax.inject.Provider<TokenCompanion> companionProvider;
    private final javax.inject.Provider<GoalTargetCallback> lambdaProvider;
    private final javax.inject.Provider<ConnectionGuard> connectionProvider;

    public AppearanceFactory(javax.inject.Provider<NeighbourCalculator> neighboursProvider, javax.inject.Provider<TypeResolver> typeProvider, javax.inject.Provider<TokenCompanion> companionProvider, javax.inject.Provider<GoalTargetCallback> lambdaProvider, javax.inject.Provider<ConnectionGuard> connectionProvider) {
        this.neighboursProvider = neighboursProvider;
        this.typeProvider = typeProvider;
        this.companionProvider = companionProvider;
        this.lambdaProvider = lambdaProvider;
        this.connectionProvider = connectionProvider;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = guardSeed + 113;
        guardState = next % 128;
        if (next % 2 == 0) {
            resolve();
            throw null;
        }
        return resolve();
    }

    public EnabledFallback resolve() {
        int zero = 2 % 2;
        int next = guardState + 9;
        guardSeed = next % 128;
        int parity = next % 2;
        // Providers are queried left to right in constructor order; an exception from one stops
        // the remaining queries and no fallback is built.
        EnabledFallback fallback = newFallback(neighboursProvider.get(), typeProvider.get(), companionProvider.get(), lambdaProvider.get(), connectionProvider.get());
        int after = guardSeed + 115;
        guardState = after % 128;
        int afterParity = after % 2;
        return fallback;
    }

    /**
     * Static alternative to the constructor that takes the same five providers in the same order.
     */
    public static AppearanceFactory create(javax.inject.Provider<NeighbourCalculator> neighboursProvider, javax.inject.Provider<TypeResolver> typeProvider, javax.inject.Provider<TokenCompanion> companionProvider, javax.inject.Provider<GoalTargetCallback> lambdaProvider, javax.inject.Provider<ConnectionGuard> connectionProvider) {
        int zero = 2 % 2;
        AppearanceFactory factory = new AppearanceFactory(neighboursProvider, typeProvider, companionProvider, lambdaProvider, connectionProvider);
        int next = guardSeed + 57;
        guardState = next % 128;
        if (next % 2 == 0) {
            int trap = 52 / 0;
        }
        return factory;
    }

    /**
     * Usable without a factory instance by callers that already have the five values; none of them
     * is checked or altered before construction.
     */
    public static EnabledFallback newFallback(NeighbourCalculator neighbours, TypeResolver type, TokenCompanion companion, GoalTargetCallback lambda, ConnectionGuard connection) {
        int zero = 2 % 2;
        EnabledFallback fallback = new EnabledFallback(neighbours, type, companion, lambda, connection);
        int next = guardSeed + 117;
        guardState = next % 128;
        int parity = next % 2;
        return fallback;
    }
}
