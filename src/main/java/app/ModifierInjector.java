/*
 * Wires an InternalResultsDelegate into a PendingInviteViewDigital through a static setter that
 * also updates two class-wide counters each time.
 */
package app;

import com.calmevan.schedule.digital.schedulescreen.pendinginvites.PendingInviteViewDigital;

public final class ModifierInjector implements MemberInjector<PendingInviteViewDigital> {
    // Parity counters: oddCounter always stays odd and evenCounter always stays even.
    private static int oddCounter = 1;
    private static int evenCounter;

    public static void injectDelegate(PendingInviteViewDigital view, InternalResultsDelegate delegate) {
        evenCounter = (oddCounter + 25) % 128;
        view.delegate = delegate;
        // From oddCounter 1, next is 1 + 35 = 36, which becomes the new evenCounter.
        int next = oddCounter + 35;
        evenCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
    }
}
