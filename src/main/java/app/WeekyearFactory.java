/*
 * Produces a LayoutBinding around a CircularRevealFrameLayout supplied by an injected provider,
 * with one provider read per get call. get goes through the instance create(), which reads the
 * provider and passes the layout to the static create(CircularRevealFrameLayout). That method
 * calls the LayoutBinding constructor. The static create(Provider) builds the factory itself. Two
 * static counters shared by every instance are rewritten modulo 128 on each call.
 */
package app;

import o.CircularRevealFrameLayout;

public final class WeekyearFactory implements BindingFactory {
    // Static counters updated on every call; their parity picks the guard branches.
    private static int currentIndex = 1;
    private static int previousIndex;
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;

    public WeekyearFactory(javax.inject.Provider<CircularRevealFrameLayout> layoutProvider) {
        this.layoutProvider = layoutProvider;
    }

    public LayoutBinding create() {
        int i = 2 % 2;
        int step = previousIndex + 115;
        currentIndex = step % 128;
        int parity = step % 2;
        // The argument is a layout, not a provider, so this binds to the static LayoutBinding
        // builder rather than the factory builder.
        LayoutBinding create = create(this.layoutProvider.get());
        int next = currentIndex + 23;
        previousIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 26 / 0;
        }
        return create;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int step = previousIndex + 93;
        currentIndex = step % 128;
        int parity = step % 2;
        LayoutBinding create = create();
        if (parity == 0) {
            int trap = 18 / 0;
        }
        return create;
    }

    /**
     * Same name as the layout builder. Only the parameter type, Provider versus
     * CircularRevealFrameLayout, separates the two static overloads.
     */
    public static WeekyearFactory create(javax.inject.Provider<CircularRevealFrameLayout> layoutProvider) {
        int i = 2 % 2;
        WeekyearFactory weekyearFactory = new WeekyearFactory(layoutProvider);
        int step = currentIndex + 3;
        previousIndex = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return weekyearFactory;
    }

    public static LayoutBinding create(CircularRevealFrameLayout circularRevealFrameLayout) {
        int i = 2 % 2;
        LayoutBinding layoutBinding = new LayoutBinding(circularRevealFrameLayout);
        int step = currentIndex + 23;
        previousIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return layoutBinding;
    }
}
