/*
 * Supplies JsonNodeDeserializer objects, each built around an ExternalReader taken from an
 * injected provider. get delegates to createDeserializer, which fetches the reader and passes it
 * to the static factory of the same name, and that factory calls the constructor. The static of
 * method only wraps a provider in a new factory. The static counters lastSlot and nextSlot are
 * shared across instances and rewritten on each call, but they do not affect which deserializer is
 * returned.
 */
package core;

import javax.inject.Provider;

public final class JsonNodeDeserializerProvider implements BindingFactory {
    // Opaque-predicate state; its parity only selects between equivalent branches.
    private static int lastSlot;
    /**
     * Both counters stay in 0..127. They start at 0 and 1, and each update is a non-negative sum
     * taken modulo 128.
     */
    private static int nextSlot = 1;
    private final Provider<ExternalReader> externalProvider;

    public JsonNodeDeserializerProvider(Provider<ExternalReader> provider) {
        this.externalProvider = provider;
    }

    public JsonNodeDeserializer createDeserializer() {
        JsonNodeDeserializer createDeserializer;
        int i = lastSlot + 55;
        nextSlot = i % 128;
        if (i % 2 == 0) {
            Provider<ExternalReader> provider = this.externalProvider;
            createDeserializer = createDeserializer(provider.get());
            Object obj = null;
            obj.hashCode();
        } else {
            // The reader is fetched on every call, so the deserializer gets whatever the provider
            // yields at that moment.
            createDeserializer = createDeserializer(this.externalProvider.get());
        }
        i = lastSlot + 21;
        nextSlot = i % 128;
        if ((i % 2 == 0 ? 26 : 13) != 13) {
            i = 41 / 0;
        }
        return createDeserializer;
    }

    public static JsonNodeDeserializerProvider of(Provider<ExternalReader> provider) {
        JsonNodeDeserializerProvider jsonNodeDeserializerProvider = new JsonNodeDeserializerProvider(provider);
        int i = nextSlot + 37;
        lastSlot = i % 128;
        if ((i % 2 != 0 ? '\'' : 27) != 27) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return jsonNodeDeserializerProvider;
    }

    /**
     * Static overload for a reader that is already resolved. It does not touch the provider.
     */
    public static JsonNodeDeserializer createDeserializer(ExternalReader externalReader) {
        JsonNodeDeserializer jsonNodeDeserializer = new JsonNodeDeserializer(externalReader);
        int i = nextSlot + 121;
        lastSlot = i % 128;
        if ((i % 2 != 0 ? 14 : 20) != 14) {
            return jsonNodeDeserializer;
        }
        Object obj = null;
        obj.hashCode();
        return jsonNodeDeserializer;
    }

    @Override
    public Object get() {
        // With nextSlot at its initial 1, this stores (1 + 93) % 128 = 94 in lastSlot before the
        // deserializer is built.
        int i = nextSlot + 93;
        lastSlot = i % 128;
        i %= 2;
        JsonNodeDeserializer createDeserializer = createDeserializer();
        i = lastSlot + 101;
        nextSlot = i % 128;
        i %= 2;
        return createDeserializer;
    }
}
