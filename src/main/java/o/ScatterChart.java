/*
 * Supplies ChartListener objects to dependency injection by resolving nineteen Provider fields and
 * passing the results, in one fixed order, to the ChartListener constructor. Control runs from
 * get() to createListener(), which calls get() on each provider, and then to the static
 * buildListener(), which does the new ChartListener call, so every request that completes yields a
 * distinct listener. newInstance() builds the supplier itself from the same providers without
 * resolving any of them. Two static counters are shared by all instances and rewritten by every
 * method.
 */
package o;

import javax.inject.Provider;

public final class ScatterChart implements ObjectSupplier {
    /**
     * These counters are class-wide and shared by every instance and method here. Each update adds
     * a constant to one counter and stores the sum modulo 128 in the other, which keeps both
     * between 0 and 127. Starting with sequenceA at 1 and sequenceB at 0, a first get() sets
     * sequenceA to (0 + 81) % 128 = 81.
     */
    private static int sequenceA = 1;
    private static int sequenceB;
    /**
     * Each provider stays unresolved until createListener runs. The fields are declared in the
     * same order as ChartListener's constructor parameters, so the two lists can be compared
     * directly when a dependency is added or removed.
     */
    private final Provider<Projections> projectionsProvider;
    private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider;
    private final Provider<PurchaseDetails> purchaseDetailsProvider;
    private final Provider<Permissions> permissionsProvider;
    private final Provider<Units> unitsProvider;
    private final Provider<StringReplacer> stringReplacerProvider;
    private final Provider<TimeProvider> timeProvider;
    private final Provider<PowerSource> powerSourceProvider;
    private final Provider<WorkoutEventTracker> workoutEventTrackerProvider;
    private final Provider<WireType> wireTypeProvider;
    private final Provider<MessageHost> hostProvider;
    private final Provider<GetterResolver> getterProvider;
    private final Provider<HaloColor> haloColorProvider;
    private final Provider<EmptyEvent> emptyEventProvider;
    private final Provider<InternalWriter> internalWriterProvider;
    private final Provider<LoginManagerAndroidxActivityResultRegistryOwnerStartActivityDelegatestartActivityForResultLauncherHolder> holderProvider;
    private final Provider<ScanSupport> scanSupportProvider;
    private final Provider<PowerAlert> powerAlertProvider;
    private final Provider<MemoryTrimmer> memoryTrimmerProvider;

    /**
     * Satisfies ObjectSupplier by returning the result of createListener typed as Object. Callers
     * that need the ChartListener type can call createListener directly.
     */
    @Override
    public Object get() {
        int i2 = 2 % 2;
        int i3 = sequenceB + 81;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
        ChartListener createListener = createListener();
        if (i4 == 0) {
            int i5 = 40 / 0;
        }
        return createListener;
    }

    /**
     * Only stores the nineteen providers and calls none of them, so building this supplier never
     * creates a dependency. Adding a dependency means adding a parameter here, a field, a get()
     * call in createListener and a parameter in buildListener, each in the matching position.
     */
    public ScatterChart(Provider<Projections> provider, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider2, Provider<PurchaseDetails> provider3, Provider<Permissions> provider4, Provider<Units> provider5, Provider<StringReplacer> provider6, Provider<TimeProvider> provider7, Provider<PowerSource> provider8, Provider<WorkoutEventTracker> provider9, Provider<WireType> provider10, Provider<MessageHost> provider11, Provider<GetterResolver> provider12, Provider<HaloColor> provider13, Provider<EmptyEvent> provider14, Provider<InternalWriter> provider15, Provider<LoginManagerAndroidxActivityResultRegistryOwnerStartActivityDelegatestartActivityForResultLauncherHolder> provider16, Provider<ScanSupport> provider17, Provider<PowerAlert> provider18, Provider<MemoryTrimmer> provider19) {
        this.projectionsProvider = provider;
        this.cardChallengesProvider = provider2;
        this.purchaseDetailsProvider = provider3;
        this.permissionsProvider = provider4;
        this.unitsProvider = provider5;
        this.stringReplacerProvider = provider6;
        this.timeProvider = provider7;
        this.powerSourceProvider = provider8;
        this.workoutEventTrackerProvider = provider9;
        this.wireTypeProvider = provider10;
        this.hostProvider = provider11;
        this.getterProvider = provider12;
        this.haloColorProvider = provider13;
        this.emptyEventProvider = provider14;
        this.internalWriterProvider = provider15;
        this.holderProvider = provider16;
        this.scanSupportProvider = provider17;
        this.powerAlertProvider = provider18;
        this.memoryTrimmerProvider = provider19;
    }

