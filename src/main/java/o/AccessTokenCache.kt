/*
 * Analytics event for viewing weight and rep history that carries the gym plan ID and class name.
 */
package o

import analytics.AnalyticsEvent as invokeHandlers

class AccessTokenCache(gymPlanId: String, className: String) : invokeHandlers() {
    override fun getName(): String = "Viewed Weight and Rep History"

    init {
        putProperty("Gym Plan ID", gymPlanId)
        putProperty("Class Name", className)
    }
}
