/*
 * Sets a ProgressReportLockedWeekCard's delegate field to the given _parseBooleanPrimitive; the
 * static bind does all the work.
 */
package o;

import com.calmevan.trainingprograms.digital.progressreport.view.lockedweek.ProgressReportLockedWeekCard;

public final class LockedWeekCardBinder implements MembersInjector<ProgressReportLockedWeekCard> {
    public static void bind(ProgressReportLockedWeekCard card, _parseBooleanPrimitive delegate) {
        card.delegate = delegate;
    }
}
