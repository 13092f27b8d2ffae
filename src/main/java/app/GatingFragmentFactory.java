/*
 * Builds the dependencies for the free-for-limited-time sheet. get calls the instance create,
 * which takes a view-model source from the injected provider and hands it to the static provide.
 * provide gets the dependencies from the gating module's provideSheetDependencies and passes them
 * through ProvisionChecks.requireProvided. The static create wraps a provider in a new factory.
 * Both counters are static, so every instance and every call reads and rewrites the same pair.
 */
package app;

import com.calmevan.membership.gating.MembershipGatingFragmentViewModel;
import com.calmevan.membership.gating.free.FreeForLimitedTimeSheetFragment;

public final class GatingFragmentFactory implements InstanceFactory {
    // Rolling call counters; an odd or even value selects the branch taken below.
    private static int sCounter = 0;
    private static int sSeed = 1;
    /**
     * Queried once per instance create call, so each get asks the provider for a view-model source
     * anew.
     */
    private final javax.inject.Provider<ViewModelSource<MembershipGatingFragmentViewModel>> viewModelProvider;

    @Override // app.InstanceFactory
    public Object get() {
        int i = 2 % 2;
        int i2 = sCounter + 27;
        sSeed = i2 % 128;
        if (i2 % 2 == 0) {
            create();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        FreeForLimitedTimeSheetFragment.Dependencies create = create();
        sCounter = (sSeed + 111) % 128;
        return create;
    }

    public GatingFragmentFactory(javax.inject.Provider<ViewModelSource<MembershipGatingFragmentViewModel>> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public FreeForLimitedTimeSheetFragment.Dependencies create() {
        int i = 2 % 2;
        sCounter = (sSeed + 73) % 128;
        FreeForLimitedTimeSheetFragment.Dependencies provide = provide(this.viewModelProvider.get());
        sCounter = (sSeed + 117) % 128;
        return provide;
    }

    public static GatingFragmentFactory create(javax.inject.Provider<ViewModelSource<MembershipGatingFragmentViewModel>> viewModelProvider) {
        int i = 2 % 2;
        GatingFragmentFactory gatingFragmentFactory = new GatingFragmentFactory(viewModelProvider);
        sCounter = (sSeed + 115) % 128;
        return gatingFragmentFactory;
    }

    public static FreeForLimitedTimeSheetFragment.Dependencies provide(ViewModelSource<MembershipGatingFragmentViewModel> viewModel) {
        int i = 2 % 2;
        int i2 = sCounter + 79;
        sSeed = i2 % 128;
        if (i2 % 2 == 0) {
            ProvisionChecks.requireProvided(com.calmevan.membership.gating.dagger.MembershipGatingFragmentModule.Providers.provideSheetDependencies(viewModel));
            throw null;
        }
        // The dependencies are returned as they come from requireProvided; nothing is cached
        // between calls.
        FreeForLimitedTimeSheetFragment.Dependencies dependencies = ProvisionChecks.requireProvided(com.calmevan.membership.gating.dagger.MembershipGatingFragmentModule.Providers.provideSheetDependencies(viewModel));
        sCounter = (sSeed + 29) % 128;
        return dependencies;
    }
}
