/*
 * Copies the base properties, then adds or replaces progress id, year-month-day start and end
 * dates, and the week number shown in the modal.
 */
package o

import com.segment.analytics.Properties

class ViewedProgramDetailsModalEvent(
    properties: Properties,
    progress: ProgramProgress,
    weekNumber: Int
) : NamedEvent("Viewed Program Details Modal") {

    init {
        this.properties.putAll(properties)
        this.properties.put("Program Progress ID", progress.id)
        this.properties.put("Program Progress Start Date", progress.startDate.toString("yyyy-MM-dd"))
        this.properties.put("Program Progress End Date", progress.endDate.toString("yyyy-MM-dd"))
        this.properties.put("Program Week Number", weekNumber)
    }
}
