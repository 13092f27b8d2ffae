/*
 * Supplies a FragmentBinding for the sub-filter screen: get calls create, which resolves the
 * fragment from its provider and passes it, with the unresolved dependency provider, to the static
 * offsetOf. offsetOf obtains the binding from the SubFilterFragmentModule companion and checks it
 * with ProvisionChecks.requireProvided. All three methods update static counters shared by every
 * instance, and each returns only for one parity of a counter sum.
 */
package o;

import com.calmevan.filters.digital.subscreen.SubFilterFragment;

public final class SubFilterBindingFactory implements InstanceFactory {
    // counters that steer the parity checks below
    private static int flowState = 1;
    private static int flowStep;
    private javax.inject.Provider<SubFilterFragment> fragmentProvider;
    private javax.inject.Provider<SubFilterDependency> requestProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // flowStep starts at 0, so a first call computes 113, which is odd, and stores flowState
        // 113; create then computes 180, which is even, and returns.
        int step = flowStep + 113;
        flowState = step % 128;
        if (step % 2 == 0) {
            create();
            throw null;
        }
        FragmentBinding<SubFilterDependency> offset = create();
        int next = flowState + 35;
        flowStep = next % 128;
        int nextParity = next % 2;
        return offset;
    }

    public FragmentBinding<SubFilterDependency> create() {
        int zero = 2 % 2;
        int step = flowState + 67;
        flowStep = step % 128;
        if (step % 2 != 0) {
            offsetOf(this.fragmentProvider.get(), this.requestProvider);
            throw null;
        }
        return offsetOf(this.fragmentProvider.get(), this.requestProvider);
    }

    public static FragmentBinding<SubFilterDependency> offsetOf(SubFilterFragment fragment,
            javax.inject.Provider<SubFilterDependency> requestProvider) {
        int zero = 2 % 2;
        int step = flowState + 25;
        flowStep = step % 128;
        int stepParity = step % 2;
        FragmentBinding offset = ProvisionChecks.requireProvided(
                com.calmevan.filters.digital.subscreen.SubFilterFragmentModule
                .Companion.provideSubFilterBinding(fragment, requestProvider));
        int next = flowState + 97;
        flowStep = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return offset;
    }
}
