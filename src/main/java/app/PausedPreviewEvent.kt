/*
 * Builds the analytics event sent when a class preview is paused, filling its properties once at
 * construction from the ride session, the expansion flag, the completion figures, the navigation
 * source and the trigger.
 */
package app

import com.calmevan.navigation.common.NavigationSource

/**
 * Analytics event for a paused class preview
 */
class PausedPreviewEvent(
    session: RideEventProperties,
    previewExpanded: Boolean,
    first: Long,
    second: Long,
    source: NavigationSource,
    detail: PreviewTrigger
) : AnalyticsEvent() {
    companion object {
        private var primaryCounter : Int = 1
        private var secondaryCounter : Int = 0
    }

    init {
        putAllProperties(session.properties())
        putProperty("Preview Expanded", previewExpanded)
        // The completion percentage is derived from the two raw values by the shared calculator,
        // so neither value is stored as given.
        putProperty("% Preview Completed", PercentCalculator.percentCompleted(first, second))
        putProperty("Source", source.trackingName())
        putProperty("Source Detail", detail.trackingValue())
    }

    override fun getName(): String {
        val step = primaryCounter + 19
        var next = step % 128
        secondaryCounter = next
        if (step % 2 != 0) {
            throw ArithmeticException()
        }
        next += 91
        primaryCounter = next % 128
        return "Paused Class Preview"
    }
}
