/*
 * Assigns a LockedWeekCardDelegate to a ProgressReportLockedWeekCard through a static
 * member-injection method. The static counter and guard fields are rewritten on each call.
 */
package o;

import com.calmevan.trainingprograms.digital.progressreport.view.lockedweek.ProgressReportLockedWeekCard;

public final class ProgressReportLockedWeekCardInjector implements Injector<ProgressReportLockedWeekCard> {
    private static int guard;
    private static int counter = 1;

    /**
     * Static, so it needs no injector instance. It writes the card's delegate field directly and
     * overwrites any earlier value.
     */
    public static void injectDelegate(ProgressReportLockedWeekCard progressReportLockedWeekCard, LockedWeekCardDelegate delegate) {
        int i = 2 % 2;
        int i1 = counter + 99;
        guard = i1 % 128;
        int i2 = i1 % 2;
        progressReportLockedWeekCard.delegate = delegate;
        int i3 = counter + 121;
        guard = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
