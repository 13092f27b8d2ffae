/*
 * Builds ChallengeCardModel objects for dependency injection. create wraps eleven providers in a
 * factory. get and provide pull one value from each provider in field order and pass them to
 * newInstance, which calls the eleven-argument constructor. get, provide, create and newInstance
 * each also advance the static counters seed and state, which every instance shares. The modulo
 * 128 keeps both counters in 0..127.
 */
package o;

public final class ChallengeCardModelFactory implements dagger.internal.Factory {
    // Counters for the branch checks below; some branches divide by zero or dereference null.
    private static int seed = 1;
    /**
     * Set from seed plus a fixed offset, then read back to derive the next seed, so each method's
     * update depends on the call before it.
     */
    private static int state;
    /**
     * The factory holds providers rather than values, so every provide call asks each provider
     * again; whether that returns a shared or fresh object is up to the provider.
     */
    private final javax.inject.Provider<ChallengeCardContribution> challengeCardsProvider;
    private final javax.inject.Provider<OverlayPlugin> overlayPluginProvider;
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;
    private final javax.inject.Provider<UnityException> exceptionProvider;
    private final javax.inject.Provider<RenderFrameStartedCallbackNative> rfscnProvider;
    private final javax.inject.Provider<OriginLocale> localeProvider;
    private final javax.inject.Provider<EducationPutBody> bodyProvider;
    private final javax.inject.Provider<AnimationStarter> animationProvider;
    private final javax.inject.Provider<FlowSource> flowProvider;
    private final javax.inject.Provider<Hashtag> hashtagProvider;
    private final javax.inject.Provider<DatasourceProgress> progressProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = seed + 49;
        state = i1 % 128;
        ChallengeCardModel model;
        if (i1 % 2 != 0) {
            model = provide();
            int i2 = 23 / 0;
        } else {
            model = provide();
        }
        // The next seed comes from state + 75, so state 50 gives 125.
        int i2 = state + 75;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 3 / 0;
        }
        return model;
    }

    /**
     * Only stores the providers in argument order and calls none of them, so no dependency is
     * resolved until provide runs.
     */
    public ChallengeCardModelFactory(javax.inject.Provider<ChallengeCardContribution> provider, javax.inject.Provider<OverlayPlugin> provider2, javax.inject.Provider<CircularRevealFrameLayout> provider3, javax.inject.Provider<UnityException> provider4, javax.inject.Provider<RenderFrameStartedCallbackNative> provider5, javax.inject.Provider<OriginLocale> provider6, javax.inject.Provider<EducationPutBody> provider7, javax.inject.Provider<AnimationStarter> provider8, javax.inject.Provider<FlowSource> provider9, javax.inject.Provider<Hashtag> provider10, javax.inject.Provider<DatasourceProgress> provider11) {
        this.challengeCardsProvider = provider;
        this.overlayPluginProvider = provider2;
        this.layoutProvider = provider3;
        this.exceptionProvider = provider4;
        this.rfscnProvider = provider5;
        this.localeProvider = provider6;
        this.bodyProvider = provider7;
        this.animationProvider = provider8;
        this.flowProvider = provider9;
        this.hashtagProvider = provider10;
        this.progressProvider = provider11;
    }

    /**
     * Resolves each dependency with one get per provider, eleven in all per model, before any
     * counter check on the result.
     */
    public ChallengeCardModel provide() {
        int i = 2 % 2;
        int i1 = seed + 5;
        state = i1 % 128;
        int i2 = i1 % 2;
        // Argument order must match the constructor's parameter order, since several swapped types
        // would simply fail to compile only if their types differ.
        ChallengeCardModel model = newInstance(this.challengeCardsProvider.get(), this.overlayPluginProvider.get(), this.layoutProvider.get(), this.exceptionProvider.get(), this.rfscnProvider.get(), this.localeProvider.get(), this.bodyProvider.get(), this.animationProvider.get(), this.flowProvider.get(), this.hashtagProvider.get(), this.progressProvider.get());
        int i3 = state + 109;
        seed = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 42 / 0;
        }
        return model;
    }

    /**
     * Static route to the constructor; it also sets seed from state + 101, so with state 0 seed
     * becomes 101.
     */
    public static ChallengeCardModelFactory create(javax.inject.Provider<ChallengeCardContribution> provider, javax.inject.Provider<OverlayPlugin> provider2, javax.inject.Provider<CircularRevealFrameLayout> provider3, javax.inject.Provider<UnityException> provider4, javax.inject.Provider<RenderFrameStartedCallbackNative> provider5, javax.inject.Provider<OriginLocale> provider6, javax.inject.Provider<EducationPutBody> provider7, javax.inject.Provider<AnimationStarter> provider8, javax.inject.Provider<FlowSource> provider9, javax.inject.Provider<Hashtag> provider10, javax.inject.Provider<DatasourceProgress> provider11) {
        int i = 2 % 2;
        ChallengeCardModelFactory factory = new ChallengeCardModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
        int i1 = state + 101;
        seed = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    /**
     * Builds the model from values already resolved, so callers can use it without any provider.
     */
    public static ChallengeCardModel newInstance(ChallengeCardContribution challengeCards, OverlayPlugin plugin, CircularRevealFrameLayout layout, UnityException e, RenderFrameStartedCallbackNative rfscn, OriginLocale locale, EducationPutBody body, AnimationStarter animation, FlowSource flow, Hashtag hashtag, DatasourceProgress progress) {
        int i = 2 % 2;
        ChallengeCardModel model = new ChallengeCardModel(challengeCards, plugin, layout, e, rfscn, locale, body, animation, flow, hashtag, progress);
        int i1 = seed + 31;
        state = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return model;
    }
}
