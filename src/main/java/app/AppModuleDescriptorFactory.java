/*
 * Builds a DescriptorValue on demand from an AppModule and a RequestSource provider. get() hands
 * back the result of provide(), which fetches a RequestSource from the provider on every call and
 * passes it, with the stored module, to the static provideDescriptor. provideDescriptor asks the
 * module for a raw descriptor and runs it through ProvisionChecks.requireDescriptor before
 * returning it. The static counters are shared by every instance and call.
 */
package app;

public final class AppModuleDescriptorFactory implements InstanceProvider {

    // Opaque branch counters.
    private static int guardCounter = 1;
    private static int guardState;

    /**
     * Set once in the constructor and reused unchanged on every provide() call.
     */
    private final com.calmevan.callisto.dagger.AppModule module;

    /**
     * Queried anew in each provide() call, so each descriptor is built against whatever request
     * the provider returns at that moment.
     */
    private final javax.inject.Provider<RequestSource> requestProvider;

    public AppModuleDescriptorFactory(com.calmevan.callisto.dagger.AppModule module, javax.inject.Provider<RequestSource> provider) {
        this.module = module;
        this.requestProvider = provider;
    }

    @Override
    public final Object get() {
        int zero = 2 % 2;
        int next = guardState + 1;
        guardCounter = next % 128;
        int parity = next % 2;
        DescriptorValue descriptor = provide();
        if (parity == 0) {
            int trap = 88 / 0;
        }
        return descriptor;
    }

    public final DescriptorValue provide() {
        int zero = 2 % 2;
        int next = guardState + 63;
        guardCounter = next % 128;
        int parity = next % 2;
        DescriptorValue descriptor = provideDescriptor(this.module, this.requestProvider.get());
        int after = guardCounter + 123;
        guardState = after % 128;
        if (after % 2 != 0) {
            int trap = 30 / 0;
        }
        return descriptor;
    }

    public static AppModuleDescriptorFactory create(com.calmevan.callisto.dagger.AppModule module, javax.inject.Provider<RequestSource> provider) {
        int zero = 2 % 2;
        AppModuleDescriptorFactory factory = new AppModuleDescriptorFactory(module, provider);
        int next = guardCounter + 77;
        guardState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    public static DescriptorValue provideDescriptor(com.calmevan.callisto.dagger.AppModule module, RequestSource request) {
        int zero = 2 % 2;
        int next = guardCounter + 47;
        guardState = next % 128;
        int parity = next % 2;
        // Callers receive the value returned by ProvisionChecks.requireDescriptor, not the
        // module's raw value.
        DescriptorValue descriptor = ProvisionChecks.requireDescriptor(module.provideRawDescriptor(request));
        int after = guardCounter + 9;
        guardState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return descriptor;
    }
}
