/*
 * Provides a ViewModelFactory for MembershipSettingsFragmentViewModel. get calls provideFragment,
 * which resolves the fragment from its provider and hands it to the static lastCounter.
 * lastCounter has MembershipSettingsFragmentModule build the factory. The view-model provider is
 * forwarded without being resolved, so the module decides when view models are created. create
 * only stores both providers in a new factory.
 */
package app;

import com.calmevan.membership.settings.MembershipSettingsFragment;
import com.calmevan.membership.settings.MembershipSettingsFragmentViewModel;
import com.calmevan.membership.settings.dagger.MembershipSettingsFragmentModule;

public final class ProvideMembershipSettingsViewModelFactory implements ProvisionFactory {
    /**
     * Every method rewrites these shared fields by adding a constant and taking the result modulo
     * 128, so they stay between 0 and 127. For example, get with lastCounter 0 sets counter to 89.
     */
    private static int counter = 1;
    private static int lastCounter;
    private final javax.inject.Provider<MembershipSettingsFragment> fragmentProvider;
    private final javax.inject.Provider<MembershipSettingsFragmentViewModel> viewModelProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = lastCounter + 89;
        counter = i1 % 128;
        int i4 = i1 % 2;
        Object provideFragment = provideFragment();
        int i2 = counter + 101;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        return provideFragment;
    }

    public ProvideMembershipSettingsViewModelFactory(javax.inject.Provider<MembershipSettingsFragment> provider, javax.inject.Provider<MembershipSettingsFragmentViewModel> provider2) {
        this.fragmentProvider = provider;
        this.viewModelProvider = provider2;
    }

    public ViewModelFactory<MembershipSettingsFragmentViewModel> provideFragment() {
        int i = 2 % 2;
        int i1 = lastCounter + 119;
        counter = i1 % 128;
        int i2 = i1 % 2;
        // Only the fragment is fetched here. The view-model provider itself is passed on, so no
        // view model is built at this point.
        ViewModelFactory<MembershipSettingsFragmentViewModel> factory = lastCounter(this.fragmentProvider.get(), this.viewModelProvider);
        int i3 = counter + 11;
        lastCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 10 / 0;
        }
        return factory;
    }

    /**
     * Static creation helper. Neither provider is called until get or provideFragment runs.
     */
    public static ProvideMembershipSettingsViewModelFactory create(javax.inject.Provider<MembershipSettingsFragment> provider, javax.inject.Provider<MembershipSettingsFragmentViewModel> provider2) {
        int i = 2 % 2;
        ProvideMembershipSettingsViewModelFactory instance = new ProvideMembershipSettingsViewModelFactory(provider, provider2);
        int i2 = counter + 79;
        lastCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 85 / 0;
        }
        return instance;
    }

    public static ViewModelFactory<MembershipSettingsFragmentViewModel> lastCounter(MembershipSettingsFragment membershipSettingsFragment, javax.inject.Provider<MembershipSettingsFragmentViewModel> provider) {
        int i = 2 % 2;
        int i2 = counter + 11;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        ViewModelFactory<MembershipSettingsFragmentViewModel> viewModelFactory = ProvisionChecks.checkNotNull(MembershipSettingsFragmentModule.Companion.provideViewModelFactory(membershipSettingsFragment, provider));
        if (i3 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return viewModelFactory;
    }
}
