/*
 * A Dagger factory for RealWebSocketCompanion built from four providers. get calls
 * createCompanion, which reads one value from each provider and passes them to the static
 * newCompanion, and create builds the factory itself. The static guard and seed counters are
 * shared by all instances and advanced modulo 128 in get, createCompanion, create and
 * newCompanion, with the parity of some sums choosing whether a branch is taken.
 */
package o;

import javax.inject.Provider;

public final class PageContentIdCreator implements dagger.internal.Factory {
    private static int guard = 0;
    private static int seed = 1;
    private final Provider<AttributeKeyMapping> mappingProvider;
    private final Provider<BufferMemoryChunkPool> poolProvider;
    private final Provider<DataSink> sinkProvider;
    private final Provider<PropertyDescriptor> descriptorProvider;

    public PageContentIdCreator(Provider<AttributeKeyMapping> mappingProvider, Provider<BufferMemoryChunkPool> poolProvider, Provider<DataSink> sinkProvider, Provider<PropertyDescriptor> descriptorProvider) {
        this.mappingProvider = mappingProvider;
        this.poolProvider = poolProvider;
        this.sinkProvider = sinkProvider;
        this.descriptorProvider = descriptorProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // From the initial state (guard 0), the sum is 45, so seed becomes 45; the value is odd,
        // so get returns createCompanion's result directly.
        int i2 = guard + 45;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            createCompanion();
            ((Object) null).hashCode();
            throw null;
        }
        return createCompanion();
    }

    public RealWebSocketCompanion createCompanion() {
        int i = 2 % 2;
        // Continuing the example: 45 + 103 = 148, so guard becomes 20. newCompanion then sets
        // guard to 118 (45 + 73), and 118 + 29 = 147 sets seed to 19; that is odd, so the
        // companion is returned.
        int i2 = seed + 103;
        guard = i2 % 128;
        int i3 = i2 % 2;
        // Providers are read in the order mapping, pool, sink, descriptor, which matches the
        // RealWebSocketCompanion constructor arguments.
        RealWebSocketCompanion newCompanion = newCompanion(this.mappingProvider.get(), this.poolProvider.get(), this.sinkProvider.get(), this.descriptorProvider.get());
        int i4 = guard + 29;
        seed = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 94 / 0;
        }
        return newCompanion;
    }

    public static PageContentIdCreator create(Provider<AttributeKeyMapping> mappingProvider, Provider<BufferMemoryChunkPool> poolProvider, Provider<DataSink> sinkProvider, Provider<PropertyDescriptor> descriptorProvider) {
        int i = 2 % 2;
        PageContentIdCreator pageContentIdCreator = new PageContentIdCreator(mappingProvider, poolProvider, sinkProvider, descriptorProvider);
        int i2 = seed + 63;
        guard = i2 % 128;
        int i3 = i2 % 2;
        return pageContentIdCreator;
    }

    public static RealWebSocketCompanion newCompanion(AttributeKeyMapping mapping, BufferMemoryChunkPool pool, DataSink sink, PropertyDescriptor descriptor) {
        int i = 2 % 2;
        RealWebSocketCompanion realWebSocketCompanion = new RealWebSocketCompanion(mapping, pool, sink, descriptor);
        int i2 = seed + 73;
        guard = i2 % 128;
        int i3 = i2 % 2;
        return realWebSocketCompanion;
    }
}
