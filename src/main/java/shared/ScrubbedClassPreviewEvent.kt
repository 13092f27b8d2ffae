/*
 * Builds the analytics event for a class preview, carrying the session properties, whether the
 * preview was expanded, and the navigation source and its detail.
 */
package shared

import analytics.AnalyticsEvent
import com.calmevan.navigation.common.NavigationSource
import o.SourceDetail

class ScrubbedClassPreviewEvent(sessionInfo: SessionProperties, previewExpanded: Boolean,
                                source: NavigationSource, sourceDetail: SourceDetail): AnalyticsEvent() {
    companion object {
        /**
         * These counters live in the companion object, so every instance's getName updates the
         * same pair.
         */
        private var previousState = 0
        private var state = 1
    }

    init {
        // Session properties are added first, followed by the three event-specific properties.
        putAllProperties(sessionInfo.toProperties())
        putProperty("Preview Expanded", previewExpanded)
        putProperty("Source", source.analyticsValue())
        putProperty("Source Detail", sourceDetail.analyticsValue())
    }

    override fun getName(): String {
        // Advances the static counters before returning the event name.
        val unusedRemainder = 2 % 2
        // Starting from state 1, next is 74 and previousState becomes 74, then state wraps back to
        // 1 because 129 % 128 is 1.
        val next = state + 73
        var current = next % 128
        previousState = current
        if (next % 2 != 0) {
            val unusedQuotient = 75 / 0
        }
        current += 55
        state = current % 128
        val unusedParity = current % 2
        // The returned name is a fixed string and does not depend on the counters.
        return "Scrubbed Class Preview"
    }
}
