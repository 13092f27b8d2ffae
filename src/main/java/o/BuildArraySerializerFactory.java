/*
 * Produces a ResourceResolver from a Resources and a Context through Dagger's Factory interface.
 * get() calls create(), which reads one value from each provider and passes them to the static
 * createSerializer(), where the resolver is constructed. The static of() wraps two providers in a
 * new factory. Each method also rewrites the two static counters, which are shared by every
 * instance.
 */
package o;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BuildArraySerializerFactory implements Factory {
    // Rolling counters that drive the padded control flow.
    private static int stepCount;
    /**
     * Both counters start at 1 or 0 and are only ever set to a sum modulo 128, so they stay
     * between 0 and 127.
     */
    private static int turnCount = 1;
    private final Provider<Context> contextProvider;
    private final Provider<Resources> resourcesProvider;

    @Override public Object get() {
        int i = stepCount + 43;
        turnCount = i % 128;
        int iParity = i % 2;
        ResourceResolver resolver = create();
        int j = turnCount + 19;
        stepCount = j % 128;
        int jParity = j % 2;
        return resolver;
    }

    /**
     * The resources provider comes first and the context provider second, the same order that of()
     * and createSerializer() use.
     */
    public BuildArraySerializerFactory(Provider<Resources> resourcesProvider, Provider<Context> contextProvider) {
        this.resourcesProvider = resourcesProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Both providers are asked again on each call and a new ResourceResolver is built, so this
     * factory keeps no result between calls.
     */
    public ResourceResolver create() {
        int i = stepCount + 7;
        turnCount = i % 128;
        ResourceResolver serializer;
        if (i % 2 != 0) {
            serializer = createSerializer(this.resourcesProvider.get(), this.contextProvider.get());
        } else {
            serializer = createSerializer(this.resourcesProvider.get(), this.contextProvider.get());
            Object obj = null;
            obj.hashCode();
        }
        int j = stepCount + 21;
        turnCount = j % 128;
        int jParity = j % 2;
        return serializer;
    }

    public static BuildArraySerializerFactory of(Provider<Resources> resourcesProvider, Provider<Context> contextProvider) {
        BuildArraySerializerFactory buildArraySerializerFactory = new BuildArraySerializerFactory(resourcesProvider, contextProvider);
        int i = turnCount + 75;
        stepCount = i % 128;
        int iParity = i % 2;
        return buildArraySerializerFactory;
    }

    public static ResourceResolver createSerializer(Resources resources, Context context) {
        ResourceResolver serializer = new ResourceResolver(resources, context);
        int i = turnCount + 89;
        stepCount = i % 128;
        int iParity = i % 2;
        return serializer;
    }
}
