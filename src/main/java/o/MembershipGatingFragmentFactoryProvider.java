package o;

import com.calmevan.membership.gating.dagger.MembershipGatingInjectorsModule_ContributeMembershipGatingFragment$membership_platform_digital_gating_release;

import javax.inject.Provider;

/**
 * Hands out a new membership gating fragment subcomponent factory per get call, tied to the
 * owner's graph and scope.
 */
final class MembershipGatingFragmentFactoryProvider implements Provider {
    // Counters whose parity selects the path each call takes.
    private static int counter = 1;
    private static int mirror = 0;
    final InjectionGraph.ScopeImpl owner;

    MembershipGatingFragmentFactoryProvider(final InjectionGraph.ScopeImpl owner) {
        this.owner = owner;
    }

    public MembershipGatingInjectorsModule_ContributeMembershipGatingFragment$membership_platform_digital_gating_release.Subcomponent.Factory createAll() {
        final InjectionGraph.MembershipGatingFragmentSubcomponentFactory factory = new InjectionGraph.MembershipGatingFragmentSubcomponentFactory(InjectionGraph.ScopeImpl.graphImplOf(this.owner), InjectionGraph.ScopeImpl.scopeImplOf(this.owner));
        // On the first call, 3 + 65 = 68, which is even, so branch is 1 and the first return runs.
        final int step = MembershipGatingFragmentFactoryProvider.counter + 65;
        MembershipGatingFragmentFactoryProvider.mirror = step % 128;
        int branch;
        if (step % 2 != 0) {
            branch = 0;
        }
        else {
            branch = 1;
        }
        if (branch != 0) {
            return factory;
        }
        final int fault = 37 / 0;
        return factory;
    }

    @Override
    public Object get() {
        // mirror only ever holds even values and counter only odd ones: even + 3 is odd, odd + 65
        // is even, and % 128 keeps parity. On the first call, 0 + 3 = 3, so branch is 1.
        final int step = MembershipGatingFragmentFactoryProvider.mirror + 3;
        MembershipGatingFragmentFactoryProvider.counter = step % 128;
        int branch;
        if (step % 2 != 0) {
            branch = 1;
        }
        else {
            branch = 0;
        }
        MembershipGatingInjectorsModule_ContributeMembershipGatingFragment$membership_platform_digital_gating_release.Subcomponent.Factory factory;
        if (branch != 0) {
            factory = this.createAll();
        }
        else {
            factory = this.createAll();
            ((Object) null).hashCode();
        }
        return factory;
    }
}
