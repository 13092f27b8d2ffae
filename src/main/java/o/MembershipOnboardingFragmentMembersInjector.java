/*
 * Injects a setBaseAttributes delegate into a MembershipOnboardingFragment by direct field
 * assignment, stepping the shared counters around it.
 */
package o;

import com.calmevan.membership.onboarding.MembershipOnboardingFragment;

public final class MembershipOnboardingFragmentMembersInjector implements isVirtual<MembershipOnboardingFragment> {
    // Call counters; some branches throw depending on their parity.
    private static int counter = 0;
    private static int sequence = 1;

    public static void injectDelegate(MembershipOnboardingFragment fragment, setBaseAttributes delegate) {
        int i = 2 % 2;
        int i1 = counter + 55;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        fragment.delegate = delegate;
        int i3 = sequence + 33;
        counter = i3 % 128;
        // The field is already set when this check runs. From counter 0, i3 is 88, which is even,
        // so the method returns normally.
        if (i3 % 2 != 0) {
            throw null;
        }
    }
}
