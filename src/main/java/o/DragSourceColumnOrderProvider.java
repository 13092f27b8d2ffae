/*
 * Supplies a new ContributeTierComparisonSheetFragment subcomponent factory on each get call, as a
 * javax.inject.Provider bound to one owner. get delegates to createPreserved, which builds a
 * ForwardingMultiset.setColumnOrderPreserved from three values read off the owner and returns it
 * as that Subcomponent.Factory type. The static seed and state counters are shared by every
 * instance and move on each call, but they do not change which object is returned.
 */
package o;

import com.calmevan.membership.onboarding.dagger.MembershipOnboardingFragmentModule_ContributeTierComparisonSheetFragment$membership_platform_digital_onboarding_release;

final class DragSourceColumnOrderProvider implements javax.inject.Provider {
    // Opaque branch counters.
    private static int seed = 1;
    private static int state;
    /**
     * Source of all three constructor arguments, read again on every createPreserved call, so
     * nothing is cached between calls.
     */
    final ForwardingMultiset.setDragSourceplugin_annotation_release owner;

    DragSourceColumnOrderProvider(ForwardingMultiset.setDragSourceplugin_annotation_release owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        int i = 2 % 2;
        // Trace from the initial values: seed 1 gives i1 = 108 and state = 108, which is even, so
        // this branch is skipped. seed stays odd because it is only ever set to an even state plus
        // 3, so i1 is always even here.
        int i1 = seed + 107;
        state = i1 % 128;
        if (i1 % 2 != 0) {
            createPreserved();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        MembershipOnboardingFragmentModule_ContributeTierComparisonSheetFragment$membership_platform_digital_onboarding_release.Subcomponent.Factory factory = createPreserved();
        // Continuing the first call, createPreserved has set state to 76, so i2 = 79 and seed
        // becomes 79, still odd for the next call.
        int i2 = state + 3;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    public final MembershipOnboardingFragmentModule_ContributeTierComparisonSheetFragment$membership_platform_digital_onboarding_release.Subcomponent.Factory createPreserved() {
        int i = 2 % 2;
        // A fresh object is built on every call; the three owner accessors are read in the same
        // order in each sibling provider.
        ForwardingMultiset.setColumnOrderPreserved preserved = new ForwardingMultiset.setColumnOrderPreserved(ForwardingMultiset.setDragSourceplugin_annotation_release.access$10600(this.owner), ForwardingMultiset.setDragSourceplugin_annotation_release.access$8400(this.owner), ForwardingMultiset.setDragSourceplugin_annotation_release.access$7000(this.owner));
        // With seed odd, seed + 75 is even, so state stays even and the check below is skipped;
        // from seed 1, state becomes 76.
        int i1 = seed + 75;
        state = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return preserved;
    }
}
