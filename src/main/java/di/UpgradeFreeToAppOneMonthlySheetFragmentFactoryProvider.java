/*
 * Returns a new subcomponent factory on each get call; create builds it from the root, parent and
 * self components of the enclosing membership gating subcomponent in outer. get writes seed from
 * state, then create writes state from seed, so the state of each call depends on the call before
 * it.
 */
package di;

import com.calmevan.membership.gating.dagger.MembershipGatingFragmentModule_ContributesUpgradeFreeToAppOneMonthlySheetFragment$membership_platform_digital_gating_release;

import javax.inject.Provider;

class UpgradeFreeToAppOneMonthlySheetFragmentFactoryProvider implements Provider {
    // Counters that drive the obfuscated branch checks below.
    private static int seed = 1;
    private static int state = 0;
    final ComponentGraph.MembershipGatingFragmentSubcomponentImpl outer;

    UpgradeFreeToAppOneMonthlySheetFragmentFactoryProvider(ComponentGraph.MembershipGatingFragmentSubcomponentImpl component) {
        this.outer = component;
    }

    @Override
    public Object get() {
        // On the first call i is 49, which is odd, so the else branch runs and seed becomes 49.
        int i = state + 49;
        seed = i % 128;
        MembershipGatingFragmentModule_ContributesUpgradeFreeToAppOneMonthlySheetFragment$membership_platform_digital_gating_release.UpgradeFreeToAppOneMonthlySheetFragmentSubcomponent.Factory factory;
        if (i % 2 == 0) {
            factory = create();
            Object obj = null;
            obj.hashCode();
        } else {
            factory = create();
        }
        return factory;
    }

    public MembershipGatingFragmentModule_ContributesUpgradeFreeToAppOneMonthlySheetFragment$membership_platform_digital_gating_release.UpgradeFreeToAppOneMonthlySheetFragmentSubcomponent.Factory create() {
        ComponentGraph.UpgradeFreeToAppOneMonthlySheetFragmentSubcomponentFactory factory = new ComponentGraph.UpgradeFreeToAppOneMonthlySheetFragmentSubcomponentFactory(ComponentGraph.MembershipGatingFragmentSubcomponentImpl.rootComponent(this.outer), ComponentGraph.MembershipGatingFragmentSubcomponentImpl.parentComponent(this.outer), ComponentGraph.MembershipGatingFragmentSubcomponentImpl.selfComponent(this.outer));
        // With seed at 49, i is 170 and state becomes 42. state stays even, which keeps the i in
        // get odd and this i even, so the block is skipped.
        int i = seed + 121;
        state = i % 128;
        if (i % 2 != 0) {
            int divided = 65 / 0;
        }
        return factory;
    }
}
