package o;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Factory that builds `types` from six injected providers. The constructor and `create` store the
 * providers. `get` calls `createTypes`, which resolves all six on every call and passes them to
 * `newTypes`, and that method calls the `types` constructor. The same argument order is kept at
 * every step: hdf, serializer, id, ccfl, value1, creator. The static counters are shared across
 * instances and change on each call.
 */
public final class TypesFactory implements Factory {
    // Counters steering branches that deliberately throw.
    private static int sideChannelState = 0;
    private static int counter = 1;
    private final Provider<$default$hasDeserializerFor> hdfProvider;
    private final Provider<DeserializerBundle> idProvider;
    private final Provider<addUnresolvedId> ccflProvider;
    private final Provider<UnresolvedForwardReference> value1Provider;
    private final Provider<asArraySerializer> serializerProvider;
    private final Provider<canCreateFromLong> creatorProvider;

    /**
     * `provider2` fills `serializerProvider` even though it is declared fifth among the fields.
     * Field names such as `ccflProvider` and `idProvider` do not match the types they hold, so go
     * by type when editing.
     */
    public TypesFactory(Provider<$default$hasDeserializerFor> provider, Provider<asArraySerializer> provider2, Provider<DeserializerBundle> provider3, Provider<addUnresolvedId> provider4, Provider<UnresolvedForwardReference> provider5, Provider<canCreateFromLong> provider6) {
        this.hdfProvider = provider;
        this.serializerProvider = provider2;
        this.idProvider = provider3;
        this.ccflProvider = provider4;
        this.value1Provider = provider5;
        this.creatorProvider = provider6;
    }

    @Override
    public Object get() {
        // On a first call `sideChannelState` is 0, so `i` is 7. That is odd, and the result of
        // `createTypes` is returned from the first branch.
        int i = sideChannelState + 7;
        counter = i % 128;
        if (i % 2 != 0) {
            return createTypes();
        }
        types createTypes = createTypes();
        int i2 = 63 / 0;
        return createTypes;
    }

    public types createTypes() {
        int i = counter + 83;
        sideChannelState = i % 128;
        // All six dependencies are fetched fresh for each `types` instance, so sharing between
        // results depends on how each provider behaves.
        types newTypes = newTypes(this.hdfProvider.get(), this.serializerProvider.get(), this.idProvider.get(), this.ccflProvider.get(), this.value1Provider.get(), this.creatorProvider.get());
        int i2 = counter + 45;
        sideChannelState = i2 % 128;
        return newTypes;
    }

    public static TypesFactory create(Provider<$default$hasDeserializerFor> provider, Provider<asArraySerializer> provider2, Provider<DeserializerBundle> provider3, Provider<addUnresolvedId> provider4, Provider<UnresolvedForwardReference> provider5, Provider<canCreateFromLong> provider6) {
        // The factory is created before the counter update, so the update has no effect on what is
        // returned.
        TypesFactory typesFactory = new TypesFactory(provider, provider2, provider3, provider4, provider5, provider6);
        int i = counter + 33;
        sideChannelState = i % 128;
        return typesFactory;
    }

    public static types newTypes($default$hasDeserializerFor date_deserializerfor, asArraySerializer asarrayserializer, DeserializerBundle deserializerBundle, addUnresolvedId addunresolvedid, UnresolvedForwardReference unresolvedForwardReference, canCreateFromLong canCreateFromLong) {
        // Argument positions match the `types` constructor exactly. Two parameters of different
        // types cannot be swapped without a compile error.
        types types = new types(date_deserializerfor, asarrayserializer, deserializerBundle, addunresolvedid, unresolvedForwardReference, canCreateFromLong);
        int i = counter + 109;
        sideChannelState = i % 128;
        return types;
    }
}
