package o;

import dagger.internal.Factory;

/**
 * Builds a ChallengeCard from seven injected providers. The static counters are shared by every
 * instance of this factory.
 */
public final class ChallengeCardInstanceFactory implements Factory {
    private final javax.inject.Provider<CompletionScore> completionScoreProvider;
    private final javax.inject.Provider<WeightInfoAdapter> weightInfoAdapterProvider;
    private final javax.inject.Provider<BatteryProxy> batteryProxyProvider;
    private final javax.inject.Provider<ChallengeRepository> challengeRepositoryProvider;
    private final javax.inject.Provider<DialogCompanion> dialogCompanionProvider;
    private final javax.inject.Provider<ErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardInjectorProvider;
    // Counters updated on every call; some parities trigger a deliberate exception.
    private static int branchSeed = 1;
    private static int branchCounter = 0;

    public ChallengeCardInstanceFactory(javax.inject.Provider<CompletionScore> completionScoreProvider2, javax.inject.Provider<WeightInfoAdapter> weightInfoAdapterProvider2, javax.inject.Provider<BatteryProxy> batteryProxyProvider2, javax.inject.Provider<ChallengeRepository> challengeRepositoryProvider2, javax.inject.Provider<DialogCompanion> dialogCompanionProvider2, javax.inject.Provider<ErrorHandler> errorHandlerProvider2, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardInjectorProvider2) {
        this.completionScoreProvider = completionScoreProvider2;
        this.weightInfoAdapterProvider = weightInfoAdapterProvider2;
        this.batteryProxyProvider = batteryProxyProvider2;
        this.challengeRepositoryProvider = challengeRepositoryProvider2;
        this.dialogCompanionProvider = dialogCompanionProvider2;
        this.errorHandlerProvider = errorHandlerProvider2;
        this.challengeCardInjectorProvider = challengeCardInjectorProvider2;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchCounter;
        int i3 = i2 + 121;
        // Taking % 128 keeps both counters in 0..127. From branchCounter 0, 0 + 121 gives 121.
        branchSeed = i3 % 128;
        boolean z = i3 % 2 != 0;
        ChallengeCard challengeCard = provideInstance();
        int i4 = branchSeed;
        int i5 = i4 + 29;
        // Continuing the example, 121 + 29 = 150, and 150 % 128 stores 22.
        branchCounter = i5 % 128;
        int i6 = i5 % 2;
        if (i6 != 0) {
            int i7 = 77 / 0;
        }
        return challengeCard;
    }

    public ChallengeCard provideInstance() {
        int i = 2 % 2;
        int i2 = branchSeed;
        int i3 = i2 + 105;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        // Each provider's get() is called once per card, in constructor argument order.
        ChallengeCard challengeCard = provideInstance(this.completionScoreProvider.get(), this.weightInfoAdapterProvider.get(), this.batteryProxyProvider.get(), this.challengeRepositoryProvider.get(), this.dialogCompanionProvider.get(), this.errorHandlerProvider.get(), this.challengeCardInjectorProvider.get());
        int i5 = branchCounter;
        int i6 = i5 + 75;
        branchSeed = i6 % 128;
        if (i6 % 2 == 0) {
            int i7 = 12 / 0;
        }
        return challengeCard;
    }

    /**
     * Static counterpart of the constructor. Both arms of the conditional return the same new
     * factory.
     */
    public static ChallengeCardInstanceFactory create(javax.inject.Provider<CompletionScore> completionScoreProvider2, javax.inject.Provider<WeightInfoAdapter> weightInfoAdapterProvider2, javax.inject.Provider<BatteryProxy> batteryProxyProvider2, javax.inject.Provider<ChallengeRepository> challengeRepositoryProvider2, javax.inject.Provider<DialogCompanion> dialogCompanionProvider2, javax.inject.Provider<ErrorHandler> errorHandlerProvider2, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardInjectorProvider2) {
        boolean z = true;
        int i = 2 % 2;
        ChallengeCardInstanceFactory challengeCardFactory = new ChallengeCardInstanceFactory(completionScoreProvider2, weightInfoAdapterProvider2, batteryProxyProvider2, challengeRepositoryProvider2, dialogCompanionProvider2, errorHandlerProvider2, challengeCardInjectorProvider2);
        int i2 = branchCounter;
        int i3 = i2 + 47;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            z = false;
        }
        return z ? challengeCardFactory : challengeCardFactory;
    }

    /**
     * Builds a card directly from ready instances, without going through any provider.
     */
    public static ChallengeCard provideInstance(CompletionScore completionScore, WeightInfoAdapter weightInfoAdapter, BatteryProxy batteryProxy, ChallengeRepository challengeRepository, DialogCompanion dialogCompanion, ErrorHandler errorHandler, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeCardInjector) {
        int i = 2 % 2;
        ChallengeCard challengeCard = new ChallengeCard(completionScore, weightInfoAdapter, batteryProxy, challengeRepository, dialogCompanion, errorHandler, challengeCardInjector);
        int i2 = branchCounter;
        int i3 = i2 + 47;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return challengeCard;
    }
}
