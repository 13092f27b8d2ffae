/*
 * Fills one week-ahead schedule day cell from a ScheduleDay, setting its day and class-count
 * labels, and makes the root view grow and rise in elevation while pressed.
 */
package app

import android.widget.TextView
import o.ViewDelegate

class WeekAheadDayDelegate @InjectConstructor constructor(private val host: ResourceProvider) : ViewDelegate() {
    /**
     * Read once at construction and reused as the raised elevation during a press.
     */
    private val elevation = host.getDimension(CoreR.dimen.xxSmall_6dp)
    private val dayNumber: TextView by getDelegatedViewFinder().bindView(R.id.week_ahead_day_number_label, TextView::class)
    private val classesNumber: TextView by getDelegatedViewFinder().bindView(R.id.week_ahead_classes_number_label, TextView::class)

    override fun onViewsBound(binder: ViewBinder) {
        super.onViewsBound(binder)
        // While pressed, the root scales by 1.08 and takes the stored elevation; release resets
        // elevation to 0.
        PressAnimations.animateOnPress(getRoot()) { recPaint ->
            recPaint.setScale(1.08f)
            recPaint.onPressed { view ->
                view.elevation = elevation
            }
            recPaint.onReleased { view ->
                view.elevation = 0f
            }
            // Indirect call on the animation config.
            PressAnimationConfig.dispatch(arrayOf<Any?>(recPaint, 1.0f), 1810918665, -1810918663, System.identityHashCode(recPaint))
        }
    }

    fun bind(model: ScheduleDay) {
        val scheduleDayRes = R.string.program_recommended_schedule_day
        // Formats the day label through an indirect call.
        dayNumber.text = CallDispatcher.dispatch(arrayOf<Any?>(host, scheduleDayRes, arrayOf<Any?>(model.getDay())),
            1461423449, -1461423443, scheduleDayRes
        ) as String
        // Zero gets its own string; otherwise the count is both the plural quantity and the format
        // argument, so 3 selects the plural form for 3 and prints 3.
        if (model.getClassCount() == 0) {
            classesNumber.text = host.getString(R.string.program_recommended_no_classes)
        } else {
            classesNumber.text = host.getQuantityString(R.plurals.program_recommended_number_of_classes, model.getClassCount(), model.getClassCount())
        }
    }
}
