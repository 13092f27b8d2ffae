/*
 * Builds the "Viewed Program Home" event. After copying the base properties, it looks up the week
 * at relativeWeek. It then records the progress ID and dates, whether the program is active or
 * complete, that week's number and display status, and the source.
 */
package o

import com.segment.analytics.Properties

class ViewedProgramHome(
    `object`: Properties,
    progress: ProgramProgress,
    relativeWeek: Int,
    source: String?
) : TrackEvent("Viewed Program Home") {
    /**
     * Any progress that is not active is reported as Complete.
     */
    private fun statusName(activeProgram: Boolean): String {
        val nameToGet: String = if (activeProgram) "Active" else "Complete"
        return nameToGet
    }

    init {
        properties.putAll(`object`)
        val week: BrileTor = progress.week(relativeWeek)
        properties.put("Program Progress ID", progress.id)
        properties.put(
            "Program Progress Start Date",
            progress.startDate.toString("yyyy-MM-dd")
        )
        properties.put(
            "Program Progress End Date",
            progress.endDate.toString("yyyy-MM-dd")
        )
        properties.put("Program Status", statusName(progress.isActive))
        properties.put("Program Week Number", week.number)
        properties.put(
            "Program Week Status",
            when (week.status) {
                WeekStatus.CURRENT -> "Active"
                WeekStatus.FUTURE -> "Locked"
                WeekStatus.PREVIOUS -> "Complete"
                WeekStatus.UNKNOWN -> null
            }
        )
        // The source may be null and is put as given.
        properties.put("Source", source)
    }
}
