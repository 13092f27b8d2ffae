/*
 * Builds ChallengeCardPresenter objects from four injected providers: a repository, a
 * card-challenges contributor, a ChallengeIntegral and a MessageHeaderTextProvider. Each call to
 * get or createCard asks every provider for an instance and hands the instances to the static
 * create overload that calls the presenter constructor. The other static create overload only
 * wraps four providers in a new factory.
 */
package o;

import javax.inject.Provider;

public final class ChallengeCardPresenterProvider implements FactoryProvider {
    private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider;
    private final Provider<ChallengeIntegral> integralProvider;
    private final Provider<ChallengeRepository> repositoryProvider;
    private final Provider<MessageHeaderTextProvider> textProvider;

    /**
     * Parameters arrive with the repository first, so their order differs from the field order,
     * and callers must pass the providers in this parameter order.
     */
    public ChallengeCardPresenterProvider(Provider<ChallengeRepository> provider, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider2, Provider<ChallengeIntegral> provider3, Provider<MessageHeaderTextProvider> provider4) {
        this.repositoryProvider = provider;
        this.cardChallengesProvider = provider2;
        this.integralProvider = provider3;
        this.textProvider = provider4;
    }

    @Override
    public Object get() {
        return createCard();
    }

    /**
     * No presenter is cached: each call yields a new one, built from whatever the providers return
     * at that moment.
     */
    public ChallengeCardPresenter createCard() {
        return create(this.repositoryProvider.get(), this.cardChallengesProvider.get(), this.integralProvider.get(), this.textProvider.get());
    }

    public static ChallengeCardPresenterProvider create(Provider<ChallengeRepository> provider, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider2, Provider<ChallengeIntegral> provider3, Provider<MessageHeaderTextProvider> provider4) {
        return new ChallengeCardPresenterProvider(provider, provider2, provider3, provider4);
    }

    public static ChallengeCardPresenter create(ChallengeRepository challengeRepository, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, ChallengeIntegral challengeIntegral, MessageHeaderTextProvider messageHeaderTextProvider) {
        return new ChallengeCardPresenter(challengeRepository, challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, challengeIntegral, messageHeaderTextProvider);
    }
}
