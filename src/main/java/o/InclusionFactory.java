/*
 * Dagger factory for ZoneModel. The static create builds the factory around a ThrottlingProducer2
 * provider and a ZoneLoader provider. get calls zone, which takes one value from each provider and
 * passes them to createZone, the static method that calls the ZoneModel constructor. Each method
 * steps the shared static counters, reading one of counter and rotation and writing the other
 * modulo 128.
 */
package o;

import javax.inject.Provider;

public final class InclusionFactory implements dagger.internal.Factory {
    // Branch counters stepped on every call; the parity of a step picks the path taken.
    private static int counter;
    private static int rotation = 1;
    private final Provider<ThrottlingProducer2> producerProvider;
    private final Provider<ZoneLoader> implProvider;

    public InclusionFactory(Provider<ThrottlingProducer2> provider, Provider<ZoneLoader> provider2) {
        this.producerProvider = provider;
        this.implProvider = provider2;
    }

    @Override
    public Object get() {
        // With rotation at 1, next is 46, so counter becomes 46 and the even branch returns the
        // zone.
        int next = rotation + 45;
        counter = next % 128;
        ZoneModel zone;
        if (next % 2 == 0) {
            zone = zone();
            return zone;
        }
        zone = zone();
        int trap = 18 / 0;
        return zone;
    }

    public ZoneModel zone() {
        int next = counter + 85;
        rotation = next % 128;
        ZoneModel zone;
        if (next % 2 != 0) {
            zone = createZone(this.producerProvider.get(), this.implProvider.get());
        } else {
            zone = createZone(this.producerProvider.get(), this.implProvider.get());
            ((Object) null).hashCode();
        }
        return zone;
    }

    public static InclusionFactory create(Provider<ThrottlingProducer2> provider, Provider<ZoneLoader> provider2) {
        InclusionFactory inclusionFactory = new InclusionFactory(provider, provider2);
        int next = counter + 93;
        rotation = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
            return inclusionFactory;
        }
        return inclusionFactory;
    }

    public static ZoneModel createZone(ThrottlingProducer2 producer, ZoneLoader loader) {
        // Callable without a factory instance when both dependencies are already at hand.
        ZoneModel zone = new ZoneModel(producer, loader);
        int next = rotation + 73;
        counter = next % 128;
        int parity = next % 2;
        return zone;
    }
}
