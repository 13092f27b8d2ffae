/*
 * Produces a new class membership label subcomponent factory on each get, built from the owning
 * ScopeImpl's graph and scope. get sets mirror from counter, then calls createPlay, which sets
 * mirror again from the same counter. get finally sets counter from the mirror that createPlay
 * wrote. Because of that chain, reordering the calls changes every later value. Both statics are
 * shared across instances and kept in 0..127.
 */
package o;

import com.calmevan.membership.gating.dagger.MembershipGatingInjectorsModule_ContributesClassMembershipLabel$membership_platform_digital_gating_release;

import javax.inject.Provider;

final class ValuesPlayProvider implements Provider {
    // Counters whose parity selects the path each call takes.
    private static int counter = 1;
    private static int mirror = 0;
    final InjectionGraph.ScopeImpl owner;

    ValuesPlayProvider(final InjectionGraph.ScopeImpl owner) {
        this.owner = owner;
    }

    public MembershipGatingInjectorsModule_ContributesClassMembershipLabel$membership_platform_digital_gating_release.Subcomponent.Factory createPlay() {
        final InjectionGraph.ScopeImpl owner = this.owner;
        final InjectionGraph.ClassMembershipLabelSubcomponentFactory factory = new InjectionGraph.ClassMembershipLabelSubcomponentFactory(InjectionGraph.ScopeImpl.graphImplOf(owner), InjectionGraph.ScopeImpl.scopeImplOf(this.owner));
        // counter is odd, so step is even and branch 88 takes the early return. First call: 1 + 11
        // = 12, stored in mirror.
        final int step = ValuesPlayProvider.counter + 11;
        ValuesPlayProvider.mirror = step % 128;
        int branch;
        if (step % 2 != 0) {
            branch = 79;
        }
        else {
            branch = 88;
        }
        if (branch != 79) {
            return factory;
        }
        final int fault = 53 / 0;
        return factory;
    }

    @Override
    public Object get() {
        // counter stays odd: it is 1 at start, and later it is an even mirror plus 5. So step is
        // even and branch 9 picks the second arm. First call: 1 + 109 = 110.
        final int base = ValuesPlayProvider.counter;
        final int step = base + 109;
        ValuesPlayProvider.mirror = step % 128;
        int branch;
        if (step % 2 != 0) {
            branch = 96;
        }
        else {
            branch = 9;
        }
        MembershipGatingInjectorsModule_ContributesClassMembershipLabel$membership_platform_digital_gating_release.Subcomponent.Factory factory;
        if (branch != 9) {
            factory = this.createPlay();
            final int length = ((Object[]) null).length;
        }
        else {
            factory = this.createPlay();
        }
        // This reads the mirror createPlay just wrote, so it must run after that call. First call:
        // 12 + 5 = 17, which is odd, so counter becomes 17 and the last return runs.
        final int next = ValuesPlayProvider.mirror + 5;
        ValuesPlayProvider.counter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            return factory;
        }
        return factory;
    }
}
