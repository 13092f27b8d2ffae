/*
 * A dagger Factory that assembles a PlatformDecoderFactory from four injected providers: decoder
 * input, camera animator type, decoder settings and a video parameter. get delegates to
 * getDecoderFactory, which fetches one value from each provider per call and hands them to
 * newInstance in that fixed order. create mirrors the constructor, and newInstance serves callers
 * that already hold all four values. The static counters are shared across instances and touched
 * on each call.
 */
package o;

import com.calmevan.circuits.videoplayer.CircuitsMovementVideoParameter;

public final class PlatformDecoderFactoryProvider implements dagger.internal.Factory {
    // Control-flow counters used by the opaque branch checks.
    private static int branchState = 1;
    private static int branchCounter;
    private final javax.inject.Provider<CircuitsMovementVideoParameter> videoParameterProvider;
    private final javax.inject.Provider<CameraAnimatorType> cameraAnimatorTypeProvider;
    private final javax.inject.Provider<DecoderInput> inputProvider;
    private final javax.inject.Provider<DecoderSettings> settingsProvider;

    /**
     * The parameter order here (input, animator type, settings, video parameter) differs from the
     * field declaration order. create passes its arguments straight through in this same order.
     */
    public PlatformDecoderFactoryProvider(javax.inject.Provider<DecoderInput> provider, javax.inject.Provider<CameraAnimatorType> provider2, javax.inject.Provider<DecoderSettings> provider3, javax.inject.Provider<CircuitsMovementVideoParameter> provider4) {
        this.inputProvider = provider;
        this.cameraAnimatorTypeProvider = provider2;
        this.settingsProvider = provider3;
        this.videoParameterProvider = provider4;
    }

    public final PlatformDecoderFactory getDecoderFactory() {
        int i = 2 % 2;
        int i1 = branchState + 19;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        // Providers are queried in the order input, animator type, settings, video parameter. Any
        // side effects of the providers happen in that order, and an exception from one leaves the
        // later ones unqueried.
        PlatformDecoderFactory factory = newInstance(this.inputProvider.get(), this.cameraAnimatorTypeProvider.get(), this.settingsProvider.get(), this.videoParameterProvider.get());
        int i3 = branchCounter + 105;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return factory;
    }

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i1 = branchCounter + 51;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        PlatformDecoderFactory factory = getDecoderFactory();
        int i3 = branchState + 23;
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return factory;
    }

    public static PlatformDecoderFactoryProvider create(javax.inject.Provider<DecoderInput> provider, javax.inject.Provider<CameraAnimatorType> provider2, javax.inject.Provider<DecoderSettings> provider3, javax.inject.Provider<CircuitsMovementVideoParameter> provider4) {
        int i = 2 % 2;
        // Arguments are forwarded unchanged in constructor order, so a call to create is
        // equivalent to using the constructor directly.
        PlatformDecoderFactoryProvider factoryProvider = new PlatformDecoderFactoryProvider(provider, provider2, provider3, provider4);
        int i1 = branchCounter + 43;
        branchState = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factoryProvider;
    }

    /**
     * Builds the factory with no provider lookups. The arguments are passed to the
     * PlatformDecoderFactory constructor in the same sequence they are received.
     */
    public static PlatformDecoderFactory newInstance(DecoderInput decoderInput, CameraAnimatorType cameraAnimatorType, DecoderSettings decoderSettings, CircuitsMovementVideoParameter circuitsMovementVideoParameter) {
        int i = 2 % 2;
        PlatformDecoderFactory platformDecoderFactory = new PlatformDecoderFactory(decoderInput, cameraAnimatorType, decoderSettings, circuitsMovementVideoParameter);
        int i1 = branchCounter + 57;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        return platformDecoderFactory;
    }
}
