/*
 * Builds the "Viewed Program Week Ahead" event: it copies the base properties, then adds the
 * progress ID, the start and end dates as yyyy-MM-dd, and the week number.
 */
package o

import com.segment.analytics.Properties

class ViewedBrileTorAhead(
    `object`: Properties,
    programProgress: ProgramProgress,
    weekSummary: WeekSummary
) : TrackEvent("Viewed Program Week Ahead") {
    init {
        // This copy comes first, so the puts below replace any base keys of the same name.
        properties.putAll(`object`)
        properties.put(
            "Program Progress ID",
            programProgress.id
        )
        properties.put(
            "Program Progress Start Date",
            programProgress.startDate.toString("yyyy-MM-dd")
        )
        properties.put(
            "Program Progress End Date",
            programProgress.endDate.toString("yyyy-MM-dd")
        )
        properties.put("Program Week Number", weekSummary.number)
    }
}
