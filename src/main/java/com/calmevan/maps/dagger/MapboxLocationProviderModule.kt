/*
 * Obtains a Mapbox LocationService from LocationServiceFactory.getOrCreate, the type
 * LocationServiceModule.create takes.
 */
package com.calmevan.maps.dagger

import com.mapbox.common.location.LocationService
import com.mapbox.common.location.LocationServiceFactory

internal abstract class MapboxLocationProviderModule {

    companion object {
        fun getOrCreate(): LocationService = LocationServiceFactory.getOrCreate()
    }
}
