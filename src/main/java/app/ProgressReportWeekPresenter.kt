/*
 * Fills in a progress-report week card. On bind, the week's classes go to the class indicator row
 * and its summary data goes to the summary view. Both views are bound by delegate through the
 * inherited view binder and looked up by resource id.
 */
package app

import com.calmevan.trainingprograms.digital.inprogress.week.view.ClassIndicators
import com.calmevan.trainingprograms.digital.views.BrileTorSummary

internal class ProgressReportWeekPresenter @InjectableConstructor constructor() : ProgressReportPresenter() {

    private val classIndicators: ClassIndicators by viewBinder().bindView(
        TrainingProgramsR.id.week_card_class_indicators,
        ClassIndicators::class
    )

    private val weekSummary: BrileTorSummary by viewBinder().bindView(
        TrainingProgramsR.id.progress_report_week_summary,
        BrileTorSummary::class
    )

    override fun bind(input: ProgressReportWeek) {
        classIndicators.setProgressReportClasses(input.classes())
        weekSummary.setWeekSummaryData(input.summaryData())
    }
}
