package app;

import com.raltabex.dto.Platform;

/**
 * Acts as a Dagger factory for PreloadButton. It keeps one provider for each constructor argument
 * and asks every provider for a value on each provide or get call.
 */
public final class PreloadButtonFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<PreloadAnimator> animatorProvider;
    private final javax.inject.Provider<HealthChecker> healthyProvider;
    private final javax.inject.Provider<ChallengeCardSource> cardChallengesProvider;
    private final javax.inject.Provider<Platform> platformProvider;
    private final javax.inject.Provider<EventStream<PreloadEvent>> exceptionProvider;

    /**
     * The providers must arrive in constructor order: animator, health checker, card source,
     * platform, then event stream.
     */
    public PreloadButtonFactory(javax.inject.Provider<PreloadAnimator> provider, javax.inject.Provider<HealthChecker> provider2, javax.inject.Provider<ChallengeCardSource> provider3, javax.inject.Provider<Platform> provider4, javax.inject.Provider<EventStream<PreloadEvent>> provider5) {
        this.animatorProvider = provider;
        this.healthyProvider = provider2;
        this.cardChallengesProvider = provider3;
        this.platformProvider = provider4;
        this.exceptionProvider = provider5;
    }

    public PreloadButton provide() {
        // Whether each call returns a new or a shared dependency depends on the providers passed
        // in.
        return newPreloadButton(this.animatorProvider.get(), this.healthyProvider.get(), this.cardChallengesProvider.get(), this.platformProvider.get(), this.exceptionProvider.get());
    }

    /**
     * Does the same as the constructor, as a static entry point.
     */
    public static PreloadButtonFactory create(javax.inject.Provider<PreloadAnimator> provider, javax.inject.Provider<HealthChecker> provider2, javax.inject.Provider<ChallengeCardSource> provider3, javax.inject.Provider<Platform> provider4, javax.inject.Provider<EventStream<PreloadEvent>> provider5) {
        return new PreloadButtonFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Builds a button directly from ready values, without going through any provider.
     */
    public static PreloadButton newPreloadButton(PreloadAnimator animator, HealthChecker healthChecker, ChallengeCardSource challengeCardSource, Platform platform, EventStream<PreloadEvent> events) {
        return new PreloadButton(animator, healthChecker, challengeCardSource, platform, events);
    }

    @Override
    public Object get() {
        return provide();
    }
}
