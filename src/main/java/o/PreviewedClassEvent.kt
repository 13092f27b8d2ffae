/*
 * Analytics event named "Previewed Class" whose properties merge the previewed class's own
 * property map with the navigation source value and source detail.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.navigation.common.NavigationSource

internal class PreviewedClassEvent(
    name: PreviewedClass,
    source: NavigationSource,
    sourceDetail: SourceDetailProvider
) : AnalyticsEvent() {

    override fun getName() = "Previewed Class"

    init {
        putAllProperties(name.properties)
        putProperty("Source", source.value)
        putProperty("Source Detail", sourceDetail.detail)
    }
}
