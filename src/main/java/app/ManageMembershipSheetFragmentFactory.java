/*
 * Supplies a ViewModelSupplier for the manage-membership sheet: get returns resolve's result, and
 * resolve obtains the fragment from its provider and passes it, together with the view-model
 * provider as is, to the static provideViewModel. That method calls
 * ManageMembershipSheetFragmentModule.ViewModelBindings.provideViewModelFactory and runs the
 * result through ProvisionChecks.requireNonNull. create mirrors the constructor, and each method
 * updates the two static guard counters shared by all instances.
 */
package app;

import com.calmevan.membership.gating.dagger.ManageMembershipSheetFragmentModule;
import com.calmevan.membership.gating.manage.ManageMembershipSheetFragment;
import com.calmevan.membership.gating.manage.ManageMembershipSheetFragmentViewModel;

public final class ManageMembershipSheetFragmentFactory implements BindingFactory {
    // parity counters for the guard checks in the methods below
    private static int guardState = 1;
    private static int guardSeed;
    private final javax.inject.Provider<ManageMembershipSheetFragment> fragmentProvider;
    /**
     * Passed on without being resolved, so this factory never calls get() on it; when and how
     * often the view model is obtained is left to the module's supplier.
     */
    private final javax.inject.Provider<ManageMembershipSheetFragmentViewModel> viewModelProvider;

    public ManageMembershipSheetFragmentFactory(javax.inject.Provider<ManageMembershipSheetFragment> fragmentProvider, javax.inject.Provider<ManageMembershipSheetFragmentViewModel> viewModelProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = guardSeed + 89;
        guardState = next % 128;
        if (next % 2 == 0) {
            resolve();
            ((Object) null).hashCode();
            throw null;
        }
        return resolve();
    }

    public ViewModelSupplier<ManageMembershipSheetFragmentViewModel> resolve() {
        int zero = 2 % 2;
        int next = guardState + 83;
        guardSeed = next % 128;
        int parity = next % 2;
        // The fragment is fetched on each resolve, so each supplier is built for whichever
        // fragment instance the provider returns at that moment.
        ViewModelSupplier<ManageMembershipSheetFragmentViewModel> supplier = provideViewModel(fragmentProvider.get(), viewModelProvider);
        int after = guardState + 85;
        guardSeed = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return supplier;
    }

    public static ManageMembershipSheetFragmentFactory create(javax.inject.Provider<ManageMembershipSheetFragment> fragmentProvider, javax.inject.Provider<ManageMembershipSheetFragmentViewModel> viewModelProvider) {
        int zero = 2 % 2;
        ManageMembershipSheetFragmentFactory factory = new ManageMembershipSheetFragmentFactory(fragmentProvider, viewModelProvider);
        int next = guardState + 105;
        guardSeed = next % 128;
        int parity = next % 2;
        return factory;
    }

    /**
     * Static, so a caller that already has the fragment can get the supplier without a factory
     * instance; the view-model provider is forwarded unchanged.
     */
    public static ViewModelSupplier<ManageMembershipSheetFragmentViewModel> provideViewModel(ManageMembershipSheetFragment fragment, javax.inject.Provider<ManageMembershipSheetFragmentViewModel> provider) {
        int zero = 2 % 2;
        int next = guardSeed + 93;
        guardState = next % 128;
        ViewModelSupplier supplier;
        if (next % 2 == 0) {
            supplier = ProvisionChecks.requireNonNull(ManageMembershipSheetFragmentModule.ViewModelBindings.provideViewModelFactory(fragment, provider));
            int trap = 67 / 0;
        } else {
            supplier = ProvisionChecks.requireNonNull(ManageMembershipSheetFragmentModule.ViewModelBindings.provideViewModelFactory(fragment, provider));
        }
        int after = guardState + 119;
        guardSeed = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return supplier;
    }
}
