/*
 * Builds LayoutHolder objects around a CircularRevealFrameLayout taken from a javax.inject
 * Provider. The static create() wraps a given provider in a new factory. get() calls
 * createHolder(), which resolves the layout and passes it to the static newHolder(), the one place
 * a LayoutHolder is constructed.
 */
package o;

public final class LayoutHolderProvider implements ObjectProvider {
    // Counters driving the opaque branch checks below.
    private static int flowIndex;
    private static int flowCounter = 1;
    /**
     * Read on every createHolder() call, so each holder wraps whatever layout the provider returns
     * at that moment.
     */
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowIndex + 49;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        LayoutHolder holder = createHolder();
        int i3 = flowCounter + 95;
        flowIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return holder;
    }

    public LayoutHolderProvider(javax.inject.Provider<CircularRevealFrameLayout> provider) {
        this.layoutProvider = provider;
    }

    public LayoutHolder createHolder() {
        int i = 2 % 2;
        int i1 = flowCounter + 105;
        flowIndex = i1 % 128;
        LayoutHolder layoutHolder;
        if (i1 % 2 != 0) {
            layoutHolder = newHolder(layoutProvider.get());
            int i2 = 58 / 0;
        } else {
            layoutHolder = newHolder(layoutProvider.get());
        }
        return layoutHolder;
    }

    public static LayoutHolderProvider create(javax.inject.Provider<CircularRevealFrameLayout> provider) {
        int i = 2 % 2;
        LayoutHolderProvider layoutHolderProvider = new LayoutHolderProvider(provider);
        int i1 = flowIndex + 85;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 50 / 0;
        }
        return layoutHolderProvider;
    }

    /**
     * Static and independent of the provider, so code that already holds a layout can build a
     * holder directly without a factory instance.
     */
    public static LayoutHolder newHolder(CircularRevealFrameLayout circularRevealFrameLayout) {
        int i = 2 % 2;
        LayoutHolder layoutHolder = new LayoutHolder(circularRevealFrameLayout);
        int i1 = flowIndex + 53;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return layoutHolder;
    }
}
