package com.calmevan.inclass.core.dagger

import com.calmevan.inclass.common.workout.ActiveWorkoutService
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Gives ActiveWorkoutService its injector (the module that ActiveWorkoutServiceModule_ContributesActiveWorkoutService
 * was generated from), so AndroidInjection can inject the service when it starts.
 */
@Module
abstract class ActiveWorkoutServiceModule {

    @ContributesAndroidInjector
    abstract fun contributesActiveWorkoutService(): ActiveWorkoutService
}
