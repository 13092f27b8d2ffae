/*
 * Builds GestureHandler objects around a CircularRevealFrameLayout. The static create wraps a
 * layout provider in a new factory. get and createHandler then take a layout from that provider on
 * each call and pass it to the static newHandler. newHandler can also be called directly when a
 * layout is already at hand.
 */
package o;

public final class GestureHandlerFactory implements ObjectProvider {
    // Counters driving the obfuscated parity checks below.
    private static int counter = 1;
    private static int lastIndex;
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = counter + 63;
        lastIndex = i1 % 128;
        int i2 = i1 % 2;
        GestureHandler handler = createHandler();
        // counter is never assigned, so it stays 1. Here i1 is 64 and i2 is 0, and the sums in
        // createHandler (46) and create (68) are even as well, so none of these branches run.
        if (i2 != 0) {
            int i3 = 78 / 0;
        }
        return handler;
    }

    public GestureHandlerFactory(javax.inject.Provider<CircularRevealFrameLayout> provider) {
        this.layoutProvider = provider;
    }

    public GestureHandler createHandler() {
        int i = 2 % 2;
        int i1 = counter + 45;
        lastIndex = i1 % 128;
        if (i1 % 2 != 0) {
            newHandler(this.layoutProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        return newHandler(this.layoutProvider.get());
    }

    public static GestureHandlerFactory create(javax.inject.Provider<CircularRevealFrameLayout> provider) {
        int i = 2 % 2;
        GestureHandlerFactory gestureHandlerFactory = new GestureHandlerFactory(provider);
        int i1 = counter + 67;
        lastIndex = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 71 / 0;
        }
        return gestureHandlerFactory;
    }

    public static GestureHandler newHandler(CircularRevealFrameLayout layout) {
        int i = 2 % 2;
        GestureHandler handler = new GestureHandler(layout);
        int i1 = counter + 75;
        lastIndex = i1 % 128;
        int i2 = i1 % 2;
        return handler;
    }
}
