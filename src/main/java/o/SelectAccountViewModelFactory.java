/*
 * Produces a ViewModelSupplier for SelectAccountFragmentViewModel. get() calls viewModel(), which
 * resolves the fragment from fragmentProvider and passes it, together with the unresolved
 * view-model provider, to provideViewModel. provideViewModel delegates to
 * SelectAccountFragmentModule.Companion.provideViewModel and checks the result with
 * NullChecks.requireProvided. All its methods share the static counters stateA and stateB.
 */
package o;

import com.calmevan.onboarding.digital.dagger.SelectAccountFragmentModule;
import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragment;
import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragmentViewModel;
import common.ViewModelSupplier;

public final class SelectAccountViewModelFactory implements dagger.internal.Factory {
    // Counters used only by the padding arithmetic below.
    private static int stateA = 1;
    private static int stateB;
    private final javax.inject.Provider<SelectAccountFragment> fragmentProvider;
    /**
     * Passed on as a provider and never resolved inside this class.
     */
    private final javax.inject.Provider<SelectAccountFragmentViewModel> viewModelProvider;

    public SelectAccountViewModelFactory(javax.inject.Provider<SelectAccountFragment> provider, javax.inject.Provider<SelectAccountFragmentViewModel> provider2) {
        this.fragmentProvider = provider;
        this.viewModelProvider = provider2;
    }

    /**
     * Unlike the fragment, the view model arrives here as a provider, so no view-model instance
     * has to exist before this call.
     */
    public static ViewModelSupplier<SelectAccountFragmentViewModel> provideViewModel(SelectAccountFragment selectAccountFragment, javax.inject.Provider<SelectAccountFragmentViewModel> provider) {
        int i = 2 % 2;
        // Example: with stateB at its starting value 0, i1 is 55 and stateA becomes 55; i2 is 1
        // and is not used afterwards.
        int i1 = stateB + 55;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        ViewModelSupplier binding = NullChecks.requireProvided(SelectAccountFragmentModule.Companion.provideViewModel(selectAccountFragment, provider));
        int i3 = stateB + 103;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return binding;
    }

    public ViewModelSupplier<SelectAccountFragmentViewModel> viewModel() {
        int i = 2 % 2;
        // Example: with stateB at 0, i1 is 7, which is odd, so the else branch performs the call.
        int i1 = stateB + 7;
        stateA = i1 % 128;
        ViewModelSupplier<SelectAccountFragmentViewModel> provideViewModel;
        if (i1 % 2 == 0) {
            provideViewModel = provideViewModel(this.fragmentProvider.get(), this.viewModelProvider);
            int i2 = 18 / 0;
        } else {
            provideViewModel = provideViewModel(this.fragmentProvider.get(), this.viewModelProvider);
        }
        return provideViewModel;
    }

    /**
     * Unlike AnnotationFactory.create, this constructor reads stateB and writes stateA.
     */
    public static SelectAccountViewModelFactory create(javax.inject.Provider<SelectAccountFragment> provider, javax.inject.Provider<SelectAccountFragmentViewModel> provider2) {
        int i = 2 % 2;
        SelectAccountViewModelFactory selectAccountViewModelFactory = new SelectAccountViewModelFactory(provider, provider2);
        int i1 = stateB + 83;
        stateA = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 23 / 0;
        }
        return selectAccountViewModelFactory;
    }

    /**
     * Untyped entry point that returns the ViewModelSupplier built by viewModel() as an Object.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = stateA + 115;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        ViewModelSupplier<SelectAccountFragmentViewModel> viewModel = viewModel();
        int i3 = stateB + 39;
        stateA = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return viewModel;
    }
}
