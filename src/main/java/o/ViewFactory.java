/*
 * Provider-style factory that wraps a CircularRevealFrameLayout from the injected provider in a
 * new LayoutHolder on each call. get calls createHolder, which calls the static wrap. Each method
 * except the constructor steps two shared static counters kept in 0..127. Depending on a counter's
 * parity, a branch either divides by zero (ArithmeticException) or dereferences null
 * (NullPointerException).
 */
package o;

public final class ViewFactory implements AppProvider {
    // Counters that drive the parity guards in each method.
    private static int guardState;
    private static int guardSeed = 1;
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;

    public ViewFactory(javax.inject.Provider<CircularRevealFrameLayout> layoutProvider) {
        this.layoutProvider = layoutProvider;
    }

    public LayoutHolder createHolder() {
        int i = 2 % 2;
        int i2 = guardState + 91;
        guardSeed = i2 % 128;
        int i3 = i2 % 2;
        LayoutHolder wrap = wrap(this.layoutProvider.get());
        int i4 = guardSeed + 7;
        guardState = i4 % 128;
        int i5 = i4 % 2;
        return wrap;
    }

    public static ViewFactory create(javax.inject.Provider<CircularRevealFrameLayout> provider) {
        int i = 2 % 2;
        ViewFactory viewFactory = new ViewFactory(provider);
        int i2 = guardSeed + 67;
        guardState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 69 / 0;
        }
        return viewFactory;
    }

    public static LayoutHolder wrap(CircularRevealFrameLayout circularRevealFrameLayout) {
        int i = 2 % 2;
        LayoutHolder layoutHolder = new LayoutHolder(circularRevealFrameLayout);
        int i2 = guardState + 3;
        guardSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 17 / 0;
        }
        return layoutHolder;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // From the initial counters the first call gives i2 = 2 (even), so it proceeds.
        // createHolder sets guardSeed to 93, then wrap sets it to 5 (odd, so no divide).
        // createHolder then sets guardState to 12, and here 12 + 119 = 131 sets guardSeed to 3
        // (odd), so the holder is returned.
        int i2 = guardSeed + 1;
        guardState = i2 % 128;
        if (i2 % 2 != 0) {
            createHolder();
            ((Object) null).hashCode();
            throw null;
        }
        LayoutHolder createHolder = createHolder();
        int i3 = guardState + 119;
        guardSeed = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 92 / 0;
        }
        return createHolder;
    }
}
