/*
 * Builds the analytics event sent when a class preview is expanded. All properties are set in
 * init: first the content metadata, then the source name and source detail name.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.navigation.common.NavigationSource

class ExpandedClassPreview(
    contentMeta: ClassEventProperties,
    navigationSource: NavigationSource,
    sourceDetail: SourceDetail
) : AnalyticsEvent() {
    override fun getName(): String = "Expanded Class Preview"

    init {
        with(contentMeta.toProperties()) {
            putAllProperties(this)
        }

        navigationSource.sourceName().let {
            putProperty("Source", it)
        }
        sourceDetail.detailName().let {
            putProperty("Source Detail", it)
        }
    }
}
