/*
 * Sets up and fills a locked-week card. onViewsBound prepares the root card once: it makes the
 * card focusable, gives it a fresh id and a focus animation, and attaches a ten-column indicator
 * grid to the controller's adapter. bind then fills the week number, start date and class-count
 * labels, and hands the week's classes to the same controller. The view fields are delegates that
 * resolve through the view finder.
 */
package o

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.trainingprograms.digital.progressreport.view.lockedweek.ProgressReportLockedWeekCard

class LockedWeekViewHolder @InjectConstructor constructor(
    private val chan: ResourceProvider,
    private val formatter: DateFormatter,
) : BoundViewHolder() {

    private val weekNumber: TextView by getDelegatedViewFinder().bindView(R.id.week_number, TextView::class)
    private val weekDates: TextView by getDelegatedViewFinder().bindView(R.id.week_dates, TextView::class)
    private val classesNumber: TextView by getDelegatedViewFinder().bindView(R.id.classes_number, TextView::class)
    private val classesNumberLabel: TextView by getDelegatedViewFinder().bindView(R.id.classes_number_label, TextView::class)
    private val classIndicators: RecyclerView by getDelegatedViewFinder().bindView(R.id.week_card_class_indicators, RecyclerView::class)
    /**
     * There is one controller per holder, created with it. Its adapter is attached in
     * onViewsBound, and its data is replaced on every bind.
     */
    private val classesController = WeekClassesController()

    override fun onViewsBound(host: BindingHost) {
        super.onViewsBound(host)
        (getRoot() as ProgressReportLockedWeekCard).apply {
            isFocusable = true
            // Each card gets a new runtime id, so its id does not clash with other generated ids.
            id = View.generateViewId()
            // Generated dispatcher applied to the card view with fixed flags and values
            ViewUtils.dispatch(arrayOf(this, true, false, true, false, 10, null), 1996259365, -1996259358, 10)
            // The animator captures this card, so focus and unfocus raise and lower this same
            // view.
            applyFocusAnimation(this, animator = CardFocusAnimator(this))
        }
        classIndicators.apply {
            // With ten columns, a week with 12 classes shows its indicators as one row of 10 and a
            // second row of 2.
            layoutManager = GridLayoutManager(context, 10)
            adapter = classesController.getAdapter()
        }
    }

    override fun bind(week: LockedWeek) {
        // Only the week's start date is formatted, after conversion to a local date-time, and it
        // fills the "starts" label below.
        val formattedDateRange = formatter.format(week.startDate().toLocalDateTime())
        val classIndicators = week.classes()
        val numClasses = classIndicators.size
        // Value shown in the week label, resolved through the generated dispatcher
        val weekNumberValue = LockedWeek.dispatch(arrayOf(week), -477402365, 477402365, System.identityHashCode(week)) as Int
        // The week number is the single format argument of week_label.
        weekNumber.text = ResourceStrings.dispatch(
            arrayOf(chan, R.string.week_label, arrayOf<Any?>(weekNumberValue)),
            1461423449,
            -1461423443,
            R.string.week_label,
        ) as String
        weekDates.text = ResourceStrings.dispatch(
            arrayOf(chan, R.string.progress_report_locked_week_starts, arrayOf<Any?>(formattedDateRange)),
            1461423449,
            -1461423443,
            R.string.progress_report_locked_week_starts,
        ) as String
        classesNumber.text = "$numClasses"
        // The count chooses the plural form; in English, 1 picks the singular label and 3 the
        // plural one.
        classesNumberLabel.text = chan.getQuantityString(R.plurals.training_programs_classes_label, numClasses)
        // Replaces the controller's list, so the indicators are rebuilt from this week rather than
        // a previously bound one.
        classesController.setData(classIndicators)
    }

    companion object
}
