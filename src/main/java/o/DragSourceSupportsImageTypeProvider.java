/*
 * Supplies a new ContributesTierSelectionFragment subcomponent factory on each get call, built by
 * createSupportsImageType as a ForwardingMultiset.supportsImageType from three values read off the
 * owner. Both methods update the shared static counters in turn. Each parity they compute is
 * dropped, so no counter value can alter or stop the result.
 */
package o;

import com.calmevan.membership.onboarding.dagger.MembershipOnboardingFragmentModule_ContributesTierSelectionFragment$membership_platform_digital_onboarding_release;

final class DragSourceSupportsImageTypeProvider implements javax.inject.Provider {
    // Opaque branch counters.
    private static int seed = 1;
    private static int state;
    final ForwardingMultiset.setDragSourceplugin_annotation_release owner;

    DragSourceSupportsImageTypeProvider(ForwardingMultiset.setDragSourceplugin_annotation_release owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        int i = 2 % 2;
        // First call: state 0 gives i1 = 55 and seed = 55, which createSupportsImageType then
        // overwrites.
        int i1 = state + 55;
        seed = i1 % 128;
        int i2 = i1 % 2;
        MembershipOnboardingFragmentModule_ContributesTierSelectionFragment$membership_platform_digital_onboarding_release.Subcomponent.Factory factory = createSupportsImageType();
        // Reads seed as left by createSupportsImageType. From seed 73, i3 = 88 and state ends at
        // 88.
        int i3 = seed + 15;
        state = i3 % 128;
        int i4 = i3 % 2;
        return factory;
    }

    public final MembershipOnboardingFragmentModule_ContributesTierSelectionFragment$membership_platform_digital_onboarding_release.Subcomponent.Factory createSupportsImageType() {
        int i = 2 % 2;
        ForwardingMultiset.supportsImageType factory = new ForwardingMultiset.supportsImageType(ForwardingMultiset.setDragSourceplugin_annotation_release.access$10600(this.owner), ForwardingMultiset.setDragSourceplugin_annotation_release.access$8400(this.owner), ForwardingMultiset.setDragSourceplugin_annotation_release.access$7000(this.owner));
        // Reads state before get writes it later in this call. From state 0, i1 = 73 and seed
        // becomes 73.
        int i1 = state + 73;
        seed = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }
}
