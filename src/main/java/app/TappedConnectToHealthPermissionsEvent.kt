/*
 * Builds an analytics event named "Tapped Connect to Health Permissions" that carries the
 * caller-given source under the "Source" property.
 */
package app

import analytics.AnalyticsEvent

class TappedConnectToHealthPermissionsEvent(source: String) : AnalyticsEvent() {

    init {
        putProperty(sourcePropKey, source)
    }

    override fun getName(): String = tapConnectToHealthPermissionsEventName

    private companion object {
        const val tapConnectToHealthPermissionsEventName = "Tapped Connect to Health Permissions"
        const val sourcePropKey = "Source"
    }
}
