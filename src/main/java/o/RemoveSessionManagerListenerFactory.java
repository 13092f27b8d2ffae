/*
 * Builds removeSessionManagerListener objects as a Dagger factory from twenty injected providers.
 * The static create that takes providers makes a factory. get() hands off to createListener(),
 * which calls get() on every provider once and passes the results, in constructor order, to the
 * static create that takes instances and runs the removeSessionManagerListener constructor. All
 * instances and both static methods share the counters guardSeed and guardCounter, and each call
 * steps them by fixed amounts modulo 128.
 */
package o;

import com.calmevan.circuits.education.CircuitsTutorialHelper;
import dagger.internal.Factory;

public final class RemoveSessionManagerListenerFactory implements Factory {
    // Counters advanced on every call; some paths throw when the new value is even or odd.
    private static int guardSeed = 1;
    /**
     * Starts at 0. Every write here adds an odd constant to guardSeed, and every write to
     * guardSeed adds an odd constant to guardCounter. Reducing modulo 128 keeps parity, so
     * guardCounter stays even and guardSeed stays odd.
     */
    private static int guardCounter;
    /**
     * The constructor fills these fields and nothing else writes them. Their declaration order
     * differs from the constructor's parameter order, and only the parameter order matters when
     * createListener passes values on.
     */
    private final javax.inject.Provider<createRenderer> rendererProvider;
    private final javax.inject.Provider<CapturedType> capturedTypeProvider;
    private final javax.inject.Provider<WindowInsetsAnimationCompatImpl21> windowInsetsAnimationProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardProvider;
    private final javax.inject.Provider<DescriptorProtosExtensionRangeOptions> extensionRangeOptionsProvider;
    private final javax.inject.Provider<KotshiPolarisTagJsonAdapter> polarisTagAdapterProvider;
    private final javax.inject.Provider<disableCrashReporting> crashReportingProvider;
    private final javax.inject.Provider<JsonSetterValue> jsonSetterValueProvider;
    private final javax.inject.Provider<getReservedRangeOrBuilderList> reservedRangeListProvider;
    private final javax.inject.Provider<getResistance> resistanceProvider;
    private final javax.inject.Provider<writeToInternal> writeToInternalProvider;
    private final javax.inject.Provider<setTurnScreenOn> turnScreenOnProvider;
    private final javax.inject.Provider<EventPacketType> eventPacketTypeProvider;
    private final javax.inject.Provider<setBatteryLevel> batteryLevelProvider;
    private final javax.inject.Provider<CircuitsTutorialHelper> tutorialHelperProvider;
    private final javax.inject.Provider<activityStarted> activityStartedProvider;
    /**
     * Two providers share the type JsonSetterValue. jsonSetterValueProvider is constructor
     * parameter 9 and secondJsonSetterValueProvider is parameter 10, and the compiler cannot catch
     * the two being swapped.
     */
    private final javax.inject.Provider<JsonSetterValue> secondJsonSetterValueProvider;
    private final javax.inject.Provider<getBackgroundExecutor> backgroundExecutorProvider;
    private final javax.inject.Provider<trySteal> tryStealProvider;
    private final javax.inject.Provider<WebDialogCompanion> webDialogCompanionProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // From the starting state (guardCounter 0), step is 73 and guardSeed becomes 73.
        // createListener then moves guardCounter to (73 + 125) % 128 = 70.
        int step = guardCounter + 73;
        guardSeed = step % 128;
        int parity = step % 2;
        removeSessionManagerListener sessionManagerListener = createListener();
        // nextStep reads the guardCounter value that createListener just wrote. Continuing the
        // example, 70 + 13 = 83, so guardSeed becomes 83.
        int nextStep = guardCounter + 13;
        guardSeed = nextStep % 128;
        // guardCounter is even here, so nextStep is odd, this branch is not entered and the
        // listener is returned.
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return sessionManagerListener;
    }

    /**
     * Stores each provider without calling it, so nothing is built until get() or createListener()
     * runs. Parameter positions, not field names, decide which argument slot of
     * removeSessionManagerListener each provider feeds.
     */
    public RemoveSessionManagerListenerFactory(javax.inject.Provider<WindowInsetsAnimationCompatImpl21> provider, javax.inject.Provider<getBackgroundExecutor> provider2, javax.inject.Provider<createRenderer> provider3, javax.inject.Provider<trySteal> provider4, javax.inject.Provider<activityStarted> provider5, javax.inject.Provider<getResistance> provider6, javax.inject.Provider<setTurnScreenOn> provider7, javax.inject.Provider<WebDialogCompanion> provider8, javax.inject.Provider<JsonSetterValue> provider9, javax.inject.Provider<JsonSetterValue> provider10, javax.inject.Provider<disableCrashReporting> provider11, javax.inject.Provider<CapturedType> provider12, javax.inject.Provider<EventPacketType> provider13, javax.inject.Provider<getReservedRangeOrBuilderList> provider14, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider15, javax.inject.Provider<CircuitsTutorialHelper> provider16, javax.inject.Provider<DescriptorProtosExtensionRangeOptions> provider17, javax.inject.Provider<writeToInternal> provider18, javax.inject.Provider<setBatteryLevel> provider19, javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider20) {
        this.windowInsetsAnimationProvider = provider;
        this.backgroundExecutorProvider = provider2;
        this.rendererProvider = provider3;
        this.tryStealProvider = provider4;
        this.activityStartedProvider = provider5;
        this.resistanceProvider = provider6;
        this.turnScreenOnProvider = provider7;
        this.webDialogCompanionProvider = provider8;
        this.jsonSetterValueProvider = provider9;
        this.secondJsonSetterValueProvider = provider10;
        this.crashReportingProvider = provider11;
        this.capturedTypeProvider = provider12;
        this.eventPacketTypeProvider = provider13;
        this.reservedRangeListProvider = provider14;
        this.challengeCardProvider = provider15;
        this.tutorialHelperProvider = provider16;
        this.extensionRangeOptionsProvider = provider17;
        this.writeToInternalProvider = provider18;
        this.batteryLevelProvider = provider19;
        this.polarisTagAdapterProvider = provider20;
    }

    /**
     * Calls get() on all twenty providers, left to right in constructor-parameter order, then
     * builds the listener through the static create. If a provider throws, the build stops before
     * the listener is constructed.
     */
    public removeSessionManagerListener createListener() {
        int zero = 2 % 2;
        // With guardSeed at 73 from get(), step is 198 and guardCounter becomes 70.
        int step = guardSeed + 125;
        int remainder = step % 128;
        guardCounter = remainder;
        int parity = step % 2;
        // The static create also advances guardSeed before this method continues. In the example
        // it sets guardSeed to (70 + 121) % 128 = 63.
        removeSessionManagerListener sessionManagerListener = create(this.windowInsetsAnimationProvider.get(), this.backgroundExecutorProvider.get(), this.rendererProvider.get(), this.tryStealProvider.get(), this.activityStartedProvider.get(), this.resistanceProvider.get(), this.turnScreenOnProvider.get(), this.webDialogCompanionProvider.get(), this.jsonSetterValueProvider.get(), this.secondJsonSetterValueProvider.get(), this.crashReportingProvider.get(), this.capturedTypeProvider.get(), this.eventPacketTypeProvider.get(), this.reservedRangeListProvider.get(), this.challengeCardProvider.get(), this.tutorialHelperProvider.get(), this.extensionRangeOptionsProvider.get(), this.writeToInternalProvider.get(), this.batteryLevelProvider.get(), this.polarisTagAdapterProvider.get());
        // The static create does not change guardCounter, so nextStep is 70 + 111 = 181 and
        // guardSeed ends at 53. The odd result means the throw below does not run.
        int nextStep = guardCounter + 111;
        guardSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return sessionManagerListener;
    }

    /**
     * Builds a new factory from providers given in the same order as the constructor. It then sets
     * guardCounter to guardSeed + 99 modulo 128, for example 1 + 99 = 100 while guardSeed still
     * holds its starting value of 1.
     */
    public static RemoveSessionManagerListenerFactory create(javax.inject.Provider<WindowInsetsAnimationCompatImpl21> provider, javax.inject.Provider<getBackgroundExecutor> provider2, javax.inject.Provider<createRenderer> provider3, javax.inject.Provider<trySteal> provider4, javax.inject.Provider<activityStarted> provider5, javax.inject.Provider<getResistance> provider6, javax.inject.Provider<setTurnScreenOn> provider7, javax.inject.Provider<WebDialogCompanion> provider8, javax.inject.Provider<JsonSetterValue> provider9, javax.inject.Provider<JsonSetterValue> provider10, javax.inject.Provider<disableCrashReporting> provider11, javax.inject.Provider<CapturedType> provider12, javax.inject.Provider<EventPacketType> provider13, javax.inject.Provider<getReservedRangeOrBuilderList> provider14, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider15, javax.inject.Provider<CircuitsTutorialHelper> provider16, javax.inject.Provider<DescriptorProtosExtensionRangeOptions> provider17, javax.inject.Provider<writeToInternal> provider18, javax.inject.Provider<setBatteryLevel> provider19, javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider20) {
        int zero = 2 % 2;
        RemoveSessionManagerListenerFactory sessionManagerListenerFactory = new RemoveSessionManagerListenerFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20);
        int step = guardSeed + 99;
        guardCounter = step % 128;
        int parity = step % 2;
        return sessionManagerListenerFactory;
    }

    /**
     * Builds the listener from already-resolved instances, passing them to the
     * removeSessionManagerListener constructor in the same order. It needs no providers, so any
     * caller holding the twenty instances can build a listener.
     */
    public static removeSessionManagerListener create(WindowInsetsAnimationCompatImpl21 windowInsetsAnimationCompatImpl21, getBackgroundExecutor backgroundExecutor, createRenderer renderer, trySteal steal, activityStarted started, getResistance resistance, setTurnScreenOn turnScreenOn, WebDialogCompanion webDialogCompanion, JsonSetterValue jsonSetterValue, JsonSetterValue jsonSetterValue2, disableCrashReporting crashReporting, CapturedType capturedType, EventPacketType eventPacketType, getReservedRangeOrBuilderList reservedRangeList, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, CircuitsTutorialHelper circuitsTutorialHelper, DescriptorProtosExtensionRangeOptions descriptorProtosExtensionRangeOptions, writeToInternal internalWrite, setBatteryLevel batteryLevel, KotshiPolarisTagJsonAdapter kotshiPolarisTagJsonAdapter) {
        int zero = 2 % 2;
        removeSessionManagerListener sessionManagerListener = new removeSessionManagerListener(windowInsetsAnimationCompatImpl21, backgroundExecutor, renderer, steal, started, resistance, turnScreenOn, webDialogCompanion, jsonSetterValue, jsonSetterValue2, crashReporting, capturedType, eventPacketType, reservedRangeList, challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, circuitsTutorialHelper, descriptorProtosExtensionRangeOptions, internalWrite, batteryLevel, kotshiPolarisTagJsonAdapter);
        // guardCounter is even, so step = guardCounter + 121 is odd, the throw branch is skipped
        // and the new listener is returned.
        int step = guardCounter + 121;
        guardSeed = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return sessionManagerListener;
    }
}
