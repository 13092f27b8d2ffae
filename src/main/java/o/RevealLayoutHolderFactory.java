/*
 * Dagger factory that builds a RevealLayoutHolder wrapping a CircularRevealFrameLayout. get
 * delegates to createContext, which takes a layout from the stored provider and passes it to the
 * static newInstance. Every produced holder is a new object; the layout it wraps is whatever the
 * provider returns at that moment. The static create method binds a factory to its provider, and
 * every method updates the two static counters that all instances share.
 */
package o;

public final class RevealLayoutHolderFactory implements dagger.internal.Factory {
    // counters that drive the always-decided branches below
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;
    /**
     * Only source of layouts for createContext.
     */
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = secondaryCounter + 123;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        RevealLayoutHolder holder = createContext();
        int i4 = primaryCounter + 47;
        secondaryCounter = i4 % 128;
        int i5 = i4 % 2;
        return holder;
    }

    public RevealLayoutHolderFactory(javax.inject.Provider<CircularRevealFrameLayout> layoutProvider) {
        this.layoutProvider = layoutProvider;
    }

    public RevealLayoutHolder createContext() {
        int i = 2 % 2;
        int i2 = secondaryCounter + 31;
        primaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            newInstance(this.layoutProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // The provider is asked for a layout each time a holder is built, so the holders share a
        // layout only if the provider returns the same one.
        RevealLayoutHolder holder = newInstance(this.layoutProvider.get());
        int i3 = primaryCounter + 3;
        secondaryCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 74 / 0;
        }
        return holder;
    }

    /**
     * Only wraps the provider; no layout is requested until get or createContext runs.
     */
    public static RevealLayoutHolderFactory create(javax.inject.Provider<CircularRevealFrameLayout> layoutProvider) {
        int i = 2 % 2;
        RevealLayoutHolderFactory factory = new RevealLayoutHolderFactory(layoutProvider);
        int i2 = primaryCounter + 67;
        secondaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return factory;
    }

    /**
     * Static, so a holder can be built from a ready layout without a factory or provider.
     */
    public static RevealLayoutHolder newInstance(CircularRevealFrameLayout layout) {
        int i = 2 % 2;
        RevealLayoutHolder holder = new RevealLayoutHolder(layout);
        int i2 = secondaryCounter + 91;
        primaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return holder;
    }
}
