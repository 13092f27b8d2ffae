/*
 * Builds an AnalyticsEventFactory on demand: get delegates to analyticsEventFactory, which takes a
 * tracker from the injected provider and hands it to the static newInstance, while the static
 * create wraps a provider in a new instance. Apart from the constructor, each method also rewrites
 * the static seed or state counters modulo 128. Those counters are shared by all instances, so
 * their values depend on the order and number of calls made across the whole class.
 */
package app;

import javax.inject.Provider;

public final class AnalyticsEventFactoryProvider implements BindingFactory {
    // Counters whose parity picks the branches below.
    private static int seed = 1;
    private static int state;
    /**
     * The provider is queried on every analyticsEventFactory call, so each new factory gets
     * whatever tracker the provider returns at that moment.
     */
    private final Provider<EventTracker<AnalyticsEvent>> trackerProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // With the initial seed of 1 and no earlier calls, i is 28, so state becomes 28 before the
        // factory is built.
        int i = seed + 27;
        state = i % 128;
        int i2 = i % 2;
        AnalyticsEventFactory eventFactory = analyticsEventFactory();
        int i3 = state + 35;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return eventFactory;
    }

    public AnalyticsEventFactoryProvider(Provider<EventTracker<AnalyticsEvent>> tracker) {
        this.trackerProvider = tracker;
    }

    public AnalyticsEventFactory analyticsEventFactory() {
        int zero = 2 % 2;
        int i = state + 9;
        seed = i % 128;
        int i2 = i % 2;
        // The tracker is fetched here and passed straight to newInstance; no tracker or factory is
        // kept on this object.
        AnalyticsEventFactory eventFactory = newInstance(this.trackerProvider.get());
        int i3 = state + 81;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return eventFactory;
    }

    public static AnalyticsEventFactoryProvider create(Provider<EventTracker<AnalyticsEvent>> provider) {
        int zero = 2 % 2;
        AnalyticsEventFactoryProvider instance = new AnalyticsEventFactoryProvider(provider);
        int i = state + 59;
        seed = i % 128;
        if (i % 2 != 0) {
            return instance;
        }
        int i2 = 89 / 0;
        return instance;
    }

    public static AnalyticsEventFactory newInstance(EventTracker<AnalyticsEvent> tracker) {
        int zero = 2 % 2;
        AnalyticsEventFactory instance = new AnalyticsEventFactory(tracker);
        int i = state + 9;
        seed = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return instance;
    }
}
