/*
 * Produces a HeaderSize holding two dagger Lazy handles, one for CallistoSegmentAnalytics and one
 * for Segment, each made from a stored Provider through LazyProviders.toLazy. get calls
 * createHeaderSize, which wraps both providers and passes them to the static wrapHeaderSize, which
 * constructs the HeaderSize. The static create builds a factory from the two providers. Two static
 * counters shared by all instances are rewritten modulo 128 as the calls proceed.
 */
package internal;

import com.calmevan.callisto.analytics.CallistoSegmentAnalytics;
import com.calmevan.callisto.analytics.Segment;

import dagger.Lazy;

import javax.inject.Provider;

public final class HeaderSizeFactory implements InstanceFactory {
    private static int stateA;
    private static int stateB = 1;
    private final Provider<CallistoSegmentAnalytics> analyticsProvider;
    private final Provider<Segment> segmentProvider;

    public HeaderSizeFactory(Provider<CallistoSegmentAnalytics> provider, Provider<Segment> provider2) {
        this.analyticsProvider = provider;
        this.segmentProvider = provider2;
    }

    @Override
    public Object get() {
        int i = stateA + 7;
        stateB = i % 128;
        HeaderSize headerSize = createHeaderSize();
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return headerSize;
    }

    public HeaderSize createHeaderSize() {
        HeaderSize headerSize;
        int i = stateB + 109;
        stateA = i % 128;
        // Both branches build the HeaderSize the same way, analytics first and segment second; the
        // parity of the counter sum decides only which branch runs.
        if ((i % 2 != 0 ? 'S' : 'G') != 'S') {
            headerSize = wrapHeaderSize(LazyProviders.toLazy(this.analyticsProvider), LazyProviders.toLazy(this.segmentProvider));
        } else {
            headerSize = wrapHeaderSize(LazyProviders.toLazy(this.analyticsProvider), LazyProviders.toLazy(this.segmentProvider));
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return headerSize;
    }

    public static HeaderSizeFactory create(Provider<CallistoSegmentAnalytics> provider, Provider<Segment> provider2) {
        HeaderSizeFactory headerSizeFactory = new HeaderSizeFactory(provider, provider2);
        int i = stateA + 105;
        stateB = i % 128;
        int unused = i % 2;
        return headerSizeFactory;
    }

    public static HeaderSize wrapHeaderSize(Lazy<CallistoSegmentAnalytics> lazy, Lazy<Segment> lazy2) {
        // Argument order matters: the analytics Lazy comes first and the segment Lazy second,
        // matching the constructor.
        HeaderSize headScale = new HeaderSize(lazy, lazy2);
        int i = stateA + 81;
        stateB = i % 128;
        int unused = i % 2;
        return headScale;
    }
}
