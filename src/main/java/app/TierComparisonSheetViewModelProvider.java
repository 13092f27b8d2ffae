/*
 * Supplies the tier comparison sheet's ViewModelHolder for dependency injection. get() calls the
 * instance getViewModel(), which resolves the fragment and passes it, with the view model provider
 * itself, to the static getViewModel. That method asks
 * TierComparisonSheetFragmentModule.ViewModelModule.provideViewModel for the holder and passes the
 * result through ProvisionChecks.checkProvided before returning it.
 */
package app;

import com.calmevan.membership.gating.dagger.TierComparisonSheetFragmentModule;
import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragment;
import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragmentViewModel;

public final class TierComparisonSheetViewModelProvider implements dagger.internal.Factory {
    private static int counterA;
    private static int counterB = 1;
    private javax.inject.Provider<TierComparisonSheetFragment> fragmentProvider;
    private javax.inject.Provider<TierComparisonSheetFragmentViewModel> viewModelProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int i = counterA + 123;
        counterB = i % 128;
        int i1 = i % 2;
        ViewModelHolder instance = getViewModel();
        int i2 = counterB + 49;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return instance;
    }

    public ViewModelHolder<TierComparisonSheetFragmentViewModel> getViewModel() {
        ViewModelHolder instance;
        int zero = 2 % 2;
        int i = counterA + 17;
        counterB = i % 128;
        if (i % 2 == 0) {
            // The fragment is resolved now, but the view model provider is handed over unresolved,
            // so provideViewModel decides when a view model is created.
            instance = getViewModel(this.fragmentProvider.get(), this.viewModelProvider);
            int i2 = 91 / 0;
        } else {
            instance = getViewModel(this.fragmentProvider.get(), this.viewModelProvider);
        }
        int i3 = counterA + 69;
        counterB = i3 % 128;
        int i4 = i3 % 2;
        return instance;
    }

    /**
     * Usable without a factory instance when the fragment and provider are already at hand.
     */
    public static ViewModelHolder<TierComparisonSheetFragmentViewModel> getViewModel(TierComparisonSheetFragment tierComparisonSheetFragment, javax.inject.Provider<TierComparisonSheetFragmentViewModel> provider) {
        int zero = 2 % 2;
        int i = counterB + 121;
        counterA = i % 128;
        int i2 = i % 2;
        ViewModelHolder<TierComparisonSheetFragmentViewModel> holder = ProvisionChecks.checkProvided(TierComparisonSheetFragmentModule.ViewModelModule.provideViewModel(tierComparisonSheetFragment, provider));
        if (i2 != 0) {
            int i3 = 3 / 0;
        }
        return holder;
    }
}
