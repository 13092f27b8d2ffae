/*
 * Dagger factory that builds a SchemaListener from five dependencies, each supplied by its own
 * Provider. Calling get runs the instance createListener. That method resolves every provider once
 * and passes the results to the static createListener, which constructs the listener. A new
 * SchemaListener is built on every call, and the factory keeps no state between calls, so sharing
 * or scoping of the dependencies is left to the providers. The static create method is the way to
 * obtain a factory from the five providers.
 */
package o;

public final class ExtensionSchemaFull implements dagger.internal.Factory {
    // Call counters, updated on each call and otherwise unused.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    /**
     * Held unresolved. Each provider is queried again on every createListener call.
     */
    private final javax.inject.Provider<Validator> validatorProvider;
    private final javax.inject.Provider<DependencyList> dependencyProvider;
    private final javax.inject.Provider<CardChallenges> cardChallengesProvider;
    private final javax.inject.Provider<CameraAnimatorType> animatorTypeProvider;
    private final javax.inject.Provider<WebDialogCompanion> webDialogProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = secondaryCounter + 5;
        primaryCounter = step % 128;
        int parity = step % 2;
        SchemaListener createListener = createListener();
        int nextStep = secondaryCounter + 93;
        primaryCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return createListener;
    }

    /**
     * Only stores the providers. No dependency is resolved until get or createListener runs.
     */
    public ExtensionSchemaFull(javax.inject.Provider<Validator> provider, javax.inject.Provider<DependencyList> provider2, javax.inject.Provider<CardChallenges> provider3, javax.inject.Provider<CameraAnimatorType> provider4, javax.inject.Provider<WebDialogCompanion> provider5) {
        this.validatorProvider = provider;
        this.dependencyProvider = provider2;
        this.cardChallengesProvider = provider3;
        this.animatorTypeProvider = provider4;
        this.webDialogProvider = provider5;
    }

    public SchemaListener createListener() {
        int zero = 2 % 2;
        int step = primaryCounter + 15;
        secondaryCounter = step % 128;
        int parity = step % 2;
        // Java evaluates arguments left to right, so the providers are queried in order from
        // validatorProvider to webDialogProvider. A provider that throws stops the later ones from
        // being called.
        SchemaListener createListener = createListener(this.validatorProvider.get(), this.dependencyProvider.get(), this.cardChallengesProvider.get(), this.animatorTypeProvider.get(), this.webDialogProvider.get());
        int nextStep = primaryCounter + 89;
        secondaryCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return createListener;
    }

    /**
     * Same as calling the constructor: each call returns a new factory over the given providers.
     */
    public static ExtensionSchemaFull create(javax.inject.Provider<Validator> provider, javax.inject.Provider<DependencyList> provider2, javax.inject.Provider<CardChallenges> provider3, javax.inject.Provider<CameraAnimatorType> provider4, javax.inject.Provider<WebDialogCompanion> provider5) {
        int zero = 2 % 2;
        ExtensionSchemaFull extensionSchemaFull = new ExtensionSchemaFull(provider, provider2, provider3, provider4, provider5);
        int step = primaryCounter + 17;
        secondaryCounter = step % 128;
        int parity = step % 2;
        return extensionSchemaFull;
    }

    /**
     * Takes already resolved dependencies and returns a new SchemaListener built from them in the
     * same argument order.
     */
    public static SchemaListener createListener(Validator validator, DependencyList dependencyList, CardChallenges cardChallenges, CameraAnimatorType animatorType, WebDialogCompanion webDialogCompanion) {
        int zero = 2 % 2;
        SchemaListener schemaListener = new SchemaListener(validator, dependencyList, cardChallenges, animatorType, webDialogCompanion);
        int step = primaryCounter + 41;
        secondaryCounter = step % 128;
        int parity = step % 2;
        return schemaListener;
    }
}
