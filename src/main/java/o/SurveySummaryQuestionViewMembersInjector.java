/*
 * Assigns a SurveySummaryDelegate straight to the view's delegate field, overwriting any previous
 * value.
 */
package o;

import com.calmevan.usersurveys.epoxy.SurveySummaryQuestionView;

public final class SurveySummaryQuestionViewMembersInjector implements isVirtual<SurveySummaryQuestionView> {
    public static void injectDelegate(SurveySummaryQuestionView surveySummaryQuestionView, SurveySummaryDelegate surveySummaryDelegate) {
        surveySummaryQuestionView.delegate = surveySummaryDelegate;
    }
}
