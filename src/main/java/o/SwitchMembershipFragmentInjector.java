/*
 * Member-injection helpers that write a SwitchMembershipDelegate or a PresentationModePicker
 * straight into the matching field of a SwitchMembershipFragment. Each call also updates two
 * static counters that do not affect which value is stored.
 */
package o;

import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragment;

public final class SwitchMembershipFragmentInjector implements isVirtual<SwitchMembershipFragment> {
    // Counters kept in step so that the parity guard below never trips.
    private static int secondaryCounter;
    private static int primaryCounter = 1;

    public static void injectDelegate(SwitchMembershipFragment switchMembershipFragment, SwitchMembershipDelegate switchMembershipDelegate) {
        int zero = 2 % 2;
        int next = primaryCounter + 71;
        secondaryCounter = next % 128;
        int parity = next % 2;
        switchMembershipFragment.delegate = switchMembershipDelegate;
        int nextAfter = secondaryCounter + 3;
        primaryCounter = nextAfter % 128;
        int parityAfter = nextAfter % 2;
    }

    public static void injectPresentationModePicker(SwitchMembershipFragment switchMembershipFragment, PresentationModePicker presentationModePicker) {
        int zero = 2 % 2;
        int next = primaryCounter + 15;
        secondaryCounter = next % 128;
        int parity = next % 2;
        switchMembershipFragment.presentationModePicker = presentationModePicker;
        // primaryCounter starts at 1 and is only ever set to an even secondaryCounter plus 3, so
        // it stays odd; next is then odd plus 15, which is even, and this branch is skipped.
        if (parity != 0) {
            int fault = 19 / 0;
        }
    }
}
