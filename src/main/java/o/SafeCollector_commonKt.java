/*
 * Dagger factory that creates a canonicalizeokhttpdefault from four dependencies: an Android
 * Context, a JsonHelper, a CameraAnimatorType and a challenge card object. get() calls create(),
 * which pulls a value from each provider at that moment and hands all four to the static
 * newInstance, which invokes the constructor. of() builds the factory from the four providers.
 * newInstance can be used directly when the dependencies are already at hand.
 */
package o;

import android.content.Context;

import com.calmevan.network.http.serialization.JsonHelper;

public final class SafeCollector_commonKt implements dagger.internal.Factory {
    private static int sCounterA = 1;
    private static int sCounterB = 0;
    /**
     * The four provider fields are final and set only by the constructor, so a factory always
     * reads from the same providers.
     */
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<JsonHelper> jsonHelperProvider;
    private final javax.inject.Provider<CameraAnimatorType> typeProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider;

    public SafeCollector_commonKt(javax.inject.Provider<Context> provider, javax.inject.Provider<JsonHelper> provider2, javax.inject.Provider<CameraAnimatorType> provider3, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider4) {
        this.contextProvider = provider;
        this.jsonHelperProvider = provider2;
        this.typeProvider = provider3;
        this.cardProvider = provider4;
    }

    @Override
    public Object get() {
        sCounterB = (sCounterA + 45) % 128;
        if (sCounterB % 2 != 0) {
            create();
            throw null;
        }
        return create();
    }

    public canonicalizeokhttpdefault create() {
        sCounterB = (sCounterA + 121) % 128;
        int i = sCounterB % 2;
        // Each provider is queried on every create call, in constructor-parameter order: context,
        // JSON helper, type, then card. A new value is produced per call unless the provider
        // itself caches it.
        canonicalizeokhttpdefault newInstance = newInstance(this.contextProvider.get(), this.jsonHelperProvider.get(), this.typeProvider.get(), this.cardProvider.get());
        sCounterA = (sCounterB + 41) % 128;
        if (sCounterA % 2 == 0) {
            throw null;
        }
        return newInstance;
    }

    public static SafeCollector_commonKt of(javax.inject.Provider<Context> provider, javax.inject.Provider<JsonHelper> provider2, javax.inject.Provider<CameraAnimatorType> provider3, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider4) {
        // of() adds nothing beyond the constructor; the providers are stored exactly as passed.
        SafeCollector_commonKt safeCollector_commonKt = new SafeCollector_commonKt(provider, provider2, provider3, provider4);
        sCounterB = (sCounterA + 121) % 128;
        if (sCounterB % 2 != 0) {
            throw null;
        }
        return safeCollector_commonKt;
    }

    /**
     * Passes the arguments positionally and without null checks, so whatever the caller supplies
     * reaches the constructor unchanged.
     */
    public static canonicalizeokhttpdefault newInstance(Context context, JsonHelper jsonHelper, CameraAnimatorType cameraAnimatorType, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release) {
        canonicalizeokhttpdefault instance = new canonicalizeokhttpdefault(context, jsonHelper, cameraAnimatorType, challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release);
        sCounterA = (sCounterB + 105) % 128;
        if (sCounterA % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return instance;
    }
}
