/*
 * Builds the "Viewed Leave Program Modal" event from the base properties, the progress ID and
 * yyyy-MM-dd dates, and the given week's number and display status.
 */
package o

import com.segment.analytics.Properties

class ViewedLeaveProgramModal(
    `object`: Properties,
    target: ProgramProgress,
    brileTor: BrileTor
) : TrackEvent("Viewed Leave Program Modal") {
    init {
        properties.putAll(`object`)
        properties.put("Program Progress ID", target.id)
        properties.put(
            "Program Progress Start Date",
            target.startDate.toString("yyyy-MM-dd")
        )
        properties.put(
            "Program Progress End Date",
            target.endDate.toString("yyyy-MM-dd")
        )
        properties.put("Program Week Number", brileTor.number)
        // The week status becomes a display label, so PREVIOUS is reported as Complete and FUTURE
        // as Locked. UNKNOWN passes null under this key.
        properties.put(
            "Program Week Status",
            when (brileTor.status) {
                WeekStatus.CURRENT -> "Active"
                WeekStatus.FUTURE -> "Locked"
                WeekStatus.PREVIOUS -> "Complete"
                WeekStatus.UNKNOWN -> null
            }
        )
    }
}
