/*
 * Produces a ViewModelSource for a MembershipDetailsFragment. provide takes the fragment from one
 * provider and passes it, together with the unresolved view model provider, to
 * MembershipDetailsFragmentModule.Companion.provideViewModel, whose result goes through
 * ProvisionChecks.checkProvided. get forwards to provide. The static counter and sequence start at
 * 0 and 1, are shared across instances and are rewritten modulo 128 on every call.
 */
package o;

import com.calmevan.membership.settings.dagger.MembershipDetailsFragmentModule;
import com.calmevan.membership.settings.details.MembershipDetailsFragmentViewModel;

public final class OkHttpNetworkFetcher11 implements ProvisionFactory {
    private static int counter = 0;
    private static int sequence = 1;
    private final javax.inject.Provider<MembershipDetailsFragmentViewModel> viewModelProvider;
    private final javax.inject.Provider<com.calmevan.membership.settings.details.MembershipDetailsFragment> fragmentProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // With counter at 78, as a first create leaves it, this computes 78 + 63 = 141, and
        // sequence becomes 141 % 128 = 13.
        int i2 = counter + 63;
        sequence = i2 % 128;
        i = i2 % 2;
        Object create = provide();
        int i3 = counter + 23;
        sequence = i3 % 128;
        i = i3 % 2;
        return create;
    }

    /**
     * The fragment provider comes first and the view model provider second, the same order that
     * create and provideViewModel use.
     */
    public OkHttpNetworkFetcher11(javax.inject.Provider<com.calmevan.membership.settings.details.MembershipDetailsFragment> provider, javax.inject.Provider<MembershipDetailsFragmentViewModel> provider2) {
        this.fragmentProvider = provider;
        this.viewModelProvider = provider2;
    }

    public ViewModelSource<MembershipDetailsFragmentViewModel> provide() {
        int i = 2 % 2;
        int i2 = sequence + 125;
        counter = i2 % 128;
        ViewModelSource<MembershipDetailsFragmentViewModel> viewModelSource;
        if (i2 % 2 != 0) {
            viewModelSource = provideViewModel(this.fragmentProvider.get(), this.viewModelProvider);
            int i3 = 37 / 0;
        } else {
            viewModelSource = provideViewModel(this.fragmentProvider.get(), this.viewModelProvider);
        }
        int i3 = counter + 55;
        sequence = i3 % 128;
        i = i3 % 2;
        return viewModelSource;
    }

    public static OkHttpNetworkFetcher11 create(javax.inject.Provider<com.calmevan.membership.settings.details.MembershipDetailsFragment> provider, javax.inject.Provider<MembershipDetailsFragmentViewModel> provider2) {
        int i = 2 % 2;
        OkHttpNetworkFetcher11 okHttpNetworkFetcher11 = new OkHttpNetworkFetcher11(provider, provider2);
        // From the starting sequence of 1, a first call stores (1 + 77) % 128 = 78 in counter.
        int i2 = sequence + 77;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return okHttpNetworkFetcher11;
    }

    /**
     * Only the fragment is resolved by the caller, and the view model provider is passed on as a
     * provider, so this code never calls get on it and leaves that to the module.
     */
    public static ViewModelSource<MembershipDetailsFragmentViewModel> provideViewModel(com.calmevan.membership.settings.details.MembershipDetailsFragment membershipDetailsFragment, javax.inject.Provider<MembershipDetailsFragmentViewModel> provider) {
        int i = 2 % 2;
        int i2 = counter + 49;
        sequence = i2 % 128;
        ViewModelSource<MembershipDetailsFragmentViewModel> viewModelSource;
        if (i2 % 2 == 0) {
            viewModelSource = ProvisionChecks.checkProvided(MembershipDetailsFragmentModule.Companion.provideViewModel(membershipDetailsFragment, provider));
            int i3 = 27 / 0;
        } else {
            viewModelSource = ProvisionChecks.checkProvided(MembershipDetailsFragmentModule.Companion.provideViewModel(membershipDetailsFragment, provider));
        }
        int i4 = sequence + 77;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return viewModelSource;
    }
}
