/*
 * Supplies a FragmentBinding for the completed-programs screen: get calls offset, which takes the
 * fragment from its provider and passes it, with the unresolved dependency provider, to the static
 * offsetOf. offsetOf asks the CompletedProgramsFragmentModule companion for the binding and passes
 * it through ProvisionChecks.requireProvided. Every method also rewrites the static counters
 * flowState and flowStep, which all instances share.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.CompletedProgramsFragmentModule;
import com.calmevan.trainingprograms.digital.landing.completed.CompletedProgramsFragment;

public final class CompletedProgramsBindingFactory implements InstanceFactory {
    // counters that steer the parity checks below
    private static int flowState = 1;
    private static int flowStep;
    private javax.inject.Provider<CompletedProgramsFragment> fragmentProvider;
    /**
     * Passed on as a provider, not resolved; offsetOf never calls get on it.
     */
    private javax.inject.Provider<CompletedProgramsDependency> appleWatchProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = flowState + 43;
        // Each update takes a sum modulo 128, keeping counters in 0..127; for example, flowState 1
        // gives step 44, stored as flowStep 44.
        flowStep = step % 128;
        int stepParity = step % 2;
        FragmentBinding<CompletedProgramsDependency> offset = offset();
        int next = flowState + 71;
        flowStep = next % 128;
        int nextParity = next % 2;
        return offset;
    }

    public FragmentBinding<CompletedProgramsDependency> offset() {
        int zero = 2 % 2;
        int step = flowStep + 93;
        flowState = step % 128;
        if (step % 2 == 0) {
            offsetOf(this.fragmentProvider.get(), this.appleWatchProvider);
            ((Object) null).hashCode();
            throw null;
        }
        FragmentBinding<CompletedProgramsDependency> offset = offsetOf(this.fragmentProvider.get(),
                this.appleWatchProvider);
        int next = flowStep + 93;
        flowState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return offset;
    }

    public static FragmentBinding<CompletedProgramsDependency> offsetOf(CompletedProgramsFragment fragment,
            javax.inject.Provider<CompletedProgramsDependency> appleWatchProvider) {
        int zero = 2 % 2;
        int step = flowStep + 111;
        flowState = step % 128;
        int stepParity = step % 2;
        // The raw FragmentBinding result is returned as
        // FragmentBinding<CompletedProgramsDependency> through an unchecked conversion.
        FragmentBinding offset = ProvisionChecks.requireProvided(
                CompletedProgramsFragmentModule
                        .Companion.provideCompletedProgramsBinding(
                                fragment, appleWatchProvider));
        int next = flowState + 57;
        flowStep = next % 128;
        int nextParity = next % 2;
        return offset;
    }
}
