/*
 * Builds AsyncListUtilDataCallback objects from thirteen injected providers. get calls
 * createCallback, which pulls one value from each provider and passes them to the static
 * newCallback, which constructs the callback; create is the static way to build this factory
 * itself. The constructor only stores the providers, so nothing is resolved until get runs, and
 * every get resolves all thirteen again. stateCounter and stateFlag are rewritten from each other
 * modulo 128 around these calls, keeping both in 0..127.
 */
package app;

import o.ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release;

public final class SkuProvider implements InstanceFactory {
    // Call counters; their parity makes some calls throw.
    private static int stateCounter = 0;
    /**
     * stateCounter is only set to stateFlag plus 35 or 125, and stateFlag only to stateCounter
     * plus 81, 13 or 29; starting from 0 and 1 this keeps stateCounter even and stateFlag odd, so
     * none of the parity checks below ever throws.
     */
    private static int stateFlag = 1;
    private final javax.inject.Provider<AntimeridianCheck> crossesProvider;
    private final javax.inject.Provider<HeartRateOption> rateProvider;
    private final javax.inject.Provider<AnimationInfo> infoProvider;
    private final javax.inject.Provider<ProgramDisciplineList> listProvider;
    private final javax.inject.Provider<LogPrefix> prefixProvider;
    private final javax.inject.Provider<TabUnselectListener> unselectedProvider;
    private final javax.inject.Provider<ViewPropertyAnimatorCompat1> compatProvider;
    private final javax.inject.Provider<PrefetchSetting> prefetchingProvider;
    private final javax.inject.Provider<AuthenticationRuleOrBuilder> builderProvider;
    private final javax.inject.Provider<UnityException> unityProvider;
    private final javax.inject.Provider<ConfigParseException> errorProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardsProvider;
    private final javax.inject.Provider<LinkedTreeMapLinkedTreeMapIterator> linkedTreeMapProvider;

    /**
     * Every parameter has a different Provider type argument, so swapping two arguments at a call
     * site fails to compile instead of wiring the wrong dependency; the parameter order, not the
     * field order, is the one newCallback uses.
     */
    public SkuProvider(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardsProvider, javax.inject.Provider<UnityException> unityProvider, javax.inject.Provider<AntimeridianCheck> crossesProvider, javax.inject.Provider<PrefetchSetting> prefetchingProvider, javax.inject.Provider<LinkedTreeMapLinkedTreeMapIterator> linkedTreeMapProvider, javax.inject.Provider<ViewPropertyAnimatorCompat1> compatProvider, javax.inject.Provider<TabUnselectListener> unselectedProvider, javax.inject.Provider<LogPrefix> prefixProvider, javax.inject.Provider<AuthenticationRuleOrBuilder> builderProvider, javax.inject.Provider<ConfigParseException> errorProvider, javax.inject.Provider<ProgramDisciplineList> listProvider, javax.inject.Provider<HeartRateOption> rateProvider, javax.inject.Provider<AnimationInfo> infoProvider) {
        this.challengeCardsProvider = challengeCardsProvider;
        this.unityProvider = unityProvider;
        this.crossesProvider = crossesProvider;
        this.prefetchingProvider = prefetchingProvider;
        this.linkedTreeMapProvider = linkedTreeMapProvider;
        this.compatProvider = compatProvider;
        this.unselectedProvider = unselectedProvider;
        this.prefixProvider = prefixProvider;
        this.builderProvider = builderProvider;
        this.errorProvider = errorProvider;
        this.listProvider = listProvider;
        this.rateProvider = rateProvider;
        this.infoProvider = infoProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = stateCounter + 81;
        stateFlag = i2 % 128;
        int i3 = i2 % 2;
        AsyncListUtilDataCallback asyncListUtilDataCallback = createCallback();
        // i3 is (stateCounter + 81) % 2; with stateCounter even, e.g. 0 + 81 = 81, i3 is 1 and the
        // division is skipped.
        if (i3 == 0) {
            int i4 = 19 / 0;
        }
        return asyncListUtilDataCallback;
    }

