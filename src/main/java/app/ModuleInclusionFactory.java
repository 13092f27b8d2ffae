/*
 * Supplies a CallistoService by asking a CallistoServiceModule to build one from a CallistoClient
 * and a CallistoConfig, each taken from an injected Provider. get() calls createInclusion(), which
 * resolves both providers and passes them, with the module, to the static provideInclusion().
 * provideInclusion() checks the module's result with ArrayType.checkNotNull. Each method advances
 * the static counter and seed fields, which all instances share, and their parity decides whether
 * the call returns or throws.
 */
package app;

import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

public final class ModuleInclusionFactory implements ValueFactory {
    // Counters that decide when the guard checks below throw.
    private static int counter = 0;
    private static int seed = 1;
    private final CallistoServiceModule module;
    private final Provider<CallistoClient> clientProvider;
    private final Provider<CallistoConfig> configProvider;

    @Override // app.ValueFactory
    public final Object get() {
        int i = seed + 45;
        counter = i % 128;
        int i2 = i % 2;
        CallistoService createInclusion = createInclusion();
        int i3 = seed + 11;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return createInclusion;
    }

    public ModuleInclusionFactory(CallistoServiceModule callistoServiceModule, Provider<CallistoClient> provider, Provider<CallistoConfig> provider2) {
        this.module = callistoServiceModule;
        this.clientProvider = provider;
        this.configProvider = provider2;
    }

    /**
     * Both providers are resolved in either branch, so the odd branch still builds a service
     * before throwing. From seed 1, 1 + 55 = 56 is even, so the service is returned.
     */
    public CallistoService createInclusion() {
        int i = seed + 55;
        counter = i % 128;
        if (i % 2 != 0) {
            provideInclusion(this.module, this.clientProvider.get(), this.configProvider.get());
            throw null;
        }
        return provideInclusion(this.module, this.clientProvider.get(), this.configProvider.get());
    }

    /**
     * Throws when counter + 89 is even. With counter at its starting 0 the sum is 89, which is
     * odd, so the new factory is returned.
     */
    public static ModuleInclusionFactory create(CallistoServiceModule callistoServiceModule, Provider<CallistoClient> provider, Provider<CallistoConfig> provider2) {
        ModuleInclusionFactory moduleInclusionFactory = new ModuleInclusionFactory(callistoServiceModule, provider, provider2);
        int i = counter + 89;
        seed = i % 128;
        if (i % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return moduleInclusionFactory;
    }

    public static CallistoService provideInclusion(CallistoServiceModule callistoServiceModule, CallistoClient client, CallistoConfig config) {
        int i = seed + 75;
        counter = i % 128;
        // The parity is taken before the module call but acted on after it, so the module builds
        // the service even on the path that throws.
        boolean odd = i % 2 != 0;
        CallistoService inclusion = ArrayType.checkNotNull(callistoServiceModule.provideCallistoService(client, config));
        if (odd) {
            throw null;
        }
        int i2 = seed + 101;
        counter = i2 % 128;
        // With seed at 1, the first sum is 76 and the second is 102. Both are even, so the service
        // is returned.
        if (i2 % 2 != 0) {
            throw null;
        }
        return inclusion;
    }
}
