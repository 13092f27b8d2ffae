/*
 * Analytics event with a fixed name and no properties of its own.
 */
package o

import analytics.AnalyticsEvent

class FailedToModifyStackEvent : AnalyticsEvent() {

    override fun getName(): String = "Failed To Modify Stack"

}
