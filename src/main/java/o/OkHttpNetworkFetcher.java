/*
 * Builds a ToggleSource by resolving a value store, a JSON helper, a camera animator type and a
 * card challenges object from four providers and passing them, with the stored module, to
 * provideToggleSource. get forwards to provide, which calls createFetcher. The static counter and
 * sequence are shared by every instance and rewritten on each call.
 */
package o;

import com.calmevan.network.http.serialization.JsonHelper;

public final class OkHttpNetworkFetcher implements ProvisionFactory {
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider;
    /**
     * Static, so every instance and the static methods read and rewrite the same two values, and
     * each write is a sum reduced modulo 128, keeping them between 0 and 127.
     */
    private static int counter = 1;
    private static int sequence;
    private final com.calmevan.toggles.digital.OptimizelyModule module;
    private final javax.inject.Provider<JsonHelper> helperProvider;
    private final javax.inject.Provider<CameraAnimatorType> typeProvider;
    private final javax.inject.Provider<ValueStore<ToggleState>> elapsedProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // For example, with counter at 61, as a first call to create leaves it, this computes 61 +
        // 105 = 166 and stores 166 % 128 = 38 in sequence.
        int i2 = counter + 105;
        sequence = i2 % 128;
        i = i2 % 2;
        Object source = provide();
        int i3 = sequence + 91;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 92 / 0;
        }
        return source;
    }

    /**
     * Parameters arrive in the order module, value store, JSON helper, animator type, card
     * challenges, and create passes its arguments through in that same order.
     */
    public OkHttpNetworkFetcher(com.calmevan.toggles.digital.OptimizelyModule optimizelyModule, javax.inject.Provider<ValueStore<ToggleState>> provider, javax.inject.Provider<JsonHelper> provider2, javax.inject.Provider<CameraAnimatorType> provider3, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider4) {
        this.module = optimizelyModule;
        this.elapsedProvider = provider;
        this.helperProvider = provider2;
        this.typeProvider = provider3;
        this.cardChallengesProvider = provider4;
    }

    public ToggleSource provide() {
        int i = 2 % 2;
        int i2 = sequence + 33;
        counter = i2 % 128;
        i = i2 % 2;
        // Each call resolves all four providers again and keeps nothing, so provideToggleSource
        // runs anew every time provide or get is called.
        ToggleSource source = createFetcher(this.module, this.elapsedProvider.get(), this.helperProvider.get(), this.typeProvider.get(), this.cardChallengesProvider.get());
        int i3 = counter + 119;
        sequence = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return source;
    }

    public static OkHttpNetworkFetcher create(com.calmevan.toggles.digital.OptimizelyModule optimizelyModule, javax.inject.Provider<ValueStore<ToggleState>> provider, javax.inject.Provider<JsonHelper> provider2, javax.inject.Provider<CameraAnimatorType> provider3, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider4) {
        int i = 2 % 2;
        OkHttpNetworkFetcher okHttpNetworkFetcher = new OkHttpNetworkFetcher(optimizelyModule, provider, provider2, provider3, provider4);
        int i2 = sequence + 61;
        counter = i2 % 128;
        i = i2 % 2;
        return okHttpNetworkFetcher;
    }

    public static ToggleSource createFetcher(com.calmevan.toggles.digital.OptimizelyModule optimizelyModule, ValueStore<ToggleState> elapsed, JsonHelper jsonHelper, CameraAnimatorType cameraAnimatorType, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardChallenges) {
        int i = 2 % 2;
        int i2 = sequence + 73;
        counter = i2 % 128;
        i = i2 % 2;
        // The module's result is passed through ProvisionChecks.checkProvided, and the value that
        // check returns is what callers receive.
        ToggleSource source = ProvisionChecks.checkProvided(optimizelyModule.provideToggleSource(elapsed, jsonHelper, cameraAnimatorType, cardChallenges));
        int i3 = sequence + 41;
        counter = i3 % 128;
        i = i3 % 2;
        return source;
    }
}
