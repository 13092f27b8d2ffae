/*
 * Builds StringTimestamp objects for a dependency-injection graph: the constructor or create
 * stores three providers, and provide resolves one instance from each and passes them to
 * newStringTimestamp. get exposes provide's result as an Object for the InstanceFactory interface.
 * The providers are queried only inside provide, so dependencies are resolved at each provide call
 * rather than at construction.
 */
package internal;

public final class StringTimestampFactory implements InstanceFactory {
    // Counters driving the opaque branch checks below.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    /**
     * Providers for the three StringTimestamp constructor arguments, kept in the same order as
     * newStringTimestamp's parameters.
     */
    private final javax.inject.Provider<TimestampSupplier> lambdaProvider;
    private final javax.inject.Provider<ChallengeCardSource> cardProvider;
    private final javax.inject.Provider<CompanionDependency> companionProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = secondaryCounter + 95;
        primaryCounter = i1 % 128;
        if (i1 % 2 == 0) {
            provide();
            throw null;
        }
        StringTimestamp stringTimestamp = provide();
        int i2 = secondaryCounter + 3;
        primaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 66 / 0;
        }
        return stringTimestamp;
    }

    /**
     * Stores the providers without calling them, so building the factory resolves nothing.
     */
    public StringTimestampFactory(javax.inject.Provider<TimestampSupplier> lambdaProvider, javax.inject.Provider<ChallengeCardSource> cardProvider, javax.inject.Provider<CompanionDependency> companionProvider) {
        this.lambdaProvider = lambdaProvider;
        this.cardProvider = cardProvider;
        this.companionProvider = companionProvider;
    }

    public StringTimestamp provide() {
        int i = 2 % 2;
        int i1 = primaryCounter + 97;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        // Each provider's get is called once per provide, so whether an instance is shared or new
        // is decided by the providers.
        StringTimestamp stringTimestamp = newStringTimestamp(lambdaProvider.get(), cardProvider.get(), companionProvider.get());
        int i3 = primaryCounter + 53;
        secondaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 14 / 0;
        }
        return stringTimestamp;
    }

    /**
     * Static entry point that wraps the given providers in a new factory.
     */
    public static StringTimestampFactory create(javax.inject.Provider<TimestampSupplier> lambdaProvider, javax.inject.Provider<ChallengeCardSource> cardProvider, javax.inject.Provider<CompanionDependency> companionProvider) {
        int i = 2 % 2;
        StringTimestampFactory stringTimestampFactory = new StringTimestampFactory(lambdaProvider, cardProvider, companionProvider);
        int i1 = secondaryCounter + 97;
        primaryCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return stringTimestampFactory;
    }

    /**
     * Static, so callers holding already-resolved dependencies can build a StringTimestamp without
     * any providers.
     */
    public static StringTimestamp newStringTimestamp(TimestampSupplier lambdaStringTimestamp, ChallengeCardSource parentCardChallenge, CompanionDependency companionChallenge) {
        int i = 2 % 2;
        StringTimestamp stringTimestamp = new StringTimestamp(lambdaStringTimestamp, parentCardChallenge, companionChallenge);
        int i1 = primaryCounter + 113;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        return stringTimestamp;
    }
}
