/*
 * Analytics event whose properties, set once at construction, record the update source and the
 * granted health permissions.
 */
package o

import analytics.AnalyticsEvent

class PermissionUpdateEvent(source: String, permissions: String) : AnalyticsEvent() {
    init {
        putProperty("Source", source)
        putProperty("Granted Permissions", permissions)
    }

    override fun getName(): String = "Updated Health Permissions"
}
