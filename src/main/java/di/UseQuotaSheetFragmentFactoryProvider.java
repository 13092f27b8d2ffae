/*
 * Returns a new subcomponent factory on each get call; create builds it from the root, parent and
 * self components of the enclosing membership gating subcomponent in outer. get writes seed before
 * and after its call to create, and create writes state.
 */
package di;

import com.calmevan.membership.gating.dagger.MembershipGatingFragmentModule_ContributeUseQuotaSheetFragment$membership_platform_digital_gating_release;

import javax.inject.Provider;

class UseQuotaSheetFragmentFactoryProvider implements Provider {
    // Counters that drive the obfuscated branch checks below.
    private static int seed = 1;
    private static int state = 0;
    final ComponentGraph.MembershipGatingFragmentSubcomponentImpl outer;

    UseQuotaSheetFragmentFactoryProvider(ComponentGraph.MembershipGatingFragmentSubcomponentImpl component) {
        this.outer = component;
    }

    @Override
    public Object get() {
        // On the first call state is 0, so seed becomes 33 before create runs.
        int i = state + 33;
        seed = i % 128;
        MembershipGatingFragmentModule_ContributeUseQuotaSheetFragment$membership_platform_digital_gating_release.UseQuotaSheetFragmentSubcomponent.Factory factory = create();
        // This reads the state that create wrote: 84 + 61 = 145, so seed becomes 17; 145 is odd,
        // so the block is skipped.
        int i2 = state + 61;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return factory;
    }

    public MembershipGatingFragmentModule_ContributeUseQuotaSheetFragment$membership_platform_digital_gating_release.UseQuotaSheetFragmentSubcomponent.Factory create() {
        ComponentGraph.UseQuotaSheetFragmentSubcomponentFactory factory = new ComponentGraph.UseQuotaSheetFragmentSubcomponentFactory(ComponentGraph.MembershipGatingFragmentSubcomponentImpl.rootComponent(this.outer), ComponentGraph.MembershipGatingFragmentSubcomponentImpl.parentComponent(this.outer), ComponentGraph.MembershipGatingFragmentSubcomponentImpl.selfComponent(this.outer));
        // With seed at 33, i is 84 and state becomes 84. state stays even, so i stays even and the
        // block is skipped.
        int i = seed + 51;
        state = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return factory;
    }
}
