/*
 * Builds ThumbnailFetchSequence objects for Dagger from eleven providers that are fixed at
 * construction. The constructor and create only store those providers. get calls createSequence,
 * which resolves each provider once, in field order, and passes all eleven values positionally to
 * the static newInstance. newInstance hands them unchanged to the ThumbnailFetchSequence
 * constructor. No result is cached, so each get builds a new sequence, though whether the injected
 * dependencies are shared depends on the providers themselves.
 */
package o;

import javax.inject.Provider;

public final class ThumbnailFetchSequenceFactory implements dagger.internal.Factory {
    // Call counters; on some parities a call deliberately throws.
    private static int primaryCounter;
    private static int secondaryCounter = 1;
    /**
     * All eleven provider fields are final and assigned only in the constructor. Their order
     * matches the parameter order of the constructor, create and newInstance.
     */
    private final Provider<InMemoryCacheLookup> findInMemoryCacheProvider;
    private final Provider<LocalFetchSequence> localFetchSequenceProvider;
    private final Provider<NetworkSource> networkProvider;
    private final Provider<MemoryCache> memoryCacheProvider;
    private final Provider<BitmapMemoryCache> bitmapMemoryCacheProvider;
    private final Provider<VideoUploader$UploadWorkItemBase> ioExecutorServiceProvider;
    private final Provider<ProducerSequenceFactory> producerSequenceFactoryProvider;
    private final Provider<DiskCacheProducer> diskCacheProducerProvider;
    /**
     * This yields a ThrottlingProducer of EncodedImage, the same producer type that the other
     * factories in this package return for view models.
     */
    private final Provider<ThrottlingProducer<EncodedImage>> networkFetchEncodedImageProducerProvider;
    private final Provider<ThumbnailProducer> thumbnailProducerProvider;
    private final Provider<AdditionalProducers> defaultAdditionalProducersProvider;

    /**
     * This returns Object because the Factory interface is raw here; the value is always the
     * ThumbnailFetchSequence that createSequence built.
     */
    @Override public Object get() {
        int next = primaryCounter + 55;
        secondaryCounter = next % 128;
        ThumbnailFetchSequence sequence = createSequence();
        if (next % 2 == 0) {
            int quotient = 67 / 0;
        }
        return sequence;
    }

    /**
     * This stores the providers without calling any of them, so building the factory creates no
     * dependencies. A null provider is not rejected here and only fails later, when createSequence
     * calls its get.
     */
    public ThumbnailFetchSequenceFactory(
            Provider<InMemoryCacheLookup> findInMemoryCacheProvider,
            Provider<LocalFetchSequence> localFetchSequenceProvider,
            Provider<NetworkSource> networkProvider,
            Provider<MemoryCache> memoryCacheProvider,
            Provider<BitmapMemoryCache> bitmapMemoryCacheProvider,
            Provider<VideoUploader$UploadWorkItemBase> ioExecutorServiceProvider,
            Provider<ProducerSequenceFactory> producerSequenceFactoryProvider,
            Provider<DiskCacheProducer> diskCacheProducerProvider,
            Provider<ThrottlingProducer<EncodedImage>> networkFetchEncodedImageProducerProvider,
            Provider<ThumbnailProducer> thumbnailProducerProvider,
            Provider<AdditionalProducers> defaultAdditionalProducersProvider
    ) {
        this.findInMemoryCacheProvider = findInMemoryCacheProvider;
        this.localFetchSequenceProvider = localFetchSequenceProvider;
        this.networkProvider = networkProvider;
        this.memoryCacheProvider = memoryCacheProvider;
        this.bitmapMemoryCacheProvider = bitmapMemoryCacheProvider;
        this.ioExecutorServiceProvider = ioExecutorServiceProvider;
        this.producerSequenceFactoryProvider = producerSequenceFactoryProvider;
        this.diskCacheProducerProvider = diskCacheProducerProvider;
        this.networkFetchEncodedImageProducerProvider = networkFetchEncodedImageProducerProvider;
        this.thumbnailProducerProvider = thumbnailProducerProvider;
        this.defaultAdditionalProducersProvider = defaultAdditionalProducersProvider;
    }

