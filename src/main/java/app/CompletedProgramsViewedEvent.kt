/*
 * Analytics event for viewing completed programs; it records only how many were given.
 */
package app

import o.NamedEvent as SimpleAnalyticsEvent

class CompletedProgramsViewedEvent(programs: List<CompletedProgram>) : SimpleAnalyticsEvent("Viewed Completed Programs") {
    init {
        properties["Completed Program Count"] = programs.size
    }
}
