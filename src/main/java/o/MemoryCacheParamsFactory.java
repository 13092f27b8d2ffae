/*
 * Supplies MemoryCacheParams to Dagger. get calls the no-argument provideMemoryCacheParams, which
 * fetches the context and serializer from their providers. It passes them to the static
 * two-argument overload, which constructs the object. create wraps the constructor for wiring
 * code. Each method also sets one of a pair of static counters, shared by all instances, to the
 * other plus a constant modulo 128, and the object built does not depend on them.
 */
package o;

import javax.inject.Provider;

public final class MemoryCacheParamsFactory implements dagger.internal.Factory
{
    private static int slotA;
    private static int slotB;
    private final Provider<SettableProducerContext> contextProvider;
    private final Provider<CacheParamsSerializer> serializerProvider;
    
    static {
        MemoryCacheParamsFactory.slotB = 1;
    }
    
    public MemoryCacheParamsFactory(final Provider<SettableProducerContext> contextProvider, final Provider<CacheParamsSerializer> serializerProvider) {
        this.contextProvider = contextProvider;
        this.serializerProvider = serializerProvider;
    }
    
    @Override
    public Object get() {
        final int n = slotA + 49;
        slotB = n % 128;
        final MemoryCacheParams provideMemoryCacheParams = this.provideMemoryCacheParams();
        final int n2 = slotB + 45;
        slotA = n2 % 128;
        return provideMemoryCacheParams;
    }
    
    /**
     * Overloads the static provideMemoryCacheParams by arity: this instance version resolves the
     * dependencies, while the static one only constructs.
     */
    public MemoryCacheParams provideMemoryCacheParams() {
        // slotB always stays odd and slotA even, so the odd branches never run
        final int n = slotB + 45;
        slotA = n % 128;
        MemoryCacheParams provideMemoryCacheParams;
        if (n % 2 != 0) {
            provideMemoryCacheParams = provideMemoryCacheParams(this.contextProvider.get(), this.serializerProvider.get());
            final int n2 = 78 / 0;
        }
        else {
            // Both providers are queried anew on every call, so the scoping of those providers
            // decides whether instances are shared.
            provideMemoryCacheParams = provideMemoryCacheParams(this.contextProvider.get(), this.serializerProvider.get());
        }
        return provideMemoryCacheParams;
    }
    
    public static MemoryCacheParamsFactory create(final Provider<SettableProducerContext> provider, final Provider<CacheParamsSerializer> provider2) {
        final MemoryCacheParamsFactory factory = new MemoryCacheParamsFactory(provider, provider2);
        // If slotA still holds its default 0, slotB becomes 11.
        final int n = slotA + 11;
        slotB = n % 128;
        return factory;
    }
    
    public static MemoryCacheParams provideMemoryCacheParams(final SettableProducerContext settableProducerContext, final CacheParamsSerializer cacheParamsSerializer) {
        final MemoryCacheParams memoryCacheParams = new MemoryCacheParams(settableProducerContext, cacheParamsSerializer);
        final int n = slotB + 71;
        slotA = n % 128;
        if (n % 2 != 0) {
            final int length = ((Object[])null).length;
        }
        return memoryCacheParams;
    }
}
