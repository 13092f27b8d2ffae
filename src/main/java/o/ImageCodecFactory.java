/*
 * Supplies codecs built from a DisableOption: create or the constructor stores the option
 * provider, and get calls createCodec, which resolves an option and passes it to buildCodec. There
 * the authentication module companion makes the codec and ProducerWrapper.wrap wraps it.
 * buildCodec is static, so a codec can be built from an option without a factory. Two static
 * counters, shared by all instances, are rewritten on each call and kept in the range 0 to 127.
 */
package o;

import com.calmevan.authentication.digital.common.di.CallistoAuthenticationModule;

import javax.inject.Provider;

/**
 * Provides instances of [ImageCodec].
 */
public final class ImageCodecFactory implements ObjectSupplier {
    /**
     * Set once by the constructor, then asked for a fresh option each time a codec is created.
     */
    private final Provider<DisableOption> disableOptionProvider;
    // Counters that only drive control-flow branching.
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;

    public static ImageCodec buildCodec(DisableOption disableOption) {
        int current = secondaryCounter;
        try {
            // Starting from secondaryCounter 0, state 113 sets primaryCounter to 113; then 113
            // plus 41 gives 154, so secondaryCounter becomes 26, and because 154 is even the codec
            // is returned at once.
            int state = current + 113;
            primaryCounter = state % 128;
            int parity = state % 2;
            try {
                ImageCodec imageCodec = ProducerWrapper.wrap(CallistoAuthenticationModule.Companion.provideCodec(disableOption));
                int nextState = primaryCounter + 41;
                secondaryCounter = nextState % 128;
                boolean odd = nextState % 2 != 0;
                if (!odd) {
                    return imageCodec;
                }
                int quotient = 38 / 0;
                return imageCodec;
            } catch (Throwable th) {
                throw th;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        int state = primaryCounter + 49;
        secondaryCounter = state % 128;
        int parity = state % 2;
        ImageCodec createCodec = createCodec();
        // Reads primaryCounter, not the secondaryCounter just written, as its base.
        int nextState = primaryCounter + 93;
        secondaryCounter = nextState % 128;
        if (nextState % 2 != 0) {
            int length = ((Object[]) null).length;
            return createCodec;
        }
        return createCodec;
    }

    public ImageCodecFactory(Provider<DisableOption> provider) {
        this.disableOptionProvider = provider;
    }

    public ImageCodec createCodec() {
        int state = secondaryCounter + 67;
        primaryCounter = state % 128;
        ImageCodec imageCodec = buildCodec(this.disableOptionProvider.get());
        if (state % 2 != 0) {
            return imageCodec;
        }
        ((Object) null).hashCode();
        return imageCodec;
    }

    public static ImageCodecFactory create(Provider<DisableOption> provider) {
        ImageCodecFactory factory = new ImageCodecFactory(provider);
        int state = secondaryCounter + 105;
        primaryCounter = state % 128;
        int parity = state % 2;
        return factory;
    }
}
