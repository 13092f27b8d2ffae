/*
 * Assigns a PageDelegate to a HestiaOnboardingDonePage's delegate field, updating two static
 * parity counters around the assignment.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.onboarding.pages.done.HestiaOnboardingDonePage;

public final class DonePageDelegateBinder implements MembersInjector<HestiaOnboardingDonePage> {
    // Parity counters of the control-flow checks; an unexpected parity deliberately faults.
    private static int opaqueSeed = 1;
    private static int opaqueState;

    public static void setDelegate(HestiaOnboardingDonePage view, PageDelegate delegate) {
        int next = opaqueSeed + 7;
        opaqueState = next % 128;
        view.delegate = delegate;
        // The seed is only ever written odd, so next is even (1 + 7 = 8 on the first call) and
        // this branch is skipped.
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int check = opaqueState + 31;
        opaqueSeed = check % 128;
        // The state is even, so check is odd (8 + 31 = 39), and the seed stays odd for the next
        // call.
        if (check % 2 == 0) {
            ((Object) null).hashCode();
        }
    }
}
