/*
 * Supplies an IndexSource that CallistoServiceModule builds from an Endpoint and a RequestSegment
 * obtained from their Providers per request. get() goes through getIndexSource() to the static
 * provideIndexSource(), which fetches the source from the module, unwraps it and casts it back to
 * IndexSource. Two static counters, shared across all instances, are advanced on each call. get()
 * and getIndexSource() choose their path by the parity of the current sums.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

public final class ViewIndexer$ScreenshotTaker implements ValueSupplier {
    // Counters driving the branch checks; some parities deliberately throw.
    private static int flowSeed = 1;
    private static int flowCounter = 0;
    private final CallistoServiceModule module;
    private final Provider<Endpoint> endpointProvider;
    private final Provider<RequestSegment> segmentProvider;

    public static ViewIndexer$ScreenshotTaker create(CallistoServiceModule callistoServiceModule, Provider<Endpoint> provider, Provider<RequestSegment> provider2) {
        ViewIndexer$ScreenshotTaker viewIndexer$ScreenshotTaker = new ViewIndexer$ScreenshotTaker(callistoServiceModule, provider, provider2);
        // This only moves flowSeed, which get() and getIndexSource() read next; from fresh state
        // it becomes 119.
        int i = flowCounter + 119;
        flowSeed = i % 128;
        int i2 = i % 2;
        return viewIndexer$ScreenshotTaker;
    }

    public ViewIndexer$ScreenshotTaker(CallistoServiceModule callistoServiceModule, Provider<Endpoint> provider, Provider<RequestSegment> provider2) {
        this.module = callistoServiceModule;
        this.endpointProvider = provider;
        this.segmentProvider = provider2;
    }

    public static IndexSource provideIndexSource(CallistoServiceModule callistoServiceModule, Endpoint endpoint, RequestSegment requestSegment) {
        try {
            int i = flowSeed + 111;
            flowCounter = i % 128;
            int i2 = i % 2;
            IndexSource source = callistoServiceModule.provideIndexSource(endpoint, requestSegment);
            // The cast turns the unwrapped value back into an IndexSource; a value of any other
            // type fails here with ClassCastException.
            IndexSource indexSource = (IndexSource) Unwrapper.unwrap(source);
            int i3 = flowCounter + 47;
            flowSeed = i3 % 128;
            int i4 = i3 % 2;
            return indexSource;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override // o.ValueSupplier
    public Object get() {
        int i = flowSeed + 73;
        flowCounter = i % 128;
        int i2 = i % 2;
        IndexSource indexSource = getIndexSource();
        int i3 = flowCounter + 37;
        flowSeed = i3 % 128;
        // Fresh trace: get() sets flowCounter to 74, getIndexSource() takes its even branch, and
        // provideIndexSource() leaves flowCounter at 112. So 112 + 37 = 149 is odd, giving 23, and
        // the source is returned.
        if ((i3 % 2 == 0 ? (char) 94 : (char) 23) == 23) {
            return indexSource;
        }
        Object obj = null;
        obj.hashCode();
        return indexSource;
    }

    public IndexSource getIndexSource() {
        IndexSource indexSource;
        int i = flowSeed + 5;
        flowCounter = i % 128;
        // Both branches build the source the same way. With flowSeed 1, 1 + 5 = 6 is even, so the
        // else branch is the one taken first; after create() it is 119 + 5 = 124, which is also
        // even.
        if ((i % 2 != 0 ? (char) 1 : (char) 0) != 0) {
            indexSource = provideIndexSource(this.module, this.endpointProvider.get(), this.segmentProvider.get());
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            indexSource = provideIndexSource(this.module, this.endpointProvider.get(), this.segmentProvider.get());
        }
        return indexSource;
    }
}
