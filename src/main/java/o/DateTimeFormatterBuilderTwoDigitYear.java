/*
 * Dagger factory that assembles a Struct1 from eighteen injected providers. get() forwards to
 * create(), which calls get() once on every provider and passes the eighteen values to the static
 * provideStruct, where Struct1 is built with the same argument order. newInstance builds the
 * factory from unresolved providers. The factory caches nothing, so each completed call constructs
 * a new Struct1, and its parts depend on the providers' own scoping. The static counters nextIndex
 * and lastIndex are shared by all instances and stepped in create, get, newInstance and
 * provideStruct.
 */
package o;

public final class DateTimeFormatterBuilderTwoDigitYear implements dagger.internal.Factory {
    // opaque branch counters
    private static int nextIndex = 1;
    /**
     * Each step adds a constant to one counter and stores the sum modulo 128 in the other. For
     * example, a first get() adds 109 to nextIndex's initial 1 and stores 110 in lastIndex; the
     * create it calls then adds 1 and stores 111 in nextIndex.
     */
    private static int lastIndex;
    /**
     * Fields are declared alphabetically, but the constructor assigns them in its own positional
     * order; the mapping is given at the constructor.
     */
    private final javax.inject.Provider<SelectGoalTargetFragmentDelegateExternalSyntheticLambda1> activationProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> bindProvider;
    private final javax.inject.Provider<JvmBuiltInsCustomizerKt> broadcastReceiverWrapperProvider;
    private final javax.inject.Provider<awaitRunning> btAdapterWrapperProvider;
    private final javax.inject.Provider<CircularRevealFrameLayout> gattRendezvousProvider;
    private final javax.inject.Provider<setSourceFiles> logPipelineProvider;
    private final javax.inject.Provider<AntMessageFromHost> networkContextProvider;
    private final javax.inject.Provider<createEmptyEvent> optInAttemptProvider;
    private final javax.inject.Provider<noNewExchangesOnConnection> packetCryptoProvider;
    private final javax.inject.Provider<LoginManagerAndroidxActivityResultRegistryOwnerStartActivityDelegatestartActivityForResultLauncherHolder> pduThrottlerProvider;
    private final javax.inject.Provider<isMapField> pinnedDeviceRepositoryProvider;
    private final javax.inject.Provider<hasContinuousScanSupport> preCheckerProvider;
    private final javax.inject.Provider<mutableProperty2> propertyProvider;
    private final javax.inject.Provider<appendTypeProjections> prospectingToolsConfigProvider;
    private final javax.inject.Provider<skyAtmosphereHaloColordefault> prospectingToolsProvider;
    private final javax.inject.Provider<getWireType> repositoryProvider;
    private final javax.inject.Provider<getCustomTargetPowerLow> retryProvider;
    private final javax.inject.Provider<requireGeneratedMessage> serializerProvider;

    /**
     * Position decides the wiring. provider to provider4 fill btAdapterWrapperProvider,
     * pinnedDeviceRepositoryProvider, prospectingToolsConfigProvider and propertyProvider.
     * provider5 to provider9 fill bindProvider, repositoryProvider, networkContextProvider,
     * broadcastReceiverWrapperProvider and gattRendezvousProvider. provider10 to provider14 fill
     * activationProvider, retryProvider, optInAttemptProvider, prospectingToolsProvider and
     * pduThrottlerProvider. provider15 to provider18 fill packetCryptoProvider,
     * serializerProvider, logPipelineProvider and preCheckerProvider.
     */
    public DateTimeFormatterBuilderTwoDigitYear(javax.inject.Provider<awaitRunning> provider, javax.inject.Provider<isMapField> provider2, javax.inject.Provider<appendTypeProjections> provider3, javax.inject.Provider<mutableProperty2> provider4, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider5, javax.inject.Provider<getWireType> provider6, javax.inject.Provider<AntMessageFromHost> provider7, javax.inject.Provider<JvmBuiltInsCustomizerKt> provider8, javax.inject.Provider<CircularRevealFrameLayout> provider9, javax.inject.Provider<SelectGoalTargetFragmentDelegateExternalSyntheticLambda1> provider10, javax.inject.Provider<getCustomTargetPowerLow> provider11, javax.inject.Provider<createEmptyEvent> provider12, javax.inject.Provider<skyAtmosphereHaloColordefault> provider13, javax.inject.Provider<LoginManagerAndroidxActivityResultRegistryOwnerStartActivityDelegatestartActivityForResultLauncherHolder> provider14, javax.inject.Provider<noNewExchangesOnConnection> provider15, javax.inject.Provider<requireGeneratedMessage> provider16, javax.inject.Provider<setSourceFiles> provider17, javax.inject.Provider<hasContinuousScanSupport> provider18) {
        this.btAdapterWrapperProvider = provider;
        this.pinnedDeviceRepositoryProvider = provider2;
        this.prospectingToolsConfigProvider = provider3;
        this.propertyProvider = provider4;
        this.bindProvider = provider5;
        this.repositoryProvider = provider6;
        this.networkContextProvider = provider7;
        this.broadcastReceiverWrapperProvider = provider8;
        this.gattRendezvousProvider = provider9;
        this.activationProvider = provider10;
        this.retryProvider = provider11;
        this.optInAttemptProvider = provider12;
        this.prospectingToolsProvider = provider13;
        this.pduThrottlerProvider = provider14;
        this.packetCryptoProvider = provider15;
        this.serializerProvider = provider16;
        this.logPipelineProvider = provider17;
        this.preCheckerProvider = provider18;
    }

