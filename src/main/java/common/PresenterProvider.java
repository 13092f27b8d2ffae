/*
 * Binding factory that yields a LayoutPresenter. get calls create, which resolves both injected
 * providers and passes the layout and dependency to createPresenter, which constructs the
 * presenter directly. of is the static way to build the factory from its two providers.
 */
package common;

import o.CircularRevealFrameLayout;

public final class PresenterProvider implements BindingFactory {
    // Call counters; the parity of each update picks the branch taken.
    private static int sGuard = 0;
    private static int sSlot = 1;
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;
    private final javax.inject.Provider<PresenterDependency> zoneProvider;

    /**
     * First-call trace: sSlot becomes 55; create then sets it to 105; createPresenter sets sGuard
     * to 116; here 105 + 7 = 112 is even, so the presenter is returned.
     */
    @Override // common.BindingFactory
    public Object get() {
        int i = 2 % 2;
        int i2 = sGuard + 55;
        sSlot = i2 % 128;
        int i3 = i2 % 2;
        LayoutPresenter create = create();
        int i4 = sSlot + 7;
        sGuard = i4 % 128;
        if (i4 % 2 == 0) {
            return create;
        }
        Object obj = null;
        obj.hashCode();
        return create;
    }

    public PresenterProvider(javax.inject.Provider<CircularRevealFrameLayout> provider, javax.inject.Provider<PresenterDependency> provider2) {
        this.layoutProvider = provider;
        this.zoneProvider = provider2;
    }

    /**
     * Both providers are resolved on every call, so nothing is cached here; with sGuard 0, 0 + 105
     * is odd and the upper return runs.
     */
    public LayoutPresenter create() {
        int i = 2 % 2;
        int i2 = sGuard + 105;
        sSlot = i2 % 128;
        if (i2 % 2 != 0) {
            return createPresenter(this.layoutProvider.get(), this.zoneProvider.get());
        }
        LayoutPresenter createPresenter = createPresenter(this.layoutProvider.get(), this.zoneProvider.get());
        int i3 = 51 / 0;
        return createPresenter;
    }

    public static PresenterProvider of(javax.inject.Provider<CircularRevealFrameLayout> provider, javax.inject.Provider<PresenterDependency> provider2) {
        int i = 2 % 2;
        PresenterProvider presenterProvider = new PresenterProvider(provider, provider2);
        int i2 = sGuard + 87;
        sSlot = i2 % 128;
        if (i2 % 2 != 0) {
            return presenterProvider;
        }
        Object obj = null;
        obj.hashCode();
        return presenterProvider;
    }

    /**
     * Builds the presenter directly from its two arguments; with sSlot 105, 105 + 11 = 116 is
     * even, so it is returned.
     */
    public static LayoutPresenter createPresenter(CircularRevealFrameLayout circularRevealFrameLayout, PresenterDependency dependency) {
        int i = 2 % 2;
        LayoutPresenter presenter = new LayoutPresenter(circularRevealFrameLayout, dependency);
        int i2 = sSlot + 11;
        sGuard = i2 % 128;
        if (i2 % 2 == 0) {
            return presenter;
        }
        Object obj = null;
        obj.hashCode();
        return presenter;
    }
}
