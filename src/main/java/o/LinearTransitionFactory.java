/*
 * Builds LinearTransition objects for dagger injection from eight providers that are stored once
 * at construction. get() and create() ask every provider for a value on each call, in constructor
 * order. They pass the eight values to the static newInstance overload, which calls the
 * LinearTransition constructor. The other newInstance overload takes providers instead and only
 * builds the factory itself.
 */
package o;

public final class LinearTransitionFactory implements dagger.internal.Factory {
    private static int counterA = 1;
    private static int counterB;

    /**
     * Each provider is assigned once in the constructor and read only inside create(). The
     * constructor parameter named provider is stored here.
     */
    private final javax.inject.Provider<MutableProperty> property;
    private final javax.inject.Provider<TypeProjections> projections;
    private final javax.inject.Provider<HttpClientConfig> clientokhttp;
    private final javax.inject.Provider<LegacyGeocacheCompat> compat;
    private final javax.inject.Provider<ChallengeCards> cardchallenges;
    private final javax.inject.Provider<Fraction> fraction;
    private final javax.inject.Provider<ArrayIterator> iterator;
    private final javax.inject.Provider<CurrentDataSource> source;

    /**
     * Untyped entry point required by the raw Factory interface. Callers that want a
     * LinearTransition without a cast can call create().
     */
    @Override
    public Object get() {
        int guard = 2 % 2;
        int next = counterB + 89;
        counterA = next % 128;
        int parity = next % 2;
        LinearTransition result = create();
        int shifted = counterA + 63;
        counterB = shifted % 128;
        int parity2 = shifted % 2;
        return result;
    }

    /**
     * Parameter order fixes the field mapping: provider goes to property and provider1 goes to
     * cardchallenges. Null providers are not rejected here; they fail only when create() calls
     * get() on them.
     */
    public LinearTransitionFactory(javax.inject.Provider<MutableProperty> provider,
            javax.inject.Provider<TypeProjections> projections,
            javax.inject.Provider<HttpClientConfig> clientokhttp,
            javax.inject.Provider<LegacyGeocacheCompat> compat,
            javax.inject.Provider<ChallengeCards> provider1,
            javax.inject.Provider<Fraction> fraction,
            javax.inject.Provider<ArrayIterator> iterator,
            javax.inject.Provider<CurrentDataSource> source) {
        this.property = provider;
        this.projections = projections;
        this.clientokhttp = clientokhttp;
        this.compat = compat;
        this.cardchallenges = provider1;
        this.fraction = fraction;
        this.iterator = iterator;
        this.source = source;
    }

    public LinearTransition create() {
        int guard = 2 % 2;
        int next = counterA + 71;
        counterB = next % 128;
        int parity = next % 2;
        // Every provider is asked for a value on each call. Whether two LinearTransitions share a
        // dependency therefore depends on how that provider is bound.
        LinearTransition result = newInstance(property.get(),
                projections.get(), clientokhttp.get(), compat.get(),
                cardchallenges.get(), fraction.get(), iterator.get(),
                source.get());
        int shifted = counterB + 79;
        counterA = shifted % 128;
        int parity2 = shifted % 2;
        return result;
    }

    /**
     * Only wraps the given providers in a new factory. Nothing is resolved until create() runs.
     */
    public static LinearTransitionFactory newInstance(javax.inject.Provider<MutableProperty> provider,
            javax.inject.Provider<TypeProjections> provider1, javax.inject.Provider<HttpClientConfig> provider2,
            javax.inject.Provider<LegacyGeocacheCompat> provider3,
            javax.inject.Provider<ChallengeCards> provider4,
            javax.inject.Provider<Fraction> provider5, javax.inject.Provider<ArrayIterator> provider6,
            javax.inject.Provider<CurrentDataSource> provider7) {
        int guard = 2 % 2;
        LinearTransitionFactory factory = new LinearTransitionFactory(provider, provider1, provider2, provider3, provider4, provider5,
                provider6, provider7);
        int next = counterA + 7;
        counterB = next % 128;
        int parity2 = next % 2;
        return factory;
    }

    /**
     * Builds a LinearTransition directly from values already in hand, skipping the providers.
     * Arguments are passed through in the same order.
     */
    public static LinearTransition newInstance(MutableProperty property,
            TypeProjections projections, HttpClientConfig clientokhttp, LegacyGeocacheCompat compat,
            ChallengeCards challenge,
            Fraction fraction, ArrayIterator iterator, CurrentDataSource source) {
        int guard = 2 % 2;
        LinearTransition result = new LinearTransition(property, projections, clientokhttp,
                compat, challenge, fraction, iterator, source);
        int next = counterA + 9;
        counterB = next % 128;
        int parity2 = next % 2;
        if (parity2 != 0) {
            throw null;
        }
        return result;
    }
}
