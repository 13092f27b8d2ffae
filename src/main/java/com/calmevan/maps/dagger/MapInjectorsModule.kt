package com.calmevan.maps.dagger

import com.calmevan.maps.RaltabexMapView
import dagger.Module
import dagger.android.ContributesAndroidInjector

/** The map view's injector (its decompiled MapInjectorsModule_ContributesRaltabexMapView), for the screens that show a map. */
@Module
abstract class MapInjectorsModule {
    @ContributesAndroidInjector
    abstract fun contributesRaltabexMapView(): RaltabexMapView
}
