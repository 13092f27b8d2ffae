/*
 * Dagger module for MetricsTabFragment that generates injectors for five tile view types and binds
 * checkOffset<MetricsTabViewModel> to an IsEnabledProvider. That provider sits over an isV1Bike
 * built from the fragment and an IsEnabledFactory carrying the fragment's arguments.
 */
package com.calmevan.inclass.tabs.dagger

import app.MetricsTabViewModel
import com.calmevan.inclass.tabs.metrics.MetricsTabFragment
import com.calmevan.inclass.tabs.metrics.tiles.cadence.CadenceSensorTileView
import com.calmevan.inclass.tabs.metrics.tiles.distance.DistanceTileView
import com.calmevan.inclass.tabs.metrics.tiles.elevation.ElevationTileView
import com.calmevan.inclass.tabs.metrics.tiles.heartrate.HeartRateTileView
import com.calmevan.inclass.tabs.metrics.tiles.treadmill.SimpleMetricTileView
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import o.checkOffset
import o.isV1Bike

/**
 * All [dagger.Module] bindings related to [com.calmevan.inclass.tabs.metrics.MetricsTabFragment],
 * including the injectors of its metrics section and tile views.
 */
@Module
abstract class MetricsTabFragmentModule {

    /**
     * Each ContributesAndroidInjector method makes Dagger generate a subcomponent that can inject
     * members into the returned view type.
     */
    @ContributesAndroidInjector
    abstract fun heartRateTileView(): HeartRateTileView

    @ContributesAndroidInjector
    abstract fun elevationTileView(): ElevationTileView

    @ContributesAndroidInjector
    abstract fun cadenceSensorTileView(): CadenceSensorTileView

    @ContributesAndroidInjector
    abstract fun distanceTileView(): DistanceTileView

    @ContributesAndroidInjector
    abstract fun simpleMetricTileView(): SimpleMetricTileView

    /**
     * The Provides method lives in the companion object so Dagger can call it without an instance
     * of this abstract module.
     */
    companion object {
        /**
         * The injected Provider is only forwarded here, and IsEnabledFactory calls get on it each
         * time a model is requested.
         */
        @Provides
        fun provideIsEnabled(
            fragment: MetricsTabFragment,
            isEnabledProvider: Provider<MetricsTabViewModel>
        ): checkOffset<MetricsTabViewModel> = IsEnabledProvider(isV1Bike(
            fragment,
            IsEnabledFactory(isEnabledProvider, fragment.arguments))
        )
    }
}
