/*
 * Supplies WebpFormat instances, each wrapping a UnitySource pulled from an injected provider. get
 * calls createFormat, which reads the provider once and passes the source to the static newFormat.
 * create is the static way to build the provider itself. Each method also rewrites the two static
 * counters modulo 128, and all instances share them.
 */
package o;

public final class WebpFormatProvider implements ProvisionFactory {
    // flowSeed and flowState only drive opaque branch checks
    private static int flowState = 0;
    private static int flowSeed = 1;
    /**
     * Read again on every createFormat call, so formats built at different times wrap whatever
     * source the provider returned at each call.
     */
    private final javax.inject.Provider<UnitySource> unityProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int step = flowSeed + 3;
        flowState = step % 128;
        if (step % 2 != 0) {
            createFormat();
            throw null;
        }
        WebpFormat format = createFormat();
        int nextStep = flowState + 11;
        flowSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 61 / 0;
        }
        return format;
    }

    public WebpFormatProvider(javax.inject.Provider<UnitySource> provider) {
        this.unityProvider = provider;
    }

    public WebpFormat createFormat() {
        int i = 2 % 2;
        int step = flowState + 87;
        flowSeed = step % 128;
        int parity = step % 2;
        WebpFormat format = newFormat(this.unityProvider.get());
        int nextStep = flowState + 87;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return format;
    }

    public static WebpFormatProvider create(javax.inject.Provider<UnitySource> provider) {
        int i = 2 % 2;
        WebpFormatProvider webpFormatProvider = new WebpFormatProvider(provider);
        int step = flowSeed + 103;
        flowState = step % 128;
        int parity = step % 2;
        return webpFormatProvider;
    }

    public static WebpFormat newFormat(UnitySource source) {
        int i = 2 % 2;
        WebpFormat webpFormat = new WebpFormat(source);
        int step = flowSeed + 103;
        flowState = step % 128;
        int parity = step % 2;
        return webpFormat;
    }
}
