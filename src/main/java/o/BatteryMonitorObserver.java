/*
 * Dagger factory path: get() forwards to provide(), which reads a CircularRevealFrameLayout from
 * layoutProvider and passes it to the static create(CircularRevealFrameLayout) overload. There are
 * two create overloads. One builds the factory from a provider and the other builds the result
 * from a layout; Java chooses between them by argument type. The static counters are shared across
 * instances and rewritten on each call.
 */
package o;

import dagger.internal.Factory;

/**
 * Supplies a GradientTextHighlighter wrapping the CircularRevealFrameLayout from the injected
 * provider.
 */
public final class BatteryMonitorObserver implements Factory {
    private static int lastSequence;
    private static int seed = 1;
    /**
     * Read on each provide() call; the layout itself is never stored in this class.
     */
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;

    public BatteryMonitorObserver(javax.inject.Provider<CircularRevealFrameLayout> provider) {
        this.layoutProvider = provider;
    }

    @Override
    public Object get() {
        int ignored = 2 % 2;
        int i = lastSequence + 61;
        seed = i % 128;
        if (i % 2 == 0) {
            provide();
            ((Object) null).hashCode();
            throw null;
        }
        // get() returns this highlighter as Object, so callers that need the concrete type can
        // call provide() directly.
        GradientTextHighlighter step = provide();
        int i2 = seed + 29;
        lastSequence = i2 % 128;
        int i3 = i2 % 2;
        return step;
    }

    public GradientTextHighlighter provide() {
        int ignored = 2 % 2;
        int i = seed + 51;
        lastSequence = i % 128;
        if (i % 2 != 0) {
            create(this.layoutProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        return create(this.layoutProvider.get());
    }

    /**
     * A static factory method; overload resolution tells it apart from the layout overload by its
     * Provider parameter.
     */
    public static BatteryMonitorObserver create(javax.inject.Provider<CircularRevealFrameLayout> provider) {
        int ignored = 2 % 2;
        BatteryMonitorObserver batteryMonitorObserver = new BatteryMonitorObserver(provider);
        int i = seed + 27;
        lastSequence = i % 128;
        int i2 = i % 2;
        return batteryMonitorObserver;
    }

    /**
     * This overload takes the layout itself and wraps it in a new GradientTextHighlighter on every
     * call.
     */
    public static GradientTextHighlighter create(CircularRevealFrameLayout circularRevealFrameLayout) {
        int ignored = 2 % 2;
        GradientTextHighlighter step = new GradientTextHighlighter(circularRevealFrameLayout);
        int i = lastSequence + 51;
        seed = i % 128;
        int i2 = i % 2;
        return step;
    }
}
