/*
 * Builds HestiaOnboardingPage instances for dependency injection. get delegates to build, which
 * resolves all four providers and passes their values to the static buildPage, and buildPage calls
 * the page constructor. Each get therefore yields a new page whose dependencies are fetched at
 * that moment. create is the static way to obtain the factory.
 */
package o;

public final class HestiaOnboardingPageProvider implements dagger.internal.Factory {
    /**
     * Static counters shared by all instances, each kept in 0 to 127 by the modulo 128 updates.
     */
    private static int flowStep = 1;
    private static int flowState;
    private final javax.inject.Provider<UnityBridge> unityProvider;
    private final javax.inject.Provider<CameraController> cameraProvider;
    private final javax.inject.Provider<ChallengeRepository> challengeProvider;
    private final javax.inject.Provider<EventTracker> eventProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowStep + 123;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            build();
            throw null;
        }
        return build();
    }

    public HestiaOnboardingPageProvider(javax.inject.Provider<UnityBridge> provider, javax.inject.Provider<CameraController> provider2, javax.inject.Provider<ChallengeRepository> provider3, javax.inject.Provider<EventTracker> provider4) {
        this.unityProvider = provider;
        this.cameraProvider = provider2;
        this.challengeProvider = provider3;
        this.eventProvider = provider4;
    }

    public HestiaOnboardingPage build() {
        int i = 2 % 2;
        int i2 = flowState + 15;
        flowStep = i2 % 128;
        i2 %= 2;
        // Providers are resolved in the order unity, camera, challenge, event, which matches the
        // argument order of the page constructor.
        HestiaOnboardingPage build = buildPage(this.unityProvider.get(), this.cameraProvider.get(), this.challengeProvider.get(), this.eventProvider.get());
        i2 = flowState + 21;
        flowStep = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return build;
    }

    /**
     * Only stores the providers; none of them is resolved here.
     */
    public static HestiaOnboardingPageProvider create(javax.inject.Provider<UnityBridge> provider, javax.inject.Provider<CameraController> provider2, javax.inject.Provider<ChallengeRepository> provider3, javax.inject.Provider<EventTracker> provider4) {
        int i = 2 % 2;
        HestiaOnboardingPageProvider hestiaOnboardingPageProvider = new HestiaOnboardingPageProvider(provider, provider2, provider3, provider4);
        i = flowState + 115;
        flowStep = i % 128;
        i %= 2;
        return hestiaOnboardingPageProvider;
    }

    /**
     * Static, so a page can be built from values that are already resolved without needing a
     * factory instance.
     */
    public static HestiaOnboardingPage buildPage(UnityBridge unityBridge, CameraController cameraController, ChallengeRepository challengeRepository, EventTracker eventTracker) {
        int i = 2 % 2;
        HestiaOnboardingPage hestiaOnboardingPage = new HestiaOnboardingPage(unityBridge, cameraController, challengeRepository, eventTracker);
        i = flowState + 33;
        flowStep = i % 128;
        if (i % 2 == 0) {
            i = 11 / 0;
        }
        return hestiaOnboardingPage;
    }
}
