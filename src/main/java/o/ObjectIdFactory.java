/*
 * Supplies ObjectIdService instances for dependency injection. of() builds a factory over four
 * providers, and get() and create() fetch one instance from each provider per call. The static
 * create passes those instances to the ObjectIdService constructor. The static checksum and
 * counter are rewritten at each step, and their parity chooses the branch taken in get(),
 * create(), of() and the static create.
 */
package o;

import javax.inject.Provider;

public final class ObjectIdFactory implements dagger.internal.Factory {
    // Opaque state rewritten on every call.
    private static int checksum = 1;
    private static int counter;
    private final Provider<ModifiableSerializer> serializerProvider;
    private final Provider<ArraySerializerStore> arraySerializerProvider;
    private final Provider<WriteFeatures> featuresProvider;
    private final Provider<SharedConfig> externalProvider;

    public ObjectIdFactory(Provider<ModifiableSerializer> serializerProvider, Provider<ArraySerializerStore> arraySerializerProvider, Provider<WriteFeatures> featuresProvider, Provider<SharedConfig> externalProvider) {
        this.serializerProvider = serializerProvider;
        this.arraySerializerProvider = arraySerializerProvider;
        this.featuresProvider = featuresProvider;
        this.externalProvider = externalProvider;
    }

    @Override
    public Object get() {
        // Starting from counter 0, i is 97 and checksum becomes 97; the odd value makes the
        // condition 0 != 0 false, so the else branch returns create().
        int i = counter + 97;
        checksum = i % 128;
        ObjectIdService create;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            create = create();
            int length = ((Object[]) null).length;
        } else {
            create = create();
        }
        return create;
    }

    public ObjectIdService create() {
        try {
            int i = checksum + 81;
            counter = i % 128;
            int i2 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        // Providers are read in argument order, serializer first and shared config last, and each
        // create() call asks every provider again.
        ObjectIdService create = create(this.serializerProvider.get(), this.arraySerializerProvider.get(), this.featuresProvider.get(), this.externalProvider.get());
        int i3 = counter + 21;
        checksum = i3 % 128;
        if ((i3 % 2 == 0 ? 98 : 29) != 29) {
            int i4 = 21 / 0;
            return create;
        }
        return create;
    }

    /**
     * Static entry point that wraps the four providers in a new factory, which callers then query
     * through get().
     */
    public static ObjectIdFactory of(Provider<ModifiableSerializer> serializerProvider, Provider<ArraySerializerStore> arraySerializerProvider, Provider<WriteFeatures> featuresProvider, Provider<SharedConfig> externalProvider) {
        ObjectIdFactory objectIdFactory = new ObjectIdFactory(serializerProvider, arraySerializerProvider, featuresProvider, externalProvider);
        int i = checksum + 65;
        counter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            return objectIdFactory;
        }
        int i2 = 68 / 0;
        return objectIdFactory;
    }

    /**
     * Usable without a factory, with the four instances already in hand; it constructs the service
     * and steps the static state.
     */
    public static ObjectIdService create(ModifiableSerializer serializer, ArraySerializerStore clientStore, WriteFeatures bleOrchestrator, SharedConfig featureFlags) {
        ObjectIdService service = new ObjectIdService(serializer, clientStore, bleOrchestrator, featureFlags);
        int i = checksum + 71;
        counter = i % 128;
        if ((i % 2 != 0 ? 89 : 96) != 89) {
            return service;
        }
        int length = ((Object[]) null).length;
        return service;
    }
}
