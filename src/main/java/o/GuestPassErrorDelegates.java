/*
 * Field-injection helper that stores a GuestPassErrorDelegate in a GuestPassErrorView's delegate
 * field.
 */
package o;

import com.calmevan.guestpass.platform.digital.GuestPassErrorView;

public final class GuestPassErrorDelegates implements MembersInjector<GuestPassErrorView> {
    // Counters updated on every call; their parity selects the branch taken.
    private static int counterA;
    private static int counterB = 1;

    public static void setDelegate(GuestPassErrorView guestPassErrorView, GuestPassErrorDelegate delegate) {
        int i = 2 % 2;
        int i1 = counterB + 59;
        counterA = i1 % 128;
        int i2 = i1 % 2;
        // Writes the field directly with no check, so the view must exist; a null view raises
        // NullPointerException at this assignment.
        guestPassErrorView.delegate = delegate;
        if (i2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }
}