    /**
     * Calls get() on every provider at each invocation. Providers that return new objects
     * therefore give each listener its own dependencies, while providers that return one cached
     * object make all listeners share it.
     */
    public ChartListener createListener() {
        int i2 = 2 % 2;
        int i3 = sequenceA + 123;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
        ChartListener chartListener = buildListener(this.projectionsProvider.get(), this.cardChallengesProvider.get(), this.purchaseDetailsProvider.get(), this.permissionsProvider.get(), this.unitsProvider.get(), this.stringReplacerProvider.get(), this.timeProvider.get(), this.powerSourceProvider.get(), this.workoutEventTrackerProvider.get(), this.wireTypeProvider.get(), this.hostProvider.get(), this.getterProvider.get(), this.haloColorProvider.get(), this.emptyEventProvider.get(), this.internalWriterProvider.get(), this.holderProvider.get(), this.scanSupportProvider.get(), this.powerAlertProvider.get(), this.memoryTrimmerProvider.get());
        int i5 = sequenceB + 29;
        sequenceA = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return chartListener;
    }

    /**
     * Static counterpart of the constructor. Like the constructor, it resolves no provider and
     * only wraps the providers in a new supplier.
     */
    public static ScatterChart newInstance(Provider<Projections> provider, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider2, Provider<PurchaseDetails> provider3, Provider<Permissions> provider4, Provider<Units> provider5, Provider<StringReplacer> provider6, Provider<TimeProvider> provider7, Provider<PowerSource> provider8, Provider<WorkoutEventTracker> provider9, Provider<WireType> provider10, Provider<MessageHost> provider11, Provider<GetterResolver> provider12, Provider<HaloColor> provider13, Provider<EmptyEvent> provider14, Provider<InternalWriter> provider15, Provider<LoginManagerAndroidxActivityResultRegistryOwnerStartActivityDelegatestartActivityForResultLauncherHolder> provider16, Provider<ScanSupport> provider17, Provider<PowerAlert> provider18, Provider<MemoryTrimmer> provider19) {
        int i2 = 2 % 2;
        ScatterChart scatterChart = new ScatterChart(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19);
        // With sequenceA at its starting value of 1, this sets sequenceB to (1 + 83) % 128 = 84.
        int i3 = sequenceA + 83;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
        return scatterChart;
    }

    /**
     * Builds a listener from already-resolved objects, so code that already holds the dependencies
     * can skip the Provider layer. No argument is checked for null here before it reaches the
     * ChartListener constructor.
     */
    public static ChartListener buildListener(Projections projections, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release contributeChallengeCardchallenges_platform_digital_release, PurchaseDetails purchaseDetails, Permissions permissions, Units units, StringReplacer stringReplacer, TimeProvider timeProvider2, PowerSource powerSource, WorkoutEventTracker workoutEventTracker, WireType wireType, MessageHost messageHost, GetterResolver getterResolver, HaloColor haloColor, EmptyEvent emptyEvent, InternalWriter internalWriter, LoginManagerAndroidxActivityResultRegistryOwnerStartActivityDelegatestartActivityForResultLauncherHolder loginManagerAndroidxActivityResultRegistryOwnerStartActivityDelegatestartActivityForResultLauncherHolder, ScanSupport scanSupport, PowerAlert powerAlert, MemoryTrimmer memoryTrimmer) {
        int i2 = 2 % 2;
        ChartListener chartListener = new ChartListener(projections, contributeChallengeCardchallenges_platform_digital_release, purchaseDetails, permissions, units, stringReplacer, timeProvider2, powerSource, workoutEventTracker, wireType, messageHost, getterResolver, haloColor, emptyEvent, internalWriter, loginManagerAndroidxActivityResultRegistryOwnerStartActivityDelegatestartActivityForResultLauncherHolder, scanSupport, powerAlert, memoryTrimmer);
        int i3 = sequenceA + 41;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
        return chartListener;
    }
}
