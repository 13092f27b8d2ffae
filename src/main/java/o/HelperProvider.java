/*
 * Dagger factory that builds a PopupStateHelper around a RevealLayout taken from a provider. get
 * goes through createHelper, which reads the provider and passes the layout to the static
 * newHelper, so a new helper is built on each call with no caching.
 */
package o;

public final class HelperProvider implements dagger.internal.Factory {
    // Opaque counters that only gate unreachable branches.
    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * Read once per createHelper call, so successive helpers get whatever layout the provider
     * returns at that moment.
     */
    private final javax.inject.Provider<RevealLayout> layoutProvider;

    @Override
    public Object get() {
        int unused = 2 % 2;
        int i = stateB + 69;
        stateA = i % 128;
        int i2 = i % 2;
        PopupStateHelper createHelper = createHelper();
        int i3 = stateB + 49;
        stateA = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return createHelper;
    }

    public HelperProvider(javax.inject.Provider<RevealLayout> provider) {
        this.layoutProvider = provider;
    }

    public PopupStateHelper createHelper() {
        int unused = 2 % 2;
        int i = stateA + 9;
        stateB = i % 128;
        if (i % 2 == 0) {
            newHelper(this.layoutProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        PopupStateHelper newHelper = newHelper(this.layoutProvider.get());
        int i2 = stateB + 59;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return newHelper;
    }

    /**
     * Static entry point that wraps the given provider; the provider is not read until get is
     * called.
     */
    public static HelperProvider create(javax.inject.Provider<RevealLayout> provider) {
        int unused = 2 % 2;
        HelperProvider helperProvider = new HelperProvider(provider);
        int i = stateB + 55;
        stateA = i % 128;
        int i2 = i % 2;
        return helperProvider;
    }

    /**
     * Builds the helper directly from a layout, with no provider involved.
     */
    public static PopupStateHelper newHelper(RevealLayout layout) {
        int unused = 2 % 2;
        PopupStateHelper helper = new PopupStateHelper(layout);
        int i = stateB + 81;
        stateA = i % 128;
        int i2 = i % 2;
        return helper;
    }
}
