/*
 * Fills a class card's three text views after the base holder's bind runs: the class date, the
 * workout's date and time, and a fixed platform label. The views come from lazily bound delegated
 * properties, and the end-workout button text is read from the source's string resources.
 */
package o

import android.widget.TextView
import org.joda.time.DateTime

class ClassCardBinder2 @InjectConstructor constructor(
    parent: ParentAdapter<CountObserver>,
    source: ClassCardSource,
    private val dateFormatter: DateFormatter
) : LeaveWorkoutViewHolder(parent, source) {

    private val classDateProperty = viewBinder().bindView(R.id.leave_class_card_date, TextView::class)
    private val workoutDateProperty = viewBinder().bindView(R.id.leave_class_card_workout_date, TextView::class)
    private val workoutPlatformProperty = viewBinder().bindView(R.id.leave_class_card_workout_platform, TextView::class)

    private val classDate: TextView by classDateProperty
    private val workoutDate: TextView by workoutDateProperty
    private val workoutPlatform: TextView by workoutPlatformProperty

    override val endWorkoutText: String
        get() = source().getString(CommonR.string.inclass_end_workout_early_end)

    override fun bind(item: ClassCardItem, first: Boolean, second: Boolean) {
        super.bind(item, first, second)

        classDate.text = dateFormatter.formatDate(item.classInfo().let {
            // The dispatch result is cast to DateTime, so any other result type throws
            // ClassCastException.
            ClassInfo.dispatch(arrayOf<Any?>(it), -869319649, 869319649, System.identityHashCode(it))
        } as DateTime)
        // When the workout has no date, the text is set to null, which clears the view.
        workoutDate.text = item.workout().date()?.let {
            dateFormatter.formatDateTime(it)
        }
        workoutPlatform.text = source().getString(R.string.inclass_platform)
    }
}
