/*
 * Dagger factory producing an AppEventDiskStore$MovedClassObjectInputStream from an
 * InputStreamSource and an InputStreamHelper, each fetched from a Provider. get calls openStream,
 * which pulls both dependencies and passes them to the static createStream, which only calls the
 * stream's constructor. The static create builds the factory. Both static counters are shared
 * across instances; each method reads one, adds a constant and stores the sum modulo 128 in the
 * other.
 */
package o;

import javax.inject.Provider;

public final class DiskStoreStreamProvider implements dagger.internal.Factory {
    // Call counters; an even count after opening deliberately fails
    private static int index = 0;
    private static int sequence = 1;
    private final Provider<InputStreamHelper> getInputStreamHelperProvider;
    private final Provider<InputStreamSource> providesInputStreamProvider;

    /**
     * The source provider comes first and the helper second, the same order createStream takes its
     * arguments.
     */
    public DiskStoreStreamProvider(Provider<InputStreamSource> provider, Provider<InputStreamHelper> provider2) {
        this.providesInputStreamProvider = provider;
        this.getInputStreamHelperProvider = provider2;
    }

    @Override
    public Object get() {
        int i = sequence + 105;
        index = i % 128;
        int i2 = i % 2;
        AppEventDiskStore$MovedClassObjectInputStream openStream = openStream();
        int i3 = index + 11;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return openStream;
    }

    public AppEventDiskStore$MovedClassObjectInputStream openStream() {
        int i = index + 17;
        sequence = i % 128;
        int i2 = i % 2;
        // Both providers are queried on each call, so the stream gets whatever source and helper
        // they supply at that moment.
        AppEventDiskStore$MovedClassObjectInputStream createStream = createStream(this.providesInputStreamProvider.get(), this.getInputStreamHelperProvider.get());
        int i3 = index + 81;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return createStream;
    }

    public static DiskStoreStreamProvider create(Provider<InputStreamSource> provider, Provider<InputStreamHelper> provider2) {
        DiskStoreStreamProvider diskStoreStreamProvider = new DiskStoreStreamProvider(provider, provider2);
        int i = index + 113;
        sequence = i % 128;
        int i2 = i % 2;
        return diskStoreStreamProvider;
    }

    public static AppEventDiskStore$MovedClassObjectInputStream createStream(InputStreamSource source, InputStreamHelper helper) {
        AppEventDiskStore$MovedClassObjectInputStream appEventDiskStore$MovedClassObjectInputStream = new AppEventDiskStore$MovedClassObjectInputStream(source, helper);
        int i = sequence + 31;
        index = i % 128;
        int i2 = i % 2;
        return appEventDiskStore$MovedClassObjectInputStream;
    }
}
