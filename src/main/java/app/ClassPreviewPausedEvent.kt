/*
 * Builds the analytics event sent when a class preview is paused. It merges the shared class
 * properties with the expanded state, the completion percentage and the navigation source.
 */
package app

import com.calmevan.navigation.common.NavigationSource

class ClassPreviewPausedEvent(
    base: ClassProperties,
    previewExpanded: Boolean,
    startedAt: Long,
    endedAt: Long,
    source: NavigationSource,
    sourceDetail: NavigationSourceDetail
) : AnalyticsEvent() {

    init {
        this.let {
            putAllProperties(base.toProperties())
            putProperty("Preview Expanded", previewExpanded)
            // Only the two timestamps are passed here, and PreviewProgress turns them into the
            // completion percentage.
            putProperty("% Preview Completed", PreviewProgress.percentCompleted(startedAt, endedAt))
            putProperty("Source", source.analyticsValue())
            putProperty("Source Detail", sourceDetail.analyticsValue())
        }
    }

    override fun getName(): String = "Paused Class Preview"
}
