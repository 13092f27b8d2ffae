/*
 * Injection factory that yields a connection manager from a service module plus location and
 * segment providers. get calls the no-argument create, which resolves both providers at call time
 * and hands them with the module to the static connect. connect asks the module for the manager
 * and returns the result of ProvidesChecks.checkNotNull on it. The three-argument static create
 * only builds the factory and resolves nothing.
 */
package internal;

import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

public final class CallistoServiceModule_ProvideConnectionManagerFactory implements ValueFactory {
    // Step counters; some parity values make the methods throw on purpose.
    private static int counterA;
    private static int counterB = 1;
    /**
     * Stored unresolved so each get reads the current provider values rather than ones captured at
     * construction.
     */
    private final CallistoServiceModule module;
    private final Provider<CallistoLocationSource> locationProvider;
    private final Provider<CallistoSegmentSource> segmentProvider;

    public CallistoServiceModule_ProvideConnectionManagerFactory(CallistoServiceModule callistoServiceModule, Provider<CallistoLocationSource> provider, Provider<CallistoSegmentSource> provider2) {
        this.module = callistoServiceModule;
        this.locationProvider = provider;
        this.segmentProvider = provider2;
    }

    @Override
    public Object get() {
        int i = counterA + 55;
        counterB = i % 128;
        // This is the instance create with no parameters; the static create below takes three and
        // returns a new factory instead of a manager, so the argument count decides which one
        // runs.
        CallistoConnectionManager manager = create();
        if (i % 2 == 0) {
            int fail = 9 / 0;
        }
        int a = counterA + 113;
        counterB = a % 128;
        if (a % 2 == 0) {
            int fail = 27 / 0;
        }
        return manager;
    }

    /**
     * Static entry point for wiring; it stores the module and providers as given and does not read
     * either provider.
     */
    public static CallistoServiceModule_ProvideConnectionManagerFactory create(CallistoServiceModule callistoServiceModule, Provider<CallistoLocationSource> provider, Provider<CallistoSegmentSource> provider2) {
        CallistoServiceModule_ProvideConnectionManagerFactory factory = new CallistoServiceModule_ProvideConnectionManagerFactory(callistoServiceModule, provider, provider2);
        int i = counterA + 19;
        counterB = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return factory;
    }

    public CallistoConnectionManager create() {
        counterB = (counterA + 91) % 128;
        // Location is resolved before segment because Java evaluates arguments left to right.
        CallistoConnectionManager connect = connect(this.module, this.locationProvider.get(), this.segmentProvider.get());
        counterB = (counterA + 75) % 128;
        return connect;
    }

    /**
     * Usable without a factory when both sources are already in hand; the module performs the
     * construction and this method only passes its result through checkNotNull.
     */
    public static CallistoConnectionManager connect(CallistoServiceModule callistoServiceModule, CallistoLocationSource location, CallistoSegmentSource segment) {
        counterA = (counterB + 99) % 128;
        CallistoConnectionManager checkNotNull = ProvidesChecks.checkNotNull(callistoServiceModule.provideConnectionManager(location, segment));
        int i = counterA + 19;
        counterB = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return checkNotNull;
    }
}
