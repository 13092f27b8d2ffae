// Stand-in for Mapbox Maps' com.mapbox.maps.loader.MapboxMapsInitializer (Mapbox's private
// repository, not reachable here): the startup initializer the project runs. There is no native
// map library to load, so it has nothing to do beyond the common initializer it depends on.
package com.mapbox.maps.loader

import android.content.Context
import androidx.startup.Initializer
import com.mapbox.common.MapboxSDKCommonInitializer

class MapboxMapsInitializer : Initializer<MapboxMapsInitializer> {
    override fun create(context: Context): MapboxMapsInitializer = this

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(MapboxSDKCommonInitializer::class.java)
}
