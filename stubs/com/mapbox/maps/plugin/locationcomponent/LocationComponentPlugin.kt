// Stand-ins for Mapbox Maps' location component plugin (com.mapbox.maps.plugin.locationcomponent,
// Mapbox's private repository, not reachable here), in the two forms the project reads it:
// `location` (settings in one block, bearing as PuckBearing) and `location2` (settings in two
// blocks, bearing as PuckBearingSource). The settings are kept; no puck is drawn.
package com.mapbox.maps.plugin.locationcomponent

import com.mapbox.maps.plugin.LocationPuck
import com.mapbox.maps.plugin.PuckBearing
import com.mapbox.maps.plugin.PuckBearingSource
import com.mapbox.maps.plugin.delegates.MapPluginProviderDelegate

class LocationComponentSettings {
    var enabled: Boolean = false
    var locationPuck: LocationPuck? = null
    var pulsingEnabled: Boolean = false
    var pulsingColor: Int = 0
    var puckBearing: PuckBearing? = null
}

class LocationComponentSettings2 {
    var puckBearingSource: PuckBearingSource? = null
}

class LocationComponentPlugin internal constructor() {
    val settings = LocationComponentSettings()

    fun updateSettings(block: LocationComponentSettings.() -> Unit) {
        settings.block()
    }

    companion object {
        const val ID = "MAPBOX_LOCATION_COMPONENT_PLUGIN_ID"
    }
}

class LocationComponentPlugin2 internal constructor() {
    val settings = LocationComponentSettings()
    val settings2 = LocationComponentSettings2()

    fun updateSettings(block: LocationComponentSettings.() -> Unit) {
        settings.block()
    }

    fun updateSettings2(block: LocationComponentSettings2.() -> Unit) {
        settings2.block()
    }

    companion object {
        const val ID = "MAPBOX_LOCATION_COMPONENT_PLUGIN_2_ID"
    }
}

val MapPluginProviderDelegate.location: LocationComponentPlugin
    get() = getPlugin<LocationComponentPlugin>(LocationComponentPlugin.ID)!!

val MapPluginProviderDelegate.location2: LocationComponentPlugin2
    get() = getPlugin<LocationComponentPlugin2>(LocationComponentPlugin2.ID)!!
