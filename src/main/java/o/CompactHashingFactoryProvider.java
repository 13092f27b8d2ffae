/*
 * Supplies workout-list-fragment subcomponent factories: get() hands back the result of
 * createFactory(), which wires a new ForwardingMultiset.WorkoutListFragmentSubcomponentFactory to
 * the held CompactHashing component. Each call builds a fresh factory; the static counters are
 * shared across instances and stay within 0..127 because of the modulo 128.
 */
package o;

import com.calmevan.profile.screen.dagger.ProfileFragmentModule_ContributeWorkoutListFragment$profile_screen_release;

class CompactHashingFactoryProvider implements javax.inject.Provider {

    // Counters steering branches that are never taken.
    private static int seed = 1;
    private static int counter;

    /**
     * Component whose access$6900, access$6500, dispatch and selfReference results become the
     * factory's four constructor arguments.
     */
    final ForwardingMultiset.CompactHashing compactHashing;

    CompactHashingFactoryProvider(ForwardingMultiset.CompactHashing compactHashing) {
        this.compactHashing = compactHashing;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = seed + 97;
        counter = next % 128;
        if (next % 2 != 0) {
            createFactory();
            throw null;
        }
        return createFactory();
    }

    public ProfileFragmentModule_ContributeWorkoutListFragment$profile_screen_release.WorkoutListFragmentSubcomponent.Factory createFactory() {
        int zero = 2 % 2;
        // The arguments are in the same order as in the achievements provider; the dispatch result
        // must be a ParentComponentImpl, or the cast throws ClassCastException.
        ForwardingMultiset.WorkoutListFragmentSubcomponentFactory factory = new ForwardingMultiset.WorkoutListFragmentSubcomponentFactory(
            ForwardingMultiset.CompactHashing.access$6900(this.compactHashing), ForwardingMultiset.CompactHashing.access$6500(this.compactHashing), (ForwardingMultiset.ParentComponentImpl) ForwardingMultiset.CompactHashing.dispatch(new Object[]{this.compactHashing}, -548102323, 548102325, (int) System.currentTimeMillis()), ForwardingMultiset.CompactHashing.selfReference(this.compactHashing)
        );
        int next = counter + 41;
        seed = next % 128;
        int parity = next % 2;
        return factory;
    }
}
