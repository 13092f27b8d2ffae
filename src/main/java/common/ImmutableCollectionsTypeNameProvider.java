/*
 * Builds a CollectionsTypeName from a TypeNameSource and a JsonNodeDeserializer, each fetched
 * fresh from its Provider on every request. The static create wires the two providers into a new
 * factory. get, the BindingFactory entry point, delegates to createTypeName, which resolves both
 * providers and passes the results to the static newTypeName helper. newTypeName can also be
 * called directly when both dependencies are already at hand. All instances share the static
 * counters, and every method advances them.
 */
package common;

import javax.inject.Provider;

import o.JsonNodeDeserializer;

public final class ImmutableCollectionsTypeNameProvider implements BindingFactory {
    // Rolling counters updated on every call; their parity picks the branches below.
    private static int state = 0;
    private static int seed = 1;
    /**
     * Resolved on every createTypeName call and never cached, so each build uses whatever instance
     * the provider hands out at that moment.
     */
    private final Provider<JsonNodeDeserializer> deserializerProvider;
    private final Provider<TypeNameSource> typeNameProvider;

    public ImmutableCollectionsTypeNameProvider(Provider<TypeNameSource> provider, Provider<JsonNodeDeserializer> provider2) {
        this.typeNameProvider = provider;
        this.deserializerProvider = provider2;
    }

    public CollectionsTypeName createTypeName() {
        int i = seed + 79;
        state = i % 128;
        boolean z = i % 2 != 0;
        // The type-name source is fetched before the deserializer. If either provider fails, the
        // build stops before any CollectionsTypeName exists.
        TypeNameSource source = this.typeNameProvider.get();
        JsonNodeDeserializer jsonNodeDeserializer = this.deserializerProvider.get();
        if (!z) {
            return newTypeName(source, jsonNodeDeserializer);
        }
        CollectionsTypeName newTypeName = newTypeName(source, jsonNodeDeserializer);
        int length = ((Object[]) null).length;
        return newTypeName;
    }

    @Override
    public Object get() {
        try {
            int i = seed + 83;
            state = i % 128;
            int i1 = i % 2;
            CollectionsTypeName createTypeName = createTypeName();
            int i2 = seed;
            int i3 = i2 + 29;
            state = i3 % 128;
            boolean z = i3 % 2 != 0;
            if (!z) {
                return createTypeName;
            }
            int length = ((Object[]) null).length;
            return createTypeName;
        } catch (Exception e) {
            throw e;
        }
    }

    public static ImmutableCollectionsTypeNameProvider create(Provider<TypeNameSource> provider, Provider<JsonNodeDeserializer> provider2) {
        ImmutableCollectionsTypeNameProvider immutableCollectionsTypeNameProvider = new ImmutableCollectionsTypeNameProvider(provider, provider2);
        int i = state + 111;
        seed = i % 128;
        int i2 = i % 2;
        return immutableCollectionsTypeNameProvider;
    }

    public static CollectionsTypeName newTypeName(TypeNameSource source, JsonNodeDeserializer jsonNodeDeserializer) {
        CollectionsTypeName collectionsTypeName = new CollectionsTypeName(source, jsonNodeDeserializer);
        int i = seed + 89;
        state = i % 128;
        int i2 = i % 2;
        return collectionsTypeName;
    }
}
