package o

class PermissionUpdateEvent(source: String, permissions: String) : AnalyticsEvent() {
    /**
     * Both properties are set at construction, so every instance carries them.
     */
    init {
        putProperty("Source", source)
        putProperty("Granted Permissions", permissions)
    }

    override val name: String
        get() = "Updated Health Permissions"
}
