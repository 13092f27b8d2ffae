/*
 * Analytics event with a fixed name that carries the given source as its Source property.
 */
package o

import analytics.AnalyticsEvent as BaseSetting

class ErrorReportHandler(source: String) : BaseSetting() {
    override fun getName(): String {
        return "Viewed Health Settings"
    }

    init {
        putProperty("Source", source)
    }
}
