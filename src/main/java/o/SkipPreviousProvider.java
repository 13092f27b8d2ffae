/*
 * Returns a new discipline upsell card subcomponent factory from get, built from the owning
 * ScopeImpl's graph and scope. get derives counter from mirror and then calls createPrevious,
 * which derives mirror from counter. get then derives mirror again from counter, overwriting what
 * createPrevious stored. The two static counters are shared by all instances and stay in 0..127.
 */
package o;

import com.calmevan.membership.gating.dagger.MembershipGatingInjectorsModule_ContributesDisciplineUpsellCard$membership_platform_digital_gating_release;

import javax.inject.Provider;

final class SkipPreviousProvider implements Provider {
    // Counters whose parity selects the path each call takes.
    private static int counter = 1;
    private static int mirror = 0;
    final InjectionGraph.ScopeImpl owner;

    SkipPreviousProvider(final InjectionGraph.ScopeImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        // mirror stays even: it starts at 0, and each write adds an odd constant to an odd
        // counter. So step is odd and branch is 1. First call: 0 + 83 = 83, stored in counter.
        final int step = SkipPreviousProvider.mirror + 83;
        SkipPreviousProvider.counter = step % 128;
        int branch;
        if (step % 2 == 0) {
            branch = 0;
        }
        else {
            branch = 1;
        }
        MembershipGatingInjectorsModule_ContributesDisciplineUpsellCard$membership_platform_digital_gating_release.Subcomponent.Factory factory;
        if (branch != 1) {
            factory = this.createPrevious();
            final int fault = 52 / 0;
        }
        else {
            factory = this.createPrevious();
        }
        // This reads counter as createPrevious leaves it, since that method does not change it.
        // First call: 83 + 55 = 138, so mirror ends at 10. The parity stored in branch is not used
        // afterwards.
        final int base = SkipPreviousProvider.counter;
        final int next = base + 55;
        SkipPreviousProvider.mirror = next % 128;
        branch = next % 2;
        return factory;
    }

    public MembershipGatingInjectorsModule_ContributesDisciplineUpsellCard$membership_platform_digital_gating_release.Subcomponent.Factory createPrevious() {
        final InjectionGraph.ScopeImpl owner = this.owner;
        final InjectionGraph.DisciplineUpsellCardSubcomponentFactory factory = new InjectionGraph.DisciplineUpsellCardSubcomponentFactory(InjectionGraph.ScopeImpl.graphImplOf(owner), InjectionGraph.ScopeImpl.scopeImplOf(this.owner));
        // counter is odd, so step is even and the final return runs. First call: 83 + 113 = 196,
        // so mirror is 68 until get overwrites it.
        final int step = SkipPreviousProvider.counter + 113;
        SkipPreviousProvider.mirror = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            return factory;
        }
        return factory;
    }
}
