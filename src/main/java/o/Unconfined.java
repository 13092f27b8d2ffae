/*
 * A Dagger factory that holds nine providers and builds an InjectedComponent. get delegates to
 * create(), which calls get() on every provider and hands the results to the static create, which
 * runs the constructor. The static flowCounter and flowSeed are shared by every instance. Each
 * method sets one counter from the other modulo 128, and only of can throw.
 */
package o;

public final class Unconfined implements dagger.internal.Factory {
    // Counters that decide the throwing branches below.
    private static int flowCounter;
    /**
     * Every assignment to either counter takes % 128 of a non-negative sum, so both stay within 0
     * to 127.
     */
    private static int flowSeed = 1;
    /**
     * The providers are stored as given and are queried only when create() runs. Whether repeated
     * calls yield new objects depends on each provider.
     */
    private final javax.inject.Provider<OfflineSwitchObserverNative> offlineSwitchObserverProvider;
    private final javax.inject.Provider<setHelperTextTextAppearance> appearanceProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider;
    private final javax.inject.Provider<createFromJSON> jsonProvider;
    private final javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapterProvider;
    private final javax.inject.Provider<setMessageHeaderText> textProvider;
    private final javax.inject.Provider<setSkipPrevDrawableResId> idProvider;
    private final javax.inject.Provider<newConcurrentLinkedQueue> queueProvider;
    private final javax.inject.Provider<RenderFrameStartedCallbackNative> rfscnProvider;

    public Unconfined(javax.inject.Provider<OfflineSwitchObserverNative> offlineSwitchObserverProvider, javax.inject.Provider<setHelperTextTextAppearance> appearanceProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider, javax.inject.Provider<createFromJSON> jsonProvider, javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapterProvider, javax.inject.Provider<setMessageHeaderText> textProvider, javax.inject.Provider<setSkipPrevDrawableResId> idProvider, javax.inject.Provider<newConcurrentLinkedQueue> queueProvider, javax.inject.Provider<RenderFrameStartedCallbackNative> rfscnProvider) {
        this.offlineSwitchObserverProvider = offlineSwitchObserverProvider;
        this.appearanceProvider = appearanceProvider;
        this.cardchallengesProvider = cardchallengesProvider;
        this.jsonProvider = jsonProvider;
        this.adapterProvider = adapterProvider;
        this.textProvider = textProvider;
        this.idProvider = idProvider;
        this.queueProvider = queueProvider;
        this.rfscnProvider = rfscnProvider;
    }

    /**
     * The result is exactly what create() returns. With both counters at their starting values, a
     * first call leaves flowSeed at 69 and flowCounter at 86: 1+121 gives 122, 122+75 gives 69,
     * 69+85 gives 26, then 69+17 gives 86.
     */
    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = flowSeed + 121;
        flowCounter = step % 128;
        int parity = step % 2;
        InjectedComponent kpc = create();
        int nextStep = flowSeed + 17;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return kpc;
    }

    /**
     * Providers are read in constructor-parameter order. flowSeed is set from flowCounter here and
     * again, to the same value, inside the static create, because flowCounter does not change in
     * between.
     */
    public InjectedComponent create() {
        int zero = 2 % 2;
        int step = flowCounter + 75;
        flowSeed = step % 128;
        int parity = step % 2;
        InjectedComponent kpc = create(offlineSwitchObserverProvider.get(), appearanceProvider.get(), cardchallengesProvider.get(), jsonProvider.get(), adapterProvider.get(), textProvider.get(), idProvider.get(), queueProvider.get(), rfscnProvider.get());
        int nextStep = flowSeed + 85;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return kpc;
    }

    /**
     * This throws a NullPointerException when flowSeed+25 is odd, which means flowSeed is even.
     * With flowSeed at 1 the sum is 26 and the factory is returned. After one get() flowSeed is
     * 69, the sum is 94, and it still returns.
     */
    public static Unconfined of(javax.inject.Provider<OfflineSwitchObserverNative> offlineSwitchObserverProvider, javax.inject.Provider<setHelperTextTextAppearance> appearanceProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider, javax.inject.Provider<createFromJSON> jsonProvider, javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapterProvider, javax.inject.Provider<setMessageHeaderText> textProvider, javax.inject.Provider<setSkipPrevDrawableResId> idProvider, javax.inject.Provider<newConcurrentLinkedQueue> queueProvider, javax.inject.Provider<RenderFrameStartedCallbackNative> rfscnProvider) {
        int zero = 2 % 2;
        Unconfined unconfined = new Unconfined(offlineSwitchObserverProvider, appearanceProvider, cardchallengesProvider, jsonProvider, adapterProvider, textProvider, idProvider, queueProvider, rfscnProvider);
        int step = flowSeed + 25;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return unconfined;
    }

    /**
     * This builds the component straight from ready instances, so no provider is touched. Despite
     * their names, the parameters hold instances, not providers.
     */
    public static InjectedComponent create(OfflineSwitchObserverNative offlineSwitchObserver, setHelperTextTextAppearance appearanceProvider, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardchallengesProvider, createFromJSON jsonProvider, KotshiPolarisTagJsonAdapter adapterProvider, setMessageHeaderText textProvider, setSkipPrevDrawableResId idProvider, newConcurrentLinkedQueue queueProvider, RenderFrameStartedCallbackNative rfscnProvider) {
        int zero = 2 % 2;
        InjectedComponent kpc = new InjectedComponent(offlineSwitchObserver, appearanceProvider, cardchallengesProvider, jsonProvider, adapterProvider, textProvider, idProvider, queueProvider, rfscnProvider);
        int step = flowCounter + 75;
        flowSeed = step % 128;
        int parity = step % 2;
        return kpc;
    }
}
