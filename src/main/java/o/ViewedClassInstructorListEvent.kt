/*
 * Analytics event that copies the source's properties and adds the explicit-track percentage only
 * when asked.
 */
package o

import analytics.AnalyticsEvent

public open class ViewedClassInstructorListEvent(
    source: EventPropertySource,
    percentTracksExplicit: Int?,
    includePercentTracksExplicit: Boolean,
) : AnalyticsEvent() {

    override fun getName(): String = "Viewed Class Instructor List"

    init {
        putAllProperties(source.properties())

        // The flag decides inclusion, not the value's nullness, so a null percentage is still
        // recorded when the flag is true.
        if (includePercentTracksExplicit) {
            putProperty("Percent Tracks Explicit", percentTracksExplicit)
        }
    }

    public companion object
}
