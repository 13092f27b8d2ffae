/*
 * Dagger factory for documentHasImages, whose constructor takes fourteen dependencies. The factory
 * keeps one javax.inject.Provider per dependency. provide() calls get() on each provider in
 * constructor order and passes the results to the static provide, which is the only place the
 * object is constructed, and get() forwards to provide(). Two static counters, shared across
 * instances, are rewritten on each call; each takes the other's value plus a constant, modulo 128.
 */
package o;

import com.calmevan.circuits.education.CircuitsTutorialHelper;

public final class deleteObservers implements dagger.internal.Factory {
    // Counters driving the obfuscated control flow.
    private static int sequenceValue = 1;
    /**
     * Like sequenceValue, it is changed only by storing sums modulo 128, so it stays between 0 and
     * 127; it starts at 0 when the class loads.
     */
    private static int sequenceIndex;
    /**
     * The field order here matches the constructor's parameter order, and each field is final and
     * set once in the constructor.
     */
    private final javax.inject.Provider<simpleTypedefault> typedefaultProvider;
    private final javax.inject.Provider<assertValid> validProvider;
    private final javax.inject.Provider<CircuitsTutorialHelper> tutorialHelperProvider;
    private final javax.inject.Provider<getReservedRangeOrBuilderList> rangeListProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardProvider;
    private final javax.inject.Provider<isMetricUnits> metricUnitsProvider;
    private final javax.inject.Provider<getByteBuilder> byteBuilderProvider;
    private final javax.inject.Provider<writeToInternal> internalProvider;
    private final javax.inject.Provider<arrayOfUninitializedElements> elementsProvider;
    private final javax.inject.Provider<AppsFlyer> appsFlyerProvider;
    private final javax.inject.Provider<JsonSetterValue> setterValueProvider;
    private final javax.inject.Provider<OfflineManagerOfflineManagerPeerCleaner> peerCleanerProvider;
    private final javax.inject.Provider<KotshiDomainJsonAdapter> domainAdapterProvider;
    private final javax.inject.Provider<Multisets42> multisetsProvider;

    /**
     * Each provider is stored exactly as passed. Every parameter has a distinct type argument, so
     * the compiler rejects passing a provider in the wrong position.
     */
    public deleteObservers(javax.inject.Provider<simpleTypedefault> provider, javax.inject.Provider<assertValid> provider2, javax.inject.Provider<CircuitsTutorialHelper> provider3, javax.inject.Provider<getReservedRangeOrBuilderList> provider4, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider5, javax.inject.Provider<isMetricUnits> provider6, javax.inject.Provider<getByteBuilder> provider7, javax.inject.Provider<writeToInternal> provider8, javax.inject.Provider<arrayOfUninitializedElements> provider9, javax.inject.Provider<AppsFlyer> provider10, javax.inject.Provider<JsonSetterValue> provider11, javax.inject.Provider<OfflineManagerOfflineManagerPeerCleaner> provider12, javax.inject.Provider<KotshiDomainJsonAdapter> provider13, javax.inject.Provider<Multisets42> provider14) {
        this.typedefaultProvider = provider;
        this.validProvider = provider2;
        this.tutorialHelperProvider = provider3;
        this.rangeListProvider = provider4;
        this.challengeCardProvider = provider5;
        this.metricUnitsProvider = provider6;
        this.byteBuilderProvider = provider7;
        this.internalProvider = provider8;
        this.elementsProvider = provider9;
        this.appsFlyerProvider = provider10;
        this.setterValueProvider = provider11;
        this.peerCleanerProvider = provider12;
        this.domainAdapterProvider = provider13;
        this.multisetsProvider = provider14;
    }

    /**
     * Fetches one value from every provider on each call, so any provider that creates new objects
     * yields a freshly built documentHasImages each time.
     */
    public documentHasImages provide() {
        int i = 2 % 2;
        int i2 = sequenceIndex + 57;
        // Continuing the trace from get(), with sequenceIndex at 66, sequenceValue becomes 66 + 57
        // = 123.
        sequenceValue = i2 % 128;
        int i3 = i2 % 2;
        documentHasImages images = provide(this.typedefaultProvider.get(), this.validProvider.get(), this.tutorialHelperProvider.get(), this.rangeListProvider.get(), this.challengeCardProvider.get(), this.metricUnitsProvider.get(), this.byteBuilderProvider.get(), this.internalProvider.get(), this.elementsProvider.get(), this.appsFlyerProvider.get(), this.setterValueProvider.get(), this.peerCleanerProvider.get(), this.domainAdapterProvider.get(), this.multisetsProvider.get());
        int i4 = sequenceValue + 65;
        // Back in provide(), 123 + 65 = 188 wraps to 60, which becomes sequenceIndex.
        sequenceIndex = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 44 / 0;
        }
        return images;
    }

    public static deleteObservers create(javax.inject.Provider<simpleTypedefault> provider, javax.inject.Provider<assertValid> provider2, javax.inject.Provider<CircuitsTutorialHelper> provider3, javax.inject.Provider<getReservedRangeOrBuilderList> provider4, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider5, javax.inject.Provider<isMetricUnits> provider6, javax.inject.Provider<getByteBuilder> provider7, javax.inject.Provider<writeToInternal> provider8, javax.inject.Provider<arrayOfUninitializedElements> provider9, javax.inject.Provider<AppsFlyer> provider10, javax.inject.Provider<JsonSetterValue> provider11, javax.inject.Provider<OfflineManagerOfflineManagerPeerCleaner> provider12, javax.inject.Provider<KotshiDomainJsonAdapter> provider13, javax.inject.Provider<Multisets42> provider14) {
        int i = 2 % 2;
        deleteObservers deleteobservers = new deleteObservers(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14);
        int i2 = sequenceValue + 65;
        // Starting from class load, sequenceValue is 1, so this sets sequenceIndex to 1 + 65 = 66.
        sequenceIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 21 / 0;
        }
        return deleteobservers;
    }

    public static documentHasImages provide(simpleTypedefault typedefault, assertValid valid, CircuitsTutorialHelper helper, getReservedRangeOrBuilderList list, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeCard, isMetricUnits units, getByteBuilder builder, writeToInternal internal, arrayOfUninitializedElements elements, AppsFlyer flyer, JsonSetterValue value, OfflineManagerOfflineManagerPeerCleaner cleaner, KotshiDomainJsonAdapter adapter, Multisets42 multisets) {
        int i = 2 % 2;
        // The arguments must follow documentHasImages's constructor order. This static form lets
        // callers build the object from values they already hold, without providers.
        documentHasImages images = new documentHasImages(typedefault, valid, helper, list, challengeCard, units, builder, internal, elements, flyer, value, cleaner, adapter, multisets);
        // Continuing the trace, 123 + 71 = 194 wraps to 66, which becomes sequenceIndex.
        int i2 = sequenceValue + 71;
        sequenceIndex = i2 % 128;
        int i3 = i2 % 2;
        return images;
    }

    /**
     * dagger.internal.Factory entry point. It returns the documentHasImages typed as Object, so callers must
     * cast.
     */
    @Override // dagger.internal.Factory
    public Object get() {
        int i = 2 % 2;
        // After that create(), this gives (66 + 63) % 128 = 1, so sequenceValue wraps back to 1.
        int i2 = sequenceIndex + 63;
        sequenceValue = i2 % 128;
        int i3 = i2 % 2;
        documentHasImages images = provide();
        int i4 = sequenceIndex + 77;
        // Finally, 60 + 77 = 137 wraps to 9, the value get() leaves in sequenceValue.
        sequenceValue = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return images;
    }
}
