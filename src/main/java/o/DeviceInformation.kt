/*
 * Sets up the progress report week card. Once views are bound, it makes the card focusable with a
 * fresh id, applies view setup and a focus effect, and gives the class-indicator grid the Epoxy
 * adapter. Later progress data updates the summary view and passes the week card models to the
 * controller, which rebuilds the grid.
 */
package o

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.trainingprograms.digital.progressreport.view.week.ProgressReportWeekCard
import com.calmevan.trainingprograms.digital.views.BrileTorSummary

class DeviceInformation @InjectedConstructor constructor() : ProgressCardBase() {

    private val classIndicators: RecyclerView by delegatedViewFinder.bindView(
        R.id.week_card_class_indicators, RecyclerView::class
    )
    private val weekSummary: BrileTorSummary by delegatedViewFinder.bindView(
        R.id.progress_report_week_summary, BrileTorSummary::class
    )
    private val weekCardEpoxyController = WeekCardEpoxyController()

    override fun onViewsBound(args: ViewsBoundArgs) {
        super.onViewsBound(args)
        // The root must be a ProgressReportWeekCard, or this cast throws.
        val card = root as ProgressReportWeekCard
        card.run {
            isFocusable = true
            // A generated id gives each card its own distinct view id.
            id = View.generateViewId()
        }
        // The card's view setup is applied through the generated dispatch stub.
        ViewUtils.dispatch(
            arrayOf<Any?>(card, true, false, true, false, 10, null),
            1996259365, -1996259358, 10
        )
        card.applyFocusEffect(configure = DisciplineScaleAction(card))
        classIndicators.run {
            // Ten indicators fit in each row, and any further ones wrap onto new rows.
            layoutManager = GridLayoutManager(context, 10)
            adapter = weekCardEpoxyController.adapter
        }
    }

    override fun onProgressData(progressReportData: ProgressReportData) {
        weekSummary.setWeekSummaryData(progressReportData.weekSummaryData)
        weekCardEpoxyController.setData(progressReportData.weekCardModels)
    }
}
