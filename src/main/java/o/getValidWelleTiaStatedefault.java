/*
 * Supplies LiveScheduledata2 objects through dagger's Factory interface from four providers.
 * create wraps the providers in a new factory. get calls createScheduleData, which takes one value
 * from each provider and hands the four values to the static newScheduleData, where the
 * LiveScheduledata2 constructor runs. The static counters flowCounter and flowIndex are shared by
 * all instances, and each method rewrites one of them from the other.
 */
package o;

import dagger.internal.Factory;

public final class getValidWelleTiaStatedefault implements Factory {
    // Counters that drive the control-flow checks in the methods below.
    private static int flowCounter = 1;
    private static int flowIndex;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeModuleProvider;
    private final javax.inject.Provider<getANY_SLASHannotations> annotationsProvider;
    private final javax.inject.Provider<commonCacheResponse> cacheResponseProvider;
    private final javax.inject.Provider<setDefaultGlobalSnapHelperFactory> snapHelperFactoryProvider;

    /**
     * Parameters arrive in the order challenge module, cache response, snap helper factory,
     * annotations, which differs from the field declaration order. create and newScheduleData use
     * this same order, so callers must pass arguments in it.
     */
    public getValidWelleTiaStatedefault(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeModuleProvider, javax.inject.Provider<commonCacheResponse> cacheResponseProvider, javax.inject.Provider<setDefaultGlobalSnapHelperFactory> snapHelperFactoryProvider, javax.inject.Provider<getANY_SLASHannotations> annotationsProvider) {
        this.challengeModuleProvider = challengeModuleProvider;
        this.cacheResponseProvider = cacheResponseProvider;
        this.snapHelperFactoryProvider = snapHelperFactoryProvider;
        this.annotationsProvider = annotationsProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowCounter + 3;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        LiveScheduledata2 scheduledata2 = createScheduleData();
        int i4 = flowCounter + 119;
        flowIndex = i4 % 128;
        if (i4 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return scheduledata2;
    }

    /**
     * Resolves the providers on each call in the fixed order challenge module, cache response,
     * snap helper factory, annotations, so any side effects of the providers happen in that order.
     */
    public final LiveScheduledata2 createScheduleData() {
        int i = 2 % 2;
        int i2 = flowIndex + 11;
        // Reducing modulo 128 keeps flowCounter in the range 0 to 127; for example, a flowIndex of
        // 120 plus 11 gives 131, which is stored as 3.
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        LiveScheduledata2 scheduledata2 = newScheduleData(this.challengeModuleProvider.get(), this.cacheResponseProvider.get(), this.snapHelperFactoryProvider.get(), this.annotationsProvider.get());
        int i4 = flowIndex + 103;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return scheduledata2;
    }

    public static getValidWelleTiaStatedefault create(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeModuleProvider, javax.inject.Provider<commonCacheResponse> cacheResponseProvider, javax.inject.Provider<setDefaultGlobalSnapHelperFactory> snapHelperFactoryProvider, javax.inject.Provider<getANY_SLASHannotations> annotationsProvider) {
        int i = 2 % 2;
        getValidWelleTiaStatedefault getvalidweeklystreakstatedefault = new getValidWelleTiaStatedefault(challengeModuleProvider, cacheResponseProvider, snapHelperFactoryProvider, annotationsProvider);
        int i2 = flowCounter + 17;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        return getvalidweeklystreakstatedefault;
    }

    /**
     * Builds the schedule data straight from resolved values without touching the providers,
     * passing them on in the same order the constructor expects.
     */
    public static LiveScheduledata2 newScheduleData(ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeModule, commonCacheResponse cacheResponse, setDefaultGlobalSnapHelperFactory snapHelperFactory, getANY_SLASHannotations annotations) {
        int i = 2 % 2;
        LiveScheduledata2 scheduledata2 = new LiveScheduledata2(challengeModule, cacheResponse, snapHelperFactory, annotations);
        int i2 = flowIndex + 55;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return scheduledata2;
    }
}
