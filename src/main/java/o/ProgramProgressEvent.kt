/*
 * Builds the Tapped Program Class Navigation analytics event. Base properties go in first, so the
 * program keys put after them override any clash: progress ID, yyyy-MM-dd start and end dates, and
 * week, week-class and class numbers.
 */
package o

import com.segment.analytics.Properties

class ProgramProgressEvent(
    baseProperties: Properties,
    progress: ProgramProgress,
    weekNumber: Int,
    weekClassNumber: Int,
    classNumber: Int
) : NamedEvent("Tapped Program Class Navigation") {

    init {
        properties.putAll(baseProperties)
        properties.put("Program Progress ID", progress.id)
        properties.put("Program Progress Start Date", progress.startDate.toString("yyyy-MM-dd"))
        properties.put("Program Progress End Date", progress.endDate.toString("yyyy-MM-dd"))
        properties.put("Program Week Number", weekNumber)
        properties.put("Program Week Class Number", weekClassNumber)
        properties.put("Program Class Number", classNumber)
    }
}
