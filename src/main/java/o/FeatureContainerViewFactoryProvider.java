package o;

import com.calmevan.membership.gating.dagger.MembershipGatingInjectorsModule_ContributesFeatureContainerView$membership_platform_digital_gating_release;

import javax.inject.Provider;

/**
 * Returns a new feature container view subcomponent factory per get call, built from the owner's
 * graph and scope.
 */
final class FeatureContainerViewFactoryProvider implements Provider {
    // Counters whose parity selects the path each call takes.
    private static int mirror = 0;
    private static int counter = 1;
    final InjectionGraph.ScopeImpl owner;

    FeatureContainerViewFactoryProvider(final InjectionGraph.ScopeImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        // mirror is never written in this class, so it stays 0. counter is set to 117 here, to 35
        // in createChannel, then to 77.
        final int step = FeatureContainerViewFactoryProvider.mirror + 117;
        FeatureContainerViewFactoryProvider.counter = step % 128;
        int parity = step % 2;
        final MembershipGatingInjectorsModule_ContributesFeatureContainerView$membership_platform_digital_gating_release.Subcomponent.Factory factory = this.createChannel();
        final int base = FeatureContainerViewFactoryProvider.mirror;
        final int next = base + 77;
        FeatureContainerViewFactoryProvider.counter = next % 128;
        parity = next % 2;
        return factory;
    }

    public MembershipGatingInjectorsModule_ContributesFeatureContainerView$membership_platform_digital_gating_release.Subcomponent.Factory createChannel() {
        // Every call constructs a fresh factory, and get returns it unchanged.
        final InjectionGraph.FeatureContainerViewSubcomponentFactory factory = new InjectionGraph.FeatureContainerViewSubcomponentFactory(InjectionGraph.ScopeImpl.graphImplOf(this.owner), InjectionGraph.ScopeImpl.scopeImplOf(this.owner));
        final int base = FeatureContainerViewFactoryProvider.mirror;
        final int step = base + 35;
        FeatureContainerViewFactoryProvider.counter = step % 128;
        final int parity = step % 2;
        return factory;
    }
}
