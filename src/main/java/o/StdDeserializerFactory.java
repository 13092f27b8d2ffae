package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class StdDeserializerFactory implements Factory {
    private final Provider<setPOJOBuilder> builderProvider;
    private final Provider<findConvertingDeserializer> converterProvider;
    private final Provider<getValueInstantiator> instantiatorProvider;
    private final Provider<modifyDeserializer> modifierProvider;
    private final Provider<SimpleModule> moduleProvider;
    private final Provider<asArraySerializer> serializerProvider;
    private final Provider<withValueDeserializer> valueDeserializerProvider;

    /**
     * The parameter order differs from the field order. create and newDeserializer take the same
     * order: modifier, instantiator, serializer, converter, value deserializer, module, builder.
     */
    public StdDeserializerFactory(Provider<modifyDeserializer> provider, Provider<getValueInstantiator> provider2, Provider<asArraySerializer> provider3, Provider<findConvertingDeserializer> provider4, Provider<withValueDeserializer> provider5, Provider<SimpleModule> provider6, Provider<setPOJOBuilder> provider7) {
        this.modifierProvider = provider;
        this.instantiatorProvider = provider2;
        this.serializerProvider = provider3;
        this.converterProvider = provider4;
        this.valueDeserializerProvider = provider5;
        this.moduleProvider = provider6;
        this.builderProvider = provider7;
    }

    @Override
    public Object get() {
        return createDeserializer();
    }

    public final findStdDeserializer createDeserializer() {
        // Each call resolves all seven providers and returns a new findStdDeserializer; nothing is
        // cached.
        return newDeserializer(this.modifierProvider.get(), this.instantiatorProvider.get(), this.serializerProvider.get(), this.converterProvider.get(), this.valueDeserializerProvider.get(), this.moduleProvider.get(), this.builderProvider.get());
    }

    public static StdDeserializerFactory create(Provider<modifyDeserializer> provider, Provider<getValueInstantiator> provider2, Provider<asArraySerializer> provider3, Provider<findConvertingDeserializer> provider4, Provider<withValueDeserializer> provider5, Provider<SimpleModule> provider6, Provider<setPOJOBuilder> provider7) {
        return new StdDeserializerFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Builds the deserializer directly from instances, with no providers. Callers must keep the
     * argument order shown.
     */
    public static findStdDeserializer newDeserializer(modifyDeserializer modifier, getValueInstantiator instantiator, asArraySerializer serializer, findConvertingDeserializer converter, withValueDeserializer valueDeserializer, SimpleModule module, setPOJOBuilder builder) {
        return new findStdDeserializer(modifier, instantiator, serializer, converter, valueDeserializer, module, builder);
    }
}
