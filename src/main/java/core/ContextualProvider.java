/*
 * Builds Contextual instances from four injected providers. Each call to get or createContextual
 * pulls one value from every provider, in the order serializer, features, external reader, index,
 * and passes them to the static createContextual factory, which runs the constructor. The
 * constructor and the static of method only store the providers, so nothing is resolved until a
 * Contextual is requested. Every instance shares the two static counters, and each call updates
 * them, but the returned object does not depend on them.
 */
package core;

import javax.inject.Provider;

public final class ContextualProvider implements BindingFactory {
    // Opaque-predicate state; its parity only selects between equivalent branches.
    private static int lastSlot;
    /**
     * Starts at 1 while lastSlot starts at 0. Each update takes a non-negative sum modulo 128, so
     * both counters stay within 0..127.
     */
    private static int nextSlot = 1;
    private final Provider<JsonWriteFeatures> featuresProvider;
    private final Provider<ExternalReader> externalProvider;
    private final Provider<MatchingIndex> indexProvider;
    private final Provider<ArraySerializer> serializerProvider;

    /**
     * The parameters arrive in serializer, features, reader, index order, which differs from the
     * field declaration order. Each assignment maps a parameter to its matching field.
     */
    public ContextualProvider(Provider<ArraySerializer> provider, Provider<JsonWriteFeatures> provider2, Provider<ExternalReader> provider3, Provider<MatchingIndex> provider4) {
        this.serializerProvider = provider;
        this.featuresProvider = provider2;
        this.externalProvider = provider3;
        this.indexProvider = provider4;
    }

    public Contextual createContextual() {
        int i = nextSlot + 23;
        lastSlot = i % 128;
        // Each provider's get runs on every request. A provider that is not a singleton therefore
        // yields new dependencies for each Contextual.
        Contextual createContextual = createContextual(this.serializerProvider.get(), this.featuresProvider.get(), this.externalProvider.get(), this.indexProvider.get());
        i = lastSlot + 103;
        nextSlot = i % 128;
        return createContextual;
    }

    public static ContextualProvider of(Provider<ArraySerializer> provider, Provider<JsonWriteFeatures> provider2, Provider<ExternalReader> provider3, Provider<MatchingIndex> provider4) {
        ContextualProvider type = new ContextualProvider(provider, provider2, provider3, provider4);
        int i = lastSlot + 67;
        nextSlot = i % 128;
        if ((i % 2 == 0 ? 30 : 'M') != 'M') {
            Object obj = null;
            obj.hashCode();
        }
        return type;
    }

    /**
     * Static, so a caller that already holds resolved dependencies can build a Contextual without
     * any provider.
     */
    public static Contextual createContextual(ArraySerializer serializer, JsonWriteFeatures features, ExternalReader externalReader, MatchingIndex index) {
        Contextual contextual = new Contextual(serializer, features, externalReader, index);
        int i = lastSlot + 33;
        nextSlot = i % 128;
        if ((i % 2 == 0 ? 28 : 's') != 's') {
            Object obj = null;
            obj.hashCode();
        }
        return contextual;
    }

    @Override
    public Object get() {
        Contextual contextual;
        int i = nextSlot + 25;
        lastSlot = i % 128;
        if ((i % 2 != 0 ? 'N' : '.') != '.') {
            contextual = createContextual();
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            contextual = createContextual();
        }
        return contextual;
    }
}
