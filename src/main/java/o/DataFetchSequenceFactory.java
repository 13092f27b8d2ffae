/*
 * Builds a DataFetchSequence by taking one instance from each of seven injected providers and
 * passing them in a fixed order to its constructor. The instance method get delegates to
 * createDataFetchSequence, which calls the static newDataFetchSequence. The static create and
 * newDataFetchSequence let callers build the factory or the product without an existing instance.
 * The factory keeps no state other than the final provider references set once in its constructor.
 */
package o;

import javax.inject.Provider;

public final class DataFetchSequenceFactory implements ObjectSupplier
{
    private final Provider<CacheProvider> cacheProvider;
    private final Provider<Equalizer> equalizerProvider;
    private final Provider<FileStore> fileProvider;
    private final Provider<ThrottlingProducer<FetchSequence>> producerProvider;
    private final Provider<PayloadSerializer> serializerProvider;
    private final Provider<AuthenticationTokenTracker$Companion> tokenProvider;
    private final Provider<UriProvider> uriProvider;
    
    /**
     * The argument order is producer, file, serializer, uri, equalizer, token, cache. create and
     * newDataFetchSequence take the same order, while the fields are declared in a different
     * order.
     */
    public DataFetchSequenceFactory(final Provider<ThrottlingProducer<FetchSequence>> producerProvider, final Provider<FileStore> fileProvider, final Provider<PayloadSerializer> serializerProvider, final Provider<UriProvider> uriProvider, final Provider<Equalizer> equalizerProvider, final Provider<AuthenticationTokenTracker$Companion> tokenProvider, final Provider<CacheProvider> cacheProvider) {
        this.producerProvider = producerProvider;
        this.fileProvider = fileProvider;
        this.serializerProvider = serializerProvider;
        this.uriProvider = uriProvider;
        this.equalizerProvider = equalizerProvider;
        this.tokenProvider = tokenProvider;
        this.cacheProvider = cacheProvider;
    }
    
    @Override
    public Object get() {
        // The return type is Object to satisfy ObjectSupplier; callers that need the typed result
        // can call createDataFetchSequence directly.
        return this.createDataFetchSequence();
    }
    
    public static DataFetchSequenceFactory create(final Provider<ThrottlingProducer<FetchSequence>> producerProvider, final Provider<FileStore> fileProvider, final Provider<PayloadSerializer> serializerProvider, final Provider<UriProvider> uriProvider, final Provider<Equalizer> equalizerProvider, final Provider<AuthenticationTokenTracker$Companion> tokenProvider, final Provider<CacheProvider> cacheProvider) {
        return new DataFetchSequenceFactory(producerProvider, fileProvider, serializerProvider, uriProvider, equalizerProvider, tokenProvider, cacheProvider);
    }
    
    public static DataFetchSequence newDataFetchSequence(final ThrottlingProducer<FetchSequence> throttlingProducer, final FileStore fileStore, final PayloadSerializer payloadSerializer, final UriProvider uriProvider, final Equalizer equalizer, final AuthenticationTokenTracker$Companion tokenTracker, final CacheProvider cacheProvider) {
        return new DataFetchSequence(throttlingProducer, fileStore, payloadSerializer, uriProvider, equalizer, tokenTracker, cacheProvider);
    }
    
    public DataFetchSequence createDataFetchSequence() {
        // Each provider's get runs once per build, in argument order, so a provider that throws
        // stops the build before the constructor is reached.
        return newDataFetchSequence(this.producerProvider.get(), this.fileProvider.get(), this.serializerProvider.get(), this.uriProvider.get(), this.equalizerProvider.get(), this.tokenProvider.get(), this.cacheProvider.get());
    }
}
