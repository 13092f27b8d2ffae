/*
 * Provides a new comparison container view subcomponent factory per get, built from the owning
 * ScopeImpl's graph and scope. get writes mirror from counter and then calls createVolume, which
 * writes counter from mirror. get then writes mirror again from the updated counter. Both statics
 * are shared by all instances and stay in 0..127.
 */
package o;

import com.calmevan.membership.gating.dagger.MembershipGatingInjectorsModule_ContributesComparisonContainerView$membership_platform_digital_gating_release;

import javax.inject.Provider;

final class VolumeProvider implements Provider {
    // Counters whose parity selects the path each call takes.
    private static int counter = 1;
    private static int mirror = 0;
    final InjectionGraph.ScopeImpl owner;

    VolumeProvider(final InjectionGraph.ScopeImpl owner) {
        this.owner = owner;
    }

    public MembershipGatingInjectorsModule_ContributesComparisonContainerView$membership_platform_digital_gating_release.Subcomponent.Factory createVolume() {
        final InjectionGraph.ScopeImpl owner = this.owner;
        final InjectionGraph.ComparisonContainerViewSubcomponentFactory factory = new InjectionGraph.ComparisonContainerViewSubcomponentFactory(InjectionGraph.ScopeImpl.graphImplOf(owner), InjectionGraph.ScopeImpl.scopeImplOf(this.owner));
        // mirror is always even, since get builds it from an odd counter, so step is odd. First
        // call: 22 + 95 = 117, stored in counter.
        final int step = VolumeProvider.mirror + 95;
        VolumeProvider.counter = step % 128;
        final int parity = step % 2;
        return factory;
    }

    @Override
    public Object get() {
        // counter is always odd, so step is even. First call: 1 + 21 = 22 becomes mirror before
        // createVolume reads it.
        final int step = VolumeProvider.counter + 21;
        VolumeProvider.mirror = step % 128;
        final int parity = step % 2;
        final MembershipGatingInjectorsModule_ContributesComparisonContainerView$membership_platform_digital_gating_release.Subcomponent.Factory factory = this.createVolume();
        // This uses the counter that createVolume just set. First call: 117 + 71 = 188, so mirror
        // becomes 60. next is always even, so branch is 98 and the last return runs.
        final int next = VolumeProvider.counter + 71;
        VolumeProvider.mirror = next % 128;
        int branch;
        if (next % 2 != 0) {
            branch = 43;
        }
        else {
            branch = 98;
        }
        if (branch == 43) {
            ((Object) null).hashCode();
            return factory;
        }
        return factory;
    }
}
