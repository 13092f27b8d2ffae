package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

/**
 * Builds a ServiceClient from the module plus the platform and config providers.
 */
public final class ServiceClientProvisionFactory implements dagger.internal.Factory {
    private static int sequence = 1;
    private static int savedSequence = 0;
    private final CallistoServiceModule module;
    private final javax.inject.Provider<ServicePlatform> platformProvider;
    private final javax.inject.Provider<ServiceConfig> configProvider;

    /**
     * Both static counters wrap modulo 128, so they stay within 0..127. They are shared by every
     * instance.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = savedSequence + 1;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        ServiceClient client = createClient();
        int i4 = sequence + 111;
        savedSequence = i4 % 128;
        int i5 = i4 % 2;
        return client;
    }

    public ServiceClientProvisionFactory(CallistoServiceModule callistoServiceModule, javax.inject.Provider<ServicePlatform> provider, javax.inject.Provider<ServiceConfig> provider2) {
        this.module = callistoServiceModule;
        this.platformProvider = provider;
        this.configProvider = provider2;
    }

    public ServiceClient createClient() {
        int i = 2 % 2;
        int i2 = savedSequence + 113;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        // Both providers are queried on every call, so each client is built from freshly fetched
        // platform and config values.
        ServiceClient serviceClientProvideClient = provideClient(this.module, this.platformProvider.get(), this.configProvider.get());
        int i4 = sequence + 63;
        savedSequence = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return serviceClientProvideClient;
    }

    public static ServiceClientProvisionFactory create(CallistoServiceModule callistoServiceModule, javax.inject.Provider<ServicePlatform> provider, javax.inject.Provider<ServiceConfig> provider2) {
        int i = 2 % 2;
        ServiceClientProvisionFactory callistoServiceFactory = new ServiceClientProvisionFactory(callistoServiceModule, provider, provider2);
        int i2 = savedSequence + 117;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return callistoServiceFactory;
    }

    public static ServiceClient provideClient(CallistoServiceModule callistoServiceModule, ServicePlatform servicePlatform, ServiceConfig serviceConfig) {
        try {
            int i = 2 % 2;
            int i2 = savedSequence + 71;
            sequence = i2 % 128;
            if (i2 % 2 == 0) {
                ServiceClient serviceClientInject = ServiceInjector.inject((ServiceClient) CallistoServiceModule.dispatch(new Object[]{callistoServiceModule, servicePlatform, serviceConfig}, -702388957, 702388962, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, callistoServiceModule)).intValue()));
                ((Object) null).hashCode();
                throw null;
            }
            // The module's identity hash is obtained through reflection and passed to dispatch.
            // The result goes through ServiceInjector.inject before it is returned.
            ServiceClient serviceClientInject = ServiceInjector.inject((ServiceClient) CallistoServiceModule.dispatch(new Object[]{callistoServiceModule, servicePlatform, serviceConfig}, -702388957, 702388962, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, callistoServiceModule)).intValue()));
            int i3 = sequence + 17;
            savedSequence = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return serviceClientInject;
        } catch (Throwable th) {
            // Reflection failures are rethrown unwrapped and unchecked, even though no throws
            // clause is declared.
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to T is erased, which lets a checked throwable escape. The RuntimeException return
     * type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
