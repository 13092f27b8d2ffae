/*
 * Dagger factory that builds ApkSoSource objects from a SoLoader provider and a SoSourceContext
 * provider. get() delegates to create(), which takes one value from each provider and passes both
 * to the static newInstance(). The static create() wraps two providers in a new factory. Every
 * method except the constructor also advances the two shared static counters, setting one to the
 * other plus a constant modulo 128, so their values depend on the order of all earlier calls
 * across every instance.
 */
package o;

import javax.inject.Provider;

public final class ApkSoSourceFactory implements dagger.internal.Factory {
    // Call counters; their parity selects the branches below.
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * create() calls get() on this and the other provider once per call.
     */
    private final Provider<SoLoader> soLoaderProvider;
    private final Provider<SoSourceContext> sourceContextProvider;

    @Override
    public Object get() {
        int i = counterA + 87;
        counterB = i % 128;
        // With counterA at its initial 1, i is 88, so this test passes and the result of create()
        // is returned.
        if ((i % 2 != 0 ? ' ' : '\b') != ' ') {
            return create();
        }
        ApkSoSource create = create();
        int length = ((Object[]) null).length;
        return create;
    }

    public ApkSoSourceFactory(Provider<SoLoader> soLoaderProvider, Provider<SoSourceContext> sourceContextProvider) {
        this.soLoaderProvider = soLoaderProvider;
        this.sourceContextProvider = sourceContextProvider;
    }

    public ApkSoSource create() {
        ApkSoSource apkSoSource;
        int i = counterB + 73;
        counterA = i % 128;
        if (i % 2 == 0) {
            apkSoSource = newInstance(this.soLoaderProvider.get(), this.sourceContextProvider.get());
            int i2 = 9 / 0;
        } else {
            // With counterB at its initial 0, i is 73, which is odd, so this branch builds the
            // instance.
            apkSoSource = newInstance(this.soLoaderProvider.get(), this.sourceContextProvider.get());
        }
        return apkSoSource;
    }

    public static ApkSoSourceFactory create(Provider<SoLoader> soLoaderProvider,
            Provider<SoSourceContext> sourceContextProvider) {
        ApkSoSourceFactory apkSoSourceFactory;
        try {
            apkSoSourceFactory = new ApkSoSourceFactory(soLoaderProvider, sourceContextProvider);
            int i = counterA + 115;
            counterB = i % 128;
            int i2 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        return apkSoSourceFactory;
    }

    /**
     * Builds from values that are already resolved, without providers; create() routes through
     * here.
     */
    public static ApkSoSource newInstance(SoLoader soLoader, SoSourceContext soSourceContext) {
        ApkSoSource apkSoSource = new ApkSoSource(soLoader, soSourceContext);
        int i = counterB + 25;
        counterA = i % 128;
        int i2 = i % 2;
        return apkSoSource;
    }
}
