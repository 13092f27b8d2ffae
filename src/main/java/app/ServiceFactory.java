/*
 * Builds a Wrapped service by passing a Property, a Config and a Location, each fetched from its
 * Provider on every provide call, to CallistoServiceModule.provideService. get calls provide,
 * which calls the static provideService; create only wraps the constructor. Every method also
 * advances the static counters shared by all instances, each kept between 0 and 127 by the modulo,
 * and one call's branch depends on the values left by earlier calls.
 */
package app;

import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

public final class ServiceFactory implements dagger.internal.Factory {
    // Call counters; their parity selects the branches below.
    private static int sequence = 1;
    private static int index;
    private final Provider<Config> configProvider;
    private final Provider<Location> environmentProvider;
    private final CallistoServiceModule module;
    private final Provider<Property> propertyProvider;

    public ServiceFactory(CallistoServiceModule callistoServiceModule, Provider<Property> provider, Provider<Config> provider2, Provider<Location> provider3) {
        this.module = callistoServiceModule;
        this.propertyProvider = provider;
        this.configProvider = provider2;
        this.environmentProvider = provider3;
    }

    @Override
    public Object get() {
        Wrapped provide;
        int i = sequence;
        int i2 = i + 45;
        index = i2 % 128;
        // With sequence at its start value 1, i2 is 46, which is even, so the first branch runs.
        if ((i2 % 2 != 0 ? 'C' : '#') != 'C') {
            provide = provide();
        } else {
            provide = provide();
            int i3 = 11 / 0;
        }
        // This reads sequence after provide has changed it: on the first call sequence is 93,
        // which gives 200 and sets index to 72.
        int i4 = sequence + 107;
        index = i4 % 128;
        int i5 = i4 % 2;
        return provide;
    }

    public Wrapped provide() {
        // This reads index as get left it, 46 on the first call, which makes sequence 93.
        int i = index + 47;
        sequence = i % 128;
        int i2 = i % 2;
        Wrapped provideService = provideService(this.module, this.propertyProvider.get(), this.configProvider.get(), this.environmentProvider.get());
        int i3 = sequence + 101;
        index = i3 % 128;
        // With sequence at 93, i3 is 194, which is even, so the branch body is skipped.
        if ((i3 % 2 != 0 ? '.' : '(') != '(') {
            int i4 = 23 / 0;
        }
        return provideService;
    }

    public static ServiceFactory create(CallistoServiceModule callistoServiceModule, Provider<Property> provider, Provider<Config> provider2, Provider<Location> provider3) {
        ServiceFactory serviceFactory = new ServiceFactory(callistoServiceModule, provider, provider2, provider3);
        // Only index changes here, and the factory is returned just as built.
        int i = sequence + 81;
        index = i % 128;
        int i2 = i % 2;
        return serviceFactory;
    }

    public static Wrapped provideService(CallistoServiceModule callistoServiceModule, Property property, Config config, Location location) {
        int i = sequence + 97;
        index = i % 128;
        int i2 = i % 2;
        // The module builds the service, and its result goes through ProvisionChecks.check before
        // it is returned.
        Wrapped wrapped = ProvisionChecks.check(callistoServiceModule.provideService(property, config, location));
        int i3 = sequence;
        int i4 = i3 + 29;
        index = i4 % 128;
        int i5 = i4 % 2;
        return wrapped;
    }
}
