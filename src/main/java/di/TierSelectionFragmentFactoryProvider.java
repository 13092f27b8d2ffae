/*
 * Returns a new subcomponent factory on each get call; create builds it from the root, parent and
 * self components of the enclosing membership gating subcomponent in outer. Both sides of get's
 * check call create, and the state that create writes is what the next get reads.
 */
package di;

import com.calmevan.membership.gating.dagger.MembershipGatingFragmentModule_ContributesTierSelectionFragment$membership_platform_digital_gating_release;

import javax.inject.Provider;

class TierSelectionFragmentFactoryProvider implements Provider {
    // Counters that drive the obfuscated branch checks below.
    private static int seed = 1;
    private static int state = 0;
    final ComponentGraph.MembershipGatingFragmentSubcomponentImpl outer;

    TierSelectionFragmentFactoryProvider(ComponentGraph.MembershipGatingFragmentSubcomponentImpl component) {
        this.outer = component;
    }

    @Override
    public Object get() {
        // On the first call i is 7, which is odd, so the first branch runs. state stays even from
        // call to call, so i stays odd.
        int i = state + 7;
        seed = i % 128;
        MembershipGatingFragmentModule_ContributesTierSelectionFragment$membership_platform_digital_gating_release.TierSelectionFragmentSubcomponent.Factory factory;
        if (i % 2 != 0) {
            factory = create();
        } else {
            factory = create();
            int length = ((Object[]) null).length;
        }
        int i2 = state + 15;
        seed = i2 % 128;
        return factory;
    }

    public MembershipGatingFragmentModule_ContributesTierSelectionFragment$membership_platform_digital_gating_release.TierSelectionFragmentSubcomponent.Factory create() {
        ComponentGraph.TierSelectionFragmentSubcomponentFactory factory = new ComponentGraph.TierSelectionFragmentSubcomponentFactory(ComponentGraph.MembershipGatingFragmentSubcomponentImpl.rootComponent(this.outer), ComponentGraph.MembershipGatingFragmentSubcomponentImpl.parentComponent(this.outer), ComponentGraph.MembershipGatingFragmentSubcomponentImpl.selfComponent(this.outer));
        // seed holds the 7 that get wrote, so state becomes 8, and the next get starts from 8 + 7
        // = 15.
        int i = seed + 1;
        state = i % 128;
        return factory;
    }
}
