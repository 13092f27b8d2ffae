package com.calmevan.maps.dagger

import android.app.Application
import app.MapboxLocationFeed
import com.calmevan.maps.location.LocationService
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import o.LocationReceiver
import o.LocationSource
import o.LocationTracker

/**
 * Gives LocationService its injector (what LocationServiceModule's provideLocationService stands for;
 * that module stays out, as its engine types stand nowhere) with what its LocationServiceController
 * needs: the device locations from Mapbox's location engine (the best one the device has) and the
 * receiver that keeps them.
 */
@Module
abstract class LocationServiceInjectorsModule {

    @ContributesAndroidInjector(modules = [LocationServiceBindings::class])
    abstract fun contributesLocationService(): LocationService

    @Module
    abstract class LocationServiceBindings {
        @Binds
        abstract fun bindLocationSource(feed: MapboxLocationFeed): LocationSource

        @Binds
        abstract fun bindLocationReceiver(tracker: LocationTracker): LocationReceiver

        companion object {
            @Provides
            fun provideLocationEngine(application: Application): LocationEngine =
                LocationEngineProvider.getBestLocationEngine(application)
        }
    }
}
