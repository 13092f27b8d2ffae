/*
 * Builds TiffHeader objects from a ZoneDataSource, a DimensionsDecoder and a
 * BitmapPrepareProducer, each supplied by its own provider. Every get() or create() call
 * constructs a new TiffHeader from fresh provider lookups. The static create overloads let callers
 * wrap providers in a factory or pass the three values directly.
 */
package o;

import javax.inject.Provider;

public final class TiffHeaderFactory implements ValueFactory {
    private final Provider<ZoneDataSource> zoneProvider;
    /**
     * Supplies the DimensionsDecoder, which becomes the second TiffHeader constructor argument.
     */
    private final Provider<DimensionsDecoder> spaceProvider;
    private final Provider<BitmapPrepareProducer> producerProvider;

    public TiffHeaderFactory(Provider<ZoneDataSource> provider, Provider<DimensionsDecoder> provider2, Provider<BitmapPrepareProducer> provider3) {
        this.zoneProvider = provider;
        this.spaceProvider = provider2;
        this.producerProvider = provider3;
    }

    @Override
    public Object get() {
        return create();
    }

    public TiffHeader create() {
        return create(this.zoneProvider.get(), this.spaceProvider.get(), this.producerProvider.get());
    }

    public static TiffHeaderFactory create(Provider<ZoneDataSource> provider, Provider<DimensionsDecoder> provider2, Provider<BitmapPrepareProducer> provider3) {
        return new TiffHeaderFactory(provider, provider2, provider3);
    }

    public static TiffHeader create(ZoneDataSource zoneDataSource, DimensionsDecoder decoder, BitmapPrepareProducer bitmapPrepareProducer) {
        return new TiffHeader(zoneDataSource, decoder, bitmapPrepareProducer);
    }
}
