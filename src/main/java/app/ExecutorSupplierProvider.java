/*
 * Injection factory that produces a SegmentSupplier from an external reader, an indexed list of
 * ride-segment lists and a cache creator, each drawn from its own Provider. get() delegates to
 * create(), which fetches all three dependencies on every call and hands them to the static
 * createSupplier. As a result, each get() builds a new supplier. The static createFactory and
 * createSupplier build the factory or the supplier directly from given arguments.
 */
package app;

import com.raltabex.dto.RideSegment;

import java.util.List;

import javax.inject.Provider;

public final class ExecutorSupplierProvider implements InjectFactory {
    // Obfuscation counters: the parity of each sum picks a branch, and some branches throw on purpose.
    private static int tick = 1;
    private static int phase = 0;
    private final Provider<CacheCreator> cacheCreator;
    private final Provider<ExternalReader> externalReader;
    /**
     * Supplies lists of RideSegment wrapped in an IndexedList, and is passed second to the
     * supplier.
     */
    private final Provider<IndexedList<List<RideSegment>>> segments;

    @Override
    public Object get() {
        int i = tick;
        int i2 = i + 51;
        phase = i2 % 128;
        int i5 = i2 % 2;
        SegmentSupplier create = create();
        int i3 = tick + 57;
        phase = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }

    /**
     * Parameters come in reader, segments, cache creator order, while the fields are declared in
     * another order. createFactory and createSupplier use this same order, so callers must keep
     * it.
     */
    public ExecutorSupplierProvider(Provider<ExternalReader> readerProvider, Provider<IndexedList<List<RideSegment>>> segmentsProvider, Provider<CacheCreator> cacheCreatorProvider) {
        this.externalReader = readerProvider;
        this.segments = segmentsProvider;
        this.cacheCreator = cacheCreatorProvider;
    }

    public SegmentSupplier create() {
        int i = phase + 39;
        tick = i % 128;
        if ((i % 2 == 0 ? '?' : '6') == '?') {
            SegmentSupplier createSupplier = createSupplier(this.externalReader.get(), this.segments.get(), this.cacheCreator.get());
            try {
                int length = ((Object[]) null).length;
                return createSupplier;
            } catch (Throwable th) {
                throw th;
            }
        }
        // The providers are queried in reader, segments, cache creator order. If one of them
        // throws, no supplier is built.
        SegmentSupplier createSupplier2 = createSupplier(this.externalReader.get(), this.segments.get(), this.cacheCreator.get());
        int i3 = tick + 57;
        phase = i3 % 128;
        int i4 = i3 % 2;
        return createSupplier2;
    }

    public static ExecutorSupplierProvider createFactory(Provider<ExternalReader> readerProvider, Provider<IndexedList<List<RideSegment>>> segmentsProvider, Provider<CacheCreator> cacheCreatorProvider) {
        ExecutorSupplierProvider factory = new ExecutorSupplierProvider(readerProvider, segmentsProvider, cacheCreatorProvider);
        int i = tick + 125;
        phase = i % 128;
        int i2 = i % 2;
        return factory;
    }

    /**
     * Wraps already-resolved dependencies in a new SegmentSupplier without adding checks of its
     * own.
     */
    public static SegmentSupplier createSupplier(ExternalReader externalReader, IndexedList<List<RideSegment>> segments, CacheCreator cacheCreator) {
        SegmentSupplier supplier = new SegmentSupplier(externalReader, segments, cacheCreator);
        int i = tick + 7;
        phase = i % 128;
        if (i % 2 == 0) {
            return supplier;
        }
        int i2 = 8 / 0;
        return supplier;
    }
}
