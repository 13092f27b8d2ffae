/*
 * Dagger factory that assembles getLimit from six dependencies. get() calls createLimit(), which
 * asks each provider once and passes the six values to the static create() in field order. The
 * static of() builds the factory from providers, and create() can be called directly when the
 * instances are already at hand.
 */
package o;

import dagger.internal.Factory;

public final class emphasisCircleRadius implements Factory {
    /**
     * The six provider fields are fixed at construction and read on every createLimit() call;
     * their order matches getLimit's constructor parameters.
     */
    private final javax.inject.Provider<CameraAnimatorType> typeProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider;
    private final javax.inject.Provider<UnityException> eProvider;
    private final javax.inject.Provider<appendTypeProjections> projectionsProvider;
    private final javax.inject.Provider<flatMapMaybe> maybeProvider;
    private final javax.inject.Provider<computeClassNames> namesProvider;

    public emphasisCircleRadius(javax.inject.Provider<CameraAnimatorType> provider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider2, javax.inject.Provider<UnityException> provider3, javax.inject.Provider<appendTypeProjections> provider4, javax.inject.Provider<flatMapMaybe> provider5, javax.inject.Provider<computeClassNames> provider6) {
        this.typeProvider = provider;
        this.cardProvider = provider2;
        this.eProvider = provider3;
        this.projectionsProvider = provider4;
        this.maybeProvider = provider5;
        this.namesProvider = provider6;
    }

    @Override
    public Object get() {
        return createLimit();
    }

    /**
     * Each call builds a separate getLimit; nothing is cached here, so any sharing depends on how
     * the providers are scoped.
     */
    public getLimit createLimit() {
        return create(this.typeProvider.get(), this.cardProvider.get(), this.eProvider.get(), this.projectionsProvider.get(), this.maybeProvider.get(), this.namesProvider.get());
    }

    /**
     * Only wraps the providers; nothing is resolved until get() is called.
     */
    public static emphasisCircleRadius of(javax.inject.Provider<CameraAnimatorType> provider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider2, javax.inject.Provider<UnityException> provider3, javax.inject.Provider<appendTypeProjections> provider4, javax.inject.Provider<flatMapMaybe> provider5, javax.inject.Provider<computeClassNames> provider6) {
        return new emphasisCircleRadius(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Plain pass-through to getLimit's constructor, with no null checks or validation of the
     * arguments.
     */
    public static getLimit create(CameraAnimatorType cameraAnimatorType, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, UnityException unityException, appendTypeProjections appendtypeprojections, flatMapMaybe flatmapmaybe, computeClassNames computeclassnames) {
        return new getLimit(cameraAnimatorType, challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, unityException, appendtypeprojections, flatmapmaybe, computeclassnames);
    }
}
