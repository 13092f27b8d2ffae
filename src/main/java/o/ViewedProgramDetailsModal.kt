/*
 * Analytics event "Viewed Program Details Modal". It copies the caller's properties first, then
 * adds program progress id, start and end dates as yyyy-MM-dd, and week number, so these keys
 * overwrite same-named caller entries.
 */
package o

import com.segment.analytics.Properties

class ViewedProgramDetailsModal(
    properties: Properties,
    programProgress: ProgramProgress,
    weekNumber: Int,
) : TrackEvent("Viewed Program Details Modal") {

    init {
        this.properties.putAll(properties)
        this.properties.put("Program Progress ID", programProgress.id)
        this.properties.put("Program Progress Start Date", programProgress.startDate.toString("yyyy-MM-dd"))
        this.properties.put("Program Progress End Date", programProgress.endDate.toString("yyyy-MM-dd"))
        this.properties.put("Program Week Number", weekNumber)
    }
}
