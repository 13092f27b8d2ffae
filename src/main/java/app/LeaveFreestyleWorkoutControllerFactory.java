/*
 * Dagger factory that builds LeaveFreestyleWorkoutController from three injected providers. get()
 * goes through getController(), which pulls a value from each provider and passes them to the
 * static newInstance(). The static counters are shared by every instance of the factory. create,
 * newInstance, get and getController each update them on every call.
 */
package app;

import o.ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release;

import o.CameraAnimatorType;
public final class LeaveFreestyleWorkoutControllerFactory implements dagger.internal.Factory {
    // counters that only steer the branches below
    private static int flowCounter = 1;
    private static int flowIndex;
    private final javax.inject.Provider<LeaveFreestyleWorkoutFragment> fragmentProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeModuleProvider;
    private final javax.inject.Provider<CameraAnimatorType> cameraAnimatorTypeProvider;

    /**
     * The parameter order is fragment, camera animator type, challenge module, which differs from
     * the field declaration order. Callers of create must pass the providers in this order.
     */
    public LeaveFreestyleWorkoutControllerFactory(javax.inject.Provider<LeaveFreestyleWorkoutFragment> fragmentProvider, javax.inject.Provider<CameraAnimatorType> cameraAnimatorTypeProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeModuleProvider) {
        this.fragmentProvider = fragmentProvider;
        this.cameraAnimatorTypeProvider = cameraAnimatorTypeProvider;
        this.challengeModuleProvider = challengeModuleProvider;
    }

    public static LeaveFreestyleWorkoutControllerFactory create(javax.inject.Provider<LeaveFreestyleWorkoutFragment> fragmentProvider, javax.inject.Provider<CameraAnimatorType> cameraAnimatorTypeProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeModuleProvider) {
        int unused = 2 % 2;
        LeaveFreestyleWorkoutControllerFactory factory = new LeaveFreestyleWorkoutControllerFactory(fragmentProvider, cameraAnimatorTypeProvider, challengeModuleProvider);
        int step = flowCounter + 61;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return factory;
    }

    /**
     * Static, so a controller can be built from plain values without any providers. The arguments
     * reach the controller constructor in the same order.
     */
    public static LeaveFreestyleWorkoutController newInstance(LeaveFreestyleWorkoutFragment fragment, CameraAnimatorType cameraAnimatorType, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeModule) {
        int unused = 2 % 2;
        LeaveFreestyleWorkoutController controller = new LeaveFreestyleWorkoutController(fragment, cameraAnimatorType, challengeModule);
        int step = flowIndex + 29;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return controller;
    }

    @Override
    public Object get() {
        int unused = 2 % 2;
        int step = flowIndex + 85;
        flowCounter = step % 128;
        int parity = step % 2;
        LeaveFreestyleWorkoutController controller = getController();
        int nextStep = flowCounter + 27;
        flowIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return controller;
    }

    /**
     * On the returning path each provider's get() is called once, in the order fragment, camera
     * animator type, challenge module, so every call yields a newly built controller.
     */
    public LeaveFreestyleWorkoutController getController() {
        int unused = 2 % 2;
        int step = flowCounter + 61;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            newInstance(this.fragmentProvider.get(), this.cameraAnimatorTypeProvider.get(), this.challengeModuleProvider.get());
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return newInstance(this.fragmentProvider.get(), this.cameraAnimatorTypeProvider.get(), this.challengeModuleProvider.get());
    }
}
