/*
 * Produces WebpFormat objects from four injected providers, wrapping each with LazyProviders.lazy
 * into a dagger Lazy before passing them to the WebpFormat constructor. create builds a provider
 * instance, get delegates to buildFormat, and buildFormat calls newInstance. The static counters
 * branchSeed and branchCounter are shared by all instances and rewritten modulo 128 by every
 * method except the constructor, and their parity selects which branch runs.
 */
package app;

import dagger.Lazy;

import javax.inject.Provider;

public final class WebpFormatProvider implements ObjectFactory {
    private static int branchSeed = 1;
    private static int branchCounter;

    private final Provider<ActivityLauncher> activityLauncherProvider;
    private final Provider<SerializerSource> serializerSourceProvider;
    private final Provider<ArrayEncoder> arrayEncoderProvider;
    private final Provider<ProducerContextHolder> producerContextProvider;

    @Override
    public Object get() {
        // Builds a new WebpFormat on each call; nothing is cached. E.g. from the initial
        // branchSeed of 1, branchCounter becomes (1 + 35) % 128 = 36.
        int i = branchSeed + 35;
        branchCounter = i % 128;
        int i1 = i % 2;
        WebpFormat result = buildFormat();
        int i2 = branchCounter + 105;
        branchSeed = i2 % 128;
        if (i2 % 2 != 0) {
            return result;
        }
        // Opaque branch: always ends in a NullPointerException
        Object obj = null;
        obj.hashCode();
        return result;
    }

    /**
     * Parameters arrive in a different order from the field declarations; create forwards them in
     * this same order.
     */
    public WebpFormatProvider(Provider<SerializerSource> serializerSourceProvider, Provider<ActivityLauncher> activityLauncherProvider, Provider<ProducerContextHolder> producerContextProvider, Provider<ArrayEncoder> arrayEncoderProvider) {
        this.serializerSourceProvider = serializerSourceProvider;
        this.activityLauncherProvider = activityLauncherProvider;
        this.producerContextProvider = producerContextProvider;
        this.arrayEncoderProvider = arrayEncoderProvider;
    }

    public WebpFormat buildFormat() {
        // Both branches build the format with identical arguments; only the parity of
        // branchCounter + 109 picks between them, e.g. 36 + 109 = 145 is odd, so the first branch
        // runs and branchSeed becomes 17.
        int i = branchCounter + 109;
        branchSeed = i % 128;
        WebpFormat format;
        if (!(i % 2 == 0)) {
            format = newInstance(LazyProviders.lazy(this.serializerSourceProvider), LazyProviders.lazy(this.activityLauncherProvider), LazyProviders.lazy(this.producerContextProvider), LazyProviders.lazy(this.arrayEncoderProvider));
        } else {
            format = newInstance(LazyProviders.lazy(this.serializerSourceProvider), LazyProviders.lazy(this.activityLauncherProvider), LazyProviders.lazy(this.producerContextProvider), LazyProviders.lazy(this.arrayEncoderProvider));
            // Opaque branch: always ends in a NullPointerException
            Object obj = null;
            obj.hashCode();
        }
        int i2 = branchCounter + 49;
        branchSeed = i2 % 128;
        if (i2 % 2 != 0) {
            return format;
        }
        // Opaque branch: always ends in a NullPointerException
        Object[] array = null;
        int length = array.length;
        return format;
    }

    /**
     * Static factory taking the constructor's parameter order; it builds no WebpFormat until get
     * is called.
     */
    public static WebpFormatProvider create(Provider<SerializerSource> serializerSourceProvider, Provider<ActivityLauncher> activityLauncherProvider, Provider<ProducerContextHolder> producerContextProvider, Provider<ArrayEncoder> arrayEncoderProvider) {
        WebpFormatProvider webpFormatProvider = new WebpFormatProvider(serializerSourceProvider, activityLauncherProvider, producerContextProvider, arrayEncoderProvider);
        int i = branchCounter + 89;
        branchSeed = i % 128;
        int i2 = i % 2;
        return webpFormatProvider;
    }

    public static WebpFormat newInstance(Lazy<SerializerSource> serializerSource, Lazy<ActivityLauncher> activityLauncher, Lazy<ProducerContextHolder> producerContext, Lazy<ArrayEncoder> arrayEncoder) {
        // Each call constructs a separate WebpFormat from the four Lazy handles.
        WebpFormat format = new WebpFormat(serializerSource, activityLauncher, producerContext, arrayEncoder);
        int i = branchSeed + 87;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            return format;
        }
        // Opaque branch: always ends in a NullPointerException
        Object[] array = null;
        int length = array.length;
        return format;
    }
}
