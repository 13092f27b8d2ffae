package o;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Supplies getPo2Warn instances. create, the constructor and newInstance all take the providers in
 * one order, which differs from the field order.
 */
public final class GetPo2WarnFactory implements Factory {
    // Parity counters that only steer the branch checks below.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    private final Provider<inProgress> inProgressProvider;
    private final Provider<CircularRevealFrameLayout> revealLayoutProvider;
    private final Provider<_readAndBindStringKeyMap> stringKeyMapProvider;
    private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardProvider;
    private final Provider<UTF8JsonGenerator> jsonGeneratorProvider;
    private final Provider<FlowKt__ErrorsKtretry1> retryProvider;

    public GetPo2WarnFactory(Provider<inProgress> inProgressProvider, Provider<FlowKt__ErrorsKtretry1> retryProvider, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardProvider, Provider<_readAndBindStringKeyMap> stringKeyMapProvider, Provider<UTF8JsonGenerator> jsonGeneratorProvider, Provider<CircularRevealFrameLayout> revealLayoutProvider) {
        this.inProgressProvider = inProgressProvider;
        this.retryProvider = retryProvider;
        this.challengeCardProvider = challengeCardProvider;
        this.stringKeyMapProvider = stringKeyMapProvider;
        this.jsonGeneratorProvider = jsonGeneratorProvider;
        this.revealLayoutProvider = revealLayoutProvider;
    }

    public static GetPo2WarnFactory create(Provider<inProgress> inProgressProvider, Provider<FlowKt__ErrorsKtretry1> retryProvider, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardProvider, Provider<_readAndBindStringKeyMap> stringKeyMapProvider, Provider<UTF8JsonGenerator> jsonGeneratorProvider, Provider<CircularRevealFrameLayout> revealLayoutProvider) {
        int i = 2 % 2;
        GetPo2WarnFactory factory = new GetPo2WarnFactory(inProgressProvider, retryProvider, challengeCardProvider, stringKeyMapProvider, jsonGeneratorProvider, revealLayoutProvider);
        // The sum is reduced mod 128, so the counters stay in 0..127. From the initial
        // primaryCounter of 1 this gives 8.
        int i2 = primaryCounter + 7;
        secondaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 33 / 0;
        }
        return factory;
    }

    /**
     * Builds from values that are already resolved, so no provider is consulted here.
     */
    public static getPo2Warn newInstance(inProgress progress, FlowKt__ErrorsKtretry1 retry, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeCard, _readAndBindStringKeyMap stringKeyMap, UTF8JsonGenerator jsonGenerator, CircularRevealFrameLayout revealLayout) {
        int i = 2 % 2;
        getPo2Warn warn = new getPo2Warn(progress, retry, challengeCard, stringKeyMap, jsonGenerator, revealLayout);
        int i2 = secondaryCounter + 73;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return warn;
    }

    public final getPo2Warn build() {
        int i = 2 % 2;
        int i2 = primaryCounter + 33;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        // Java evaluates arguments left to right, so each provider's get() runs once per build, in
        // constructor order. If one throws, the later ones are not called.
        getPo2Warn warn = newInstance(this.inProgressProvider.get(), this.retryProvider.get(), this.challengeCardProvider.get(), this.stringKeyMapProvider.get(), this.jsonGeneratorProvider.get(), this.revealLayoutProvider.get());
        int i4 = primaryCounter + 77;
        secondaryCounter = i4 % 128;
        int i5 = i4 % 2;
        return warn;
    }

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = secondaryCounter + 17;
        primaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            build();
            ((Object) null).hashCode();
            throw null;
        }
        // Each call that reaches this line returns a new getPo2Warn from build, never a cached
        // one.
        getPo2Warn warn = build();
        int i3 = secondaryCounter + 77;
        primaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return warn;
    }
}
