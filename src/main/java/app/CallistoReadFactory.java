/*
 * Supplies a DefaultCacheKeyFactory built from a CallistoServiceModule and two injected providers.
 * create and the constructor only store the module and providers. get calls provideFactory, which
 * reads a ServiceLocation and a PathSegment from the providers at that moment and hands all three
 * to the static createFactory. createFactory gets the object from the module's read method and
 * passes it through ArrayType.requireProvided. The static state and counter fields are shared by
 * every instance and rewritten by each method.
 */
package app;

import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

public final class CallistoReadFactory implements BindingFactory {
    // Call counters; their parity decides whether a call deliberately faults.
    private static int state;
    /**
     * Starts at 1 while state starts at 0. Every update stores a non-negative sum modulo 128, so
     * both stay within 0 to 127.
     */
    private static int counter = 1;
    private final CallistoServiceModule module;
    private final Provider<ServiceLocation> locationProvider;
    private final Provider<PathSegment> segmentProvider;

    @Override
    public Object get() {
        int i = state + 87;
        counter = i % 128;
        int i1 = i % 2;
        // Nothing is kept on the instance, so each get runs provideFactory again and reads both
        // providers anew.
        DefaultCacheKeyFactory factory = provideFactory();
        int i2 = state + 7;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            return factory;
        }
        int length = ((Object[]) null).length;
        return factory;
    }

    public CallistoReadFactory(CallistoServiceModule callistoServiceModule, Provider<ServiceLocation> provider, Provider<PathSegment> provider2) {
        this.module = callistoServiceModule;
        this.locationProvider = provider;
        this.segmentProvider = provider2;
    }

    public DefaultCacheKeyFactory provideFactory() {
        int i = state + 61;
        counter = i % 128;
        boolean z = i % 2 == 0;
        DefaultCacheKeyFactory createFactory = createFactory(this.module, this.locationProvider.get(), this.segmentProvider.get());
        int i2 = counter + 119;
        state = i2 % 128;
        boolean z2 = i2 % 2 != 0;
        return createFactory;
    }

    public static CallistoReadFactory create(CallistoServiceModule callistoServiceModule, Provider<ServiceLocation> provider, Provider<PathSegment> provider2) {
        // Only stores the arguments; no provider is called until get or provideFactory runs.
        CallistoReadFactory factory = new CallistoReadFactory(callistoServiceModule, provider, provider2);
        int i = state + 111;
        counter = i % 128;
        if (i % 2 == 0) {
            int i1 = 49 / 0;
        }
        return factory;
    }

    public static DefaultCacheKeyFactory createFactory(CallistoServiceModule callistoServiceModule, ServiceLocation location, PathSegment segment) {
        int i = counter + 47;
        state = i % 128;
        boolean z = i % 2 != 0;
        DefaultCacheKeyFactory factory = ArrayType.requireProvided(callistoServiceModule.read(location, segment));
        if (z) {
            int length = ((Object[]) null).length;
        }
        int i2 = counter + 25;
        state = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }
}
