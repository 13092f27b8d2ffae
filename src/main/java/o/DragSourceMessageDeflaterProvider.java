/*
 * Supplies a new ContributesRecommendedTierFragment subcomponent factory per get call, built by
 * createDeflater as a ForwardingMultiset.MessageDeflater from three values read off the owner. get
 * writes seed, then createDeflater writes state, then get writes state again. The write that get
 * makes after createDeflater returns is the one that remains.
 */
package o;

import com.calmevan.membership.onboarding.dagger.MembershipOnboardingFragmentModule_ContributesRecommendedTierFragment$membership_platform_digital_onboarding_release;

final class DragSourceMessageDeflaterProvider implements javax.inject.Provider {
    // Opaque branch counters.
    private static int seed = 1;
    private static int state;
    final ForwardingMultiset.setDragSourceplugin_annotation_release owner;

    DragSourceMessageDeflaterProvider(ForwardingMultiset.setDragSourceplugin_annotation_release owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        int i = 2 % 2;
        // First call: state 0 gives i1 = 61 and seed = 61. The parity stored in i2 is not used.
        int i1 = state + 61;
        seed = i1 % 128;
        int i2 = i1 % 2;
        MembershipOnboardingFragmentModule_ContributesRecommendedTierFragment$membership_platform_digital_onboarding_release.Subcomponent.Factory createDeflater = createDeflater();
        // Continuing the trace, seed 61 gives i3 = 116, which is even, so the branch is skipped
        // and state ends at 116. state is only assigned an odd seed plus 61 or 55, so it stays
        // even and seed stays odd, which keeps i3 even.
        int i3 = seed + 55;
        state = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return createDeflater;
    }

    public final MembershipOnboardingFragmentModule_ContributesRecommendedTierFragment$membership_platform_digital_onboarding_release.Subcomponent.Factory createDeflater() {
        int i = 2 % 2;
        ForwardingMultiset.MessageDeflater messageDeflater = new ForwardingMultiset.MessageDeflater(ForwardingMultiset.setDragSourceplugin_annotation_release.access$10600(this.owner), ForwardingMultiset.setDragSourceplugin_annotation_release.access$8400(this.owner), ForwardingMultiset.setDragSourceplugin_annotation_release.access$7000(this.owner));
        // Runs between the two seed-dependent steps of get. From seed 61 it sets state to 122,
        // which get then overwrites.
        int i1 = seed + 61;
        state = i1 % 128;
        int i2 = i1 % 2;
        return messageDeflater;
    }
}
