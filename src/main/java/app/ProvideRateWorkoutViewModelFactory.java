/*
 * Provides a ViewModelFactory typed for ManageMembershipSheetFragment. get calls provideFragment,
 * which resolves the RateWorkoutBottomSheetFragment and passes it, together with the unresolved
 * viewModelProvider, to the static lastCounter. lastCounter obtains the factory from
 * RateWorkoutBottomSheetFragmentModule. Each method also updates the shared counter fields modulo
 * 128. Here counter starts at 0 and lastCounter at 1, so get first sets counter to 1 plus 7, which
 * is 8.
 */
package app;

import com.calmevan.inclass.instructed.rateworkout.RateWorkoutBottomSheetFragment;
import com.calmevan.inclass.instructed.rateworkout.RateWorkoutBottomSheetFragmentModule;

public final class ProvideRateWorkoutViewModelFactory implements ProvisionFactory {
    private static int counter;
    private static int lastCounter = 1;
    private javax.inject.Provider<RateWorkoutBottomSheetFragment> fragmentProvider;
    private javax.inject.Provider<ManageMembershipSheetFragment> viewModelProvider;

    public ProvideRateWorkoutViewModelFactory(javax.inject.Provider<RateWorkoutBottomSheetFragment> fragmentProvider, javax.inject.Provider<ManageMembershipSheetFragment> viewModelProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = lastCounter + 7;
        counter = i2 % 128;
        int i3 = i2 % 2;
        Object provideFragment = provideFragment();
        int i4 = counter + 21;
        lastCounter = i4 % 128;
        int i5 = i4 % 2;
        return provideFragment;
    }

    public ViewModelFactory<ManageMembershipSheetFragment> provideFragment() {
        int i = 2 % 2;
        int i2 = lastCounter + 15;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // The fragment is resolved now, while the second provider is forwarded as is and only
        // called if the module chooses to.
        ViewModelFactory<ManageMembershipSheetFragment> factory = lastCounter(this.fragmentProvider.get(), this.viewModelProvider);
        int i4 = counter + 11;
        lastCounter = i4 % 128;
        int i5 = i4 % 2;
        return factory;
    }

    public static ViewModelFactory<ManageMembershipSheetFragment> lastCounter(RateWorkoutBottomSheetFragment rateWorkoutBottomSheetFragment, javax.inject.Provider<ManageMembershipSheetFragment> provider) {
        int i = 2 % 2;
        int i2 = counter + 87;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        // The module's result is a raw ViewModelFactory, which is returned under the parameterized
        // type without a runtime check of its type argument, since generics are erased.
        ViewModelFactory viewModelFactory = RateWorkoutBottomSheetFragmentModule.Companion.provideViewModelFactory(rateWorkoutBottomSheetFragment, provider);
        if (i3 == 0) {
            ProvisionChecks.checkNotNull(viewModelFactory);
            ((Object) null).hashCode();
            throw null;
        }
        return ProvisionChecks.checkNotNull(viewModelFactory);
    }
}
