/*
 * Builds setSupportProgress instances for Dagger. get() calls create(), which resolves the
 * injected providers and hands their values with the AppModule to createProgress.
 * webDialogProvider goes in as a DoubleCheck.lazy wrapper, so it is resolved only when that lazy
 * is first asked for, and the other four providers are resolved on every create() call. The static
 * counters branchSeed and branchState are shared by all instances, rewritten on each call and kept
 * within 0 to 127 by the modulo.
 */
package o;

import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

public final class CoachRatingFactory implements Factory {
    // Control-flow counters updated on each call.
    private static int branchSeed;
    private static int branchState = 1;
    /**
     * Set once in the constructor, which stores each provider as given and calls none of them.
     */
    private final com.calmevan.callisto.dagger.AppModule module;
    private final javax.inject.Provider<WebDialogCompanion> webDialogProvider;
    private final javax.inject.Provider<DefaultViewportTransitionImplcancelAnimation11> viewportTransitionProvider;
    private final javax.inject.Provider<hasEnhancedNullability> nullabilityProvider;
    private final javax.inject.Provider<CameraAnimatorType> cameraAnimatorTypeProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // With branchSeed 0 at entry, get sets branchState to 77 and create sets it to 71.
        // createProgress sets branchSeed to 128 % 128 = 0 and branchState to 125, and create then
        // sets branchState to 83. get ends with branchSeed (83 + 67) % 128 = 22, so nextStep
        // depends on create() having run first.
        int step = branchSeed + 77;
        branchState = step % 128;
        int parity = step % 2;
        setSupportProgress progress = create();
        int nextStep = branchState + 67;
        branchSeed = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return progress;
    }

    public CoachRatingFactory(com.calmevan.callisto.dagger.AppModule appModule, javax.inject.Provider<WebDialogCompanion> provider, javax.inject.Provider<DefaultViewportTransitionImplcancelAnimation11> provider2, javax.inject.Provider<hasEnhancedNullability> provider3, javax.inject.Provider<CameraAnimatorType> provider4, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider5) {
        this.module = appModule;
        this.webDialogProvider = provider;
        this.viewportTransitionProvider = provider2;
        this.nullabilityProvider = provider3;
        this.cameraAnimatorTypeProvider = provider4;
        this.challengeCardProvider = provider5;
    }

    public setSupportProgress create() {
        // The counter updates here bracket the provider calls and do not change which values are
        // passed.
        int zero = 2 % 2;
        int step = branchSeed + 71;
        branchState = step % 128;
        int parity = step % 2;
        // DoubleCheck.lazy gives a dagger.Lazy that caches the first value it obtains, and the
        // other providers' get() results are passed directly.
        setSupportProgress progress = createProgress(module,
                DoubleCheck.lazy(webDialogProvider),
                viewportTransitionProvider.get(), nullabilityProvider.get(), cameraAnimatorTypeProvider.get(),
                challengeCardProvider.get());
        int nextStep = branchSeed + 83;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return progress;
    }

    public static CoachRatingFactory create(com.calmevan.callisto.dagger.AppModule appModule, javax.inject.Provider<WebDialogCompanion> provider, javax.inject.Provider<DefaultViewportTransitionImplcancelAnimation11> provider2, javax.inject.Provider<hasEnhancedNullability> provider3, javax.inject.Provider<CameraAnimatorType> provider4, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider5) {
        int zero = 2 % 2;
        // Only stores the six arguments, and no provider is resolved until create() runs.
        CoachRatingFactory coachRatingFactory = new CoachRatingFactory(appModule, provider, provider2, provider3, provider4, provider5);
        int step = branchState + 11;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            int fault = 46 / 0;
        }
        return coachRatingFactory;
    }

    /**
     * Takes already-resolved values and delegates construction to
     * appModule.findIgnoreUnknownProperties. The result is passed through
     * Preconditions.checkNotNullFromProvides.
     */
    public static setSupportProgress createProgress(com.calmevan.callisto.dagger.AppModule appModule, dagger.Lazy<WebDialogCompanion> lazy, DefaultViewportTransitionImplcancelAnimation11 defaultViewportTransitionImplcancelAnimation11, hasEnhancedNullability hasenhancednullability, CameraAnimatorType cameraAnimatorType, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release) {
        int zero = 2 % 2;
        int step = branchState + 57;
        branchSeed = step % 128;
        int parity = step % 2;
        // checkNotNullFromProvides returns the module's result unchanged, or throws a
        // NullPointerException if it is null.
        setSupportProgress progress = dagger.internal.Preconditions.checkNotNullFromProvides(appModule.findIgnoreUnknownProperties(lazy, defaultViewportTransitionImplcancelAnimation11, hasenhancednullability, cameraAnimatorType, challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release));
        if (parity != 0) {
            int fault = 1 / 0;
        }
        int nextStep = branchSeed + 125;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return progress;
    }
}
