/*
 * Builds getUseLastFrameForPreview objects as a Dagger factory from six injected providers. get()
 * delegates to createPreview(), which reads each provider once in constructor order and passes the
 * values to the static create that runs the getUseLastFrameForPreview constructor. A second static
 * create wraps six providers into a new factory. All instances share the static guardSeed and
 * guardCounter, which each call advances modulo 128.
 */
package o;

import dagger.internal.Factory;

public final class UseLastFramePreviewFactory implements Factory {
    // Counters advanced on every call; some paths throw when the new value is odd.
    private static int guardSeed = 1;
    /**
     * guardSeed starts odd, and every write here adds an odd constant to it, which gives an even
     * value. The only write to guardSeed adds 81 to guardCounter, which gives an odd value. The
     * throw checks below test guardSeed + 37 and guardSeed + 121, so those sums stay even.
     */
    private static int guardCounter;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardProvider;
    private final javax.inject.Provider<MapboxWidgetRendererCompanion> widgetRendererProvider;
    private final javax.inject.Provider<LeaveWorkoutFragmentDelegateExternalSyntheticLambda0> leaveWorkoutLambdaProvider;
    private final javax.inject.Provider<AsyncScanControllerConnectResultHandler> connectResultHandlerProvider;
    private final javax.inject.Provider<AnalyticsEventFactory> analyticsEventFactoryProvider;
    private final javax.inject.Provider<ANRHandlerExternalSyntheticLambda1> anrHandlerLambdaProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // From the starting state, step is 1 + 23 = 24 and guardCounter becomes 24.
        int step = guardSeed + 23;
        guardCounter = step % 128;
        int parity = step % 2;
        getUseLastFrameForPreview createPreview = createPreview();
        // nextStep uses guardSeed as createPreview left it. Continuing the example, 105 + 7 = 112
        // becomes guardCounter.
        int nextStep = guardSeed + 7;
        guardCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return createPreview;
    }

    /**
     * Only stores the providers. Parameter order, not field order, fixes which argument of
     * getUseLastFrameForPreview each provider fills.
     */
    public UseLastFramePreviewFactory(javax.inject.Provider<ANRHandlerExternalSyntheticLambda1> provider, javax.inject.Provider<AsyncScanControllerConnectResultHandler> provider2, javax.inject.Provider<AnalyticsEventFactory> provider3, javax.inject.Provider<MapboxWidgetRendererCompanion> provider4, javax.inject.Provider<LeaveWorkoutFragmentDelegateExternalSyntheticLambda0> provider5, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider6) {
        this.anrHandlerLambdaProvider = provider;
        this.connectResultHandlerProvider = provider2;
        this.analyticsEventFactoryProvider = provider3;
        this.widgetRendererProvider = provider4;
        this.leaveWorkoutLambdaProvider = provider5;
        this.challengeCardProvider = provider6;
    }

    public getUseLastFrameForPreview createPreview() {
        int zero = 2 % 2;
        // Continuing the example, step is 24 + 81 = 105, which becomes guardSeed.
        int step = guardCounter + 81;
        int remainder = step % 128;
        guardSeed = remainder;
        int parity = step % 2;
        // The provider get() calls run left to right before the static create. That create's own
        // counter step (105 + 91 = 196, stored as 68) changes only guardCounter, so it does not
        // affect the check that follows.
        getUseLastFrameForPreview create = create(this.anrHandlerLambdaProvider.get(), this.connectResultHandlerProvider.get(), this.analyticsEventFactoryProvider.get(), this.widgetRendererProvider.get(), this.leaveWorkoutLambdaProvider.get(), this.challengeCardProvider.get());
        // nextStep is 105 + 37 = 142, stored in guardCounter as 14. Because it is even, the throw
        // is skipped.
        int nextStep = guardSeed + 37;
        guardCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return create;
    }

    public static UseLastFramePreviewFactory create(javax.inject.Provider<ANRHandlerExternalSyntheticLambda1> provider, javax.inject.Provider<AsyncScanControllerConnectResultHandler> provider2, javax.inject.Provider<AnalyticsEventFactory> provider3, javax.inject.Provider<MapboxWidgetRendererCompanion> provider4, javax.inject.Provider<LeaveWorkoutFragmentDelegateExternalSyntheticLambda0> provider5, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider6) {
        int zero = 2 % 2;
        UseLastFramePreviewFactory useLastFramePreviewFactory = new UseLastFramePreviewFactory(provider, provider2, provider3, provider4, provider5, provider6);
        // guardSeed is odd, so step is even and the throw is skipped. From the starting value of
        // 1, step is 122, which is stored in guardCounter.
        int step = guardSeed + 121;
        guardCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return useLastFramePreviewFactory;
    }

    /**
     * Takes already-resolved instances in the same order as the constructor. After building, it
     * only adjusts guardCounter and has no counter-based throw.
     */
    public static getUseLastFrameForPreview create(ANRHandlerExternalSyntheticLambda1 anrHandlerLambda, AsyncScanControllerConnectResultHandler asyncScanControllerConnectResultHandler, AnalyticsEventFactory analyticsEventFactory, MapboxWidgetRendererCompanion mapboxWidgetRendererCompanion, LeaveWorkoutFragmentDelegateExternalSyntheticLambda0 leaveWorkoutFragmentDelegateExternalSyntheticLambda0, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release) {
        int zero = 2 % 2;
        getUseLastFrameForPreview preview = new getUseLastFrameForPreview(anrHandlerLambda, asyncScanControllerConnectResultHandler, analyticsEventFactory, mapboxWidgetRendererCompanion, leaveWorkoutFragmentDelegateExternalSyntheticLambda0, challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release);
        int step = guardSeed + 91;
        guardCounter = step % 128;
        int parity = step % 2;
        return preview;
    }
}
