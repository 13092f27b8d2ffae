/*
 * Builds the app's LocationEngine by wrapping a Mapbox LocationService and a
 * LocationEngineDependency in NewMapLocationEngine.
 */
package com.calmevan.maps.dagger

import com.mapbox.common.location.LocationService
import common.LocationEngine
import common.LocationEngineDependency
import common.NewMapLocationEngine

internal abstract class LocationServiceModule {

    companion object {
        fun create(locationService: LocationService, geofencePostpone: LocationEngineDependency): LocationEngine =
                NewMapLocationEngine(locationService, geofencePostpone)
    }

    /**
     * Declared to yield the app's own Service subclass, not the Mapbox type.
     */
    abstract fun provideLocationService(): com.calmevan.maps.location.LocationService
}
