/*
 * Sets a PassDelegate as a GuestPassEligibleView's delegate, and each call also advances two
 * static counters kept below 128.
 */
package o;

import com.calmevan.guestpass.platform.digital.GuestPassEligibleView;

public final class GuestPassBinder implements ViewBinder<GuestPassEligibleView> {
    private static int sequenceB = 1;
    private static int sequenceA = 0;

    public static void bind(GuestPassEligibleView guestPassEligibleView, PassDelegate passDelegate) {
        int guard = 2 % 2;
        int next = sequenceA + 25;
        sequenceB = next % 128;
        int i = next % 2;
        // The delegate is assigned before any check on counter parity, so it is set on every call
        // that has a non-null view.
        guestPassEligibleView.delegate = passDelegate;
        if (i == 0) {
            throw null;
        }
        int i2 = sequenceA + 69;
        sequenceB = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }
}
