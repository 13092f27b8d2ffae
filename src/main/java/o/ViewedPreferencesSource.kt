/*
 * Analytics event named "Viewed Preferences" that records its source under "Source".
 */
package o

import analytics.AnalyticsEvent

class ViewedPreferencesSource(source: String) : AnalyticsEvent() {
    override fun getName(): String {
        return "Viewed Preferences"
    }

    init {
        putProperty("Source", source)
    }
}
