/*
 * Analytics event named "Viewed Health Settings" that stores the given source under the "Source"
 * property.
 */
package app

import analytics.AnalyticsEvent

internal class ViewedHealthSettingsEvent(source: String) : AnalyticsEvent() {

    init {
        putProperty("Source", source)
    }

    override fun getName(): String {
        return "Viewed Health Settings"
    }
}
