/*
 * Builds a RevealLayoutController around a CircularRevealFrameLayout for an injection graph. The
 * constructor keeps a provider for the layout. get delegates to provide, which takes the layout
 * from that provider and passes it to createRate, where the controller is constructed. create
 * wraps the constructor for callers that hold only the provider.
 */
package app;

import javax.inject.Provider;

import o.CircularRevealFrameLayout;

public final class RevealLayoutControllerFactory implements InjectionFactory {
    // Call counters; their parity picks the branch taken below.
    private static int cursor = 1;
    private static int scratch;
    private final Provider<CircularRevealFrameLayout> layoutProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = cursor + 61;
        scratch = i2 % 128;
        int i3 = i2 % 2;
        RevealLayoutController provide = provide();
        int i4 = cursor + 61;
        scratch = i4 % 128;
        int i5 = i4 % 2;
        return provide;
    }

    public RevealLayoutControllerFactory(Provider<CircularRevealFrameLayout> provider) {
        this.layoutProvider = provider;
    }

    /**
     * The layout is fetched from the provider on each call, so every controller wraps whatever
     * instance the provider yields at that moment.
     */
    public RevealLayoutController provide() {
        RevealLayoutController createRate;
        int i = 2 % 2;
        int i2 = scratch + 55;
        cursor = i2 % 128;
        if (i2 % 2 == 0) {
            createRate = createRate(this.layoutProvider.get());
            int i3 = 33 / 0;
        } else {
            createRate = createRate(this.layoutProvider.get());
        }
        return createRate;
    }

    public static RevealLayoutControllerFactory create(Provider<CircularRevealFrameLayout> provider) {
        int i = 2 % 2;
        RevealLayoutControllerFactory factory = new RevealLayoutControllerFactory(provider);
        int i2 = cursor + 59;
        scratch = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    /**
     * Static, so a controller can be built from an existing layout without a factory instance or
     * provider.
     */
    public static RevealLayoutController createRate(CircularRevealFrameLayout circularRevealFrameLayout) {
        int i = 2 % 2;
        RevealLayoutController controller = new RevealLayoutController(circularRevealFrameLayout);
        int i2 = cursor + 125;
        scratch = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 34 / 0;
        }
        return controller;
    }
}
