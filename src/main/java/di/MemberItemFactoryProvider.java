/*
 * Returns a new subcomponent factory on each get call; create builds it from the root,
 * grandparent, parent and self components of the enclosing members-you-follow subcomponent in
 * outer. get writes state from seed and create writes seed from state; both counters are static
 * and shared across instances.
 */
package di;

import com.calmevan.classdetails.digital.memberactivity.MembersYouFollowFragmentModule_ContributeMemberItem$class_details_platform_digital_release;

import javax.inject.Provider;

class MemberItemFactoryProvider implements Provider {
    // Counters that drive the obfuscated branch checks below.
    private static int seed = 1;
    private static int state = 0;
    final ComponentGraph.MembersYouFollowFragmentSubcomponentImpl outer;

    MemberItemFactoryProvider(ComponentGraph.MembersYouFollowFragmentSubcomponentImpl component) {
        this.outer = component;
    }

    @Override
    public Object get() {
        // On the first call seed is 1, so state becomes 6 before create runs.
        int i = seed + 5;
        state = i % 128;
        MembersYouFollowFragmentModule_ContributeMemberItem$class_details_platform_digital_release.MemberItemSubcomponent.Factory factory = create();
        // This uses the seed that create wrote: 45 + 115 = 160, stored as 32; 160 is even, so the
        // block is skipped.
        int i2 = seed + 115;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            int divided = 54 / 0;
        }
        return factory;
    }

    public MembersYouFollowFragmentModule_ContributeMemberItem$class_details_platform_digital_release.MemberItemSubcomponent.Factory create() {
        ComponentGraph.MemberItemSubcomponentFactory factory = new ComponentGraph.MemberItemSubcomponentFactory(ComponentGraph.MembersYouFollowFragmentSubcomponentImpl.rootComponent(this.outer), ComponentGraph.MembersYouFollowFragmentSubcomponentImpl.grandparentComponent(this.outer), ComponentGraph.MembersYouFollowFragmentSubcomponentImpl.parentComponent(this.outer), ComponentGraph.MembersYouFollowFragmentSubcomponentImpl.selfComponent(this.outer));
        // With state at 6, i is 45 and seed becomes 45. state stays even across calls, so i stays
        // odd and the block is skipped.
        int i = state + 39;
        seed = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return factory;
    }
}
