/*
 * Builds CircuitsMovementVideoModel instances from four injected providers. get() delegates to
 * createCacheKeyFactory(), which resolves one value from each provider and passes them to the
 * static newInstance(), this file's only call to the model constructor. create() stores the four
 * providers in a new factory without resolving any of them, so every get() call resolves all four
 * again. The two static counters are shared by every instance, rewritten on each call, and always
 * hold values from 0 to 127.
 */
package o;

import com.calmevan.circuits.videoplayer.CircuitsMovementVideoParameter;

import javax.inject.Provider;

public final class CacheKeyFactory_Factory implements ProvisionFactory {
    /**
     * Static, so shared across all factories of this class; each method sets one counter from the
     * other plus a constant, reduced modulo 128.
     */
    private static int sequence = 1;
    private static int lastSequence;
    /**
     * Kept unresolved here; createCacheKeyFactory() calls get() on each of them every time it
     * runs.
     */
    private final Provider<CountingMemoryCacheInspector$DumpInfo> infoProvider;
    private final Provider<SettableProducerContext> contextProvider;
    private final Provider<EncodedMemoryCacheFactory> factoryProvider;
    private final Provider<CircuitsMovementVideoParameter> parameterProvider;

    @Override
    public Object get() {
        try {
            // From the starting state (lastSequence 0, sequence 1), a get() call sets sequence to
            // 41, and createCacheKeyFactory() then sets lastSequence to (41 + 43) % 128 = 84.
            int i = lastSequence + 41;
            sequence = i % 128;
            int i2 = i % 2;
            CircuitsMovementVideoModel createCacheKeyFactory = createCacheKeyFactory();
            int i3 = lastSequence + 71;
            sequence = i3 % 128;
            if ((i3 % 2 == 0 ? 1 : 0) != 1) {
                return createCacheKeyFactory;
            }
            ((Object) null).hashCode();
            return createCacheKeyFactory;
        } catch (Throwable th) {
            throw th;
        }
    }

    public CacheKeyFactory_Factory(Provider<CountingMemoryCacheInspector$DumpInfo> provider, Provider<SettableProducerContext> provider2, Provider<EncodedMemoryCacheFactory> provider3, Provider<CircuitsMovementVideoParameter> provider4) {
        this.infoProvider = provider;
        this.contextProvider = provider2;
        this.factoryProvider = provider3;
        this.parameterProvider = provider4;
    }

    /**
     * Resolves the providers and builds the model in one step, so each call can produce a model
     * from freshly resolved values.
     */
    public CircuitsMovementVideoModel createCacheKeyFactory() {
        try {
            int i = sequence + 43;
            lastSequence = i % 128;
            int i2 = i % 2;
            // Java evaluates the arguments left to right: info, then context, then factory, then
            // parameter. If one provider throws, the later ones are never called and no model is
            // built.
            CircuitsMovementVideoModel newInstance = newInstance(this.infoProvider.get(), this.contextProvider.get(), this.factoryProvider.get(), this.parameterProvider.get());
            int i3 = sequence + 83;
            lastSequence = i3 % 128;
            if ((i3 % 2 != 0 ? '?' : 0) != '?') {
                return newInstance;
            }
            int i4 = 17 / 0;
            return newInstance;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Only wraps the providers; none of them is resolved here.
     */
    public static CacheKeyFactory_Factory create(Provider<CountingMemoryCacheInspector$DumpInfo> provider, Provider<SettableProducerContext> provider2, Provider<EncodedMemoryCacheFactory> provider3, Provider<CircuitsMovementVideoParameter> provider4) {
        CacheKeyFactory_Factory cacheKeyFactory_Factory = new CacheKeyFactory_Factory(provider, provider2, provider3, provider4);
        try {
            int i = lastSequence + 45;
            sequence = i % 128;
            if ((i % 2 == 0 ? '^' : 29) != '^') {
                return cacheKeyFactory_Factory;
            }
            ((Object) null).hashCode();
            return cacheKeyFactory_Factory;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Can be called directly with values that are already resolved; they reach the model
     * constructor in the same order they are received.
     */
    public static CircuitsMovementVideoModel newInstance(CountingMemoryCacheInspector$DumpInfo info, SettableProducerContext context, EncodedMemoryCacheFactory factory, CircuitsMovementVideoParameter parameter) {
        CircuitsMovementVideoModel model = new CircuitsMovementVideoModel(info, context, factory, parameter);
        int i = sequence + 37;
        lastSequence = i % 128;
        if ((i % 2 != 0 ? 39 : 99) != 99) {
            try {
                int length = ((Object[]) null).length;
                return model;
            } catch (Throwable th) {
                throw th;
            }
        }
        return model;
    }
}
