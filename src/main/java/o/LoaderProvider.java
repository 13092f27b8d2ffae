/*
 * Dagger factory that builds a ChallengeCardLoader from four injected dependencies. get() calls
 * createLoader(), which resolves all four providers at call time and passes the values to the
 * static newLoader(), and newLoader() runs the ChallengeCardLoader constructor. create() builds
 * the factory itself around the providers. Nothing is cached here, so every successful get()
 * constructs a new loader. The static counters are shared across instances and updated on each
 * call.
 */
package o;

import javax.inject.Provider;

public final class LoaderProvider implements dagger.internal.Factory {
    private static int opaqueSeed = 1;
    private static int opaqueState;
    private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider;
    private final Provider<ChallengeStreamSource> streampProvider;
    private final Provider<CameraAnimatorType> typeProvider;
    private final Provider<ChallengeCardVisibility> visibilityProvider;

    /**
     * The providers are only stored here; none of them is resolved until createLoader runs.
     */
    public LoaderProvider(Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider, Provider<CameraAnimatorType> provider2, Provider<ChallengeCardVisibility> provider3, Provider<ChallengeStreamSource> provider4) {
        this.cardProvider = provider;
        this.typeProvider = provider2;
        this.visibilityProvider = provider3;
        this.streampProvider = provider4;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = opaqueState + 109;
        opaqueSeed = i1 % 128;
        if (i1 % 2 == 0) {
            createLoader();
            ((Object) null).hashCode();
            throw null;
        }
        ChallengeCardLoader loader = createLoader();
        int i2 = opaqueSeed + 59;
        opaqueState = i2 % 128;
        int i3 = i2 % 2;
        return loader;
    }

    public ChallengeCardLoader createLoader() {
        int i = 2 % 2;
        int i1 = opaqueState + 101;
        opaqueSeed = i1 % 128;
        int i2 = i1 % 2;
        // Each provider's get() is called once per loader, in the order card, type, visibility,
        // stream. Whether those calls return fresh or shared objects depends on each provider's
        // scope.
        ChallengeCardLoader loader = newLoader(this.cardProvider.get(), this.typeProvider.get(), this.visibilityProvider.get(), this.streampProvider.get());
        int i3 = opaqueSeed + 105;
        opaqueState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return loader;
    }

    public static LoaderProvider create(Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider, Provider<CameraAnimatorType> provider2, Provider<ChallengeCardVisibility> provider3, Provider<ChallengeStreamSource> provider4) {
        int i = 2 % 2;
        LoaderProvider loaderProvider = new LoaderProvider(provider, provider2, provider3, provider4);
        int i1 = opaqueSeed + 93;
        opaqueState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return loaderProvider;
    }

    /**
     * Can be called directly with already resolved values, which bypasses the providers entirely.
     */
    public static ChallengeCardLoader newLoader(ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release card, CameraAnimatorType cameraAnimatorType, ChallengeCardVisibility visibility, ChallengeStreamSource stream) {
        int i = 2 % 2;
        // The arguments reach the ChallengeCardLoader constructor in the same order they arrive.
        ChallengeCardLoader loader = new ChallengeCardLoader(card, cameraAnimatorType, visibility, stream);
        int i1 = opaqueSeed + 31;
        opaqueState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 38 / 0;
        }
        return loader;
    }
}
