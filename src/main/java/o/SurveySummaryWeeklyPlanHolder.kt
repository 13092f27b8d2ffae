/*
 * View holder that, on each bind, sends clicks on its weekly-plan explanation button to the
 * injected listener's onWeeklyPlansClicked.
 */
package o

import android.view.View
import com.calmevan.ui.digital.button.KineticButton

class SurveySummaryWeeklyPlanHolder @InjectableConstructor constructor(private val holder: SurveySummaryListener) : BaseViewHolder() {

    private val surveySummaryWhatAreWeeklyPlansButton: KineticButton by getDelegatedViewFinder().bindView(SurveysR.id.survey_weekly_plan_explanation, KineticButton::class)

    override fun bind(item: BoundItemView) {
        super.bind(item)
        // Setting the listener on every bind replaces the earlier one, so a rebound holder keeps
        // one listener.
        surveySummaryWhatAreWeeklyPlansButton.setOnClickListener { performClick(this, it) }
    }

    companion object {
        /**
         * The clicked view is ignored.
         */
        private fun performClick(viewHolder: SurveySummaryWeeklyPlanHolder, view: View) {
            viewHolder.holder.onWeeklyPlansClicked()
        }
    }
}
