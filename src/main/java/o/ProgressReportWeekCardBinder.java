/*
 * Sets a ProgressReportWeekCard's delegate field to the given _parseIntPrimitive; the static bind
 * does all the work and keeps no state.
 */
package o;

import com.calmevan.trainingprograms.digital.progressreport.view.week.ProgressReportWeekCard;

public final class ProgressReportWeekCardBinder implements MembersInjector<ProgressReportWeekCard> {
    public static void bind(ProgressReportWeekCard progressReportWeekCard, _parseIntPrimitive delegate) {
        progressReportWeekCard.delegate = delegate;
    }
}
