/*
 * Analytics event named "Viewed Cooldown Overview" that records its caller's source under
 * "Source".
 */
package o

import analytics.AnalyticsEvent

class ViewedCooldownOverview constructor(source: String) : AnalyticsEvent() {

    override fun getName(): String = "Viewed Cooldown Overview"

    init {
        putProperty("Source", source)
    }
}
