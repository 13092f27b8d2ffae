// Stand-in for Mapbox Maps' com.mapbox.maps.plugin.delegates.MapPluginProviderDelegate (Mapbox's
// private repository, not reachable here): what the plugin accessors (viewport, gestures,
// location) are read from. MapView is the one implementation.
package com.mapbox.maps.plugin.delegates

interface MapPluginProviderDelegate {
    fun <T> getPlugin(id: String): T?
}
