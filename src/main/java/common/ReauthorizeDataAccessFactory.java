/*
 * Builds a new DataAccess from an AccessCache and an AccessSerializer on every get(). The two
 * providers arrive through the constructor or the static create method. createAccess resolves both
 * at call time and passes the results to the static newAccess, which calls the DataAccess
 * constructor. Because the providers are queried on each call, every DataAccess gets whatever
 * instances they return at that moment. The static counters are shared across instances.
 */
package common;

import javax.inject.Provider;

public final class ReauthorizeDataAccessFactory implements BindingFactory
{
    // Rolling counters; their parity selects the branches below.
    private static int flowMark;
    private static int flowState = 1;
    private final Provider<AccessCache> cacheProvider;
    private final Provider<AccessSerializer> serializerProvider;
    
    @Override
    public Object get() {
        int next = flowMark + 39;
        flowState = next % 128;
        DataAccess access = this.createAccess();
        int check = flowMark + 63;
        flowState = check % 128;
        if (check % 2 == 0) {
            int unused = 54 / 0;
        }
        return access;
    }
    
    public ReauthorizeDataAccessFactory(final Provider<AccessCache> cacheProvider, final Provider<AccessSerializer> serializerProvider) {
        this.cacheProvider = cacheProvider;
        this.serializerProvider = serializerProvider;
    }
    
    public DataAccess createAccess() {
        int next = flowState + 83;
        flowMark = next % 128;
        DataAccess access = newAccess(this.cacheProvider.get(), this.serializerProvider.get());
        int after = flowMark + 57;
        flowState = after % 128;
        return access;
    }
    
    public static ReauthorizeDataAccessFactory create(final Provider<AccessCache> provider, final Provider<AccessSerializer> provider2) {
        ReauthorizeDataAccessFactory factory = new ReauthorizeDataAccessFactory(provider, provider2);
        int next = flowMark + 65;
        flowState = next % 128;
        return factory;
    }
    
    /**
     * Static, so a DataAccess can be built from an already resolved cache and serializer without
     * going through the providers.
     */
    public static DataAccess newAccess(final AccessCache cache, final AccessSerializer serializer) {
        DataAccess access = new DataAccess(cache, serializer);
        int next = flowState + 117;
        flowMark = next % 128;
        return access;
    }
}
