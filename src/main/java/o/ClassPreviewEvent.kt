/*
 * Builds the analytics event sent for a class preview, combining the shared class-event properties
 * with whether the preview was expanded and the navigation source and its detail.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.navigation.common.NavigationSource

internal class ClassPreviewEvent(
    base: ClassEventProperties,
    preview: Boolean,
    source: NavigationSource,
    detail: NavigationSourceDetail
) : AnalyticsEvent() {

    init {
        putAllProperties(base.properties())
        putProperty("Preview Expanded", preview)
        putProperty("Source", source.analyticsValue())
        putProperty("Source Detail", detail.analyticsDetail())
    }

    override fun getName(): String = "Scrubbed Class Preview"
}
