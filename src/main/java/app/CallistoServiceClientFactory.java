/*
 * Builds a CallistoServiceClient by handing a CallistoServiceModule, a CallistoServiceDependency
 * and a TargetConscryptPlatform to the module's provideServiceClient method. The static create
 * method only wraps its three arguments in a new factory. Instances act as an InstanceProvider:
 * get calls createProtos, which asks both providers for a value and passes them to the static
 * provideProtos. The static provideProtos lets callers that already hold all three values skip the
 * providers entirely.
 */
package app;

import com.calmevan.callisto.dagger.CallistoServiceModule;

public final class CallistoServiceClientFactory implements InstanceProvider {
    private static int counter = 1;
    private static int lastCounter;
    /**
     * Held for the life of the factory and used on every createProtos call.
     */
    private final CallistoServiceModule module;
    /**
     * Read lazily: nothing is fetched from either provider until createProtos runs.
     */
    private final javax.inject.Provider<CallistoServiceDependency> dependencyProvider;
    private final javax.inject.Provider<TargetConscryptPlatform> conscryptPlatformProvider;

    public CallistoServiceClientFactory(CallistoServiceModule module, javax.inject.Provider<CallistoServiceDependency> dependencyProvider, javax.inject.Provider<TargetConscryptPlatform> conscryptPlatformProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
        this.conscryptPlatformProvider = conscryptPlatformProvider;
    }

    /**
     * Builds a factory from the same three collaborators as the constructor.
     */
    public static CallistoServiceClientFactory create(CallistoServiceModule module, javax.inject.Provider<CallistoServiceDependency> dependencyProvider, javax.inject.Provider<TargetConscryptPlatform> conscryptPlatformProvider) {
        int i = 2 % 2;
        CallistoServiceClientFactory factory = new CallistoServiceClientFactory(module, dependencyProvider, conscryptPlatformProvider);
        int i1 = lastCounter + 29;
        counter = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = lastCounter + 23;
        counter = i1 % 128;
        CallistoServiceClient client;
        if (i1 % 2 == 0) {
            client = createProtos();
            int i2 = 90 / 0;
        } else {
            client = createProtos();
        }
        int i2 = lastCounter + 47;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return client;
    }

    /**
     * The module does the actual construction; this method checks the result for null before
     * returning it.
     */
    public static CallistoServiceClient provideProtos(CallistoServiceModule module, CallistoServiceDependency dependency, TargetConscryptPlatform platform) {
        int i = 2 % 2;
        int i1 = counter + 15;
        lastCounter = i1 % 128;
        int i2 = i1 % 2;
        // A null result from provideServiceClient is rejected by the check instead of being
        // returned to callers.
        CallistoServiceClient client = ProvisionChecks.checkNotNull(module.provideServiceClient(dependency, platform));
        if (i2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return client;
    }

    /**
     * Runs the whole provider-to-client path for the values stored in this factory.
     */
    public CallistoServiceClient createProtos() {
        int i = 2 % 2;
        int i1 = counter + 15;
        lastCounter = i1 % 128;
        int i2 = i1 % 2;
        // Both providers are queried on every call and nothing is cached here, so each client is
        // built from whatever those providers return at that moment.
        CallistoServiceClient client = provideProtos(this.module, this.dependencyProvider.get(), this.conscryptPlatformProvider.get());
        int i3 = counter + 5;
        lastCounter = i3 % 128;
        int i4 = i3 % 2;
        return client;
    }
}
