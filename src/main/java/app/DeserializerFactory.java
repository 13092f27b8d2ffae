/*
 * Supplies Deserializer objects assembled from eleven injected dependencies, among them serializer
 * modifiers, an enum serializer builder, a stream processor, a byte reader, an app context and a
 * MatchingIndex. get() calls createDeserializer(), which resolves every provider and forwards the
 * values to the static construct(); that method calls the Deserializer constructor with the same
 * argument order. newInstance() creates a factory from eleven providers without resolving any of
 * them. Two static counters, shared by all instances, are rewritten on each call.
 */
package app;

import o.MatchingIndex;
import javax.inject.Provider;

public final class DeserializerFactory implements dagger.internal.Factory {
    // Rolling counters updated on every call; some parities make a call throw.
    private static int secondaryCounter = 1;
    private static int primaryCounter;
    /**
     * Field declaration order differs from constructor order; only the parameter order of the
     * constructor, newInstance() and construct() matters, and those three agree.
     */
    private final Provider<AppContext> appContext;
    private final Provider<ArraySerializer> asArraySerializerProvider;
    private final Provider<EnumSerializerBuilder> buildEnumSerializerProvider;
    private final Provider<ExternalReader> readExternalProvider;
    private final Provider<StreamProcessor> streamProcessorProvider;
    private final Provider<ByteReader> getByteProvider;
    private final Provider<SchemaTypeVerifier> verifySchemaTypeProvider;
    private final Provider<ArrayFieldStartWriter> writeArrayFieldStartProvider;
    private final Provider<CollectionSerializerModifier> modifyCollectionLikeSerializerProvider;
    private final Provider<SerializerModifier> modifySerializerProvider;
    private final Provider<MatchingIndex> matchingIndexProvider;

    /**
     * Stores each provider unresolved. Every parameter has a distinct type, so swapping two
     * arguments here or in newInstance() fails to compile instead of silently wiring the wrong
     * dependency.
     */
    public DeserializerFactory(Provider<SerializerModifier> modifySerializerProvider, Provider<EnumSerializerBuilder> buildEnumSerializerProvider, Provider<ArrayFieldStartWriter> writeArrayFieldStartProvider, Provider<SchemaTypeVerifier> verifySchemaTypeProvider, Provider<StreamProcessor> streamProcessorProvider, Provider<ByteReader> getByteProvider, Provider<ArraySerializer> asArraySerializerProvider, Provider<AppContext> appContext, Provider<ExternalReader> readExternalProvider, Provider<MatchingIndex> matchingIndexProvider, Provider<CollectionSerializerModifier> modifyCollectionLikeSerializerProvider) {
        this.modifySerializerProvider = modifySerializerProvider;
        this.buildEnumSerializerProvider = buildEnumSerializerProvider;
        this.writeArrayFieldStartProvider = writeArrayFieldStartProvider;
        this.verifySchemaTypeProvider = verifySchemaTypeProvider;
        this.streamProcessorProvider = streamProcessorProvider;
        this.getByteProvider = getByteProvider;
        this.asArraySerializerProvider = asArraySerializerProvider;
        this.appContext = appContext;
        this.readExternalProvider = readExternalProvider;
        this.matchingIndexProvider = matchingIndexProvider;
        this.modifyCollectionLikeSerializerProvider = modifyCollectionLikeSerializerProvider;
    }

    @Override
    public Object get() {
        int entry = primaryCounter + 109;
        secondaryCounter = entry % 128;
        int entryParity = entry % 2;
        Deserializer createDeserializer = createDeserializer();
        int exit = primaryCounter + 3;
        secondaryCounter = exit % 128;
        if (exit % 2 == 0) {
            Object[] array = null;
            int length = array.length;
        }
        return createDeserializer;
    }

    /**
     * Calls get() on all eleven providers in constructor order on every invocation, so a provider
     * that makes new objects yields a new set for each deserializer; if any provider throws, the
     * providers after it are not queried and nothing is built.
     */
    public Deserializer createDeserializer() {
        int entry = primaryCounter + 15;
        secondaryCounter = entry % 128;
        int entryParity = entry % 2;
        Deserializer construct = construct(this.modifySerializerProvider.get(), this.buildEnumSerializerProvider.get(), this.writeArrayFieldStartProvider.get(), this.verifySchemaTypeProvider.get(), this.streamProcessorProvider.get(), this.getByteProvider.get(), this.asArraySerializerProvider.get(), this.appContext.get(), this.readExternalProvider.get(), this.matchingIndexProvider.get(), this.modifyCollectionLikeSerializerProvider.get());
        int exit = primaryCounter + 59;
        secondaryCounter = exit % 128;
        int exitParity = exit % 2;
        return construct;
    }

    /**
     * Static factory used by generated wiring; it only wraps the providers, so a missing binding
     * shows up at get() time rather than here.
     */
    public static DeserializerFactory newInstance(Provider<SerializerModifier> modifySerializerProvider, Provider<EnumSerializerBuilder> buildEnumSerializerProvider, Provider<ArrayFieldStartWriter> writeArrayFieldStartProvider, Provider<SchemaTypeVerifier> verifySchemaTypeProvider, Provider<StreamProcessor> streamProcessorProvider, Provider<ByteReader> getByteProvider, Provider<ArraySerializer> asArraySerializerProvider, Provider<AppContext> appContext, Provider<ExternalReader> readExternalProvider, Provider<MatchingIndex> matchingIndexProvider, Provider<CollectionSerializerModifier> modifyCollectionLikeSerializerProvider) {
        DeserializerFactory deserializerFactory = new DeserializerFactory(modifySerializerProvider, buildEnumSerializerProvider, writeArrayFieldStartProvider, verifySchemaTypeProvider, streamProcessorProvider, getByteProvider, asArraySerializerProvider, appContext, readExternalProvider, matchingIndexProvider, modifyCollectionLikeSerializerProvider);
        int step = primaryCounter + 115;
        secondaryCounter = step % 128;
        int parity = step % 2;
        return deserializerFactory;
    }

    /**
     * Builds the deserializer directly from resolved dependencies, passing each to the constructor
     * in the same position it arrived, so it can be used without a factory instance.
     */
    public static Deserializer construct(SerializerModifier serializerModifier, EnumSerializerBuilder enumSerializerBuilder, ArrayFieldStartWriter arrayFieldStartWriter, SchemaTypeVerifier schemaTypeVerifier, StreamProcessor streamProcessor, ByteReader byteReader, ArraySerializer arraySerializer, AppContext context, ExternalReader externalReader, MatchingIndex matchingIndex, CollectionSerializerModifier collectionSerializerModifier) {
        Deserializer deserializer = new Deserializer(serializerModifier, enumSerializerBuilder, arrayFieldStartWriter, schemaTypeVerifier, streamProcessor, byteReader, arraySerializer, context, externalReader, matchingIndex, collectionSerializerModifier);
        int step = primaryCounter + 69;
        secondaryCounter = step % 128;
        if (step % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return deserializer;
    }
}
