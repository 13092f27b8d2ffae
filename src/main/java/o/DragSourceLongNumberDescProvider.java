/*
 * Supplies a new ContributeLimitedPromoSheetFragment subcomponent factory on each get call:
 * createDesc builds a ForwardingMultiset._longNumberDesc from three values read off the owner and
 * returns it as that Subcomponent.Factory type. The static counters are shared across instances;
 * get writes seed from state, and createDesc writes state from seed.
 */
package o;

import com.calmevan.membership.onboarding.dagger.MembershipOnboardingFragmentModule_ContributeLimitedPromoSheetFragment$membership_platform_digital_onboarding_release;

final class DragSourceLongNumberDescProvider implements javax.inject.Provider {
    // Opaque branch counters.
    private static int seed = 1;
    private static int state;
    final ForwardingMultiset.setDragSourceplugin_annotation_release owner;

    DragSourceLongNumberDescProvider(ForwardingMultiset.setDragSourceplugin_annotation_release owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        int i = 2 % 2;
        // state starts at 0 and is only set to an odd seed plus 117, so it stays even and i1 is
        // odd. The first call gives i1 = 105 and seed = 105, so the branch is skipped.
        int i1 = state + 105;
        seed = i1 % 128;
        if (i1 % 2 == 0) {
            createDesc();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return createDesc();
    }

    public final MembershipOnboardingFragmentModule_ContributeLimitedPromoSheetFragment$membership_platform_digital_onboarding_release.Subcomponent.Factory createDesc() {
        int i = 2 % 2;
        ForwardingMultiset._longNumberDesc factory = new ForwardingMultiset._longNumberDesc(ForwardingMultiset.setDragSourceplugin_annotation_release.access$10600(this.owner), ForwardingMultiset.setDragSourceplugin_annotation_release.access$8400(this.owner), ForwardingMultiset.setDragSourceplugin_annotation_release.access$7000(this.owner));
        // From seed 105, i1 = 222, which is even, and state becomes 94. This keeps state even for
        // the next get.
        int i1 = seed + 117;
        state = i1 % 128;
        if (i1 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return factory;
    }
}
