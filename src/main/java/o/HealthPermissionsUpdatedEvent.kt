/*
 * Analytics event named "Updated Health Permissions" that carries the source and
 * granted-permissions strings as properties.
 */
package o

import analytics.AnalyticsEvent

internal class HealthPermissionsUpdatedEvent(source: String, grantedPermissions: String) : AnalyticsEvent() {
    init {
        putProperty("Source", source)
        putProperty("Granted Permissions", grantedPermissions)
    }

    override fun getName(): String = "Updated Health Permissions"
}
