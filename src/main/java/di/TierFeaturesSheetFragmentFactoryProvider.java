/*
 * Returns a new subcomponent factory on each get call; create builds it from the root, parent and
 * self components of the enclosing membership gating subcomponent in outer. get sets seed, create
 * sets state from it, and get then rewrites state from seed.
 */
package di;

import com.calmevan.membership.gating.dagger.MembershipGatingFragmentModule_ContributesTierFeaturesSheetFragment$membership_platform_digital_gating_release;

import javax.inject.Provider;

class TierFeaturesSheetFragmentFactoryProvider implements Provider {
    // Counters that drive the obfuscated branch checks below.
    private static int seed = 1;
    private static int state = 0;
    final ComponentGraph.MembershipGatingFragmentSubcomponentImpl outer;

    TierFeaturesSheetFragmentFactoryProvider(ComponentGraph.MembershipGatingFragmentSubcomponentImpl component) {
        this.outer = component;
    }

    @Override
    public Object get() {
        // On the first call state is 0, so i is 87 and seed becomes 87.
        int i = state + 87;
        seed = i % 128;
        MembershipGatingFragmentModule_ContributesTierFeaturesSheetFragment$membership_platform_digital_gating_release.TierFeaturesSheetFragmentSubcomponent.Factory factory = create();
        // 87 + 63 = 150 is stored as 22, which replaces the 92 that create wrote; 150 is even, so
        // this block is skipped.
        int i2 = seed + 63;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            int divided = 15 / 0;
        }
        return factory;
    }

    public MembershipGatingFragmentModule_ContributesTierFeaturesSheetFragment$membership_platform_digital_gating_release.TierFeaturesSheetFragmentSubcomponent.Factory create() {
        ComponentGraph.TierFeaturesSheetFragmentSubcomponentFactory factory = new ComponentGraph.TierFeaturesSheetFragmentSubcomponentFactory(ComponentGraph.MembershipGatingFragmentSubcomponentImpl.rootComponent(this.outer), ComponentGraph.MembershipGatingFragmentSubcomponentImpl.parentComponent(this.outer), ComponentGraph.MembershipGatingFragmentSubcomponentImpl.selfComponent(this.outer));
        // With seed at 87, i is 92 and state becomes 92. seed stays odd across calls, so i stays
        // even and the block is skipped.
        int i = seed + 5;
        state = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return factory;
    }
}
