/*
 * Builds a ViewModelFactory for the combined complete account view model from a fragment provider
 * and a view model provider, through the module's provideViewModelFactory checked by
 * Preconditions. Every method also advances the static counter and sequence fields. Their parity
 * chooses between returning and throwing, so each result depends on earlier calls in the same
 * process.
 */
package common;

import com.calmevan.onboarding.digital.combinedcompleteaccount.CombinedCompleteAccountFragment;
import com.calmevan.onboarding.digital.combinedcompleteaccount.CombinedCompleteAccountFragmentViewModel;
import com.calmevan.onboarding.digital.dagger.CombinedCompleteAccountFragmentModule;

import javax.inject.Provider;

public final class ViewModelProducerFactory implements Factory {
    /**
     * Both fields are static, so all instances share them and every call changes them.
     */
    private static int counter = 0;
    private static int sequence = 1;
    private Provider<CombinedCompleteAccountFragment> fragmentProvider;
    private Provider<CombinedCompleteAccountFragmentViewModel> viewModelProvider;

    @Override
    public Object get() {
        // Starting from sequence 1, s is 78, which is even, so the first call returns
        // createProducer's result and counter becomes 78.
        int s = sequence + 77;
        counter = s%128;
        // An odd sequence value ends in a NullPointerException after the producer is built.
        if (s % 2 != 0) {
        } else {
            return createProducer();
        }
        createProducer();
        throw null;
    }

    public ViewModelFactory<CombinedCompleteAccountFragmentViewModel> createProducer() {
        int s = sequence + 117;
        counter = s%128;
        ViewModelFactory<CombinedCompleteAccountFragmentViewModel> rc =
        provideViewModel(this.fragmentProvider.get(), this.viewModelProvider);
        int s2 = sequence + 51;
        counter = s2%128;
        return rc;
    }

    public static ViewModelFactory<CombinedCompleteAccountFragmentViewModel> provideViewModel(
            CombinedCompleteAccountFragment combinedCompleteAccountFragment,
            Provider<CombinedCompleteAccountFragmentViewModel> combinedCompleteAccountFragmentViewModelProvider) {
        // With sequence still 1, s is 60 and counter becomes 60, so the early throw is skipped.
        int s = sequence + 59;
        counter = s % 128;
        if (s % 2 != 0) {
            Preconditions.checkNotNullFromProvides(CombinedCompleteAccountFragmentModule.Companion.provideViewModelFactory(
                    combinedCompleteAccountFragment, combinedCompleteAccountFragmentViewModelProvider));
            throw null;
        }
        ViewModelFactory<CombinedCompleteAccountFragmentViewModel> rc =
                Preconditions.checkNotNullFromProvides(CombinedCompleteAccountFragmentModule.Companion.provideViewModelFactory(
                        combinedCompleteAccountFragment, combinedCompleteAccountFragmentViewModelProvider));
        // Continuing the trace, s2 is 60 plus 39, which is 99, so sequence becomes 99 and rc is
        // returned.
        int s2 = counter + 39;
        sequence = s2 % 128;
        // An even second value ends in a NullPointerException instead of returning.
        if (s2 % 2 != 0) {
            return rc;
        }
        throw null;
    }
}
