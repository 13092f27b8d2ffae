/*
 * Supplies CollectionListFragmentDelegateMobile objects to the injector. get() calls
 * createDelegate(), which resolves four providers (a throttling producer of
 * CollectionListRepository, an ArraySerializer, an ExternalReader and a HorizontalBlur) and passes
 * them in that order to the static create(), where the delegate constructor runs. newProvider()
 * wraps four given providers into a factory without resolving them. Two static counters, shared
 * across all instances, are rewritten on every call.
 */
package app;

import o.ThrottlingProducer;
import com.calmevan.collections.digital.CollectionListFragmentDelegateMobile;

import javax.inject.Provider;

public final class CollectionListProvider implements dagger.internal.Factory {
    // Rolling counters updated on every call; some parities make a call throw.
    private static int secondaryCounter = 1;
    private static int primaryCounter;
    private final Provider<ArraySerializer> serializerProvider;
    private final Provider<ExternalReader> externalProvider;
    private final Provider<HorizontalBlur> blurProvider;
    private final Provider<ThrottlingProducer<CollectionListRepository>> producerProvider;

    /**
     * Parameter order differs from field declaration order; newProvider(), create() and the
     * delegate constructor all follow this producer, serializer, reader, blur order, so a new
     * dependency must be added in the same position in all of them.
     */
    public CollectionListProvider(Provider<ThrottlingProducer<CollectionListRepository>> producerProvider, Provider<ArraySerializer> serializerProvider, Provider<ExternalReader> externalProvider, Provider<HorizontalBlur> blurProvider) {
        this.producerProvider = producerProvider;
        this.serializerProvider = serializerProvider;
        this.externalProvider = externalProvider;
        this.blurProvider = blurProvider;
    }

    @Override
    public Object get() {
        int entry = secondaryCounter + 39;
        primaryCounter = entry % 128;
        int entryParity = entry % 2;
        CollectionListFragmentDelegateMobile createDelegate = createDelegate();
        int exit = primaryCounter + 37;
        secondaryCounter = exit % 128;
        if (exit % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return createDelegate;
    }

    /**
     * Providers are queried left to right in argument order on every call, so each delegate gets
     * whatever its providers return at that moment; if one provider throws, no delegate is built.
     */
    public CollectionListFragmentDelegateMobile createDelegate() {
        int entry = primaryCounter + 41;
        secondaryCounter = entry % 128;
        int entryParity = entry % 2;
        CollectionListFragmentDelegateMobile create = create(this.producerProvider.get(), this.serializerProvider.get(), this.externalProvider.get(), this.blurProvider.get());
        int exit = secondaryCounter + 109;
        primaryCounter = exit % 128;
        int exitParity = exit % 2;
        return create;
    }

    /**
     * Only stores the providers; nothing is resolved until the factory is asked for a delegate.
     */
    public static CollectionListProvider newProvider(Provider<ThrottlingProducer<CollectionListRepository>> producerProvider, Provider<ArraySerializer> serializerProvider, Provider<ExternalReader> externalProvider, Provider<HorizontalBlur> blurProvider) {
        CollectionListProvider collectionListProvider = new CollectionListProvider(producerProvider, serializerProvider, externalProvider, blurProvider);
        int step = primaryCounter + 43;
        secondaryCounter = step % 128;
        int parity = step % 2;
        return collectionListProvider;
    }

    /**
     * Static so that callers already holding resolved dependencies can build the delegate without
     * a factory instance.
     */
    public static CollectionListFragmentDelegateMobile create(ThrottlingProducer<CollectionListRepository> throttlingProducer, ArraySerializer arraySerializer, ExternalReader externalReader, HorizontalBlur horizontalBlur) {
        CollectionListFragmentDelegateMobile collectionListFragmentDelegateMobile = new CollectionListFragmentDelegateMobile(throttlingProducer, arraySerializer, externalReader, horizontalBlur);
        int step = secondaryCounter + 53;
        primaryCounter = step % 128;
        if (step % 2 != 0) {
            Object[] array = null;
            int length = array.length;
        }
        return collectionListFragmentDelegateMobile;
    }
}
