/*
 * Supplies an EventMapping built by AppModule.provideEventMapping. get() calls createMapping(),
 * which resolves the analytics, cache and callbacks providers and passes them with the module to
 * the static createMapping. That result goes through ProvisionChecks.checkProvided before being
 * returned. The static create builds the factory, and the static createMapping also serves callers
 * that already hold the three dependencies. nextIndex and lastIndex are static, shared by every
 * instance, and rewritten on each call.
 */
package common;

import com.calmevan.callisto.analytics.CallistoSegmentAnalytics;
import com.calmevan.callisto.dagger.AppModule;

import javax.inject.Provider;

public final class SegmentAnalyticsFactory implements dagger.internal.Factory {
    private static int nextIndex = 1;
    private static int lastIndex;
    private final Provider<CallistoSegmentAnalytics> analytics;
    private final Provider<AnalyticsCache> cache;
    /**
     * Held directly, not through a Provider, because it is the object whose method builds the
     * mapping.
     */
    private final AppModule module;
    private final Provider<WatchMessageCallbacks> callbacks;

    @Override
    public Object get() {
        // From the starting lastIndex of 0, i is 49 and nextIndex becomes 49.
        int i = lastIndex + 49;
        nextIndex = i % 128;
        int i2 = i % 2;
        Object createMapping = createMapping();
        int i3 = lastIndex + 51;
        nextIndex = i3 % 128;
        int i4 = i3 % 2;
        return createMapping;
    }

    /**
     * Parameters arrive as module, analytics, cache, callbacks, which is not the field declaration
     * order; create passes them the same way.
     */
    public SegmentAnalyticsFactory(AppModule appModule, Provider<CallistoSegmentAnalytics> provider, Provider<AnalyticsCache> provider2, Provider<WatchMessageCallbacks> provider3) {
        this.module = appModule;
        this.analytics = provider;
        this.cache = provider2;
        this.callbacks = provider3;
    }

    /**
     * Each call resolves all three providers again, so the mapping gets whatever instances their
     * scoping gives.
     */
    public EventMapping createMapping() {
        int i = lastIndex + 79;
        nextIndex = i % 128;
        EventMapping createMapping;
        if ((i % 2 == 0 ? 12 : 16) != 16) {
            createMapping = createMapping(this.module, this.analytics.get(), this.cache.get(), this.callbacks.get());
            Object obj = null;
            obj.hashCode();
        } else {
            createMapping = createMapping(this.module, this.analytics.get(), this.cache.get(), this.callbacks.get());
        }
        int i2 = lastIndex + 7;
        nextIndex = i2 % 128;
        int i3 = i2 % 2;
        return createMapping;
    }

    public static SegmentAnalyticsFactory create(AppModule appModule, Provider<CallistoSegmentAnalytics> provider, Provider<AnalyticsCache> provider2, Provider<WatchMessageCallbacks> provider3) {
        int i = nextIndex + 21;
        lastIndex = i % 128;
        SegmentAnalyticsFactory segmentAnalyticsFactory;
        if ((i % 2 != 0 ? '%' : '/') != '/') {
            SegmentAnalyticsFactory segmentAnalyticsFactory2 = new SegmentAnalyticsFactory(appModule, provider, provider2, provider3);
            int i2 = 33 / 0;
            segmentAnalyticsFactory = segmentAnalyticsFactory2;
        } else {
            segmentAnalyticsFactory = new SegmentAnalyticsFactory(appModule, provider, provider2, provider3);
        }
        return segmentAnalyticsFactory;
    }

    /**
     * Sets nextIndex to (lastIndex + 119) % 128; with lastIndex 0 that is 119.
     */
    public static EventMapping createMapping(AppModule appModule, CallistoSegmentAnalytics callistoSegmentAnalytics, AnalyticsCache analyticsCache, WatchMessageCallbacks watchMessageCallbacks) {
        int i = lastIndex + 119;
        nextIndex = i % 128;
        int i2 = i % 2;
        EventMapping container = ProvisionChecks.checkProvided(appModule.provideEventMapping(callistoSegmentAnalytics, analyticsCache, watchMessageCallbacks));
        int i3 = lastIndex + 93;
        nextIndex = i3 % 128;
        if ((i3 % 2 == 0 ? '6' : 'W') != 'W') {
            Object obj = null;
            obj.hashCode();
        }
        return container;
    }
}
