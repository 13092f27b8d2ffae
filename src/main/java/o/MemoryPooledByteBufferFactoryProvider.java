/*
 * Supplies a MemoryPooledByteBufferFactory as a Dagger factory. get calls createFactory, which
 * pulls a SimpleModule from the injected provider and constructs a new factory around it. Each get
 * therefore asks the provider again and returns a fresh factory. Static counters, shared by all
 * instances, are updated mod 128 on each call and steer branches that return the same instance.
 */
package o;

import javax.inject.Provider;

public final class MemoryPooledByteBufferFactoryProvider implements dagger.internal.Factory
{
    // Call counters; for some parities a branch dereferences null on purpose.
    private static int slot = 1;
    private static int counter;
    /**
     * Read in createFactory rather than in the constructor, so the module is fetched only when a
     * factory is requested.
     */
    private final Provider<SimpleModule> moduleProvider;
    
    public MemoryPooledByteBufferFactoryProvider(final Provider<SimpleModule> moduleProvider) {
        this.moduleProvider = moduleProvider;
    }
    
    @Override
    public Object get() {
        int n = MemoryPooledByteBufferFactoryProvider.slot + 1;
        MemoryPooledByteBufferFactoryProvider.counter = n % 128;
        final MemoryPooledByteBufferFactory instance = this.createFactory();
        n = MemoryPooledByteBufferFactoryProvider.slot + 103;
        MemoryPooledByteBufferFactoryProvider.counter = n % 128;
        return instance;
    }
    
    public MemoryPooledByteBufferFactory createFactory() {
        int n = MemoryPooledByteBufferFactoryProvider.slot + 3;
        MemoryPooledByteBufferFactoryProvider.counter = n % 128;
        final MemoryPooledByteBufferFactory instance = createFactory(this.moduleProvider.get());
        n = MemoryPooledByteBufferFactoryProvider.counter + 37;
        MemoryPooledByteBufferFactoryProvider.slot = n % 128;
        if (n % 2 == 0) {
            final Object[] array = null;
            final int length = array.length;
            return instance;
        }
        return instance;
    }
    
    /**
     * With counter at 0, slot becomes 101.
     */
    public static MemoryPooledByteBufferFactoryProvider of(final Provider<SimpleModule> provider) {
        final MemoryPooledByteBufferFactoryProvider memoryPooledByteBufferFactoryProvider = new MemoryPooledByteBufferFactoryProvider(provider);
        final int n = MemoryPooledByteBufferFactoryProvider.counter + 101;
        MemoryPooledByteBufferFactoryProvider.slot = n % 128;
        return memoryPooledByteBufferFactoryProvider;
    }
    
    /**
     * Lets callers build a factory directly when they already hold a SimpleModule, without going
     * through a provider.
     */
    public static MemoryPooledByteBufferFactory createFactory(final SimpleModule simpleModule) {
        final MemoryPooledByteBufferFactory instance = new MemoryPooledByteBufferFactory(simpleModule);
        // With slot at 1, n is 54, even, so the instance is returned at once.
        final int n = MemoryPooledByteBufferFactoryProvider.slot + 53;
        MemoryPooledByteBufferFactoryProvider.counter = n % 128;
        if (n % 2 == 0) {
            return instance;
        }
        final Object[] array = null;
        final int length = array.length;
        return instance;
    }
}
