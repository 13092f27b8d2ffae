package o;

import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.epoxy.DayDivider;

public final class DayDividerMembersInjector implements isVirtual<DayDivider> {
    // Counters updated on every call; they only feed the parity check below.
    private static int guard = 1;
    private static int sequence;

    /**
     * Assigns the delegate field directly, replacing any previous value. No null check is made on
     * the delegate.
     */
    public static void injectMembers(DayDivider dayDivider, DayDividerDelegate delegate) {
        guard = (sequence + 11) % 128;
        dayDivider.delegate = delegate;
        if ((sequence + 11) % 2 == 0) {
            int failure = 23 / 0;
        }
        sequence = (guard + 31) % 128;
    }
}
