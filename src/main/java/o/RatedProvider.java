/*
 * Provides a new circuits workout-details fragment subcomponent factory on every call, built from
 * the owning ScopeImpl's graph and scope. get calls createRated and returns its result unchanged.
 * Both methods only write the static mirror, which none of the shown methods reads.
 */
package o;

import com.calmevan.circuits.dagger.CircuitsInjectorsModule_ContributeCircuitsWorkoutDetailsFragment$circuits_platform_digital_release;

import javax.inject.Provider;

final class RatedProvider implements Provider {
    // Counters whose parity selects the path each call takes.
    private static int counter = 1;
    private static int mirror = 0;
    final InjectionGraph.ScopeImpl owner;

    RatedProvider(final InjectionGraph.ScopeImpl owner) {
        this.owner = owner;
    }

    public CircuitsInjectorsModule_ContributeCircuitsWorkoutDetailsFragment$circuits_platform_digital_release.Subcomponent.Factory createRated() {
        final InjectionGraph.CircuitsWorkoutDetailsFragmentSubcomponentFactory factory = new InjectionGraph.CircuitsWorkoutDetailsFragmentSubcomponentFactory(InjectionGraph.ScopeImpl.graphImplOf(this.owner), InjectionGraph.ScopeImpl.scopeImplOf(this.owner));
        // counter is never written after its initial 1, so step is always 124. That value is even,
        // so branch is always 0 and the early return runs.
        final int base = RatedProvider.counter;
        final int step = base + 123;
        RatedProvider.mirror = step % 128;
        int branch;
        if (step % 2 != 0) {
            branch = 1;
        }
        else {
            branch = 0;
        }
        if (branch == 0) {
            return factory;
        }
        ((Object) null).hashCode();
        return factory;
    }

    @Override
    public Object get() {
        // With counter fixed at 1, step is 100 and later next is 90, so mirror ends every get at
        // 90. The parity values are not used.
        final int step = RatedProvider.counter + 99;
        RatedProvider.mirror = step % 128;
        final int parity = step % 2;
        final CircuitsInjectorsModule_ContributeCircuitsWorkoutDetailsFragment$circuits_platform_digital_release.Subcomponent.Factory factory = this.createRated();
        final int next = RatedProvider.counter + 89;
        RatedProvider.mirror = next % 128;
        final int nextParity = next % 2;
        return factory;
    }
}
