/*
 * Supplies a ThrowableHandler built from four sources, each fetched from its own injected
 * Provider. get() calls provide(), which resolves all four Providers on every call in inclusion,
 * context, serializer, embedded order and passes them to the static build(), which constructs the
 * handler. create() wraps four Providers in a new factory. Two static counters are shared across
 * instances and rewritten by each method.
 */
package o;

import javax.inject.Provider;

public final class ThrowableHandlerProvider implements dagger.internal.Factory {
    // Call counters; their parity selects the branch taken.
    private static int counter = 1;
    private static int state;
    private final Provider<ContextSource> contextProvider;
    private final Provider<EmbeddedSource> embeddedProvider;
    private final Provider<InclusionSource> inclusionProvider;
    private final Provider<SerializerSource> serializerProvider;

    /**
     * The parameter order differs from the field declaration order; create() and build() take the
     * same inclusion, context, serializer, embedded order.
     */
    public ThrowableHandlerProvider(Provider<InclusionSource> inclusionProvider, Provider<ContextSource> contextProvider, Provider<SerializerSource> serializerProvider, Provider<EmbeddedSource> embeddedProvider) {
        this.inclusionProvider = inclusionProvider;
        this.contextProvider = contextProvider;
        this.serializerProvider = serializerProvider;
        this.embeddedProvider = embeddedProvider;
    }

    public ThrowableHandler provide() {
        counter = (state + 117) % 128;
        // Each call fetches fresh values from all four Providers, and no result is cached.
        ThrowableHandler build = build(this.inclusionProvider.get(), this.contextProvider.get(), this.serializerProvider.get(), this.embeddedProvider.get());
        state = (counter + 57) % 128;
        return build;
    }

    public static ThrowableHandlerProvider create(Provider<InclusionSource> provider, Provider<ContextSource> provider2, Provider<SerializerSource> provider3, Provider<EmbeddedSource> provider4) {
        ThrowableHandlerProvider throwableHandlerProvider = new ThrowableHandlerProvider(provider, provider2, provider3, provider4);
        int i = (state + 17) % 128;
        counter = i;
        if (i % 2 != 0) {
            return throwableHandlerProvider;
        }
        int length = ((Object[]) null).length;
        return throwableHandlerProvider;
    }

    public static ThrowableHandler build(InclusionSource inclusionSource, ContextSource contextSource, SerializerSource serializerSource, EmbeddedSource embeddedSource) {
        ThrowableHandler throwableHandler = new ThrowableHandler(inclusionSource, contextSource, serializerSource, embeddedSource);
        // With state 0 and no earlier call, i is 103, which is odd, so the handler returns
        // directly.
        int i = (state + 103) % 128;
        counter = i;
        if (i % 2 != 0) {
            return throwableHandler;
        }
        int i2 = 56 / 0;
        return throwableHandler;
    }

    @Override // o.DatabaseProvider
    public Object get() {
        counter = (state + 21) % 128;
        ThrowableHandler provide = provide();
        state = (counter + 31) % 128;
        return provide;
    }
}
