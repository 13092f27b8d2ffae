/*
 * Supplies a SimplifiedTierSelectionPaywallFragment.Presenter as a dagger factory, built from a
 * single provider. The provider's value goes to
 * MembershipGatingFragmentModule.Bindings.providePresenter. Each method also updates the static
 * counters primaryState and secondaryState (mod 128), which all instances and threads share
 * without locking.
 */
package o;

import com.calmevan.membership.gating.MembershipGatingFragmentViewModel;
import com.calmevan.membership.gating.dagger.MembershipGatingFragmentModule;
import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment;

public final class PaywallPresenterFactory implements dagger.internal.Factory {
    private static int secondaryState = 0;
    /**
     * Starts at 1 with secondaryState at 0. Only get() lets a counter's parity change the outcome;
     * the other methods compute a parity and ignore it.
     */
    private static int primaryState = 1;
    private final javax.inject.Provider<ViewModelHolder<MembershipGatingFragmentViewModel>> offsetProvider;

    @Override
    public Object get() {
        // Trace from the initial state: primaryState becomes 0+15 = 15, and the presenter calls
        // leave it at 15. So 15+17 = 32 is even and the presenter is returned. An odd sum throws
        // NullPointerException after the presenter has been built.
        int i = 2 % 2;
        int i1 = secondaryState + 15;
        primaryState = i1 % 128;
        int i2 = i1 % 2;
        SimplifiedTierSelectionPaywallFragment.Presenter createPresenter = createPresenter();
        int i3 = primaryState + 17;
        secondaryState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return createPresenter;
    }

    public PaywallPresenterFactory(javax.inject.Provider<ViewModelHolder<MembershipGatingFragmentViewModel>> provider) {
        this.offsetProvider = provider;
    }

    public SimplifiedTierSelectionPaywallFragment.Presenter createPresenter() {
        int i = 2 % 2;
        int i2 = primaryState + 59;
        secondaryState = i2 % 128;
        int i3 = i2 % 2;
        // Calls get() on the provider on every call, so each presenter is built from the
        // provider's current value.
        SimplifiedTierSelectionPaywallFragment.Presenter createPresenter = createPresenter(this.offsetProvider.get());
        int i4 = primaryState + 89;
        secondaryState = i4 % 128;
        int i5 = i4 % 2;
        return createPresenter;
    }

    public static PaywallPresenterFactory create(javax.inject.Provider<ViewModelHolder<MembershipGatingFragmentViewModel>> provider) {
        int i = 2 % 2;
        // Building the factory only updates primaryState; it never throws.
        PaywallPresenterFactory paywallPresenterFactory = new PaywallPresenterFactory(provider);
        int i2 = secondaryState + 105;
        primaryState = i2 % 128;
        int i3 = i2 % 2;
        return paywallPresenterFactory;
    }

    public static SimplifiedTierSelectionPaywallFragment.Presenter createPresenter(ViewModelHolder<MembershipGatingFragmentViewModel> holder) {
        int i = 2 % 2;
        int i2 = primaryState + 59;
        secondaryState = i2 % 128;
        int i3 = i2 % 2;
        // The holder is passed through unchanged, and the module's result goes through
        // ProvisionChecks.checkNotNull before it is returned.
        SimplifiedTierSelectionPaywallFragment.Presenter presenter = ProvisionChecks.checkNotNull(MembershipGatingFragmentModule.Bindings.providePresenter(holder));
        int i4 = primaryState + 17;
        secondaryState = i4 % 128;
        int i5 = i4 % 2;
        return presenter;
    }
}