    public Struct1 create() {
        int i = 2 % 2;
        int i2 = lastIndex + 1;
        nextIndex = i2 % 128;
        int i3 = i2 % 2;
        // Providers are read in constructor order, not field order, and each value is passed
        // straight through. The constructor, this call, newInstance and provideStruct all share
        // one positional list, so adding or reordering a dependency means changing all four
        // together.
        Struct1 struct = provideStruct(this.btAdapterWrapperProvider.get(), this.pinnedDeviceRepositoryProvider.get(), this.prospectingToolsConfigProvider.get(), this.propertyProvider.get(), this.bindProvider.get(), this.repositoryProvider.get(), this.networkContextProvider.get(), this.broadcastReceiverWrapperProvider.get(), this.gattRendezvousProvider.get(), this.activationProvider.get(), this.retryProvider.get(), this.optInAttemptProvider.get(), this.prospectingToolsProvider.get(), this.pduThrottlerProvider.get(), this.packetCryptoProvider.get(), this.serializerProvider.get(), this.logPipelineProvider.get(), this.preCheckerProvider.get());
        int i4 = nextIndex + 65;
        lastIndex = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return struct;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = nextIndex + 109;
        lastIndex = i2 % 128;
        int i3 = i2 % 2;
        // Delegates to create() so both entry points resolve providers the same way. The Object
        // return type comes from implementing the raw Factory interface.
        Struct1 create = create();
        int i4 = lastIndex + 109;
        nextIndex = i4 % 128;
        int i5 = i4 % 2;
        return create;
    }

    /**
     * Mirrors the constructor's parameter list exactly and only stores the providers; no provider
     * is asked for a value until create or get runs.
     */
    public static DateTimeFormatterBuilderTwoDigitYear newInstance(javax.inject.Provider<awaitRunning> provider, javax.inject.Provider<isMapField> provider2, javax.inject.Provider<appendTypeProjections> provider3, javax.inject.Provider<mutableProperty2> provider4, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider5, javax.inject.Provider<getWireType> provider6, javax.inject.Provider<AntMessageFromHost> provider7, javax.inject.Provider<JvmBuiltInsCustomizerKt> provider8, javax.inject.Provider<CircularRevealFrameLayout> provider9, javax.inject.Provider<SelectGoalTargetFragmentDelegateExternalSyntheticLambda1> provider10, javax.inject.Provider<getCustomTargetPowerLow> provider11, javax.inject.Provider<createEmptyEvent> provider12, javax.inject.Provider<skyAtmosphereHaloColordefault> provider13, javax.inject.Provider<LoginManagerAndroidxActivityResultRegistryOwnerStartActivityDelegatestartActivityForResultLauncherHolder> provider14, javax.inject.Provider<noNewExchangesOnConnection> provider15, javax.inject.Provider<requireGeneratedMessage> provider16, javax.inject.Provider<setSourceFiles> provider17, javax.inject.Provider<hasContinuousScanSupport> provider18) {
        int i = 2 % 2;
        DateTimeFormatterBuilderTwoDigitYear dateTimeFormatterBuilderTwoDigitYear = new DateTimeFormatterBuilderTwoDigitYear(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18);
        int i2 = lastIndex + 63;
        nextIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 59 / 0;
        }
        return dateTimeFormatterBuilderTwoDigitYear;
    }

    /**
     * Skips the providers entirely: the eighteen resolved values go to the Struct1 constructor
     * unchanged and in the order received, so a Struct1 can be built without a factory instance.
     */
    public static Struct1 provideStruct(awaitRunning awaitrunning, isMapField ismapfield, appendTypeProjections appendtypeprojections, mutableProperty2 mutableproperty2, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, getWireType getwiretype, AntMessageFromHost antMessageFromHost, JvmBuiltInsCustomizerKt jvmBuiltInsCustomizerKt, CircularRevealFrameLayout circularRevealFrameLayout, SelectGoalTargetFragmentDelegateExternalSyntheticLambda1 selectGoalTargetFragmentDelegateExternalSyntheticLambda1, getCustomTargetPowerLow getcustomtargetpowerlow, createEmptyEvent createemptyevent, skyAtmosphereHaloColordefault skyatmospherehalocolordefault, LoginManagerAndroidxActivityResultRegistryOwnerStartActivityDelegatestartActivityForResultLauncherHolder loginManagerAndroidxActivityResultRegistryOwnerStartActivityDelegatestartActivityForResultLauncherHolder, noNewExchangesOnConnection nonewexchangesonconnection, requireGeneratedMessage requiregeneratedmessage, setSourceFiles setsourcefiles, hasContinuousScanSupport hascontinuousscansupport) {
        int i = 2 % 2;
        Struct1 struct1 = new Struct1(awaitrunning, ismapfield, appendtypeprojections, mutableproperty2, challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, getwiretype, antMessageFromHost, jvmBuiltInsCustomizerKt, circularRevealFrameLayout, selectGoalTargetFragmentDelegateExternalSyntheticLambda1, getcustomtargetpowerlow, createemptyevent, skyatmospherehalocolordefault, loginManagerAndroidxActivityResultRegistryOwnerStartActivityDelegatestartActivityForResultLauncherHolder, nonewexchangesonconnection, requiregeneratedmessage, setsourcefiles, hascontinuousscansupport);
        int i2 = lastIndex + 59;
        nextIndex = i2 % 128;
        int i3 = i2 % 2;
        return struct1;
    }
}
