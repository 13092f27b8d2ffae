/*
 * Fills a table with one inflated row per day of the recommended schedule's week, and each row
 * shows a day label and either a rest-day text or a pluralised class count.
 */
package o

import android.view.LayoutInflater
import android.widget.TableLayout
import android.widget.TextView
import javax.inject.Inject

class ScheduleDaysView @Inject constructor(
    private val strings: ResourceProvider,
) : ViewSection() {
    private val container: TableLayout by getDelegatedViewFinder().findView(
        R.id.table_layout,
        TableLayout::class,
    )

    override fun bind(scheduleDays: RecommendedSchedule) {
        val inflater = LayoutInflater.from(container.context)
        // Removing the old rows first stops a repeated bind from stacking new rows under those of
        // an earlier schedule.
        container.removeAllViews()
        scheduleDays.week().days()
            .forEachIndexed { index, day ->
                val row = inflater.inflate(
                    R.layout.item_recommended_schedule_day,
                    container,
                    false,
                )
                row.findViewById<TextView>(R.id.day_text).text =
                    day.dayLabel()
                row.findViewById<TextView>(R.id.classes_text).text =
                    day.classesLabel()
                // The first row is spaced further from the top than the rest.
                row.setTopMargin(
                    strings.getDimensionPixelSize(
                        if (index == 0) {
                            DesignR.dimen.xLarge_24dp
                        } else {
                            DesignR.dimen.large_20dp
                        },
                    ),
                )
                // The row was inflated with attachToRoot false, so it joins the table only here,
                // after its texts and margin are set.
                container.addView(row)
            }
    }

    private fun ScheduleDay.dayLabel(): String = strings.getString(
        R.string.week_ahead_recommended_schedule_day_label,
        day(),
    )

    /**
     * A zero count shows the rest-day string instead of a plural. Any other count is passed twice:
     * once to pick the plural form and once to fill the placeholder, so 3 shows the form for 3
     * with the number 3 in it.
     */
    private fun ScheduleDay.classesLabel(): String = if (classCount() == 0) {
        strings.getString(R.string.week_ahead_recommended_schedule_rest_day)
    } else {
        strings.getQuantityString(
            R.plurals.week_ahead_recommended_schedule_classes,
            classCount(),
            classCount(),
        )
    }
}
