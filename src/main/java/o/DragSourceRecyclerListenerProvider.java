/*
 * Supplies a new ContributeMembershipErrorFragment subcomponent factory on each get call by
 * building a ForwardingMultiset.RecyclerViewOnItemTouchListener from three values read off the
 * owner. Neither method branches on the counters: every parity result is discarded. The counters
 * therefore change only the static fields and never the returned object.
 */
package o;

import com.calmevan.membership.onboarding.dagger.MembershipOnboardingFragmentModule_ContributeMembershipErrorFragment$membership_platform_digital_onboarding_release;

final class DragSourceRecyclerListenerProvider implements javax.inject.Provider {
    // Opaque branch counters.
    private static int seed = 1;
    private static int state;
    final ForwardingMultiset.setDragSourceplugin_annotation_release owner;

    DragSourceRecyclerListenerProvider(ForwardingMultiset.setDragSourceplugin_annotation_release owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        int i = 2 % 2;
        // First call trace: seed 1 gives i1 = 20 and state = 20; i2 is unused.
        int i1 = seed + 19;
        state = i1 % 128;
        int i2 = i1 % 2;
        MembershipOnboardingFragmentModule_ContributeMembershipErrorFragment$membership_platform_digital_onboarding_release.Subcomponent.Factory createFactory = createFactory();
        // This reads seed as set inside createFactory, not the value used above. From seed 55, i3
        // = 56 and state ends at 56.
        int i3 = seed + 1;
        state = i3 % 128;
        int i4 = i3 % 2;
        return createFactory;
    }

    public final MembershipOnboardingFragmentModule_ContributeMembershipErrorFragment$membership_platform_digital_onboarding_release.Subcomponent.Factory createFactory() {
        int i = 2 % 2;
        ForwardingMultiset.RecyclerViewOnItemTouchListener recyclerViewOnItemTouchListener = new ForwardingMultiset.RecyclerViewOnItemTouchListener(ForwardingMultiset.setDragSourceplugin_annotation_release.access$10600(this.owner), ForwardingMultiset.setDragSourceplugin_annotation_release.access$8400(this.owner), ForwardingMultiset.setDragSourceplugin_annotation_release.access$7000(this.owner));
        // From state 20, i1 = 55 and seed becomes 55, which get reads right after this returns.
        int i1 = state + 35;
        seed = i1 % 128;
        int i2 = i1 % 2;
        return recyclerViewOnItemTouchListener;
    }
}
