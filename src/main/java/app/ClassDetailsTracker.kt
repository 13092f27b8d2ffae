/*
 * Turns a class's details, and the page the user came from, into analytics events and hands each
 * one to the injected AnalyticsTracker. Every method takes the same path: it wraps
 * classDetails.ride in RideProperties and the source page in SourcePageProperties, then sends
 * exactly one event. The event type depends on the method, and each method adds whatever timing
 * values it takes. The class holds no state besides the tracker, so the calls need no particular
 * order.
 */
package app

import com.raltabex.dto.ClassDetails

public class ClassDetailsTracker @Injected constructor(private val tracker: AnalyticsTracker) {

    public fun trackDouble(
        classDetails: ClassDetails,
        sourcePage: SourcePage,
        startedAt: Long,
        totalSeconds: Long
    ) {
        val properties = RideProperties(classDetails.ride)
        val sourcePageProperty = SourcePageProperties(sourcePage)
        tracker.trackEvent(ClassProgressEvent(properties, sourcePageProperty, startedAt, totalSeconds))
    }

    public fun trackConfiguration(classDetails: ClassDetails, sourcePage: SourcePage) {
        val properties = RideProperties(classDetails.ride)
        val sourcePageProperty = SourcePageProperties(sourcePage)
        tracker.trackEvent(ClassEvent(properties, sourcePageProperty))
    }

    public fun trackReplace(
        classDetails: ClassDetails,
        sourcePage: SourcePage,
        startedAt: Long,
        elapsedSeconds: Long
    ) {
        val properties = RideProperties(classDetails.ride)
        val sourcePageProperty = SourcePageProperties(sourcePage)
        tracker.trackEvent(ClassElapsedEvent(properties, sourcePageProperty, startedAt, elapsedSeconds))
    }

    fun trackFacebook(
        classDetails: ClassDetails,
        sourcePage: SourcePage,
        startedAt: Long,
        elapsedSeconds: Long,
        elapsedClassTimeSeconds: Long,
        totalClassDurationSeconds: Long
    ) {
        val properties = RideProperties(classDetails.ride)
        val sourcePageProperty = SourcePageProperties(sourcePage)
        // The four Long values go to the event constructor in the order it expects. Swapping any
        // two of them would still compile, because all four share the same type.
        tracker.trackEvent(
            ClassPlaybackEvent(
                properties,
                sourcePageProperty,
                startedAt,
                elapsedSeconds,
                elapsedClassTimeSeconds,
                totalClassDurationSeconds
            )
        )
    }
}
