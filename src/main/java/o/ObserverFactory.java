/*
 * Dagger factory producing setConfigurationChangeObserver instances. Each get call delegates to
 * create, which reads one value from each of the four providers in field order and hands them to
 * newObserver, which calls the observer's constructor. The static create wraps providers in a
 * factory, while newObserver builds directly from values already in hand. Nothing is cached here,
 * so each get call yields a new observer.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds an instance of {@link setConfigurationChangeObserver} providing
 * any dependencies required to fulfill {@link setConfigurationChangeObserver} contract.
 */
public final class ObserverFactory implements Factory {
    private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider;

    private final Provider<ArrayDoubleIterator> iteratorProvider;

    private final Provider<AppboyXamarinFormsFeedFragmentExternalSyntheticLambda0> lambdaProvider;

    /**
     * Supplies a checkOffset parameterized with EnterWorkoutsView, which becomes the fourth
     * constructor argument.
     */
    private final Provider<checkOffset<EnterWorkoutsView>> offsetProvider;

    public ObserverFactory(Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider, Provider<ArrayDoubleIterator> provider1, Provider<AppboyXamarinFormsFeedFragmentExternalSyntheticLambda0> provider2, Provider<checkOffset<EnterWorkoutsView>> provider3) {
        this.cardchallengesProvider = provider;
        this.iteratorProvider = provider1;
        this.lambdaProvider = provider2;
        this.offsetProvider = provider3;
    }

    @Override
    public setConfigurationChangeObserver get() {
        return create();
    }

    public static ObserverFactory create(Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider, Provider<ArrayDoubleIterator> provider1, Provider<AppboyXamarinFormsFeedFragmentExternalSyntheticLambda0> provider2, Provider<checkOffset<EnterWorkoutsView>> provider3) {
        return new ObserverFactory(provider, provider1, provider2, provider3);
    }

    /**
     * The argument order mirrors the provider fields. Because all four parameter types differ,
     * passing the arguments in the wrong order fails to compile.
     */
    public static setConfigurationChangeObserver newObserver(ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, ArrayDoubleIterator arrayDoubleIterator, AppboyXamarinFormsFeedFragmentExternalSyntheticLambda0 appboyXamarinFormsFeedFragmentExternalSyntheticLambda0, checkOffset<EnterWorkoutsView> offset) {
        return new setConfigurationChangeObserver(challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, arrayDoubleIterator, appboyXamarinFormsFeedFragmentExternalSyntheticLambda0, offset);
    }

    /**
     * Providers are queried on every call, so dependencies are resolved only when an observer is
     * requested, not when the factory is constructed.
     */
    public setConfigurationChangeObserver create() {
        return newObserver(this.cardchallengesProvider.get(), this.iteratorProvider.get(), this.lambdaProvider.get(), this.offsetProvider.get());
    }
}
