/*
 * Builds SoSourceAbis objects from an AccessorNamingStrategy, a SettableProducerContext and an
 * ArraySerializer, each taken from its own provider. get() returns the result of create(), which
 * asks all three providers on every call, so whether instances share dependencies depends on how
 * those providers are scoped. The static overloads build either the factory or a SoSourceAbis
 * directly.
 */
package o;

import javax.inject.Provider;

public final class SoSourceAbisFactory implements ValueFactory {
    private final Provider<AccessorNamingStrategy> strategyProvider;
    private final Provider<SettableProducerContext> contextProvider;
    private final Provider<ArraySerializer> serializerProvider;

    public SoSourceAbisFactory(Provider<AccessorNamingStrategy> provider, Provider<SettableProducerContext> provider2, Provider<ArraySerializer> provider3) {
        this.strategyProvider = provider;
        this.contextProvider = provider2;
        this.serializerProvider = provider3;
    }

    @Override
    public Object get() {
        return create();
    }

    public SoSourceAbis create() {
        // Arguments are evaluated left to right: strategy first, then context, then serializer.
        return create(this.strategyProvider.get(), this.contextProvider.get(), this.serializerProvider.get());
    }

    public static SoSourceAbisFactory create(Provider<AccessorNamingStrategy> provider, Provider<SettableProducerContext> provider2, Provider<ArraySerializer> provider3) {
        return new SoSourceAbisFactory(provider, provider2, provider3);
    }

    public static SoSourceAbis create(AccessorNamingStrategy accessorNamingStrategy, SettableProducerContext settableProducerContext, ArraySerializer serializer) {
        return new SoSourceAbis(accessorNamingStrategy, settableProducerContext, serializer);
    }
}
