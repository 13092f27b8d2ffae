package o;

import com.calmevan.membership.gating.dagger.MembershipGatingFragmentModule_ContributeContainsExclusiveOrPremiumClassFragment$membership_platform_digital_gating_release;

import javax.inject.Provider;

/**
 * Provider for the contains-exclusive-or-premium-class subcomponent factory.
 */
class ExclusiveOrPremiumClassFactoryProvider implements Provider {
    // Step counters that pick the branches below; the throwing branches are never reached.
    private static int round = 1;
    private static int parity;
    final AppGraph.MembershipGatingComponent outer;

    ExclusiveOrPremiumClassFactoryProvider(AppGraph.MembershipGatingComponent component) {
        this.outer = component;
    }

    /**
     * Builds a new factory on each call from three parts of the outer component.
     */
    public MembershipGatingFragmentModule_ContributeContainsExclusiveOrPremiumClassFragment$membership_platform_digital_gating_release.ContainsExclusiveOrPremiumClassFragmentSubcomponent.Factory createCallback() {
        AppGraph.ExclusiveOrPremiumClassFactory factory = new AppGraph.ExclusiveOrPremiumClassFactory(AppGraph.MembershipGatingComponent.appComponent(this.outer), AppGraph.MembershipGatingComponent.activityComponent(this.outer), AppGraph.MembershipGatingComponent.gatingComponent(this.outer));
        int next = parity + 79;
        round = next % 128;
        if (next % 2 != 0) {
            return factory;
        }
        ((Object) null).hashCode();
        return factory;
    }

    @Override
    public Object get() {
        int step = parity + 71;
        // The counters are static, so every instance moves the same pair; % 128 bounds them to
        // 0..127, e.g. 120 + 71 = 191 stores 63.
        round = step % 128;
        Object result;
        if (step % 2 != 0) {
            result = this.createCallback();
        } else {
            result = this.createCallback();
            int quotient = 78 / 0;
        }
        return result;
    }
}
