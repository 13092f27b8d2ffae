/*
 * Builds the "Viewed Class Instructor List" analytics event from the source's properties,
 * optionally adding the explicit-track percentage.
 */
package app

import analytics.AnalyticsEvent

public open class ViewedClassInstructorListEvent : AnalyticsEvent {

    constructor(
        source: EventPropertiesSource,
        percentTracksExplicit: Int?,
        includePercentTracksExplicit: Boolean
    ) {
        putAllProperties(source.properties())
        // The flag alone decides this, so a non-null percentage is dropped when false and a null
        // one still reaches putProperty when true.
        if (includePercentTracksExplicit) {
            putProperty("Percent Tracks Explicit", percentTracksExplicit)
        }
    }
    override fun getName(): String = "Viewed Class Instructor List"

    public companion object
}
