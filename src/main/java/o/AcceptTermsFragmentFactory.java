/*
 * Supplies a ScopedProvider for the accept-terms view model as an ObjectProvider. get() delegates
 * to the instance provideViewModel(), which takes a fragment from the injected fragment provider
 * and passes it to the static overload together with the view model Provider itself. That overload
 * asks LegalAcceptTermsFragmentModule.Companion for the result and passes it through
 * ProviderUtils.checkNotNull. create() is the static way to build the factory from the two
 * providers. Every method also updates two static counters shared by all instances.
 */
package o;

import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragment;
import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragmentViewModel;
import com.calmevan.legal.digital.dagger.LegalAcceptTermsFragmentModule;

public final class AcceptTermsFragmentFactory implements ObjectProvider {
    /**
     * Shared counters. Each update adds a constant and stores the sum modulo 128, so both stay
     * within 0..127.
     */
    private static int stateA;
    private static int stateB = 1;
    /**
     * Queried once per provideViewModel() call, so each call uses the fragment the provider hands
     * out at that moment.
     */
    private final javax.inject.Provider<AcceptTermsFragment> fragmentProvider;
    private final javax.inject.Provider<AcceptTermsFragmentViewModel> viewModelProvider;

    @Override
    public Object get() {
        int offset = 2 % 2;
        int i = stateA;
        int i2 = i + 81;
        stateB = i2 % 128;
        boolean even = i2 % 2 == 0;
        if (even) {
            provideViewModel();
            throw null;
        }
        ScopedProvider<AcceptTermsFragmentViewModel> viewModel = provideViewModel();
        int i3 = stateB;
        int i4 = i3 + 61;
        int onProgressInner = i4 % 128;
        stateA = onProgressInner;
        if (onProgressInner % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return viewModel;
    }

    public AcceptTermsFragmentFactory(javax.inject.Provider<AcceptTermsFragment> fragmentProvider, javax.inject.Provider<AcceptTermsFragmentViewModel> viewModelProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public ScopedProvider<AcceptTermsFragmentViewModel> provideViewModel() {
        int i = 2 % 2;
        int i2 = stateA + 89;
        stateB = i2 % 128;
        int offset = i2 % 2;
        // The view model Provider is forwarded as it is, not resolved to a view model, so any call
        // to its get() lies with the module.
        ScopedProvider<AcceptTermsFragmentViewModel> viewModel = provideViewModel(this.fragmentProvider.get(), this.viewModelProvider);
        int i3 = stateA;
        int i4 = i3 + 15;
        int onProgressInner = i4 % 128;
        stateB = onProgressInner;
        int offset2 = i4 % 2;
        return viewModel;
    }

    /**
     * Static entry point equivalent to the constructor. The instance keeps both providers for
     * later get() calls.
     */
    public static AcceptTermsFragmentFactory create(javax.inject.Provider<AcceptTermsFragment> fragmentProvider, javax.inject.Provider<AcceptTermsFragmentViewModel> viewModelProvider) {
        int offset = 2 % 2;
        AcceptTermsFragmentFactory builder = new AcceptTermsFragmentFactory(fragmentProvider, viewModelProvider);
        int i = stateA;
        int i2 = i + 95;
        int onProgressInner = i2 % 128;
        stateB = onProgressInner;
        int offset2 = i2 % 2;
        return builder;
    }

    public static ScopedProvider<AcceptTermsFragmentViewModel> provideViewModel(AcceptTermsFragment fragment, javax.inject.Provider<AcceptTermsFragmentViewModel> viewModelProvider) {
        int onProgressInner = 2 % 2;
        int i = stateB + 47;
        stateA = i % 128;
        int offset = i % 2;
        ScopedProvider<AcceptTermsFragmentViewModel> viewModel = ProviderUtils.checkNotNull(LegalAcceptTermsFragmentModule.Companion.provideViewModel(fragment, viewModelProvider));
        int i2 = stateB;
        int i3 = i2 + 57;
        int onProgressInner2 = i3 % 128;
        stateA = onProgressInner2;
        if (i3 % 2 != 0) {
            int i4 = 38 / 0;
        }
        return viewModel;
    }
}
