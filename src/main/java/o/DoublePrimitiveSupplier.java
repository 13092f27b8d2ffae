/*
 * Builds _parseDoublePrimitive objects for Dagger. get calls createDouble, which draws one
 * readExternal and one modifySerializer from the providers at call time and hands them to the
 * static create. Every get returns a fresh object.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DoublePrimitiveSupplier implements Factory {
    private final Provider<readExternal> externalProvider;
    private final Provider<modifySerializer> serializerProvider;

    public DoublePrimitiveSupplier(Provider<readExternal> externalProvider, Provider<modifySerializer> serializerProvider) {
        this.externalProvider = externalProvider;
        this.serializerProvider = serializerProvider;
    }

    public _parseDoublePrimitive createDouble() {
        return create(this.externalProvider.get(), this.serializerProvider.get());
    }

    public static DoublePrimitiveSupplier of(Provider<readExternal> externalProvider, Provider<modifySerializer> serializerProvider) {
        return new DoublePrimitiveSupplier(externalProvider, serializerProvider);
    }

    /**
     * Usable without providers by code that already has both dependencies in hand.
     */
    public static _parseDoublePrimitive create(readExternal external, modifySerializer serializer) {
        return new _parseDoublePrimitive(external, serializer);
    }

    @Override
    public Object get() {
        return createDouble();
    }
}
