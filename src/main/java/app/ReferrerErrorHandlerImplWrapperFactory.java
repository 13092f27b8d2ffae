package app;

import o.CircularRevealFrameLayout;

import javax.inject.Provider;

/**
 * Builds the wrapper from a single CircularRevealFrameLayout provider. Each provide() call takes a
 * fresh value from that provider.
 */
public final class ReferrerErrorHandlerImplWrapperFactory implements ObjectFactory {

    // Counters for the opaque branch checks in the methods below.
    private static int primaryCounter = 1;
    /**
     * Both counters are static and shared by all instances. Each write is reduced % 128, which
     * keeps it within 0..127.
     */
    private static int secondaryCounter;
    private final Provider<CircularRevealFrameLayout> handlerProvider;

    public ReferrerErrorHandlerImplWrapperFactory(Provider<CircularRevealFrameLayout> handlerProvider) {
        this.handlerProvider = handlerProvider;
    }

    @Override
    public Object get() {
        int seed = 2 % 2;
        int step = primaryCounter + 81;
        secondaryCounter = step % 128;
        int parity = step % 2;
        CircuitsMovementRoundsAddRoundEpoxyModelExternalSyntheticLambda0 createReferrerErrorHandlerImplWrapper = provide();
        int nextStep = primaryCounter + 39;
        secondaryCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return createReferrerErrorHandlerImplWrapper;
    }

    public CircuitsMovementRoundsAddRoundEpoxyModelExternalSyntheticLambda0 provide() {
        int seed = 2 % 2;
        int step = primaryCounter + 121;
        secondaryCounter = step % 128;
        int parity = step % 2;
        // The provider is read before primaryCounter is written, so if it throws, primaryCounter
        // keeps its earlier value.
        CircuitsMovementRoundsAddRoundEpoxyModelExternalSyntheticLambda0 createReferrerErrorHandlerImplWrapper = createReferrerErrorHandlerImplWrapper(this.handlerProvider.get());
        int nextStep = secondaryCounter + 23;
        primaryCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return createReferrerErrorHandlerImplWrapper;
    }

    public static ReferrerErrorHandlerImplWrapperFactory create(Provider<CircularRevealFrameLayout> handlerProvider) {
        int seed = 2 % 2;
        ReferrerErrorHandlerImplWrapperFactory factory = new ReferrerErrorHandlerImplWrapperFactory(handlerProvider);
        // If primaryCounter is at its start value of 1, step is 12, so secondaryCounter becomes
        // 12.
        int step = primaryCounter + 11;
        secondaryCounter = step % 128;
        if (step % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return factory;
    }

    /**
     * Static, so a wrapper can be made from a layout already at hand without a factory instance.
     */
    public static CircuitsMovementRoundsAddRoundEpoxyModelExternalSyntheticLambda0 createReferrerErrorHandlerImplWrapper(CircularRevealFrameLayout circularRevealFrameLayout) {
        int seed = 2 % 2;
        CircuitsMovementRoundsAddRoundEpoxyModelExternalSyntheticLambda0 wrapper = new CircuitsMovementRoundsAddRoundEpoxyModelExternalSyntheticLambda0(circularRevealFrameLayout);
        int step = primaryCounter + 21;
        secondaryCounter = step % 128;
        int parity = step % 2;
        return wrapper;
    }
}
