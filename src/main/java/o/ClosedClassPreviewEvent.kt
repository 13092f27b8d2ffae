/*
 * Builds the analytics event for closing a class preview: first the session's properties, then
 * expansion state, completion percentage and navigation source details.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.navigation.common.NavigationSource

class ClosedClassPreviewEvent(session: PreviewSession, previewExpanded: Boolean, percentPreviewCompleted: Long, totalPreviewTimeInMs: Long, source: NavigationSource, sourceDetail: SourceDetail) : AnalyticsEvent() {
    override fun getName(): String = "Closed Class Preview"

    init {
        putAllProperties(session.getProperties())
        putProperty("Preview Expanded", previewExpanded)
        // The completed amount and the total preview time both go to PercentCalculator.percentOf,
        // which produces the stored value.
        putProperty("% Preview Completed", PercentCalculator.percentOf(percentPreviewCompleted, totalPreviewTimeInMs))
        putProperty("Source", source.analyticsValue())
        putProperty("Source Detail", sourceDetail.analyticsValue())
    }
}
