/*
 * Supplies SortKeyService instances for dependency injection. provide fetches a
 * CacheParamsSupplier and a HeaderTextSource from their Providers and passes them to newInstance,
 * which calls the SortKeyService constructor. All four methods also step two static counters
 * shared by all instances. In create, get and provide, the parity of these counters decides
 * whether the method returns or throws NullPointerException.
 */
package o;

import javax.inject.Provider;

public final class JsonNodeDeserializerObjectDeserializer implements DependencyProvider
{
    // Counters that drive the control-flow checks below
    private static int counter = 0;
    private static int index = 1;
    private final Provider<CacheParamsSupplier> supplierProvider;
    private final Provider<HeaderTextSource> textProvider;
    
    public JsonNodeDeserializerObjectDeserializer(final Provider<CacheParamsSupplier> supplierProvider, final Provider<HeaderTextSource> textProvider) {
        this.supplierProvider = supplierProvider;
        this.textProvider = textProvider;
    }
    
    /**
     * With the starting index of 1, n2 is 10 and counter becomes 10, which is even, so a new
     * factory is returned. An odd n2 dereferences null and throws.
     */
    public static JsonNodeDeserializerObjectDeserializer create(final Provider<CacheParamsSupplier> provider, final Provider<HeaderTextSource> provider2) {
        final int n = 2 % 2;
        final int n2 = JsonNodeDeserializerObjectDeserializer.index + 9;
        JsonNodeDeserializerObjectDeserializer.counter = n2 % 128;
        if (n2 % 2 == 0) {
            return new JsonNodeDeserializerObjectDeserializer(provider, provider2);
        }
        ((Object)null).hashCode();
        throw null;
    }
    
    public static SortKeyService newInstance(final CacheParamsSupplier cacheParamsSupplier, final HeaderTextSource headerTextSource) {
        final int n = 2 % 2;
        final int n2 = JsonNodeDeserializerObjectDeserializer.index + 3;
        JsonNodeDeserializerObjectDeserializer.counter = n2 % 128;
        final int n3 = n2 % 2;
        final SortKeyService service = new SortKeyService(cacheParamsSupplier, headerTextSource);
        return service;
    }
    
    @Override
    public Object get() {
        final int n = 2 % 2;
        final int n2 = JsonNodeDeserializerObjectDeserializer.counter + 1;
        JsonNodeDeserializerObjectDeserializer.index = n2 % 128;
        // Traced from the starting values with no earlier calls: counter 0 gives n2 1, which is
        // odd, so provide runs and leaves counter 4 and index 87. n3 is then 87 + 69 = 156, which
        // is even, so the service is returned. An odd n3 would end in throw null.
        if (n2 % 2 == 0) {
            this.provide();
            ((Object)null).hashCode();
            throw null;
        }
        final SortKeyService service = this.provide();
        final int n3 = JsonNodeDeserializerObjectDeserializer.index + 69;
        JsonNodeDeserializerObjectDeserializer.counter = n3 % 128;
        if (n3 % 2 == 0) {
            return service;
        }
        throw null;
    }
    
    public SortKeyService provide() {
        final int n = 2 % 2;
        final int n2 = JsonNodeDeserializerObjectDeserializer.index + 113;
        JsonNodeDeserializerObjectDeserializer.counter = n2 % 128;
        final int n3 = n2 % 2;
        // Both Providers are queried on every call, supplier first and then text. Each service
        // gets whatever they hand out at that moment.
        final SortKeyService service = newInstance(this.supplierProvider.get(), this.textProvider.get());
        final int n4 = JsonNodeDeserializerObjectDeserializer.counter + 83;
        JsonNodeDeserializerObjectDeserializer.index = n4 % 128;
        // In the trace above, n4 is 4 + 83 = 87, which is odd, so provide returns normally.
        if (n4 % 2 == 0) {
            ((Object)null).hashCode();
            throw null;
        }
        return service;
    }
}
