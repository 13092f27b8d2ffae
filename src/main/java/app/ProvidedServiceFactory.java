/*
 * Builds ProvidedService objects by taking one value from each of two injected providers, primary
 * first and then secondary. get() hands off to provideInstance(), which calls the static
 * newInstance(), and create() builds the factory itself. Every method also updates two static
 * counters that all instances share, and each result is kept within 0 to 127 by the mod 128.
 */
package app;

import javax.inject.Provider;

public final class ProvidedServiceFactory implements InstanceProvider {
    /**
     * Starts at 1 and is read by provideInstance and newInstance, while get and create write it.
     */
    private static int counter = 1;
    private final Provider<SecondaryDependency> secondaryProvider;
    private final Provider<PrimaryDependency> primaryProvider;
    private static int sequence = 0;

    public ProvidedServiceFactory(Provider<PrimaryDependency> provider, Provider<SecondaryDependency> provider2) {
        this.primaryProvider = provider;
        this.secondaryProvider = provider2;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int step = sequence + 75;
        counter = step % 128;
        int parity = step % 2;
        ProvidedService instance = provideInstance();
        int nextStep = sequence + 83;
        counter = nextStep % 128;
        if (nextStep % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return instance;
    }

    public final ProvidedService provideInstance() {
        int i = 2 % 2;
        // With counter at 125 after create, step is 176, sequence becomes 48, and because 176 is
        // even the instance is returned.
        int step = counter + 51;
        sequence = step % 128;
        if (!(step % 2 != 0)) {
            return newInstance(this.primaryProvider.get(), this.secondaryProvider.get());
        }
        newInstance(this.primaryProvider.get(), this.secondaryProvider.get());
        throw null;
    }

    public static ProvidedServiceFactory create(Provider<PrimaryDependency> provider, Provider<SecondaryDependency> provider2) {
        int i = 2 % 2;
        ProvidedServiceFactory factory = new ProvidedServiceFactory(provider, provider2);
        // On a first call sequence is 0, so step is 125, counter becomes 125, and because 125 is
        // odd the new factory is returned.
        int step = sequence + 125;
        counter = step % 128;
        if (!(step % 2 == 0)) {
            return factory;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    public static ProvidedService newInstance(PrimaryDependency primaryDependency, SecondaryDependency secondaryDependency) {
        int i = 2 % 2;
        ProvidedService service = new ProvidedService(primaryDependency, secondaryDependency);
        int step = counter + 93;
        sequence = step % 128;
        if (step % 2 != 0) {
            int unused = 90 / 0;
        }
        return service;
    }
}
