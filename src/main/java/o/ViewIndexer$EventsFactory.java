/*
 * Supplies PersistedEvents that CallistoServiceModule builds from an Endpoint and a
 * RequestSegment, both taken from their Providers on each request. get() calls
 * getPersistedEvents(), which resolves both providers and hands them to the static
 * providePersistedEvents(), which asks the module and unwraps the result. These three methods only
 * advance two static counters shared by every instance. Of all the methods, only create() branches
 * on the counters.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

public final class ViewIndexer$EventsFactory implements ValueSupplier {
    // Counters driving the branch checks; some parities deliberately throw.
    private static int flowCounter = 0;
    private static int flowSeed = 1;
    private final CallistoServiceModule module;
    private final Provider<Endpoint> endpointProvider;
    private final Provider<RequestSegment> segmentProvider;

    public ViewIndexer$EventsFactory(CallistoServiceModule callistoServiceModule, Provider<Endpoint> provider, Provider<RequestSegment> provider2) {
        this.module = callistoServiceModule;
        this.endpointProvider = provider;
        this.segmentProvider = provider2;
    }

    @Override // o.ValueSupplier
    public Object get() {
        // The counter updates here and in the methods it calls select no branch; they only move
        // the shared state that create() later tests.
        int i = flowCounter + 61;
        flowSeed = i % 128;
        int i2 = i % 2;
        PersistedEvents persistedEvents = getPersistedEvents();
        int i3 = flowSeed + 55;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return persistedEvents;
    }

    public PersistedEvents getPersistedEvents() {
        int i = flowCounter + 77;
        flowSeed = i % 128;
        int i2 = i % 2;
        // Both providers are resolved anew on each call and passed endpoint first, then segment.
        PersistedEvents persistedEvents = providePersistedEvents(this.module, this.endpointProvider.get(), this.segmentProvider.get());
        int i3 = flowSeed + 23;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return persistedEvents;
    }

    public static ViewIndexer$EventsFactory create(CallistoServiceModule callistoServiceModule, Provider<Endpoint> provider, Provider<RequestSegment> provider2) {
        ViewIndexer$EventsFactory viewIndexer$EventsFactory = new ViewIndexer$EventsFactory(callistoServiceModule, provider, provider2);
        int i = flowCounter + 3;
        flowSeed = i % 128;
        // From fresh counters the sum is 0 + 3 = 3, which is odd, so the factory is returned.
        // Earlier get() calls leave flowCounter changed and so decide which path later create()
        // calls take.
        if (i % 2 == 0) {
            int i2 = 97 / 0;
            return viewIndexer$EventsFactory;
        }
        return viewIndexer$EventsFactory;
    }

    public static PersistedEvents providePersistedEvents(CallistoServiceModule callistoServiceModule, Endpoint endpoint, RequestSegment requestSegment) {
        int i = flowSeed + 69;
        flowCounter = i % 128;
        int i2 = i % 2;
        // The module's result is unwrapped before it is returned, so callers receive the
        // PersistedEvents value rather than the module's raw return.
        PersistedEvents persistedEvents = Unwrapper.unwrap(callistoServiceModule.providePersistedEvents(endpoint, requestSegment));
        int i3 = flowCounter + 123;
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
        return persistedEvents;
    }
}