    /**
     * Resolves the providers in newCallback's parameter order; arguments are evaluated left to
     * right, so a provider that throws stops the rest from being asked and no callback is built.
     */
    public AsyncListUtilDataCallback createCallback() {
        int i = 2 % 2;
        int i2 = stateFlag + 35;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        AsyncListUtilDataCallback asyncListUtilDataCallback = newCallback(this.challengeCardsProvider.get(), this.unityProvider.get(), this.crossesProvider.get(), this.prefetchingProvider.get(), this.linkedTreeMapProvider.get(), this.compatProvider.get(), this.unselectedProvider.get(), this.prefixProvider.get(), this.builderProvider.get(), this.errorProvider.get(), this.listProvider.get(), this.rateProvider.get(), this.infoProvider.get());
        int i4 = stateFlag + 125;
        stateCounter = i4 % 128;
        // stateFlag is odd, so stateFlag + 125 is even; from stateFlag 1 this gives 126,
        // stateCounter becomes 126 and the throw is skipped.
        if (i4 % 2 != 0) {
            throw null;
        }
        return asyncListUtilDataCallback;
    }

    /**
     * Static counterpart of the constructor with the same argument order; it only wraps the
     * providers and resolves none of them.
     */
    public static SkuProvider create(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardsProvider, javax.inject.Provider<UnityException> unityProvider, javax.inject.Provider<AntimeridianCheck> crossesProvider, javax.inject.Provider<PrefetchSetting> prefetchingProvider, javax.inject.Provider<LinkedTreeMapLinkedTreeMapIterator> linkedTreeMapProvider, javax.inject.Provider<ViewPropertyAnimatorCompat1> compatProvider, javax.inject.Provider<TabUnselectListener> unselectedProvider, javax.inject.Provider<LogPrefix> prefixProvider, javax.inject.Provider<AuthenticationRuleOrBuilder> builderProvider, javax.inject.Provider<ConfigParseException> errorProvider, javax.inject.Provider<ProgramDisciplineList> listProvider, javax.inject.Provider<HeartRateOption> rateProvider, javax.inject.Provider<AnimationInfo> infoProvider) {
        int i = 2 % 2;
        SkuProvider skuProvider = new SkuProvider(challengeCardsProvider, unityProvider, crossesProvider, prefetchingProvider, linkedTreeMapProvider, compatProvider, unselectedProvider, prefixProvider, builderProvider, errorProvider, listProvider, rateProvider, infoProvider);
        int i2 = stateCounter + 13;
        stateFlag = i2 % 128;
        int i3 = i2 % 2;
        return skuProvider;
    }

    public static AsyncListUtilDataCallback newCallback(ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, UnityException unityException, AntimeridianCheck antimeridianCheck, PrefetchSetting prefetchSetting, LinkedTreeMapLinkedTreeMapIterator linkedTreeMapLinkedTreeMapIterator, ViewPropertyAnimatorCompat1 viewPropertyAnimatorCompat1, TabUnselectListener tabUnselectListener, LogPrefix logPrefix, AuthenticationRuleOrBuilder authenticationRuleOrBuilder, ConfigParseException configParseException, ProgramDisciplineList programDisciplineList, HeartRateOption heartRateOption, AnimationInfo animationInfo) {
        int i = 2 % 2;
        AsyncListUtilDataCallback asyncListUtilDataCallback = new AsyncListUtilDataCallback(challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, unityException, antimeridianCheck, prefetchSetting, linkedTreeMapLinkedTreeMapIterator, viewPropertyAnimatorCompat1, tabUnselectListener, logPrefix, authenticationRuleOrBuilder, configParseException, programDisciplineList, heartRateOption, animationInfo);
        int i2 = stateCounter + 29;
        stateFlag = i2 % 128;
        // stateCounter is even, so adding 29 gives an odd number; e.g. 126 + 29 = 155, stateFlag
        // becomes 27 and no throw happens.
        if (i2 % 2 == 0) {
            throw null;
        }
        return asyncListUtilDataCallback;
    }
}
