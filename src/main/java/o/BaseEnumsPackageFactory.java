/*
 * Builds getBASE_ENUMS_PACKAGE objects for Dagger from seven injected providers. create wraps the
 * providers in a new factory, and get delegates to provideBaseEnumsPackage. That method pulls one
 * value from each provider on every call and passes them, in constructor order, to the static
 * newInstance, which runs the getBASE_ENUMS_PACKAGE constructor. The provider fields are final, so
 * a factory's inputs are fixed once it is built. The static counters are shared by every instance
 * of the class.
 */
package o;

import com.calmevan.wearos.common.capabilities.WearOsDeviceManager;
import dagger.internal.Factory;

public final class BaseEnumsPackageFactory implements Factory {

    /**
     * Stores the seven providers without invoking any of them, so no dependency is created until
     * get or provideBaseEnumsPackage runs.
     */
    public BaseEnumsPackageFactory(javax.inject.Provider<WorkoutDetailsFragmentModule_ContributesSplitPaceGraphViewpost_workout_summary_release> viewpostWorkoutSummaryProvider, javax.inject.Provider<setDefaultGlobalSnapHelperFactory> factoryProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider, javax.inject.Provider<BrowseLibraryInjectorsModule_ContributeCircuitsFilterFragmentModulebrowse_classes_platform_digital_release> modulebrowseProvider, javax.inject.Provider<assertNotShutdown> shutdownProvider, javax.inject.Provider<WearOsDeviceManager> managerProvider, javax.inject.Provider<setBatteryLevel> levelProvider) {
        this.viewpostWorkoutSummaryProvider = viewpostWorkoutSummaryProvider;
        this.factoryProvider = factoryProvider;
        this.cardchallengesProvider = cardchallengesProvider;
        this.modulebrowseProvider = modulebrowseProvider;
        this.shutdownProvider = shutdownProvider;
        this.managerProvider = managerProvider;
        this.levelProvider = levelProvider;
    }

    @Override
    public Object get() {
        int seed = 2 % 2;
        int step = state + 67;
        counter = step % 128;
        int parity = step % 2;
        // This is the only call in get with an effect beyond the static counters.
        getBASE_ENUMS_PACKAGE baseEnumsPackage = provideBaseEnumsPackage();
        int step2 = counter + 121;
        state = step2 % 128;
        if (step2 % 2 != 0) {
            int trap = 39 / 0;
        }
        return baseEnumsPackage;
    }

    /**
     * Each call asks every provider for a value, so whether two results share a dependency depends
     * on how that provider is scoped, not on this factory.
     */
    public getBASE_ENUMS_PACKAGE provideBaseEnumsPackage() {
        int seed = 2 % 2;
        int step = state + 29;
        counter = step % 128;
        int parity = step % 2;
        // The argument order must match newInstance's parameter order; factoryProvider goes second
        // here even though its field is declared last.
        getBASE_ENUMS_PACKAGE newInstance = newInstance(this.viewpostWorkoutSummaryProvider.get(), this.factoryProvider.get(), this.cardchallengesProvider.get(), this.modulebrowseProvider.get(), this.shutdownProvider.get(), this.managerProvider.get(), this.levelProvider.get());
        int step2 = counter + 123;
        state = step2 % 128;
        if (step2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return newInstance;
    }

    /**
     * A static shortcut equivalent to the constructor; it stores the providers and does not call
     * any of them.
     */
    public static BaseEnumsPackageFactory create(javax.inject.Provider<WorkoutDetailsFragmentModule_ContributesSplitPaceGraphViewpost_workout_summary_release> viewpostWorkoutSummaryProvider, javax.inject.Provider<setDefaultGlobalSnapHelperFactory> factoryProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider, javax.inject.Provider<BrowseLibraryInjectorsModule_ContributeCircuitsFilterFragmentModulebrowse_classes_platform_digital_release> modulebrowseProvider, javax.inject.Provider<assertNotShutdown> shutdownProvider, javax.inject.Provider<WearOsDeviceManager> managerProvider, javax.inject.Provider<setBatteryLevel> levelProvider) {
        int seed = 2 % 2;
        BaseEnumsPackageFactory baseEnumsPackageFactory = new BaseEnumsPackageFactory(viewpostWorkoutSummaryProvider, factoryProvider, cardchallengesProvider, modulebrowseProvider, shutdownProvider, managerProvider, levelProvider);
        int step = counter + 113;
        state = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return baseEnumsPackageFactory;
    }

    /**
     * Takes ready-made dependencies and passes them straight to the constructor with no checks, so
     * it can be called directly with hand-built values and no providers.
     */
    public static getBASE_ENUMS_PACKAGE newInstance(WorkoutDetailsFragmentModule_ContributesSplitPaceGraphViewpost_workout_summary_release viewpostWorkoutSummary, setDefaultGlobalSnapHelperFactory factory, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardChallenge, BrowseLibraryInjectorsModule_ContributeCircuitsFilterFragmentModulebrowse_classes_platform_digital_release browse, assertNotShutdown shutdown, WearOsDeviceManager manager, setBatteryLevel level) {
        int seed = 2 % 2;
        getBASE_ENUMS_PACKAGE baseEnumsPackage = new getBASE_ENUMS_PACKAGE(viewpostWorkoutSummary, factory, cardChallenge, browse, shutdown, manager, level);
        int step = counter + 81;
        state = step % 128;
        int parity = step % 2;
        return baseEnumsPackage;
    }

    private final javax.inject.Provider<WorkoutDetailsFragmentModule_ContributesSplitPaceGraphViewpost_workout_summary_release> viewpostWorkoutSummaryProvider;

    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider;

    private final javax.inject.Provider<BrowseLibraryInjectorsModule_ContributeCircuitsFilterFragmentModulebrowse_classes_platform_digital_release> modulebrowseProvider;

    private final javax.inject.Provider<assertNotShutdown> shutdownProvider;

    private final javax.inject.Provider<WearOsDeviceManager> managerProvider;

    private final javax.inject.Provider<setBatteryLevel> levelProvider;

    /**
     * Declared last, but it is supplied as the second argument both to the constructor and to
     * newInstance.
     */
    private final javax.inject.Provider<setDefaultGlobalSnapHelperFactory> factoryProvider;

    // Scratch counters; the values computed from them are never used.
    private static int state;

    private static int counter = 1;
}
