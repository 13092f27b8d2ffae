/*
 * Builds the "Viewed Program Week Ahead" event from caller properties plus the progress ID, its
 * start and end dates as yyyy-MM-dd, and the week number.
 */
package o

import o.NamedEvent as NamedAnalyticsEvent

import com.segment.analytics.Properties

class ViewedBrileTorAheadEvent(
    extraProperties: Properties,
    progress: ProgramProgress,
    week: BrileTor
) :
    NamedAnalyticsEvent("Viewed Program Week Ahead") {
    init {
        // The caller properties go in first, so the fixed keys below replace any that share a
        // name.
        properties.putAll(extraProperties)
        properties["Program Progress ID"] = progress.id
        properties["Program Progress Start Date"] =
                progress.startDate.toString("yyyy-MM-dd")
        properties["Program Progress End Date"] =
                progress.endDate.toString("yyyy-MM-dd")
        properties["Program Week Number"] = week.number
    }
}
