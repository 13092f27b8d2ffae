/*
 * Injection provider that builds a ScreenPayload from a layout, a store and a navigator, each read
 * from its own javax.inject.Provider. create() wraps the three providers without resolving them.
 * get() and provide() resolve one value from each provider per call and pass them to newInstance,
 * which constructs the payload. Each method also steps the two static counters.
 */
package o;

public final class ChallengeInjectorsModule_ContributeCompletedChallengesFragmentchallenges_platform_digital_release implements ObjectProvider {
    /**
     * Static, so the counters are shared by every instance and by the static methods. Each update
     * takes a sum modulo 128, keeping the values in 0..127; for example, 0 + 69 gives 69.
     */
    private static int branchCounter;
    private static int branchSeed = 1;
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;
    private final javax.inject.Provider<WebDialogCompanion> navigatorProvider;
    private final javax.inject.Provider<ChallengeStore> storeProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchCounter + 69;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        // get() returns the ScreenPayload built by provide(), typed as Object for the
        // ObjectProvider interface.
        ScreenPayload provide = provide();
        int i4 = branchSeed + 89;
        branchCounter = i4 % 128;
        int i5 = i4 % 2;
        return provide;
    }

    /**
     * The parameter order is layout, store, navigator, matching create and newInstance.
     */
    public ChallengeInjectorsModule_ContributeCompletedChallengesFragmentchallenges_platform_digital_release(javax.inject.Provider<CircularRevealFrameLayout> layoutProvider, javax.inject.Provider<ChallengeStore> storeProvider, javax.inject.Provider<WebDialogCompanion> navigatorProvider) {
        this.layoutProvider = layoutProvider;
        this.storeProvider = storeProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public ScreenPayload provide() {
        int i = 2 % 2;
        int i2 = branchSeed + 37;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            newInstance(this.layoutProvider.get(), this.storeProvider.get(), this.navigatorProvider.get());
            throw null;
        }
        // Providers are read in the order layout, store, navigator, once each, so a call may get
        // fresh values if a provider does not cache.
        ScreenPayload screenPayload = newInstance(this.layoutProvider.get(), this.storeProvider.get(), this.navigatorProvider.get());
        int i3 = branchSeed + 105;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        return screenPayload;
    }

    /**
     * Only stores the providers; nothing is resolved until provide() runs.
     */
    public static ChallengeInjectorsModule_ContributeCompletedChallengesFragmentchallenges_platform_digital_release create(javax.inject.Provider<CircularRevealFrameLayout> layoutProvider, javax.inject.Provider<ChallengeStore> storeProvider, javax.inject.Provider<WebDialogCompanion> navigatorProvider) {
        int i = 2 % 2;
        ChallengeInjectorsModule_ContributeCompletedChallengesFragmentchallenges_platform_digital_release challengeInjectorsModule_ContributeCompletedChallengesFragmentchallenges_platform_digital_release = new ChallengeInjectorsModule_ContributeCompletedChallengesFragmentchallenges_platform_digital_release(layoutProvider, storeProvider, navigatorProvider);
        int i2 = branchCounter + 93;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 83 / 0;
        }
        return challengeInjectorsModule_ContributeCompletedChallengesFragmentchallenges_platform_digital_release;
    }

    /**
     * Takes values that are already resolved, so it can be called without any provider.
     */
    public static ScreenPayload newInstance(CircularRevealFrameLayout layout, ChallengeStore store, WebDialogCompanion navigator) {
        int i = 2 % 2;
        ScreenPayload screenPayload = new ScreenPayload(layout, store, navigator);
        int i2 = branchCounter + 43;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return screenPayload;
    }
}
