/*
 * Builds ConfirmAgeFragmentViewModel objects for Dagger from twelve injected providers. The
 * providers are captured once, through the constructor or the static create method, and kept in
 * final fields. Each get() call goes through createViewModel, which asks every provider for a
 * value and hands the twelve values to newViewModel, which passes them to the view model's
 * constructor in the same order. Nothing is cached here, so each get() builds a new view model.
 */
package app;

import o.ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release;

import o.CircularRevealFrameLayout;

import com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragmentViewModel;

/**
 * Implements the raw Factory type, so get() can only return Object; callers that know the type can
 * call createViewModel directly and skip the cast.
 */
public final class ConfirmAgeFragmentViewModelFactory implements dagger.internal.Factory {
    /**
     * Each call resolves all providers again, so two calls give two distinct view model objects.
     */
    @Override
    public Object get() {
        return createViewModel();
    }

    /**
     * There is one provider per constructor argument of the view model, and the field order
     * matches the argument order used in createViewModel and newViewModel.
     */
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider;
    private final javax.inject.Provider<getKClass> gkcProvider;
    private final javax.inject.Provider<setLogo> logoProvider;
    private final javax.inject.Provider<UnityException> exceptionProvider;
    private final javax.inject.Provider<TopDrawerDelegateExternalSyntheticLambda5> lambdaProvider;
    private final javax.inject.Provider<createInitial> initialProvider;
    private final javax.inject.Provider<WebDialogCompanion> companionProvider;
    private final javax.inject.Provider<getDefaultAPIVersion> versionProvider;
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;
    private final javax.inject.Provider<setSkipPrevDrawableResId> idProvider;
    private final javax.inject.Provider<setDefaultGlobalSnapHelperFactory> factoryProvider;
    private final javax.inject.Provider<fromDescriptor> descriptorProvider;
    /**
     * Java evaluates the arguments left to right, so the providers are queried in field order. If
     * one throws, the later ones are never asked and no view model is created.
     */
    public ConfirmAgeFragmentViewModel createViewModel() {
        return newViewModel(
            cardChallengesProvider.get(),
            gkcProvider.get(),
            logoProvider.get(),
            exceptionProvider.get(),
            lambdaProvider.get(),
            initialProvider.get(),
            companionProvider.get(),
            versionProvider.get(),
            layoutProvider.get(),
            idProvider.get(),
            factoryProvider.get(),
            descriptorProvider.get()
        );
    }
    /**
     * Stores the providers as given without calling them; a null provider shows up as a
     * NullPointerException only when get() reaches it.
     */
    public ConfirmAgeFragmentViewModelFactory(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProv,
                                               javax.inject.Provider<getKClass> gkcProv,
                                               javax.inject.Provider<setLogo> logoProv,
                                               javax.inject.Provider<UnityException> exceptionProv,
                                               javax.inject.Provider<TopDrawerDelegateExternalSyntheticLambda5> lambdaProv,
                                               javax.inject.Provider<createInitial> initialProv,
                                               javax.inject.Provider<WebDialogCompanion> companionProv,
                                               javax.inject.Provider<getDefaultAPIVersion> versionProv,
                                               javax.inject.Provider<CircularRevealFrameLayout> layoutProv,
                                               javax.inject.Provider<setSkipPrevDrawableResId> idProv,
                                               javax.inject.Provider<setDefaultGlobalSnapHelperFactory> factoryProv,
                                               javax.inject.Provider<fromDescriptor> descriptorProv) {
        // Each field takes the parameter of the same type, and because all twelve types differ,
        // the compiler rejects a swapped pair.
        this.cardChallengesProvider = cardChallengesProv;
        this.gkcProvider = gkcProv;
        this.logoProvider = logoProv;
        this.exceptionProvider = exceptionProv;
        this.lambdaProvider = lambdaProv;
        this.initialProvider = initialProv;
        this.companionProvider = companionProv;
        this.versionProvider = versionProv;
        this.layoutProvider = layoutProv;
        this.idProvider = idProv;
        this.factoryProvider = factoryProv;
        this.descriptorProvider = descriptorProv;
    }

    /**
     * Static entry point equivalent to the constructor, taking the providers in the same order.
     */
    public static ConfirmAgeFragmentViewModelFactory create(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProv,
                                                            javax.inject.Provider<getKClass> gkcProv,
                                                            javax.inject.Provider<setLogo> logoProv,
                                                            javax.inject.Provider<UnityException> exceptionProv,
                                                            javax.inject.Provider<TopDrawerDelegateExternalSyntheticLambda5> lambdaProv,
                                                            javax.inject.Provider<createInitial> initialProv,
                                                            javax.inject.Provider<WebDialogCompanion> companionProv,
                                                            javax.inject.Provider<getDefaultAPIVersion> versionProv,
                                                            javax.inject.Provider<CircularRevealFrameLayout> layoutProv,
                                                            javax.inject.Provider<setSkipPrevDrawableResId> idProv,
                                                            javax.inject.Provider<setDefaultGlobalSnapHelperFactory> factoryProv,
                                                            javax.inject.Provider<fromDescriptor> descriptorProv) {
        // Returns a new factory on every call; no instance is shared between calls.
        return new ConfirmAgeFragmentViewModelFactory(cardChallengesProv,
                gkcProv,
                logoProv,
                exceptionProv,
                lambdaProv,
                initialProv,
                companionProv,
                versionProv,
                layoutProv,
                idProv,
                factoryProv,
                descriptorProv);
    }

    /**
     * Builds the view model from values already obtained, without any provider. The parameter
     * order mirrors the view model's constructor, so adding or reordering a dependency means
     * changing this method, createViewModel, the fields, the constructor and create together.
     */
    public static ConfirmAgeFragmentViewModel newViewModel(ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release card,
                                                           getKClass gkc,
                                                           setLogo logo,
                                                           UnityException exception,
                                                           TopDrawerDelegateExternalSyntheticLambda5 lambda,
                                                           createInitial initial,
                                                           WebDialogCompanion companion,
                                                           getDefaultAPIVersion version,
                                                           CircularRevealFrameLayout layout,
                                                           setSkipPrevDrawableResId id,
                                                           setDefaultGlobalSnapHelperFactory factory,
                                                           fromDescriptor descriptor) {
        // Passes the arguments straight through with no checks or conversion, so whatever the
        // providers returned, including null, reaches the view model unchanged.
        return new ConfirmAgeFragmentViewModel(
                card,
                gkc,
                logo,
                exception,
                lambda,
                initial,
                companion,
                version,
                layout,
                id,
                factory,
                descriptor
        );
    }
}
