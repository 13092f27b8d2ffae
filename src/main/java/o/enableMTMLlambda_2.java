/*
 * Dagger factory that builds locationString from four dependencies, the first a checkOffset typed
 * on CollectionDetailViewModel. get() delegates to createString(), which reads every provider once
 * per call and passes the values, in field order, to the static create().
 */
package o;

import dagger.internal.Factory;

public final class enableMTMLlambda_2 implements Factory {
    /**
     * The type argument is fixed, so only a checkOffset<CollectionDetailViewModel> can be supplied
     * here.
     */
    private final javax.inject.Provider<checkOffset<CollectionDetailViewModel>> offsetProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider;
    private final javax.inject.Provider<FacebookManager2ExternalSyntheticLambda21> lambdaProvider;
    private final javax.inject.Provider<setMessageHeaderText> textProvider;

    public enableMTMLlambda_2(javax.inject.Provider<checkOffset<CollectionDetailViewModel>> provider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider2, javax.inject.Provider<FacebookManager2ExternalSyntheticLambda21> provider3, javax.inject.Provider<setMessageHeaderText> provider4) {
        this.offsetProvider = provider;
        this.cardProvider = provider2;
        this.lambdaProvider = provider3;
        this.textProvider = provider4;
    }

    @Override
    public Object get() {
        return createString();
    }

    /**
     * Each call produces a new locationString; nothing is cached, so any sharing depends on the
     * providers' own scoping.
     */
    public locationString createString() {
        return create(this.offsetProvider.get(), this.cardProvider.get(), this.lambdaProvider.get(), this.textProvider.get());
    }

    /**
     * Stores the providers only; no dependency is resolved until get() or createString() runs.
     */
    public static enableMTMLlambda_2 of(javax.inject.Provider<checkOffset<CollectionDetailViewModel>> provider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider2, javax.inject.Provider<FacebookManager2ExternalSyntheticLambda21> provider3, javax.inject.Provider<setMessageHeaderText> provider4) {
        return new enableMTMLlambda_2(provider, provider2, provider3, provider4);
    }

    /**
     * Usable without a factory when all four values are already built; it forwards them unchanged
     * to the locationString constructor.
     */
    public static locationString create(checkOffset<CollectionDetailViewModel> checkoffset, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, FacebookManager2ExternalSyntheticLambda21 facebookManager2ExternalSyntheticLambda21, setMessageHeaderText setmessageheadertext) {
        return new locationString(checkoffset, challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, facebookManager2ExternalSyntheticLambda21, setmessageheadertext);
    }
}
