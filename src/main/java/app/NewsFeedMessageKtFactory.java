/*
 * Builds NewsFeedMessageKt instances from five injected providers: get() calls the instance
 * create(), which pulls one value from each provider and hands them to the static create(...) that
 * runs the constructor. A second static create(...) wraps five providers into a new factory. The
 * static guard counters are rewritten on each call and feed parity checks that, from the starting
 * values, let each traced call return normally.
 */
package app;

import o.ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release;

public final class NewsFeedMessageKtFactory
implements ObjectFactory {
    private final javax.inject.Provider<AnalyticsEventFactory> analyticsEventFactory;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeProvider;
    private final javax.inject.Provider<LeaveWorkoutFragmentDelegateExternalSyntheticLambda0> lambda1Provider;
    private final javax.inject.Provider<AsyncScanControllerConnectResultHandler> handlerProvider;
    private final javax.inject.Provider<ANRHandlerExternalSyntheticLambda1> lambdaProvider;
    // Opaque counters that only steer the guard branches below.
    private static int guardCounter = 1;
    private static int guardState;

    /**
     * Parameters 3, 4 and 5 go to handlerProvider, lambdaProvider and lambda1Provider, the same
     * order in which create() reads them and the static create(...) takes them, so swapping any
     * pair would feed the wrong dependency.
     */
    public NewsFeedMessageKtFactory(javax.inject.Provider<AnalyticsEventFactory> object, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> object2, javax.inject.Provider<AsyncScanControllerConnectResultHandler> object3, javax.inject.Provider<ANRHandlerExternalSyntheticLambda1> object4, javax.inject.Provider<LeaveWorkoutFragmentDelegateExternalSyntheticLambda0> object5) {
        this.analyticsEventFactory = object;
        this.challengeProvider = object2;
        this.handlerProvider = object3;
        this.lambdaProvider = object4;
        this.lambda1Provider = object5;
    }

    public static NewsFeedMessageKt create(AnalyticsEventFactory object, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, AsyncScanControllerConnectResultHandler asyncScanControllerConnectResultHandler, ANRHandlerExternalSyntheticLambda1 aNRHandlerExternalSyntheticLambda1, LeaveWorkoutFragmentDelegateExternalSyntheticLambda0 leaveWorkoutFragmentDelegateExternalSyntheticLambda0) {
        int n = 2 % 2;
        NewsFeedMessageKt message = new NewsFeedMessageKt(object, challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, asyncScanControllerConnectResultHandler, aNRHandlerExternalSyntheticLambda1, leaveWorkoutFragmentDelegateExternalSyntheticLambda0);
        n = guardCounter + 21;
        guardState = n % 128;
        n %= 2;
        return message;
    }

    public static NewsFeedMessageKtFactory create(javax.inject.Provider<AnalyticsEventFactory> object, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> object2, javax.inject.Provider<AsyncScanControllerConnectResultHandler> object3, javax.inject.Provider<ANRHandlerExternalSyntheticLambda1> object4, javax.inject.Provider<LeaveWorkoutFragmentDelegateExternalSyntheticLambda0> object5) {
        int n = 2 % 2;
        NewsFeedMessageKtFactory factory = new NewsFeedMessageKtFactory(object, object2, object3, object4, object5);
        n = guardCounter + 71;
        guardState = n % 128;
        n %= 2;
        return factory;
    }

    @Override
    public Object get() {
        int n = 2 % 2;
        n = guardState + 71;
        guardCounter = n % 128;
        // From guardState 0, n is 71, odd, so this branch is skipped; between calls guardState
        // stays even and guardCounter odd, which keeps this sum odd.
        if (n % 2 == 0) {
            this.create();
            ((Object) null).hashCode();
            throw null;
        }
        Object object = this.create();
        // Worked example on the first call: create() leaves guardCounter at 47, so n becomes 170,
        // guardState 42, and the object is returned.
        n = guardCounter + 123;
        guardState = n % 128;
        if (n % 2 != 0) return object;
        return object;
    }

    public NewsFeedMessageKt create() {
        int n = 2 % 2;
        n = guardCounter + 45;
        guardState = n % 128;
        n %= 2;
        // Each provider is queried once per call, in the order analytics, challenge, handler,
        // lambda, lambda1; whether a new or cached value comes back depends on the provider.
        NewsFeedMessageKt object = NewsFeedMessageKtFactory.create(this.analyticsEventFactory.get(), this.challengeProvider.get(), this.handlerProvider.get(), this.lambdaProvider.get(), this.lambda1Provider.get());
        n = guardState + 83;
        guardCounter = n % 128;
        // With guardCounter 71 on the first call, the static create(...) sets guardState to 92, so
        // n is 175, odd, and the object is returned.
        if (n % 2 == 0) {
            throw null;
        }
        return object;
    }
}
