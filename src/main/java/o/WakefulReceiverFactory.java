/*
 * Builds WakefulBroadcastReceiver instances whose analytics and Segment dependencies are handed
 * over as dagger.Lazy handles instead of being resolved up front. createReceiver wraps both
 * providers with LazyProviders.asLazy and passes the handles to newReceiver, which calls the
 * receiver's constructor. get is the InjectionFactory entry point and forwards to createReceiver.
 * Under the dagger.Lazy contract, a handle obtains its value on its first get and returns that
 * same value on later calls.
 */
package o;

import com.calmevan.callisto.analytics.CallistoSegmentAnalytics;
import com.calmevan.callisto.analytics.Segment;

public final class WakefulReceiverFactory implements InjectionFactory {
    /**
     * Never called directly here; each provider is only wrapped as a Lazy when a receiver is
     * created.
     */
    private final javax.inject.Provider<CallistoSegmentAnalytics> analyticsProvider;
    private final javax.inject.Provider<Segment> segmentProvider;
    private static int sIndex;
    private static int sSeed = 1;

    /**
     * Stores both providers as given; no analytics or Segment instance is created while the
     * factory is being built.
     */
    public WakefulReceiverFactory(javax.inject.Provider<CallistoSegmentAnalytics> provider, javax.inject.Provider<Segment> provider2) {
        this.analyticsProvider = provider;
        this.segmentProvider = provider2;
    }

    /**
     * Creating a receiver does not resolve either dependency, so failures in those providers can
     * only show up later, when the receiver reads its Lazy handles.
     */
    public WakefulBroadcastReceiver createReceiver() {
        if (2 % 2 != 0) {
        }
        int i = sSeed;
        int i2 = i + 25;
        sIndex = i2 % 128;
        if (i2 % 2 != 0) {
        }
        WakefulBroadcastReceiver newReceiver = newReceiver(LazyProviders.asLazy(this.analyticsProvider), LazyProviders.asLazy(this.segmentProvider));
        int i3 = sIndex;
        int i4 = i3 + 9;
        sSeed = i4 % 128;
        if (i4 % 2 != 0) {
        }
        return newReceiver;
    }

    /**
     * Static equivalent of the constructor, taking the analytics provider first and the Segment
     * provider second.
     */
    public static WakefulReceiverFactory create(javax.inject.Provider<CallistoSegmentAnalytics> provider, javax.inject.Provider<Segment> provider2) {
        if (2 % 2 == 0) {
        }
        WakefulReceiverFactory wakefulReceiverFactory = new WakefulReceiverFactory(provider, provider2);
        int i = sIndex;
        int i2 = i + 3;
        sSeed = i2 % 128;
        if (i2 % 2 != 0) {
        }
        return wakefulReceiverFactory;
    }

    /**
     * Takes Lazy handles directly, so callers that already hold them can build a receiver without
     * this factory's providers.
     */
    public static WakefulBroadcastReceiver newReceiver(dagger.Lazy<CallistoSegmentAnalytics> lazy, dagger.Lazy<Segment> lazy2) {
        if (2 % 2 == 0) {
        }
        WakefulBroadcastReceiver wakefulBroadcastReceiver = new WakefulBroadcastReceiver(lazy, lazy2);
        int i = sSeed;
        int i2 = i + 101;
        sIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return wakefulBroadcastReceiver;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    @Override // o.InjectionFactory
    public Object get() {
        if (2 % 2 == 0) {
        }
        int i = sSeed;
        int i2 = i + 83;
        sIndex = i2 % 128;
        if (i2 % 2 != 0) {
        }
        WakefulBroadcastReceiver createReceiver = createReceiver();
        int i3 = sSeed;
        int i4 = i3 + 31;
        sIndex = i4 % 128;
        if (i4 % 2 == 0) {
            return createReceiver;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }
}
