package o;

import dagger.internal.Factory;

/**
 * Provider-backed factory for Transition. Each get() builds a new instance from the current values
 * of the seven providers.
 */
public final class ChallengeTransitionFactory implements Factory {
    private static int counter = 0;
    private static int guard = 1;
    private final javax.inject.Provider<MaxAgeSeconds> secondsProvider;
    private final javax.inject.Provider<Progress> progressProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider;
    private final javax.inject.Provider<ModelTranslation> translationProvider;
    private final javax.inject.Provider<StringKeyMap> mapProvider;
    private final javax.inject.Provider<UTF8JsonGenerator> generatorProvider;
    private final javax.inject.Provider<WebDialogCompanion> companionProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = guard + 7;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            createTransition();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        Transition createTransition = createTransition();
        i2 = counter + 43;
        guard = i2 % 128;
        int i3 = i2 % 2;
        return createTransition;
    }

    /**
     * Providers are matched to fields by position. createTransition passes them to Transition in
     * this same order.
     */
    public ChallengeTransitionFactory(javax.inject.Provider<MaxAgeSeconds> provider, javax.inject.Provider<Progress> provider2, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider3, javax.inject.Provider<ModelTranslation> provider4, javax.inject.Provider<StringKeyMap> provider5, javax.inject.Provider<UTF8JsonGenerator> provider6, javax.inject.Provider<WebDialogCompanion> provider7) {
        this.secondsProvider = provider;
        this.progressProvider = provider2;
        this.cardchallengesProvider = provider3;
        this.translationProvider = provider4;
        this.mapProvider = provider5;
        this.generatorProvider = provider6;
        this.companionProvider = provider7;
    }

    public Transition createTransition() {
        int i = 2 % 2;
        int i2 = guard + 19;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // Java evaluates arguments left to right, so each of the seven providers is queried once
        // per call, in field order. That order matters if any provider has side effects.
        Transition newTransition = newTransition(this.secondsProvider.get(), this.progressProvider.get(), this.cardchallengesProvider.get(), this.translationProvider.get(), this.mapProvider.get(), this.generatorProvider.get(), this.companionProvider.get());
        i2 = counter + 117;
        guard = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return newTransition;
    }

    /**
     * Static entry point that wraps the providers; nothing is fetched here.
     */
    public static ChallengeTransitionFactory create(javax.inject.Provider<MaxAgeSeconds> provider, javax.inject.Provider<Progress> provider2, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider3, javax.inject.Provider<ModelTranslation> provider4, javax.inject.Provider<StringKeyMap> provider5, javax.inject.Provider<UTF8JsonGenerator> provider6, javax.inject.Provider<WebDialogCompanion> provider7) {
        int i = 2 % 2;
        ChallengeTransitionFactory transitionFactory = new ChallengeTransitionFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
        int i2 = counter + 9;
        guard = i2 % 128;
        if (i2 % 2 != 0) {
            return transitionFactory;
        }
        throw null;
    }

    /**
     * Builds a Transition directly from the given instances and bypasses the providers.
     */
    public static Transition newTransition(MaxAgeSeconds seconds, Progress progress, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardChallenges, ModelTranslation translation, StringKeyMap map, UTF8JsonGenerator generator, WebDialogCompanion companion) {
        int i = 2 % 2;
        Transition transition = new Transition(seconds, progress, cardChallenges, translation, map, generator, companion);
        int i2 = counter + 101;
        guard = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 12 / 0;
        }
        return transition;
    }
}
