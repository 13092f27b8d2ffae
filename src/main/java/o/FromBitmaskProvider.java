/*
 * Dagger factory producing MappingModel instances. get delegates to the instance create, which
 * pulls one MappingSource and one MappingSerializer from the stored providers and passes them to
 * the static create that calls the MappingModel constructor. The static create that takes
 * providers builds the factory itself. Every method steps the shared static counters, reading one
 * of counter and rotation and writing the other modulo 128.
 */
package o;

import javax.inject.Provider;

public final class FromBitmaskProvider implements dagger.internal.Factory {
    // Branch counters stepped on every call; the parity of a step picks the path taken.
    private static int counter = 1;
    private static int rotation;
    private final Provider<MappingSource> mappingProvider;
    private final Provider<MappingSerializer> serializerProvider;

    @Override
    public Object get() {
        // With counter at 1, next is 20, so rotation becomes 20 and parity is 0.
        int next = counter + 19;
        rotation = next % 128;
        int parity = next % 2;
        MappingModel bitmask = create();
        int after = rotation + 111;
        counter = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            return bitmask;
        }
        return bitmask;
    }

    public FromBitmaskProvider(Provider<MappingSource> provider, Provider<MappingSerializer> provider2) {
        this.mappingProvider = provider;
        this.serializerProvider = provider2;
    }

    public MappingModel create() {
        int next = counter + 29;
        rotation = next % 128;
        MappingModel bitmask;
        if (next % 2 == 0) {
            // Both providers are asked for a value on each call, so providers that hand out new
            // objects give a fresh pair for every model.
            bitmask = create(this.mappingProvider.get(), this.serializerProvider.get());
        } else {
            bitmask = create(this.mappingProvider.get(), this.serializerProvider.get());
            int length = ((Object[]) null).length;
        }
        int after = rotation + 81;
        counter = after % 128;
        if (after % 2 != 0) {
            return bitmask;
        }
        ((Object) null).hashCode();
        return bitmask;
    }

    public static FromBitmaskProvider create(Provider<MappingSource> provider, Provider<MappingSerializer> provider2) {
        // Only stores the two providers; nothing is pulled from them until get or create runs.
        FromBitmaskProvider fromBitmaskProvider = new FromBitmaskProvider(provider, provider2);
        int next = rotation + 85;
        counter = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
            return fromBitmaskProvider;
        }
        return fromBitmaskProvider;
    }

    public static MappingModel create(MappingSource mapping, MappingSerializer serializer) {
        MappingModel bitmask = new MappingModel(mapping, serializer);
        int next = counter + 9;
        rotation = next % 128;
        if (next % 2 != 0) {
            int trap = 70 / 0;
            return bitmask;
        }
        return bitmask;
    }
}
