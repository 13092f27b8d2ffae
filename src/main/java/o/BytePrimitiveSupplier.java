/*
 * Builds _parseBytePrimitive objects for Dagger. get calls createBytePrimitive, which takes one
 * readExternal and one modifySerializer from the held providers and passes them to the static
 * create. Nothing is cached, so each get builds a new object.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BytePrimitiveSupplier implements Factory {
    private final Provider<readExternal> externalProvider;
    private final Provider<modifySerializer> serializerProvider;

    public BytePrimitiveSupplier(Provider<readExternal> externalProvider, Provider<modifySerializer> serializerProvider) {
        this.externalProvider = externalProvider;
        this.serializerProvider = serializerProvider;
    }

    /**
     * The providers are read here at call time, not in the constructor, so building the factory
     * builds none of its inputs.
     */
    public _parseBytePrimitive createBytePrimitive() {
        return create(this.externalProvider.get(), this.serializerProvider.get());
    }

    public static BytePrimitiveSupplier of(Provider<readExternal> externalProvider, Provider<modifySerializer> serializerProvider) {
        return new BytePrimitiveSupplier(externalProvider, serializerProvider);
    }

    public static _parseBytePrimitive create(readExternal external, modifySerializer serializer) {
        return new _parseBytePrimitive(external, serializer);
    }

    @Override
    public Object get() {
        return createBytePrimitive();
    }
}
