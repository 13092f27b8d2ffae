/*
 * Yields a new WebpAnimationBackend, built from a nativeGetDurationMs and a
 * nativeCreateFromNativeMemory taken from two providers, as a Dagger factory. get calls create(),
 * which reads both providers at call time and passes the values to the static createBackend, the
 * one place where the backend is constructed. The static create(providers) only wraps the
 * constructor. sSeed and sCounter are stepped by each method and shared by every instance.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class WebpBackendProvider implements Factory {
    private static int sCounter;
    private static int sSeed = 1;
    /**
     * Read only when create() runs, so each get asks both providers again.
     */
    private final Provider<nativeGetDurationMs> durationProvider;
    private final Provider<nativeCreateFromNativeMemory> memoryProvider;

    public WebpBackendProvider(Provider<nativeGetDurationMs> durationProvider,
                               Provider<nativeCreateFromNativeMemory> memoryProvider) {
        try {
            this.durationProvider = durationProvider;
            this.memoryProvider = memoryProvider;
        } catch (Exception e) {
            throw e;
        }
    }

    public WebpAnimationBackend create() {
        int i = sSeed + 11;
        sCounter = i % 128;
        boolean z = i % 2 != 0;
        try {
            if (!z) {
                return createBackend(this.durationProvider.get(), this.memoryProvider.get());
            }
            WebpAnimationBackend createBackend = createBackend(this.durationProvider.get(), this.memoryProvider.get());
            Object[] objArr = null;
            int length = objArr.length;
            return createBackend;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        int i = sSeed + 125;
        sCounter = i % 128;
        int i2 = i % 2;
        WebpAnimationBackend create = create();
        int i3 = sCounter + 71;
        sSeed = i3 % 128;
        boolean z = i3 % 2 != 0;
        try {
            if (z) {
                return create;
            }
            int i4 = 69 / 0;
            return create;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Stores the two providers without querying them.
     */
    public static WebpBackendProvider create(Provider<nativeGetDurationMs> durationProvider,
                                       Provider<nativeCreateFromNativeMemory> memoryProvider) {
        WebpBackendProvider webpBackendProvider = new WebpBackendProvider(durationProvider, memoryProvider);
        try {
            int i = sSeed + 29;
            sCounter = i % 128;
            int i2 = i % 2;
            return webpBackendProvider;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Passes webPImage and bitmapCreator straight to the WebpAnimationBackend constructor in that
     * order, and each call returns a new backend.
     */
    public static WebpAnimationBackend createBackend(nativeGetDurationMs webPImage,
                                               nativeCreateFromNativeMemory bitmapCreator) {
        WebpAnimationBackend webpAnimationBackend = new WebpAnimationBackend(webPImage, bitmapCreator);
        int i = sSeed + 79;
        sCounter = i % 128;
        int i2 = i % 2;
        return webpAnimationBackend;
    }
}
