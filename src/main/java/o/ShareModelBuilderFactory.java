package o;

import javax.inject.Provider;

/**
 * Builds a ShareModelBuilder from six providers, and each one is resolved only when build() runs.
 */
public final class ShareModelBuilderFactory implements InstanceFactory {
    // Call counters; certain parities deliberately trigger runtime exceptions
    private static int callCounter;
    private static int sequence = 1;
    private final Provider<MediaResolver> mediaProvider;
    private final Provider<VideoUploader$FinishUploadWorkItem$1> finishCallbackProvider;
    private final Provider<ValueSerializer> serializerProvider;
    private final Provider<MediaTypeResolver> typeProvider;
    private final Provider<JsonPointer> pointerProvider;
    private final Provider<UrlResolver> urlProvider;

    @Override // o.InstanceFactory
    public Object get() {
        // Both counters are reduced modulo 128, so they stay within 0..127.
        int i = sequence + 19;
        callCounter = i % 128;
        int i1 = i % 2;
        ShareModelBuilder builder = build();
        int i2 = callCounter + 25;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return builder;
    }

    /**
     * Parameter order must match create() and newInstance(): media, serializer, finish callback,
     * url, pointer, type.
     */
    public ShareModelBuilderFactory(Provider<MediaResolver> _mediaTypes, Provider<ValueSerializer> _archiveFileFactory, Provider<VideoUploader$FinishUploadWorkItem$1> _zipFileObjectPathOutputDirectory, Provider<UrlResolver> _strictRuntimeTypeOutputDirectory, Provider<JsonPointer> _treePart, Provider<MediaTypeResolver> _zipTreeOutputDirectory) {
        this.mediaProvider = _mediaTypes;
        this.serializerProvider = _archiveFileFactory;
        this.finishCallbackProvider = _zipFileObjectPathOutputDirectory;
        this.urlProvider = _strictRuntimeTypeOutputDirectory;
        this.pointerProvider = _treePart;
        this.typeProvider = _zipTreeOutputDirectory;
    }

    public ShareModelBuilder build() {
        int i = sequence + 23;
        callCounter = i % 128;
        int i2 = i % 2;
        // All six providers are queried on every call, in argument order, so a provider that
        // creates per call gives each builder fresh dependencies.
        ShareModelBuilder builder = newInstance(this.mediaProvider.get(), this.serializerProvider.get(), this.finishCallbackProvider.get(), this.urlProvider.get(), this.pointerProvider.get(), this.typeProvider.get());
        int i3 = callCounter + 69;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return builder;
    }

    public static ShareModelBuilderFactory create(Provider<MediaResolver> _mediaTypes, Provider<ValueSerializer> _archiveFileFactory, Provider<VideoUploader$FinishUploadWorkItem$1> _zipFileObjectPathOutputDirectory, Provider<UrlResolver> _strictRuntimeTypeOutputDirectory, Provider<JsonPointer> _treePart, Provider<MediaTypeResolver> _zipTreeOutputDirectory) {
        ShareModelBuilderFactory factory = new ShareModelBuilderFactory(_mediaTypes, _archiveFileFactory, _zipFileObjectPathOutputDirectory, _strictRuntimeTypeOutputDirectory, _treePart, _zipTreeOutputDirectory);
        int i = sequence + 77;
        callCounter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return factory;
    }

    /**
     * Arguments pass to ShareModelBuilder in the same order they arrive, with no reordering.
     */
    public static ShareModelBuilder newInstance(MediaResolver media, ValueSerializer zippedDirectoryProvider, VideoUploader$FinishUploadWorkItem$1 zipFileObjectPathOutputDirectory, UrlResolver strictRuntimeTypeOutputDirectory, JsonPointer treePart, MediaTypeResolver zipTreeOutputDirectory) {
        ShareModelBuilder shareModelBuilder = new ShareModelBuilder(media, zippedDirectoryProvider, zipFileObjectPathOutputDirectory, strictRuntimeTypeOutputDirectory, treePart, zipTreeOutputDirectory);
        int i = sequence + 113;
        callCounter = i % 128;
        if ((i % 2 != 0 ? '/' : (char) 22) != 22) {
            int i2 = 65 / 0;
        }
        return shareModelBuilder;
    }
}
