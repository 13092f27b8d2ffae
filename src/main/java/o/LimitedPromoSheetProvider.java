/*
 * Supplies a ViewModelFactory for LimitedPromoSheetFragmentViewModel: get calls createOffset,
 * which fetches the fragment from its provider and passes it, together with the view-model
 * provider itself, to provideOffset. That static method asks
 * LimitedPromoSheetFragmentModule.Companion.provideViewModel for the factory and returns it after
 * ProvisionChecks.requireProvided.
 */
package o;

import com.calmevan.membership.gating.dagger.LimitedPromoSheetFragmentModule;
import com.calmevan.membership.gating.limitedpromo.LimitedPromoSheetFragment;
import com.calmevan.membership.gating.limitedpromo.LimitedPromoSheetFragmentViewModel;

public final class LimitedPromoSheetProvider implements dagger.internal.Factory {
    private static int lastSequence;
    private static int sequence = 1;
    private javax.inject.Provider<LimitedPromoSheetFragment> fragmentProvider;
    /**
     * Passed on unresolved, so no view model is created here; one is only made if the module's
     * factory asks this provider for it.
     */
    private javax.inject.Provider<LimitedPromoSheetFragmentViewModel> viewModelProvider;

    @Override
    public Object get() {
        int i = (sequence + 1) % 128;
        lastSequence = i;
        if (i % 2 != 0) {
            createOffset();
            throw null;
        }
        return createOffset();
    }

    public ViewModelFactory<LimitedPromoSheetFragmentViewModel> createOffset() {
        int i = (lastSequence + 35) % 128;
        sequence = i;
        ViewModelFactory<LimitedPromoSheetFragmentViewModel> provideOffset = provideOffset(this.fragmentProvider.get(), this.viewModelProvider);
        sequence = (lastSequence + 89) % 128;
        return provideOffset;
    }

    /**
     * Static so it can be called without an instance; the two static counters it updates stay in 0
     * to 127.
     */
    public static ViewModelFactory<LimitedPromoSheetFragmentViewModel> provideOffset(LimitedPromoSheetFragment limitedPromoSheetFragment, javax.inject.Provider<LimitedPromoSheetFragmentViewModel> provider) {
        int i = (sequence + 73) % 128;
        lastSequence = i;
        ViewModelFactory<LimitedPromoSheetFragmentViewModel> provideOffset = ProvisionChecks.requireProvided(LimitedPromoSheetFragmentModule.Companion.provideViewModel(limitedPromoSheetFragment, provider));
        lastSequence = (sequence + 27) % 128;
        return provideOffset;
    }
}
