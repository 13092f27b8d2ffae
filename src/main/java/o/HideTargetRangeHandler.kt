/*
 * Analytics event recording a hidden target range, with its label and value attached as two
 * properties.
 */
package o

import analytics.AnalyticsEvent

class HideTargetRangeHandler(targetRange: String, targetRangeValue: String) : AnalyticsEvent() {
    override fun getName(): String = "Hid Target Range"
    init {
        putProperty("Target Range", targetRange)
        putProperty("Target Range Value", targetRangeValue)
    }
}
