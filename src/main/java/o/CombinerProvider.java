/*
 * Factory that builds a ClosingFutureCombiner32 from four injected providers. get calls
 * createCombiner, which wraps each provider in DoubleCheck.lazy and passes the four lazies to the
 * static combine. As a result, none of the four dependencies is resolved while the combiner is
 * built; each one is fetched the first time the combiner reads it and is reused after that. create
 * puts the providers into a new factory. stateA and stateB are static, so every instance and every
 * static call advances the same pair of counters.
 */
package o;

import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

public final class CombinerProvider implements Factory {
    /**
     * Counter pair that is updated by a fixed step, modulo 128. For example, in get, stateA 1 plus
     * 109 gives 110, and 110 % 128 stores 110 in stateB.
     */
    private static int stateA = 1;
    private static int stateB;
    private final javax.inject.Provider<maxOfWithOrNull_l8EHGbQ> maxOfProvider;
    private final javax.inject.Provider<UnityException> unityProvider;
    private final javax.inject.Provider<CameraAnimatorType> cameraProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeProvider;

    @Override
    public Object get() {
        int guard = 2 % 2;
        int counter = this.stateA + 109;
        this.stateB = counter % 128;
        int bit = counter % 2;
        ClosingFutureCombiner32 combiner = createCombiner();
        int counter2 = this.stateB + 59;
        this.stateA = counter2 % 128;
        int bit2 = counter2 % 2;
        return combiner;
    }

    /**
     * Only stores the providers and does not call them; nothing is resolved until createCombiner
     * runs.
     */
    public CombinerProvider(javax.inject.Provider<maxOfWithOrNull_l8EHGbQ> maxOfProvider, javax.inject.Provider<UnityException> provider, javax.inject.Provider<CameraAnimatorType> cameraProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider1) {
        this.maxOfProvider = maxOfProvider;
        this.unityProvider = provider;
        this.cameraProvider = cameraProvider;
        this.challengeProvider = provider1;
    }

    public ClosingFutureCombiner32 createCombiner() {
        int guard = 2 % 2;
        int counter = this.stateA + 1;
        this.stateB = counter % 128;
        int bit = counter % 2;
        // Each DoubleCheck.lazy calls its provider only on its first get and caches the value, so
        // the combiner receives deferred handles, not resolved objects.
        ClosingFutureCombiner32 combiner = combine(DoubleCheck.lazy(this.maxOfProvider), DoubleCheck.lazy(this.unityProvider), DoubleCheck.lazy(this.cameraProvider), DoubleCheck.lazy(this.challengeProvider));
        int counter2 = this.stateA + 117;
        this.stateB = counter2 % 128;
        if (counter2 % 2 != 0) {
            throw null;
        }
        return combiner;
    }

    public static CombinerProvider create(javax.inject.Provider<maxOfWithOrNull_l8EHGbQ> provider, javax.inject.Provider<UnityException> provider1, javax.inject.Provider<CameraAnimatorType> provider2, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider3) {
        int guard = 2 % 2;
        CombinerProvider combiner = new CombinerProvider(provider, provider1, provider2, provider3);
        int counter = stateA + 21;
        stateB = counter % 128;
        if (counter % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return combiner;
    }

    /**
     * Static builder that works without a factory instance. It constructs the combiner with the
     * four lazies in the order they are passed and calls none of them.
     */
    public static ClosingFutureCombiner32 combine(dagger.Lazy<maxOfWithOrNull_l8EHGbQ> lazy, dagger.Lazy<UnityException> lazy2, dagger.Lazy<CameraAnimatorType> lazy3, dagger.Lazy<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> lazy4) {
        int guard = 2 % 2;
        ClosingFutureCombiner32 combiner = new ClosingFutureCombiner32(lazy, lazy2, lazy3, lazy4);
        int counter = stateB + 53;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            return combiner;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }
}
