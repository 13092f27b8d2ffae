/*
 * Supplies overview-fragment subcomponent factories on each get() call. get() asks
 * createSerializer() for a new ForwardingMultiset.OverviewFragmentSubcomponentFactory built from
 * the held CompactHashing component, then updates the static counters before returning it. No
 * instance is kept, so repeated calls yield separate factories that share the same component.
 */
package o;

import com.calmevan.profile.screen.dagger.ProfileFragmentModule_ContributeOverviewFragment$profile_screen_release;

class CompactHashingSerializerProvider implements javax.inject.Provider {

    // Counters steering branches that are never taken.
    private static int counter;
    private static int seed = 1;

    /**
     * Fixed at construction; every factory built by this provider reads its arguments from this
     * component.
     */
    final ForwardingMultiset.CompactHashing compactHashing;

    CompactHashingSerializerProvider(ForwardingMultiset.CompactHashing compactHashing) {
        this.compactHashing = compactHashing;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = seed + 81;
        counter = next % 128;
        int parity = next % 2;
        // The factory is built before the counters are advanced, so a failure inside
        // createSerializer() leaves seed at the value written just above.
        ProfileFragmentModule_ContributeOverviewFragment$profile_screen_release.OverviewFragmentSubcomponent.Factory factory = createSerializer();
        int after = counter + 97;
        seed = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return factory;
    }

    public ProfileFragmentModule_ContributeOverviewFragment$profile_screen_release.OverviewFragmentSubcomponent.Factory createSerializer() {
        int zero = 2 % 2;
        // Four arguments come from the component: two access$ accessors, a dispatch call cast to
        // ParentComponentImpl (current time truncated to int as its last argument), and
        // selfReference.
        ForwardingMultiset.OverviewFragmentSubcomponentFactory factory = new ForwardingMultiset.OverviewFragmentSubcomponentFactory(
            ForwardingMultiset.CompactHashing.access$6900(this.compactHashing), ForwardingMultiset.CompactHashing.access$6500(this.compactHashing), (ForwardingMultiset.ParentComponentImpl) ForwardingMultiset.CompactHashing.dispatch(new Object[]{this.compactHashing}, -548102323, 548102325, (int) System.currentTimeMillis()), ForwardingMultiset.CompactHashing.selfReference(this.compactHashing)
        );
        // Starting from seed = 1, this sets counter to (1 + 49) % 128 = 50 on the first call.
        int next = seed + 49;
        counter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return factory;
    }
}
