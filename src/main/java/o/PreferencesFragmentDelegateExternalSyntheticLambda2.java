/*
 * Supplies setCurrentDataSource instances through Dagger's Factory interface. get() calls
 * createSource(), which resolves all ten Providers once each and passes the values to the static
 * newInstance, which calls the setCurrentDataSource constructor in the same order. create() builds
 * the factory from ten Providers. firstCounter and secondCounter are static, so all instances
 * share one pair, and each update stays within 0..127 because of % 128.
 */
package o;

public final class PreferencesFragmentDelegateExternalSyntheticLambda2 implements dagger.internal.Factory {
    // Counters driving the opaque branch checks below.
    private static int firstCounter = 1;
    /**
     * These start the other way round from some neighbouring factories: firstCounter begins at 1
     * and secondCounter at 0. Any worked trace through this class starts from these values.
     */
    private static int secondCounter = 0;
    private final javax.inject.Provider<appendTypeProjections> amplitudeProvider;
    private final javax.inject.Provider<handleRequestCurrentPermissionForRequestRequiredPermissionslambda22> eventLoggerServiceProvider;
    private final javax.inject.Provider<UnityException> experimentsProvider;
    private final javax.inject.Provider<assignParameter> firebaseLoggerProvider;
    private final javax.inject.Provider<isUByteArray> loggingProvider;
    private final javax.inject.Provider<setFraction> muxProvider;
    private final javax.inject.Provider<mutableProperty2> performanceTrackerProvider;
    private final javax.inject.Provider<setClientokhttp> networkInfoInternalProvider;
    private final javax.inject.Provider<isComplete> phoneLoggerProvider;
    private final javax.inject.Provider<throwIfInMutationOperation> userIdProvider;

    /**
     * The argument order runs from performance tracker first to user ID last. This order must stay
     * identical in create, createSource and newInstance, because several parameters are passed
     * positionally into the same constructor.
     */
    public PreferencesFragmentDelegateExternalSyntheticLambda2(javax.inject.Provider<mutableProperty2> performanceTrackerProvider, javax.inject.Provider<UnityException> experimentsProvider, javax.inject.Provider<handleRequestCurrentPermissionForRequestRequiredPermissionslambda22> eventLoggerServiceProvider, javax.inject.Provider<isComplete> phoneLoggerProvider, javax.inject.Provider<isUByteArray> loggingProvider, javax.inject.Provider<setFraction> muxProvider, javax.inject.Provider<setClientokhttp> networkInfoInternalProvider, javax.inject.Provider<assignParameter> firebaseLoggerProvider, javax.inject.Provider<appendTypeProjections> amplitudeProvider, javax.inject.Provider<throwIfInMutationOperation> userIdProvider) {
        this.performanceTrackerProvider = performanceTrackerProvider;
        this.experimentsProvider = experimentsProvider;
        this.eventLoggerServiceProvider = eventLoggerServiceProvider;
        this.phoneLoggerProvider = phoneLoggerProvider;
        this.loggingProvider = loggingProvider;
        this.muxProvider = muxProvider;
        this.networkInfoInternalProvider = networkInfoInternalProvider;
        this.firebaseLoggerProvider = firebaseLoggerProvider;
        this.amplitudeProvider = amplitudeProvider;
        this.userIdProvider = userIdProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // On the first call, 1 + 15 = 16, so i3 is 0 and the check after createSource() is not
        // taken. secondCounter becomes 16.
        int i2 = firstCounter + 15;
        secondCounter = i2 % 128;
        int i3 = i2 % 2;
        setCurrentDataSource createSource = createSource();
        if (i3 != 0) {
            int i4 = 73 / 0;
        }
        return createSource;
    }

    public setCurrentDataSource createSource() {
        int i = 2 % 2;
        // Continuing the trace, 16 + 9 = 25 sets firstCounter to 25. Later, 25 + 39 = 64 is even,
        // so the check at the end is skipped and newInstance is returned.
        int i2 = secondCounter + 9;
        firstCounter = i2 % 128;
        int i3 = i2 % 2;
        // Each of the ten Providers is resolved exactly once per call, in constructor parameter
        // order. Its position in the argument list must match the newInstance signature.
        setCurrentDataSource newInstance = newInstance(this.performanceTrackerProvider.get(), this.experimentsProvider.get(), this.eventLoggerServiceProvider.get(), this.phoneLoggerProvider.get(), this.loggingProvider.get(), this.muxProvider.get(), this.networkInfoInternalProvider.get(), this.firebaseLoggerProvider.get(), this.amplitudeProvider.get(), this.userIdProvider.get());
        int i4 = firstCounter + 39;
        secondCounter = i4 % 128;
        if (i4 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return newInstance;
    }

    public static PreferencesFragmentDelegateExternalSyntheticLambda2 create(javax.inject.Provider<mutableProperty2> performanceTrackerProvider, javax.inject.Provider<UnityException> experimentsProvider, javax.inject.Provider<handleRequestCurrentPermissionForRequestRequiredPermissionslambda22> eventLoggerServiceProvider, javax.inject.Provider<isComplete> phoneLoggerProvider, javax.inject.Provider<isUByteArray> loggingProvider, javax.inject.Provider<setFraction> muxProvider, javax.inject.Provider<setClientokhttp> networkInfoInternalProvider, javax.inject.Provider<assignParameter> firebaseLoggerProvider, javax.inject.Provider<appendTypeProjections> amplitudeProvider, javax.inject.Provider<throwIfInMutationOperation> userIdProvider) {
        int i = 2 % 2;
        PreferencesFragmentDelegateExternalSyntheticLambda2 preferencesFragmentDelegateExternalSyntheticLambda2 = new PreferencesFragmentDelegateExternalSyntheticLambda2(performanceTrackerProvider, experimentsProvider, eventLoggerServiceProvider, phoneLoggerProvider, loggingProvider, muxProvider, networkInfoInternalProvider, firebaseLoggerProvider, amplitudeProvider, userIdProvider);
        int i2 = secondCounter + 13;
        firstCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 82 / 0;
        }
        return preferencesFragmentDelegateExternalSyntheticLambda2;
    }

    /**
     * Static, so callers with already-resolved dependencies can build a data source without
     * Providers. It simply forwards the ten values, unchanged, to the setCurrentDataSource
     * constructor.
     */
    public static setCurrentDataSource newInstance(mutableProperty2 performanceTracker, UnityException experiments, handleRequestCurrentPermissionForRequestRequiredPermissionslambda22 eventLoggerService, isComplete phoneLogger, isUByteArray logging, setFraction mux, setClientokhttp networkInfoInternal, assignParameter firebaseLogger, appendTypeProjections amplitude, throwIfInMutationOperation userId) {
        int i = 2 % 2;
        setCurrentDataSource dataSource = new setCurrentDataSource(performanceTracker, experiments, eventLoggerService, phoneLogger, logging, mux, networkInfoInternal, firebaseLogger, amplitude, userId);
        int i2 = firstCounter + 15;
        secondCounter = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return dataSource;
    }
}
