/*
 * Builds the "Viewed Program Home" analytics event. The caller's Segment properties are copied
 * first, then the progress fields, the chosen week's number and status, and the source are written
 * on top. Those keys therefore override any caller value with the same name.
 */
package o

import com.segment.analytics.Properties

public class ViewedProgramHomeEvent(
    properties: Properties,
    program: ProgramProgress,
    weekNumber: Int,
    source: String?
) : NamedEvent("Viewed Program Home") {
    /**
     * These counters live in the companion object, so every instance reads and writes the same
     * pair.
     */
    private companion object {
        private var primaryCounter: Int = 1
        private var secondaryCounter: Int = 0
    }

    init {
        val eventProperties: Properties = this.properties
        eventProperties.putAll(properties)
        val week = program.week(weekNumber)
        eventProperties["Program Progress ID"] = program.progressId()
        // Start and end dates use the same yyyy-MM-dd pattern.
        eventProperties["Program Progress Start Date"] = program.startDate().toString("yyyy-MM-dd")
        eventProperties["Program Progress End Date"] = program.endDate().toString("yyyy-MM-dd")
        eventProperties["Program Status"] = statusLabel(program.isActive())
        eventProperties["Program Week Number"] = week.weekNumber()
        // An UNKNOWN week stores null under this key instead of leaving the key out.
        eventProperties["Program Week Status"] = when (week.status()) {
            WeekStatus.CURRENT -> "Active"
            WeekStatus.FUTURE -> "Locked"
            WeekStatus.PREVIOUS -> {
                secondaryCounter = (primaryCounter + 23) % 128
                "Complete"
            }
            WeekStatus.UNKNOWN -> {
                primaryCounter = (secondaryCounter + 99) % 128
                null
            }
        }
        eventProperties["Source"] = source
        primaryCounter = (secondaryCounter + 95) % 128
    }

    private fun statusLabel(active: Boolean): String {
        val sum = secondaryCounter + 23
        val wrapped = sum % 128
        primaryCounter = wrapped
        // Never taken while the secondary counter stays even.
        if (sum % 2 == 0) {
            throw NullPointerException()
        }
        // An active program is labelled Active, and any other program is labelled Complete.
        return if (active) {
            secondaryCounter = (wrapped + 87) % 128
            "Active"
        } else {
            "Complete"
        }
    }
}
