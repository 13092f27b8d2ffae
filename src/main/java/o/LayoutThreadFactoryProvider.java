/*
 * Supplies a RevealLayoutHolder through the Dagger Factory interface. get() calls the instance
 * createFactory(), which takes a CircularRevealFrameLayout from the injected provider and passes
 * it to the static createFactory(layout), which wraps it in a new holder. Every method also
 * updates the static counters branchState and branchSeed, which all instances share and which stay
 * within 0 to 127 because of the % 128.
 */
package o;

import javax.inject.Provider;

public final class LayoutThreadFactoryProvider implements dagger.internal.Factory {
    // Counters driving the opaque branch checks below.
    private static int branchState = 0;
    private static int branchSeed = 1;
    /**
     * The provider is queried on every createFactory() call, so each get() builds a new holder
     * around whatever layout the provider returns at that moment.
     */
    private final Provider<CircularRevealFrameLayout> layoutProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchState + 105;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        RevealLayoutHolder createFactory = createFactory();
        if (i3 == 0) {
            int i4 = 43 / 0;
        }
        int i5 = branchSeed + 85;
        branchState = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return createFactory;
    }

    public LayoutThreadFactoryProvider(Provider<CircularRevealFrameLayout> provider) {
        this.layoutProvider = provider;
    }

    public RevealLayoutHolder createFactory() {
        int i = 2 % 2;
        int i2 = branchSeed + 99;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        // Delegates to the static overload, so holder construction lives in one place whether or
        // not a provider is involved.
        RevealLayoutHolder createFactory = createFactory(this.layoutProvider.get());
        int i4 = branchSeed + 109;
        branchState = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createFactory;
    }

    public static LayoutThreadFactoryProvider create(Provider<CircularRevealFrameLayout> provider) {
        int i = 2 % 2;
        LayoutThreadFactoryProvider layoutThreadFactoryProvider = new LayoutThreadFactoryProvider(provider);
        int i2 = branchSeed + 63;
        // Starting from the initial branchSeed of 1, the first call sets branchState to (1 + 63) %
        // 128 = 64.
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return layoutThreadFactoryProvider;
    }

    /**
     * Takes no provider and wraps the layout it is given directly.
     */
    public static RevealLayoutHolder createFactory(CircularRevealFrameLayout circularRevealFrameLayout) {
        int i = 2 % 2;
        RevealLayoutHolder holder = new RevealLayoutHolder(circularRevealFrameLayout);
        int i2 = branchSeed + 37;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return holder;
    }
}
