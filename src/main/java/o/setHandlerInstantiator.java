/*
 * Dagger factory that builds a setDefaultPropertyInclusion from three providers. get goes through
 * createInstance, which calls each provider once per build and passes the results to newInstance.
 * newInstance is static, so callers holding the three values can build directly without a factory.
 * Every method also steps the two static counters, which all instances share.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class setHandlerInstantiator implements Factory {
    // Counters behind opaque branches; some parities end in a NullPointerException.
    private static int flowCounter = 1;
    private static int flowSeed;
    /**
     * Read only inside createInstance, in the order reader, resolvable, feature; nothing is
     * fetched at construction.
     */
    private final Provider<readerForArrayOf> readerProvider;
    private final Provider<_handleContextualResolvable> resolvableProvider;
    private final Provider<SerializationFeature> featureProvider;

    /**
     * Returns whatever createInstance builds. The counter steps before and after it alter only the
     * static counters.
     */
    @Override
    public Object get() {
        int i = flowSeed + 95;
        flowCounter = i % 128;
        int parity = i % 2;
        setDefaultPropertyInclusion inclusion = createInstance();
        int next = flowCounter + 83;
        flowSeed = next % 128;
        int nextParity = next % 2;
        return inclusion;
    }

    public setHandlerInstantiator(Provider<readerForArrayOf> readerProvider, Provider<_handleContextualResolvable> resolvableProvider, Provider<SerializationFeature> featureProvider) {
        this.readerProvider = readerProvider;
        this.resolvableProvider = resolvableProvider;
        this.featureProvider = featureProvider;
    }

    /**
     * Both branches build the same instance from one get() per provider. The branch depends only
     * on the parity of flowCounter + 123; for example, flowCounter 1 gives 124, even, so the else
     * branch runs.
     */
    public setDefaultPropertyInclusion createInstance() {
        setDefaultPropertyInclusion inclusion;
        int i = flowCounter + 123;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            inclusion = newInstance(this.readerProvider.get(), this.resolvableProvider.get(), this.featureProvider.get());
            Object obj = null;
            obj.hashCode();
        } else {
            inclusion = newInstance(this.readerProvider.get(), this.resolvableProvider.get(), this.featureProvider.get());
        }
        return inclusion;
    }

    /**
     * The factory is built before the counter check. For example, flowSeed 0 gives 103, odd, so it
     * is returned directly.
     */
    public static setHandlerInstantiator create(Provider<readerForArrayOf> readerProvider, Provider<_handleContextualResolvable> resolvableProvider, Provider<SerializationFeature> featureProvider) {
        setHandlerInstantiator factory = new setHandlerInstantiator(readerProvider, resolvableProvider, featureProvider);
        int i;
        try {
            i = flowSeed + 103;
            flowCounter = i % 128;
        } catch (Exception e) {
            throw e;
        }
        if (i % 2 != 0) {
            return factory;
        }
        Object obj = null;
        obj.hashCode();
        return factory;
    }

    /**
     * Constructs the instance from the given values as they are; the counter step does not affect
     * what is returned.
     */
    public static setDefaultPropertyInclusion newInstance(readerForArrayOf reader, _handleContextualResolvable resolvable, SerializationFeature feature) {
        setDefaultPropertyInclusion inclusion = new setDefaultPropertyInclusion(reader, resolvable, feature);
        try {
            int i = flowSeed + 105;
            flowCounter = i % 128;
            int parity = i % 2;
            return inclusion;
        } catch (Exception e) {
            throw e;
        }
    }
}
