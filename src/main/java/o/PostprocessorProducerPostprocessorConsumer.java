/*
 * Dagger factory that builds a clearValuePrefix from three injected dependencies. get() calls
 * createPrefix(), which reads each provider in threshold, type, card order and passes the values
 * to the static createPrefix. That method calls the clearValuePrefix constructor. create is the
 * static entry point that builds the factory. The static counter and lastCounter fields are shared
 * by all instances and are rewritten modulo 128 by every method except the constructor.
 */
package o;

import dagger.internal.Factory;

public final class PostprocessorProducerPostprocessorConsumer implements Factory {

    /**
     * Providers are kept instead of values, so every get() asks each one again and builds a new
     * clearValuePrefix.
     */
    private final javax.inject.Provider<setProximityThreshold> thresholdProvider;
    private final javax.inject.Provider<CameraAnimatorType> typeProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider;

    /**
     * Example from the starting values: get() sets counter to 0 + 93 = 93. createPrefix() then
     * sets lastCounter to (93 + 51) % 128 = 16 and counter to (16 + 113) % 128 = 1.
     */
    private static int counter = 1;
    private static int lastCounter = 0;

    public clearValuePrefix createPrefix() {
        int i = 2 % 2;
        int i2 = counter + 51;
        lastCounter = i2 % 128;
        if (i2 % 2 != 0) {
            createPrefix(this.thresholdProvider.get(), this.typeProvider.get(), this.cardProvider.get());
            throw null;
        }
        // The providers are called in argument order, so any side effects of the threshold
        // provider come before the type and card providers.
        clearValuePrefix createPrefix = createPrefix(this.thresholdProvider.get(), this.typeProvider.get(), this.cardProvider.get());
        int i4 = lastCounter + 113;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return createPrefix;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = lastCounter + 93;
        counter = i2 % 128;
        int i3 = i2 % 2;
        clearValuePrefix createPrefix = createPrefix();
        int i4 = lastCounter + 57;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return createPrefix;
    }

    /**
     * Stores the three providers without calling them; nothing is resolved until get().
     */
    public PostprocessorProducerPostprocessorConsumer(javax.inject.Provider<setProximityThreshold> provider, javax.inject.Provider<CameraAnimatorType> provider2, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider3) {
        this.thresholdProvider = provider;
        this.typeProvider = provider2;
        this.cardProvider = provider3;
    }

    /**
     * Static entry point that wraps the three providers in a new factory.
     */
    public static PostprocessorProducerPostprocessorConsumer create(javax.inject.Provider<setProximityThreshold> provider, javax.inject.Provider<CameraAnimatorType> provider2, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider3) {
        int i = 2 % 2;
        PostprocessorProducerPostprocessorConsumer postprocessorProducerPostprocessorConsumer = new PostprocessorProducerPostprocessorConsumer(provider, provider2, provider3);
        int i2 = counter + 27;
        lastCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return postprocessorProducerPostprocessorConsumer;
    }

    /**
     * Passes all three arguments straight to the clearValuePrefix constructor with no null checks
     * here.
     */
    public static clearValuePrefix createPrefix(setProximityThreshold setproximitythreshold, CameraAnimatorType cameraAnimatorType, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardchallenges_platform_digital_release) {
        int i = 2 % 2;
        clearValuePrefix clearvalueprefix = new clearValuePrefix(setproximitythreshold, cameraAnimatorType, cardchallenges_platform_digital_release);
        int i2 = counter + 89;
        lastCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return clearvalueprefix;
        }
        Object obj = null;
        obj.hashCode();
        return clearvalueprefix;
    }
}
