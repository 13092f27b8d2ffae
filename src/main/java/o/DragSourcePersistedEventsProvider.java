/*
 * Supplies a new ContributeSimplifiedTierSelectionPaywallFragment subcomponent factory on each get
 * call. createPersistedEvents builds a ForwardingMultiset.PersistedEventsCompanion from three
 * values read off the owner. get derives state from seed before delegating, and
 * createPersistedEvents derives seed from that state, so the two counters advance in turn.
 */
package o;

import com.calmevan.membership.onboarding.dagger.MembershipOnboardingFragmentModule_ContributeSimplifiedTierSelectionPaywallFragment$membership_platform_digital_onboarding_release;

final class DragSourcePersistedEventsProvider implements javax.inject.Provider {
    // Opaque branch counters.
    private static int seed = 1;
    private static int state;
    final ForwardingMultiset.setDragSourceplugin_annotation_release owner;

    DragSourcePersistedEventsProvider(ForwardingMultiset.setDragSourceplugin_annotation_release owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        int i = 2 % 2;
        // seed starts at 1 and is only set to an even state plus 13, so it stays odd and i1 is
        // even. First call: i1 = 126 and state = 126, so the branch is skipped.
        int i1 = seed + 125;
        state = i1 % 128;
        if (i1 % 2 != 0) {
            createPersistedEvents();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return createPersistedEvents();
    }

    public final MembershipOnboardingFragmentModule_ContributeSimplifiedTierSelectionPaywallFragment$membership_platform_digital_onboarding_release.Subcomponent.Factory createPersistedEvents() {
        int i = 2 % 2;
        ForwardingMultiset.PersistedEventsCompanion persistedEventsCompanion = new ForwardingMultiset.PersistedEventsCompanion(ForwardingMultiset.setDragSourceplugin_annotation_release.access$10600(this.owner), ForwardingMultiset.setDragSourceplugin_annotation_release.access$8400(this.owner), ForwardingMultiset.setDragSourceplugin_annotation_release.access$7000(this.owner));
        // From state 126, i1 = 139 and seed = 11, which is odd and ready for the next get.
        int i1 = state + 13;
        seed = i1 % 128;
        int i2 = i1 % 2;
        return persistedEventsCompanion;
    }
}
