/*
 * Wraps a ResourceResolver in a ResourceResolverWrapper, as a Dagger Factory. get() calls
 * create(), which takes a resolver from the single injected provider and passes it to the static
 * createInstantiator(), where the wrapper is built. The static of() builds the factory from that
 * provider, and the two static counters are rewritten along the way by each method.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DefaultValueInstantiatorProvider implements Factory {
    // Rolling counters that drive the padded control flow.
    private static int turnCount = 1;
    /**
     * Every assignment stores a sum modulo 128, so from the start values 1 and 0 both counters
     * stay within 0 to 127.
     */
    private static int stepCount;
    /**
     * Read once per create(), so each wrapper wraps whatever resolver the provider yields at that
     * moment.
     */
    private final Provider<ResourceResolver> serializerProvider;

    @Override
    public Object get() {
        int i = turnCount + 99;
        stepCount = i % 128;
        if (!(i % 2 != 0)) {
            return create();
        }
        ResourceResolverWrapper create = create();
        Object obj = null;
        obj.hashCode();
        return create;
    }

    public DefaultValueInstantiatorProvider(Provider<ResourceResolver> provider) {
        this.serializerProvider = provider;
    }

    public ResourceResolverWrapper create() {
        int i = stepCount + 27;
        turnCount = i % 128;
        int iParity = i % 2;
        ResourceResolverWrapper createInstantiator = createInstantiator(this.serializerProvider.get());
        int j = stepCount + 115;
        turnCount = j % 128;
        if (!(j % 2 == 0)) {
            return createInstantiator;
        }
        Object obj = null;
        obj.hashCode();
        return createInstantiator;
    }

    public static DefaultValueInstantiatorProvider of(Provider<ResourceResolver> provider) {
        DefaultValueInstantiatorProvider defaultValueInstantiatorProvider = new DefaultValueInstantiatorProvider(provider);
        int i = turnCount + 7;
        stepCount = i % 128;
        if (i % 2 == 0) {
            return defaultValueInstantiatorProvider;
        }
        Object obj = null;
        obj.hashCode();
        return defaultValueInstantiatorProvider;
    }

    /**
     * Reads stepCount to set turnCount, so calling this method directly also shifts the counters
     * that the other methods read.
     */
    public static ResourceResolverWrapper createInstantiator(ResourceResolver resolver) {
        ResourceResolverWrapper instantiator = new ResourceResolverWrapper(resolver);
        int i = stepCount + 21;
        turnCount = i % 128;
        if (i % 2 != 0) {
            return instantiator;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return instantiator;
    }
}
