/*
 * Dagger factory that builds a CircuitsBrowseViewModel from twelve javax.inject.Provider
 * instances. The constructor, or the static create, only stores the providers. get delegates to
 * createViewModel, which reads one value from each provider in field order and hands all twelve to
 * the static newViewModel; that method calls the CircuitsBrowseViewModel constructor with them in
 * the same order. Each get therefore yields a new view model object. Whether the dependencies
 * themselves are new or shared depends on each provider. The static counter and savedCounter are
 * shared by every instance, and most methods rewrite them modulo 128.
 */
package o;

import com.calmevan.circuits.education.CircuitsTutorialHelper;

import javax.inject.Provider;

public final class BytesRange implements dagger.internal.Factory {
    /**
     * Static counters shared across instances. Each update is (counter + odd constant) % 128, so
     * both stay between 0 and 127; for example, in get, savedCounter 0 gives counter = 83.
     */
    private static int counter = 1;
    private static int savedCounter;
    /**
     * The twelve providers are held as given and only invoked inside createViewModel, once each
     * per call.
     */
    private final Provider<StagingArea> stagingArea;
    private final Provider<DefaultBitmapMemoryCacheParamsSupplier> bitmapParams;
    private final Provider<CircuitsTutorialHelper> helper;
    private final Provider<excludeNonBufferFiles> files;
    private final Provider<asArraySerializer> serializer;
    private final Provider<DefaultEncodedMemoryCacheParamsSupplier> encodedParams;
    private final Provider<EncodedMemoryCacheFactory> encodedFactory;
    private final Provider<AuthenticationTokenTracker$CurrentAuthenticationTokenBroadcastReceiver> receiver;
    private final Provider<MemoryCacheParams> memoryParams;
    private final Provider<GymTimerEventLauncher> launcher;
    private final Provider<clearCache$lambda_1> clearCache;
    private final Provider<FileLruCache$$ExternalSyntheticLambda0> lambda;

    /**
     * Returns createViewModel's result typed as Object, as the raw Factory interface declares; the
     * lines around the call only update the static counters.
     */
    @Override
    public Object get() {
        int i = savedCounter + 83;
        counter = i % 128;
        int i2 = i % 2;
        CircuitsBrowseViewModel createViewModel = createViewModel();
        int i3 = savedCounter + 77;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return createViewModel;
    }

    /**
     * Stores each provider without calling it, so constructing the factory creates none of the
     * dependencies.
     */
    public BytesRange(Provider<StagingArea> provider, Provider<DefaultBitmapMemoryCacheParamsSupplier> provider2, Provider<CircuitsTutorialHelper> provider3, Provider<excludeNonBufferFiles> provider4, Provider<asArraySerializer> provider5, Provider<DefaultEncodedMemoryCacheParamsSupplier> provider6, Provider<EncodedMemoryCacheFactory> provider7, Provider<AuthenticationTokenTracker$CurrentAuthenticationTokenBroadcastReceiver> provider8, Provider<MemoryCacheParams> provider9, Provider<GymTimerEventLauncher> provider10, Provider<clearCache$lambda_1> provider11, Provider<FileLruCache$$ExternalSyntheticLambda0> provider12) {
        this.stagingArea = provider;
        this.bitmapParams = provider2;
        this.helper = provider3;
        this.files = provider4;
        this.serializer = provider5;
        this.encodedParams = provider6;
        this.encodedFactory = provider7;
        this.receiver = provider8;
        this.memoryParams = provider9;
        this.launcher = provider10;
        this.clearCache = provider11;
        this.lambda = provider12;
    }

    /**
     * Builds one view model per call. If any provider's get throws, the exception propagates and
     * no view model is made, although the counter updates before the call have already happened.
     */
    public CircuitsBrowseViewModel createViewModel() {
        int i = savedCounter + 93;
        counter = i % 128;
        int i2 = i % 2;
        // Arguments are evaluated left to right, so providers are called in field order, from
        // stagingArea through lambda.
        CircuitsBrowseViewModel newViewModel = newViewModel(this.stagingArea.get(), this.bitmapParams.get(), this.helper.get(), this.files.get(), this.serializer.get(), this.encodedParams.get(), this.encodedFactory.get(), this.receiver.get(), this.memoryParams.get(), this.launcher.get(), this.clearCache.get(), this.lambda.get());
        int i3 = counter + 107;
        savedCounter = i3 % 128;
        int i4 = i3 % 2;
        return newViewModel;
    }

    /**
     * Static factory method mirroring the constructor; it stores the twelve providers and calls
     * none of them.
     */
    public static BytesRange create(Provider<StagingArea> provider, Provider<DefaultBitmapMemoryCacheParamsSupplier> provider2, Provider<CircuitsTutorialHelper> provider3, Provider<excludeNonBufferFiles> provider4, Provider<asArraySerializer> provider5, Provider<DefaultEncodedMemoryCacheParamsSupplier> provider6, Provider<EncodedMemoryCacheFactory> provider7, Provider<AuthenticationTokenTracker$CurrentAuthenticationTokenBroadcastReceiver> provider8, Provider<MemoryCacheParams> provider9, Provider<GymTimerEventLauncher> provider10, Provider<clearCache$lambda_1> provider11, Provider<FileLruCache$$ExternalSyntheticLambda0> provider12) {
        BytesRange bytesRange = new BytesRange(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
        int i;
        try {
            int i2 = counter + 81;
            savedCounter = i2 % 128;
            i = i2 % 2 != 0 ? 9 : 15;
        } catch (Exception e) {
            throw e;
        }
        if (i != 15) {
            try {
                int i3 = 49 / 0;
                return bytesRange;
            } catch (Throwable e) {
                throw e;
            }
        }
        return bytesRange;
    }

    /**
     * Can be called directly with ready dependencies instead of providers; each argument goes to
     * the CircuitsBrowseViewModel constructor in the order received.
     */
    public static CircuitsBrowseViewModel newViewModel(StagingArea stagingArea, DefaultBitmapMemoryCacheParamsSupplier defaultBitmapMemoryCacheParamsSupplier, CircuitsTutorialHelper circuitsTutorialHelper, excludeNonBufferFiles files, asArraySerializer serializer, DefaultEncodedMemoryCacheParamsSupplier defaultEncodedMemoryCacheParamsSupplier, EncodedMemoryCacheFactory encodedMemoryCacheFactory, AuthenticationTokenTracker$CurrentAuthenticationTokenBroadcastReceiver receiver, MemoryCacheParams memoryCacheParams, GymTimerEventLauncher gymTimerEventLauncher, clearCache$lambda_1 clearCache, FileLruCache$$ExternalSyntheticLambda0 lambda) {
        CircuitsBrowseViewModel circuitsBrowseViewModel = new CircuitsBrowseViewModel(stagingArea, defaultBitmapMemoryCacheParamsSupplier, circuitsTutorialHelper, files, serializer, defaultEncodedMemoryCacheParamsSupplier, encodedMemoryCacheFactory, receiver, memoryCacheParams, gymTimerEventLauncher, clearCache, lambda);
        int i = savedCounter + 121;
        counter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            return circuitsBrowseViewModel;
        }
        try {
            int length = ((Object[]) null).length;
            return circuitsBrowseViewModel;
        } catch (Throwable e) {
            throw e;
        }
    }
}
