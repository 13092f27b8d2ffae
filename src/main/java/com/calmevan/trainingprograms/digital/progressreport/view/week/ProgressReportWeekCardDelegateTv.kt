/*
 * Binds a week report to a focusable TV week card, filling its summary view and a ten-column grid
 * of class indicators. The grid's adapter comes from a single controller set up in onViewsBound,
 * and bind only hands new data to that controller, which rebuilds the models shown in the grid.
 */
package com.calmevan.trainingprograms.digital.progressreport.view.week

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.trainingprograms.digital.views.BrileTorSummary
import o.R
import o.ViewFinder
import o.WeekReport
import o.doOnFocusChange
import javax.inject.Inject
import o.lockFocus

/**
 * A delegate that handles binding to progress report week card views.
 */
class ProgressReportWeekCardDelegateTv @Inject constructor() :
    BaseProgressReportWeekCardDelegate<WeekReport>() {

    private val classIndicators by getDelegatedViewFinder()
        .findView(R.id.week_card_class_indicators, RecyclerView::class)
    private val weekSummary by getDelegatedViewFinder()
        .findView(R.id.progress_report_week_summary, BrileTorSummary::class)

    /**
     * Kept for the delegate's lifetime so bind and the recycler share the same adapter.
     */
    private val controller: ProgressReportWeekCardController = ProgressReportWeekCardController()

    override fun bind(weekReport: WeekReport) {
        weekSummary.setWeekSummaryData(weekReport.weekSummaryData)
        controller.setData(weekReport.classIndicators)
    }

    override fun onViewsBound(viewFinder: ViewFinder) {
        super.onViewsBound(viewFinder)
        (getRoot() as ProgressReportWeekCard).apply {
            isFocusable = true
            id = View.generateViewId()
            lockFocus(left = true, right = true)
            // Mirrors focus into the selected state, so a selected-state style shows which card
            // has focus.
            doOnFocusChange { hasFocus -> isSelected = hasFocus }
        }

        classIndicators.apply {
            // Ten indicators per row: for example, 14 indicators fill one row of 10 and put 4 on a
            // second row.
            layoutManager = GridLayoutManager(context, 10)
            adapter = controller.adapter
        }
    }
}
