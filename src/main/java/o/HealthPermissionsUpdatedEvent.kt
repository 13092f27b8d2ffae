package o

internal class HealthPermissionsUpdatedEvent(source: String, grantedPermissions: String) : AnalyticsEvent() {
    init {
        putProperty("Source", source)
        // Granted permissions are sent as a single string value.
        putProperty("Granted Permissions", grantedPermissions)
    }

    override val name: String get() = "Updated Health Permissions"
}
