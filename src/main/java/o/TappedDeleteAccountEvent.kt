/*
 * Analytics event reported under the name "Tapped Delete Account".
 */
package o

import analytics.AnalyticsEvent

class TappedDeleteAccountEvent : AnalyticsEvent() {
    override fun getName() = "Tapped Delete Account"
}
