/*
 * Builds the analytics event for a previewed class: the shared class properties plus the
 * navigation source and its detail, each given as its analytics value.
 */
package app

import com.calmevan.navigation.common.NavigationSource

class ClassPreviewedEvent(
    base: ClassProperties,
    source: NavigationSource,
    sourceDetail: NavigationSourceDetail
) : AnalyticsEvent() {

    init {
        this.let {
            putAllProperties(base.toProperties())
            putProperty("Source", source.analyticsValue())
            putProperty("Source Detail", sourceDetail.analyticsValue())
        }
    }

    override fun getName(): String = "Previewed Class"
}