    /**
     * This resolves every provider before constructing anything. If any get throws, the providers
     * after it are not called and no sequence is built.
     */
    public ThumbnailFetchSequence createSequence() {
        int first = secondaryCounter + 111;
        primaryCounter = first % 128;
        // Each value is held in a local so its provider is called once per sequence, in
        // declaration order.
        final InMemoryCacheLookup findInMemoryCache = findInMemoryCacheProvider.get();
        final LocalFetchSequence localFetchSequence = localFetchSequenceProvider.get();
        final NetworkSource network = networkProvider.get();
        final MemoryCache memoryCache = memoryCacheProvider.get();
        final BitmapMemoryCache bitmapMemoryCache = bitmapMemoryCacheProvider.get();
        final VideoUploader$UploadWorkItemBase ioExecutorService = ioExecutorServiceProvider.get();
        final ProducerSequenceFactory producerSequenceFactory = producerSequenceFactoryProvider.get();
        final DiskCacheProducer diskCacheProducer = diskCacheProducerProvider.get();
        final ThrottlingProducer<EncodedImage> networkFetchEncodedImageProducer = networkFetchEncodedImageProducerProvider.get();
        final ThumbnailProducer thumbnailProducer = thumbnailProducerProvider.get();
        final AdditionalProducers defaultAdditionalProducers = defaultAdditionalProducersProvider.get();

        // The argument order must match newInstance's parameter list, which in turn matches the
        // ThumbnailFetchSequence constructor.
        ThumbnailFetchSequence sequence = newInstance(findInMemoryCache, localFetchSequence, network, memoryCache,
                bitmapMemoryCache, ioExecutorService, producerSequenceFactory, diskCacheProducer,
                networkFetchEncodedImageProducer, thumbnailProducer, defaultAdditionalProducers);
        int second = secondaryCounter + 121;
        primaryCounter = second % 128;
        if (second % 2 != 0) {
            int quotient = 64 / 0;
        }
        return sequence;
    }

    /**
     * This is a static equivalent of the constructor and adds no caching, so each call returns a
     * separate factory holding the given providers.
     */
    public static ThumbnailFetchSequenceFactory create(
            Provider<InMemoryCacheLookup> findInMemoryCacheProvider,
            Provider<LocalFetchSequence> localFetchSequenceProvider,
            Provider<NetworkSource> networkProvider,
            Provider<MemoryCache> memoryCacheProvider,
            Provider<BitmapMemoryCache> bitmapMemoryCacheProvider,
            Provider<VideoUploader$UploadWorkItemBase> ioExecutorServiceProvider,
            Provider<ProducerSequenceFactory> producerSequenceFactoryProvider,
            Provider<DiskCacheProducer> diskCacheProducerProvider,
            Provider<ThrottlingProducer<EncodedImage>> networkFetchEncodedImageProducerProvider,
            Provider<ThumbnailProducer> thumbnailProducerProvider,
            Provider<AdditionalProducers> defaultAdditionalProducersProvider
    ) {
        ThumbnailFetchSequenceFactory factory = new ThumbnailFetchSequenceFactory(
                findInMemoryCacheProvider,
                localFetchSequenceProvider,
                networkProvider,
                memoryCacheProvider,
                bitmapMemoryCacheProvider,
                ioExecutorServiceProvider,
                producerSequenceFactoryProvider,
                diskCacheProducerProvider,
                networkFetchEncodedImageProducerProvider,
                thumbnailProducerProvider,
                defaultAdditionalProducersProvider
        );
        int next = primaryCounter + 27;
        secondaryCounter = next % 128;
        return factory;
    }

    /**
     * This builds a sequence straight from values resolved elsewhere, bypassing the provider
     * fields entirely, so it needs no factory instance.
     */
    public static ThumbnailFetchSequence newInstance(
            InMemoryCacheLookup findInMemoryCache,
            LocalFetchSequence local,
            NetworkSource network,
            MemoryCache memoryCache,
            BitmapMemoryCache bitmapMemoryCache,
            VideoUploader$UploadWorkItemBase ioExecutorService,
            ProducerSequenceFactory producerSequenceFactory,
            DiskCacheProducer diskCacheProducer,
            ThrottlingProducer<EncodedImage> networkFetchEncodedImageProducer,
            ThumbnailProducer thumbnailProducer,
            AdditionalProducers defaultAdditionalProducers
    ) {
        // Every parameter goes through unchanged and in order; the one named local carries the
        // resolved LocalFetchSequence.
        ThumbnailFetchSequence sequence = new ThumbnailFetchSequence(
                findInMemoryCache,
                local,
                network,
                memoryCache,
                bitmapMemoryCache,
                ioExecutorService,
                producerSequenceFactory,
                diskCacheProducer,
                networkFetchEncodedImageProducer,
                thumbnailProducer,
                defaultAdditionalProducers
        );
        int next = primaryCounter + 49;
        secondaryCounter = next % 128;
        return sequence;
    }
}
