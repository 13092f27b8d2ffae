/*
 * Supplies a view-model holder for a sheet fragment. get() returns createProducer(), which
 * resolves the fragment provider. It hands the fragment, together with the view-model provider
 * itself, to the static createProducer overload. That overload asks the imported module's INSTANCE
 * for the holder and passes it through ProvisionChecks.checkNotNull. Nothing is cached, so every
 * get() makes a new holder request.
 */
package shared;

import com.calmevan.membership.gating.dagger.RemainingWorkoutsSheetFragmentModule;
import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragment;
import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragmentViewModel;

import javax.inject.Provider;

public final class ProducerProvider implements ValueFactory {
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Passed on unresolved, so the module decides when a view model is obtained.
     */
    private Provider<RemainingWorkoutsSheetFragmentViewModel> viewModelProvider;
    private Provider<RemainingWorkoutsSheetFragment> fragmentProvider;

    @Override
    public Object get() {
        try {
            int i = stateA + 9;
            stateB = i % 128;
            int i1 = i % 2;
            ViewModelHolder<RemainingWorkoutsSheetFragmentViewModel> createProducer = createProducer();
            int i2 = stateB + 109;
            stateA = i2 % 128;
            if (i2 % 2 == 0) {
                return createProducer;
            }
            int length = ((Object[]) null).length;
            return createProducer;
        } catch (Exception e) {
            throw e;
        }
    }

    public ViewModelHolder<RemainingWorkoutsSheetFragmentViewModel> createProducer() {
        int i = stateB;
        int i2 = i + 103;
        int i3 = i2 % 128;
        stateA = i3;
        int i4 = i2 % 2;
        // Only the fragment is resolved here; the view-model provider goes through as is.
        ViewModelHolder<RemainingWorkoutsSheetFragmentViewModel> createProducer = createProducer(this.fragmentProvider.get(), this.viewModelProvider);
        int i5 = stateB + 47;
        stateA = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 60 / 0;
        }
        return createProducer;
    }

    /**
     * Static overload taking an already resolved fragment, usable without an instance of this
     * class.
     */
    public static ViewModelHolder<RemainingWorkoutsSheetFragmentViewModel> createProducer(RemainingWorkoutsSheetFragment remainingWorkoutsSheetFragment, Provider<RemainingWorkoutsSheetFragmentViewModel> provider) {
        int i = stateB;
        int i2 = i + 83;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        ViewModelHolder<RemainingWorkoutsSheetFragmentViewModel> values = ProvisionChecks.checkNotNull(RemainingWorkoutsSheetFragmentModule.INSTANCE.provideViewModelHolder(remainingWorkoutsSheetFragment, provider));
        int i4 = stateA + 107;
        stateB = i4 % 128;
        if (i4 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return values;
    }
}
