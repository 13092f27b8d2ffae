/*
 * Builds PreferencesService objects for dependency injection. Six Provider fields each yield one
 * value per call, and newLayoutData passes them in a fixed order to the PreferencesService
 * constructor. get() delegates to createLayout(), and the static create() builds the factory
 * itself. Two static counters shared by every instance are rewritten on each call. Their parity is
 * checked before a value is returned.
 */
package o;

import android.content.SharedPreferences;

 public final class PreferencesServiceFactory implements InstanceFactory {
    private final javax.inject.Provider<CameraAnimatorType> typeProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider;

    private final javax.inject.Provider<UnityException> exceptionProvider;

    private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;
    private final javax.inject.Provider<InjectedDependency> rotateProvider;

    private final javax.inject.Provider<WktStepTarget> targetProvider;
    // Counters that drive the opaque branch checks below.
    private static int branchSeed = 1;
    /**
     * Stays even: it starts at 0 and is only set to the odd branchSeed plus an odd constant,
     * modulo 128. Reducing modulo the even 128 keeps parity.
     */
    private static int branchState = 0;

    /**
     * Parameters come in the order create() and newLayoutData() use (preferences, exception,
     * rotate, target, type, card), which differs from the field order.
     */
    public PreferencesServiceFactory(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider, javax.inject.Provider<UnityException> exceptionProvider, javax.inject.Provider<InjectedDependency> rotateProvider, javax.inject.Provider<WktStepTarget> targetProvider, javax.inject.Provider<CameraAnimatorType> typeProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider ;
        this.exceptionProvider = exceptionProvider ;
        this.rotateProvider = rotateProvider ;
        this.targetProvider = targetProvider ;
        this.typeProvider = typeProvider ;
        this.cardProvider = cardProvider ;
    }

    public PreferencesService createLayout() {
        int i = 2 % 2;
        int i1 = branchSeed + 25;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        // Every provider is queried on each call, so whether instances are shared depends on how
        // those providers are bound.
        PreferencesService obj = newLayoutData(sharedPreferencesProvider.get(), exceptionProvider.get(), rotateProvider.get(), targetProvider.get(), typeProvider.get(), cardProvider.get());
        int i3 = branchSeed + 61;
        branchState = i3 % 128;
        // Because branchSeed is always odd, i3 is always even and obj is returned. For example,
        // branchSeed 89 gives i3 = 150 and branchState 22.
        if (i3 % 2 != 0) {
            throw null;
        } else {
            return obj;
        }
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // Starting from branchState 0, branchSeed becomes 89 before createLayout runs.
        int i1 = branchState + 89;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        // Satisfies InstanceFactory by returning the PreferencesService built from the current
        // provider values.
        PreferencesService obj = createLayout();
        int i3 = branchState + 29;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return obj;
    }

    public static PreferencesServiceFactory create(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider, javax.inject.Provider<UnityException> exceptionProvider, javax.inject.Provider<InjectedDependency> rotateProvider, javax.inject.Provider<WktStepTarget> targetProvider, javax.inject.Provider<CameraAnimatorType> typeProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider) {
        int i = 2 % 2;
        PreferencesServiceFactory challengeInjectorsModule=new PreferencesServiceFactory(sharedPreferencesProvider, exceptionProvider, rotateProvider, targetProvider, typeProvider, cardProvider);

        int i1 = branchState + 63;
        branchSeed = i1 % 128;
        // branchState is even, so i1 is odd and the factory is returned. For example, branchState
        // 0 gives 63.
        if (i1 % 2 == 0) {
            throw null;
        }
        return challengeInjectorsModule;
    }

    public static PreferencesService newLayoutData(SharedPreferences sharedPreferences, UnityException unityException, InjectedDependency injectedDependency,
                                              WktStepTarget wktStepTarget, CameraAnimatorType cameraAnimatorType,
                                              ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release
                                                      challengeReportListener) {
        int i = 2 % 2;
        PreferencesService challengeReportsService = new PreferencesService(sharedPreferences,unityException,injectedDependency,wktStepTarget,cameraAnimatorType,challengeReportListener);

        int i1 = branchState + 57;
        branchSeed = i1 % 128;
        // The same parity rule applies: an even branchState plus 57 is odd, so the service built
        // above is returned.
        if (i1 % 2 == 0) {
            throw null;
        }
        return challengeReportsService;
    }

}
