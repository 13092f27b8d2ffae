package o;

/**
 * Nothing is cached: each get() or create() builds a new presenter, resolving the three providers
 * on every call.
 */
public final class ChallengeCardPresenterBuilder implements InstanceFactory {
    // Call counters that select the branches below.
    private static int stateA = 1;
    private static int stateB;
    private final javax.inject.Provider<ChallengeCardRepository> repositoryProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> injectorProvider;
    private final javax.inject.Provider<ChallengeCardNavigator> navigatorProvider;

    public ChallengeCardPresenterBuilder(javax.inject.Provider<ChallengeCardRepository> provider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider2, javax.inject.Provider<ChallengeCardNavigator> provider3) {
        this.repositoryProvider = provider;
        this.injectorProvider = provider2;
        this.navigatorProvider = provider3;
    }

    public ChallengeCardPresenter create() {
        int i = 2 % 2;
        int i1 = stateB + 59;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        // Providers are queried in argument order: repository, injector, then navigator.
        ChallengeCardPresenter presenter = newInstance(this.repositoryProvider.get(), this.injectorProvider.get(), this.navigatorProvider.get());
        int i3 = stateB + 7;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return presenter;
    }

    /**
     * Only stores the providers. None of them is queried until get() or create().
     */
    public static ChallengeCardPresenterBuilder create(javax.inject.Provider<ChallengeCardRepository> provider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider2, javax.inject.Provider<ChallengeCardNavigator> provider3) {
        int i = 2 % 2;
        ChallengeCardPresenterBuilder presenterProvider = new ChallengeCardPresenterBuilder(provider, provider2, provider3);
        int i1 = stateA + 37;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        return presenterProvider;
    }

    /**
     * Constructs a presenter from values already in hand, without touching the providers.
     */
    public static ChallengeCardPresenter newInstance(ChallengeCardRepository repository, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeCardInjector, ChallengeCardNavigator navigator) {
        int i = 2 % 2;
        ChallengeCardPresenter presenter = new ChallengeCardPresenter(repository, challengeCardInjector, navigator);
        int i1 = stateB + 99;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        return presenter;
    }

    /**
     * Returns Object to satisfy InstanceFactory. The value is always a ChallengeCardPresenter.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = stateA + 57;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        ChallengeCardPresenter create = create();
        if (i2 != 0) {
            int i3 = 97 / 0;
        }
        return create;
    }
}
