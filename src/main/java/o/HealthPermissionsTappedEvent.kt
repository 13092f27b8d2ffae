/*
 * Analytics event for tapping connect to Health permissions, tagged with where the tap happened.
 */
package o

import analytics.AnalyticsEvent as KeyedPropertyBase

public class HealthPermissionsTappedEvent(str: String) : KeyedPropertyBase() {

    init {
        putProperty("Source", str)
    }

    override fun getName(): String {
        return "Tapped Connect to Health Permissions"
    }
}
