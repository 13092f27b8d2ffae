package com.calmevan.wearos.service.dagger

import com.calmevan.wearos.service.CallistoWearableListenerService
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Gives CallistoWearableListenerService its injector (the module that
 * CallistoWearableListenerServiceModule_ContributesCallistoWearableListenerService was generated from),
 * so AndroidInjection can inject the service when the wearable layer starts it.
 */
@Module
abstract class CallistoWearableListenerServiceModule {

    @ContributesAndroidInjector
    abstract fun contributesCallistoWearableListenerService(): CallistoWearableListenerService
}
