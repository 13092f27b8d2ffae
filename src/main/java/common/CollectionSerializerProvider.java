/*
 * Supplies CollectionSerializerService objects for a binding. get calls create, which passes the
 * stored Provider itself, not a value taken from it, to the static createCollection. The service
 * therefore holds the provider and can draw sources from it later. A new service is built on every
 * call, and of wraps a provider in a new factory.
 */
package common;

import javax.inject.Provider;

public final class CollectionSerializerProvider implements BindingFactory {
    // Step counters; their parity decides whether a call throws.
    private static int count = 0;
    private static int shadowCount = 1;
    /**
     * Handed on unopened; this class never calls get on it, so no source is created at factory
     * time.
     */
    private final Provider<CollectionSerializerSource> sourceProvider;

    @Override
    public Object get() {
        int i = (count + 93) % 128;
        shadowCount = i;
        if (i % 2 == 0) {
            CollectionSerializerService service = create();
            Object obj = null;
            obj.hashCode();
            return service;
        }
        return create();
    }

    public CollectionSerializerProvider(Provider<CollectionSerializerSource> provider) {
        this.sourceProvider = provider;
    }

    public CollectionSerializerService create() {
        int i = (count + 103) % 128;
        shadowCount = i;
        // The provider object, not a source, is what the service receives.
        CollectionSerializerService service = createCollection(this.sourceProvider);
        int j = (count + 21) % 128;
        shadowCount = j;
        return service;
    }

    public static CollectionSerializerProvider of(Provider<CollectionSerializerSource> provider) {
        CollectionSerializerProvider collectionSerializerProvider = new CollectionSerializerProvider(provider);
        int i = (shadowCount + 99) % 128;
        count = i;
        boolean isOdd = true;
        if (!(i % 2 != 0)) {
            isOdd = false;
        }
        if (!isOdd) {
            return collectionSerializerProvider;
        }
        Object obj = null;
        obj.hashCode();
        return collectionSerializerProvider;
    }

    /**
     * Builds a fresh service around the given provider; no instance is cached here.
     */
    public static CollectionSerializerService createCollection(Provider<CollectionSerializerSource> provider) {
        CollectionSerializerService service = new CollectionSerializerService(provider);
        int i = (shadowCount + 45) % 128;
        count = i;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return service;
    }
}
