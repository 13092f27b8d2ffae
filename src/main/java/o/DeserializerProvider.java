/*
 * Dagger factory that builds an addDeserializer from nine injected providers. get calls
 * createDeserializer, which takes one instance from each provider in constructor order and passes
 * them to the static newDeserializer. The static create builds the factory itself from the same
 * nine providers. Every method except the constructor also rewrites the two static counters, which
 * all instances share without synchronization. Each update is reduced modulo 128, so both counters
 * stay in 0..127.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DeserializerProvider implements Factory {
    /**
     * Starts at 0. Both counters are written only with values of the form (nonnegative + constant)
     * % 128.
     */
    private static int callCounter = 0;
    private static int stateCounter = 1;
    /**
     * Each provider is stored unresolved and is queried only inside createDeserializer.
     */
    private final Provider<KotshiWeightInfoSummaryDataJsonAdapter> adapterProvider;
    private final Provider<nextIndexAfterRemove> removeProvider;
    private final Provider<computeVerticalScrollOffset> offsetProvider;
    private final Provider<Iso8601Utils> utilsProvider;
    private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider;
    private final Provider<getAdditionalBindingsOrBuilderList> listProvider;
    private final Provider<ConstraintProxyBatteryNotLowProxy> proxyProvider;
    private final Provider<WebDialogCompanion> companionProvider;
    private final Provider<getCompletionScore> scoreProvider;

    public DeserializerProvider(Provider<KotshiWeightInfoSummaryDataJsonAdapter> adapterProvider,
            Provider<nextIndexAfterRemove> removeProvider,
            Provider<computeVerticalScrollOffset> offsetProvider,
            Provider<Iso8601Utils> utilsProvider,
            Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider,
            Provider<getAdditionalBindingsOrBuilderList> listProvider,
            Provider<ConstraintProxyBatteryNotLowProxy> proxyProvider,
            Provider<WebDialogCompanion> companionProvider,
            Provider<getCompletionScore> scoreProvider) {
        this.adapterProvider = adapterProvider; this.removeProvider = removeProvider;
        this.offsetProvider = offsetProvider; this.utilsProvider = utilsProvider;
        this.cardChallengesProvider = cardChallengesProvider; this.listProvider = listProvider;
        this.proxyProvider = proxyProvider; this.companionProvider = companionProvider;
        this.scoreProvider = scoreProvider;
    }

    @Override
    public Object get() {
        int t = 2 % 2;
        // With callCounter at its initial 0, stateCounter becomes 61.
        int i2 = callCounter + 61;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        // get() hands back whatever createDeserializer built, typed as Object to satisfy
        // Factory.
        addDeserializer result = createDeserializer();
        int nextObfus = 2;
        int i = 99;
        // Reads callCounter after createDeserializer and newDeserializer have rewritten it. With
        // callCounter 90, stateCounter becomes 189 % 128 = 61.
        int i4 = (callCounter + i) % 128;
        stateCounter = i4;
        int i5 = i4 % nextObfus;
        return result;
    }

    public addDeserializer createDeserializer() {
        int t = 2 % 2;
        int i = 19;
        // With stateCounter 61, callCounter becomes (61 + 19) % 128 = 80, and newDeserializer
        // overwrites it during the call below.
        int i2 = (stateCounter + i) % 128;
        callCounter = i2;
        int i3 = i2 % 2;
        // Each provider's get is called exactly once per build, in this order. Whether it hands
        // back a fresh or a shared object is up to the provider.
        addDeserializer result = newDeserializer(
                adapterProvider.get(),
                removeProvider.get(),
                offsetProvider.get(),
                utilsProvider.get(),
                cardChallengesProvider.get(),
                listProvider.get(),
                proxyProvider.get(),
                companionProvider.get(),
                scoreProvider.get());
        int i4 = callCounter;
        int i5 = 53;
        // With callCounter 90 left by newDeserializer, stateCounter becomes (53 + 90) % 128 = 15.
        int i6 = (i5 + i4) % 128;
        stateCounter = i6;
        if (i6 % 2 != 0) {
            return result;
        } else {
            throw null;
        }
    }

    /**
     * Only stores the providers and calls none of them, so no dependency is resolved until get
     * runs.
     */
    public static DeserializerProvider create(
            Provider<KotshiWeightInfoSummaryDataJsonAdapter> adapterProvider,
            Provider<nextIndexAfterRemove> removeProvider,
            Provider<computeVerticalScrollOffset> offsetProvider,
            Provider<Iso8601Utils> utilsProvider,
            Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider,
            Provider<getAdditionalBindingsOrBuilderList> listProvider,
            Provider<ConstraintProxyBatteryNotLowProxy> proxyProvider,
            Provider<WebDialogCompanion> companionProvider,
            Provider<getCompletionScore> scoreProvider) {
        int t = 2 % 2;
        DeserializerProvider result = new DeserializerProvider(adapterProvider, removeProvider, offsetProvider,
                utilsProvider, cardChallengesProvider, listProvider, proxyProvider, companionProvider, scoreProvider);
        int nextObfus = 2;
        int i = callCounter;
        // With callCounter 0, stateCounter becomes 39.
        int i2 = (39 + i) % 128;
        stateCounter = i2;
        int i3 = i2 % nextObfus;
        return result;
    }

    /**
     * Builds the deserializer from dependencies that are already resolved, without any factory
     * instance. The arguments go to the addDeserializer constructor in parameter order.
     */
    public static addDeserializer newDeserializer(
            KotshiWeightInfoSummaryDataJsonAdapter adapter,
            nextIndexAfterRemove remove,
            computeVerticalScrollOffset offset,
            Iso8601Utils utils,
            ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardChallenges,
            getAdditionalBindingsOrBuilderList list,
            ConstraintProxyBatteryNotLowProxy proxy,
            WebDialogCompanion companion,
            getCompletionScore score) {
        int t = 2 % 2;
        addDeserializer deserializer = new addDeserializer(adapter, remove, offset, utils,
                cardChallenges, list, proxy, companion, score);
        int i = stateCounter;
        // Uses the stateCounter from before createDeserializer's final update. With 61,
        // callCounter becomes 90.
        int i2 = (i + 29) % 128;
        callCounter = i2;
        if (i2 % 2 != 0) {
            int i3 = 23 / 0;
            return deserializer;
        } else {
            return deserializer;
        }
    }
}
