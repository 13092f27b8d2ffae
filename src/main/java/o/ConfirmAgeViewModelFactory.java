/*
 * Supplies a ViewModelRef for ConfirmAgeFragmentViewModel to a Dagger graph. get calls the
 * instance provideViewModel, which resolves the fragment from its provider but passes the
 * view-model provider itself, unresolved, to the static provideViewModel. That method delegates to
 * ConfirmAgeFragmentModule.Companion and runs the result through ProvisionChecks.requireProvided.
 * The shared static counter and seed are rewritten around each call and kept in the range 0 to 127
 * by the modulo 128 steps.
 */
package o;

import com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragmentViewModel;
import com.calmevan.onboarding.digital.dagger.ConfirmAgeFragmentModule;

public final class ConfirmAgeViewModelFactory implements dagger.internal.Factory {
    // Static counters updated around each call.
    private static int counter = 0;
    private static int seed = 1;
    private final javax.inject.Provider<com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragment> fragmentProvider;
    /**
     * Passed on as a Provider rather than a value, so this factory itself never requests a view
     * model from it.
     */
    private final javax.inject.Provider<ConfirmAgeFragmentViewModel> viewModelProvider;

    /**
     * The untyped Dagger entry point, returning the same ViewModelRef that the instance
     * provideViewModel produces.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 79;
        seed = i2 % 128;
        int i3 = i2 % 2;
        ViewModelRef<ConfirmAgeFragmentViewModel> viewModel = provideViewModel();
        int i4 = seed + 79;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            return viewModel;
        }
        ((Object) null).hashCode();
        throw null;
    }

    public ConfirmAgeViewModelFactory(javax.inject.Provider<com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragment> fragmentProvider2, javax.inject.Provider<ConfirmAgeFragmentViewModel> viewModelProvider2) {
        this.fragmentProvider = fragmentProvider2;
        this.viewModelProvider = viewModelProvider2;
    }

    /**
     * Resolves the fragment eagerly, while resolving the view model is left to
     * ConfirmAgeFragmentModule.Companion through the forwarded provider.
     */
    public ViewModelRef<ConfirmAgeFragmentViewModel> provideViewModel() {
        int i = 2 % 2;
        int i2 = seed + 39;
        counter = i2 % 128;
        int i3 = i2 % 2;
        ViewModelRef<ConfirmAgeFragmentViewModel> provideViewModel = provideViewModel(this.fragmentProvider.get(), this.viewModelProvider);
        int i4 = counter + 43;
        seed = i4 % 128;
        if (i4 % 2 != 0) {
            return provideViewModel;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Only stores the two providers. Nothing is resolved until get or provideViewModel runs.
     */
    public static ConfirmAgeViewModelFactory create(javax.inject.Provider<com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragment> fragmentProvider2, javax.inject.Provider<ConfirmAgeFragmentViewModel> viewModelProvider2) {
        int i = 2 % 2;
        ConfirmAgeViewModelFactory confirmAgeViewModelFactory = new ConfirmAgeViewModelFactory(fragmentProvider2, viewModelProvider2);
        int i2 = seed + 29;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            return confirmAgeViewModelFactory;
        }
        throw null;
    }

    /**
     * Static form taking a fragment that is already resolved, so it can be called without a
     * factory instance.
     */
    public static ViewModelRef<ConfirmAgeFragmentViewModel> provideViewModel(com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragment confirmAgeFragment, javax.inject.Provider<ConfirmAgeFragmentViewModel> provider) {
        ViewModelRef<ConfirmAgeFragmentViewModel> viewModel;
        int i = 2 % 2;
        int i2 = seed + 13;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            viewModel = ProvisionChecks.requireProvided(ConfirmAgeFragmentModule.Companion.provideViewModel(confirmAgeFragment, provider));
            int i3 = 36 / 0;
        } else {
            viewModel = ProvisionChecks.requireProvided(ConfirmAgeFragmentModule.Companion.provideViewModel(confirmAgeFragment, provider));
        }
        int i4 = seed + 59;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return viewModel;
    }
}
