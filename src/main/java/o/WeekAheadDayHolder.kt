/*
 * Shows one day of a week-ahead schedule: the day number and how many classes it holds, with a
 * press animation that lifts and enlarges the cell. The view fields are found lazily through the
 * view finder. `bindView` attaches the animation to the root view, and `bind` fills both labels
 * from a `WeekAheadDay`.
 */
package o

import android.widget.TextView

class WeekAheadDayHolder @InjectedConstructor constructor(private val resources: ResourceProvider) : BindableHolder() {

    /**
     * Read once at construction and applied only while the cell is pressed.
     */
    private val elevation = resources.getDimension(CommonR.dimen.xxSmall_6dp)
    private val dayNumber by viewFinder().findView(R.id.week_ahead_day_number_label, TextView::class)
    private val classesNumber by viewFinder().findView(R.id.week_ahead_classes_number_label, TextView::class)

    override fun bindView(container: ViewContainer) {
        super.bindView(container)

        rootView().apply {
            setPressAnimation { config ->
                config.configureListener()
            }
        }
    }

    /**
     * While pressed, the cell grows by 8% and rises to `elevation`. On release it returns to scale
     * 1 and zero elevation.
     */
    private fun PressAnimationConfig.configureListener() {

        pressedScale(1.08F)
        // Qualified so the holder's elevation is used, not the view's own
        onPressed { setElevation(this@WeekAheadDayHolder.elevation) }

        onReleased { setElevation(0F) }
        releasedScale(1F)
    }

    fun bind(dayInfo : WeekAheadDay) {
        dayNumber.text = resources.getFormattedString(R.string.program_recommended_schedule_day, dayInfo.dayNumber())
        // A count of zero uses a separate string. Otherwise the count is passed twice, as the
        // plural quantity and as the format argument; for example, 3 selects the plural form and
        // fills in "3".
        if (dayInfo.classCount() != 0) {
            classesNumber.text = resources.getQuantityString(R.plurals.program_recommended_number_of_classes, dayInfo.classCount(), dayInfo.classCount())
        }else{
            classesNumber.text = resources.getString(R.string.program_recommended_no_classes)
        }
    }

}
