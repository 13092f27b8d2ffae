/*
 * Supplies component3_QwZRm1k.accessgetALLcp through Dagger's Factory interface. get() calls the
 * no-argument createService(), which resolves four Providers once each and passes the values to
 * the static createService overload. That overload calls PreloadModule's factory method and
 * null-checks the result. create() builds the factory from four Providers, and the two static
 * counters are shared across instances.
 */
package o;

import com.calmevan.preload.core.PreloadModule;

public final class PreloadDownloadServiceV2 implements dagger.internal.Factory {
    // Counters driving the opaque branch checks below.
    private static int firstCounter = 1;
    private static int secondCounter = 0;
    private final javax.inject.Provider<CameraAnimatorType> applicationProvider;
    private final javax.inject.Provider<TypeRegistryBuilder> cacheDirectoryProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cleanerProvider;
    private final javax.inject.Provider<StreamHistoryApi> loggerProvider;

    /**
     * The argument order is logger, application, cleaner, cache directory. It matches create and
     * the static createService, so all three must change together.
     */
    public PreloadDownloadServiceV2(javax.inject.Provider<StreamHistoryApi> loggerProvider, javax.inject.Provider<CameraAnimatorType> applicationProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cleanerProvider, javax.inject.Provider<TypeRegistryBuilder> cacheDirectoryProvider) {
        this.loggerProvider = loggerProvider;
        this.applicationProvider = applicationProvider;
        this.cleanerProvider = cleanerProvider;
        this.cacheDirectoryProvider = cacheDirectoryProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // From secondCounter = 0, 0 + 65 = 65 sets firstCounter. Then 65 + 67 = 132, and 132 % 128
        // gives secondCounter = 4, which shows the wraparound.
        int i2 = secondCounter + 65;
        firstCounter = i2 % 128;
        int i3 = i2 % 2;
        component3_QwZRm1k.accessgetALLcp createService = createService();
        int i4 = firstCounter + 67;
        secondCounter = i4 % 128;
        int i5 = i4 % 2;
        return createService;
    }

    public component3_QwZRm1k.accessgetALLcp createService() {
        int i = 2 % 2;
        // In a fresh run, firstCounter is 65 here. 65 + 7 = 72 sets secondCounter, and then 72 + 7
        // = 79 sets firstCounter.
        int i2 = firstCounter + 7;
        secondCounter = i2 % 128;
        int i3 = i2 % 2;
        // The same name resolves to the static four-argument overload because of the arguments'
        // arity and types. Each Provider is resolved once per call.
        component3_QwZRm1k.accessgetALLcp createService = createService(this.loggerProvider.get(), this.applicationProvider.get(), this.cleanerProvider.get(), this.cacheDirectoryProvider.get());
        int i4 = secondCounter + 7;
        firstCounter = i4 % 128;
        int i5 = i4 % 2;
        return createService;
    }

    public static PreloadDownloadServiceV2 create(javax.inject.Provider<StreamHistoryApi> loggerProvider, javax.inject.Provider<CameraAnimatorType> applicationProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cleanerProvider, javax.inject.Provider<TypeRegistryBuilder> cacheDirectoryProvider) {
        int i = 2 % 2;
        PreloadDownloadServiceV2 preloadDownloadServiceV2 = new PreloadDownloadServiceV2(loggerProvider, applicationProvider, cleanerProvider, cacheDirectoryProvider);
        int i2 = secondCounter + 103;
        firstCounter = i2 % 128;
        int i3 = i2 % 2;
        return preloadDownloadServiceV2;
    }

    /**
     * The static overload takes already-resolved values and passes them in this order to
     * PreloadModule.BuiltInFictitiousFunctionClassFactory.ProtoBufTypeBuilder. That result goes
     * through Preconditions.checkNotNullFromProvides before being returned.
     */
    public static component3_QwZRm1k.accessgetALLcp createService(StreamHistoryApi logger, CameraAnimatorType application, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cleaner, TypeRegistryBuilder cacheDirectory) {
        int i = 2 % 2;
        // Continuing the trace, 72 + 51 = 123 gives i3 = 1, so the check after the service is
        // built is not taken.
        int i2 = secondCounter + 51;
        firstCounter = i2 % 128;
        int i3 = i2 % 2;
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so a null never reaches the caller.
        component3_QwZRm1k.accessgetALLcp service = dagger.internal.Preconditions.checkNotNullFromProvides(PreloadModule.BuiltInFictitiousFunctionClassFactory.ProtoBufTypeBuilder(logger, application, cleaner, cacheDirectory));
        if (i3 == 0) {
            int i4 = 79 / 0;
        }
        return service;
    }
}
