package com.calmevan.callisto.dagger

import app.EnvironmentConfig
import com.calmevan.callisto.analytics.CallistoFirebaseMessagingService
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import o.ServiceFactory
import o.WelleTiaPusher
import o.WelleTiaUpdater
import o.WorkoutListService

/**
 * Gives CallistoFirebaseMessagingService its injector (the module that
 * ServiceModule_ContributeCallistoFireBaseMessagingService was generated from), so AndroidInjection
 * can inject the push service when Firebase starts it, the device manager's receiver's, and what its managers take that no other
 * module binds: the weekly streak updater and the Health Connect sync's workout list service.
 */
@Module
abstract class ServiceModule {

    @ContributesAndroidInjector
    abstract fun contributeCallistoFireBaseMessagingService(): CallistoFirebaseMessagingService

    /** The device manager's receiver, a DaggerBroadcastReceiver that the manifest declares. */
    @ContributesAndroidInjector
    abstract fun contributeDeviceManagerReceiver(): com.calmevan.evvotra.device.DeviceManagerReceiver

    @Binds
    abstract fun bindWelleTiaUpdater(pusher: WelleTiaPusher): WelleTiaUpdater

    companion object {
        /** On the same base URL as o.WorkoutService, whose endpoint it calls (CallistoServiceModule). */
        @Provides
        fun provideWorkoutListService(networkFactory: ServiceFactory, config: EnvironmentConfig): WorkoutListService =
            networkFactory.createService(config.baseUrl(), WorkoutListService::class.java)
    }
}
