/*
 * Builds the class-tap event from the base properties plus progress id, year-month-day start and
 * end dates, and the week, in-week and overall class numbers.
 */
package o

import com.segment.analytics.Properties

class TappedProgramClassNavigationEvent(
    properties: Properties,
    progress: ProgramProgress,
    weekNumber: Int,
    weekClassNumber: Int,
    classNumber: Int
) : NamedEvent("Tapped Program Class Navigation") {

    init {
        // Copied first, so keys set below replace any same-named base keys.
        this.properties.putAll(properties)
        this.properties.put("Program Progress ID", progress.id)
        this.properties.put("Program Progress Start Date", progress.startDate.toString("yyyy-MM-dd"))
        this.properties.put("Program Progress End Date", progress.endDate.toString("yyyy-MM-dd"))
        this.properties.put("Program Week Number", weekNumber)
        this.properties.put("Program Week Class Number", weekClassNumber)
        this.properties.put("Program Class Number", classNumber)
    }
}
