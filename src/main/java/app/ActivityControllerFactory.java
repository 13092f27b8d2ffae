/*
 * Builds ActivityController objects from six injected dependencies. The providers are stored at
 * construction and resolved only when get() or getController() runs, which pulls one value from
 * each provider and hands them to the static newInstance, which calls the ActivityController
 * constructor. create() is the static way to obtain a factory. Two static counters, shared by
 * every instance, are rewritten on each call.
 */
package app;

import o.ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release;

public final class ActivityControllerFactory implements ValueFactory {
    /**
     * Shared by all factories and written only by newInstance, as (flowCounter + 95) % 128, so
     * after that first write it stays within 0..127.
     */
    private static int flowSeed = 1;
    /**
     * Each provider is asked for a value on every getController call, so whether controllers share
     * a dependency depends on that provider's scope.
     */
    private final javax.inject.Provider<ControllerListener> listenerProvider;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardProvider;
    private final javax.inject.Provider<AntPlusStrideSdmPccIDistanceReceiver> distanceReceiverProvider;
    private final javax.inject.Provider<ControllerScheduler> schedulerProvider;
    private final javax.inject.Provider<ControllerSettings> settingsProvider;
    private static int flowCounter = 0;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowSeed + 75;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            getController();
            throw null;
        }
        return getController();
    }

    /**
     * Only stores the providers; nothing is resolved here, so a provider that cannot supply a
     * value fails later, inside getController.
     */
    public ActivityControllerFactory(javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider, javax.inject.Provider<ControllerSettings> provider2, javax.inject.Provider<AntPlusStrideSdmPccIDistanceReceiver> provider3, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider4, javax.inject.Provider<ControllerListener> provider5, javax.inject.Provider<ControllerScheduler> provider6) {
        this.activityProvider = provider;
        this.settingsProvider = provider2;
        this.distanceReceiverProvider = provider3;
        this.challengeCardProvider = provider4;
        this.listenerProvider = provider5;
        this.schedulerProvider = provider6;
    }

    /**
     * Each call builds a new controller; the factory caches no instance.
     */
    public ActivityController getController() {
        int i = 2 % 2;
        int i2 = flowSeed + 37;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        // Providers are read in newInstance's parameter order: activity, settings, distance
        // receiver, challenge card, listener, scheduler.
        ActivityController controller = newInstance(this.activityProvider.get(), this.settingsProvider.get(), this.distanceReceiverProvider.get(), this.challengeCardProvider.get(), this.listenerProvider.get(), this.schedulerProvider.get());
        int i4 = flowSeed + 65;
        flowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return controller;
    }

    public static ActivityControllerFactory create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider, javax.inject.Provider<ControllerSettings> provider2, javax.inject.Provider<AntPlusStrideSdmPccIDistanceReceiver> provider3, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider4, javax.inject.Provider<ControllerListener> provider5, javax.inject.Provider<ControllerScheduler> provider6) {
        int i = 2 % 2;
        ActivityControllerFactory factory = new ActivityControllerFactory(provider, provider2, provider3, provider4, provider5, provider6);
        int i2 = flowSeed + 111;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 63 / 0;
        }
        return factory;
    }

    /**
     * Takes already-resolved values, so a caller that holds the dependencies can build a
     * controller without any providers.
     */
    public static ActivityController newInstance(androidx.fragment.app.FragmentActivity fragmentActivity, ControllerSettings settings, AntPlusStrideSdmPccIDistanceReceiver antPlusStrideSdmPccIDistanceReceiver, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, ControllerListener listener, ControllerScheduler scheduler) {
        int i = 2 % 2;
        ActivityController controller = new ActivityController(fragmentActivity, settings, antPlusStrideSdmPccIDistanceReceiver, challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, listener, scheduler);
        int i2 = flowCounter + 95;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        return controller;
    }
}
