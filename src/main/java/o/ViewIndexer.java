/*
 * A Dagger factory that supplies an IndexHandle, which CallistoServiceModule builds from an
 * Endpoint and a RequestSegment read from their Providers on each get(). The call runs get(), then
 * getIndexHandle(), then the static provideIndexHandle(), which asks the module and unwraps the
 * result. Every step updates two static counters shared by all instances. Each of create(), get(),
 * getIndexHandle() and provideIndexHandle() picks its path by the parity of a counter sum, so the
 * results depend on prior calls.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

public final class ViewIndexer implements dagger.internal.Factory {
    // Counters driving the branch checks; some parities deliberately throw.
    private static int flowCounter = 0;
    private static int flowSeed = 1;
    private final CallistoServiceModule module;
    private final Provider<Endpoint> endpointProvider;
    private final Provider<RequestSegment> segmentProvider;

    public static ViewIndexer create(CallistoServiceModule callistoServiceModule, Provider<Endpoint> provider, Provider<RequestSegment> provider2) {
        ViewIndexer viewIndexer = new ViewIndexer(callistoServiceModule, provider, provider2);
        int i = flowSeed + 87;
        flowCounter = i % 128;
        // From fresh counters 1 + 87 = 88 is even, giving 0, so the factory is returned and
        // flowCounter is left at 88.
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return viewIndexer;
        }
        int i2 = 67 / 0;
        return viewIndexer;
    }

    public ViewIndexer(CallistoServiceModule callistoServiceModule, Provider<Endpoint> provider, Provider<RequestSegment> provider2) {
        try {
            this.module = callistoServiceModule;
            this.endpointProvider = provider;
            this.segmentProvider = provider2;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override // o.ValueSupplier
    public Object get() {
        int i = flowSeed + 19;
        flowCounter = i % 128;
        int i2 = i % 2;
        IndexHandle indexHandle = getIndexHandle();
        int i3 = flowCounter + 5;
        flowSeed = i3 % 128;
        // Fresh trace: get() sets flowCounter to 20, getIndexHandle() sets flowSeed to 49,
        // provideIndexHandle() sets it to 95, and getIndexHandle() sets flowCounter to 122. Then
        // 122 + 5 = 127 is odd, so the handle is returned.
        if ((i3 % 2 == 0 ? 0 : 1) != 0) {
            return indexHandle;
        }
        int i4 = 62 / 0;
        return indexHandle;
    }

    public IndexHandle getIndexHandle() {
        int i = flowCounter + 29;
        flowSeed = i % 128;
        int i2 = i % 2;
        IndexHandle indexHandle = provideIndexHandle(this.module, this.endpointProvider.get(), this.segmentProvider.get());
        int i3 = flowSeed + 27;
        flowCounter = i3 % 128;
        // With flowSeed 95 from provideIndexHandle(), 95 + 27 = 122 is even, giving 97, so the
        // handle is returned directly.
        if ((i3 % 2 != 0 ? (char) 94 : (char) 97) == 94) {
            try {
                Object obj = null;
                obj.hashCode();
                return indexHandle;
            } catch (Throwable th) {
                throw th;
            }
        }
        return indexHandle;
    }

    public static IndexHandle provideIndexHandle(CallistoServiceModule callistoServiceModule, Endpoint endpoint, RequestSegment requestSegment) {
        int i = flowCounter + 75;
        flowSeed = i % 128;
        IndexHandle indexHandle;
        // Both branches get the handle from the module the same way. With flowCounter 20, 20 + 75
        // = 95 is odd, giving 40, so the else branch runs.
        if ((i % 2 == 0 ? 88 : 40) != 40) {
            indexHandle = Unwrapper.unwrap(callistoServiceModule.provideIndexHandle(endpoint, requestSegment));
            int i2 = 28 / 0;
        } else {
            indexHandle = Unwrapper.unwrap(callistoServiceModule.provideIndexHandle(endpoint, requestSegment));
        }
        return indexHandle;
    }
}
