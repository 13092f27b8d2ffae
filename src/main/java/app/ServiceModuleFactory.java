/*
 * Exposes the EnumEntriesKt value produced by CallistoServiceModule as an injection factory. The
 * module instance is held directly, while the settings and the transport arrive through providers.
 * get calls provide, which reads both providers and passes them, together with the module, to
 * provideFrom. provideFrom asks the module's provideService for the value and routes it through
 * ProvisionChecks.checkProvided before returning it.
 */
package app;

import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

import o.EnumEntriesKt;

public final class ServiceModuleFactory implements InjectionFactory {
    // Call counters; their parity picks the branch taken below.
    private static int cursor = 1;
    private static int scratch;
    private final CallistoServiceModule module;
    private final Provider<ServiceTransport> platformProvider;
    private final Provider<ServiceSettings> valueProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = cursor + 107;
        scratch = i2 % 128;
        int i3 = i2 % 2;
        EnumEntriesKt provide = provide();
        int i4 = cursor + 99;
        scratch = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 65 / 0;
        }
        return provide;
    }

    /**
     * The settings provider comes second and the transport provider third, the reverse of the
     * field declaration order. create forwards its arguments in the same order.
     */
    public ServiceModuleFactory(CallistoServiceModule callistoServiceModule, Provider<ServiceSettings> provider, Provider<ServiceTransport> provider2) {
        this.module = callistoServiceModule;
        this.valueProvider = provider;
        this.platformProvider = provider2;
    }

    public EnumEntriesKt provide() {
        int i = 2 % 2;
        int i2 = cursor + 79;
        scratch = i2 % 128;
        int i3 = i2 % 2;
        // Both providers are read afresh on every call, while the module stays the same object for
        // the factory's whole lifetime.
        EnumEntriesKt provideFrom = provideFrom(this.module, this.valueProvider.get(), this.platformProvider.get());
        int i4 = cursor + 99;
        scratch = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 21 / 0;
        }
        return provideFrom;
    }

    public static ServiceModuleFactory create(CallistoServiceModule callistoServiceModule, Provider<ServiceSettings> provider, Provider<ServiceTransport> provider2) {
        int i = 2 % 2;
        ServiceModuleFactory factory = new ServiceModuleFactory(callistoServiceModule, provider, provider2);
        int i2 = cursor + 119;
        scratch = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 56 / 0;
        }
        return factory;
    }

    public static EnumEntriesKt provideFrom(CallistoServiceModule callistoServiceModule, ServiceSettings settings, ServiceTransport transport) {
        int i = 2 % 2;
        int i2 = scratch + 101;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        // The module's result goes through checkProvided rather than being returned directly. The
        // same check therefore applies whether a caller uses get, provide or this static method.
        EnumEntriesKt provided = ProvisionChecks.checkProvided(callistoServiceModule.provideService(settings, transport));
        int i4 = cursor + 77;
        scratch = i4 % 128;
        int i5 = i4 % 2;
        return provided;
    }
}
