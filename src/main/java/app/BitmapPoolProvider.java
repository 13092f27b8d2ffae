/*
 * Injection factory that builds a BitmapPoolConfig from a memory chunk pool and an annotation
 * adder, each taken from its own Provider. get() hands off to create(), which asks both providers
 * for a value on every call and passes them to the static createPool. No config is cached here, so
 * each get() constructs a new BitmapPoolConfig. The static createProvider and createPool let
 * callers build the factory or the config directly, without going through a Provider.
 */
package app;

import javax.inject.Provider;

public final class BitmapPoolProvider implements InjectFactory {
    // Obfuscation counters: the parity of each sum picks a branch, and some branches throw on purpose.
    private static int tick = 1;
    private static int phase = 0;
    /**
     * Queried once per create() call, so whether pools are shared depends only on what this
     * provider returns.
     */
    private final Provider<MemoryChunkPool> poolProvider;
    private final Provider<AnnotationAdder> presentProvider;

    @Override
    public Object get() {
        int i = phase + 79;
        tick = i % 128;
        int i3 = i % 2;
        BitmapPoolConfig create = create();
        int i2 = phase + 105;
        tick = i2 % 128;
        if ((i2 % 2 == 0 ? '_' : 'E') != 'E') {
            ((Object) null).hashCode();
        }
        return create;
    }

    public BitmapPoolProvider(Provider<MemoryChunkPool> poolProvider, Provider<AnnotationAdder> presentProvider) {
        this.poolProvider = poolProvider;
        this.presentProvider = presentProvider;
    }

    public BitmapPoolConfig create() {
        BitmapPoolConfig pool;
        int i = tick + 121;
        phase = i % 128;
        if (i % 2 != 0) {
            pool = createPool(this.poolProvider.get(), this.presentProvider.get());
            int i2 = 82 / 0;
        } else {
            pool = createPool(this.poolProvider.get(), this.presentProvider.get());
        }
        int i3 = phase + 97;
        tick = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
            return pool;
        }
        return pool;
    }

    public static BitmapPoolProvider createProvider(Provider<MemoryChunkPool> poolProvider, Provider<AnnotationAdder> presentProvider) {
        BitmapPoolProvider params = new BitmapPoolProvider(poolProvider, presentProvider);
        int i = phase + 43;
        tick = i % 128;
        int i2 = i % 2;
        return params;
    }

    /**
     * Builds the config straight from already-resolved dependencies; this method itself makes no
     * null checks on them.
     */
    public static BitmapPoolConfig createPool(MemoryChunkPool memoryChunkPool, AnnotationAdder annotationAdder) {
        BitmapPoolConfig pool = new BitmapPoolConfig(memoryChunkPool, annotationAdder);
        int i = tick + 63;
        phase = i % 128;
        if (i % 2 == 0) {
            return pool;
        }
        ((Object) null).hashCode();
        return pool;
    }
}
