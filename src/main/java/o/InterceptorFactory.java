/*
 * Supplies an okhttp Interceptor as a dagger factory. It keeps five providers and passes their
 * values, in constructor order, to InterceptorsModule.Bindings.provideInterceptor. Every method
 * also updates two static counters, sequence and context, each kept in 0..127 by % 128. The parity
 * of a counter sum decides whether a call returns normally or throws NullPointerException. These
 * counters are shared by all instances and all threads, with no synchronization.
 */
package o;

import com.calmevan.callisto.dagger.InterceptorsModule;

import okhttp3.Interceptor;

public final class InterceptorFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<TargetConscryptPlatform> conscryptPlatformProvider;
    private final javax.inject.Provider<DeviceInfo> deviceInfoProvider;
    private final javax.inject.Provider<DateTimeParserBucketSavedField> hostProvider;
    private final javax.inject.Provider<HttpLoggingManager> httpLoggingManagerProvider;
    private final javax.inject.Provider<InterceptorSettings> ktProvider;
    /**
     * Starts at 0 with context at 1. Each method writes one counter from the other, so the outcome
     * of a call depends on every earlier call in the process.
     */
    private static int sequence = 0;
    private static int context = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = context + 89;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            createInterceptor();
            ((Object) null).hashCode();
            throw null;
        }
        Interceptor createInterceptor = createInterceptor();
        int i4 = context + 51;
        sequence = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createInterceptor;
    }

    public InterceptorFactory(javax.inject.Provider<InterceptorSettings> provider, javax.inject.Provider<TargetConscryptPlatform> provider2, javax.inject.Provider<DeviceInfo> provider3, javax.inject.Provider<DateTimeParserBucketSavedField> provider4, javax.inject.Provider<HttpLoggingManager> provider5) {
        // The first constructor argument, InterceptorSettings, is stored here and passed first to
        // the static createInterceptor; the other providers keep their order.
        this.ktProvider = provider;
        this.conscryptPlatformProvider = provider2;
        this.deviceInfoProvider = provider3;
        this.hostProvider = provider4;
        this.httpLoggingManagerProvider = provider5;
    }

    public Interceptor createInterceptor() {
        int i = 2 % 2;
        int i2 = sequence + 93;
        context = i2 % 128;
        int i3 = i2 % 2;
        // Calls get() on each provider on every call, so a provider that makes new objects yields
        // a new interceptor each time.
        Interceptor createInterceptor = createInterceptor(this.ktProvider.get(), this.conscryptPlatformProvider.get(), this.deviceInfoProvider.get(), this.hostProvider.get(), this.httpLoggingManagerProvider.get());
        int i4 = sequence + 53;
        context = i4 % 128;
        // From the initial state, sequence is 90 here, so 90+53 = 143 is odd and the method
        // returns. An even sum would throw NullPointerException.
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createInterceptor;
    }

    public static InterceptorFactory create(javax.inject.Provider<InterceptorSettings> provider, javax.inject.Provider<TargetConscryptPlatform> provider2, javax.inject.Provider<DeviceInfo> provider3, javax.inject.Provider<DateTimeParserBucketSavedField> provider4, javax.inject.Provider<HttpLoggingManager> provider5) {
        int i = 2 % 2;
        InterceptorFactory interceptorFactory = new InterceptorFactory(provider, provider2, provider3, provider4, provider5);
        // Building the factory only updates sequence; it never throws.
        int i2 = context + 85;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return interceptorFactory;
    }

    public static Interceptor createInterceptor(InterceptorSettings settings, TargetConscryptPlatform targetConscryptPlatform, DeviceInfo deviceInfo, DateTimeParserBucketSavedField dateTimeParserBucketSavedField, HttpLoggingManager httpLoggingManager) {
        int i = 2 % 2;
        int i2 = sequence + 77;
        context = i2 % 128;
        // From the initial state, sequence is 90 here, so 90+77 = 167 is odd and the interceptor
        // is built and returned. An even sum builds one and then throws NullPointerException.
        if (i2 % 2 == 0) {
            Interceptor interceptor = ProvisionChecks.checkNotNull(InterceptorsModule.Bindings.provideInterceptor(settings, targetConscryptPlatform, deviceInfo, dateTimeParserBucketSavedField, httpLoggingManager));
            throw null;
        }
        Interceptor interceptor = ProvisionChecks.checkNotNull(InterceptorsModule.Bindings.provideInterceptor(settings, targetConscryptPlatform, deviceInfo, dateTimeParserBucketSavedField, httpLoggingManager));
        int i3 = sequence + 55;
        context = i3 % 128;
        int i4 = i3 % 2;
        return interceptor;
    }
}
