package o

import app.PropertyHolder as BaseEvent
import com.calmevan.navigation.common.NavigationSource

class SetPlanPreferencesEvent(
    source: NavigationSource,
    properties: Map<String, Any>
) : BaseEvent() {
    override val name: String get() = "Set Plan Preferences"

    /**
     * "Source" is put before the caller's properties.
     */
    init {
        putProperty("Source", source.sourceName)
        putAllProperties(properties)
    }
}
