/*
 * Builds SerializerResult objects from seven injected providers and serves them through the
 * ObjectProvider interface. get delegates to createResult, which pulls one value from each
 * provider and hands them to the static newResult, which passes them in the same order to the
 * SerializerResult constructor. The static create only wraps seven providers in a new instance.
 * Its parameter order differs from the order in which the fields are declared, so match arguments
 * by type. Every method other than the constructor also advances the two static counters, which
 * all instances share.
 */
package o;

public final class InetAddressSerializer implements ObjectProvider {
    // Call counters; their parity decides the branches below.
    private static int sequenceState;
    private static int seedState = 1;
    private final javax.inject.Provider<OnAnnotationDragListener> listenerProvider;
    private final javax.inject.Provider<WebDialogCompanion> companionProvider;
    private final javax.inject.Provider<UTF8JsonGenerator> generatorProvider;
    private final javax.inject.Provider<CardChallengesSource> cardProvider;
    private final javax.inject.Provider<StringKeyMap> mapProvider;
    private final javax.inject.Provider<RetryPolicy> retryProvider;
    private final javax.inject.Provider<ProgressSource> progressProvider;

    /**
     * Only stores the providers; none of them is called until createResult runs.
     */
    public InetAddressSerializer(javax.inject.Provider<ProgressSource> progressProvider,
            javax.inject.Provider<RetryPolicy> retryProvider,
            javax.inject.Provider<CardChallengesSource> cardProvider,
            javax.inject.Provider<StringKeyMap> mapProvider,
            javax.inject.Provider<OnAnnotationDragListener> listenerProvider,
            javax.inject.Provider<UTF8JsonGenerator> generatorProvider,
            javax.inject.Provider<WebDialogCompanion> companionProvider) {
        this.progressProvider = progressProvider;
        this.retryProvider = retryProvider;
        this.cardProvider = cardProvider;
        this.mapProvider = mapProvider;
        this.listenerProvider = listenerProvider;
        this.generatorProvider = generatorProvider;
        this.companionProvider = companionProvider;
    }

    public static InetAddressSerializer create(javax.inject.Provider<ProgressSource> progressProvider,
            javax.inject.Provider<RetryPolicy> retryProvider,
            javax.inject.Provider<CardChallengesSource> cardProvider,
            javax.inject.Provider<StringKeyMap> mapProvider,
            javax.inject.Provider<OnAnnotationDragListener> listenerProvider,
            javax.inject.Provider<UTF8JsonGenerator> generatorProvider,
            javax.inject.Provider<WebDialogCompanion> companionProvider) {
        int i = 2 % 2;
        InetAddressSerializer serializer = new InetAddressSerializer(progressProvider, retryProvider, cardProvider,
                mapProvider, listenerProvider, generatorProvider, companionProvider);
        // Counter step: seedState plus 1, reduced modulo 128 into sequenceState, so the initial
        // seedState of 1 gives 2.
        int i1 = seedState + 1;
        sequenceState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 79 / 0;
        }
        return serializer;
    }

    /**
     * Takes resolved values instead of providers, so a result can be built from dependencies
     * already in hand.
     */
    public static SerializerResult newResult(ProgressSource progressSource,
            RetryPolicy retryPolicy, CardChallengesSource cardChallengesSource,
            StringKeyMap stringKeyMap, OnAnnotationDragListener dragListener,
            UTF8JsonGenerator jsonGenerator, WebDialogCompanion dialogCompanion) {
        int i = 2 % 2;
        SerializerResult result = new SerializerResult(progressSource, retryPolicy, cardChallengesSource,
                stringKeyMap, dragListener, jsonGenerator, dialogCompanion);
        int i1 = seedState + 45;
        sequenceState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 45 / 0;
        }
        return result;
    }

    public SerializerResult createResult() {
        int i = 2 % 2;
        int i1 = seedState + 9;
        sequenceState = i1 % 128;
        int i2 = i1 % 2;
        // Each provider is queried once per call, so whether results share instances depends on
        // how those providers scope their values.
        SerializerResult result = newResult(progressProvider.get(), retryProvider.get(), cardProvider.get(),
                mapProvider.get(), listenerProvider.get(), generatorProvider.get(),
                companionProvider.get());
        // Feeds sequenceState back into seedState, so the two counters chain across calls; for
        // example, 10 gives 95.
        int i3 = sequenceState + 85;
        seedState = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    /**
     * Returns the result as Object to fit ObjectProvider, so callers must cast it to
     * SerializerResult.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = seedState + 87;
        sequenceState = i1 % 128;
        int i2 = i1 % 2;
        SerializerResult result = createResult();
        int i3 = sequenceState + 93;
        seedState = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 72 / 0;
        }
        return result;
    }
}
