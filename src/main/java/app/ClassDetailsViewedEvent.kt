/*
 * Builds the "Viewed Class Details Section" analytics event when it is constructed. It copies in
 * the ride's properties, then the property values of the current section, the previous section and
 * every section in view, and the navigation method's name.
 */
package app

import com.raltabex.dto.Ride

class ClassDetailsViewedEvent(
    ride: Ride,
    classDetailSection: DetailSection,
    previousClassDetailSection: DetailSection?,
    classDetailSectionsInView: List<DetailSection>,
    navigationMethod: NavigationMethod,
    percentTracksExplicit: Int?,
    containsExplicitTrack: Boolean
) : AnalyticsEvent() {

    override fun getName(): String
        {
            return "Viewed Class Details Section"
        }

    init {
        putAllProperties(RideProperties(ride).toMap())
        putProperty("Class Detail Section", classDetailSection.details().properties())
        // With no previous section, the previous-section key is left out entirely.
        previousClassDetailSection?.let { previous ->
            putProperty("Previous Class Details Section", previous.details().properties())
        }
        val sectionsInView = classDetailSectionsInView.map { section: DetailSection ->
            section.details().properties()
        }
        putProperty("Class Detail Sections In View", sectionsInView)
        putProperty("Navigation Method", navigationMethod.name)
        // The explicit-track percentage is recorded only when the ride has an explicit track.
        // Otherwise the key is absent, even if a percentage was passed.
        if (containsExplicitTrack) {
            putProperty("Percent Tracks Explicit", percentTracksExplicit)
        }
    }

    companion object
}
