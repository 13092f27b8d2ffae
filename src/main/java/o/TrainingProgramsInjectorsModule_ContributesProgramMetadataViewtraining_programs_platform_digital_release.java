/*
 * Dagger factory that builds a chooseBestMatchConfig from two providers. Callers get the factory
 * through create. Each get call then goes through provideConfig, which pulls one value from each
 * provider and hands both to the static newInstance, where the config is constructed with new.
 * Nothing is cached, so every get yields a fresh config and queries both providers again. The two
 * static counters are shared by all instances and updated on every call.
 */
package o;

import dagger.internal.Factory;

public final class TrainingProgramsInjectorsModule_ContributesProgramMetadataViewtraining_programs_platform_digital_release implements Factory {
    // Opaque predicate counters.
    private static int opaqueCounter = 1;
    private static int opaqueState = 0;
    /**
     * Source of the first constructor argument; it is queried once per provideConfig call, before
     * requestProvider, because Java evaluates call arguments left to right.
     */
    private final javax.inject.Provider<getLowerEndpoint> endpointProvider;
    private final javax.inject.Provider<onSendingRemoteMediaRequest> requestProvider;

    public TrainingProgramsInjectorsModule_ContributesProgramMetadataViewtraining_programs_platform_digital_release(javax.inject.Provider<getLowerEndpoint> provider, javax.inject.Provider<onSendingRemoteMediaRequest> provider2) {
        this.endpointProvider = provider;
        this.requestProvider = provider2;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        int i = 2 % 2;
        int i2 = opaqueCounter + 81;
        opaqueState = i2 % 128;
        int i3 = i2 % 2;
        chooseBestMatchConfig config = provideConfig();
        int i4 = opaqueState + 5;
        opaqueCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return config;
    }

    public chooseBestMatchConfig provideConfig() {
        int i = 2 % 2;
        int i2 = opaqueCounter + 91;
        opaqueState = i2 % 128;
        int i3 = i2 % 2;
        chooseBestMatchConfig config = newInstance(this.endpointProvider.get(), this.requestProvider.get());
        int i4 = opaqueState + 87;
        opaqueCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return config;
    }

    /**
     * Static entry point that wraps the two providers in a new factory without calling either of
     * them; the providers are only resolved later, from get.
     */
    public static TrainingProgramsInjectorsModule_ContributesProgramMetadataViewtraining_programs_platform_digital_release create(javax.inject.Provider<getLowerEndpoint> provider, javax.inject.Provider<onSendingRemoteMediaRequest> provider2) {
        int i = 2 % 2;
        TrainingProgramsInjectorsModule_ContributesProgramMetadataViewtraining_programs_platform_digital_release trainingProgramsInjectorsModule_ContributesProgramMetadataViewtraining_programs_platform_digital_release = new TrainingProgramsInjectorsModule_ContributesProgramMetadataViewtraining_programs_platform_digital_release(provider, provider2);
        int i2 = opaqueCounter + 27;
        opaqueState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return trainingProgramsInjectorsModule_ContributesProgramMetadataViewtraining_programs_platform_digital_release;
    }

    /**
     * Builds the config directly from values already at hand, with no provider lookup, so it can
     * be called without a factory instance.
     */
    public static chooseBestMatchConfig newInstance(getLowerEndpoint endpoint, onSendingRemoteMediaRequest request) {
        int i = 2 % 2;
        chooseBestMatchConfig config = new chooseBestMatchConfig(endpoint, request);
        int i2 = opaqueState + 5;
        opaqueCounter = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return config;
    }
}
