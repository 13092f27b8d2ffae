/*
 * Supplies a ProgressiveJpegParser. The quality and marker providers are wrapped as Lazy values
 * and the serializer is fetched, then all three go to
 * HeroViewModule.INSTANCE.provideProgressiveJpegParser, and that result is passed through
 * ArrayType.values before it is returned.
 */
package o;

import com.calmevan.classthumbnail.digital.hero.HeroViewModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class JpegParserFactory implements ObjectSupplier
{
    private Provider<CollectionSerializer> serializerProvider;
    private Provider<MarkerChecker> markerProvider;
    private Provider<QualityInfo> qualityProvider;
    
    public JpegParserFactory(Provider<QualityInfo> qualityProvider, Provider<MarkerChecker> markerProvider, Provider<CollectionSerializer> serializerProvider) {
        this.qualityProvider = qualityProvider;
        this.markerProvider = markerProvider;
        this.serializerProvider = serializerProvider;
    }
    
    @Override
    public Object get() {
        return this.createParser();
    }
    
    public ProgressiveJpegParser createParser() {
        // Quality and marker dependencies are handed over as Lazy wrappers built by
        // ToEmptyObjectSerializer.valueOf, while the serializer is fetched from its provider on
        // every call.
        return createParser(ToEmptyObjectSerializer.valueOf(this.qualityProvider), ToEmptyObjectSerializer.valueOf(this.markerProvider), this.serializerProvider.get());
    }
    
    public static ProgressiveJpegParser createParser(final Lazy<QualityInfo> lazy, final Lazy<MarkerChecker> lazy2, final CollectionSerializer collectionSerializer) {
        return ArrayType.values(HeroViewModule.INSTANCE.provideProgressiveJpegParser(lazy, lazy2, collectionSerializer));
    }
}
