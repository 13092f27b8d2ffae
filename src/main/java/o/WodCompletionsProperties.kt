/*
 * Analytics event for viewing the completions list, carrying a fixed source and the completion
 * count passed in.
 */
package o

import analytics.AnalyticsEvent as BaseAnalyticsEvent

class WodCompletionsProperties(completions:Int) : BaseAnalyticsEvent() {
    init {
        putProperty("Source", "Workout of the Day Module")
        putProperty("Number of WOD Completions", completions)
    }

    override fun getName(): String {
        return "Viewed WOD Completions List"
    }
}
