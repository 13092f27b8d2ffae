/*
 * Supplies a new simplified tier selection card view subcomponent factory per get, built from the
 * owning ScopeImpl's graph and scope. get first sets counter from mirror and then calls
 * createSource. createSource sets mirror from that counter, so each get sees the value the
 * previous call left. The static counters are shared by all instances and reduced mod 128.
 */
package o;

import com.calmevan.membership.onboarding.dagger.MembershipOnboardingInjectorsModule_ContributeSimplifiedTierSelectionCardView$membership_platform_digital_onboarding_release;

import javax.inject.Provider;

final class SourceProvider implements Provider {
    // Counters whose parity selects the path each call takes.
    private static int mirror = 0;
    private static int counter = 1;
    final InjectionGraph.ScopeImpl owner;

    SourceProvider(final InjectionGraph.ScopeImpl owner) {
        this.owner = owner;
    }

    public MembershipOnboardingInjectorsModule_ContributeSimplifiedTierSelectionCardView$membership_platform_digital_onboarding_release.Subcomponent.Factory createSource() {
        final InjectionGraph.ScopeImpl owner = this.owner;
        final InjectionGraph.SimplifiedTierSelectionCardViewSubcomponentFactory factory = new InjectionGraph.SimplifiedTierSelectionCardViewSubcomponentFactory(InjectionGraph.ScopeImpl.graphImplOf(owner), InjectionGraph.ScopeImpl.scopeImplOf(this.owner));
        // counter is always odd, so step is even, branch is 0 and the last return runs. First
        // call: 15 + 109 = 124, stored in mirror.
        final int base = SourceProvider.counter;
        final int step = base + 109;
        SourceProvider.mirror = step % 128;
        int branch;
        if (step % 2 != 0) {
            branch = 1;
        }
        else {
            branch = 0;
        }
        if (branch != 0) {
            final int fault = 35 / 0;
            return factory;
        }
        return factory;
    }

    @Override
    public Object get() {
        // mirror is always even because createSource builds it from an odd counter. So step is
        // odd, and branch 0 selects the second arm. First call: 0 + 15 = 15 becomes counter.
        final int base = SourceProvider.mirror;
        final int step = base + 15;
        SourceProvider.counter = step % 128;
        int branch;
        if (step % 2 == 0) {
            branch = 1;
        }
        else {
            branch = 0;
        }
        final MembershipOnboardingInjectorsModule_ContributeSimplifiedTierSelectionCardView$membership_platform_digital_onboarding_release.Subcomponent.Factory factory;
        if (branch != 0) {
            factory = this.createSource();
            ((Object) null).hashCode();
        }
        else {
            factory = this.createSource();
        }
        return factory;
    }
}
