/*
 * Binds a locked week card in two steps. onBind sets up focus, accessibility, a press scale
 * animation and a grid of class indicators. bindData fills in the week number, start date and
 * class count texts. The grid's adapter comes from one LockedWeekEpoxyController created with the
 * model. bindData hands the week's classes to that same controller with setData, so the indicator
 * grid shows the current week.
 */
package o

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.trainingprograms.digital.progressreport.view.lockedweek.ProgressReportLockedWeekCard

class LockedWeekModel @Injected constructor(
    private val resources: ResourceProvider,
    private val dateFormatter: DisplayDateFormatter
) : BindableModel() {
    override fun onBind(holder: ModelHolder) {
        super.onBind(holder)
        // The non-null assertion and cast make onBind throw if no view is bound or the view is not
        // a ProgressReportLockedWeekCard.
        val card = boundView()!! as ProgressReportLockedWeekCard
        card.isFocusable = true
        card.id = View.generateViewId()
        card.configureAccessibility(true, focusable = true)
        card.addScaleAnimation { listener ->
            listener.scale(1.08f)
            listener.dampingRatio(0.4f)
            listener.onActive {
                // Lifts the card above its neighbours while the press animation is active, then
                // drops it back when inactive.
                card.translationZ = 1.0f
            }
            listener.onInactive {
                card.translationZ = 0.0f
            }
        }
        classIndicators.apply {
            // The grid has ten columns, so a week with 12 classes shows one row of 10 and a second
            // row of 2.
            layoutManager = GridLayoutManager(context, 10)
            adapter = weekController.adapter
        }
    }

    override fun bindData(weekData: ProgressReportWeek) {
        val weekStartDate = dateFormatter.formatDate(weekData.startDate().toLocalDateTime())
        val classesCount = weekData.classes().size

        weekNumber.text = resources.getString(R.string.week_label, weekData.weekNumber())
        weekDates.text = resources.getString(R.string.progress_report_locked_week_starts, weekStartDate)
        classesNumber.text = classesCount.toString()
        // Only the plural form depends on the count here; the number itself is shown by
        // classesNumber.
        classesNumberLabel.text = resources.getQuantityString(R.plurals.training_programs_classes_label, classesCount)

        weekController.setData(weekData.classes())
    }

    private val weekController = LockedWeekEpoxyController()

    private val weekNumber: TextView by viewBinder().bind(R.id.week_number, TextView::class)

    private val weekDates: TextView by viewBinder().bind(R.id.week_dates, TextView::class)

    private val classesNumber: TextView by viewBinder().bind(R.id.classes_number, TextView::class)

    private val classesNumberLabel: TextView by viewBinder().bind(R.id.classes_number_label, TextView::class)

    private val classIndicators: RecyclerView by viewBinder().bind(R.id.week_card_class_indicators, RecyclerView::class)
}
