/*
 * Builds a new CustomImageDecoders from three injected config providers on each get call. get
 * forwards to getCustomImageDecoders, which takes one value from each provider and passes them to
 * the static createDecoders, where the constructor is called. The constructor, create and
 * createDecoders all take their arguments in gc, size, util order, and the providers are queried
 * in that same order.
 */
package common;

import javax.inject.Provider;

public final class CustomImageDecodersFactory implements ObjectFactory {
    // Counters stepped on every call; some parities make a call throw
    private static int sCounter = 1;
    private static int sNext = 0;
    /**
     * This provider is queried again on every getCustomImageDecoders call, because no value is
     * cached here.
     */
    private final Provider<GcConfig> gcProvider;
    private final Provider<UtilConfig> utilProvider;
    private final Provider<SizeConfig> sizeProvider;

    @Override // common.ObjectFactory
    public Object get() {
        int i = sNext + 117;
        sCounter = i % 128;
        int i2 = i % 2;
        CustomImageDecoders createDecoders = getCustomImageDecoders();
        int i3 = sNext + 19;
        sCounter = i3 % 128;
        int i4 = i3 % 2;
        return createDecoders;
    }

    public CustomImageDecodersFactory(Provider<GcConfig> gcProvider, Provider<SizeConfig> sizeProvider, Provider<UtilConfig> utilProvider) {
        this.gcProvider = gcProvider;
        this.sizeProvider = sizeProvider;
        this.utilProvider = utilProvider;
    }

    public CustomImageDecoders getCustomImageDecoders() {
        int i = sCounter + 51;
        sNext = i % 128;
        int i2 = i % 2;
        // Java evaluates arguments left to right, so the providers are read as gc, then size, then
        // util. If one of them throws, the later ones are never queried.
        CustomImageDecoders createDecoders = createDecoders(this.gcProvider.get(), this.sizeProvider.get(), this.utilProvider.get());
        int i3 = sCounter + 73;
        sNext = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return createDecoders;
    }

    /**
     * A static alternative to the constructor that takes the same provider order.
     */
    public static CustomImageDecodersFactory create(Provider<GcConfig> gcProvider, Provider<SizeConfig> sizeProvider, Provider<UtilConfig> utilProvider) {
        CustomImageDecodersFactory customImageDecodersFactory = new CustomImageDecodersFactory(gcProvider, sizeProvider, utilProvider);
        int i = sCounter + 95;
        sNext = i % 128;
        int i2 = i % 2;
        return customImageDecodersFactory;
    }

    /**
     * Usable without a factory instance, for callers that already hold the three config values.
     */
    public static CustomImageDecoders createDecoders(GcConfig gcConfig, SizeConfig sizeConfig, UtilConfig utilConfig) {
        CustomImageDecoders customImageDecoders = new CustomImageDecoders(gcConfig, sizeConfig, utilConfig);
        int i = sNext + 29;
        sCounter = i % 128;
        int i2 = i % 2;
        return customImageDecoders;
    }
}
