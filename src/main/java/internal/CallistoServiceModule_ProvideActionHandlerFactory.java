/*
 * Injection factory that produces an action handler from a service module and two providers, one
 * for a location source and one for a segment source. get delegates to createSerializer, which
 * resolves both providers only at that moment and passes them with the module to the static
 * serializerFor. serializerFor asks the module for the handler and returns what
 * ProvidesChecks.checkNotNull gives back. The static create only stores its arguments, so no
 * provider is read until get runs.
 */
package internal;

import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

public final class CallistoServiceModule_ProvideActionHandlerFactory implements ValueFactory {
    // Step counters; some parity values make the methods throw on purpose.
    private static int counterA;
    private static int counterB = 1;
    /**
     * Module and providers are held unresolved; each get reads both providers again, so providers
     * that build fresh objects give a fresh pair per call.
     */
    private final CallistoServiceModule module;
    private final Provider<CallistoLocationSource> locationProvider;
    private final Provider<CallistoSegmentSource> segmentProvider;

    public CallistoServiceModule_ProvideActionHandlerFactory(CallistoServiceModule callistoServiceModule, Provider<CallistoLocationSource> provider, Provider<CallistoSegmentSource> provider2) {
        this.module = callistoServiceModule;
        this.locationProvider = provider;
        this.segmentProvider = provider2;
    }

    @Override
    public Object get() {
        int i = counterA + 15;
        counterB = i % 128;
        CallistoActionHandler handler = createSerializer();
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return handler;
    }

    public CallistoActionHandler createSerializer() {
        int i = counterB + 85;
        counterA = i % 128;
        // Java evaluates arguments left to right, so the location provider is always read before
        // the segment provider; that order matters if either provider has side effects.
        CallistoActionHandler serializerFor = serializerFor(this.module, this.locationProvider.get(), this.segmentProvider.get());
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return serializerFor;
    }

    public static CallistoServiceModule_ProvideActionHandlerFactory create(CallistoServiceModule callistoServiceModule, Provider<CallistoLocationSource> provider, Provider<CallistoSegmentSource> provider2) {
        // Building the factory touches neither provider, so it is cheap and cannot fail on a
        // provider.
        CallistoServiceModule_ProvideActionHandlerFactory factory = new CallistoServiceModule_ProvideActionHandlerFactory(callistoServiceModule, provider, provider2);
        counterB = (counterA + 37) % 128;
        return factory;
    }

    /**
     * Static form for callers that already hold resolved sources; the module call does the
     * building, and this method adds only the checkNotNull pass.
     */
    public static CallistoActionHandler serializerFor(CallistoServiceModule callistoServiceModule, CallistoLocationSource location, CallistoSegmentSource segment) {
        int i = counterA + 99;
        counterB = i % 128;
        CallistoActionHandler checkNotNull = ProvidesChecks.checkNotNull(callistoServiceModule.provideActionHandler(location, segment));
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        counterB = (counterA + 7) % 128;
        return checkNotNull;
    }
}
