/*
 * Records a schedule view with its navigation source, and adds the browse category only when it is
 * non-null.
 */
package o

import app.putPropertyIfNotNull
import analytics.AnalyticsEvent
import com.calmevan.navigation.common.NavigationSource

internal class ViewedScheduleEvent(source: NavigationSource, browseCategory: String?) : AnalyticsEvent() {
    override fun getName() = "Viewed Schedule"

    init {
        putProperty("Source", source.analyticsValue())
        putPropertyIfNotNull("Browse Category", browseCategory)
    }

    companion object
}
