/*
 * Fills one row of a recommended schedule with a day label and, on days with no workouts, a
 * recovery note, plus spacing at the list's first and last days.
 */
package app

import android.content.res.Resources
import android.widget.Space
import android.widget.TextView

class ScheduleDayHolder @Injectable constructor(private val resources: Resources) : BoundViewHolder() {
    private val dayNumber by viewFinder().find(ScheduleResources.id.dayNumber, TextView::class)
    private val description by viewFinder().find(ScheduleResources.id.description, TextView::class)
    private val topSpace by viewFinder().find(ScheduleResources.id.topSpace, Space::class)
    private val bottomSpace by viewFinder().find(ScheduleResources.id.bottomSpace, Space::class)

    fun bind(dayViewData: ScheduleDay) {
        dayNumber.text = resources.getString(ScheduleResources.string.program_recommended_schedule_day, dayViewData.dayNumber())
        // Null clears any earlier note, so days with workouts show no description.
        description.text = if (dayViewData.workouts().isEmpty()) resources.getString(ScheduleResources.string.program_recommended_schedule_recover) else null

        topSpace.showIf(dayViewData.dayNumber() == 1)
        // The bottom spacer shows only on day 7 without workouts, so a day 7 that has workouts
        // keeps it hidden.
        bottomSpace.showIf(dayViewData.dayNumber() == 7 && dayViewData.workouts().isEmpty())
    }
}
