/*
 * Builds NumberDeserializers objects from three injected javax.inject Providers, one each for
 * JsonNodeDeserializer, ExternalReader and PropertyDeserializer. The static create() wraps the
 * three Providers in a new instance. get() then calls the instance createDeserializers(), which
 * pulls a current value from each Provider. It hands them to the static createDeserializers()
 * overload, where the NumberDeserializers constructor runs. Values are fetched when get() runs,
 * not when the factory is built.
 */
package o;

import javax.inject.Provider;

public final class MapDeserializer$MapReferringAccumulator implements Supplier {
    private static int lastIndex = 0;
    private static int nextIndex = 1;
    /**
     * Providers are stored rather than their values, so each lookup is deferred until
     * createDeserializers() runs.
     */
    private final Provider<JsonNodeDeserializer> nodeProvider;
    private final Provider<ExternalReader> readerProvider;
    private final Provider<PropertyDeserializer> referenceProvider;

    /**
     * Argument order matters: node, reader, then reference Provider, matching the field each is
     * stored in.
     */
    public MapDeserializer$MapReferringAccumulator(Provider<JsonNodeDeserializer> provider, Provider<ExternalReader> provider2, Provider<PropertyDeserializer> provider3) {
        this.nodeProvider = provider;
        this.readerProvider = provider2;
        this.referenceProvider = provider3;
    }

    /**
     * Static entry point that wraps the three Providers in a new factory without resolving any of
     * them.
     */
    public static MapDeserializer$MapReferringAccumulator create(Provider<JsonNodeDeserializer> provider, Provider<ExternalReader> provider2, Provider<PropertyDeserializer> provider3) {
        MapDeserializer$MapReferringAccumulator mapDeserializer$MapReferringAccumulator = new MapDeserializer$MapReferringAccumulator(provider, provider2, provider3);
        nextIndex = (lastIndex + 17) % 128;
        boolean z = nextIndex % 2 == 0;
        if (z) {
            Object obj = null;
            obj.hashCode();
        }
        return mapDeserializer$MapReferringAccumulator;
    }

    @Override
    public Object get() {
        nextIndex = (lastIndex + 125) % 128;
        NumberDeserializers createDeserializers = createDeserializers();
        nextIndex = (lastIndex + 101) % 128;
        return createDeserializers;
    }

    /**
     * Java evaluates arguments left to right, so the Providers are queried in the order node,
     * reader, reference on both branches.
     */
    public NumberDeserializers createDeserializers() {
        NumberDeserializers deserializers;
        lastIndex = (nextIndex + 29) % 128;
        int i = lastIndex;
        if (i % 2 != 0) {
            deserializers = createDeserializers(this.nodeProvider.get(), this.readerProvider.get(), this.referenceProvider.get());
            int length = ((Object[]) null).length;
        } else {
            deserializers = createDeserializers(this.nodeProvider.get(), this.readerProvider.get(), this.referenceProvider.get());
        }
        lastIndex = (nextIndex + 117) % 128;
        int i4 = lastIndex;
        return deserializers;
    }

    /**
     * Overload for callers that already hold the three instances; it only forwards them to the
     * NumberDeserializers constructor.
     */
    public static NumberDeserializers createDeserializers(JsonNodeDeserializer nodeDeserializer, ExternalReader externalReader, PropertyDeserializer propertyDeserializer) {
        NumberDeserializers numberDeserializers = new NumberDeserializers(nodeDeserializer, externalReader, propertyDeserializer);
        lastIndex = (nextIndex + 95) % 128;
        int i = lastIndex;
        return numberDeserializers;
    }
}
