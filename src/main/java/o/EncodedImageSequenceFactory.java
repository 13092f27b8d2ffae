/*
 * Supplies getLocalFileFetchEncodedImageProducerSequence objects to Dagger. Each get() call pulls
 * one value from each of seven providers and passes them, in a fixed order, to that class's
 * constructor. The static create builds the factory from providers. The static
 * createLocalFileSequence lets callers that already hold the seven dependencies build an instance
 * directly, without providers.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class EncodedImageSequenceFactory implements Factory {

    /**
     * Providers are stored rather than resolved, so each dependency is fetched only when
     * createSequence runs, not when the factory is built.
     */
    private final Provider<withDefaultValue> withDefaultProvider;
    private final Provider<asArraySerializer> arraySerializerProvider;
    private final Provider<getValueAsInt> valueAsIntProvider;
    private final Provider<getLocalContentUriFetchEncodedImageProducerSequence> localContentUriProvider;
    private final Provider<_getReferenced> referencedProvider;
    private final Provider<SimpleModule> moduleProvider;
    private final Provider<loadLibraryBySoNameImpl> loadLibraryProvider;

    public EncodedImageSequenceFactory(
            Provider<withDefaultValue> provider,
            Provider<asArraySerializer> provider1,
            Provider<getValueAsInt> provider2,
            Provider<getLocalContentUriFetchEncodedImageProducerSequence> provider3,
            Provider<_getReferenced> provider4,
            Provider<SimpleModule> provider5,
            Provider<loadLibraryBySoNameImpl> provider6) {
        withDefaultProvider = provider;
        arraySerializerProvider = provider1;
        valueAsIntProvider = provider2;
        localContentUriProvider = provider3;
        referencedProvider = provider4;
        moduleProvider = provider5;
        loadLibraryProvider = provider6;
    }

    /**
     * Calls get() on each provider in field order and hands the results to
     * createLocalFileSequence. Nothing is cached here, so each call constructs a new sequence
     * object.
     */
    public getLocalFileFetchEncodedImageProducerSequence createSequence() {
        return createLocalFileSequence(
                withDefaultProvider.get(),
                arraySerializerProvider.get(),
                valueAsIntProvider.get(),
                localContentUriProvider.get(),
                referencedProvider.get(),
                moduleProvider.get(),
                loadLibraryProvider.get());
    }

    /**
     * Arguments are positional: provider through provider6 fill the fields in the same order that
     * createSequence reads them.
     */
    public static EncodedImageSequenceFactory create(
            Provider<withDefaultValue> provider,
            Provider<asArraySerializer> provider1,
            Provider<getValueAsInt> provider2,
            Provider<getLocalContentUriFetchEncodedImageProducerSequence> provider3,
            Provider<_getReferenced> provider4,
            Provider<SimpleModule> provider5,
            Provider<loadLibraryBySoNameImpl> provider6) {
        return new EncodedImageSequenceFactory(
                provider, provider1, provider2, provider3,
                provider4, provider5, provider6);
    }

    /**
     * Arguments map one to one, in order, onto the constructor's parameters, and no null checks
     * are made here.
     */
    public static getLocalFileFetchEncodedImageProducerSequence createLocalFileSequence(
            withDefaultValue value,
            asArraySerializer serializer,
            getValueAsInt gvai,
            getLocalContentUriFetchEncodedImageProducerSequence sequence,
            _getReferenced referenced,
            SimpleModule module,
            loadLibraryBySoNameImpl impl) {
        return new getLocalFileFetchEncodedImageProducerSequence(value, serializer, gvai, sequence, referenced, module, impl);
    }

    /**
     * Untyped Factory entry point; the returned Object is always a
     * getLocalFileFetchEncodedImageProducerSequence built by createSequence.
     */
    @Override
    public Object get() {
        return createSequence();
    }
}
