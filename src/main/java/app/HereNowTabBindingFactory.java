/*
 * Supplies the here-now tab's ScopedBinding of HereNowTabPresenter to an injection graph. get
 * calls the instance createOffset, which resolves the fragment immediately and hands it, with the
 * presenter provider still unresolved, to the static createOffset. That method asks
 * HereNowTabFragmentModule's companion for the binding and passes it through
 * ProvisionChecks.checkNotNull. Every method here also rewrites the two static counters modulo
 * 128.
 */
package app;

import com.calmevan.inclass.tabs.dagger.HereNowTabFragmentModule;
import com.calmevan.inclass.tabs.herenow.HereNowTabFragment;

public final class HereNowTabBindingFactory implements BindingFactory {
    // Parity counters that steer the unreachable throwing branches.
    private static int sequence = 1;
    /**
     * sequence stays odd and state even, since each write sets one counter to the other plus an
     * odd constant, modulo 128.
     */
    private static int state;
    private javax.inject.Provider<HereNowTabFragment> fragmentProvider;
    private javax.inject.Provider<HereNowTabPresenter> presenterProvider;

    public HereNowTabBindingFactory(javax.inject.Provider<HereNowTabFragment> fragmentProvider, javax.inject.Provider<HereNowTabPresenter> presenterProvider) {
        this.fragmentProvider = fragmentProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final Object get() {
        int length2 = 2 % 2;
        int i = state + 75;
        sequence = i % 128;
        int i2 = i % 2;
        ScopedBinding<HereNowTabPresenter> createOffset = createOffset();
        if (i2 == 0) {
            int length3 = 22 / 0;
        }
        return createOffset;
    }

    public final ScopedBinding<HereNowTabPresenter> createOffset() {
        int length2 = 2 % 2;
        int i = sequence + 71;
        state = i % 128;
        if (i % 2 != 0) {
            createOffset(this.fragmentProvider.get(), this.presenterProvider);
            ((Object) null).hashCode();
            throw null;
        }
        // Passing the provider rather than a presenter leaves resolving the presenter to the
        // module.
        return createOffset(this.fragmentProvider.get(), this.presenterProvider);
    }

    public static ScopedBinding<HereNowTabPresenter> createOffset(HereNowTabFragment hereNowTabFragment, javax.inject.Provider<HereNowTabPresenter> provider) {
        int length2 = 2 % 2;
        int i = state + 101;
        sequence = i % 128;
        int i2 = i % 2;
        ScopedBinding<HereNowTabPresenter> offset = ProvisionChecks.checkNotNull(HereNowTabFragmentModule.Companion.provideBinding(hereNowTabFragment, provider));
        int i3 = sequence + 55;
        state = i3 % 128;
        if (i3 % 2 != 0) {
            int length3 = 63 / 0;
        }
        return offset;
    }
}
