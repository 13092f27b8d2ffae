/*
 * Members injector for GuestPassFragment that writes the delegate field directly; each call also
 * advances two static counters modulo 128.
 */
package o;

import com.calmevan.guestpass.platform.digital.GuestPassFragment;

public final class anrDetectorRunnable$lambda_0 implements MembersInjector<GuestPassFragment> {
    // Call counters; some parity states deliberately fault.
    private static int index;
    private static int sequence = 1;

    /**
     * No null check is made, so whatever is passed replaces any delegate already set.
     */
    public static void setDelegate(GuestPassFragment guestPassFragment, listExceptionReportFiles listexceptionreportfiles) {
        index = (sequence + 123) % 128;
        guestPassFragment.delegate = listexceptionreportfiles;
        int next = sequence + 13;
        index = next % 128;
        if (next % 2 != 0) {
            int unused = 20 / 0;
        }
    }
}
