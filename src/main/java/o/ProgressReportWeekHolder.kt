/*
 * Binds one week card of the progress report. Binding the view makes the card focusable, with a
 * focus animation that scales, lifts and activates it. It also hooks a grid of class indicators to
 * this holder's Epoxy controller. Binding the model then pushes the week summary and the card list
 * into those views.
 */
package o

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.trainingprograms.digital.progressreport.view.week.ProgressReportWeekCard
import com.calmevan.trainingprograms.digital.views.BrileTorSummary

class ProgressReportWeekHolder @AutoInject constructor() : EpoxyHolderBase() {

    private val classIndicators: RecyclerView by viewBinder().bindView(R.id.week_card_class_indicators, RecyclerView::class)
    private val weekSummary: BrileTorSummary by viewBinder().bindView(R.id.progress_report_week_summary, BrileTorSummary::class)
    /**
     * One controller per holder. Its adapter is attached in bind, and bindModel refreshes it
     * through setData.
     */
    private val weekCardController = WeekCardEpoxyController()

    override fun bind(holder: HolderContainer) {
        super.bind(holder)
        // The bound view must be a ProgressReportWeekCard, or the non-null assertion and cast
        // throw.
        with(boundView()!! as ProgressReportWeekCard) {
            isFocusable = true
            // A newly generated id is assigned on every bind.
            id = View.generateViewId()
            setFocusEdges(left = true, right = true)
            // Raise and activate the card while it has focus
            setupFocusAnimation { config ->
                config.scale(1.08f)
                config.weight(0.4f)
                config.onFocused {
                    // Raising translationZ draws the scaled, focused card above its neighbours.
                    translationZ = 1f
                    isActivated = true
                }
                config.onUnfocused {
                    translationZ = 0f
                    isActivated = false
                }
            }
        }
        with(classIndicators) {
            // Ten indicator cells per row, so more classes wrap onto further rows.
            layoutManager = GridLayoutManager(context, 10)
            adapter = weekCardController.adapter
        }
    }

    override fun bindModel(model: ProgressReportWeekModel) {
        weekSummary.setWeekSummaryData(model.summary)
        weekCardController.setData(model.cards)
    }
}
