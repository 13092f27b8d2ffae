package o;

/**
 * Builds a new TimeInHrZone from eighteen providers each time it is asked. It holds no zone of its
 * own, so every get() returns a fresh object.
 */
public final class TimeInHrZoneFactory implements InjectionFactory {
    // Counters that feed the opaque branch checks.
    private static int guardCounter = 1;
    private static int guardSeed;
    /**
     * No provider is resolved until createZone runs, and each call asks every provider again.
     */
    private final javax.inject.Provider<GlobalSnapHelperFactory> snapHelperFactoryProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardContributorProvider;
    private final javax.inject.Provider<InstallerPackageName> installerPackageNameProvider;
    private final javax.inject.Provider<MaxAgeSeconds> maxAgeSecondsProvider;
    private final javax.inject.Provider<BlockingSubscriber> blockingSubscriberProvider;
    private final javax.inject.Provider<DoneState> doneStateProvider;
    private final javax.inject.Provider<AnySlashAnnotations> annotationsProvider;
    private final javax.inject.Provider<TerminalStateSignal> terminalStateSignalProvider;
    private final javax.inject.Provider<ContractAgreementId> contractAgreementIdProvider;
    private final javax.inject.Provider<LogoSource> logoSourceProvider;
    private final javax.inject.Provider<CircularRevealFrameLayout> circularRevealFrameLayoutProvider;
    private final javax.inject.Provider<WebSocketWriter> webSocketWriterProvider;
    private final javax.inject.Provider<PolarisProgramInProgress> programInProgressProvider;
    private final javax.inject.Provider<SenderPrimaryTag> senderPrimaryTagProvider;
    private final javax.inject.Provider<WebDialogCompanion> webDialogCompanionProvider;
    private final javax.inject.Provider<ZoneInput> zoneInputProvider;
    private final javax.inject.Provider<LeaveFreestyleWorkoutFragment> leaveFreestyleWorkoutFragmentProvider;
    private final javax.inject.Provider<DescriptorSource> descriptorSourceProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // Both counters stay within 0..127, because each update is a non-negative sum reduced
        // modulo 128. For example, a guardSeed of 100 plus 61 gives 161, which stores 33.
        int i1 = guardSeed + 61;
        guardCounter = i1 % 128;
        TimeInHrZone zone;
        if (i1 % 2 == 0) {
            zone = createZone();
            int i2 = 92 / 0;
        } else {
            zone = createZone();
        }
        int i2 = guardSeed + 77;
        guardCounter = i2 % 128;
        int i3 = i2 % 2;
        return zone;
    }

    /**
     * Each provider has its own type, so swapping two arguments fails to compile rather than
     * wiring the wrong dependency.
     */
    public TimeInHrZoneFactory(javax.inject.Provider<GlobalSnapHelperFactory> provider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider2, javax.inject.Provider<InstallerPackageName> provider3, javax.inject.Provider<MaxAgeSeconds> provider4, javax.inject.Provider<BlockingSubscriber> provider5, javax.inject.Provider<DoneState> provider6, javax.inject.Provider<AnySlashAnnotations> provider7, javax.inject.Provider<TerminalStateSignal> provider8, javax.inject.Provider<ContractAgreementId> provider9, javax.inject.Provider<LogoSource> provider10, javax.inject.Provider<CircularRevealFrameLayout> provider11, javax.inject.Provider<WebSocketWriter> provider12, javax.inject.Provider<PolarisProgramInProgress> provider13, javax.inject.Provider<SenderPrimaryTag> provider14, javax.inject.Provider<WebDialogCompanion> provider15, javax.inject.Provider<ZoneInput> provider16, javax.inject.Provider<LeaveFreestyleWorkoutFragment> provider17, javax.inject.Provider<DescriptorSource> provider18) {
        this.snapHelperFactoryProvider = provider;
        this.challengeCardContributorProvider = provider2;
        this.installerPackageNameProvider = provider3;
        this.maxAgeSecondsProvider = provider4;
        this.blockingSubscriberProvider = provider5;
        this.doneStateProvider = provider6;
        this.annotationsProvider = provider7;
        this.terminalStateSignalProvider = provider8;
        this.contractAgreementIdProvider = provider9;
        this.logoSourceProvider = provider10;
        this.circularRevealFrameLayoutProvider = provider11;
        this.webSocketWriterProvider = provider12;
        this.programInProgressProvider = provider13;
        this.senderPrimaryTagProvider = provider14;
        this.webDialogCompanionProvider = provider15;
        this.zoneInputProvider = provider16;
        this.leaveFreestyleWorkoutFragmentProvider = provider17;
        this.descriptorSourceProvider = provider18;
    }

    public TimeInHrZone createZone() {
        int i = 2 % 2;
        int i1 = guardCounter + 33;
        guardSeed = i1 % 128;
        int i2 = i1 % 2;
        // Providers are called in field order, so any side effects of their get() calls happen in
        // that order. The results go to newZone in the same order the TimeInHrZone constructor
        // takes them.
        TimeInHrZone newZone = newZone(this.snapHelperFactoryProvider.get(), this.challengeCardContributorProvider.get(), this.installerPackageNameProvider.get(), this.maxAgeSecondsProvider.get(), this.blockingSubscriberProvider.get(), this.doneStateProvider.get(), this.annotationsProvider.get(), this.terminalStateSignalProvider.get(), this.contractAgreementIdProvider.get(), this.logoSourceProvider.get(), this.circularRevealFrameLayoutProvider.get(), this.webSocketWriterProvider.get(), this.programInProgressProvider.get(), this.senderPrimaryTagProvider.get(), this.webDialogCompanionProvider.get(), this.zoneInputProvider.get(), this.leaveFreestyleWorkoutFragmentProvider.get(), this.descriptorSourceProvider.get());
        int i3 = guardCounter + 101;
        guardSeed = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 99 / 0;
        }
        return newZone;
    }

    /**
     * Static entry point that takes the same parameter order as the constructor.
     */
    public static TimeInHrZoneFactory create(javax.inject.Provider<GlobalSnapHelperFactory> provider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider2, javax.inject.Provider<InstallerPackageName> provider3, javax.inject.Provider<MaxAgeSeconds> provider4, javax.inject.Provider<BlockingSubscriber> provider5, javax.inject.Provider<DoneState> provider6, javax.inject.Provider<AnySlashAnnotations> provider7, javax.inject.Provider<TerminalStateSignal> provider8, javax.inject.Provider<ContractAgreementId> provider9, javax.inject.Provider<LogoSource> provider10, javax.inject.Provider<CircularRevealFrameLayout> provider11, javax.inject.Provider<WebSocketWriter> provider12, javax.inject.Provider<PolarisProgramInProgress> provider13, javax.inject.Provider<SenderPrimaryTag> provider14, javax.inject.Provider<WebDialogCompanion> provider15, javax.inject.Provider<ZoneInput> provider16, javax.inject.Provider<LeaveFreestyleWorkoutFragment> provider17, javax.inject.Provider<DescriptorSource> provider18) {
        int i = 2 % 2;
        TimeInHrZoneFactory zoneFactory = new TimeInHrZoneFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18);
        int i1 = guardCounter + 123;
        guardSeed = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return zoneFactory;
    }

    /**
     * Builds the zone from values that are already resolved. Arguments are passed straight to the
     * constructor with no null check here.
     */
    public static TimeInHrZone newZone(GlobalSnapHelperFactory snapHelperFactory, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeCardContributor, InstallerPackageName installerPackageName, MaxAgeSeconds maxAgeSeconds, BlockingSubscriber blockingSubscriber, DoneState doneState, AnySlashAnnotations annotations, TerminalStateSignal terminalStateSignal, ContractAgreementId contractAgreementId, LogoSource logoSource, CircularRevealFrameLayout circularRevealFrameLayout, WebSocketWriter webSocketWriter, PolarisProgramInProgress programInProgress, SenderPrimaryTag senderPrimaryTag, WebDialogCompanion webDialogCompanion, ZoneInput zoneInput, LeaveFreestyleWorkoutFragment leaveFreestyleWorkoutFragment, DescriptorSource descriptorSource) {
        int i = 2 % 2;
        TimeInHrZone zone = new TimeInHrZone(snapHelperFactory, challengeCardContributor, installerPackageName, maxAgeSeconds, blockingSubscriber, doneState, annotations, terminalStateSignal, contractAgreementId, logoSource, circularRevealFrameLayout, webSocketWriter, programInProgress, senderPrimaryTag, webDialogCompanion, zoneInput, leaveFreestyleWorkoutFragment, descriptorSource);
        int i1 = guardCounter + 5;
        guardSeed = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return zone;
    }
}
