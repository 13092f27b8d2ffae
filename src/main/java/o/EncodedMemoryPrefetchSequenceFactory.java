/*
 * Builds getLocalImageFileFetchSequence objects from three providers. get() resolves the limits,
 * category and serializer providers in that order and passes the values to the static build, which
 * only calls the constructor.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class EncodedMemoryPrefetchSequenceFactory implements Factory {

    private final Provider<FileLruCache$Limits> limitsProvider;
    private final Provider<BrowseCategoriesViewModel> categoryProvider;
    private final Provider<buildArraySerializer> serializerProvider;

    public EncodedMemoryPrefetchSequenceFactory(Provider<FileLruCache$Limits> provider,
            Provider<BrowseCategoriesViewModel> provider1, Provider<buildArraySerializer> provider2) {
        limitsProvider = provider;
        categoryProvider = provider1;
        serializerProvider = provider2;
    }

    /**
     * Each call fetches fresh values from all three providers, and build uses new, so every call
     * returns a distinct sequence.
     */
    public getLocalImageFileFetchSequence createSequence() {
        return build(limitsProvider.get(), categoryProvider.get(), serializerProvider.get());
    }

    public static EncodedMemoryPrefetchSequenceFactory create(Provider<FileLruCache$Limits> provider,
            Provider<BrowseCategoriesViewModel> provider1, Provider<buildArraySerializer> provider2) {
        return new EncodedMemoryPrefetchSequenceFactory(provider, provider1, provider2);
    }

    /**
     * Usable without providers when the three values are already at hand; the argument order
     * matches the constructor.
     */
    public static getLocalImageFileFetchSequence build(
            FileLruCache$Limits limits, BrowseCategoriesViewModel category,
            buildArraySerializer serializer) {
        return new getLocalImageFileFetchSequence(limits, category, serializer);
    }

    @Override
    public Object get() {
        return createSequence();
    }
}
