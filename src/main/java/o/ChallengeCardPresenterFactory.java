/*
 * Builds ChallengeCardPresenter objects from three injected providers. create wraps the providers
 * in a new factory. get and newInstance pull one value from each provider per call and pass them,
 * in constructor order, to newChallengeCardPresenter, which constructs the presenter. Most methods
 * also rewrite the static counters, which are shared by every instance.
 */
package o;

public final class ChallengeCardPresenterFactory
implements ObjectProvider {
    /**
     * Supplies the second constructor argument, the interactor.
     */
    private final javax.inject.Provider<ChallengeCardInteractor> cameraAnimatorsFactoryProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeInjectorsProvider;
    /**
     * Supplies the third constructor argument, the formatter.
     */
    private final javax.inject.Provider<ChallengeCardFormatter> unitBarWidthProvider;
    // Counters driven by control-flow obfuscation.
    private static int branchSeed = 0;
    private static int branchState = 1;

    /**
     * Delegates to newInstance, which ends in a constructor call, so each call yields a new
     * presenter rather than a cached one.
     */
    @Override
    public Object get() {
        int n = 2 % 2;
        int n2 = branchSeed + 57;
        branchState = n2 % 128;
        int n3 = n2 % 2;
        ChallengeCardPresenter challengeCardPresenter = this.newInstance();
        if (n3 == 0) {
            int n4 = 28 / 0;
        }
        return challengeCardPresenter;
    }

    /**
     * Only keeps the providers. No value is fetched until newInstance runs.
     */
    public ChallengeCardPresenterFactory(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider, javax.inject.Provider<ChallengeCardInteractor> provider2, javax.inject.Provider<ChallengeCardFormatter> provider3) {
        this.challengeInjectorsProvider = provider;
        this.cameraAnimatorsFactoryProvider = provider2;
        this.unitBarWidthProvider = provider3;
    }

    /**
     * Calls each provider's get once, in the order injectors, interactor, formatter. It then sets
     * branchState twice from branchSeed: with branchSeed 0, branchState becomes 13 and then 19.
     */
    public ChallengeCardPresenter newInstance() {
        int n = 2 % 2;
        int n2 = branchSeed;
        int n3 = n2 + 13;
        branchState = n3 % 128;
        int n4 = n3 % 2;
        ChallengeCardPresenter challengeCardPresenter = ChallengeCardPresenterFactory.newChallengeCardPresenter(this.challengeInjectorsProvider.get(), this.cameraAnimatorsFactoryProvider.get(), this.unitBarWidthProvider.get());
        int n5 = branchSeed + 19;
        branchState = n5 % 128;
        int n6 = n5 % 2;
        return challengeCardPresenter;
    }

    /**
     * Static entry point that wraps the three providers in a new factory. No provider is queried
     * here.
     */
    public static ChallengeCardPresenterFactory create(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider, javax.inject.Provider<ChallengeCardInteractor> provider2, javax.inject.Provider<ChallengeCardFormatter> provider3) {
        int n = 2 % 2;
        ChallengeCardPresenterFactory challengeCardPresenterFactory = new ChallengeCardPresenterFactory(provider, provider2, provider3);
        int n2 = branchSeed + 97;
        branchState = n2 % 128;
        if (n2 % 2 == 0) {
            int n3 = 27 / 0;
        }
        return challengeCardPresenterFactory;
    }

    /**
     * Builds the presenter from already-resolved values without touching any provider. It writes
     * branchSeed from branchState: branchState 1 gives (1 + 123) % 128 = 124.
     */
    public static ChallengeCardPresenter newChallengeCardPresenter(ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release injectors, ChallengeCardInteractor interactor, ChallengeCardFormatter formatter) {
        int n = 2 % 2;
        ChallengeCardPresenter challengeCardPresenter = new ChallengeCardPresenter(injectors, interactor, formatter);
        int n2 = branchState + 123;
        branchSeed = n2 % 128;
        if (n2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return challengeCardPresenter;
    }
}
