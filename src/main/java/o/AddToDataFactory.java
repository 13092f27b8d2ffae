/*
 * Dagger factory that builds a DataBundle from eleven injected providers. get() delegates to
 * create(), which calls get() on every provider once and hands the results to the static newData,
 * which passes them to the DataBundle constructor. newFactory is the static entry that wraps the
 * same eleven providers in a new instance. The two static int counters are shared by all instances
 * and rewritten by get, create, newFactory and newData, each time with a value in 0..127 taken
 * modulo 128.
 */
package o;

public final class AddToDataFactory implements dagger.internal.Factory {
    /**
     * callCounter and callIndex are static, so their values carry across every factory instance
     * and every call. They are read and written only inside this class and are never exposed.
     */
    private static int callCounter;
    private static int callIndex = 1;
    /**
     * Fields are declared in a different order from the constructor parameters. Each field is
     * matched to its parameter by name in the constructor, not by position.
     */
    private final javax.inject.Provider<UnityException> exceptionProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider;
    private final javax.inject.Provider<NaturalOrdering> orderingProvider;
    private final javax.inject.Provider<WireTypeResolver> typeProvider;
    private final javax.inject.Provider<MessageReader> messageProvider;
    private final javax.inject.Provider<Utf8Validator> directProvider;
    private final javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapterProvider;
    private final javax.inject.Provider<CameraAnimatorType> type1Provider;
    private final javax.inject.Provider<NativeProtocolEffectTestAppInfo> infoProvider;
    private final javax.inject.Provider<ChallengeProgressCard> cardProvider;
    private final javax.inject.Provider<BearingController> bearingProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = callCounter + 45;
        callIndex = i2 % 128;
        int i3 = i2 % 2;
        // The bundle comes from create(), so every get() queries all providers again rather than
        // reusing an earlier bundle.
        DataBundle data = create();
        int i4 = callCounter + 45;
        callIndex = i4 % 128;
        int i5 = i4 % 2;
        return data;
    }

    /**
     * Parameters arrive in this order: bearing, exception, cardchallenges, info, ordering, type,
     * card, message, direct, adapter and type1. create() and newFactory pass values on in this
     * same order.
     */
    public AddToDataFactory(javax.inject.Provider<BearingController> provider, javax.inject.Provider<UnityException> provider2, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider3, javax.inject.Provider<NativeProtocolEffectTestAppInfo> provider4, javax.inject.Provider<NaturalOrdering> provider5, javax.inject.Provider<WireTypeResolver> provider6, javax.inject.Provider<ChallengeProgressCard> provider7, javax.inject.Provider<MessageReader> provider8, javax.inject.Provider<Utf8Validator> provider9, javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider10, javax.inject.Provider<CameraAnimatorType> provider11) {
        this.bearingProvider = provider;
        this.exceptionProvider = provider2;
        this.cardchallengesProvider = provider3;
        this.infoProvider = provider4;
        this.orderingProvider = provider5;
        this.typeProvider = provider6;
        this.cardProvider = provider7;
        this.messageProvider = provider8;
        this.directProvider = provider9;
        this.adapterProvider = provider10;
        this.type1Provider = provider11;
    }

    /**
     * Provider values are fetched in constructor parameter order and passed straight to newData,
     * so one call makes eleven provider lookups. An exception from any provider propagates before
     * a DataBundle is built.
     */
    public DataBundle create() {
        int i = 2 % 2;
        int i2 = callIndex + 35;
        callCounter = i2 % 128;
        int i3 = i2 % 2;
        DataBundle newData = newData(this.bearingProvider.get(), this.exceptionProvider.get(), this.cardchallengesProvider.get(), this.infoProvider.get(), this.orderingProvider.get(), this.typeProvider.get(), this.cardProvider.get(), this.messageProvider.get(), this.directProvider.get(), this.adapterProvider.get(), this.type1Provider.get());
        int i4 = callCounter + 113;
        callIndex = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return newData;
    }

    /**
     * Static counterpart of the constructor that takes the providers in the same order. It only
     * wraps them and calls none of them.
     */
    public static AddToDataFactory newFactory(javax.inject.Provider<BearingController> provider, javax.inject.Provider<UnityException> provider2, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider3, javax.inject.Provider<NativeProtocolEffectTestAppInfo> provider4, javax.inject.Provider<NaturalOrdering> provider5, javax.inject.Provider<WireTypeResolver> provider6, javax.inject.Provider<ChallengeProgressCard> provider7, javax.inject.Provider<MessageReader> provider8, javax.inject.Provider<Utf8Validator> provider9, javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider10, javax.inject.Provider<CameraAnimatorType> provider11) {
        int i = 2 % 2;
        AddToDataFactory addToDataFactory = new AddToDataFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
        int i1 = callIndex + 55;
        callCounter = i1 % 128;
        int i2 = i1 % 2;
        return addToDataFactory;
    }

    /**
     * Builds the DataBundle from values that are already resolved, with no provider involved, so
     * callers can supply the instances themselves. The arguments go to the constructor in the
     * order received.
     */
    public static DataBundle newData(BearingController bearingController, UnityException unityException, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, NativeProtocolEffectTestAppInfo nativeProtocolEffectTestAppInfo, NaturalOrdering naturalOrdering, WireTypeResolver wireTypeResolver, ChallengeProgressCard challengeProgressCard, MessageReader messageReader, Utf8Validator utf8Validator, KotshiPolarisTagJsonAdapter kotshiPolarisTagJsonAdapter, CameraAnimatorType cameraAnimatorType) {
        int i = 2 % 2;
        DataBundle dataBundle = new DataBundle(bearingController, unityException, challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, nativeProtocolEffectTestAppInfo, naturalOrdering, wireTypeResolver, challengeProgressCard, messageReader, utf8Validator, kotshiPolarisTagJsonAdapter, cameraAnimatorType);
        int i1 = callCounter + 113;
        callIndex = i1 % 128;
        if (i1 % 2 == 0) {
            String str = null;
            str.hashCode();
            throw null;
        }
        return dataBundle;
    }
}
