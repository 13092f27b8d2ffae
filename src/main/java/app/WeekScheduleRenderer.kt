/*
 * Rebuilds a TableLayout with one inflated row per day of a week's schedule. Each row gets a day
 * label and a class summary, and its top padding depends on its position. Strings and padding come
 * from the injected StringResolver.
 */
package app

import android.view.LayoutInflater
import android.widget.TableLayout
import android.widget.TextView

class WeekScheduleRenderer @Injectable constructor(

    private val resources: StringResolver

) : ScheduleBinder() {

    private val container by viewFinder().find(
        R.id.table_layout, TableLayout::class)

    override fun bind(week: ScheduleWeek) {
        val inflater: LayoutInflater = LayoutInflater.from(container.context)

        // Clearing first stops repeated binds from stacking duplicate rows.
        container.removeAllViews()
        week.schedule.days.forEachIndexed { idx, eachDay ->
            val dayView = inflater.inflate(
                R.layout.item_recommended_schedule_day,
                container,
                false
            )

            dayView.findViewById<TextView>(R.id.day_text).text = dayTitle(eachDay)
            dayView.findViewById<TextView>(R.id.classes_text).text = classesText(eachDay)

            // Only the first row gets xLarge top padding; later rows get large.
            val topPadding = if (idx == 0) DesignR.dimen.xLarge else DesignR.dimen.large
            RowPadding.apply(dayView, resources.padding(topPadding))

            container.addView(dayView)
        }
    }

    /**
     * The label uses the entry's dayNumber, not its position in the list.
     */
    private fun dayTitle(week: DayEntry): String =
        resources.format(R.string.week_ahead_recommended_schedule_day_label, week.dayNumber)

    private fun classesText(day: DayEntry): String =
        when (day.classCount) {
            // A zero count shows rest-day text. A count of 3 uses 3 both to pick the plural form
            // and as the format argument.
            0 -> resources.getString(R.string.week_ahead_recommended_schedule_rest_day)
            else -> resources.plural(
                R.plurals.week_ahead_recommended_schedule_classes,
                day.classCount, day.classCount)
        }
}
